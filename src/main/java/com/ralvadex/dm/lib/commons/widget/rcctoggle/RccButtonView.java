/*
 * Builds a round toggle that stacks an RccButton with a centred icon and turns a swipe on it into
 * an on or off request. A touch on the button creates an RccButtonActionView overlay inside a
 * container that is looked up in the hosting activity. Move events feed that overlay the finger's
 * offset from the touch-down point, and release or cancel removes it again. A release after a
 * completed swipe reports REQUEST_ON or REQUEST_OFF to the listener. What is drawn comes from a
 * per-state resource map, applied by setState and setAction; an entry must exist for the state
 * being applied.
 */
package com.ralvadex.dm.lib.commons.widget.rcctoggle;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;

import java.util.HashMap;
import java.util.Map;

public class RccButtonView extends FrameLayout {

    /**
     * Starts at NONE. Because setState returns early for an equal state, calling setState(NONE) on
     * a fresh view applies no resources.
     */
    private RccButtonState state = RccButtonState.NONE;
    private RccButton button;
    private AppCompatImageView icon;
    /**
     * Chooses the action pair or the normal pair of drawables in setUp. It is kept here so that
     * setState reapplies the same choice.
     */
    private boolean isAction;
    /**
     * Touch-down point in button coordinates. Deltas are start minus current, so dragging left or
     * up gives positive values: a down at x=100 and a move to x=60 gives dx=40.
     */
    private float startX;
    private float startY;
    private Consumer<RccButtonEvent> rccButtonEventListener;
    /**
     * setUp reads this map with no default, so each state passed to setState or setAction needs an
     * entry.
     */
    private Map<RccButtonState, RccButtonStateResources> stateResources = new HashMap<>();

    @ColorRes
    private int progressColorResId = R.color.os_indicator;

    @IdRes
    private final int actionViewId = generateViewId();
    @IdRes
    private int actionContainerResId;

    public RccButtonView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public RccButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RccButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(21)
    public RccButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            // The TypedArray is recycled in finally, so it is released even if reading the
            // attribute throws.
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.RccButtonView, 0, 0);
            try {
                actionContainerResId = a.getResourceId(R.styleable.RccButtonView_rb_action_view_id, 0);
            } finally {
                a.recycle();
            }
        }

        button = new RccButton(getContext());
        // The button fills this view. The icon is added after it, so the icon draws on top.
        button.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        icon = new AppCompatImageView(getContext());
        // The icon is square, sized by the icon_40 dimension on both sides, and centred over the
        // button by the gravity below.
        LayoutParams params = new LayoutParams(
                (int) getResources().getDimension(R.dimen.icon_40),
                (int) getResources().getDimension(R.dimen.icon_40));

        params.gravity = Gravity.CENTER;

        icon.setLayoutParams(params);

        addView(button);
        addView(icon);

        // The listener sits on the inner button, not on this FrameLayout, so the coordinates in
        // onButtonTouch are relative to the button.
        button.setOnTouchListener(this::onButtonTouch);
    }

    public void setRccButtonEventListener(Consumer<RccButtonEvent> rccButtonEventListener) {
        this.rccButtonEventListener = rccButtonEventListener;
    }

    public void setProgressColorResId(int progressColorResId) {
        this.progressColorResId = progressColorResId;
    }

    public void setStateResources(RccButtonState state, RccButtonStateResources resources) {
        stateResources.put(state, resources);
    }

    /**
     * Stores the caller's map itself. Later single-entry puts, and callers of getStateResources,
     * all work on that same instance.
     */
    public void setStateResources(Map<RccButtonState, RccButtonStateResources> stateResources) {
        this.stateResources = stateResources;
    }

    public Map<RccButtonState, RccButtonStateResources> getStateResources() {
        return stateResources;
    }

    /**
     * Only ON and OFF accept a swipe. Returning false on touch down in any other state leaves the
     * gesture unclaimed, so no move or up follows. Returning true at the end claims the whole gesture, so
     * move and up events arrive here.
     */
    private boolean onButtonTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && state != RccButtonState.ON && state != RccButtonState.OFF) return false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
            startY = event.getY();
            // The container is looked up again on every event, so the overlay is only added when
            // the activity holds a view with that id.
            ViewGroup container = getActivity().findViewById(actionContainerResId);
            if (container != null) {
                RccButtonActionView buttonActionView;
                // Text offset is one dimension minus the other in pixels. For example, 72 px and
                // 24 px give 48 px.
                int actionTextOffset = getResources().getDimensionPixelOffset(R.dimen.offset_24) - getResources().getDimensionPixelOffset(R.dimen.offset_8);
                // The overlay's layout arguments depend on this view's id. Any id other than these
                // two throws once a container is found, so only those two buttons can start a
                // swipe.
                if (getId() == R.id.central_lock_button) {
                    buttonActionView = new RccButtonActionView(getContext(), this, R.id.guideline, 3, 4, actionTextOffset);
                } else if (getId() == R.id.trunk_button) {
                    buttonActionView = new RccButtonActionView(getContext(), this, 0, 4, 4, actionTextOffset);
                } else {
                    throw new IllegalArgumentException("This RccButtonView couldn't use to inflate RccButtonActionView");
                }
                // The overlay gets this instance's generated id, so the move and up branches can
                // find it again.
                buttonActionView.setId(actionViewId);
                container.addView(buttonActionView);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ViewGroup container = getActivity().findViewById(actionContainerResId);
            if (container != null) {
                RccButtonActionView buttonActionView = container.findViewById(actionViewId);
                // Passes both axes to the overlay, which decides from them whether the swipe is
                // complete.
                buttonActionView.setRccButtonDelta(startX - event.getX(), startY - event.getY());
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            ViewGroup container = getActivity().findViewById(actionContainerResId);
            if (container != null) {
                RccButtonActionView buttonActionView = container.findViewById(actionViewId);
                if (buttonActionView != null) {
                    // Only ACTION_UP can fire a request; a cancel just removes the overlay. The
                    // request is based on the current state, and the state itself is not changed
                    // here, so callers must call setState to show the result.
                    if (event.getAction() == MotionEvent.ACTION_UP && buttonActionView.isRccButtonSwiped()) {
                        if (rccButtonEventListener != null) {
                            if (state == RccButtonState.ON) {
                                rccButtonEventListener.accept(RccButtonEvent.REQUEST_ON);
                            } else if (state == RccButtonState.OFF) {
                                rccButtonEventListener.accept(RccButtonEvent.REQUEST_OFF);
                            }
                        }
                    }
                    // The overlay is removed on every release or cancel, swiped or not.
                    container.removeView(buttonActionView);
                }
            }
        }
        return true;
    }

    public RccButtonState getState() {
        return state;
    }

    public void setState(RccButtonState state) {
        // An equal state is a no-op, so the same state can be set repeatedly without redrawing.
        if (this.state == state) return;
        this.state = state;
        setUp(state, isAction);
    }

    /**
     * The progress arc shows only in ON_LOADING and OFF_LOADING. The progress colour is read from
     * progressColorResId on each call, so a new id takes effect at the next setState or setAction.
     */
    private void setUp(RccButtonState state, boolean isAction) {
        button.setProgress(state == RccButtonState.ON_LOADING || state == RccButtonState.OFF_LOADING);
        RccButtonStateResources stateResources = this.stateResources.get(state);
        button.setButtonProgressColor(getResources().getColor(progressColorResId));
        if (isAction) {
            button.setButtonBackgroundDrawable(ContextCompat.getDrawable(getContext(), stateResources.buttonActionBackgroundDrawableResId));
            icon.setImageResource(stateResources.buttonActionIconDrawableResId);
        } else {
            button.setButtonBackgroundDrawable(ContextCompat.getDrawable(getContext(), stateResources.buttonBackgroundDrawableResId));
            icon.setImageResource(stateResources.buttonIconDrawableResId);
        }
        invalidate();
    }


    /**
     * Unlike setState, this always reapplies resources, even when the flag is unchanged and the
     * state is NONE.
     */
    public void setAction(boolean isAction) {
        this.isAction = isAction;
        setUp(state, isAction);
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity. It
     * returns null when the chain has none.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Makes a 25 ms vibration, but only when the system returns a Vibrator service.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(25);
        }
    }
}
