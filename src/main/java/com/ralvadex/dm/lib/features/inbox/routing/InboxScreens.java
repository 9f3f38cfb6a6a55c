/*
 * Defines the inbox route keys and builds ScreenStruct values that pair a key with an argument
 * Bundle. InboxNavigator resolves these keys to activities or fragments.
 */
package com.ralvadex.dm.lib.features.inbox.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.PushInboxMessageFull;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

public class InboxScreens {
    /**
     * InboxInfoActivity reads the message back from its intent under this same key.
     */
    public static final String EXTRA_INBOX_MESSAGE = "inbox_message";

    /**
     * The route keys are instance fields, not static ones, so they are read through an
     * InboxScreens instance.
     */
    public final String KEY_INBOX = "KEY_INBOX";
    public final String KEY_INBOX_MAIN = "KEY_INBOX_MAIN";
    public final String KEY_INBOX_INFO = "KEY_INBOX_INFO";
    public final String KEY_INBOX_INFO_FRAGMENT = "KEY_INBOX_INFO_FRAGMENT";
    public final String KEY_INBOX_MESSAGE_ID_FROM_PUSH = "KEY_INBOX_MESSAGE_ID_FROM_PUSH";

    public ScreenStruct createInbox() {
        return new ScreenStruct(KEY_INBOX);
    }

    public ScreenStruct createInboxInfo(PushInboxMessageFull inboxMessage) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_INBOX_MESSAGE, inboxMessage);
        return new ScreenStruct(KEY_INBOX_INFO, args);
    }

    /**
     * Builds the same arguments as createInboxInfo under the fragment key, so the message is shown
     * in place instead of in a new activity.
     */
    public ScreenStruct createInboxInfoFragment(PushInboxMessageFull inboxMessage) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_INBOX_MESSAGE, inboxMessage);
        return new ScreenStruct(KEY_INBOX_INFO_FRAGMENT, args);
    }

    public ScreenStruct createSpecialOffer(SpecialDealFeedItem feedItem) {
        Bundle args = new Bundle();
        // The string keys used here are the only record of this contract in these files. The
        // screen opened under "OFFER" must read the same names.
        args.putSerializable("FEED_ITEM", feedItem);
        args.putBoolean("IS_SPECIAL_DEAL_FEED_ITEM", true);
        return new ScreenStruct("OFFER", args);
    }
}
