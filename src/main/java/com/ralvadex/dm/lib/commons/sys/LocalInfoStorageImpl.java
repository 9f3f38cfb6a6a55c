/*
 * Persists user and app state as key-value pairs in one private SharedPreferences file, with Gson
 * turning filter objects into JSON text. Each getter reads a single key and returns a fixed
 * default when it is absent. Each setter writes that key with apply, which updates the in-memory
 * values at once and writes to disk in the background. A few getters add logic: the location-asked
 * flags depend on the location-permission flag, dates are stored as text and parsed back, and
 * filters fall back to new default objects.
 */
package com.ralvadex.dm.lib.commons.sys;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;
import com.ralvadex.dm.lib.features.telematics.models.HistoryFilter;
import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

/**
 * Using SharePreferences and Gson to provide simple methods
 * to save user data that are needed to work with App
 */
public class LocalInfoStorageImpl implements LocalInfoStorage {

    /**
     * Appended to the package name to form the preferences file name.
     */
    public static final String SUFFIX = "-prefs";

    /**
     * These strings are the stored key names; changing one makes values saved under the old name
     * unreachable.
     */
    public static final String KEY_APP_EXIT_TIME = "app_exit_time";
    public static final String KEY_CAN_ASK_LOCATION_PERMISSION = "can_ask_location_permission";
    public static final String KEY_CURRENT_USER_VEHICLE_ID = "current_user_vehicle_id";
    public static final String KEY_FINGERPRINT_USED = "fingerprint_used2";
    public static final String KEY_GCM_TOKEN = "gcm_token";
    public static final String KEY_LAST_FIRST_NAME = "last_first_name";
    public static final String KEY_LAST_SECOND_NAME = "last_second_name";
    public static final String KEY_LOCATION_ON_DEALERS_SCREEN_ASKED_BEFORE = "location_on_dealer_screen";
    public static final String KEY_LOCATION_ON_ROADASSIST_SCREEN_ASKED_BEFORE = "location_on_roadassist_screen";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_PIN_FINGERPRINT = "fingerprint_pin2";
    public static final String KEY_HISTORY_FILTER = "history_filter";
    public static final String KEY_HIDE_LOCATION_TRACKING_MESSAGE = "hide_location_tracking_message";
    public static final String KEY_MEMBERSHIP_NOTIFICATION_DATE = "membership_notification_date";
    public static final String KEY_POO_NOTIFICATION_DATE = "poo_notification_date";
    public static final String KEY_DEALERS_FILTER_JSON = "dealers_filter_json";
    public static final String KEY_NEWS_PROVIDERS_DISABLED = "news_providers_disabled";
    /**
     * The stored key text differs from the constant's name; both must stay as they are for
     * existing values to be found.
     */
    public static final String KEY_NATIONAL_SALES_COMPANY_ID = "selected_country";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_VEHICLE_IDS_WITH_SHOWN_EDIT_CAR_DIALOG = "vehicle_ids_with_shown_edit_car_dialog";
    public static final String KEY_TELEMATICS_CAR_ID = "telematics_car_id";
    public static final String KEY_TELEMATICS_RCC_CAR_ID = "telematics_rcc_car_id";

    /**
     * Every method reads or writes through this single preferences instance.
     */
    private final SharedPreferences sp;
    private final Gson gson;

    @Inject
    public LocalInfoStorageImpl(@ApplicationContext Context context, Gson gson) {
        // MODE_PRIVATE keeps the file private to this app.
        this.sp = context.getSharedPreferences(context.getPackageName() + SUFFIX, Context.MODE_PRIVATE);
        this.gson = gson;
    }

    @Override
    public String getFcmToken() {
        // Returns null until a token has been saved.
        return sp.getString(KEY_GCM_TOKEN, null);
    }

    @Override
    public void setFcmToken(String value) {
        sp.edit().putString(KEY_GCM_TOKEN, value).apply();
    }

    @Override
    public String getFirstName() {
        return sp.getString(KEY_LAST_FIRST_NAME, null);
    }

    @Override
    public void setFirstName(String firstName) {
        sp.edit().putString(KEY_LAST_FIRST_NAME, firstName).apply();
    }

    @Override
    public String getLastName() {
        return sp.getString(KEY_LAST_SECOND_NAME, null);
    }

    @Override
    public void setLastName(String lastName) {
        sp.edit().putString(KEY_LAST_SECOND_NAME, lastName).apply();
    }

    @Override
    public String getPhoneNumber() {
        return sp.getString(KEY_PHONE, null);
    }

    @Override
    public void setPhoneNumber(String phone) {
        sp.edit().putString(KEY_PHONE, phone).apply();
    }

    @Override
    public String getCurrentUserVehicleId() {
        return sp.getString(KEY_CURRENT_USER_VEHICLE_ID, null);
    }

    @Override
    public void setCurrentUserVehicleId(String value) {
        sp.edit().putString(KEY_CURRENT_USER_VEHICLE_ID, value).apply();
    }

    @Override
    public String getUserVehicleTelematicsId() {
        return sp.getString(KEY_TELEMATICS_CAR_ID, null);
    }

    @Override
    public void setUserVehicleTelematicsId(String value) {
        sp.edit().putString(KEY_TELEMATICS_CAR_ID, value).apply();
    }

    @Override
    public String getUserVehicleWithRccId() {
        return sp.getString(KEY_TELEMATICS_RCC_CAR_ID, null);
    }

    @Override
    public void setUserVehicleWithRccId(String value) {
        sp.edit().putString(KEY_TELEMATICS_RCC_CAR_ID, value).apply();
    }

    @Override
    public boolean isCanAskLocalPermission() {
        // Defaults to false, so before anything is stored the permission is treated as not
        // askable.
        return sp.getBoolean(KEY_CAN_ASK_LOCATION_PERMISSION, false);
    }

    @Override
    public void setCanAskLocationPermission(boolean value) {
        sp.edit().putBoolean(KEY_CAN_ASK_LOCATION_PERMISSION, value).apply();
    }

    @Override
    public boolean isLocationOnDealersAskedBefore() {
        //If we can't ask location for permission
        // mark that it was requested.
        if (!isCanAskLocalPermission())
            return true;
        // Reached only when asking is allowed; otherwise the method has already returned true. For
        // example, with the permission flag false and this key false, the result is still true.
        return sp.getBoolean(KEY_LOCATION_ON_DEALERS_SCREEN_ASKED_BEFORE, false);
    }

    @Override
    public void setLocationOnDealersAskedBefore(boolean value) {
        sp.edit().putBoolean(KEY_LOCATION_ON_DEALERS_SCREEN_ASKED_BEFORE, value).apply();
    }

    @Override
    public boolean isLocationOnRoadAssistAskedBefore() {
        //If we can't ask location for permission
        // mark that it was requested.
        if (!isCanAskLocalPermission())
            return true;
        // Same rule as the dealers flag: true whenever the location permission cannot be asked,
        // otherwise the stored value with false as default.
        return sp.getBoolean(KEY_LOCATION_ON_ROADASSIST_SCREEN_ASKED_BEFORE, false);
    }

    @Override
    public void setLocationOnRoadAssistAskedBefore(boolean value) {
        sp.edit().putBoolean(KEY_LOCATION_ON_ROADASSIST_SCREEN_ASKED_BEFORE, value).apply();
    }

    @Override
    public LocalDate getLastMembershipNotificationDate() {
        // A missing key and empty text both give null. Any other text must be in the ISO form
        // written by LocalDate.toString, or LocalDate.parse throws.
        if (!sp.contains(KEY_MEMBERSHIP_NOTIFICATION_DATE)) {
            return null;
        }
        String date = sp.getString(KEY_MEMBERSHIP_NOTIFICATION_DATE, "");
        if(!TextUtils.isEmpty(date))
            return LocalDate.parse(date);
        else return null;
    }

    @Override
    public void setLastMembershipNotificationDate(LocalDate value) {
        // value must not be null, since toString is called on it; clear is the only way to remove
        // the date.
        sp.edit().putString(KEY_MEMBERSHIP_NOTIFICATION_DATE, value.toString()).apply();
    }

    @Override
    public LocalDate getLastProofOfOwnershipNotificationDate() {
        // Same storage and parsing rules as the membership date.
        if (!sp.contains(KEY_POO_NOTIFICATION_DATE)) {
            return null;
        }
        String date = sp.getString(KEY_POO_NOTIFICATION_DATE, "");
        if(!TextUtils.isEmpty(date))
            return LocalDate.parse(date);
        else return null;
    }

    @Override
    public void setLastProofOfOwnershipNotificationDate(LocalDate value) {
        sp.edit().putString(KEY_POO_NOTIFICATION_DATE, value.toString()).apply();
    }

    @Override
    public HistoryFilter getHistoryFilter() {
        String historyFilterJson = sp.getString(KEY_HISTORY_FILTER, null);
        // A missing key yields null JSON, for which Gson returns null, so a new default
        // HistoryFilter is returned and callers never get null.
        HistoryFilter historyFilter = new Gson().fromJson(historyFilterJson, HistoryFilter.class);
        return historyFilter != null ? historyFilter : new HistoryFilter();
    }

    @Override
    public void setHistoryFilter(HistoryFilter historyFilter) {
        // Passing null removes the key, so the next read returns a fresh default filter.
        if(historyFilter != null) {
            sp.edit().putString(KEY_HISTORY_FILTER, gson.toJson(historyFilter)).apply();
        } else {
            sp.edit().remove(KEY_HISTORY_FILTER).apply();
        }
    }

    @Override
    public boolean isHideLocationTrackingMessage() {
        return sp.getBoolean(KEY_HIDE_LOCATION_TRACKING_MESSAGE, false);
    }

    @Override
    public void setHideLocationTrackingMessage(boolean value) {
        sp.edit().putBoolean(KEY_HIDE_LOCATION_TRACKING_MESSAGE, value).apply();
    }

    @Override
    public DealersFilter getDealersFilter() {
        String dealersFilterJson = sp.getString(KEY_DEALERS_FILTER_JSON, null);
        // Same fallback as the history filter: absent JSON gives a new DealersFilter.
        DealersFilter dealersFilter = new Gson().fromJson(dealersFilterJson, DealersFilter.class);
        return dealersFilter != null ? dealersFilter : new DealersFilter();
    }

    @Override
    public void setDealersFilter(DealersFilter dealersFilter) {
        if(dealersFilter != null) {
            sp.edit().putString(KEY_DEALERS_FILTER_JSON, gson.toJson(dealersFilter)).apply();
        } else {
            sp.edit().remove(KEY_DEALERS_FILTER_JSON).apply();
        }
    }

    @Override
    public long getAppExitTime() {
        // Long.MAX_VALUE stands for no saved exit time, so any real timestamp compares as earlier
        // than it.
        return sp.getLong(KEY_APP_EXIT_TIME, Long.MAX_VALUE);
    }

    @Override
    public void setAppExitTie(long value) {
        sp.edit().putLong(KEY_APP_EXIT_TIME, value).apply();
    }

    @Override
    public Set<String> getNewsProvidersDisabled() {
        // A new empty HashSet is the default on each call. The set returned for a stored key must
        // not be modified; to change it, build a new set and pass it to setNewsProvidersDisabled.
        return sp.getStringSet(KEY_NEWS_PROVIDERS_DISABLED, new HashSet<String>());
    }

    @Override
    public void setNewsProvidersDisabled(Set<String> newsProvidersDisabled) {
        sp.edit().putStringSet(KEY_NEWS_PROVIDERS_DISABLED, newsProvidersDisabled).apply();
    }

    @Override
    public boolean isFingerprintUsed() {
        return sp.getBoolean(KEY_FINGERPRINT_USED, false);
    }

    @Override
    public void setFingerprintUsed(boolean fingerprintUsed) {
        sp.edit().putBoolean(KEY_FINGERPRINT_USED, fingerprintUsed).apply();
    }

    @Override
    public String getPinFingerprint() {
        return sp.getString(KEY_PIN_FINGERPRINT, null);
    }

    @Override
    public void setPinFingerPrint(String value) {
        sp.edit().putString(KEY_PIN_FINGERPRINT, value).apply();
    }

    @Override
    public String getSelectedNationalSalesCompanyId() {
        return sp.getString(KEY_NATIONAL_SALES_COMPANY_ID, null);
    }

    @Override
    public void setSelectedNationalSalesCompanyId(String value) {
        sp.edit().putString(KEY_NATIONAL_SALES_COMPANY_ID, value).apply();
    }

    @Override
    public String getCurrentUserId() {
        return sp.getString(KEY_USER_ID, null);
    }

    @Override
    public void setCurrentUserId(String value) {
        sp.edit().putString(KEY_USER_ID, value).apply();
    }

    @Override
    public Set<String> getVehicleIdsWithShownEditCarDialog() {
        // Same rules as the news provider set: empty default, and changes must go through
        // setVehicleIdsWithShownEditCarDialog with a new set.
        return sp.getStringSet(KEY_VEHICLE_IDS_WITH_SHOWN_EDIT_CAR_DIALOG, new HashSet<>());
    }

    @Override
    public void setVehicleIdsWithShownEditCarDialog(Set<String> vehicleIds) {
        sp.edit().putStringSet(KEY_VEHICLE_IDS_WITH_SHOWN_EDIT_CAR_DIALOG, vehicleIds).apply();
    }

    @Override
    public void clear() {
        // Removes every key in this file, including the token, names, filters and user id, so
        // afterwards every getter returns its default.
        sp.edit().clear().apply();
    }
}
