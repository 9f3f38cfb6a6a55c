/*
 * Immutable menu row model; its ServiceItemType tells which request flow a tap starts.
 */
package com.ralvadex.dm.lib.features.services.model;

import androidx.annotation.DrawableRes;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

/**
 * One row of the services menu: its icon, its title and the request it starts.
 */
public class ServicesListItem extends ModelAbstract {

    /**
     * A drawable resource id; the annotation lets lint check callers.
     */
    @DrawableRes
    private final int icon;
    private final String title;
    private final ServiceItemType type;

    public ServicesListItem(@DrawableRes int icon, String title, ServiceItemType type) {
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public ServiceItemType getType() {
        return type;
    }

    /**
     * Returns the title, so any string conversion of the item shows its title.
     */
    @Override
    public String toString() {
        return title;
    }
}
