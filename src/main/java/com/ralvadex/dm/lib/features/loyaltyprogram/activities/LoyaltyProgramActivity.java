/*
 * Sets the injected navigator on each creation. Only on a fresh start does it replace the content
 * with the screen key from the intent's BUNDLE_START_SCREEN string. After recreation the restored
 * screens are kept.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Hosts the loyalty programme: adding a bonus card, the card with its operations, and the
 * programme's description. The screen to start on comes in the intent.
 */
public class LoyaltyProgramActivity extends BaseActivity {

    @Inject
    LoyaltyProgramNavigator navigator;

    @Override
    protected Module createModule() {
        return getModulesProvider().getLoyaltyProgramModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        if (savedInstanceState == null) {
            // The key is read as a string extra; an intent without it gives null.
            String startScreen = getIntent().getStringExtra(Screens.LOYALTY_PROGRAM.BUNDLE_START_SCREEN);
            // Example: with no BUNDLE_START_SCREEN extra, startScreen is null and
            // KEY_LOYALTY_PROGRAM_CARD_DETAILS opens. replaceScreen leaves nothing beneath the
            // first screen, so back from it leaves the activity.
            getRouter().replaceScreen(startScreen != null
                    ? startScreen : Screens.LOYALTY_PROGRAM.KEY_LOYALTY_PROGRAM_CARD_DETAILS);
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
}
