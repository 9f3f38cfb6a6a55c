/*
 * Extends the dealer start state with two nullable strings, a request description and a
 * maintenance grid item id, set and read through plain accessors.
 */
package com.ralvadex.dm.lib.features.maintenance.model;

import com.ralvadex.dm.lib.features.services.model.DealerInitState;

/**
 * Adds the request text a deal suggests.
 */
public class InitState extends DealerInitState {

    private String description;

    /**
     * The id of a maintenance grid item to start from; it is null when not set.
     */
    private String maintenanceGridItemId;

    public String getMaintenanceGridItemId() {
        return maintenanceGridItemId;
    }

    public void setMaintenanceGridItemId(String maintenanceGridItemId) {
        this.maintenanceGridItemId = maintenanceGridItemId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
