/*
 * Builds a copy of a given RccButtonView for a swipe action. It inflates its layout and gives its
 * own button the holder's state resources and current state in action mode. It fills the title,
 * hint and target icon from that state's resources and re-anchors the button container to a
 * constraint the caller gives. After layout, setRccButtonDelta slides the button between its
 * laid-out x and the far end of the container, and isRccButtonSwiped reports when it has reached
 * that end.
 */
package com.ralvadex.dm.lib.commons.widget.rcctoggle;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ralvadex.dm.lib.R;

import java.util.Map;

public class RccButtonActionView extends FrameLayout {

    private final ImageView titleIcon;
    private final TextView titleText;
    private final ViewGroup rccButtonContainer;
    private final TextView rccButtonActionText;
    private final ImageView rccButtonTarget;

    private final RccButtonView rccButton;

    private boolean isLTR = true;
    private float startX;
    private float maxX;
    private boolean wasLayout = false;

    /**
     * The holder's map must contain its current state, since each lookup below dereferences that
     * entry. The container's side given by left is connected to the side given by right of the
     * view with id constraint, using the given margin.
     */
    public RccButtonActionView(Context context, RccButtonView rccButtonStateHolder,
            @IdRes int constraint, int left, int right, int margin) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.view_rcc_button_action, this, true);

        titleIcon = findViewById(R.id.title_icon);
        titleText = findViewById(R.id.title);

        rccButtonContainer = findViewById(R.id.rcc_button_container);
        rccButtonActionText = findViewById(R.id.rcc_button_action_text);

        rccButton = findViewById(R.id.rcc_button);
        rccButtonTarget = findViewById(R.id.rcc_button_target);

        Map<RccButtonState, RccButtonStateResources> stateResourcesMap = rccButtonStateHolder.getStateResources();
        RccButtonState state = rccButtonStateHolder.getState();
        rccButton.setStateResources(stateResourcesMap);
        rccButton.setState(state);

        rccButton.setAction(true);

        ConstraintLayout.LayoutParams l = (ConstraintLayout.LayoutParams) rccButtonContainer.getLayoutParams();
        // Top and bottom margins are zeroed before the constraint set clones the parent's current
        // layout parameters.
        l.setMargins(l.leftMargin, 0, l.rightMargin, 0);
        ConstraintLayout parent = (ConstraintLayout) rccButtonContainer.getParent();
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(parent);
        constraintSet.connect(R.id.rcc_button_container, left, constraint, right,
                margin);
        constraintSet.applyTo(parent);

        titleIcon.setImageResource(stateResourcesMap.get(state).actionIconDrawableResId);
        titleText.setText(stateResourcesMap.get(state).actionTitle);
        rccButtonActionText.setText(stateResourcesMap.get(state).actionHint);

        rccButtonTarget.setImageResource(stateResourcesMap.get(state).buttonActionTargetIconDrawableResId);
        if (!isLTR) {
            LinearLayout.LayoutParams startLP = (LinearLayout.LayoutParams) rccButtonTarget.getLayoutParams();
            startLP.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // maxX mirrors the start offset at the far side: a 300 px container, startX 10 and a 60 px
        // button give 230.
        startX = rccButton.getX();
        maxX = rccButtonContainer.getWidth() - startX - rccButton.getWidth();
        if (!isLTR) {
            rccButton.setX(maxX);
        }
        wasLayout = true;
    }

    /**
     * deltaX is subtracted, so a negative delta moves the button right. The result is clamped to
     * startX..maxX: with the numbers above, -100 gives 110 and 50 gives 10.
     */
    public void setRccButtonDelta(float deltaX, float deltaY) {
        float newX = startX - deltaX;

        if (newX < startX) {
            newX = startX;
        }

        if (newX > maxX) {
            newX = maxX;
        }

        rccButton.setX(newX);
    }

    /**
     * Exact equality holds after a full swipe because the clamp sets x to maxX itself; the result
     * is false before the first layout.
     */
    public boolean isRccButtonSwiped() {
        return wasLayout && rccButton.getX() == maxX;
    }
}
