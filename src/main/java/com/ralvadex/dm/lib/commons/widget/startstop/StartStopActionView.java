/*
 * Shows the full-screen swipe overlay for a StartStopButtonView: it inflates
 * view_start_stop_action and copies the origin view's state resources and current state into the
 * StartStopButtonView found in that layout. It also shows the state's action text. The origin view
 * moves the inner button vertically through setStartStopButtonDelta, and the swipe counts as done
 * once that button reaches the top edge.
 */
package com.ralvadex.dm.lib.commons.widget.startstop;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;

import java.util.Map;

public class StartStopActionView extends FrameLayout {

    private final StartStopButtonView startStopButton;
    private final TextView startStopActionText;
    /**
     * The inner button's resting Y, recorded on each layout. Deltas are measured from it.
     */
    private float startY;
    /**
     * Before the first layout getY is 0, so without this flag isStartStopSwiped would report a
     * swipe at once.
     */
    private boolean wasLayout;

    public StartStopActionView(Context context, StartStopButtonView startStopButton) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_start_stop_action, this, true);
        startStopActionText = findViewById(R.id.start_stop_action_text);

        this.startStopButton = findViewById(R.id.start_stop_button);

        // Resources and state come from the constructor argument, which is the origin view, not
        // from the field of the same name.
        Map<StartStopState, StartStopStateResources> stateResources = startStopButton.getStateResources();
        StartStopState state = startStopButton.getState();

        startStopActionText.setText(stateResources.get(state).actionText);

        // Shares the origin's map instance rather than a copy.
        this.startStopButton.setStateResources(stateResources);
        this.startStopButton.setState(state);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        startY = startStopButton.getY();

        wasLayout = true;
    }

    /**
     * Moves the button up by dy and clamps it between 0 and startY. With startY=300: dy=120 gives
     * 180, dy=-50 gives 300, and dy=400 gives 0.
     */
    public void setStartStopButtonDelta(float dx, float dy) {
        float startStopDy = (startY - dy);

        if (startStopDy < 0) {
            startStopDy = 0;
        }

        if (startStopDy > startY) {
            startStopDy = startY;
        }

        startStopButton.setY(startStopDy);
    }

    public boolean isStartStopSwiped() {
        return wasLayout && startStopButton.getY() == 0;
    }
}
