/*
 * Holds the body of a repair service request, which Gson maps to JSON through the SerializedName
 * keys. Several Java names differ from their wire keys: masterId is sent as "servicemanId" and
 * issueDescription as "description". Fields are public and also have plain getters and setters, so
 * either style sets the same value.
 */
package com.ralvadex.dm.lib.features.repair.model;

import com.ralvadex.dm.lib.features.services.model.BaseServiceRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RepairRequest extends BaseServiceRequest {

    /**
     * A static constant, so Gson never serializes it into the request body.
     */
    public static final String NAME = "Service";

    @SerializedName("vehicleId")
    public String vehicleId;

    /**
     * Renaming the Java field is safe, but changing the annotation string changes the JSON key.
     */
    @SerializedName("servicemanId")
    public String masterId;

    @SerializedName("description")
    public String issueDescription;

    @SerializedName("contact")
    public String contact;

    /**
     * Being a primitive, it is always written; if never set it goes out as 0.
     */
    @SerializedName("repairType")
    public int repairType;

    /**
     * Both booleans default to false and are always serialized, unlike the reference fields, which
     * a default Gson instance leaves out when null.
     */
    @SerializedName("taxiOrdered")
    public boolean taxiOrdered;

    @SerializedName("replacementCarOrdered")
    public boolean replacementCarOrdered;

    /**
     * If this list is null, a default Gson instance leaves the key out instead of sending an empty
     * array.
     */
    @SerializedName("photoCollection")
    public List<String> photoCollection;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getIssueDescription() {
        return issueDescription;
    }

    public void setIssueDescription(String issueDescription) {
        this.issueDescription = issueDescription;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public int getRepairType() {
        return repairType;
    }

    public void setRepairType(int repairType) {
        this.repairType = repairType;
    }

    public boolean isTaxiOrdered() {
        return taxiOrdered;
    }

    public void setTaxiOrdered(boolean taxiOrdered) {
        this.taxiOrdered = taxiOrdered;
    }

    public boolean isReplacementCarOrdered() {
        return replacementCarOrdered;
    }

    public void setReplacementCarOrdered(boolean replacementCarOrdered) {
        this.replacementCarOrdered = replacementCarOrdered;
    }

    public List<String> getPhotoCollection() {
        return photoCollection;
    }

    public void setPhotoCollection(List<String> photoCollection) {
        this.photoCollection = photoCollection;
    }
}
