/*
 * Draws a divider along the bottom edge of each visible list row, on top of the row content. The
 * divider normally starts 72dp from the left and reaches the right edge of the list.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

public class HistoryEventDivider extends RecyclerView.ItemDecoration {

	private Drawable mDivider;

	private int leftMargin;

	public HistoryEventDivider(Context context) {

		mDivider = ContextCompat.getDrawable(context, R.drawable.recyclerview_divider);
		leftMargin = Utils.convertDipToPx(context, 72);
	}

	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

		c.save();

		int left = leftMargin;
		int right = parent.getWidth();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			int position = parent.getChildAdapterPosition(child);
			int l;
			int size = parent.getAdapter().getItemCount();
			// The start x depends on list size. With one item the divider is full width. With two
			// items it is full width under the first and zero width under the second. With more
			// than four items it is full width under positions 0, 1 and the second-to-last, zero
			// width under the last, and inset elsewhere. For example, with six items rows 0, 1 and
			// 4 are full, row 5 gets none, and rows 2 and 3 are inset.
			if ((size == 1) || ((size == 2) && (position == 0))) {
				l = 0;
			} else if (size == 2 && position == 1) {
				l = right;
			} else if ((size > 4 && (position <= 1 || position == parent.getAdapter().getItemCount() - 2))) {
				l = 0;
			} else if (size > 4 && position == parent.getAdapter().getItemCount() - 1) {
				l = right;
			} else {
				l = left;
			}
			final Rect bounds = new Rect();
			parent.getDecoratedBoundsWithMargins(child, bounds);

			// Adding the translation keeps the divider with rows that are moving during an
			// animation. The divider sits inside the row's bounds, ending at its bottom edge.
			final int bottom = bounds.bottom + Math.round(ViewCompat.getTranslationY(child));
			final int top = bottom - mDivider.getIntrinsicHeight();
			mDivider.setBounds(l, top, right, bottom);
			mDivider.draw(c);
		}

		c.restore();
	}
}
