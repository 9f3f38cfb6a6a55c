/*
 * Holds the test-drive fields of a service request: vehicle, contact and salesman ids, added to
 * the base request. Gson writes them under the annotated names, so carId goes out as vehicleId.
 */
package com.ralvadex.dm.lib.features.testdrive.model;

import com.ralvadex.dm.lib.features.services.model.BaseServiceRequest;
import com.google.gson.annotations.SerializedName;

public class TestDriveRequest extends BaseServiceRequest{

    @SerializedName("vehicleId")
    public String carId;

    @SerializedName("contact")
    public String contact;

    @SerializedName("salesmanId")
    public String salesmanId;

    /**
     * Gson skips static fields by default, so this name is not written into the serialized
     * request.
     */
    public static final String NAME = "TestDrive";

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }
}
