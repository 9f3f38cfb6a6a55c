/*
 * A store of the app's own values, each read and written through a getter and setter pair: the
 * push token, the user's name, phone and ids, the chosen car ids, location-permission prompts,
 * dates of the last membership and ownership notices, the telematics and dealer filters, disabled
 * news providers, PIN and fingerprint data, and the cars whose edit dialog has been shown. clear
 * drops them in one call.
 */
package com.ralvadex.dm.lib.commons.sys;

import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;
import com.ralvadex.dm.lib.features.telematics.models.HistoryFilter;

import java.util.Set;

import org.threeten.bp.LocalDate;

/**
 * The app's own persisted values (user, car ids, filters, flags), kept apart from the SDK's data.
 */
public interface LocalInfoStorage {
    String getFcmToken();
    void setFcmToken(String value);
    String getFirstName();
    void setFirstName(String value);
    String getLastName();
    void setLastName(String value);
    String getPhoneNumber();
    void setPhoneNumber(String value);
    String getCurrentUserVehicleId();
    void setCurrentUserVehicleId(String value);
    String getUserVehicleTelematicsId();
    void setUserVehicleTelematicsId(String value);
    String getUserVehicleWithRccId();
    void setUserVehicleWithRccId(String value);
    /**
     * Flags that record whether the location permission may be requested and whether it has
     * already been asked on the dealers and road-assist screens.
     */
    boolean isCanAskLocalPermission();
    void setCanAskLocationPermission(boolean value);
    boolean isLocationOnDealersAskedBefore();
    void setLocationOnDealersAskedBefore(boolean value);
    boolean isLocationOnRoadAssistAskedBefore();
    void setLocationOnRoadAssistAskedBefore(boolean value);
    LocalDate getLastMembershipNotificationDate();
    void setLastMembershipNotificationDate(LocalDate date);
    LocalDate getLastProofOfOwnershipNotificationDate();
    void setLastProofOfOwnershipNotificationDate(LocalDate date);
    HistoryFilter getHistoryFilter();
    void setHistoryFilter(HistoryFilter filter);
    boolean isHideLocationTrackingMessage();
    void setHideLocationTrackingMessage(boolean value);
    DealersFilter getDealersFilter();
    void setDealersFilter(DealersFilter filter);
    /**
     * SessionManager reads this value to measure time away and writes it through setAppExitTie
     * when the app goes to the background; Long.MAX_VALUE there means the app has never left.
     */
    long getAppExitTime();
    void setAppExitTie(long value);
    Set<String> getNewsProvidersDisabled();
    void setNewsProvidersDisabled(Set<String> set);
    boolean isFingerprintUsed();
    void setFingerprintUsed(boolean value);
    String getPinFingerprint();
    void setPinFingerPrint(String value);
    String getSelectedNationalSalesCompanyId();
    void setSelectedNationalSalesCompanyId(String value);
    String getCurrentUserId();
    void setCurrentUserId(String value);
    /**
     * Ids of the user's cars whose edit-car dialog has already been shown; the setter takes the
     * whole set.
     */
    Set<String> getVehicleIdsWithShownEditCarDialog();
    void setVehicleIdsWithShownEditCarDialog(Set<String> set);
    void clear();
}
