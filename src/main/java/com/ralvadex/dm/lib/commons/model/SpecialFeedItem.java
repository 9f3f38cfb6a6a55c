package com.ralvadex.dm.lib.commons.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.CommonSearchItem;
import com.ralvadex.dm.lib.features.news.model.FeedItemType;

/**
 * A special offer known only by its id and its kind (a dealer's or a personal offer), as a push
 * message names it.
 */
public class SpecialFeedItem extends CommonSearchItem {

    private String id;
    private FeedItemType type;

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public FeedItemType getType() {
        return type;
    }

    public void setType(FeedItemType type) {
        this.type = type;
    }
}
