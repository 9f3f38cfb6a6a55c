package com.ralvadex.dm.lib.features.news.model;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.ImageInfo;

/**
 * A special offer result of the common search (searchType SPECIALOFFERS), as the app's search
 * deserializer makes it; its image is the row's thumbnail.
 */
public class SpecialDealSearchItem extends com.melvitec.sdk.model.SpecialDealSearchItem {

    @Nullable
    public ImageInfo getThumbnail() {
        return getImage();
    }
}
