package com.ralvadex.dm.lib.features.telematics;

import android.content.Context;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.DeviceSensors;
import com.ralvadex.dm.lib.features.telematics.models.VoltageInfo;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemViewRenderer;

import org.threeten.bp.Duration;

public class TelematicsUtils {

    /**
     * The voltage reading and its range from the sensors' voltage level; no level gives a null
     * value on an empty range.
     */
    public static VoltageInfo getVoltageInfo(@Nullable DeviceSensors sensors) {
        com.melvitec.sdk.model.VoltageInfo level = sensors == null ? null : sensors.getVoltageLevelInfo();
        if (level == null) {
            return new VoltageInfo(null, 0f, 0f);
        }
        return new VoltageInfo(level.getValue(), level.getMin().floatValue(), level.getMax().floatValue());
    }

    public static String getDurationString(Context context, Duration duration) {
        return HistoryItemViewRenderer.getDurationString(context, duration);
    }
}
