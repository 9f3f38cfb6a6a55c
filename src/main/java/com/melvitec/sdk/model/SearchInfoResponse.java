package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Info Search Response
 */
public class SearchInfoResponse implements Serializable {

    /**
     * Every section is nullable. A section absent from the JSON stays null, so callers must check
     * each one before use.
     */
    @SerializedName("contacts")
    @Nullable
    private DealerSearchResponse contacts;

    @SerializedName("employees")
    @Nullable
    private EmployeeResponse employees;

    @SerializedName("news")
    @Nullable
    private NewsFeedResponse news;

    /**
     * Instantiates a new search info response.
     */
    public SearchInfoResponse() {}

    /**
     * Info Search Response
     * @param contacts {@link DealerSearchResponse}
     * @param employees {@link EmployeeResponse}
     * @param news {@link NewsFeedResponse}
     */
    public SearchInfoResponse(
        @Nullable DealerSearchResponse contacts, 
        @Nullable EmployeeResponse employees, 
        @Nullable NewsFeedResponse news
    ) {
        // Stores the three sections as given, and none of them is required.
        this.contacts = contacts;
        this.employees = employees;
        this.news = news;
    }

    /**
     * Gets the contacts.
     * @return {@link DealerSearchResponse}
     */
    @Nullable
    public DealerSearchResponse getContacts() {
        return contacts;
    }

    /**
     * Sets the contacts.
     * @param contacts {@link DealerSearchResponse}
     */
    public void setContacts(@Nullable DealerSearchResponse contacts) {
        this.contacts = contacts;
    }

    /**
     * Gets the employees.
     * @return {@link EmployeeResponse}
     */
    @Nullable
    public EmployeeResponse getEmployees() {
        return employees;
    }

    /**
     * Sets the employees.
     * @param employees {@link EmployeeResponse}
     */
    public void setEmployees(@Nullable EmployeeResponse employees) {
        this.employees = employees;
    }

    /**
     * Gets the news.
     * @return {@link NewsFeedResponse}
     */
    @Nullable
    public NewsFeedResponse getNews() {
        return news;
    }

    /**
     * Sets the news.
     * @param news {@link NewsFeedResponse}
     */
    public void setNews(@Nullable NewsFeedResponse news) {
        this.news = news;
    }

    /**
     * @return String
     */
    @Override
    public String toString() {
        // A missing section prints as 'null' rather than being skipped.
        return "SearchInfoResponse {" +
                "contacts='" + getContacts() +
                "', employees='" + getEmployees() +
                "', news='" + getNews() +
                "'}";
    }
}
