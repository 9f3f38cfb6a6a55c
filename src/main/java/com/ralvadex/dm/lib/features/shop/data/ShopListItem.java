package com.ralvadex.dm.lib.features.shop.data;

import androidx.annotation.DrawableRes;

import com.melvitec.sdk.model.StockType;

/**
 * One shop of a dealer (new cars, used cars, accessories, parts): its icon, title, stock type and
 * the number of items in stock, when the statistics give one.
 */
public class ShopListItem {

    @DrawableRes
    private final int icon;
    private final String title;
    private final StockType type;
    private Integer count;

    public ShopListItem(@DrawableRes int icon, String title, StockType type) {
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

    public StockType getType() {
        return type;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
