/*
 * Collects the choices of a test-drive request on top of the dealer fields inherited from
 * DealerServiceRecord: brand, catalogue car, salesman, the chosen time slot and how slots are
 * shown. Every field stays null until its setter is called. No setter checks its value or how it
 * relates to the others, for example that begin comes before end.
 */
package com.ralvadex.dm.lib.features.testdrive.model;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.TimeSlotsShowType;
import com.ralvadex.dm.lib.features.services.model.DealerServiceRecord;
import org.threeten.bp.OffsetDateTime;

/**
 * A test-drive request being made: brand, catalogue car, dealer, salesman and time slot in the dealer's offset.
 */
public class TestDriveRegistrationRecord extends DealerServiceRecord {

    private Brand brand;
    private CatalogVehicle catalogVehicle;
    private EmployeeSearchItem salesman;
    /**
     * OffsetDateTime keeps whatever offset the value was built with. Nothing here converts begin
     * or end to another zone.
     */
    private OffsetDateTime begin;
    private OffsetDateTime end;
    private TimeSlotsShowType showType;

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public CatalogVehicle getCatalogVehicle() {
        return catalogVehicle;
    }

    public void setCatalogVehicle(CatalogVehicle catalogVehicle) {
        this.catalogVehicle = catalogVehicle;
    }

    public EmployeeSearchItem getSalesman() {
        return salesman;
    }

    public void setSalesman(EmployeeSearchItem salesman) {
        this.salesman = salesman;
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
