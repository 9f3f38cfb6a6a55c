/*
 * Base for list renderers of history rows, adding a shared formatter that turns a duration into
 * short localized text.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

import java.util.Locale;

import org.threeten.bp.Duration;

public abstract class HistoryItemViewRenderer<M, VH extends RecyclerView.ViewHolder> extends ViewRenderer<M, VH> {

	public HistoryItemViewRenderer(@NonNull Class<M> itemType, @NonNull Context context) {
		super(itemType, context);
	}

	/**
	 * Picks the largest unit present and drops seconds. 26h30m gives day count 1 and hour count 2
	 * with the day and hour labels. 90 minutes gives 1 with the hour label and 30 with the minute
	 * label. 45 minutes gives only the minutes.
	 */
	public static String getDurationString(Context context, Duration duration) {
		if (duration.toDays() >= 1) {
			return String.format(Locale.getDefault(), "%d %s %d %s", duration.toDays(), context.getString(R.string.duration_d),
					duration.toHours() % 24, context.getString(R.string.duration_h));
		}

		if (duration.toHours() % 24 >= 1) {
			return String.format(Locale.getDefault(), "%d %s %d %s", duration.toHours(), context.getString(R.string.duration_h),
					duration.toMinutes() % 60, context.getString(R.string.duration_min));
		}

		return String.format(Locale.getDefault(), "%d %s", duration.toMinutes() % 60, context.getString(R.string.duration_min));
	}
}
