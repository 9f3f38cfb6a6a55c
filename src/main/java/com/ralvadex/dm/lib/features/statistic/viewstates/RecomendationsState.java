package com.ralvadex.dm.lib.features.statistic.viewstates;

import android.content.Context;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.MotivationalMessage;
import com.ralvadex.dm.lib.R;

/**
 * The advice shown under the statistics, taken from the period's motivational message.
 */
public class RecomendationsState {

    public final String title;
    public final String text;
    /**
     * False when the period came without a message, so the block is hidden.
     */
    public final boolean isVisible;

    public RecomendationsState(Context context, @Nullable MotivationalMessage message) {
        title = context.getString(R.string.driving_efficiency_recommendations);
        text = message != null ? message.getTitle() : null;
        isVisible = text != null && !text.isEmpty();
    }
}
