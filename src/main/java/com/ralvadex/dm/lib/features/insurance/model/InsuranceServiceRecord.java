/*
 * Extends the generic vehicle service record with an insurance period in months and an insurance
 * type, which the details view model reads to fill its months text and selected type.
 */
package com.ralvadex.dm.lib.features.insurance.model;

import com.melvitec.sdk.model.InsuranceType;
import com.ralvadex.dm.lib.features.services.model.UserVehicleServiceRecord;

public class InsuranceServiceRecord extends UserVehicleServiceRecord {
    private Integer months;
    private InsuranceType type;

    public Integer getMonths() {
        return months;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public InsuranceType getType() {
        return type;
    }

    public void setType(InsuranceType type) {
        this.type = type;
    }
}
