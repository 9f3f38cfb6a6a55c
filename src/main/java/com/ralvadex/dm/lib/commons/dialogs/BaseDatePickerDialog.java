/*
 * Shows an AlertDialog holding a DatePicker and, when OK is pressed, passes the chosen day to a
 * Callback as a LocalDate. The constructor does all the work: it inflates the layout, builds the
 * dialog, sets the starting day and any limits, recolours the wheel dividers and shows the dialog
 * at once. The picker is kept in a field so the OK handler can read its values later. Cancel only
 * dismisses.
 */
package com.ralvadex.dm.lib.commons.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;

import java.lang.reflect.Field;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import timber.log.Timber;

public class BaseDatePickerDialog {

	public interface Callback {
		void onSelect(LocalDate date);
	}

	private DatePicker picker;

	public BaseDatePickerDialog(Context context, LocalDate date, LocalDate minDate, LocalDate maxDate, Callback callback) {
		// A null date falls back to today. minDate and maxDate may be null, which leaves that side
		// without a limit.
		DatePickerForOldDeviceDialog(context, date == null ? LocalDate.now() : date, minDate, maxDate, callback);
	}

	public BaseDatePickerDialog(Context context, Callback callback) {
		// Creates and shows a second dialog with today's date and no limits, and the callback
		// belongs to that instance.
		new BaseDatePickerDialog(context, null, null, null, callback);
	}

	private void DatePickerForOldDeviceDialog(Context context, LocalDate date, LocalDate minDate, LocalDate maxDate, Callback callback) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, null);

		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Vanilla_Theme_Dlg);
		builder.setView(view)
				.setPositiveButton(R.string.ok, (dialog, arg1) -> {
					if (picker != null) {
						// DatePicker months start at 0 and LocalDate months start at 1, so picker
						// month 0 becomes January (1).
						callback.onSelect(LocalDate.of(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
					}
				})
				.setNegativeButton(R.string.cancel, (dialog, arg1) -> dialog.dismiss());

		AlertDialog dialog = builder.create();

		picker = view != null ? view.findViewById(R.id.DialogDatePicker_Picker) : null;

		// If the picker view is missing, the dialog is built but never shown.
		if (picker == null) return;

		// The month goes back to the picker's 0-based form, so March (3) becomes 2. The change
		// listener does nothing.
		picker.init(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth(), (view1, year, monthOfYear, dayOfMonth) -> {
		});

		setMinMaxDay(minDate, maxDate);
		setColorForOldDatePickerDivider(context);

		dialog.show();
	}

	private void setColorForOldDatePickerDivider(Context context) {
		// Goes into picker child 0 and then its child 0. For each NumberPicker there, it sets the
		// private mSelectionDivider field to app_line by reflection, and any failure is only
		// logged.
		LinearLayout wrap1 = (LinearLayout) picker.getChildAt(0);
		LinearLayout wrap2 = (LinearLayout) wrap1.getChildAt(0);
		for (int i = 0; i < wrap2
				.getChildCount(); i++) {

			if (wrap2.getChildAt(i) instanceof NumberPicker) {
				NumberPicker picker = (NumberPicker) wrap2.getChildAt(i);
				java.lang.reflect.Field[] fields = NumberPicker.class.getDeclaredFields();
				for (Field pf : fields) {
					if (pf.getName().equals("mSelectionDivider")) {
						pf.setAccessible(true);
						try {
							Drawable drawable = ContextCompat.getDrawable(context, R.drawable.app_line);
							pf.set(picker, drawable);
						} catch (IllegalArgumentException | Resources.NotFoundException
								| IllegalAccessException e) {
							Timber.e(e);
						}
						break;
					}
				}

			}

		}
	}

	private void setMinMaxDay(LocalDate minDate, LocalDate maxDate) {
		if (picker == null) return;

		if (maxDate != null) {
			// Each limit is midnight at the start of that day in the device's time zone, given in
			// epoch milliseconds.
			picker.setMaxDate(maxDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
		}
		if (minDate != null) {
			picker.setMinDate(minDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
		}
	}
}
