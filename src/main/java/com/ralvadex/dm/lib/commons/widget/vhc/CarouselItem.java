package com.ralvadex.dm.lib.commons.widget.vhc;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

/**
 * Item which sets to the {@link MilStatusesView}.
 * Here it is contain image link for mil status icon and name of category and error description.
 * */
public class CarouselItem {

    @NonNull
    public final String iconLink;
    @NonNull
    public final String category;
    @NonNull
    public final String errorDescription;

    /**
     * Arguments come as category, description, link, not in field order; all three are strings, so
     * a swapped call still compiles.
     */
    public CarouselItem(@NotNull String category, @NotNull String errorDescription,
                        @NotNull String iconLink) {
        this.category = category;
        this.errorDescription = errorDescription;
        this.iconLink = iconLink;
    }
}
