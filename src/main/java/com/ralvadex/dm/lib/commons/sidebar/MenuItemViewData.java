/*
 * An immutable sidebar row made only through its nested Builder: the setters fill the builder's
 * fields, build copies them into this object's final fields, and the getters read them back.
 * Sidebar's adapter reads the type, id, title and icon to draw a row, and uses the type, id,
 * position and title to route its click.
 */
package com.ralvadex.dm.lib.commons.sidebar;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * One row of the sidebar menu.
 */
public class MenuItemViewData {
    /**
     * Sets how Sidebar handles the row: an EMPTY row is invisible and not clickable, a WEB_VIEW
     * row opens its link, and a BASIC row routes by its id.
     */
    private final MenuItemType type;
    @IdRes
    private final int id;
    private final int position;
    private final String title;
    @DrawableRes
    private final int iconResId;
    private final String iconUrl;
    private final String url;

    /**
     * Private, so rows come only from Builder.build, which copies the builder's values at that
     * moment; later setter calls on the builder do not change a row already built.
     */
    private MenuItemViewData(Builder builder) {
        this.type = builder.type;
        this.id = builder.id;
        this.position = builder.position;
        this.title = builder.title;
        this.iconResId = builder.iconResId;
        this.iconUrl = builder.iconUrl;
        this.url = builder.url;
    }

    public MenuItemType getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getUrl() {
        return url;
    }

    public static class Builder {
        /**
         * A row is BASIC unless setType is called; the int fields default to 0, and an icon id of
         * 0 draws no icon.
         */
        private MenuItemType type = MenuItemType.BASIC;
        private int id;
        private int position;
        private String title;
        private int iconResId;
        private String iconUrl;
        private String url;

        public Builder setType(MenuItemType type) {
            this.type = type;
            return this;
        }

        public Builder setId(@IdRes int id) {
            this.id = id;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setIconResId(@DrawableRes int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public MenuItemViewData build() {
            return new MenuItemViewData(this);
        }
    }
}
