/*
 * A FrameLayout that inflates a header label and left and right arrow images for stepping between
 * weeks. Callers set the header text, the click listeners, the enabled state of each arrow (which
 * also swaps its icon between the brand and soft drawables) and the visibility of both arrows
 * together. Every setter acts directly on the child views found in initView, so each one depends
 * on that inflation having succeeded.
 */
package com.ralvadex.dm.lib.commons.ui.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;

import java.util.Objects;

import timber.log.Timber;

/**
 * calendar widget with ability to navigate between weeks
 */
public class WeekView extends FrameLayout {

    private TextView header;
    private ImageView leftControl;
    private ImageView rightControl;
    /**
     * Last value passed to setControlsVisibility, one of the View visibility constants;
     * getControlsVisibility returns it without reading the arrows.
     */
    private int controlsVisibility = VISIBLE;

    /**
     * This constructor calls initView, so header and both controls are set as with the other
     * constructors.
     */
    public WeekView(Context context) {
        super(context);
        initView();
    }

    public WeekView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Any inflation failure is only logged; the fields then stay null.
        try {
            // requireNonNull turns a missing inflater service into an exception, which ends up in
            // the catch below.
            LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(
                    getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));

            // Inflating with this as the root attaches the layout's views to this FrameLayout, so
            // the findViewById calls below search its new children.
            View rootView = inflater.inflate(R.layout.view_week, this);
            header = rootView.findViewById(R.id.header);
            leftControl = rootView.findViewById(R.id.leftControl);
            rightControl = rootView.findViewById(R.id.rightControl);

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void setHeaderText(String header) {
        this.header.setText(header);
    }

    public void setLeftControlEnabled(boolean enabled) {
        leftControl.setEnabled(enabled);
        // The icon follows the enabled state: the brand drawable when enabled, the soft drawable
        // when disabled.
        leftControl.setImageResource(enabled ? R.drawable.ic_24_back_brand : R.drawable.ic_24_back_soft);
    }

    public void setRightControlEnabled(boolean enabled) {
        rightControl.setEnabled(enabled);
        rightControl.setImageResource(enabled ? R.drawable.ic_24_next_brand : R.drawable.ic_24_next_soft);
    }

    public void setOnLeftControlClicked(OnClickListener listener) {
        leftControl.setOnClickListener(listener);
    }

    public void setOnRightControlClicked(OnClickListener listener) {
        rightControl.setOnClickListener(listener);
    }

    /**
     * The same value is applied to both arrows; the header's visibility is left unchanged.
     */
    public void setControlsVisibility(int controlsVisibility) {
        this.controlsVisibility = controlsVisibility;
        leftControl.setVisibility(controlsVisibility);
        rightControl.setVisibility(controlsVisibility);
    }

    public int getControlsVisibility() {
        return controlsVisibility;
    }

    /**
     * Reads back the text currently shown, whether set through setHeaderText or the layout.
     */
    public String getHeader() {
        return this.header.getText().toString();
    }
}
