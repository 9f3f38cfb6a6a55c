/*
 * Hosts the main inbox screen in a layout with a navigation drawer. On creation it hands the
 * injected InboxNavigator to the base activity, then routes to the main inbox key, which
 * InboxNavigator maps to InboxFragment. The activity's extras are passed to that screen as its
 * arguments.
 */
package com.ralvadex.dm.lib.features.inbox.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.inbox.routing.InboxNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class InboxActivity extends BaseActivity {
    @Inject InboxNavigator navigator;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The navigator is set before routing because InboxNavigator holds the table that resolves
        // the inbox keys.
        setNavigator(navigator);
        Bundle extras = getIntent().getExtras();
        // When the intent has no extras, an empty Bundle is used, so the screen always receives a
        // non-null argument bundle.
        Bundle args = extras != null ? extras : new Bundle();
        getRouter().replaceScreen(new ScreenStruct(Screens.INBOX.KEY_INBOX_MAIN, args));
    }

    @Override protected Module createModule() {
        return getModulesProvider().getInboxModule(this);
    }

    @Override protected int getContentLayoutResourceId() {
        return R.layout.activity_inbox;
    }

    @Override protected boolean isHasNavigationDrawer() {
        return true;
    }
}
