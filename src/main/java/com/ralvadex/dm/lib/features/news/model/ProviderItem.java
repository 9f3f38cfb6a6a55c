/*
 * Pairs a news provider with a mutable checked flag, reading id and name from the provider; the
 * flag changes only through setChecked.
 */
package com.ralvadex.dm.lib.features.news.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.NewsProvider;

public class ProviderItem {

    private final NewsProvider provider;
    private boolean isChecked;

    public ProviderItem(NewsProvider provider, boolean isChecked) {
        this.provider = provider;
        this.isChecked = isChecked;
    }

    @NonNull
    public String getId() {
        return provider.getId();
    }

    @NonNull
    public String getName() {
        return provider.getName();
    }

    public NewsProvider getProvider() {
        return provider;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Only the flag changes; the final provider field stays the same for the item's lifetime.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
