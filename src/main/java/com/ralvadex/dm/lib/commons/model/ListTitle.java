/*
 * Holds the heading of a list section, given either as a string resource id or as a literal
 * string, plus an optional id and a button whose label is a string resource. Whichever of title or
 * titleResId the chosen constructor leaves unset stays null or 0, and the four-argument
 * constructor always uses the resource form.
 */
package com.ralvadex.dm.lib.commons.model;

import androidx.annotation.StringRes;

public class ListTitle {

    private String id;
    private String title;
    private int titleResId;
    @StringRes
    private int buttonTitleResId;
    /**
     * The button stays hidden unless the four-argument constructor or setVisibleButton turns it
     * on.
     */
    private boolean isVisibleButton = false;

    public ListTitle(@StringRes int titleResId) {
        this.titleResId = titleResId;
    }

    public ListTitle(String title) {
        this.title = title;
    }

    public ListTitle(String id, @StringRes int titleResId, @StringRes int buttonTitleResId, boolean isVisibleButton) {
        this(titleResId);
        this.id = id;
        this.buttonTitleResId = buttonTitleResId;
        this.isVisibleButton = isVisibleButton;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getButtonTitleResId() {
        return buttonTitleResId;
    }

    public void setButtonTitleResId(int buttonTitleResId) {
        this.buttonTitleResId = buttonTitleResId;
    }

    public boolean isVisibleButton() {
        return isVisibleButton;
    }

    public void setVisibleButton(boolean visibleButton) {
        isVisibleButton = visibleButton;
    }

}
