/*
 * Shows the end of a time span as a date line and a time line. The view inflates its layout into
 * itself on construction, and setDuration passes a start and a length to HistoryUtils and writes
 * the returned date and time texts.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;

public class DurationView extends FrameLayout {

	private View rightPanel;
	private TextView rightDate, rightTime;

	public DurationView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public DurationView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DurationView(Context context) {
		super(context);
		init();
	}

	/**
	 * Every constructor calls this, so the text fields are bound before setDuration can run.
	 * Inflating with this view as root attaches the layout directly inside the frame.
	 */
	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rootView = inflater.inflate(R.layout.view_duration, this);

		rightPanel = rootView.findViewById(R.id.rightPanel);
		rightDate = rootView.findViewById(R.id.rightDate);
		rightTime = rootView.findViewById(R.id.rightTime);
	}

	public void setDuration(LocalDateTime start, Duration duration) {
		HistoryUtils.Duration dur = HistoryUtils.getDuration(getContext(), start, duration);
		rightDate.setText(dur.getDate());
		rightTime.setText(dur.getTime());
	}
}
