package com.ralvadex.dm.lib.features.lifestyle.model;

import com.ralvadex.dm.lib.features.services.model.DealerServiceRecord;

/**
 * A lifestyle request being made: dealer, text and photos.
 */
public class LifestyleServiceRecord extends DealerServiceRecord {

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
