package com.ralvadex.dm.lib.features.helpandsupport.viewmodels;

import com.melvitec.sdk.model.WorkDay;

import java.util.List;

/**
 * The customer support schedule: its working days and the UTC offset of their hours ("" when
 * there are no working days).
 */
public class CustomerSupportEvent {

    private final List<WorkDay> workingDays;
    private final String offset;

    public CustomerSupportEvent(List<WorkDay> workingDays, String offset) {
        this.workingDays = workingDays;
        this.offset = offset;
    }

    public List<WorkDay> getWorkingDays() {
        return workingDays;
    }

    public String getOffset() {
        return offset;
    }
}
