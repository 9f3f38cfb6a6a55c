/*
 * Picks Android resource ids for request screens: a large icon for each request kind and text
 * colors, each in a normal or a disabled form. One private switch maps a type and the disabled
 * flag to a drawable. The public per-kind methods only fix the type, so a new kind needs both a
 * case and a wrapper. The type is the app's own services model enum, not the SDK enum used by the
 * repository proxy.
 */
package com.ralvadex.dm.lib.features.services;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.services.model.RequestType;

public class RequestUtils {

    /**
     * Returns 0, which is not a valid resource id, for any type without a case. A null type throws
     * NullPointerException when the switch evaluates it.
     */
    @DrawableRes
    private static int getRequestBigIcon(RequestType type, boolean isDisabled) {
        switch (type) {
            case TestDrive:
                return isDisabled ? R.drawable.ic_req_test_drive_big_grey : R.drawable.ic_req_test_drive_big;
            case Service:
                return isDisabled ? R.drawable.ic_req_repair_big_grey : R.drawable.ic_req_repair_big;
            case ServiceMaintenance:
                return isDisabled ? R.drawable.ic_req_service_big_grey : R.drawable.ic_req_service_big;
            case Insurance:
                return isDisabled ? R.drawable.ic_req_insurance_big_grey : R.drawable.ic_req_insurance_big;
            case SpareParts:
                // For spare parts, credit and lifestyle the disabled state uses a completed-style
                // drawable rather than a grey one. For example, getSparePartsBigIcon(true) yields
                // ic_req_spare_parts_big_completed.
                return isDisabled ? R.drawable.ic_req_spare_parts_big_completed : R.drawable.ic_88_spare_parts;
            case Credit:
                return isDisabled ? R.drawable.ic_req_credit_big_ic_req_credit_big_completed : R.drawable.ic_req_credit_big;
            case Lifestyle:
                return isDisabled ? R.drawable.ic_req_lifestyle_big_completed : R.drawable.ic_88_lifestyle;
        }
        return 0;
    }

    @DrawableRes
    public static int getTestDriveBigIcon(boolean isDisabled) {
        return getRequestBigIcon(RequestType.TestDrive, isDisabled);
    }

    @DrawableRes
    public static int getRepairBigIcon(boolean isDisabled) {
        return getRequestBigIcon(RequestType.Service, isDisabled);
    }

    @DrawableRes
    public static int getMaintenanceBigIcon(boolean isDisabled) {
        return getRequestBigIcon(RequestType.ServiceMaintenance, isDisabled);
    }

    @DrawableRes
    public static int getInsuranceBigIcon(boolean isDisabled) {
        return getRequestBigIcon(RequestType.Insurance, isDisabled);
    }

    @DrawableRes
    public static int getSparePartsBigIcon(boolean isDisabled) {
        return getRequestBigIcon(RequestType.SpareParts, isDisabled);
    }

    @DrawableRes
    public static int getCreditBigIcon(boolean isDisabled) {
        return getRequestBigIcon(RequestType.Credit, isDisabled);
    }

    @DrawableRes
    public static int getLifestyleBigIcon(boolean isDisabled) {
        return getRequestBigIcon(RequestType.Lifestyle, isDisabled);
    }

    /**
     * Type text uses txt_primary when enabled and status text uses txt_secondary. When disabled,
     * both fall back to the same txt_disabled.
     */
    @ColorRes
    public static int getRequestTypeColor(boolean isDisabled) {
        return isDisabled ? R.color.txt_disabled : R.color.txt_primary;
    }

    @ColorRes
    public static int getRequestStatusColor(boolean isDisabled) {
        return isDisabled ? R.color.txt_disabled : R.color.txt_secondary;
    }

}
