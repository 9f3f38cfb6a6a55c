/*
 * A settings row with a title, a description and a switch that animates its own height between a
 * collapsed height and a measured expanded height. The row's views come from inflating
 * view_setting_expandable into the layout, and reset looks them up by id. While the layout is not
 * animating, onMeasure records the tallest child's height per screen orientation, takes the
 * collapsed height from the collapse target and pads SettingLayout children down below it. expand
 * and collapse start a Scroller, and movingRunnable writes each animated height into the layout
 * params until the scroll ends, then sets the final status and tells the expand listener. The
 * switch follows the expanded state silently, while user flips of it only reach the checked
 * listener.
 */
package com.ralvadex.dm.lib.features.settings.ui.settingExpandable;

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

import androidx.appcompat.widget.SwitchCompat;

import com.ralvadex.dm.lib.R;

public class SettingExpandableLayout extends FrameLayout {

    private static final int DEFAULT_DURATION = 200;
    private static final Interpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    /**
     * Expanded heights are kept per orientation so a rotation does not reuse the other
     * orientation's height; -1 until a measure pass has run in that orientation.
     */
    private int portraitMeasuredHeight = -1;
    private int landscapeMeasuredHeight = -1;

    private int duration;
    /**
     * A positive value overrides the computed collapsed height in getTotalCollapseHeight;
     * onMeasure replaces it when a direct child is the collapse target.
     */
    private int collapseHeight;

    /**
     * MOVING blocks further expand and collapse calls and freezes the stored expanded height in
     * onMeasure until movingRunnable settles the status.
     */
    private Status status = Status.COLLAPSED;
    private OnExpandListener expandListener;
    private OnSettingCheckedListener checkedListener;

    private Interpolator interpolator;
    private Scroller scroller;
    private View collapseView;

    private TextView titleView;
    private TextView descriptionView;
    private SwitchCompat toggleView;

    private String title;
    private String description;

    public enum Status {
        EXPANDED, COLLAPSED, MOVING
    }

    /**
     * Runs once per frame through post while the Scroller is still computing; each pass writes the
     * current animated height into the layout params and requests a layout.
     */
    private Runnable movingRunnable = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                getLayoutParams().height = scroller.getCurrY();
                requestLayout();
                post(this);
            } else {
                // The end state is decided by where the scroll stopped: with a collapsed height of
                // 48 and an expanded height of 200, an expand ends at 200 and becomes EXPANDED,
                // and a collapse ends at 48 and becomes COLLAPSED.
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

    public SettingExpandableLayout(Context context) {
        super(context);

        init(context, null, 0, 0);
    }

    public SettingExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0, 0);
    }

    public SettingExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SettingExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        refreshScroller();//create the scroller before do anything

        // Null attributes read as the defaults, so a layout built in code is inflated and reset too.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingExpandableLayout, defStyleAttr, defStyleRes);

        // Zero here means the collapsed height is worked out from the collapse target at measure
        // time; a zero duration falls back to DEFAULT_DURATION.
        collapseHeight = (int) ta.getDimension(R.styleable.SettingExpandableLayout_el_height, 0);
        duration = ta.getInteger(R.styleable.SettingExpandableLayout_el_animation_duration, 0);
        // Only sets the starting status; no animation runs, and onMeasure sizes the layout to the
        // matching height.
        status = ta.getBoolean(R.styleable.SettingExpandableLayout_el_expanded, false) ? Status.EXPANDED : Status.COLLAPSED;
        title = ta.getString(R.styleable.SettingExpandableLayout_el_title);
        description = ta.getString(R.styleable.SettingExpandableLayout_el_description);

        ta.recycle();

        // The inflated layout must supply the collapseTargetId, title, description and toggle ids,
        // because reset looks them up right after and setTitle writes to titleView.
        inflate(getContext(), R.layout.view_setting_expandable, this);

        reset();
        // A layout declared expanded starts with its switch on, as expand and collapse keep it.
        setToggle(isExpanded(), false);
    }

    /**
     * Reset the view if the layout changes
     */
    public void reset() {

        // Views are looked up again on each call, so this must run after any change to the
        // inflated children before the title, description or switch are used.
        collapseView = findViewById(R.id.collapseTargetId);

        titleView = findViewById(R.id.title);
        descriptionView = findViewById(R.id.description);
        toggleView = findViewById(R.id.toggle);

        // Re-applies the title and description read from attributes, not values set later through
        // setTitle or setDescription.
        setTitle(title != null ? title : "");
        setDescription(description != null ? description : "");

        // setToggle reattaches this same forwarding listener, so the two must change together.
        toggleView.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checkedListener != null) {
                checkedListener.onChecked(this, checked);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Skipping measurement mid-animation keeps a partial height from replacing the stored
        // expanded height.
        if (!isMoving()) {// only remeasure the height when it is not moving
            int measuredHeight = getMaxChildHeight(widthMeasureSpec);
            setExpandedMeasuredHeight(measuredHeight);
        }

        if (isExpanded()) {
            setMeasuredDimension(widthMeasureSpec, getExpandedMeasuredHeight());
        } else if (isCollapsed()) {
            setMeasuredDimension(widthMeasureSpec, getTotalCollapseHeight());
        } else {
            // While MOVING neither stored height is used; the incoming height spec, which the
            // parent builds from the height movingRunnable writes, is passed on.
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * @param width the width measure spec
     * @return the max height of the children.
     */
    private int getMaxChildHeight(int width) {
        // Keeps the tallest child rather than the sum, since FrameLayout children overlap; this
        // becomes the expanded height.
        int totalHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {

            View child = getChildAt(i);

            // A height spec of 0 is MeasureSpec.UNSPECIFIED, so each child reports the height it
            // wants regardless of the current animated size.
            measureChild(child, width, 0);

            int childHeight = child.getMeasuredHeight();
            totalHeight = Math.max(totalHeight, childHeight);

            // The collapsed height is the tallest child seen up to and including the collapse
            // target. Padding is applied at this point, so SettingLayout children later in child
            // order are measured with it.
            if (child.getId() == collapseView.getId()) {

                measureCollapseView(totalHeight);
            }
        }

        return totalHeight;
    }

    private void measureCollapseView(int totalHeight) {
        setCollapseHeight(totalHeight);

        setInnerSettingLayoutPaddingTop(totalHeight);
    }

    private void setInnerSettingLayoutPaddingTop(int totalHeight) {
        //Correct the padding of settingLayout views
        for (int i = 0; i < getChildCount(); i++) {

            View child = getChildAt(i);

            if (child instanceof SettingLayout) {

                // Pushes the SettingLayout's content below the collapsed area, so collapsing to
                // that height hides the content.
                child.setPadding(0, totalHeight, 0, 0);
            }
        }
    }

    /**
     * Uses the explicit collapsed height when positive, otherwise the collapse target's offset
     * from getRelativeTop less this layout's own top, and 0 when the target is absent.
     */
    private int getTotalCollapseHeight() {
        if (collapseHeight > 0) {
            return collapseHeight;
        }

        View collapseView = findViewById(R.id.collapseTargetId);
        if (collapseView == null) {
            return 0;
        }

        return getRelativeTop(collapseView) - getTop();
    }

    /**
     * Get the distance between child view and parent view.
     *
     * @param myView
     * @return distance.
     */
    private int getRelativeTop(View myView) {
        // Sums each ancestor's top while climbing until the parent is this layout, so myView must
        // be a descendant; a view at top 10 inside a child at top 40 gives 50.
        if (myView == null) {
            return 0;
        }

        if (myView.getParent().equals(this)) {
            return myView.getTop();
        } else {
            return myView.getTop() + getRelativeTop((View) myView.getParent());
        }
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

    private int getAnimateDuration() {
        return duration > 0 ? duration : DEFAULT_DURATION;
    }

    private void notifyExpandEvent() {
        if (expandListener != null) {
            expandListener.onExpanded(this);
        }
    }

    private void notifyCollapseEvent() {
        if (expandListener != null) {
            expandListener.onCollapsed(this);
        }
    }

    /**
     * The scroller determines the animation interpolator which you cannot change once it is created.
     * So if you update the {@link #interpolator} after {@link #collapse()}
     * or {@link #expand()}, call this to refresh scroller to make it work on new interpolator.
     */
    private void refreshScroller() {
        final Interpolator finalInterpolator = interpolator != null ? interpolator : DEFAULT_INTERPOLATOR;
        scroller = new Scroller(getContext(), finalInterpolator);
    }

    /**
     * Expand the layout.
     */
    public void expand() {
        expand(true);
    }

    /**
     * Expand the layout.
     *
     * @param withAnim true with animation, false otherwise.
     */
    public void expand(boolean withAnim) {
        // Ignored while already expanded or animating, so a second call cannot restart a running
        // scroll from a stale start height.
        if (isExpanded() || isMoving()) {
            return;
        }
        // Set before the scroll starts so onMeasure stops remeasuring and movingRunnable can
        // settle the status.
        status = Status.MOVING;

        final int duration = withAnim ? getAnimateDuration() : 0;
        // Scrolls from the collapsed height to the expanded height stored for the current
        // orientation; collapse runs the same span in reverse.
        final int startY = getTotalCollapseHeight();
        final int endY = getExpandedMeasuredHeight();
        scroller.startScroll(0, startY, 0, endY - startY, duration);

        if (withAnim) {
            post(movingRunnable);
        } else {
            // Without animation the first frame is applied at once rather than on a later message
            // loop pass; the runnable still posts itself until the scroller reports it has
            // finished, and only then is the status set.
            movingRunnable.run();
        }
        // Turns the switch on without calling the checked listener, so expanding from code never
        // reports a check change.
        setToggle(true,false);
    }

    /**
     * Toggle the expansion.
     */
    public void toggle() {
        toggle(true);
    }

    /**
     * Toggle the expansion.
     *
     * @param withAnim whether call with animation.
     */
    public void toggle(boolean withAnim) {
        // A MOVING layout counts as not expanded and goes to expand, which returns early, so
        // toggling mid-animation does nothing.
        if (isExpanded()) {
            collapse(withAnim);
        } else {
            expand(withAnim);
        }
    }

    /**
     * Collapse the layout.
     */
    public void collapse() {
        collapse(true);
    }

    /**
     * Collapse the layout.
     *
     * @param withAnim whether call with animation.
     */
    public void collapse(boolean withAnim) {
       // Same guards as expand: no effect when already collapsed or while a scroll is running.
       if (isCollapsed() || isMoving()) {
            return;
        }
        status = Status.MOVING;

        final int duration = withAnim ? getAnimateDuration() : 0;
        final int startY = getExpandedMeasuredHeight();
        final int endY = getTotalCollapseHeight();
        scroller.startScroll(0, startY, 0, endY - startY, duration);

        if (withAnim) {
            post(movingRunnable);
        } else {
            movingRunnable.run();
        }
        // Turns the switch off silently, mirroring expand.
        setToggle(false, false);
    }

    /**
     * @return the current animation status. This is one of {@link Status#EXPANDED},
     * {@link Status#COLLAPSED}, {@link Status#MOVING}.
     */
    public Status getStatus() {
        return status;
    }

    /**
     * @return Is the view in the state of expanded.
     */
    public boolean isExpanded() {
        return status != null && status.equals(Status.EXPANDED);
    }

    /**
     * @return Is the view in the state of collapsed.
     */
    public boolean isCollapsed() {
        return status != null && status.equals(Status.COLLAPSED);
    }

    public boolean isMoving() {
        return status != null && status.equals(Status.MOVING);
    }

    public int getCollapseHight() {
        return this.collapseHeight;
    }

    /**
     * Requests a new layout pass so the collapsed size is applied; measureCollapseView also calls
     * this during measurement.
     */
    public void setCollapseHeight(int collapseHeight) {
        this.collapseHeight = collapseHeight;

        requestLayout();
    }

    public int getDuration() {
        return this.duration;
    }

    /**
     * Read when the next expand or collapse starts; zero or less means DEFAULT_DURATION.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setOnExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    /**
     * Set an interpolator for expand/collapse animation.
     *
     * @param interpolator the animation interpolator
     */
    public void setInterpolator(Interpolator interpolator) {
        // The new scroller is used from the next expand or collapse onward.
        this.interpolator = interpolator;
        refreshScroller();
    }

    public void setCheckedListener(OnSettingCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    /**
     * Writes only to the view; the title field from attributes is unchanged, so reset restores the
     * attribute text.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public String getDescription() {
        return descriptionView.getText().toString();
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    public boolean getToggle() {
        return toggleView.isChecked();
    }

    public void setToggle(boolean toggle) {
        // Keeps the listener attached, so the checked listener runs when the switch state actually
        // changes.
        setToggle(toggle, true);
    }

    /**
     * With notifyChange false, the listener is removed around setChecked so no callback fires,
     * then the same forwarding listener as in reset is put back.
     */
    public void setToggle(boolean toggle, boolean notifyChange) {
        if (notifyChange) {
            toggleView.setChecked(toggle);
        } else {
            toggleView.setOnCheckedChangeListener(null);
            toggleView.setChecked(toggle);
            toggleView.setOnCheckedChangeListener((compoundButton, checked) -> {
                if (checkedListener != null) {
                    checkedListener.onChecked(this, checked);
                }
            });
        }
    }
}
