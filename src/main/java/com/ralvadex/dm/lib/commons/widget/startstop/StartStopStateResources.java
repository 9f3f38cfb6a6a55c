/*
 * Holds, without change after construction, what one StartStopState shows: a colour resource for
 * the circle, a drawable resource drawn over it, the button label, and the text
 * StartStopActionView shows during a swipe.
 */
package com.ralvadex.dm.lib.commons.widget.startstop;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

public class StartStopStateResources {
    @ColorRes
    public final int buttonBackgroundColorResId;
    @DrawableRes
    public final int buttonDrawableResId;
    public final CharSequence buttonText;
    public final CharSequence actionText;

    public StartStopStateResources(@ColorRes int buttonBackgroundColorResId, @DrawableRes int buttonDrawableResId, CharSequence buttonText, CharSequence actionText) {
        this.buttonBackgroundColorResId = buttonBackgroundColorResId;
        this.buttonDrawableResId = buttonDrawableResId;
        this.buttonText = buttonText;
        this.actionText = actionText;
    }
}
