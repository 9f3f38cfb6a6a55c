/*
 * Mutable holder that adds one description string to the dealer init state. The string stays null
 * until setDescription is called.
 */
package com.ralvadex.dm.lib.features.repair.model;

import com.ralvadex.dm.lib.features.services.model.DealerInitState;

/**
 * Adds the request text a deal suggests.
 */
public class InitState extends DealerInitState {

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
