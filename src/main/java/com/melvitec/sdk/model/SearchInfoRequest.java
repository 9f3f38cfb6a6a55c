package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Info Search Request
 */
public class SearchInfoRequest implements Serializable {

    @SerializedName("types")
    @NonNull
    private List<SearchInfoType> types;

    /**
     * dealers, employees and news are nested filter objects, each serialized under its own key.
     * With Gson's default settings a null one is left out of the JSON.
     */
    @SerializedName("dealers")
    @Nullable
    private SearchInfoDealers dealers;

    @SerializedName("employees")
    @Nullable
    private SearchInfoEmployees employees;

    @SerializedName("news")
    @Nullable
    private SearchInfoNews news;

    @SerializedName("text")
    @Nullable
    private String text;

    @SerializedName("location")
    @Nullable
    private GeoLocation location;

    /**
     * Boxed Integer so it can stay unset. No bounds are checked, so zero or a negative value is
     * sent as given.
     */
    @SerializedName("take")
    @Nullable
    private Integer take;

    /**
     * Instantiates a new search info request.
     */
    public SearchInfoRequest() {}

    /**
     * Info Search Request
     * @param types {@link List<SearchInfoType>}
     * @param dealers {@link SearchInfoDealers}
     * @param employees {@link SearchInfoEmployees}
     * @param news {@link SearchInfoNews}
     * @param text {@link String}
     * @param location {@link GeoLocation}
     * @param take {@link Integer}
     */
    public SearchInfoRequest(
        @NonNull List<SearchInfoType> types, 
        @Nullable SearchInfoDealers dealers, 
        @Nullable SearchInfoEmployees employees, 
        @Nullable SearchInfoNews news, 
        @Nullable String text, 
        @Nullable GeoLocation location, 
        @Nullable Integer take
    ) {
        // Stores every argument as given, including list and nested object references.
        this.types = types;
        this.dealers = dealers;
        this.employees = employees;
        this.news = news;
        this.text = text;
        this.location = location;
        this.take = take;
    }

    /**
     * Gets the search service type.
     * @return {@link List<SearchInfoType>}
     */
    @NonNull
    public List<SearchInfoType> getTypes() {
        return types;
    }

    /**
     * Sets the search service type.
     * @param types {@link List<SearchInfoType>}
     */
    public void setTypes(@NonNull List<SearchInfoType> types) {
        this.types = types;
    }

    /**
     * Gets the dealers.
     * @return {@link SearchInfoDealers}
     */
    @Nullable
    public SearchInfoDealers getDealers() {
        return dealers;
    }

    /**
     * Sets the information dealers.
     * @param dealers {@link SearchInfoDealers}
     */
    public void setDealers(@Nullable SearchInfoDealers dealers) {
        this.dealers = dealers;
    }

    /**
     * Gets the employees.
     * @return {@link SearchInfoEmployees}
     */
    @Nullable
    public SearchInfoEmployees getEmployees() {
        return employees;
    }

    /**
     * Sets the information employees.
     * @param employees {@link SearchInfoEmployees}
     */
    public void setEmployees(@Nullable SearchInfoEmployees employees) {
        this.employees = employees;
    }

    /**
     * Gets the news.
     * @return {@link SearchInfoNews}
     */
    @Nullable
    public SearchInfoNews getNews() {
        return news;
    }

    /**
     * Sets the information news.
     * @param news {@link SearchInfoNews}
     */
    public void setNews(@Nullable SearchInfoNews news) {
        this.news = news;
    }

    /**
     * Gets the text.
     * @return {@link String}
     */
    @Nullable
    public String getText() {
        return text;
    }

    /**
     * Sets the information text.
     * @param text {@link String}
     */
    public void setText(@Nullable String text) {
        this.text = text;
    }

    /**
     * Gets the location.
     * @return {@link GeoLocation}
     */
    @Nullable
    public GeoLocation getLocation() {
        return location;
    }

    /**
     * Sets the location.
     * @param location {@link GeoLocation}
     */
    public void setLocation(@Nullable GeoLocation location) {
        this.location = location;
    }

    /**
     * Gets the take.
     * @return {@link Integer}
     */
    @Nullable
    public Integer getTake() {
        return take;
    }

    /**
     * Sets the information take.
     * @param take {@link Integer}
     */
    public void setTake(@Nullable Integer take) {
        this.take = take;
    }

    /**
     * @return String
     */
    @Override
    public String toString() {
        // Nested objects print through their own toString, so braces nest, e.g.
        // dealers='SearchInfoDealers {brands='null', ...}'.
        return "SearchInfoRequest {" +
                "types='" + getTypes() +
                "', dealers='" + getDealers() +
                "', employees='" + getEmployees() +
                "', news='" + getNews() +
                "', text='" + getText() +
                "', location='" + getLocation() +
                "', take='" + getTake() +
                "'}";
    }
}
