/*
 * Builds a round start/stop control from a StartStopButton with a centred white label on top, and
 * turns an upward swipe into a start or stop request. In START_ENGINE or STOP_ENGINE, a touch on
 * the button adds a StartStopActionView overlay inside a container found in the hosting activity.
 * Moves pass only the vertical offset to the overlay, and a release reports REQUEST_START or
 * REQUEST_STOP when the overlay says the swipe finished. Cancels, and touches in any other state,
 * remove the overlay. setState draws each state from the per-state resource map.
 */
package com.ralvadex.dm.lib.commons.widget.startstop;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFormatter;

import java.util.HashMap;
import java.util.Map;

public class StartStopButtonView extends FrameLayout {

    /**
     * Starts at NONE. setState(NONE) is then a no-op, so only the initial label shows until
     * another state is set.
     */
    private StartStopState state = StartStopState.NONE;
    private StartStopButton button;
    private TextView text;
    /**
     * Y of the touch-down point, relative to the inner button.
     */
    private float startY;
    private Consumer<StartStopEvent> startStopEventListener;
    private Map<StartStopState, StartStopStateResources> stateResources = new HashMap<>();

    @ColorRes
    private int progressColorResId = R.color.os_indicator;

    /**
     * Generated once per instance, so move and up events can find this view's overlay in the
     * shared container.
     */
    @IdRes
    private final int actionViewId = generateViewId();
    @IdRes
    private int actionContainerResId;

    public StartStopButtonView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public StartStopButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StartStopButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(21)
    public StartStopButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {

        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.StartStopButtonView, 0, 0);
            try {
                actionContainerResId = a.getResourceId(R.styleable.StartStopButtonView_ssb_action_view_id, 0);
            } finally {
                a.recycle();
            }
        }

        button = new StartStopButton(getContext());
        button.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The label fills the view and is added after the button, so it draws above it.
        text = new TextView(getContext());
        text.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        // Initial label shown before any state has been applied.
        text.setText(new RccFormatter(getContext()).getEngineButtonText(true));

        addView(button);
        addView(text);

        button.setOnTouchListener(this::onButtonTouch);
    }

    public void setStartStopEventListener(Consumer<StartStopEvent> startStopEventListener) {
        this.startStopEventListener = startStopEventListener;
    }

    public void setProgressColorResId(int progressColorResId) {
        this.progressColorResId = progressColorResId;
    }

    public void setStateResources(StartStopState state, StartStopStateResources resources) {
        stateResources.put(state, resources);
    }

    /**
     * Keeps the caller's map itself. StartStopActionView passes this same map to its own inner
     * button.
     */
    public void setStateResources(Map<StartStopState, StartStopStateResources> stateResources) {
        this.stateResources = stateResources;
    }

    public Map<StartStopState, StartStopStateResources> getStateResources() {
        return stateResources;
    }

    private boolean onButtonTouch(View view, MotionEvent event) {
        // A cancel is handled before the state check, so the overlay is removed even if the state
        // changed during the gesture.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            removeActionView();
            return true;
        }
        // In any other state, every event removes a leftover overlay. Returning false on
        // touch-down declines the gesture.
        if (state != StartStopState.START_ENGINE && state != StartStopState.STOP_ENGINE) {
            removeActionView();
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
            ViewGroup container = getActivity().findViewById(actionContainerResId);
            if (container != null) {
                StartStopActionView startStopActionView = new StartStopActionView(getContext(), this);
                startStopActionView.setId(actionViewId);
                container.addView(startStopActionView);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ViewGroup container = getActivity().findViewById(actionContainerResId);
            if (container != null) {
                StartStopActionView startStopActionView = container.findViewById(actionViewId);
                // Only the vertical offset is passed. A down at y=200 and a move to y=120 gives
                // 80, which lifts the overlay's button by 80.
                startStopActionView.setStartStopButtonDelta(0, startY - event.getY());
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            ViewGroup container = getActivity().findViewById(actionContainerResId);
            if (container != null) {
                StartStopActionView startStopActionView = container.findViewById(actionViewId);
                if (startStopActionView != null) {
                    // A request is sent only when the overlay's button reached the top, and it is
                    // based on the state at release. The overlay is removed either way.
                    if (startStopActionView.isStartStopSwiped()) {
                        if (startStopEventListener != null) {
                            if (state == StartStopState.START_ENGINE) {
                                startStopEventListener.accept(StartStopEvent.REQUEST_START);
                            } else if (state == StartStopState.STOP_ENGINE) {
                                startStopEventListener.accept(StartStopEvent.REQUEST_STOP);
                            }
                        }
                    }
                    container.removeView(startStopActionView);
                }
            }
        }
        return true;
    }

    /**
     * Does nothing when there is no activity, no container or no overlay with this instance's id.
     */
    private void removeActionView() {
        Activity activity = getActivity();
        if (activity == null) return;
        ViewGroup container = activity.findViewById(actionContainerResId);
        if (container == null) return;
        View actionView = container.findViewById(actionViewId);
        if (actionView != null) container.removeView(actionView);
    }

    public StartStopState getState() {
        return state;
    }

    public void setState(StartStopState state) {
        if (this.state == state) return;

        this.state = state;

        // The progress wedge runs only in LOADING. Any other state stops it.
        button.setProgress(state == StartStopState.LOADING);

        // The map has no default, so each state passed here needs an entry. The progress colour is
        // read from progressColorResId on each call.
        StartStopStateResources stateResources = this.stateResources.get(state);
        button.setButtonBackgroundColor(getResources().getColor(stateResources.buttonBackgroundColorResId));
        button.setButtonProgressColor(getResources().getColor(progressColorResId));
        button.setButtonDrawable(ContextCompat.getDrawable(getContext(), stateResources.buttonDrawableResId));
        text.setText(stateResources.buttonText);

        invalidate();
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
