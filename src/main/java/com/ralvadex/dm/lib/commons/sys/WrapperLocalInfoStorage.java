/*
 * Implements LocalInfoStorage by mapping each getter and setter to a fixed key in the supplied
 * KeyValueStorage, which holds all the state. StorageManager's migration uses it over the
 * encrypted store. Unset strings come back as null and unset booleans as false. Dates and filters
 * go through getObject and putObject, and id collections go through string-set storage. Some
 * getters substitute defaults so that callers receive a new filter or an empty set instead of
 * null.
 */
package com.ralvadex.dm.lib.commons.sys;

import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage;
import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;
import com.ralvadex.dm.lib.features.telematics.models.HistoryFilter;

import java.util.Collections;
import java.util.Set;

import org.threeten.bp.LocalDate;

public class WrapperLocalInfoStorage implements LocalInfoStorage {
    /**
     * These strings are the stored key names. Renaming one leaves the values already saved under
     * the old name unreachable through this class.
     */
    public static final String KEY_CAN_ASK_LOCATION_PERMISSION = "can_ask_location_permission";
    public static final String KEY_LOCATION_ON_DEALERS_SCREEN_ASKED_BEFORE = "location_on_dealer_screen";
    public static final String KEY_LOCATION_ON_ROADASSIST_SCREEN_ASKED_BEFORE = "location_on_roadassist_screen";
    /**
     * First and last name are stored under last_first_name and last_second_name.
     */
    public static final String KEY_LAST_FIRST_NAME = "last_first_name";
    public static final String KEY_LAST_SECOND_NAME = "last_second_name";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_CURRENT_USER_VEHICLE_ID = "current_user_vehicle_id";
    public static final String KEY_TELEMATICS_CAR_ID = "telematics_car_id";
    public static final String KEY_TELEMATICS_RCC_CAR_ID = "telematics_rcc_car_id";
    /**
     * The FCM token accessors use this gcm_token key, so it must stay as is to reach tokens
     * already saved.
     */
    public static final String KEY_GCM_TOKEN = "gcm_token";
    public static final String KEY_MEMBERSHIP_NOTIFICATION_DATE = "membership_notification_date";
    public static final String KEY_POO_NOTIFICATION_DATE = "poo_notification_date";
    public static final String KEY_HISTORY_FILTER = "history_filter";
    public static final String KEY_HIDE_LOCATION_TRACKING_MESSAGE = "hide_location_tracking_message";
    public static final String KEY_DEALERS_FILTER_JSON = "dealers_filter_json";
    public static final String KEY_APP_EXIT_TIME = "app_exit_time";
    public static final String KEY_NEWS_PROVIDERS_DISABLED = "news_providers_disabled";
    /**
     * The fingerprint keys carry a 2 suffix, which keeps them apart from any fingerprint_used or
     * fingerprint_pin entries in the same file.
     */
    public static final String KEY_FINGERPRINT_USED = "fingerprint_used2";
    public static final String KEY_PIN_FINGERPRINT = "fingerprint_pin2";
    /**
     * The national sales company id is stored under selected_country.
     */
    public static final String KEY_NATIONAL_SALES_COMPANY_ID = "selected_country";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_VEHICLE_IDS_WITH_SHOWN_EDIT_CAR_DIALOG =
            "vehicle_ids_with_shown_edit_car_dialog";

    /**
     * The only state. Every accessor reads or writes it directly with no caching here.
     */
    private final KeyValueStorage storage;

    public WrapperLocalInfoStorage(KeyValueStorage storage) {
        this.storage = storage;
    }

    @Override
    public String getFcmToken() {
        return storage.getString(KEY_GCM_TOKEN, null);
    }

    @Override
    public void setFcmToken(String value) {
        storage.putString(KEY_GCM_TOKEN, value);
    }

    @Override
    public String getFirstName() {
        return storage.getString(KEY_LAST_FIRST_NAME, null);
    }

    @Override
    public void setFirstName(String value) {
        storage.putString(KEY_LAST_FIRST_NAME, value);
    }

    @Override
    public String getLastName() {
        return storage.getString(KEY_LAST_SECOND_NAME, null);
    }

    @Override
    public void setLastName(String value) {
        storage.putString(KEY_LAST_SECOND_NAME, value);
    }

    @Override
    public String getPhoneNumber() {
        return storage.getString(KEY_PHONE, null);
    }

    @Override
    public void setPhoneNumber(String value) {
        storage.putString(KEY_PHONE, value);
    }

    @Override
    public String getCurrentUserVehicleId() {
        return storage.getString(KEY_CURRENT_USER_VEHICLE_ID, null);
    }

    @Override
    public void setCurrentUserVehicleId(String value) {
        storage.putString(KEY_CURRENT_USER_VEHICLE_ID, value);
    }

    @Override
    public String getUserVehicleTelematicsId() {
        return storage.getString(KEY_TELEMATICS_CAR_ID, null);
    }

    @Override
    public void setUserVehicleTelematicsId(String value) {
        storage.putString(KEY_TELEMATICS_CAR_ID, value);
    }

    @Override
    public String getUserVehicleWithRccId() {
        return storage.getString(KEY_TELEMATICS_RCC_CAR_ID, null);
    }

    @Override
    public void setUserVehicleWithRccId(String value) {
        storage.putString(KEY_TELEMATICS_RCC_CAR_ID, value);
    }

    @Override
    public boolean isCanAskLocalPermission() {
        // Defaults to false when the key was never written, and the two asked-before getters below
        // depend on that.
        return storage.getBoolean(KEY_CAN_ASK_LOCATION_PERMISSION, false);
    }

    @Override
    public void setCanAskLocationPermission(boolean value) {
        storage.putBoolean(KEY_CAN_ASK_LOCATION_PERMISSION, value);
    }

    @Override
    public boolean isLocationOnDealersAskedBefore() {
        // While asking is not allowed, this reports true whatever the stored flag says, so the
        // prompt counts as already shown. The stored value matters only once the can-ask flag is
        // true.
        if (isCanAskLocalPermission()) {
            return storage.getBoolean(KEY_LOCATION_ON_DEALERS_SCREEN_ASKED_BEFORE, false);
        } else {
            return true;
        }
    }

    @Override
    public void setLocationOnDealersAskedBefore(boolean value) {
        storage.putBoolean(KEY_LOCATION_ON_DEALERS_SCREEN_ASKED_BEFORE, value);
    }

    @Override
    public boolean isLocationOnRoadAssistAskedBefore() {
        // Same rule as isLocationOnDealersAskedBefore, applied to the road-assist flag.
        if (isCanAskLocalPermission()) {
            return storage.getBoolean(KEY_LOCATION_ON_ROADASSIST_SCREEN_ASKED_BEFORE, false);
        } else {
            return true;
        }
    }

    @Override
    public void setLocationOnRoadAssistAskedBefore(boolean value) {
        storage.putBoolean(KEY_LOCATION_ON_ROADASSIST_SCREEN_ASKED_BEFORE, value);
    }

    @Override
    public LocalDate getLastMembershipNotificationDate() {
        // No default date is substituted here, unlike the filter getters.
        return storage.getObject(KEY_MEMBERSHIP_NOTIFICATION_DATE, LocalDate.class);
    }

    @Override
    public void setLastMembershipNotificationDate(LocalDate date) {
        storage.putObject(KEY_MEMBERSHIP_NOTIFICATION_DATE, date, LocalDate.class);
    }

    @Override
    public LocalDate getLastProofOfOwnershipNotificationDate() {
        return storage.getObject(KEY_POO_NOTIFICATION_DATE, LocalDate.class);
    }

    @Override
    public void setLastProofOfOwnershipNotificationDate(LocalDate date) {
        storage.putObject(KEY_POO_NOTIFICATION_DATE, date, LocalDate.class);
    }

    @Override
    public HistoryFilter getHistoryFilter() {
        HistoryFilter historyFilter = storage.getObject(KEY_HISTORY_FILTER, HistoryFilter.class);

        // A missing stored filter yields a new default HistoryFilter, so callers never receive
        // null. The default is not written back.
        return historyFilter != null ? historyFilter : new HistoryFilter();
    }

    @Override
    public void setHistoryFilter(HistoryFilter filter) {
        storage.putObject(KEY_HISTORY_FILTER, filter, HistoryFilter.class);
    }

    @Override
    public boolean isHideLocationTrackingMessage() {
        return storage.getBoolean(KEY_HIDE_LOCATION_TRACKING_MESSAGE, false);
    }

    @Override
    public void setHideLocationTrackingMessage(boolean value) {
        storage.putBoolean(KEY_HIDE_LOCATION_TRACKING_MESSAGE, value);
    }

    @Override
    public DealersFilter getDealersFilter() {
        DealersFilter dealersFilter = storage.getObject(KEY_DEALERS_FILTER_JSON, DealersFilter.class);

        // Same fallback as getHistoryFilter: a new DealersFilter when nothing is stored.
        return dealersFilter != null ? dealersFilter : new DealersFilter();
    }

    @Override
    public void setDealersFilter(DealersFilter filter) {
        storage.putObject(KEY_DEALERS_FILTER_JSON, filter, DealersFilter.class);
    }

    @Override
    public long getAppExitTime() {
        // An unset exit time reads as Long.MAX_VALUE, which compares later than any real timestamp
        // stored through setAppExitTie.
        return storage.getLong(KEY_APP_EXIT_TIME, Long.MAX_VALUE);
    }

    @Override
    public void setAppExitTie(long value) {
        storage.putLong(KEY_APP_EXIT_TIME, value);
    }

    @Override
    public Set<String> getNewsProvidersDisabled() {
        Set<String> stringSet = storage.getStringSet(KEY_NEWS_PROVIDERS_DISABLED);

        // Collections.emptySet is immutable, so callers must copy the result before adding to it.
        return stringSet != null ? stringSet : Collections.emptySet();
    }

    @Override
    public void setNewsProvidersDisabled(Set<String> set) {
        // The given set replaces the stored one entirely. To add one provider, read the set, copy
        // it, add to the copy and write it back.
        storage.putStringSet(KEY_NEWS_PROVIDERS_DISABLED, set);
    }

    @Override
    public boolean isFingerprintUsed() {
        return storage.getBoolean(KEY_FINGERPRINT_USED, false);
    }

    @Override
    public void setFingerprintUsed(boolean value) {
        storage.putBoolean(KEY_FINGERPRINT_USED, value);
    }

    @Override
    public String getPinFingerprint() {
        return storage.getString(KEY_PIN_FINGERPRINT, null);
    }

    @Override
    public void setPinFingerPrint(String value) {
        storage.putString(KEY_PIN_FINGERPRINT, value);
    }

    @Override
    public String getSelectedNationalSalesCompanyId() {
        return storage.getString(KEY_NATIONAL_SALES_COMPANY_ID, null);
    }

    @Override
    public void setSelectedNationalSalesCompanyId(String value) {
        storage.putString(KEY_NATIONAL_SALES_COMPANY_ID, value);
    }

    @Override
    public String getCurrentUserId() {
        return storage.getString(KEY_USER_ID, null);
    }

    @Override
    public void setCurrentUserId(String value) {
        storage.putString(KEY_USER_ID, value);
    }

    @Override
    public Set<String> getVehicleIdsWithShownEditCarDialog() {
        Set<String> stringSet = storage.getStringSet(KEY_VEHICLE_IDS_WITH_SHOWN_EDIT_CAR_DIALOG);

        // Same immutable empty-set default as getNewsProvidersDisabled.
        return stringSet != null ? stringSet : Collections.emptySet();
    }

    @Override
    public void setVehicleIdsWithShownEditCarDialog(Set<String> set) {
        storage.putStringSet(KEY_VEHICLE_IDS_WITH_SHOWN_EDIT_CAR_DIALOG, set);
    }

    @Override
    public void clear() {
        // Delegates wholly to the underlying store instead of removing the keys above one by one.
        storage.clear();
    }
}
