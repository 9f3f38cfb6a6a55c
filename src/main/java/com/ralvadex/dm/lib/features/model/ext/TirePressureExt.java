/*
 * Reduces a tire pressure reading to one status. The overall status and the status of each wheel
 * that is present are folded through worse, which keeps whichever has the higher severity rank.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.TirePressure;
import com.melvitec.sdk.model.TirePressureInfo;
import com.melvitec.sdk.model.TirePressureStatusType;

public final class TirePressureExt {

    private TirePressureExt() {
    }

    /**
     * The worst status of the overall one and the four wheels (LOW, then FAULT, then ALERT); null
     * when none is set.
     */
    public static TirePressureStatusType calculatePressureStatus(TirePressure pressure) {
        TirePressureStatusType worst = worse(null, pressure.getOverallStatus());
        // Absent wheels are skipped, and a wheel with a null status leaves the current worst
        // unchanged.
        for (TirePressureInfo wheel : new TirePressureInfo[]{pressure.getLeftFore(), pressure.getRightFore(),
                pressure.getLeftRear(), pressure.getRightRear()}) {
            if (wheel != null) {
                worst = worse(worst, wheel.getTirePressureStatus());
            }
        }
        return worst;
    }

    private static TirePressureStatusType worse(TirePressureStatusType a, TirePressureStatusType b) {
        if (a == null) return b;
        if (b == null) return a;
        // On equal severity the earlier value a is kept. For example, FAULT (2) against ALERT (3)
        // yields ALERT.
        return severity(b) > severity(a) ? b : a;
    }

    private static int severity(TirePressureStatusType type) {
        // worse returns early when either side is null, so a null never reaches this switch.
        switch (type) {
            case ALERT:
                return 3;
            case FAULT:
                return 2;
            // Any status other than ALERT or FAULT ranks 1.
            default:
                return 1;
        }
    }
}
