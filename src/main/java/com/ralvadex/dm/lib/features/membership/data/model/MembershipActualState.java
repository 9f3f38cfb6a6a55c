/*
 * Maps a membership actuality to a label resource and a colour resource. Null and any value not
 * listed fall back to the "absent" label and the secondary text colour.
 */
package com.ralvadex.dm.lib.features.membership.data.model;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.melvitec.sdk.model.MembershipStatusActuality;
import com.ralvadex.dm.lib.R;

/**
 * The label and colour of the current membership status.
 */
public class MembershipActualState {

    private final MembershipStatusActuality actuality;

    public MembershipActualState(MembershipStatusActuality actuality) {
        this.actuality = actuality;
    }

    @StringRes
    public int getNameRes() {
        if (actuality == null) {
            return R.string.membership_status_absent;
        }
        // For example, PROLONGATION is shown as "expires soon" in the warning colour.
        switch (actuality) {
            case ACTIVE:
                return R.string.membership_status_active;
            case PROLONGATION:
                return R.string.membership_status_expires_soon;
            case EXPIRED:
                return R.string.membership_status_expired;
            default:
                return R.string.membership_status_absent;
        }
    }

    @ColorRes
    public int getColorRes() {
        if (actuality == null) {
            return R.color.txt_secondary;
        }
        // Colours follow the same cases as getNameRes, so the label and the colour always match.
        switch (actuality) {
            case ACTIVE:
                return R.color.txt_success;
            case PROLONGATION:
                return R.color.notify_warning;
            case EXPIRED:
                return R.color.txt_alert;
            default:
                return R.color.txt_secondary;
        }
    }
}
