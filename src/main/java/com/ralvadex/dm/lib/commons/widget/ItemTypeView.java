/*
 * Shows an item type label next to an optional days-left icon and text. setType hides the whole
 * view when there is no type. setDaysLeft chooses the days-left wording, then caps the type
 * label's width once, just before the next draw. The cap leaves room for whatever days-left parts
 * are visible.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;

public class ItemTypeView extends LinearLayout {
	private TextView feedTypeView;
	private ImageView daysLeftIconView;
	private TextView daysLeftView;

	public ItemTypeView(Context context) {
		super(context);
		init();
	}

	public ItemTypeView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ItemTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public ItemTypeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.layout_offer_type, this);
		feedTypeView = findViewById(R.id.feed_type);
		daysLeftIconView = findViewById(R.id.days_left_icon);
		daysLeftView = findViewById(R.id.days_left);
	}

	/**
	 * A null type hides the whole row, including any days-left parts.
	 */
	public void setType(@Nullable String feedType) {
		if(feedType == null){
			setVisibility(GONE);
		} else {
			setVisibility(VISIBLE);
			feedTypeView.setText(feedType);
		}
	}

	public void setDaysLeft(boolean showDaysLeft, @Nullable Integer daysLeft) {

		String daysLeftText = "";

		if(showDaysLeft) {
			daysLeftIconView.setVisibility(VISIBLE);
			daysLeftView.setVisibility(VISIBLE);

			// Example: null gives the ongoing text, 3 gives the plural resource for quantity 3,
			// and 0 or less gives the expired text.
			if (daysLeft == null) {
				daysLeftText = getResources().getString(R.string.special_offer_ongoing_title);
			} else if (daysLeft > 0) {
				daysLeftText = getResources().getQuantityString(R.plurals.days_count, daysLeft, daysLeft);
			} else { // expired
				daysLeftText = getResources().getString(R.string.special_offer_expired_title_copy);
			}

			daysLeftView.setText(daysLeftText);

		} else {
			daysLeftIconView.setVisibility(GONE);
			daysLeftView.setVisibility(GONE);
		}

		invalidate();

		// The listener needs an effectively final copy of the chosen text; when days-left is
		// hidden that copy is "".
		String finalDaysLeftText = daysLeftText;
		getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				// The listener removes itself on its first call, so each setDaysLeft call adjusts
				// the width only once.
				ItemTypeView.this.getViewTreeObserver().removeOnPreDrawListener(this);

				LinearLayout.LayoutParams daysLeftIconParams = (LinearLayout.LayoutParams)
					daysLeftIconView.getLayoutParams();
				LinearLayout.LayoutParams daysLeftTextParams = (LinearLayout.LayoutParams)
					daysLeftView.getLayoutParams();

				Rect daysLeftTextBounds = new Rect();
				// The width is measured from the text's pixel bounds, not from the days-left
				// view's current width.
				daysLeftView.getPaint().getTextBounds(finalDaysLeftText, 0,
					finalDaysLeftText.length(), daysLeftTextBounds);

				/* Setup fixed width for feedTypeView */
				int width = getWidth();
				// Example: width 300, icon 24 with margins 4 and 4 leaves 268. Text bounds of 60
				// with no margins, plus 8 dp (16 px at density 2), leave 192 for the type label.
				if (daysLeftIconView.getVisibility() == VISIBLE) {
					width -= daysLeftIconView.getWidth() + daysLeftIconParams.getMarginStart()
						+ daysLeftIconParams.getMarginEnd();
				}
				if (daysLeftView.getVisibility() == VISIBLE) {
					width -= daysLeftTextBounds.width() + daysLeftTextParams.getMarginStart()
						+ daysLeftTextParams.getMarginEnd() + UIUtils.dip2px(8.0F);
				}

				feedTypeView.setMaxWidth(width);
				// Returning true lets the pending draw go ahead.
				return true;
			}
		});
	}
}
