/*
 * Extends the news update request with two optional ids, dealerNetworkId and dealerId. Both are
 * nullable and set independently, and nothing here requires either one or both.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CreateNewsRequest extends UpdateNewsRequest {
    @SerializedName("dealerNetworkId")
    @Nullable
    private String dealerNetworkId;

    @SerializedName("dealerId")
    @Nullable
    private String dealerId;

    @Nullable
    public String getDealerNetworkId() {
        return dealerNetworkId;
    }

    public void setDealerNetworkId(@Nullable String dealerNetworkId) {
        this.dealerNetworkId = dealerNetworkId;
    }

    @Nullable
    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(@Nullable String dealerId) {
        this.dealerId = dealerId;
    }

    @Override
    public String toString() {
        // Prints the inherited fields first through the parent's getters, including the two
        // is-style getters, then the two ids added here. A null id prints as 'null'.
        return "CreateNewsRequest {" +
                "title='" + getTitle() + '\'' +
                ", publishingState='" + getPublishingState() + '\'' +
                ", publishDate='" + getPublishDate() + '\'' +
                ", text='" + getText() + '\'' +
                ", channelIds='" + getChannelIds() + '\'' +
                ", allowComments='" + isAllowComments() + '\'' +
                ", isTitleVisibleInFeed='" + isTitleVisibleInFeed() + '\'' +
                ", externalLink='" + getExternalLink() + '\'' +
                ", dealerNetworkId='" + getDealerNetworkId() + '\'' +
                ", dealerId='" + getDealerId() + '\'' +
                '}';
    }
}
