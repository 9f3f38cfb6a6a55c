/*
 * Holds a detailed dealer record that Gson reads from and writes to JSON. It extends DealerShort
 * with brands, schedules, services, location, contacts and status flags. Each field is bound to
 * its JSON key by @SerializedName, and Gson reads and writes the fields directly, so getter and
 * setter names play no part in the mapping. With no explicit constructor, every field starts as
 * null until Gson or a setter fills it. The getters return the stored references unchanged. The
 * @NonNull and @Nullable marks are static-analysis hints only, so a JSON document that lacks a
 * @NonNull key still leaves that field null.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Whatever DealerShort declares is inherited; only the fields below are added here, and only they
 * are printed by toString.
 */
public class Dealer extends DealerShort {

    /**
     * Holds Brand objects, whereas DealerCreateInfo carries brands as plain strings. getBrands
     * returns this same list instance, so a caller who edits it changes this dealer.
     */
    @SerializedName("brands")
    @NonNull
    private List<Brand> brands;

    @SerializedName("specialsCount")
    @NonNull
    private Integer specialsCount;

    /**
     * Kept apart from serviceWorkDays, each under its own key, and either list may be null when
     * its key is missing from the JSON.
     */
    @SerializedName("workDays")
    @Nullable
    private List<WorkDay> workDays;

    @SerializedName("services")
    @Nullable
    private List<DealerService> services;

    @SerializedName("utcDiff")
    @Nullable
    private Integer utcDiff;

    /**
     * The nullable Boolean flags have three states: true, false, or null when the key is missing.
     * A test such as if (dealer.isSales()) unboxes the value and throws NullPointerException on
     * null, so compare with Boolean.TRUE.equals(dealer.isSales()).
     */
    @SerializedName("isSales")
    @Nullable
    private Boolean isSales;

    @SerializedName("isService")
    @Nullable
    private Boolean isService;

    @SerializedName("hasBodyShop")
    @Nullable
    private Boolean hasBodyShop;

    @SerializedName("availableTaxi")
    @Nullable
    private Boolean availableTaxi;

    @SerializedName("availableReplacementCar")
    @Nullable
    private Boolean availableReplacementCar;

    @SerializedName("serviceWorkDays")
    @Nullable
    private List<WorkDay> serviceWorkDays;

    @SerializedName("city")
    @Nullable
    private City city;

    @SerializedName("country")
    @Nullable
    private Country country;

    @SerializedName("isDeleted")
    @NonNull
    private Boolean isDeleted;

    @SerializedName("office")
    @NonNull
    private Office office;

    @SerializedName("nationalSalesCompany")
    @NonNull
    private NationalSalesCompanyShort nationalSalesCompany;

    @SerializedName("dealerNetwork")
    @NonNull
    private DealerNetworkShort dealerNetwork;

    @SerializedName("web")
    @Nullable
    private String web;

    /**
     * Plain strings here, while DealerCreateInfo takes a single PhoneNumberInfo under the key
     * phone.
     */
    @SerializedName("phones")
    @NonNull
    private List<String> phones;

    @SerializedName("serviceMenCount")
    @NonNull
    private Integer serviceMenCount;

    /**
     * Stays null when the JSON omits distance; toString then prints distance='null'.
     */
    @SerializedName("distance")
    @Nullable
    private Double distance;

    @SerializedName("isFavorite")
    @Nullable
    private Boolean isFavorite;

    @NonNull
    public List<Brand> getBrands() {
        return brands;
    }

    public void setBrands(@NonNull List<Brand> brands) {
        this.brands = brands;
    }

    @NonNull
    public Integer getSpecialsCount() {
        return specialsCount;
    }

    public void setSpecialsCount(@NonNull Integer specialsCount) {
        this.specialsCount = specialsCount;
    }

    @Nullable
    public List<WorkDay> getWorkDays() {
        return workDays;
    }

    public void setWorkDays(@Nullable List<WorkDay> workDays) {
        this.workDays = workDays;
    }

    @Nullable
    public List<DealerService> getServices() {
        return services;
    }

    public void setServices(@Nullable List<DealerService> services) {
        this.services = services;
    }

    @Nullable
    public Integer getUtcDiff() {
        return utcDiff;
    }

    public void setUtcDiff(@Nullable Integer utcDiff) {
        this.utcDiff = utcDiff;
    }

    /**
     * The JSON key stays isSales because Gson uses the field annotation, so renaming this getter
     * leaves the wire format unchanged.
     */
    @Nullable
    public Boolean isSales() {
        return isSales;
    }

    public void setIsSales(@Nullable Boolean sales) {
        isSales = sales;
    }

    @Nullable
    public Boolean isService() {
        return isService;
    }

    public void setIsService(@Nullable Boolean service) {
        isService = service;
    }

    /**
     * The is-prefixed getter name has no effect on JSON; the key remains hasBodyShop from the
     * field annotation.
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
    public List<WorkDay> getServiceWorkDays() {
        return serviceWorkDays;
    }

    public void setServiceWorkDays(@Nullable List<WorkDay> serviceWorkDays) {
        this.serviceWorkDays = serviceWorkDays;
    }

    @Nullable
    public City getCity() {
        return city;
    }

    public void setCity(@Nullable City city) {
        this.city = city;
    }

    @Nullable
    public Country getCountry() {
        return country;
    }

    public void setCountry(@Nullable Country country) {
        this.country = country;
    }

    @NonNull
    public Boolean isDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(@NonNull Boolean deleted) {
        isDeleted = deleted;
    }

    @NonNull
    public Office getOffice() {
        return office;
    }

    public void setOffice(@NonNull Office office) {
        this.office = office;
    }

    @NonNull
    public NationalSalesCompanyShort getNationalSalesCompany() {
        return nationalSalesCompany;
    }

    public void setNationalSalesCompany(@NonNull NationalSalesCompanyShort nationalSalesCompany) {
        this.nationalSalesCompany = nationalSalesCompany;
    }

    @NonNull
    public DealerNetworkShort getDealerNetwork() {
        return dealerNetwork;
    }

    public void setDealerNetwork(@NonNull DealerNetworkShort dealerNetwork) {
        this.dealerNetwork = dealerNetwork;
    }

    @Nullable
    public String getWeb() {
        return web;
    }

    public void setWeb(@Nullable String web) {
        this.web = web;
    }

    /**
     * Returns the stored list without copying, so adding a number through it changes what Gson
     * later writes.
     */
    @NonNull
    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(@NonNull List<String> phones) {
        this.phones = phones;
    }

    @NonNull
    public Integer getServiceMenCount() {
        return serviceMenCount;
    }

    public void setServiceMenCount(@NonNull Integer serviceMenCount) {
        this.serviceMenCount = serviceMenCount;
    }

    @Nullable
    public Double getDistance() {
        return distance;
    }

    public void setDistance(@Nullable Double distance) {
        this.distance = distance;
    }

    @Nullable
    public Boolean isFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(@Nullable Boolean favorite) {
        isFavorite = favorite;
    }

    // toString

    @Override
    public String toString() {
        // Each value is concatenated through its getter, so a null shows up as the text null
        // inside the quotes, as in utcDiff='null'. Nested objects and lists print through their
        // own toString. Fields of DealerShort do not appear, since super.toString() is not called.
        return "Dealer {" +
                "brands='" + getBrands() + "', " +
                "specialsCount='" + getSpecialsCount() + "', " +
                "workDays='" + getWorkDays() + "', " +
                "services='" + getServices() + "', " +
                "utcDiff='" + getUtcDiff() + "', " +
                "isSales='" + isSales() + "', " +
                "isService='" + isService() + "', " +
                "hasBodyShop='" + isHasBodyShop() + "', " +
                "availableTaxi='" + isAvailableTaxi() + "', " +
                "availableReplacementCar='" + isAvailableReplacementCar() + "', " +
                "serviceWorkDays='" + getServiceWorkDays() + "', " +
                "city='" + getCity() + "', " +
                "country='" + getCountry() + "', " +
                "isDeleted='" + isDeleted() + "', " +
                "office='" + getOffice() + "', " +
                "nationalSalesCompany='" + getNationalSalesCompany() + "', " +
                "dealerNetwork='" + getDealerNetwork() + "', " +
                "web='" + getWeb() + "', " +
                "phones='" + getPhones() + "', " +
                "serviceMenCount='" + getServiceMenCount() + "', " +
                "distance='" + getDistance() + "', " +
                "isFavorite='" + isFavorite() + "'" +
                "}";
    }

}
