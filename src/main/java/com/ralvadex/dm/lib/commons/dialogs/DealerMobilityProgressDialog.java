/*
 * Shows a modal dialog with a spinning progress bar beside a message, built in code rather than
 * from a layout. The message defaults to the loading string and can be changed by resource id
 * while the dialog is open. setVisible switches between show and hide.
 */
package com.ralvadex.dm.lib.commons.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

public class DealerMobilityProgressDialog extends Dialog {

	protected Activity act;

    protected TextView tvMessage;

	public DealerMobilityProgressDialog(Activity act) {
		this(act, R.string.message_loading);
	}

	/**
	 * Touches outside the dialog do not close it. Both views sit in one horizontal row, padded by
	 * 16dp on every side.
	 */
	public DealerMobilityProgressDialog(Activity act, int message) {
		super(act, R.style.Vanilla_Theme_Dlg);

		this.act = act;

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		int padding = Utils.convertDipToPx(getContext(), 16);
		setCanceledOnTouchOutside(false);

		LinearLayout layout = new LinearLayout(this.act);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		ProgressBar progressBar = new ProgressBar(this.act);
		LinearLayout.LayoutParams progressParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(progressBar, progressParam);

        tvMessage = new TextView(this.act);
        // The left padding separates the text from the spinner. The right padding is 10 raw
        // pixels, not dp.
        tvMessage.setPadding(padding, 0, 10, 0);
        TextViewCompat.setTextAppearance(tvMessage, R.style.Vanilla_TextAppearance_Body2);
		tvMessage.setGravity(Gravity.CENTER_VERTICAL);
		setMessage(message);
		LinearLayout.LayoutParams msgParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		layout.addView(tvMessage, msgParam);
		setContentView(layout);
	}

	public void setMessage(int message) {
	    tvMessage.setText(message);
    }

	/**
	 * hide() keeps the dialog attached, so setVisible(true) can show it again.
	 */
	public void setVisible(boolean visible) {
		if (visible) {
			show();
		} else {
			hide();
		}
	}
}
