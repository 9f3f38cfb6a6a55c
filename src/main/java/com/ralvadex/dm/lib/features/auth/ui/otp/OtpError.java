/*
 * Describes a one-time code error by the title and description string resources its dialog shows.
 * Both ids are fixed at construction.
 */
package com.ralvadex.dm.lib.features.auth.ui.otp;

import androidx.annotation.StringRes;

/**
 * A one-time code error as the string resources of its dialog.
 */
public class OtpError {
    /**
     * Resource ids rather than text, so the strings are resolved only where the dialog is built.
     */
    @StringRes
    private final int titleResId;
    @StringRes
    private final int descriptionResId;

    public OtpError(@StringRes int titleResId, @StringRes int descriptionResId) {
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getDescriptionResId() {
        return descriptionResId;
    }
}
