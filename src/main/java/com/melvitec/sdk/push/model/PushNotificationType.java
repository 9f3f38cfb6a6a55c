/*
 * Lists the known values of a push message's type field, each constant holding its wire string.
 * The from method scans the constants in declaration order and returns the first whose string
 * matches. Every wire string differs from the rest even when case is ignored, so at most one
 * constant can match. There is no @SerializedName here, so Gson's default mapping would match
 * constant names such as SERVICE_CONFIRM rather than these strings.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.Nullable;

/**
 * The "type" value of a push message.
 */
public enum PushNotificationType {
    SERVICE_CONFIRM("ServiceConfirm"),
    SERVICE_CHANGED("ServiceChanged"),
    PLAN_SERVICE_CONFIRM("PlanServiceConfirm"),
    PLAN_SERVICE_CHANGED("PlanServiceChanged"),
    TEST_DRIVE_CONFIRM("TestDriveConfirm"),
    TEST_DRIVE_CHANGED("TestDriveChanged"),
    INSURANCE_CONFIRM("InsuranceConfirm"),
    INSURANCE_CHANGED("InsuranceChanged"),
    LIFESTYLE_CONFIRM("LifestyleConfirm"),
    LIFESTYLE_CHANGED("LifestyleChanged"),
    AUTO_PARTS_CONFIRMED("AutoPartsConfirmed"),
    AUTO_PARTS_CHANGED("AutoPartsChanged"),
    DEALER_ANSWER("DealerAnswer"),
    GUEST_ACCESS_GRANTED("GuestAccessGranted"),
    GUEST_ACCESS_REVOKED("GuestAccessRevoked"),
    GUEST_ACCESS_GUEST_REMOVED("GuestAccessGuestRemoved"),
    GUEST_ACCESS_GUEST_CHANGE_PHONE("GuestAccessGuestChangePhone"),
    PROOF_OF_OWNERSHIP_REQUIRED("ProofOfOwnershipRequired"),
    PROOF_OF_OWNERSHIP_CONFIRMED("ProofOfOwnershipConfirmed"),
    PROOF_OF_OWNERSHIP_FAILURE("ProofOfOwnershipFailure"),
    ACTION("Action"),
    PERSONAL_DEAL("PersonalDeal"),
    CREDIT_CONFIRM("CreditConfirm"),
    CREDIT_CHANGED("CreditChanged"),
    BONUS_POINTS("BonusPoints"),
    SPEED_ALERT("SpeedAlert"),
    DEVICE_LEFT_ALLOWED_AREA("DeviceLeftAllowedArea"),
    TOWING_NOTIFICATION("TowingNotification"),
    REMOTE_PUNCH("RemotePunch"),
    DEALER_OFFERS_DIAGNOSTICS("DealerOffersDiagnostics"),
    SERVER_OFFERS_DIAGNOSTICS("ServerOffersDiagnostics"),
    DIAGNOSTICS_SUCCESS("DiagnosticsSuccess"),
    SELF_DIAGNOSTICS_BAD_RESULT("SelfDiagnosticsBadResult"),
    DIAGNOSTICS_FAILURE("DiagnosticsFailure"),
    EMPLOYEE_RATING("EmployeeRating"),
    SERVICE_MODE("ServiceMode"),
    DEVICE_LEFT_ALLOWED_AREA_VALET_MODE("DeviceLeftAllowedAreaValetMode"),
    SPEED_ALERT_VALET_MODE("SpeedAlertValetMode"),
    GENERIC_MESSAGE("GenericMessage"),
    MILEAGE_UPDATE_REMINDER("MileageUpdateReminder");

    /**
     * The string the backend sends. It is private and read only by from.
     */
    private final String value;

    PushNotificationType(String value) {
        this.value = value;
    }

    /**
     * @return the type whose wire value matches, ignoring case; null for a missing or unknown one
     */
    @Nullable
    public static PushNotificationType from(@Nullable String value) {
        // A linear scan over the 40 constants; values() returns a fresh copy of the array on each
        // call.
        for (PushNotificationType type : values()) {
            // The equalsIgnoreCase method returns false for a null argument, so null falls through
            // to the final return without throwing. For example, "servicechanged" matches
            // SERVICE_CHANGED.
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
