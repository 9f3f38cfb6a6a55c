/*
 * Creates PinFingerPrintHandler instances for the Toothpick injector: the BaseActivity is taken
 * from the given scope and passed to the constructor, then the member injector fills the injected
 * fields from that same scope.
 */
package com.ralvadex.dm.lib.features.auth.ui;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PinFingerPrintHandler$$Factory implements Factory<com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler> {
  private MemberInjector<com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler> memberInjector = new PinFingerPrintHandler$$MemberInjector();

  @Override public com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity baseActivity = (targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class));
    com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler pinFingerPrintHandler = new com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler(baseActivity );
    memberInjector.inject(pinFingerPrintHandler, targetScope);
    return pinFingerPrintHandler;
  }

  /**
   * The scope it is given is used as is, and both flags report no scope annotation, so each call
   * creates a new instance.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
