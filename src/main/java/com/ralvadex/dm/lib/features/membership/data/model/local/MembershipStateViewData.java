/*
 * Mutable holder for the membership notification: icon, title, description, and whether plans can
 * be checked from it.
 */
package com.ralvadex.dm.lib.features.membership.data.model.local;

import androidx.annotation.DrawableRes;

/**
 * What the membership state notification shows.
 */
public class MembershipStateViewData {

    /**
     * A drawable resource id; it is 0 until set.
     */
    @DrawableRes
    private int iconResource;
    private String title;
    private String description;
    /**
     * Defaults to false until set.
     */
    private boolean checkPlansEnabled;

    @DrawableRes
    public int getIconResource() {
        return iconResource;
    }

    public void setIconResource(@DrawableRes int iconResource) {
        this.iconResource = iconResource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isCheckPlansEnabled() {
        return checkPlansEnabled;
    }

    public void setCheckPlansEnabled(boolean checkPlansEnabled) {
        this.checkPlansEnabled = checkPlansEnabled;
    }
}
