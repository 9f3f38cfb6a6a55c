/*
 * Shows a single inbox message without a navigation drawer. The message is read from the intent
 * extra EXTRA_INBOX_MESSAGE and passed on to the info fragment screen, which InboxNavigator maps
 * to InboxInfoFragment. It shares the inbox module and layout with InboxActivity.
 */
package com.ralvadex.dm.lib.features.inbox.activities;

import android.os.Bundle;

import com.melvitec.sdk.model.PushInboxMessageFull;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.inbox.routing.InboxNavigator;
import com.ralvadex.dm.lib.features.inbox.routing.InboxScreens;

import javax.inject.Inject;

import toothpick.config.Module;

public class InboxInfoActivity extends BaseActivity {
    @Inject InboxNavigator navigator;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigator(navigator);
        // If the extra is absent, getSerializableExtra returns null and the cast keeps null, so a
        // null message is forwarded unchanged.
        PushInboxMessageFull message = (PushInboxMessageFull) getIntent().getSerializableExtra(InboxScreens.EXTRA_INBOX_MESSAGE);
        getRouter().replaceScreen(Screens.INBOX.createInboxInfoFragment(message));
    }

    @Override protected Module createModule() {
        return getModulesProvider().getInboxModule(this);
    }

    @Override protected int getContentLayoutResourceId() {
        return R.layout.activity_inbox;
    }

    @Override protected boolean isHasNavigationDrawer() {
        return false;
    }
}
