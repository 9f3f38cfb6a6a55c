/*
 * Draws a centred row of dots sized in dp. notifyDataSetChanged reads the page count from the
 * pager's adapter and re-measures, so it must follow setViewPager and any change to the adapter.
 * setCurrentItem only picks which dot is filled and redraws.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ralvadex.dm.lib.R;

/**
 * A row of dots, one a page of the pager, the current page's dot filled. The page count is read
 * from the pager's adapter on notifyDataSetChanged; the current page is set by the caller.
 */
public class SimpleViewPagerIndicator extends View {

    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius 3 dp and gap 8 dp, converted to pixels with the screen density.
     */
    private final float dotRadius;
    private final float dotGap;

    @Nullable
    private ViewPager viewPager;
    private int count = 0;
    private int currentItem = 0;

    public SimpleViewPagerIndicator(Context context) {
        this(context, null);
    }

    public SimpleViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleViewPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 3 * density;
        dotGap = 8 * density;
        activePaint.setColor(ContextCompat.getColor(context, R.color.brand));
        inactivePaint.setColor(ContextCompat.getColor(context, R.color.indicator_inactive));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void notifyDataSetChanged() {
        // Without a pager or adapter the count is 0, which draws nothing.
        count = viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        // Width depends on count, so a new layout pass is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int item) {
        // The value is not checked against count; an index outside 0..count-1 leaves every dot
        // unfilled.
        currentItem = item;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 2 with three pages: radius 6 and gap 16 give 3 × 12 + 2 × 16 = 68 px,
        // plus padding.
        int width = (int) Math.ceil(count * 2 * dotRadius + Math.max(0, count - 1) * dotGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * dotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The same row width as in onMeasure.
        float rowWidth = count * 2 * dotRadius + Math.max(0, count - 1) * dotGap;
        // The row is centred in the view.
        float x = (getWidth() - rowWidth) / 2 + dotRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, dotRadius, i == currentItem ? activePaint : inactivePaint);
            // Step to the next centre: one diameter plus one gap.
            x += 2 * dotRadius + dotGap;
        }
    }
}
