/*
 * Names the dealer screens and builds navigation requests for them. String keys identify screens,
 * argument names label Bundle entries, and each create method returns a ScreenStruct pairing a key
 * with arguments. Dealers and search info are stored as Serializable entries, so receivers must
 * read them back under the same names. Request and result codes come in pairs, each result code
 * being its request code plus 10.
 */
package com.ralvadex.dm.lib.features.dealers.routing;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.melvitec.sdk.model.SearchInfoType;

public class DealersScreens {

    /**
     * The keys and argument names are instance fields, read through an instance of this class;
     * only the codes and result names are static.
     */
    public final String KEY_DEALERS = "KEY_DEALERS";
    public final String KEY_DEALER_INFO = "KEY_DEALER_INFO";
    public final String KEY_DEALER_INFO_CONTENT = "KEY_DEALER_INFO_CONTENT";
    public final String KEY_DEALERS_ON_MAP = "KEY_DEALERS_ON_MAP";
    public final String KEY_DEALERS_SEARCH = "KEY_DEALERS_SEARCH";
    public final String KEY_DEALERS_SEARCH_ITEMS = "KEY_DEALERS_SEARCH_ITEMS";
    public final String KEY_SELECT_DEALER = "KEY_SELECT_DEALER";
    public final String KEY_CHAT = "KEY_CHAT";
    public final String KEY_CHAT_MAIN = "KEY_CHAT_MAIN";
    /**
     * The stored string is KEY_INBOX_INFO, not KEY_INFO, and matching compares strings, so code
     * that writes the literal KEY_INFO will not find this screen.
     */
    public final String KEY_INFO = "KEY_INBOX_INFO";
    public final String KEY_FILTER_FLOW = "KEY_FILTER_FLOW";
    public final String KEY_FILTER = "KEY_FILTER";
    public final String KEY_SELECT_DEALER_SEARCH = "KEY_SELECT_DEALER_SEARCH";
    public final String KEY_FAVORITES = "KEY_FAVORITES";
    public final String KEY_SELECT_FAVORITES = "KEY_SELECT_FAVORITES";
    public final String KEY_FAVORITES_LIST = "KEY_FAVORITES_LIST";
    public final String KEY_SPECIALS_LIST = "KEY_SPECIALS_LIST";

    /**
     * Bundle entry names; the receiving screen must read its arguments under exactly these names.
     */
    public final String DEALER = "DEALER";
    public final String EMPLOYEE_SEARCH_ITEM = "EMPLOYEE_SEARCH_ITEM";
    public final String NOTIFICATION_ID = "NOTIFICATION_ID";
    public final String SEARCH_TYPE = "SEARCH_TYPE";
    public final String SEARCH_TYPES = "SEARCH_TYPES";
    public final String SEARCH_TEXT = "SEARCH_TEXT";
    public final String SEARCH_INFO = "SEARCH_INFO";
    public final String IS_FOR_SELECT = "IS_FOR_SELECT";

    /**
     * Request codes 1 to 5 pair with result codes 11 to 15, e.g. REQUEST_CODE_SEARCH 3 with
     * RESULT_CODE_SEARCH 13.
     */
    public static final int REQUEST_CODE_DEALER_DETAILS = 1;
    public static final int REQUEST_CODE_FAVORITES = 2;
    public static final int REQUEST_CODE_SEARCH = 3;
    public static final int REQUEST_CODE_SEARCH_ITEMS = 4;
    public static final int REQUEST_CODE_SEARCH_MAP = 5;

    public static final int RESULT_CODE_DEALER_DETAILS = 11;
    public static final int RESULT_CODE_FAVOURITES = 12;
    public static final int RESULT_CODE_SEARCH = 13;
    public static final int RESULT_CODE_SEARCH_ITEMS = 14;
    public static final int RESULT_CODE_SEARCH_MAP = 15;

    /**
     * Names of entries in returned results, kept static unlike the keys above.
     */
    public static final String RESULT_CHANGE_FAVORITES = "RESULT_CHANGE_FAVORITES";
    public static final String RESULT_SELECTED_FAVORITE = "RESULT_SELECTED_FAVORITE";

    public ScreenStruct createChat(@Nullable Dealer dealer, @Nullable String notificationId){
        Bundle args = new Bundle();
        // Both arguments are optional; a null one is simply absent from the Bundle, so the chat
        // screen must handle either entry missing.
        if(dealer!=null){
            args.putSerializable(DEALER, dealer);
        }
        if(notificationId!=null){
            args.putString(NOTIFICATION_ID, notificationId);
        }
        return new ScreenStruct(KEY_CHAT, args);
    }

    public ScreenStruct createInfo(Dealer dealer){
        Bundle args = new Bundle();
        // No null check here, unlike createChat, so a null dealer is stored as a null DEALER
        // entry.
        args.putSerializable(DEALER, dealer);
        return new ScreenStruct(KEY_INFO, args);
    }

    public ScreenStruct createDealers() {
        // The only factory here that builds its ScreenStruct without a Bundle.
        return new ScreenStruct(KEY_DEALERS);
    }

    public ScreenStruct createFavourites() {
        Bundle args = new Bundle();
        // Passes an empty Bundle, so the favorites screen gets arguments but no entries.
        return new ScreenStruct(KEY_FAVORITES, args);
    }

    public ScreenStruct createSelectFavourites(DealerSearchInfo info) {
        Bundle args = new Bundle();
        args.putSerializable(SEARCH_INFO, info);
        return new ScreenStruct(KEY_SELECT_FAVORITES, args);
    }

    public ScreenStruct createSearchItems(SearchInfoType type, String searchText) {
        Bundle args = new Bundle();
        args.putSerializable(SEARCH_TYPE, type);
        args.putString(SEARCH_TEXT, searchText);
        return new ScreenStruct(KEY_DEALERS_SEARCH_ITEMS, args);
    }

    public ScreenStruct createDealersOnMap(@Nullable Dealer payload) {
        Bundle args = new Bundle();
        if (payload != null) {
            // Stores the dealer under the literal name "payload" instead of DEALER, so the map
            // screen must read that exact name; a null dealer stores nothing.
            args.putSerializable("payload", payload);
        }
        return new ScreenStruct(KEY_DEALERS_ON_MAP, args);
    }

    /**
     * Every createDealersOnMap overload uses KEY_DEALERS_ON_MAP and differs only in the entries
     * present, e.g. createDealersOnMap(true) stores IS_FOR_SELECT true and no SEARCH_INFO.
     */
    public ScreenStruct createDealersOnMap(boolean isForSelect) {
        Bundle args = new Bundle();
        args.putBoolean(IS_FOR_SELECT, isForSelect);
        return new ScreenStruct(KEY_DEALERS_ON_MAP, args);
    }

    public ScreenStruct createDealersOnMap(boolean isForSelect, DealerSearchInfo info) {
        Bundle args = new Bundle();
        args.putBoolean(IS_FOR_SELECT, isForSelect);
        args.putSerializable(SEARCH_INFO, info);
        return new ScreenStruct(KEY_DEALERS_ON_MAP, args);
    }

    public ScreenStruct createSelectSearch(DealerSearchInfo info) {
        Bundle args = new Bundle();
        // Selection screens receive the search info under SEARCH_INFO, the same name
        // createSelectFavourites and the map overload use.
        args.putSerializable(SEARCH_INFO, info);
        return new ScreenStruct(KEY_SELECT_DEALER_SEARCH, args);
    }

    public ScreenStruct createSpecialsList(Dealer dealer) {
        Bundle args = new Bundle();
        // The specials list receives its dealer under DEALER, the same name createInfo and
        // createChat use.
        args.putSerializable(DEALER, dealer);
        return new ScreenStruct(KEY_SPECIALS_LIST, args);
    }
}
