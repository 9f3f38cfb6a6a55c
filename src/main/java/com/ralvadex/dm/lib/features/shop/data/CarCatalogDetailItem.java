package com.ralvadex.dm.lib.features.shop.data;

import androidx.annotation.StringRes;

/**
 * One row of a car's details: the name of the property (a string resource) and its value.
 */
public class CarCatalogDetailItem {

    @StringRes
    private final int title;
    private final String content;

    public CarCatalogDetailItem(@StringRes int title, String content) {
        this.title = title;
        this.content = content;
    }

    @StringRes
    public int getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
