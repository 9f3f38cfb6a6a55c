package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Model for filter news items
 */
public class SearchNewsRequest implements Serializable {

    @SerializedName("take")
    @NonNull
    private Integer take;
    /**
     * Offset into the matching items. With take 20 and skip 40 the request asks for items 41 to
     * 60, the third page.
     */
    @SerializedName("skip")
    @Nullable
    private Integer skip;
    @SerializedName("publishingState")
    @Nullable
    private NewsPublishingState publishingState;
    /**
     * Gson's JSON key is fixed by the annotation, so a Java field can be renamed freely but the
     * key string cannot.
     */
    @SerializedName("channelIds")
    @Nullable
    private List<String> channelIds;
    @SerializedName("title")
    @Nullable
    private String title;
    @SerializedName("dealerNetworkIds")
    @Nullable
    private List<String> dealerNetworkIds;
    @SerializedName("dealers")
    @Nullable
    private List<String> dealers;

    /**
     * Lets the filter be built with setters. Every field starts null, including take.
     */
    public SearchNewsRequest() {

    }

    /**
     * The lists are kept as given, not copied, so changing them afterwards changes what this
     * request holds.
     */
    public SearchNewsRequest(@NonNull Integer take, @Nullable Integer skip, @Nullable NewsPublishingState publishingState, @Nullable List<String> channelIds, @Nullable String title, @Nullable List<String> dealerNetworkIds, @Nullable List<String> dealers) {
        this.take = take;
        this.skip = skip;
        this.publishingState = publishingState;
        this.channelIds = channelIds;
        this.title = title;
        this.dealerNetworkIds = dealerNetworkIds;
        this.dealers = dealers;
    }

    /**
     * Gets count of items
     *
     * @return The take
     */
    @NonNull
    public Integer getTake() {
        return take;
    }

    /**
     * Sets count of items
     *
     * @param take The take
     */
    public void setTake(@NonNull Integer take) {
        this.take = take;
    }

    /**
     * Gets count of items to skip
     *
     * @return The skip
     */
    @Nullable
    public Integer getSkip() {
        return skip;
    }

    /**
     * Sets count of items to skip
     *
     * @param skip The skip
     */
    public void setSkip(@Nullable Integer skip) {
        this.skip = skip;
    }

    /**
     * Gets publishingState
     *
     * @return The publishingState
     */
    @Nullable
    public NewsPublishingState getPublishingState() {
        return publishingState;
    }

    /**
     * Sets publishingState
     *
     * @param publishingState The publishingState
     */
    public void setPublishingState(@Nullable NewsPublishingState publishingState) {
        this.publishingState = publishingState;
    }

    /**
     * Gets channelId equal to one of objects in array
     *
     * @return The channelIds
     */
    @Nullable
    public List<String> getChannelIds() {
        return channelIds;
    }

    /**
     * Sets channelId equal to one of objects in array
     *
     * @param channelIds The channelIds
     */
    public void setChannelIds(@Nullable List<String> channelIds) {
        this.channelIds = channelIds;
    }

    /**
     * Gets title search query, contains
     *
     * @return The title
     */
    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Sets title search query, contains
     *
     * @param title The title
     */
    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    /**
     * Gets list of NetworkIds
     *
     * @return The dealerNetworkIds
     */
    @Nullable
    public List<String> getDealerNetworkIds() {
        return dealerNetworkIds;
    }

    /**
     * Sets list of NetworkIds
     *
     * @param dealerNetworkIds The dealerNetworkIds
     */
    public void setDealerNetworkIds(@Nullable List<String> dealerNetworkIds) {
        this.dealerNetworkIds = dealerNetworkIds;
    }

    /**
     * Gets list of DealerIds
     *
     * @return The dealers
     */
    @Nullable
    public List<String> getDealers() {
        return dealers;
    }

    /**
     * Sets list of DealerIds
     *
     * @param dealers The dealers
     */
    public void setDealers(@Nullable List<String> dealers) {
        this.dealers = dealers;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside quotes, the same as the text null would print.
        return "SearchNewsRequest {"
                + "take='" + getTake()
                + "', skip='" + getSkip()
                + "', publishingState='" + getPublishingState()
                + "', channelIds='" + getChannelIds()
                + "', title='" + getTitle()
                + "', dealerNetworkIds='" + getDealerNetworkIds()
                + "', dealers='" + getDealers()
                + "'}";
    }
}
