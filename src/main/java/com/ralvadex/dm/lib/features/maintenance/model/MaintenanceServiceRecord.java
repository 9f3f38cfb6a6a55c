/*
 * Collects the parts of a maintenance request on top of the vehicle record, and every field stays
 * null until its setter is called. The enroll screen reads the vehicle, dealer and employee, and
 * hides the serviceman row while the employee is null.
 */
package com.ralvadex.dm.lib.features.maintenance.model;

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.TimeSlotsShowType;
import com.ralvadex.dm.lib.features.services.model.UserVehicleServiceRecord;
import org.threeten.bp.OffsetDateTime;

/**
 * A maintenance request being made: vehicle, dealer, maintenance type, serviceman and time slot in the dealer's offset.
 */
public class MaintenanceServiceRecord extends UserVehicleServiceRecord {

    /**
     * The maintenance type picked from the grid list.
     */
    private ServiceListInfo serviceDetail;
    private EmployeeSearchItem employee;
    /**
     * Start of the chosen time slot; begin and end carry their own offsets, so they are kept apart
     * from the device's time zone.
     */
    private OffsetDateTime begin;
    private OffsetDateTime end;
    /**
     * How time slots are shown for this request.
     */
    private TimeSlotsShowType showType;

    public ServiceListInfo getServiceDetail() {
        return serviceDetail;
    }

    public void setServiceDetail(ServiceListInfo serviceDetail) {
        this.serviceDetail = serviceDetail;
    }

    public EmployeeSearchItem getEmployee() {
        return employee;
    }

    public void setEmployee(EmployeeSearchItem employee) {
        this.employee = employee;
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
}
