/*
 * Holds one dealer record whose fields are bound to JSON keys through Gson's SerializedName names,
 * with every field nullable and boxed so that an absent value stays null instead of becoming false
 * or 0.0. Data comes in through the no-argument constructor plus setters, through the
 * all-arguments constructor, or by Gson filling fields by reflection, and goes out through plain
 * getters that hand back the stored references. Nested values such as the phone, the emails, the
 * work schedules and the booking intervals are held as other model types and are only passed
 * through, never inspected. toString joins every field into one quoted, comma-separated line.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Mutable holder with no validation: no setter or constructor checks ranges, formats or
 * consistency, so a latitude outside -90..90 or an empty name is stored as given. Because it
 * implements Serializable, Java serialization also needs the runtime objects in the nested fields
 * and lists to be serializable, otherwise writing an instance throws NotSerializableException. No
 * equals or hashCode is declared, so two instances with identical data are still unequal and
 * compare by identity.
 */
public class DealerUpdateInfo implements Serializable {

    /**
     * Идентификатор дилера, введенный на стороне предоставителя данных
     */
    @SerializedName("sourceId")
    @Nullable
    private String sourceId;

    /**
     * Название дилерского центра
     */
    @SerializedName("name")
    @Nullable
    private String name;

    /**
     * Текстовый идентификатор ДЦ
     */
    @SerializedName("slug")
    @Nullable
    private String slug;

    /**
     * Идентификатор города, в котором размещен дилерский центр
     */
    @SerializedName("cityId")
    @Nullable
    private String cityId;

    /**
     * Адрес дилерского центра
     */
    @SerializedName("address")
    @Nullable
    private String address;

    /**
     * Телефон дилерского центра
     */
    @SerializedName("phone")
    @Nullable
    private PhoneNumberInfo phone;

    /**
     * Ссылка на сайт дилерского центра
     */
    @SerializedName("web")
    @Nullable
    private String web;

    /**
     * Email дилерского центра по различным направлениям
     */
    @SerializedName("emails")
    @Nullable
    private DealerEmails emails;

    /**
     * Описание дилерского центра
     */
    @SerializedName("description")
    @Nullable
    private String description;

    /**
     * Широта, на которой размещен дилерский центр
     */
    @SerializedName("latitude")
    @Nullable
    private Double latitude;

    /**
     * Долгота, на которой размещен дилерский центр
     */
    @SerializedName("longitude")
    @Nullable
    private Double longitude;

    /**
     * Обновляемое булевое свойство (true, false | может быть null), указывающее, активен ли дилерский центр или нет
     */
    @SerializedName("isActive")
    @Nullable
    private Boolean isActive;

    /**
     * Обновляемое булевое свойство (true, false | может быть null), указывающее, является ли дилерский центр магазином
     */
    @SerializedName("isStore")
    @Nullable
    private Boolean isStore;

    /**
     * Обновляемое булевое свойство (true, false | может быть null), указывающее, является ли дилерский центр центром тест драйва
     */
    @SerializedName("isTestDrive")
    @Nullable
    private Boolean isTestDrive;

    /**
     * Обновляемое булевое свойство (true, false | может быть null), указывающее, является ли дилерский центр сервис-центром
     */
    @SerializedName("isService")
    @Nullable
    private Boolean isService;

    /**
     * Обновляемое булевое свойство (true, false | может быть null), указывающее, является ли дилерский центр центром продаж
     */
    @SerializedName("isSales")
    @Nullable
    private Boolean isSales;

    /**
     * Графики работы дилерского центра
     */
    @SerializedName("workDays")
    @Nullable
    private List<WorkDay> workDays;

    /**
     * Графики работы сервисного отдела дилерского центра
     */
    @SerializedName("serviceWorkDays")
    @Nullable
    private List<WorkDay> serviceWorkDays;

    /**
     * Обновляемый список брендов, которые представлены в дилерском центре. Значения - строковые идентификаторы брендов.
     */
    @SerializedName("brands")
    @Nullable
    private List<String> brands;

    /**
     * Обновляемый список сервисных услуг, которые представлены в дилерском центре
     */
    @SerializedName("services")
    @Nullable
    private List<String> services;

    /**
     * Обновляемое булевое свойство (true, false | может быть null), указывающее, предоставляет ли дилерский центр услуги кузовного ремонта
     */
    @SerializedName("hasBodyShop")
    @Nullable
    private Boolean hasBodyShop;

    /**
     * Обновляемое булевое свойство (true, false | может быть null), указывающее, предоставляет ли дилерский центр услугу такси
     */
    @SerializedName("availableTaxi")
    @Nullable
    private Boolean availableTaxi;

    /**
     * Обновляемое булевое свойство (true, false | может быть null), указывающее, предоставляет ли дилерский центр услугу подмены автомобиля
     */
    @SerializedName("availableReplacementCar")
    @Nullable
    private Boolean availableReplacementCar;

    /**
     * Идентификатор дилерской сети, к которой относится дилер
     */
    @SerializedName("dealerNetworkId")
    @Nullable
    private String dealerNetworkId;

    /**
     * Обновляемый список ссылок на изображения, которые предоставляет дилерский центр
     */
    @SerializedName("gallery")
    @Nullable
    private List<String> gallery;

    /**
     * Интервал записи в сервис дилерского центра
     */
    @SerializedName("serviceInterval")
    @Nullable
    private DealerInterval serviceInterval;

    /**
     * Интервал технического обслуживания дилерского центра
     */
    @SerializedName("serviceMaintenanceInterval")
    @Nullable
    private DealerInterval serviceMaintenanceInterval;

    /**
     * Интервал записи на тест-драйв в дилерском центре
     */
    @SerializedName("testDriveInterval")
    @Nullable
    private DealerInterval testDriveInterval;

    /**
     * Leaves every field null, so each flag reads as unknown rather than false. Gson can use this
     * constructor and then assign fields by reflection, which is why it has to stay public and
     * argument-free.
     */
    public DealerUpdateInfo() {
    }

    /**
     * Parameters must be passed in exactly this order, and several same-typed ones sit side by
     * side: five Strings from sourceId to address, five Booleans from isActive to isSales, and
     * three more from hasBodyShop to availableReplacementCar. Swapping two of them, for example
     * name and slug, still compiles and silently stores each value in the other's field.
     */
    public DealerUpdateInfo(@Nullable String sourceId, @Nullable String name, @Nullable String slug, @Nullable String cityId, @Nullable String address, @Nullable PhoneNumberInfo phone, @Nullable String web, @Nullable DealerEmails emails, @Nullable String description, @Nullable Double latitude, @Nullable Double longitude, @Nullable Boolean isActive, @Nullable Boolean isStore, @Nullable Boolean isTestDrive, @Nullable Boolean isService, @Nullable Boolean isSales, @Nullable List<WorkDay> workDays, @Nullable List<WorkDay> serviceWorkDays, @Nullable List<String> brands, @Nullable List<String> services, @Nullable Boolean hasBodyShop, @Nullable Boolean availableTaxi, @Nullable Boolean availableReplacementCar, @Nullable String dealerNetworkId, @Nullable List<String> gallery, @Nullable DealerInterval serviceInterval, @Nullable DealerInterval serviceMaintenanceInterval, @Nullable DealerInterval testDriveInterval) {
        this.sourceId = sourceId;
        this.name = name;
        this.slug = slug;
        this.cityId = cityId;
        this.address = address;
        this.phone = phone;
        this.web = web;
        this.emails = emails;
        this.description = description;
        // Latitude comes before longitude; both are Double, so a swapped pair such as 37.6 and
        // 55.7 is accepted without error and places the dealer at the wrong coordinates.
        this.latitude = latitude;
        this.longitude = longitude;
        this.isActive = isActive;
        this.isStore = isStore;
        this.isTestDrive = isTestDrive;
        this.isService = isService;
        this.isSales = isSales;
        // The lists are stored by reference, not copied, so later changes the caller makes to the
        // passed list are visible through this object, and the reverse also holds.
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

    /**
     * Returns the stored value as is; null means no value was set, so callers must check for null
     * before dereferencing.
     */
    @Nullable
    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(@Nullable String sourceId) {
        this.sourceId = sourceId;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public String getSlug() {
        return slug;
    }

    public void setSlug(@Nullable String slug) {
        this.slug = slug;
    }

    @Nullable
    public String getCityId() {
        return cityId;
    }

    public void setCityId(@Nullable String cityId) {
        this.cityId = cityId;
    }

    @Nullable
    public String getAddress() {
        return address;
    }

    public void setAddress(@Nullable String address) {
        this.address = address;
    }

    @Nullable
    public PhoneNumberInfo getPhone() {
        return phone;
    }

    public void setPhone(@Nullable PhoneNumberInfo phone) {
        this.phone = phone;
    }

    @Nullable
    public String getWeb() {
        return web;
    }

    public void setWeb(@Nullable String web) {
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

    @Nullable
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(@Nullable Double latitude) {
        this.latitude = latitude;
    }

    @Nullable
    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(@Nullable Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns a boxed Boolean that may be null, so writing if (info.isActive()) unboxes it and
     * throws NullPointerException when the flag was never set;
     * Boolean.TRUE.equals(info.isActive()) treats null as false instead. The same applies to every
     * is-getter below.
     */
    @Nullable
    public Boolean isActive() {
        return isActive;
    }

    /**
     * Passing null clears the flag back to unknown rather than setting it to false.
     */
    public void setIsActive(@Nullable Boolean active) {
        this.isActive = active;
    }

    @Nullable
    public Boolean isStore() {
        return isStore;
    }

    public void setIsStore(@Nullable Boolean store) {
        this.isStore = store;
    }

    @Nullable
    public Boolean isTestDrive() {
        return isTestDrive;
    }

    public void setIsTestDrive(@Nullable Boolean testDrive) {
        this.isTestDrive = testDrive;
    }

    @Nullable
    public Boolean isService() {
        return isService;
    }

    /**
     * The assignment omits this because the parameter is named service and does not shadow the
     * field.
     */
    public void setIsService(@Nullable Boolean service) {
        isService = service;
    }

    @Nullable
    public Boolean isSales() {
        return isSales;
    }

    public void setIsSales(@Nullable Boolean sales) {
        isSales = sales;
    }

    /**
     * Returns the same list instance that is stored, so adding a WorkDay to the result changes
     * this object's schedule directly.
     */
    @Nullable
    public List<WorkDay> getWorkDays() {
        return workDays;
    }

    public void setWorkDays(@Nullable List<WorkDay> workDays) {
        this.workDays = workDays;
    }

    @Nullable
    public List<WorkDay> getServiceWorkDays() {
        return serviceWorkDays;
    }

    public void setServiceWorkDays(@Nullable List<WorkDay> serviceWorkDays) {
        this.serviceWorkDays = serviceWorkDays;
    }

    /**
     * Holds brand identifiers as plain strings; duplicates and empty strings are not filtered
     * here.
     */
    @Nullable
    public List<String> getBrands() {
        return brands;
    }

    public void setBrands(@Nullable List<String> brands) {
        this.brands = brands;
    }

    @Nullable
    public List<String> getServices() {
        return services;
    }

    public void setServices(@Nullable List<String> services) {
        this.services = services;
    }

    /**
     * Null means the body shop availability is unknown, which differs from an explicit false.
     */
    @Nullable
    public Boolean isHasBodyShop() {
        return hasBodyShop;
    }

    public void setHasBodyShop(@Nullable Boolean hasBodyShop) {
        this.hasBodyShop = hasBodyShop;
    }

    @Nullable
    public Boolean isAvailableTaxi() {
        return availableTaxi;
    }

    public void setAvailableTaxi(@Nullable Boolean availableTaxi) {
        this.availableTaxi = availableTaxi;
    }

    @Nullable
    public Boolean isAvailableReplacementCar() {
        return availableReplacementCar;
    }

    public void setAvailableReplacementCar(@Nullable Boolean availableReplacementCar) {
        this.availableReplacementCar = availableReplacementCar;
    }

    @Nullable
    public String getDealerNetworkId() {
        return dealerNetworkId;
    }

    public void setDealerNetworkId(@Nullable String dealerNetworkId) {
        this.dealerNetworkId = dealerNetworkId;
    }

    /**
     * Holds image links as plain strings with no URL check; an empty list and null are kept
     * distinct.
     */
    @Nullable
    public List<String> getGallery() {
        return gallery;
    }

    public void setGallery(@Nullable List<String> gallery) {
        this.gallery = gallery;
    }

    @Nullable
    public DealerInterval getServiceInterval() {
        return serviceInterval;
    }

    public void setServiceInterval(@Nullable DealerInterval serviceInterval) {
        this.serviceInterval = serviceInterval;
    }

    @Nullable
    public DealerInterval getServiceMaintenanceInterval() {
        return serviceMaintenanceInterval;
    }

    public void setServiceMaintenanceInterval(@Nullable DealerInterval serviceMaintenanceInterval) {
        this.serviceMaintenanceInterval = serviceMaintenanceInterval;
    }

    @Nullable
    public DealerInterval getTestDriveInterval() {
        return testDriveInterval;
    }

    public void setTestDriveInterval(@Nullable DealerInterval testDriveInterval) {
        this.testDriveInterval = testDriveInterval;
    }

    /**
     * Reads every value through its getter and wraps each one in single quotes, nulls included, so
     * an unset latitude prints as latitude='null' and an empty brands list prints as brands='[]'.
     */
    @Override
    public String toString() {
        // Nested objects and lists are rendered by their own toString through string
        // concatenation, so the output depends on those types and lists print in the bracketed
        // form of List.toString.
        return "DealerUpdateInfo {" +
                "sourceId='" + getSourceId() + '\'' +
                ", name='" + getName() + '\'' +
                ", slug='" + getSlug() + '\'' +
                ", cityId='" + getCityId() + '\'' +
                ", address='" + getAddress() + '\'' +
                ", phone='" + getPhone() + '\'' +
                ", web='" + getWeb() + '\'' +
                ", emails='" + getEmails() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", latitude='" + getLatitude() + '\'' +
                ", longitude='" + getLongitude() + '\'' +
                ", isActive='" + isActive() + '\'' +
                ", isStore='" + isStore() + '\'' +
                ", isTestDrive='" + isTestDrive() + '\'' +
                ", isService='" + isService() + '\'' +
                ", isSales='" + isSales() + '\'' +
                ", workDays='" + getWorkDays() + '\'' +
                ", serviceWorkDays='" + getServiceWorkDays() + '\'' +
                ", brands='" + getBrands() + '\'' +
                ", services='" + getServices() + '\'' +
                ", hasBodyShop='" + isHasBodyShop() + '\'' +
                ", availableTaxi='" + isAvailableTaxi() + '\'' +
                ", availableReplacementCar='" + isAvailableReplacementCar() + '\'' +
                ", dealerNetworkId='" + getDealerNetworkId() + '\'' +
                ", gallery='" + getGallery() + '\'' +
                ", serviceInterval='" + getServiceInterval() + '\'' +
                ", serviceMaintenanceInterval='" + getServiceMaintenanceInterval() + '\'' +
                ", testDriveInterval='" + getTestDriveInterval() + '\'' +
                '}';
    }
}
