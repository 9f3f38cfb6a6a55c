package com.ralvadex.dm.lib.features.spareparts.model;

import com.ralvadex.dm.lib.features.services.model.UserVehicleServiceRecord;

/**
 * A spare-parts request being made: vehicle, dealer and the parts asked for.
 */
public class SparePartsServiceRecord extends UserVehicleServiceRecord {

    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
