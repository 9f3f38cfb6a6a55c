/*
 * A horizontal row of TextViews, inflated from a fixed layout, each labelled with the upper-cased
 * first letter of a weekday name, starting from a configurable day. init reads the styling and the
 * start day from XML attributes once, with resource defaults, and computes the weekday names once.
 * inflateDayNames maps each child to a name, and it runs again on every configuration change.
 * Names come from a resource array for Arabic locales and from DateFormatSymbols otherwise.
 */
package com.ralvadex.dm.lib.commons.ui.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Header row showing the first letters of the week-day names.
 */
@SuppressLint("NonConstantResourceId")
public class WeekDayView extends LinearLayout {

    protected int dayTextColor;
    protected int dayTextSize;
    /**
     * Applied as both top and bottom padding in init; left and right padding are kept.
     */
    protected int verticalPadding;

    private List<String> titles;

    /**
     * 1-based index into titles, which getTitles orders from Monday, so 1 starts the row on Monday
     * and 7 starts it on Sunday.
     */
    protected int weekStart = 1;

    public WeekDayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekDayView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @SuppressLint("CustomViewStyleable")
    void init(Context context, @Nullable AttributeSet attrs) {
        // In the layout editor nothing is set up, and titles stays null.
        if (isInEditMode()) return;
        setOrientation(HORIZONTAL);
        int textAppearance = R.style.Vanilla_TextAppearance_Footnote;

        titles = getTitles();

        Resources resources = getResources();

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WeekDayView);

        dayTextSize = ta.getDimensionPixelSize(R.styleable.WeekDayView_wdv_textSizeDay,
                resources.getDimensionPixelSize(R.dimen.week_day_text_size));
        dayTextColor = ta.getColor(R.styleable.WeekDayView_wdv_colorDayName, resources.getColor(R.color.txt_primary));

        verticalPadding = ta.getDimensionPixelSize(R.styleable.WeekDayView_wdv_monthVerticalPadding,
                resources.getDimensionPixelOffset(R.dimen.week_day_vertical_padding));

        // The XML attribute wdv_startWeek wins; otherwise the first weekday comes from
        // DateFormatUtils.
        weekStart = ta.getInt(R.styleable.WeekDayView_wdv_startWeek, DateFormatUtils.getFirstWeekDay().getValue());

        ta.recycle();

        inflate(context, R.layout.view_week_day_view, this);
        setPadding(getPaddingLeft(), verticalPadding, getPaddingRight(), verticalPadding);
        // Every child of the inflated layout is cast to TextView, so the layout must contain only
        // TextViews.
        for (int i = 0; i < getChildCount(); i++) {
            TextViewCompat.setTextAppearance((TextView) getChildAt(i), textAppearance);
        }

        inflateDayNames();
    }

    private void inflateDayNames() {
        for (int index = 0; index < getChildCount(); index++) {
            TextView textView = (TextView) getChildAt(index);
            // With weekStart 7, child 0 gets (7+0-1)%7 = 6 (Sunday) and child 1 gets 7%7 = 0
            // (Monday); with weekStart 1, child i simply gets entry i.
            int titlePosition = (weekStart + index - 1) % 7;
            textView.setText(titles.get(titlePosition).toUpperCase(Locale.getDefault()).substring(0, 1));
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reuses the titles list computed in init and rewrites only the letters shown.
        inflateDayNames();
    }

    private List<String> getTitles() {
        String[] titles;
        if (Locale.getDefault().toString().startsWith("ar")) {
            titles = getResources().getStringArray(R.array.arabic_short_weekdays);
        } else {
            DateFormatSymbols symbols = new DateFormatSymbols();
            // getShortWeekdays returns 8 entries: index 0 is empty and 1..7 run from Sunday to
            // Saturday. The Arabic resource array goes through the same rotation and removal, so
            // it must follow that layout.
            titles = symbols.getShortWeekdays();
        }

        // rotate array by -2 so that Monday comes first, then drop the entry left at index 6
        Collections.rotate(Arrays.asList(titles), -2);

        List<String> list = new LinkedList<>(Arrays.asList(titles));
        // After the rotation, index 6 holds the former empty slot 0 and index 7 holds Sunday, so
        // removing index 6 leaves seven names from Monday to Sunday. The LinkedList copy is needed
        // because the list from Arrays.asList has a fixed size and cannot remove.
        list.remove(6);
        return list;
    }
}
