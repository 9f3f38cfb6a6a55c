/*
 * Shows the dealer filter flow in an activity with an empty layout and no toolbar. After injection
 * through the dealers module, it gives the base class its navigator and asks the router for the
 * screen keyed "KEY_FILTER".
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class DealersFilterActivity extends BaseActivity {

  @Inject
  DealersNavigator navigator;
  @Inject
  MainRouter router;

  @Override
  protected Module createModule() {
    return getModulesProvider().getDealersModule(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setNavigator(navigator);
    // A non-null savedInstanceState means the activity is being recreated, so the screen is not
    // replaced a second time.
    if (savedInstanceState == null)
      router.replaceScreen("KEY_FILTER");

  }

  @Override
  protected int getContentLayoutResourceId() {
    return R.layout.activity_empty;
  }

  @Override
  protected boolean hasToolbar() {
    return false;
  }
}
