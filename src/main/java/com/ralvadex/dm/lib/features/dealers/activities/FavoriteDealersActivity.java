/*
 * Hosts the favourite-dealers list. The layout is empty, and the router replaces the screen with
 * the KEY_FAVORITES_LIST screen, passing this intent's extras. The navigator is set before that
 * router call. Back presses go first to the fragment in R.id.content.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;

import javax.inject.Inject;

public class FavoriteDealersActivity extends BaseActivity {

  @Inject
  DealersNavigator dealersNavigator;

  @Inject
  MainRouter router;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setNavigator(dealersNavigator);
    // getExtras() returns null when the intent carries no extras, and that null is passed on as
    // is.
    router.replaceScreen("KEY_FAVORITES_LIST", getIntent().getExtras());
  }

  @Override
  protected int getContentLayoutResourceId() {
    return R.layout.activity_empty;
  }

  @Override
  protected boolean hasToolbar() {
    return false;
  }

  @Override
  public void onBackPressed() {
    FragmentManager fm = getSupportFragmentManager();
    Fragment fragment = fm.findFragmentById(R.id.content);
    // A BaseFragment that consumes the back press (returns true) ends the press here. Any other fragment,
    // or none, falls through to default back handling.
    if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onBackPressed()) {
      return;
    }
    super.onBackPressed();
  }

}
