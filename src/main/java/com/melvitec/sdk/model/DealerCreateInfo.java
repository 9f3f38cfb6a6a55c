/*
 * Carries the fields of a dealer in a flat form that Gson turns into JSON through the
 * @SerializedName key on each field. An instance is either built empty and filled with setters, or
 * filled all at once by the 27-argument constructor, which stores each argument in the field of
 * the same name. Where Dealer holds objects such as Brand, City and ImageInfo, this class holds
 * strings for brands, cityId, dealerNetworkId, services and gallery, plus three DealerInterval
 * values. It implements Serializable, so Java serialization of an instance also walks the nested
 * PhoneNumberInfo, DealerEmails, WorkDay and DealerInterval objects, and each of them must be
 * serializable for that to succeed.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealerCreateInfo implements Serializable {

    @SerializedName("sourceId")
    @Nullable
    private String sourceId;

    @SerializedName("name")
    @NonNull
    private String name;

    @SerializedName("slug")
    @NonNull
    private String slug;

    @SerializedName("cityId")
    @NonNull
    private String cityId;

    @SerializedName("address")
    @NonNull
    private String address;

    /**
     * A single PhoneNumberInfo object, whereas Dealer exposes a list of phone strings.
     */
    @SerializedName("phone")
    @NonNull
    private PhoneNumberInfo phone;

    @SerializedName("web")
    @NonNull
    private String web;

    /**
     * Optional; when it is null, the emails key is simply absent from Gson's default output, since
     * Gson skips null fields unless configured to write them.
     */
    @SerializedName("emails")
    @Nullable
    private DealerEmails emails;

    @SerializedName("description")
    @Nullable
    private String description;

    /**
     * Latitude and longitude are both Double and sit next to each other in the constructor, so
     * swapping them compiles without error. They are stored as given, with no range check.
     */
    @SerializedName("latitude")
    @NonNull
    private Double latitude;

    @SerializedName("longitude")
    @NonNull
    private Double longitude;

    @SerializedName("isActive")
    @NonNull
    private Boolean isActive;

    @SerializedName("isStore")
    @Nullable
    private Boolean isStore;

    @SerializedName("isService")
    @NonNull
    private Boolean isService;

    @SerializedName("isSales")
    @NonNull
    private Boolean isSales;

    /**
     * Stored by reference, as is every list field. A caller who keeps the list passed in and later
     * changes it also changes this payload.
     */
    @SerializedName("workDays")
    @NonNull
    private List<WorkDay> workDays;

    @SerializedName("serviceWorkDays")
    @NonNull
    private List<WorkDay> serviceWorkDays;

    /**
     * Plain strings rather than Brand objects; likewise services and gallery are lists of strings.
     */
    @SerializedName("brands")
    @NonNull
    private List<String> brands;

    @SerializedName("services")
    @NonNull
    private List<String> services;

    @SerializedName("hasBodyShop")
    @NonNull
    private Boolean hasBodyShop;

    @SerializedName("availableTaxi")
    @NonNull
    private Boolean availableTaxi;

    @SerializedName("availableReplacementCar")
    @NonNull
    private Boolean availableReplacementCar;

    @SerializedName("dealerNetworkId")
    @NonNull
    private String dealerNetworkId;

    @SerializedName("gallery")
    @NonNull
    private List<String> gallery;

    /**
     * All three intervals share the type DealerInterval, each carrying minutes and useCustom, and
     * they map to the keys serviceInterval, serviceMaintenanceInterval and testDriveInterval.
     */
    @SerializedName("serviceInterval")
    @NonNull
    private DealerInterval serviceInterval;

    @SerializedName("serviceMaintenanceInterval")
    @NonNull
    private DealerInterval serviceMaintenanceInterval;

    @SerializedName("testDriveInterval")
    @NonNull
    private DealerInterval testDriveInterval;

    public DealerCreateInfo() {
        super();
    }

    /**
     * Parameters follow the field declaration order and are stored as given, with no null checks
     * and no copies of the lists. Runs of same-typed parameters (name, slug, cityId, address;
     * isActive through isSales; the three intervals) mean a misordered call still compiles, so
     * each position must match its field.
     */
    public DealerCreateInfo(
            @Nullable String sourceId,
            @NonNull String name,
            @NonNull String slug,
            @NonNull String cityId,
            @NonNull String address,
            @NonNull PhoneNumberInfo phone,
            @NonNull String web,
            @Nullable DealerEmails emails,
            @Nullable String description,
            @NonNull Double latitude,
            @NonNull Double longitude,
            @NonNull Boolean isActive,
            @Nullable Boolean isStore,
            @NonNull Boolean isService,
            @NonNull Boolean isSales,
            @NonNull List<WorkDay> workDays,
            @NonNull List<WorkDay> serviceWorkDays,
            @NonNull List<String> brands,
            @NonNull List<String> services,
            @NonNull Boolean hasBodyShop,
            @NonNull Boolean availableTaxi,
            @NonNull Boolean availableReplacementCar,
            @NonNull String dealerNetworkId,
            @NonNull List<String> gallery,
            @NonNull DealerInterval serviceInterval,
            @NonNull DealerInterval serviceMaintenanceInterval,
            @NonNull DealerInterval testDriveInterval) {
        super();
        this.sourceId = sourceId;
        this.name = name;
        this.slug = slug;
        this.cityId = cityId;
        this.address = address;
        this.phone = phone;
        this.web = web;
        this.emails = emails;
        this.description = description;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isActive = isActive;
        this.isStore = isStore;
        this.isService = isService;
        this.isSales = isSales;
        this.workDays = workDays;
        this.serviceWorkDays = serviceWorkDays;
        this.brands = brands;
        this.services = services;
        this.hasBodyShop = hasBodyShop;
        this.availableTaxi = availableTaxi;
        this.availableReplacementCar = availableReplacementCar;
        this.dealerNetworkId = dealerNetworkId;
        this.gallery = gallery;
        this.serviceInterval = serviceInterval;
        this.serviceMaintenanceInterval = serviceMaintenanceInterval;
        this.testDriveInterval = testDriveInterval;
    }

    @Nullable
    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(@Nullable String sourceId) {
        this.sourceId = sourceId;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public String getSlug() {
        return slug;
    }

    public void setSlug(@NonNull String slug) {
        this.slug = slug;
    }

    @NonNull
    public String getCityId() {
        return cityId;
    }

    public void setCityId(@NonNull String cityId) {
        this.cityId = cityId;
    }

    @NonNull
    public String getAddress() {
        return address;
    }

    public void setAddress(@NonNull String address) {
        this.address = address;
    }

    @NonNull
    public PhoneNumberInfo getPhone() {
        return phone;
    }

    public void setPhone(@NonNull PhoneNumberInfo phone) {
        this.phone = phone;
    }

    @NonNull
    public String getWeb() {
        return web;
    }

    public void setWeb(@NonNull String web) {
        this.web = web;
    }

    @Nullable
    public DealerEmails getEmails() {
        return emails;
    }

    public void setEmails(@Nullable DealerEmails emails) {
        this.emails = emails;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    @NonNull
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(@NonNull Double latitude) {
        this.latitude = latitude;
    }

    @NonNull
    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(@NonNull Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the boxed value, which is null on an instance made with the no-arg constructor until
     * it is set. Unboxing it there throws NullPointerException.
     */
    @NonNull
    public Boolean isActive() {
        return isActive;
    }

    public void setIsActive(@NonNull Boolean active) {
        isActive = active;
    }

    @Nullable
    public Boolean isStore() {
        return isStore;
    }

    public void setIsStore(@Nullable Boolean store) {
        isStore = store;
    }

    @NonNull
    public Boolean isService() {
        return isService;
    }

    public void setIsService(@NonNull Boolean service) {
        isService = service;
    }

    @NonNull
    public Boolean isSales() {
        return isSales;
    }

    public void setIsSales(@NonNull Boolean sales) {
        isSales = sales;
    }

    @NonNull
    public List<WorkDay> getWorkDays() {
        return workDays;
    }

    public void setWorkDays(@NonNull List<WorkDay> workDays) {
        this.workDays = workDays;
    }

    @NonNull
    public List<WorkDay> getServiceWorkDays() {
        return serviceWorkDays;
    }

    public void setServiceWorkDays(@NonNull List<WorkDay> serviceWorkDays) {
        this.serviceWorkDays = serviceWorkDays;
    }

    @NonNull
    public List<String> getBrands() {
        return brands;
    }

    public void setBrands(@NonNull List<String> brands) {
        this.brands = brands;
    }

    @NonNull
    public List<String> getServices() {
        return services;
    }

    public void setServices(@NonNull List<String> services) {
        this.services = services;
    }

    /**
     * The getter name differs from the JSON key, which stays hasBodyShop because Gson reads the
     * annotated field, not this method.
     */
    @NonNull
    public Boolean isHasBodyShop() {
        return hasBodyShop;
    }

    public void setHasBodyShop(@NonNull Boolean hasBodyShop) {
        this.hasBodyShop = hasBodyShop;
    }

    @NonNull
    public Boolean isAvailableTaxi() {
        return availableTaxi;
    }

    public void setAvailableTaxi(@NonNull Boolean availableTaxi) {
        this.availableTaxi = availableTaxi;
    }

    @NonNull
    public Boolean isAvailableReplacementCar() {
        return availableReplacementCar;
    }

    public void setAvailableReplacementCar(@NonNull Boolean availableReplacementCar) {
        this.availableReplacementCar = availableReplacementCar;
    }

    @NonNull
    public String getDealerNetworkId() {
        return dealerNetworkId;
    }

    public void setDealerNetworkId(@NonNull String dealerNetworkId) {
        this.dealerNetworkId = dealerNetworkId;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in later serialization
     * and in toString.
     */
    @NonNull
    public List<String> getGallery() {
        return gallery;
    }

    public void setGallery(@NonNull List<String> gallery) {
        this.gallery = gallery;
    }

    @NonNull
    public DealerInterval getServiceInterval() {
        return serviceInterval;
    }

    public void setServiceInterval(@NonNull DealerInterval serviceInterval) {
        this.serviceInterval = serviceInterval;
    }

    @NonNull
    public DealerInterval getServiceMaintenanceInterval() {
        return serviceMaintenanceInterval;
    }

    public void setServiceMaintenanceInterval(@NonNull DealerInterval serviceMaintenanceInterval) {
        this.serviceMaintenanceInterval = serviceMaintenanceInterval;
    }

    @NonNull
    public DealerInterval getTestDriveInterval() {
        return testDriveInterval;
    }

    public void setTestDriveInterval(@NonNull DealerInterval testDriveInterval) {
        this.testDriveInterval = testDriveInterval;
    }

    // toString

    @Override
    public String toString() {
        // Prints all 27 fields in declaration order through their getters. Nested values appear
        // through their own toString, for example emails='DealerEmails {common='a', service='b',
        // repair='c'}', and a null prints as 'null'.
        return "DealerCreateInfo {" +
                "sourceId='" + getSourceId() + "', " +
                "name='" + getName() + "', " +
                "slug='" + getSlug() + "', " +
                "cityId='" + getCityId() + "', " +
                "address='" + getAddress() + "', " +
                "phone='" + getPhone() + "', " +
                "web='" + getWeb() + "', " +
                "emails='" + getEmails() + "', " +
                "description='" + getDescription() + "', " +
                "latitude='" + getLatitude() + "', " +
                "longitude='" + getLongitude() + "', " +
                "isActive='" + isActive() + "', " +
                "isStore='" + isStore() + "', " +
                "isService='" + isService() + "', " +
                "isSales='" + isSales() + "', " +
                "workDays='" + getWorkDays() + "', " +
                "serviceWorkDays='" + getServiceWorkDays() + "', " +
                "brands='" + getBrands() + "', " +
                "services='" + getServices() + "', " +
                "hasBodyShop='" + isHasBodyShop() + "', " +
                "availableTaxi='" + isAvailableTaxi() + "', " +
                "availableReplacementCar='" + isAvailableReplacementCar() + "', " +
                "dealerNetworkId='" + getDealerNetworkId() + "', " +
                "gallery='" + getGallery() + "', " +
                "serviceInterval='" + getServiceInterval() + "', " +
                "serviceMaintenanceInterval='" + getServiceMaintenanceInterval() + "', " +
                "testDriveInterval='" + getTestDriveInterval() + "'" +
                "}";
    }

}
