/*
 * Hosts the help and support screens in an empty layout, with the navigation drawer and without
 * the activity toolbar. The title and navigator are set on each creation. Only on a fresh start is
 * the content replaced with the main screen, so a screen restored after recreation stays.
 */
package com.ralvadex.dm.lib.features.helpandsupport.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.helpandsupport.routing.HelpAndSupportNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class HelpAndSupportActivity extends BaseActivity {

    @Inject HelpAndSupportNavigator navigator;

    @Override
    protected Module createModule() {
        return getModulesProvider().getHelpAndSupportModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.nav_help_and_support);
        // The navigator is set before any routing, so the first replaceScreen has a navigator to
        // carry it out.
        setNavigator(navigator);
        if (savedInstanceState == null) {
            // replaceScreen rather than navigateTo, so back leaves the activity instead of
            // returning to an empty container.
            getRouter().replaceScreen(Screens.HELP_AND_SUPPORT.KEY_HELP_AND_SUPPORT_MAIN);
        }
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean isHasNavigationDrawer() {
        return true;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }
}
