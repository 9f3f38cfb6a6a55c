/*
 * Reads the VerticalDayPickerView styled attributes once, at construction, into final fields,
 * falling back to a library resource for every attribute the layout leaves unset. The constructor
 * obtains a single TypedArray and passes it to the nested SelectionParams so that selection
 * settings come from the same array. It recycles the array only after that nested constructor
 * returns. The view then passes this object, or parts of it, to its adapter and item decorations,
 * which read the fields directly.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;

class PickerViewParams {

    /**
     * Style resource ids rather than resolved values; the adapter applies them to each TextView it
     * creates through TextViewCompat.setTextAppearance.
     */
    @StyleRes
    final int monthTextAppearance;
    @StyleRes
    final int dayTextAppearance;

    /**
     * Pixel offset used as all four paddings of every month header.
     */
    final int monthPadding;
    final int daysBackgroundColor;
    /**
     * Unlike the other dimensions here, this one is held in scaled units rather than pixels.
     */
    final float dayTextSize;
    final int dayTextColor;
    final int selectedDayTextColor;
    final int disabledDayTextColor;
    final int monthBackgroundColor;
    /**
     * Pixel gap handed to GridOffsetDecoration.
     */
    final int daysSpacing;
    /**
     * Width and height in pixels of every day cell, so day cells are square.
     */
    final int daySize;
    final SelectionParams selectionParams;

    PickerViewParams(Context ctx, AttributeSet attrs) {
        Resources res = ctx.getResources();
        TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.VerticalDayPickerView);

        monthBackgroundColor = a.getColor(R.styleable.VerticalDayPickerView_VDP_monthBackgroundColor, res.getColor(R.color.bg_screen));
        monthTextAppearance = a.getResourceId(R.styleable.VerticalDayPickerView_VDP_monthTextAppearance, R.style.Vanilla_TextAppearance_Body1);
        // getDimensionPixelOffset truncates the fraction, whereas the size getters below round it.
        monthPadding = a.getDimensionPixelOffset(R.styleable.VerticalDayPickerView_VDP_monthPadding, res.getDimensionPixelSize(R.dimen.vertical_calendar_month_padding));

        dayTextAppearance = a.getResourceId(R.styleable.VerticalDayPickerView_VDP_dayTextAppearance, R.style.Vanilla_TextAppearance_Subhead2);
        daysBackgroundColor = a.getColor(R.styleable.VerticalDayPickerView_VDP_daysBackgroundColor, res.getColor(R.color.bg_ui));
        // The size is converted to a density-independent number because it ends up in
        // TextView.setTextSize, which reads its argument as scaled units.
        dayTextSize = a.getDimension(R.styleable.VerticalDayPickerView_VDP_textSizeDay, res.getDimension(R.dimen.text_14)) / res.getDisplayMetrics().density;
        // The adapter checks these three colors in a fixed order: disabled first, then selected,
        // then normal.
        dayTextColor = a.getColor(R.styleable.VerticalDayPickerView_VDP_colorNormalDay, res.getColor(R.color.txt_primary));
        selectedDayTextColor = a.getColor(R.styleable.VerticalDayPickerView_VDP_colorSelectedDayText, res.getColor(R.color.txt_light));
        disabledDayTextColor = a.getColor(R.styleable.VerticalDayPickerView_VDP_colorDisableDay, res.getColor(R.color.txt_disabled));

        daysSpacing = a.getDimensionPixelSize(R.styleable.VerticalDayPickerView_VDP_daySpacing, res.getDimensionPixelSize(R.dimen.vertical_calendar_days_spacing));
        daySize = a.getDimensionPixelSize(R.styleable.VerticalDayPickerView_VDP_daySize, res.getDimensionPixelSize(R.dimen.vertical_calendar_day_size));

        // Must run before recycle, because SelectionParams reads from the same TypedArray.
        selectionParams = new SelectionParams(ctx, a);

        // Once recycled, the array must not be read again.
        a.recycle();
    }

    /**
     * Converts a dimension resource from pixels to density-independent units, using the same
     * conversion as dayTextSize; for example, 42 px at density 3 gives 14.
     */
    private float retrieveDimension(Resources res, @DimenRes int resId) {
        return res.getDimension(resId) / res.getDisplayMetrics().density;
    }

    /**
     * Settings for drawing selected days, taken from the outer class's TypedArray.
     */
    static class SelectionParams {
        final int selectionColor;
        final int selectionHeight;
        @DrawableRes final int selectionMarker;

        final int strokeWidth;
        final VerticalDayPickerView.SelectionMode selectionMode;

        /**
         * Precondition: the array has not been recycled yet; the constructor is private, so only
         * the outer constructor creates it.
         */
        private SelectionParams(Context ctx, TypedArray a) {
            final Resources res = ctx.getResources();
            selectionMarker = a.getResourceId(R.styleable.VerticalDayPickerView_VDP_marker, R.drawable.bg_calendar_selection);
            selectionColor = a.getColor(R.styleable.VerticalDayPickerView_VDP_colorSelectedDayBackground, res.getColor(R.color.selected_day_background));
            selectionHeight = a.getDimensionPixelSize(R.styleable.VerticalDayPickerView_VDP_selectedDayHeight, res.getDimensionPixelSize(R.dimen.vertical_calendar_selection_height));
            // Not configurable through attributes; the int cast drops any fraction of the
            // converted value.
            strokeWidth = (int) UIUtils.dpToPixels(ctx, 1f);
            // Defaults to the Range code, and an unknown code falls back to Single through
            // SelectionMode.of.
            selectionMode = VerticalDayPickerView.SelectionMode.of(a.getInt(R.styleable.VerticalDayPickerView_VDP_selectionMode, VerticalDayPickerView.SelectionMode.Range.code));
        }
    }
}
