/*
 * Builds a MaterialDialog around a custom layout with an optional icon, coloured background,
 * title, description and extra text, plus up to three buttons. Builder gathers the settings and
 * passes them to the private constructor, which stores them and calls create() at once. The
 * MaterialDialog therefore exists and is fully set up before show() is called. The buttons are
 * views from the layout, not the library's action buttons, so create() wires their clicks itself.
 */
package com.ralvadex.dm.lib.commons.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.ralvadex.dm.lib.R;

public class BaseDialog {

	private Context context;
	private MaterialDialog dialog;

	private Drawable icon;
	/**
	 * A value of 0 means no tint is applied.
	 */
	private int iconTint;
	/**
	 * This is a colour value. A value of 0 leaves the background view as the layout has it.
	 */
	private int background;
	private CharSequence title;
	private CharSequence description;
	private CharSequence additional;
	private String positiveText;
	private String negativeText;
	private String neutralText;

	/**
	 * When true, a button that has a callback dismisses the dialog after running it. The value is
	 * also passed to the MaterialDialog builder.
	 */
	private boolean autoDismiss;
	private boolean isCancelable;

	private MaterialDialog.SingleButtonCallback positiveCallback;
	private MaterialDialog.SingleButtonCallback negativeCallback;
	private MaterialDialog.SingleButtonCallback neutralCallback;
	private DialogInterface.OnCancelListener  cancelListener;

	/**
	 * Runs once from the constructor, so every field must already hold its final value. It builds
	 * the dialog first and then fills the custom view and buttons.
	 */
	@SuppressLint("InflateParams")
	private void create() {
		MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
		builder.theme(Theme.LIGHT);
		builder.cancelable(isCancelable);
		builder.autoDismiss(autoDismiss);
		builder.backgroundColor(ContextCompat.getColor(context, R.color.bg_ui));
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_base, null);
		// The false argument adds the custom view without wrapping it in a scroll view.
		builder.customView(view, false);
		View button_bar = view.findViewById(R.id.button_bar);
		Button positiveButton = view.findViewById(R.id.positive_button);
		Button negativeButton = view.findViewById(R.id.negative_button);
		Button neutralButton  = view.findViewById(R.id.neutral_button);

		if (cancelListener != null) {
			builder.cancelListener(cancelListener);
		}

		// The views are filled after the build, through getCustomView().
		dialog = builder.build();

		boolean hasButtons = false;

		if(dialog.getCustomView() != null) {
			// The tint is set apart from the image. A non-zero tint therefore also applies to the
			// layout's own icon when no Drawable is given.
			if (iconTint != 0) {
				ImageView imageView = dialog.getCustomView().findViewById(R.id.icon);
				ImageViewCompat.setImageTintList(
						imageView
						, ColorStateList.valueOf(iconTint));
			}

			if (icon != null) {
				((ImageView) dialog.getCustomView().findViewById(R.id.icon)).setImageDrawable(icon);
			}
			// A non-zero colour is painted on the background view and makes that view visible.
			if (background != 0) {
				dialog.getCustomView().findViewById(R.id.background).setBackgroundColor(background);
				dialog.getCustomView().findViewById(R.id.background).setVisibility(View.VISIBLE);
			}
			// The title and the extra text are shown only when given. The description is only
			// filled in, and its visibility stays as the layout has it.
			if (title != null) {
				((TextView) dialog.getCustomView().findViewById(R.id.title)).setText(title);
				dialog.getCustomView().findViewById(R.id.title).setVisibility(View.VISIBLE);
			}
			if (description != null) {
				((TextView) dialog.getCustomView().findViewById(R.id.description)).setText(description);
			}
			if (additional != null) {
				dialog.getCustomView().findViewById(R.id.additional).setVisibility(View.VISIBLE);
				((TextView) dialog.getCustomView().findViewById(R.id.additional)).setText(additional);
			}
		}

		// Each button is set up only when its text is non-null. With a callback, a click runs it
		// and then dismisses only if autoDismiss is on. Without a callback, a click always
		// dismisses, whatever autoDismiss says.
		if(positiveText != null) {
			positiveButton.setText(positiveText);
			if(positiveCallback != null) {
				positiveButton.setOnClickListener(v -> {
					positiveCallback.onClick(dialog, DialogAction.POSITIVE);
					if (autoDismiss) {
						dialog.dismiss();
					}
				});
			} else {
				positiveButton.setOnClickListener(v -> dialog.dismiss());
			}
			hasButtons = true;
		}
		if(negativeText != null) {
			negativeButton.setText(negativeText);
			if(negativeCallback != null) {
				negativeButton.setOnClickListener(v -> {
					negativeCallback.onClick(dialog, DialogAction.NEGATIVE);
					if(autoDismiss) {
						dialog.dismiss();
					}
				});
			} else {
				negativeButton.setOnClickListener(v -> dialog.dismiss());
			}
			hasButtons = true;
		}
		if(neutralText != null) {
			neutralButton.setText(neutralText);
			if(neutralCallback != null) {
				neutralButton.setOnClickListener(v -> {
					neutralCallback.onClick(dialog, DialogAction.NEUTRAL);
					if(autoDismiss) {
						dialog.dismiss();
					}
				});
			} else {
				neutralButton.setOnClickListener(v -> dialog.dismiss());
			}
			hasButtons = true;
		}
		// If no button has text, the whole bar is removed from the layout. For example, a dialog
		// with only a title shows no buttons.
		button_bar.setVisibility(hasButtons ? View.VISIBLE : View.GONE);
	}

	private BaseDialog(Context context, Drawable icon, int iconTint, int background, CharSequence title, CharSequence description, CharSequence additional,
					   String positiveText, String negativeText, String neutralText,
					   MaterialDialog.SingleButtonCallback positiveCallback, MaterialDialog.SingleButtonCallback negativeCallback, MaterialDialog.SingleButtonCallback neutralCallback, boolean autoDismiss, boolean isCancelable,
					   DialogInterface.OnCancelListener cancelListener) {
		this.context = context;
		this.icon = icon;
		this.iconTint = iconTint;
		this.background = background;
		this.title = title;
		this.description = description;
		this.additional = additional;
		this.positiveText = positiveText;
		this.negativeText = negativeText;
		this.neutralText = neutralText;
		this.positiveCallback = positiveCallback;
		this.negativeCallback = negativeCallback;
		this.neutralCallback  = neutralCallback;
		this.isCancelable = isCancelable;
		this.autoDismiss = autoDismiss;
		this.cancelListener = cancelListener;
		// create() runs last because it reads every field set above.
		create();
	}

	public MaterialDialog getDialog() {
		return dialog;
	}

	/**
	 * Shows the dialog built in the constructor and returns this, so calls can be chained.
	 */
	public BaseDialog show() {
		dialog.show();
		return this;
	}

	/**
	 * Collects settings through chained setters. Each setter overwrites the earlier value, so the
	 * last call wins.
	 */
	public static class Builder {

		/**
		 * Both default to true: a button with a callback dismisses the dialog, and the user can
		 * cancel it.
		 */
		private boolean autoDismiss = true;
		private boolean isCancelable = true;

		private DialogInterface.OnCancelListener cancelListener;

		private Context context;
		private Drawable icon;
		private int iconTint;
		private int background;
		private CharSequence title;
		private CharSequence description;
		private CharSequence additional;
		private String positiveText;
		private String negativeText;
		private String neutralText;

		private MaterialDialog.SingleButtonCallback positiveCallback;
		private MaterialDialog.SingleButtonCallback negativeCallback;
		private MaterialDialog.SingleButtonCallback neutralCallback;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder icon(Drawable icon) {
			this.icon = icon;
			return this;
		}

		public Builder iconTint(int tint) {
			this.iconTint = tint;
			return this;
		}

		public Builder background(int background) {
			this.background = background;
			return this;
		}

		public Builder title(CharSequence title) {
			this.title = title;
			return this;
		}

		public Builder description(CharSequence description) {
			this.description = description;
			return this;
		}

		public Builder additional(CharSequence additional) {
			this.additional = additional;
			return this;
		}

		public Builder positiveText(String text) {
			this.positiveText = text;
			return this;
		}

		/**
		 * The resource is turned into a String at once, using the Builder's context.
		 */
		public Builder positiveText(@StringRes int textRes) {
			this.positiveText = context.getString(textRes);
			return this;
		}

		public Builder negativeText(String text) {
			this.negativeText = text;
			return this;
		}

		public Builder negativeText(@StringRes int textRes) {
			this.negativeText = context.getString(textRes);
			return this;
		}

		public Builder neutralText(String text) {
			this.neutralText = text;
			return this;
		}

		public Builder neutralText(@StringRes int textRes) {
			this.neutralText = context.getString(textRes);
			return this;
		}

		public Builder positiveCallback(MaterialDialog.SingleButtonCallback callback) {
			this.positiveCallback = callback;
			return this;
		}

		public Builder negativeCallback(MaterialDialog.SingleButtonCallback callback) {
			this.negativeCallback = callback;
			return this;
		}

		public Builder neutralCallback(MaterialDialog.SingleButtonCallback callback) {
			this.neutralCallback = callback;
			return this;
		}

		public Builder autoDismiss(boolean autoDismiss) {
			this.autoDismiss = autoDismiss;
			return this;
		}

		public Builder cancelable(boolean isCancelable) {
			this.isCancelable = isCancelable;
			return this;
		}

		public Builder cancelListener(DialogInterface.OnCancelListener cancelListener) {
			this.cancelListener = cancelListener;
			return this;
		}

		/**
		 * Each call creates a new BaseDialog, and with it a new MaterialDialog, from the current
		 * settings without showing it.
		 */
		public BaseDialog build() {
			return new BaseDialog(context, icon, iconTint, background, title, description, additional,
					positiveText, negativeText, neutralText,
					positiveCallback, negativeCallback, neutralCallback, autoDismiss, isCancelable, cancelListener);
		}

		/**
		 * Builds a new dialog and shows it in one step.
		 */
		public BaseDialog show() {
			return build().show();
		}
	}
}
