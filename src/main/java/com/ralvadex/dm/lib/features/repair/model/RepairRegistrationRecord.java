/*
 * Mutable bean that adds the repair step's choices to the vehicle service record: a serviceman, a
 * time range with its offset, a display type for the time slots, a free text and two transport
 * flags. The fields are plain getter and setter pairs with no checks. Until a setter runs, any
 * object field may be null and both flags are false.
 */
package com.ralvadex.dm.lib.features.repair.model;

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.TimeSlotsShowType;
import com.ralvadex.dm.lib.features.services.model.UserVehicleServiceRecord;
import org.threeten.bp.OffsetDateTime;

/**
 * A repair request being made: vehicle, dealer, serviceman, time slot in the dealer's offset, text and replacement transport.
 */
public class RepairRegistrationRecord extends UserVehicleServiceRecord {

    private EmployeeSearchItem serviceman;
    /**
     * OffsetDateTime keeps the offset of the chosen slot with the instant, so begin and end read
     * back in that offset and not in the device zone.
     */
    private OffsetDateTime begin;
    private OffsetDateTime end;
    /**
     * How the time slots were listed when the slot was picked.
     */
    private TimeSlotsShowType showType;
    private String desc;
    /**
     * Both transport flags start false and change only through their setters.
     */
    private boolean replacementCarEnabled;
    private boolean taxiEnabled;

    public EmployeeSearchItem getServiceman() {
        return serviceman;
    }

    public void setServiceman(EmployeeSearchItem serviceman) {
        this.serviceman = serviceman;
    }

    public OffsetDateTime getBegin() {
        return begin;
    }

    public void setBegin(OffsetDateTime begin) {
        this.begin = begin;
    }

    public OffsetDateTime getEnd() {
        return end;
    }

    public void setEnd(OffsetDateTime end) {
        this.end = end;
    }

    public TimeSlotsShowType getShowType() {
        return showType;
    }

    public void setShowType(TimeSlotsShowType showType) {
        this.showType = showType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isReplacementCarEnabled() {
        return replacementCarEnabled;
    }

    public void setReplacementCarEnabled(boolean replacementCarEnabled) {
        this.replacementCarEnabled = replacementCarEnabled;
    }

    public boolean isTaxiEnabled() {
        return taxiEnabled;
    }

    public void setTaxiEnabled(boolean taxiEnabled) {
        this.taxiEnabled = taxiEnabled;
    }
}
