package com.ralvadex.dm.lib;

import java.util.HashMap;
import java.util.Map;
import toothpick.registries.factory.AbstractFactoryRegistry;

public final class FactoryRegistry extends AbstractFactoryRegistry {
  private final Map<String, Integer> classNameToIndex = new HashMap<String, Integer>();

  /**
   * Registration runs in the constructor, so every group is registered once construction
   * completes.
   */
  public FactoryRegistry() {registerGroup0(); registerGroup1(); registerGroup2(); }
}
