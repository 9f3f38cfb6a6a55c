package com.ralvadex.dm.lib.features.testdrive.model;

import com.ralvadex.dm.lib.features.services.model.DealerInitState;

/**
 * Adds a preset catalogue car; with one the brand and car steps are skipped.
 */
public class InitState extends DealerInitState {

    private String catalogVehicleId;

    public String getCatalogVehicleId() {
        return catalogVehicleId;
    }

    public void setCatalogVehicleId(String catalogVehicleId) {
        this.catalogVehicleId = catalogVehicleId;
    }
}
