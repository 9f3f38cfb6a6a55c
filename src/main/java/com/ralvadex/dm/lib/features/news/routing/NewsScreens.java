/*
 * Builds ScreenStruct navigation requests for the news feature: each create method puts its
 * arguments into a Bundle under the string keys declared here and pairs it with a screen key. The
 * five article builders all target KEY_ARTICLE and write the same five extras. They differ only in
 * how IS_SPECIAL_DEAL_FEED_ITEM is decided: from the runtime class, forced false, forced true,
 * from the search type, or from the feed type for pushes, which also sets PUSHED. The key strings
 * are instance fields and can only be read through an instance, while the request and result codes
 * are static.
 */
package com.ralvadex.dm.lib.features.news.routing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.CommonSearchItemType;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.ralvadex.dm.lib.commons.model.SpecialFeedItem;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.news.model.FeedItemType;
import com.ralvadex.dm.lib.features.news.model.VideoNewsSearchItem;
import com.ralvadex.dm.lib.features.news.ui.VideoNewsContainer;

import java.util.ArrayList;

public class NewsScreens {

    /**
     * Screen keys; a navigator has to register the same strings, as NewsNavigator does, for a
     * ScreenStruct to be opened.
     */
    public final String KEY_NEWS_SEARCH = "KEY_NEWS_SEARCH";
    public final String KEY_NEWS_SEARCH_CONTENT = "KEY_NEWS_SEARCH_CONTENT";
    public final String KEY_NEWS_SEARCH_RESULTS = "KEY_NEWS_SEARCH_RESULTS";
    public final String KEY_NEWS_SEARCH_RESULTS_CONTENT = "KEY_NEWS_SEARCH_RESULTS_CONTENT";

    public final String KEY_ARTICLE = "KEY_ARTICLE";
    public final String KEY_VIDEO_NEWS = "KEY_VIDEO_NEWS";
    public final String KEY_ARTICLE_CONTENT = "KEY_ARTICLE_CONTENT";
    public final String KEY_SELECT_DEALER = "KEY_SELECT_DEALER";
    public final String KEY_NEWS_FILTER = "KEY_NEWS_FILTER";
    public final String KEY_VIDEO_PLAY = "KEY_VIDEO_PLAY";

    /**
     * Bundle extra names; the receiving screen only gets a value if it reads under the same name.
     */
    public final String DEALER_ID = "DEALER_ID";
    public final String NOTIFICATION_ID = "NOTIFICATION_ID";
    public final String FEED_ITEM = "FEED_ITEM";
    public final String FEED_ITEM_ID = "FEED_ITEM_ID";
    public final String DEALERS_IDS = "DEALERS_IDS";
    public final String IS_SPECIAL_DEAL_FEED_ITEM = "IS_SPECIAL_DEAL_FEED_ITEM";
    public final String SEARCH_TEXT = "SEARCH_TEXT";
    /**
     * Static compile-time constants, so they can be used without an instance and as case labels in
     * a switch.
     */
    public static final int KEY_VIDEO_REQUEST = 12345;
    public static final int RESULT_CODE_LIKES_CHANGED_FROM_NEWS_LIST = 23423;
    public static final int RESULT_CODE_LIKES_CHANGED_FROM_SEARCH = 655654;
    public final String NEWS_LIKES_CHANGED = "NEWS_LIKES_CHANGED";
    public final String PUSHED = "PUSHED";


    public ScreenStruct createArticle(@NonNull FeedItem article, @Nullable String dealerId, @Nullable String notificationId) {
        Bundle bundle = new Bundle();
        // FEED_ITEM holds the whole serialized item, while FEED_ITEM_ID repeats its id as a plain
        // string.
        bundle.putSerializable(FEED_ITEM, article);
        bundle.putString(FEED_ITEM_ID, article.getId());
        // True only when the runtime class is SpecialDealFeedItem or a subclass of it.
        bundle.putBoolean(IS_SPECIAL_DEAL_FEED_ITEM, article instanceof SpecialDealFeedItem);
        // putString accepts null, so with no dealerId or notificationId the key is still stored,
        // holding null.
        bundle.putString(DEALER_ID, dealerId);
        bundle.putString(NOTIFICATION_ID, notificationId);
        return new ScreenStruct(KEY_ARTICLE, bundle);
    }

    public ScreenStruct createNewsArticle(@NonNull FeedItem article, @Nullable String dealerId, @Nullable String notificationId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(FEED_ITEM, article);
        bundle.putString(FEED_ITEM_ID, article.getId());
        // Forced to false whatever the item's class, so the flag is false even for a
        // SpecialDealFeedItem.
        bundle.putBoolean(IS_SPECIAL_DEAL_FEED_ITEM, false);
        bundle.putString(DEALER_ID, dealerId);
        bundle.putString(NOTIFICATION_ID, notificationId);
        return new ScreenStruct(KEY_ARTICLE, bundle);
    }

    public ScreenStruct createOfferArticle(@NonNull FeedItem article, @Nullable String dealerId, @Nullable String notificationId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(FEED_ITEM, article);
        bundle.putString(FEED_ITEM_ID, article.getId());
        // Forced to true whatever the item's class.
        bundle.putBoolean(IS_SPECIAL_DEAL_FEED_ITEM, true);
        bundle.putString(DEALER_ID, dealerId);
        bundle.putString(NOTIFICATION_ID, notificationId);
        return new ScreenStruct(KEY_ARTICLE, bundle);
    }

    public ScreenStruct createArticle(@NonNull CommonSearchItem item, @Nullable String dealerId, @Nullable String notificationId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(FEED_ITEM, item);
        bundle.putString(FEED_ITEM_ID, item.getId());
        // Decided from the search type alone, unlike createArticleFromPush, which looks at the
        // feed type.
        bundle.putBoolean(IS_SPECIAL_DEAL_FEED_ITEM, item.getSearchType() == CommonSearchItemType.SPECIAL_OFFERS);
        bundle.putString(DEALER_ID, dealerId);
        bundle.putString(NOTIFICATION_ID, notificationId);
        return new ScreenStruct(KEY_ARTICLE, bundle);
    }

    public ScreenStruct createArticleFromPush(@NonNull CommonSearchItem item, @Nullable String dealerId, @Nullable String notificationId) {
        boolean isSpecialFeedItem;

        if (item instanceof SpecialFeedItem) {
            SpecialFeedItem spec = (SpecialFeedItem) item;

            // Example: a SpecialFeedItem of type DEALER_OFFER or USER_OFFER gives true; any other
            // type, or an item that is not a SpecialFeedItem, gives false.
            isSpecialFeedItem = spec.getType() == FeedItemType.DEALER_OFFER ||
                    spec.getType() == FeedItemType.USER_OFFER;
        } else {
            isSpecialFeedItem = false;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable(FEED_ITEM, item);
        bundle.putString(FEED_ITEM_ID, item.getId());
        bundle.putBoolean(IS_SPECIAL_DEAL_FEED_ITEM, isSpecialFeedItem);
        bundle.putString(DEALER_ID, dealerId);
        bundle.putString(NOTIFICATION_ID, notificationId);
        // Only this builder sets PUSHED; the other article bundles leave it out.
        bundle.putBoolean(PUSHED, true);
        return new ScreenStruct(KEY_ARTICLE, bundle);
    }

    /**
     * Only the item is stored; no id, dealer or notification extras are added.
     */
    public ScreenStruct createVideoNews(@NonNull VideoNewsSearchItem item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(FEED_ITEM, item);
        return new ScreenStruct(KEY_VIDEO_NEWS, bundle);
    }

    /**
     * The list is stored as given, so a null list gives a DEALERS_IDS entry holding null.
     */
    public ScreenStruct createSelectDealer(ArrayList<String> dealersIds) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(DEALERS_IDS, dealersIds);
        return new ScreenStruct(KEY_SELECT_DEALER, bundle);
    }

    public ScreenStruct createVideoPlay(VideoNewsContainer videoNewsContainer) {
        Bundle bundle = new Bundle();
        // The container goes under the literal key "payload" rather than one of the constants
        // above.
        bundle.putSerializable("payload", videoNewsContainer);
        return new ScreenStruct(KEY_VIDEO_PLAY, bundle);
    }

    public ScreenStruct createNewsFilter() {
        // No bundle is built, so the filter screen opens without extras.
        return new ScreenStruct(KEY_NEWS_FILTER);
    }

    public ScreenStruct createNewsSearchResults(@NonNull String searchText) {
        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_TEXT, searchText);
        return new ScreenStruct(KEY_NEWS_SEARCH_RESULTS, bundle);
    }
}
