/*
 * Registers the screen keys that the inbox feature can route to, with fragments placed in the
 * R.id.content container. Fragment keys are bound to constructor references, and activity keys to
 * activity classes. InboxActivity and InboxInfoActivity route through this table.
 */
package com.ralvadex.dm.lib.features.inbox.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.chat.activities.DealerChatActivity;
import com.ralvadex.dm.lib.features.inbox.activities.InboxInfoActivity;
import com.ralvadex.dm.lib.features.inbox.fragments.InboxFragment;
import com.ralvadex.dm.lib.features.inbox.fragments.InboxInfoFragment;
import com.ralvadex.dm.lib.features.news.activities.ArticleActivity;

import javax.inject.Inject;

public class InboxNavigator extends BaseNavigator {
    @Inject public InboxNavigator(BaseActivity baseActivity) {
        super(baseActivity, R.id.content);
        addFragment(Screens.INBOX.KEY_INBOX_MAIN, InboxFragment::new);
        // This key and "OFFER" are plain string literals, not InboxScreens constants. "OFFER" must
        // match the key used by InboxScreens.createSpecialOffer.
        addActivity("KEY_CHAT", DealerChatActivity.class);
        addActivity(Screens.INBOX.KEY_INBOX_INFO, InboxInfoActivity.class);
        addFragment(Screens.INBOX.KEY_INBOX_INFO_FRAGMENT, InboxInfoFragment::new);
        addActivity("OFFER", ArticleActivity.class);
    }
}
