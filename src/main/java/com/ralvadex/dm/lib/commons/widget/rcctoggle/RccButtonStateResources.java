/*
 * Holds the drawable resource ids and texts that show one button state, set once by the
 * constructor and exposed as final public fields. RccButtonActionView reads the action icon,
 * title, hint and action target icon from the entry for the current state.
 */
package com.ralvadex.dm.lib.commons.widget.rcctoggle;

import androidx.annotation.DrawableRes;

public class RccButtonStateResources {
    @DrawableRes
    public final int buttonBackgroundDrawableResId;
    @DrawableRes
    public final int buttonIconDrawableResId;
    @DrawableRes
    public final int buttonActionBackgroundDrawableResId;
    @DrawableRes
    public final int buttonActionIconDrawableResId;
    @DrawableRes
    public final int buttonActionTargetIconDrawableResId;

    /**
     * Icon shown beside the action title, while actionHint fills the text inside the button
     * container.
     */
    public final int actionIconDrawableResId;
    public final CharSequence actionTitle;
    public final CharSequence actionHint;

    public RccButtonStateResources(@DrawableRes int buttonBackgroundDrawableResId,
            @DrawableRes int buttonIconDrawableResId,
            @DrawableRes int buttonActionBackgroundDrawableResId,
            @DrawableRes int buttonActionIconDrawableResId,
            @DrawableRes int buttonActionTargetIconDrawableResId,
            @DrawableRes int actionIconDrawableResId,
            CharSequence actionTitle, CharSequence actionHint) {
        this.buttonBackgroundDrawableResId = buttonBackgroundDrawableResId;
        this.buttonIconDrawableResId = buttonIconDrawableResId;
        this.buttonActionBackgroundDrawableResId = buttonActionBackgroundDrawableResId;
        this.buttonActionIconDrawableResId = buttonActionIconDrawableResId;
        this.buttonActionTargetIconDrawableResId = buttonActionTargetIconDrawableResId;
        this.actionIconDrawableResId = actionIconDrawableResId;
        this.actionTitle = actionTitle;
        this.actionHint = actionHint;
    }
}
