/*
 * Hosts a dealer's details in an empty layout with no toolbar. On a first creation the injected
 * router puts the KEY_DEALER_INFO_CONTENT screen into the content, with the intent extras passed
 * on unchanged. The dealers module supplies the navigator and the router.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * A dealer's details (Screens.DEALERS.createInfo): hosts the details fragment with the intent's
 * extras, which carry the dealer under "DEALER".
 */
public class DealerDetailsActivity extends BaseActivity {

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
        // Skipped on recreation, when the fragment manager has already restored the shown screen.
        if (savedInstanceState == null) {
            // getExtras may return null when the intent carries no extras.
            router.replaceScreen(Screens.DEALERS.KEY_DEALER_INFO_CONTENT, getIntent().getExtras());
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    /**
     * Back goes to the fragment in R.id.content first; the activity goes back only when that
     * fragment is not a BaseFragment or returns false.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.content);
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
