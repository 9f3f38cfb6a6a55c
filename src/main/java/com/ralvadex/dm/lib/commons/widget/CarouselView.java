/*
 * Shows pages as a centred carousel. The adapter's fixed item width sets equal left and right
 * padding, so one page sits in the middle while its neighbours are drawn in the padding area. A
 * page transformer shrinks and fades each page by its distance from the centre. Padding and page
 * margin are recomputed on every measure, and once more shortly after an adapter is set. Adapter
 * adapts PagerAdapter to ViewHolder objects, so pages are created and then bound much as in a
 * RecyclerView.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class CarouselView extends ViewPager {

	public CarouselView(@NonNull Context context) {
		super(context);
		init();
	}

	public CarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// Each CarouselView creates its own transformer, so the parent pager the transformer
		// caches belongs to this view alone.
		setPageTransformer(false, new CarouselTransformer());
		// With clipping to padding off, pages inside the side padding stay visible next to the
		// centred page.
		setClipToPadding(false);
	}

	private Adapter adapter;

	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		super.setAdapter(adapter);
		// The delayed pass covers a measured width that may still be 0 straight after the adapter
		// is set. It reads the field when it runs, so it uses whichever adapter is current 100 ms
		// later.
		postDelayed(() -> updatePadding(this.adapter), 100);
	}

	protected void updatePadding(Adapter adapter) {
		if (adapter == null) {
			return;
		}
		// Example: width 1080 and itemWidth 600 give padding 240 on each side, which centres the
		// 600-wide page. The gap is (1080 - 1800) / 2 = -360. The margin is negative whenever
		// itemWidth exceeds a third of the width, and that pulls neighbouring pages closer.
		int leftpadding = (getMeasuredWidth() - adapter.itemWidth) / 2;
		setPadding(leftpadding, 0, leftpadding, 0);
		int gap = (getMeasuredWidth() - adapter.itemWidth * 3) / 2;
		setPageMargin(gap);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		updatePadding(adapter);
	}

	// common view holder from recycler view holder
	public static abstract class ViewHolder {
		public final View itemView;

		protected ViewHolder(View view) {
			itemView = view;
		}
	}

	public static abstract class Adapter<VH extends ViewHolder> extends PagerAdapter {
		private final int itemWidth;

		protected Adapter(int itemWidth) {
			this.itemWidth = itemWidth;
		}

		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object holder) {
			// instantiateItem returns the holder rather than the view, so a page matches only when
			// its view is that holder's itemView.
			return holder instanceof ViewHolder && ((ViewHolder) holder).itemView == view;
		}

		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, int position) {
			// The holder is bound before its view is added to the container, so the view is
			// attached with its content already set.
			VH holder = onCreateViewHolder(container, position);
			onBindViewHolder(holder, position);
			container.addView(holder.itemView);
			return holder;
		}

		@Override
		public void destroyItem(@NonNull ViewGroup container, int position,
																	@NonNull Object holder) {
			if(holder instanceof ViewHolder){
				container.removeView(((ViewHolder) holder).itemView);
			} else {
				Timber.w("Unexpected holder object with type '%s'", holder.getClass().getSimpleName());
			}
		}

		public abstract VH onCreateViewHolder(@NonNull ViewGroup container, int position);

		public abstract void onBindViewHolder(@NonNull VH holder, int position);
	}

	public static class CarouselTransformer implements PageTransformer {

		public static final float SCALE_RATE = 0.7F;
		private ViewPager viewPager;

		@Override
		public void transformPage(@NotNull View view, float pos) {
			if (viewPager == null) {
				viewPager = (ViewPager) view.getParent();
			}

			// currPos is the page centre's offset in pixels from the centre of the pager's visible
			// area; it is 0 for the centred page.
			int currPos = view.getLeft() - viewPager.getScrollX() + (view.getMeasuredWidth() / 2) - (viewPager.getMeasuredWidth() / 2);
			// Example: pager width 1000 and a page centre 500 px away give 1 - 500 * 0.7 / 1000 =
			// 0.65.
			float scale = 1.0F - Math.abs(currPos * SCALE_RATE / viewPager.getMeasuredWidth());
			if (scale > 0.0F) {
				view.setScaleX(scale);
				view.setScaleY(scale);
			}
			// Alpha is set from the same value even when the scale step above is skipped.
			view.setAlpha(scale);
		}

	}

}
