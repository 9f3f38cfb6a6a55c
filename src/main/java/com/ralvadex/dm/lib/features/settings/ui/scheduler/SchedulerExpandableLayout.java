/*
 * A frame layout that inflates the scheduler row, forwards its time, weekday and delete clicks to
 * an OnSchedulerListener, and animates its own height between a collapsed height and the tallest
 * child's height. When not animating, onMeasure records the expanded height for the current
 * orientation. expand and collapse set the status to MOVING and start a Scroller between the two
 * heights. A posted runnable then writes each scroller value into the layout params height, and
 * sets the final status and notifies the expand listener when the scroll ends.
 */
package com.ralvadex.dm.lib.features.settings.ui.scheduler;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

public class SchedulerExpandableLayout extends FrameLayout {

    private static final int DEFAULT_DURATION = 200;
    /**
     * Fallback collapsed height in dp, used whenever collapseHeight is not positive.
     */
    private static final int DEFAULT_DURATION_COLLAPSE_HEIGHT = 84;  // dp
    private static final Interpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    private Interpolator interpolator;
    /**
     * Collapsed height in pixels, read from the attribute and then overwritten during measuring
     * with the tallest child height found up to the collapse view.
     */
    private int collapseHeight;
    private int duration;
    private Scroller scroller;
    private OnExpandListener expandListener;
    /**
     * Expanded heights are kept per orientation so that after a rotation the height measured in
     * the current orientation is used; each stays -1 until a measure pass in that orientation.
     */
    private int portraitMeasuredHeight = -1;
    private int landscapeMeasuredHeight = -1;
    /**
     * Changed only by init, expand, collapse and movingRunnable; MOVING blocks new expand or
     * collapse calls and stops onMeasure from re-recording the expanded height.
     */
    private Status status = Status.COLLAPSED;
    private View collapseView;
    private TextView title;
    private TextView subtitle;
    private TextView changeTimeView;
    private View dropdown;
    private OnSchedulerListener schedulerListener;

    public SchedulerExpandableLayout(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public SchedulerExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public SchedulerExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SchedulerExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The scroller is created first, so it exists even without attributes. With attributes, this
     * reads the collapse height, duration and initial expanded flag, inflates the row and binds
     * its children; without them it returns before inflating.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        refreshScroller();

        if (attrs == null) {
            return;
        }

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SchedulerExpandableLayout,
                defStyleAttr, defStyleRes);
        collapseHeight = arr.getDimensionPixelOffset(R.styleable.SchedulerExpandableLayout_schexl_collapseHeight, 0);
        duration = arr.getInteger(R.styleable.SchedulerExpandableLayout_schexl_duration, 0);
        boolean flippedExpanded = arr.getBoolean(R.styleable.SchedulerExpandableLayout_schexl_expanded, false);
        status = flippedExpanded ? Status.EXPANDED : Status.COLLAPSED;
        arr.recycle();

        inflate(getContext(), R.layout.view_schedule_expandable, this);

        reset();
    }

    /**
     * The time, weekday and delete clicks call schedulerListener directly, so setSchedulerListener
     * must run before the user can tap them.
     */
    public void reset(){
        collapseView = findViewById(com.ralvadex.dm.lib.R.id.collapseView);
        title = findViewById(com.ralvadex.dm.lib.R.id.title);
        subtitle = findViewById(R.id.subtitle);
        changeTimeView = findViewById(R.id.change_time);
        dropdown = findViewById(R.id.dropdown);

        findViewById(R.id.change_time).setOnClickListener(view -> schedulerListener.onTimeClick());
        findViewById(R.id.changeWeekDays).setOnClickListener(view -> schedulerListener.onChangeWeekDaysClick());
        findViewById(R.id.delete).setOnClickListener(view -> schedulerListener.onDeleteClick());

        dropdown.setOnClickListener(view -> SchedulerExpandableLayout.this.toggle());
    }

    /**
     * While MOVING the children are not re-measured, so the stored target height stays fixed. In
     * that case the incoming height spec is passed through, and movingRunnable changes that height
     * through the layout params.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!isMoving()) {
            int maxChildHeight = getMaxChildHeight(widthMeasureSpec);
            setExpandedMeasuredHeight(maxChildHeight);
        }
        if (isExpanded()) {
            setMeasuredDimension(widthMeasureSpec, getExpandedMeasuredHeight());
        } else if (isCollapsed()) {
            setMeasuredDimension(widthMeasureSpec, getTotalCollapseHeight());
        } else {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Each child is measured with a zero (UNSPECIFIED) height spec. When the collapse view is
     * reached, collapseHeight takes the tallest height so far, earlier children included: children
     * of 60 and 48 px up to the collapse view give 60, and later taller children raise only the
     * returned value.
     */
    private int getMaxChildHeight(int parentWidthMeasureSpec) {
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            measureChild(child, parentWidthMeasureSpec, 0);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            if (child.getId() == collapseView.getId()) {
                measureCollapseView(maxHeight);
            }
        }
        return maxHeight;
    }

    private void measureCollapseView(int maxHeight) {
        setCollapseHeight(maxHeight);
    }

    /**
     * A positive collapseHeight wins, otherwise 84 dp in pixels; movingRunnable also compares
     * against this value to pick the end state.
     */
    private int getTotalCollapseHeight() {
        return collapseHeight > 0 ? collapseHeight : Utils.convertDipToPx(getContext(), DEFAULT_DURATION_COLLAPSE_HEIGHT);
    }

    private int getExpandedMeasuredHeight() {
        return isPortrait() ? portraitMeasuredHeight : landscapeMeasuredHeight;
    }

    private void setExpandedMeasuredHeight(int measuredHeight) {
        if (isPortrait()) {
            this.portraitMeasuredHeight = measuredHeight;
        } else {
            this.landscapeMeasuredHeight = measuredHeight;
        }
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Zero or negative values, including the attribute's default of 0, fall back to 200 ms.
     */
    private int getAnimateDuration() {
        return (duration > 0) ? duration : DEFAULT_DURATION;
    }

    /**
     * While the scroller reports progress, its value becomes the layout height and the runnable
     * reposts itself. Once it has finished, an end value equal to the collapsed height means
     * COLLAPSED, any other value means EXPANDED, and the matching event fires.
     */
    private Runnable movingRunnable = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                getLayoutParams().height = scroller.getCurrY();
                requestLayout();

                post(this);
            } else {
                if (scroller.getCurrY() == getTotalCollapseHeight()) {
                    status = Status.COLLAPSED;
                    notifyCollapseEvent();
                } else {
                    status = Status.EXPANDED;
                    notifyExpandEvent();
                }
            }
        }
    };

    private void notifyExpandEvent() {
        if (expandListener != null) {
            expandListener.onExpanded(SchedulerExpandableLayout.this);
        }
    }

    private void notifyCollapseEvent() {
        if (expandListener != null) {
            expandListener.onCollapsed(SchedulerExpandableLayout.this);
        }
    }

    /**
     * Scroller takes its interpolator only when constructed, so a new instance is built whenever
     * the interpolator changes.
     */
    private void refreshScroller() {
        Interpolator realInterpolator = interpolator;
        if (realInterpolator == null) {
            realInterpolator = DEFAULT_INTERPOLATOR;
        }

        scroller = new Scroller(getContext(), realInterpolator);
    }

    public void expand() {
        expand(true);
    }

    /**
     * Scrolls from the collapsed height to the recorded expanded height: 168 to 400 px gives dy
     * 232 over the animation duration.
     */
    public void expand(boolean withAnimation) {
        if (isExpanded() || isMoving()) {
            return;
        }

        status = Status.MOVING;
        final int duration = withAnimation ? getAnimateDuration() : 0;
        final int startY = getTotalCollapseHeight();
        final int dy = getExpandedMeasuredHeight() - startY;
        scroller.startScroll(0, startY, 0, dy, duration);
        if (withAnimation) {
            post(movingRunnable);
        } else {
            // A zero-duration scroll reaches its end on the first step, so this jumps the height
            // to its target and posts one more run, which sets the final status.
            movingRunnable.run();
        }

        animateDropdown(true);
    }

    public void toggle() {
        toggle(true);
    }

    /**
     * Anything not expanded, MOVING included, goes to expand, which returns early while moving, so
     * a toggle during the animation does nothing.
     */
    public void toggle(boolean withAnimation) {
        if (isExpanded()) {
            collapse(withAnimation);
        } else {
            expand(withAnimation);
        }
    }

    public void collapse() {
        collapse(true);
    }

    /**
     * Mirror of expand with a negative dy: going from 400 to 168 px gives -232.
     */
    public void collapse(boolean withAnimation) {
        if (isCollapsed() || isMoving()) {
            return;
        }

        status = Status.MOVING;
        final int duration = withAnimation ? getAnimateDuration() : 0;

        final int startY = getExpandedMeasuredHeight();
        final int dy = getTotalCollapseHeight() - startY;
        scroller.startScroll(0, startY, 0, dy, duration);
        if (withAnimation) {
            post(movingRunnable);
        } else {
            movingRunnable.run();
        }

        animateDropdown(false);
    }

    public Status getStatus() {
        return status;
    }

    public boolean isExpanded() {
        return status != null && status.equals(Status.EXPANDED);
    }

    public boolean isCollapsed() {
        return status != null && status.equals(Status.COLLAPSED);
    }

    public boolean isMoving() {
        return status != null && status.equals(Status.MOVING);
    }

    public int getCollapseHight() {
        return collapseHeight;
    }

    public void setCollapseHeight(int hight) {
        this.collapseHeight = hight;
        requestLayout();
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setOnExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        refreshScroller();
    }

    public void setTitle(String titleValue) {
        title.setText(titleValue);
    }

    public TextView getTitle() {
        return this.title;
    }

    public void setSubTitle(String subtitleValue) {
        subtitle.setText(subtitleValue);
    }

    public TextView getSubtitle() {
        return this.subtitle;
    }

    public void setTime(String timeValue) {
        changeTimeView.setText(timeValue);
    }

    public void setSchedulerListener(OnSchedulerListener schedulerListener) {
        this.schedulerListener = schedulerListener;
    }

    /**
     * The dropdown turns to 180 degrees on expand and back to 0 on collapse, using the animation
     * duration even when the height change is instant.
     */
    private void animateDropdown(boolean expanded) {
        dropdown.animate().setDuration(getAnimateDuration())
                .rotation(expanded ? 180 : 0).start();
    }


    public enum Status {
        EXPANDED, COLLAPSED, MOVING
    }

}
