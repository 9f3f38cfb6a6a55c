/*
 * Adds an optional end date, a title-visibility flag, a days-left count and a required company id
 * to the base feed item. Identity rests on the id alone: equals and hashCode both use getId(), so
 * collections treat items with the same id as one entry. Subclasses inherit this rule.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

@SuppressWarnings({"unused", "WeakerAccess", "DeprecatedIsStillUsed"})
public class SpecialDealFeedItem extends FeedItem {

    @SerializedName("endDate")
    @Nullable
    private ZonedDateTime endDate;

    // Boxed Boolean with three states, true, false and null. Unboxing it directly, as in if
    // (item.isTitleVisibleInFeed()), throws NullPointerException when the JSON omitted it.
    @SerializedName("isTitleVisibleInFeed")
    @Nullable
    private Boolean isTitleVisibleInFeed;

    // Stored as received. Nothing here derives it from endDate, so the two values can disagree.
    @SerializedName("daysLeft")
    @Nullable
    private Integer daysLeft;

    @SerializedName("nationalSalesCompanyId")
    @NonNull
    private String nationalSalesCompanyId;

    public SpecialDealFeedItem() {
    }

    // The first seven arguments go to the parent constructor in the same order; the last four are
    // stored here without checks.
    public SpecialDealFeedItem(@NonNull String content, @Nullable ZonedDateTime date, @Nullable RequestType requestType,
                               @NonNull String title, @Nullable FeedItemType type, @Nullable ImageInfo thumbnail,
                               @NonNull String id, @Nullable ZonedDateTime endDate, @Nullable Boolean isTitleVisibleInFeed, @Nullable Integer daysLeft,
                               @NonNull String nationalSalesCompanyId) {
        super(content, date, requestType, title, type, thumbnail, id);
        this.endDate = endDate;
        this.isTitleVisibleInFeed = isTitleVisibleInFeed;
        this.daysLeft = daysLeft;
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    public void setEndDate(@Nullable ZonedDateTime endDate) {
        this.endDate = endDate;
    }

    public void setIsTitleVisibleInFeed(@Nullable Boolean visibleInFeed) {
        isTitleVisibleInFeed = visibleInFeed;
    }

    public void setDaysLeft(@Nullable Integer daysLeft) {
        this.daysLeft = daysLeft;
    }

    public void setNationalSalesCompanyId(@NonNull String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    @Nullable
    public ZonedDateTime getEndDate() {
        return endDate;
    }

    @Nullable
    public Boolean isTitleVisibleInFeed() {
        return isTitleVisibleInFeed;
    }

    @Nullable
    public Integer getDaysLeft() {
        return daysLeft;
    }

    @NonNull
    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    // Compares ids only, so items that differ in title, dates or any other field are still equal
    // when their ids match.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check means a SpecialDeal and a plain SpecialDealFeedItem with the same
        // id are not equal, which keeps equals symmetric across the hierarchy.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SpecialDealFeedItem feedItem = (SpecialDealFeedItem) obj;
        return Objects.equals(getId(), feedItem.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        // Reads daysLeft and nationalSalesCompanyId straight from the fields and the rest through
        // getters; each value is quoted, and null prints as 'null'.
        return "SpecialDealFeedItem {" +
                "content='" + getContent() + '\'' +
                ", date='" + getDate() + '\'' +
                ", requestType='" + getRequestType() + '\'' +
                ", title='" + getTitle() + '\'' +
                ", type='" + getType() + '\'' +
                ", thumbnail='" + getThumbnail() + '\'' +
                ", id='" + getId() + '\'' +
                ", endDate='" + getEndDate() + '\'' +
                ", isTitleVisibleInFeed='" + isTitleVisibleInFeed() + '\'' +
                ", daysLeft='" + daysLeft + '\'' +
                ", nationalSalesCompanyId='" + nationalSalesCompanyId + '\'' +
                '}';
    }
}
