// Stands in for com.whiteelephant.monthpicker.MonthPickerDialog (MonthAndYearPicker by whiteelephant).
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * A dialog with a month wheel and a year wheel; OK gives the month (0 = January) and the year picked.
 */
public class MonthPickerDialog extends AlertDialog {

    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;

    private MonthPickerDialog(Builder builder) {
        super(builder.context);
        monthPicker = new NumberPicker(builder.context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(Arrays.copyOf(DateFormatSymbols.getInstance().getShortMonths(), 12));
        monthPicker.setValue(builder.activatedMonth);
        yearPicker = new NumberPicker(builder.context);
        yearPicker.setMinValue(builder.minYear);
        yearPicker.setMaxValue(builder.maxYear);
        yearPicker.setValue(builder.activatedYear);

        LinearLayout layout = new LinearLayout(builder.context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        setView(layout);
        setButton(BUTTON_POSITIVE, builder.context.getString(android.R.string.ok),
                (dialog, which) -> builder.listener.onDateSet(monthPicker.getValue(), yearPicker.getValue()));
        setButton(BUTTON_NEGATIVE, builder.context.getString(android.R.string.cancel), (dialog, which) -> dismiss());
    }

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private final int activatedYear;
        private final int activatedMonth;
        private int minYear = 1900;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);

        public Builder(Context context, OnDateSetListener listener, int activatedYear, int activatedMonth) {
            this.context = context;
            this.listener = listener;
            this.activatedYear = activatedYear;
            this.activatedMonth = activatedMonth;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(this);
        }
    }
}
