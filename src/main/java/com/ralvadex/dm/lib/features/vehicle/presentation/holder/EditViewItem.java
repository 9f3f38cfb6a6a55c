package com.ralvadex.dm.lib.features.vehicle.presentation.holder;

/**
 * One field of the vehicle edit form: whether it is shown, its title and its current text.
 */
public class EditViewItem {
    public final boolean isVisible;
    public final String title;
    public final String value;

    public EditViewItem(boolean isVisible, String title, String value) {
        this.isVisible = isVisible;
        this.title = title;
        this.value = value;
    }
}
