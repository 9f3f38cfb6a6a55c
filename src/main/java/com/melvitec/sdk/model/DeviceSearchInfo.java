/*
 * Carries the filter criteria for a device search, with each field written by Gson under the key
 * of the same name. Every field is nullable and starts null, so a caller sets only the criteria it
 * needs, through setters or by passing null for the rest to the twelve-argument constructor.
 * Unless serializeNulls is turned on, Gson leaves null fields out of the JSON, so an unset
 * criterion is not sent at all. Nothing here checks that the start date comes before the end date
 * or that mileageFrom is at most mileageTo.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class DeviceSearchInfo implements Serializable {

    @SerializedName("officeId")
    @Nullable
    private String officeId;
    /**
     * ids and dealerIds are stored by reference, so later changes to a list passed in alter the
     * search. An empty list differs from null, because Gson writes [] for it.
     */
    @SerializedName("ids")
    @Nullable
    private List<String> ids;
    @SerializedName("dealerIds")
    @Nullable
    private List<String> dealerIds;
    @SerializedName("iccid")
    @Nullable
    private String iccid;
    @SerializedName("vin")
    @Nullable
    private String vin;
    @SerializedName("activationStartDate")
    @Nullable
    private ZonedDateTime activationStartDate;
    @SerializedName("activationEndDate")
    @Nullable
    private ZonedDateTime activationEndDate;
    /**
     * mileageFrom and mileageTo are boxed Integers, so either can be null independently of the
     * other.
     */
    @SerializedName("mileageFrom")
    @Nullable
    private Integer mileageFrom;
    @SerializedName("mileageTo")
    @Nullable
    private Integer mileageTo;
    /**
     * take and skip have no default here; for example, new DeviceSearchInfo() followed by
     * setTake(20) and setSkip(40) leaves every other criterion null.
     */
    @SerializedName("take")
    @Nullable
    private Integer take;
    @SerializedName("skip")
    @Nullable
    private Integer skip;
    /**
     * includeDeletedUsers is a boxed Boolean, so null is a third state beside true and false, and
     * its getter isIncludeDeletedUsers returns that boxed value unchanged.
     */
    @SerializedName("includeDeletedUsers")
    @Nullable
    private Boolean includeDeletedUsers;

    public DeviceSearchInfo() {
    }

    /**
     * Takes all twelve criteria in field order. Several neighbours share a type (iccid and vin,
     * the two dates, and the four Integers mileageFrom, mileageTo, take and skip), so swapped
     * arguments still compile but send the wrong filters.
     */
    public DeviceSearchInfo(@Nullable String officeId, @Nullable List<String> ids, @Nullable List<String> dealerIds, @Nullable String iccid, @Nullable String vin, @Nullable ZonedDateTime activationStartDate, @Nullable ZonedDateTime activationEndDate, @Nullable Integer mileageFrom, @Nullable Integer mileageTo, @Nullable Integer take, @Nullable Integer skip, @Nullable Boolean includeDeletedUsers) {
        this.officeId = officeId;
        this.ids = ids;
        this.dealerIds = dealerIds;
        this.iccid = iccid;
        this.vin = vin;
        this.activationStartDate = activationStartDate;
        this.activationEndDate = activationEndDate;
        this.mileageFrom = mileageFrom;
        this.mileageTo = mileageTo;
        this.take = take;
        this.skip = skip;
        this.includeDeletedUsers = includeDeletedUsers;
    }

    @Nullable
    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(@Nullable String officeId) {
        this.officeId = officeId;
    }

    @Nullable
    public List<String> getIds() {
        return ids;
    }

    public void setIds(@Nullable List<String> ids) {
        this.ids = ids;
    }

    @Nullable
    public List<String> getDealerIds() {
        return dealerIds;
    }

    public void setDealerIds(@Nullable List<String> dealerIds) {
        this.dealerIds = dealerIds;
    }

    @Nullable
    public String getIccid() {
        return iccid;
    }

    public void setIccid(@Nullable String iccid) {
        this.iccid = iccid;
    }

    @Nullable
    public String getVin() {
        return vin;
    }

    public void setVin(@Nullable String vin) {
        this.vin = vin;
    }

    @Nullable
    public ZonedDateTime getActivationStartDate() {
        return activationStartDate;
    }

    public void setActivationStartDate(@Nullable ZonedDateTime activationStartDate) {
        this.activationStartDate = activationStartDate;
    }

    @Nullable
    public ZonedDateTime getActivationEndDate() {
        return activationEndDate;
    }

    public void setActivationEndDate(@Nullable ZonedDateTime activationEndDate) {
        this.activationEndDate = activationEndDate;
    }

    @Nullable
    public Integer getMileageFrom() {
        return mileageFrom;
    }

    public void setMileageFrom(@Nullable Integer mileageFrom) {
        this.mileageFrom = mileageFrom;
    }

    @Nullable
    public Integer getMileageTo() {
        return mileageTo;
    }

    public void setMileageTo(@Nullable Integer mileageTo) {
        this.mileageTo = mileageTo;
    }

    @Nullable
    public Integer getTake() {
        return take;
    }

    public void setTake(@Nullable Integer take) {
        this.take = take;
    }

    @Nullable
    public Integer getSkip() {
        return skip;
    }

    public void setSkip(@Nullable Integer skip) {
        this.skip = skip;
    }

    @Nullable
    public Boolean isIncludeDeletedUsers() {
        return includeDeletedUsers;
    }

    public void setIncludeDeletedUsers(@Nullable Boolean includeDeletedUsers) {
        this.includeDeletedUsers = includeDeletedUsers;
    }

    @Override
    public String toString() {
        // Prints every criterion, with nulls as 'null' and lists through their own toString; for
        // an ArrayList that gives ids='[a, b]'.
        return "DeviceSearchInfo {" +
                "officeId='" + getOfficeId() + '\'' +
                ", ids='" + getIds() + '\'' +
                ", dealerIds='" + getDealerIds() + '\'' +
                ", iccid='" + getIccid() + '\'' +
                ", vin='" + getVin() + '\'' +
                ", activationStartDate='" + getActivationStartDate() + '\'' +
                ", activationEndDate='" + getActivationEndDate() + '\'' +
                ", mileageFrom='" + getMileageFrom() + '\'' +
                ", mileageTo='" + getMileageTo() + '\'' +
                ", take='" + getTake() + '\'' +
                ", skip='" + getSkip() + '\'' +
                ", includeDeletedUsers='" + isIncludeDeletedUsers() + '\'' +
                '}';
    }
}
