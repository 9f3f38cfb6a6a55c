/*
 * Compound filter row with an optional icon, a title, an optional description and a value text.
 * Each constructor inflates the row layout first and only then reads XML attributes, because the
 * attribute step pushes its values through the public setters, which write into the views found
 * during inflation. The icon tint read from XML is kept in a field and applied by
 * setTitleDrawable, including on later calls from code.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ralvadex.dm.lib.R;

public class FilterButton extends ConstraintLayout {

	private TextView txtValue;
	private TextView txtTitle;
	private TextView txtDescription;
	private ImageView iconView;
	private int drawableTint;

	public FilterButton(Context context) {
		super(context);
		init(context, null);
	}

	public FilterButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public FilterButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	/**
	 * Order matters: readAttributes calls setters that dereference the view fields, and those
	 * fields are null until inflate has run.
	 */
	private void init(Context context, AttributeSet attrs) {
		inflate(context);
		readAttributes(context, attrs);
	}

	private void inflate(Context context) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (layoutInflater != null) {
			layoutInflater.inflate(R.layout.layout_filter_item, this, true);
		}

		iconView = findViewById(R.id.icon_view);
		txtTitle = findViewById(R.id.txt_title);
		txtDescription = findViewById(R.id.txt_description);
		txtValue = findViewById(R.id.txt_value);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FilterButton, 0, 0);
			final Drawable titleDrawable;
			// From Lollipop on, the typed array can load the drawable itself. On older versions
			// the resource id is read and loaded through AppCompatResources, with -1 meaning the
			// attribute is absent.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				titleDrawable = a.getDrawable(R.styleable.FilterButton_fb_titleDrawable);
			} else {
				final int resourceId = a.getResourceId(R.styleable.FilterButton_fb_titleDrawable, -1);
				titleDrawable = (resourceId == -1) ? null : AppCompatResources.getDrawable(getContext(), resourceId);
			}
			// Must be read before setTitleDrawable below, which tints only when this field is
			// non-zero, so 0 means no tint.
			drawableTint = a.getColor(R.styleable.FilterButton_fb_titleDrawableTint, 0);
			final int textSize = a.getDimensionPixelSize(R.styleable.FilterButton_fb_valueTextSize, 0);
			final String titleText = a.getString(R.styleable.FilterButton_fb_titleText);
			final String descText = a.getString(R.styleable.FilterButton_fb_descriptionText);
			final String valueText = a.getString(R.styleable.FilterButton_fb_valueText);

			// All values are already held in locals, so the typed array can be recycled before the
			// setters run.
			a.recycle();

			setTitleDrawable(titleDrawable);
			setTitleText(titleText);
			setDescriptionText(descText);
			setValueText(valueText);
			setValueTextSize(textSize);
		}
	}

	@SuppressWarnings("unused")
	public void setTitleDrawable(Drawable drawable) {
		iconView.setVisibility((drawable != null) ? View.VISIBLE : View.GONE);
		if (drawable != null) {
			// Wrapping and mutating gives the tint its own drawable state, so other users of the
			// same resource keep their original color.
			if (drawableTint != 0) {
				final Drawable wrapped = DrawableCompat.wrap(drawable);
				drawable = wrapped.mutate();
				DrawableCompat.setTint(drawable, drawableTint);
			}
			iconView.setImageDrawable(drawable);
		}
	}

	public void setTitleText(@StringRes int stringRes) {
		txtTitle.setText(stringRes);
	}

	public void setTitleText(String str) {
		txtTitle.setText(str);
	}

	public void setDescriptionText(String str) {
		// Null or empty text collapses the description so it takes no space.
		txtDescription.setVisibility(TextUtils.isEmpty(str) ? GONE : VISIBLE);
		txtDescription.setText(str);
	}

	public void setValueText(@StringRes int stringRes) {
		txtValue.setText(stringRes);
	}

	public void setValueText(String str) {
		txtValue.setText(str);
	}

	public void setValueTextSize(int textSize) {
		// Zero, the default when the attribute is missing, keeps the size from the layout.
		// Positive values are applied as raw pixels, matching what getDimensionPixelSize returns.
		if (textSize > 0) {
			txtValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		}
	}
}
