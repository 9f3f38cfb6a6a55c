/*
 * Represents an auto part request as read from JSON. It holds the three base fields plus an id, a
 * dealer name and optional dealer summary, a RequestState, a creation time, an optional image list
 * and a deleted-by-user flag. Identity rests on the id alone, because equals and hashCode both
 * read getId. Two copies of one request that differ in status or images therefore count as one
 * element in a set, or as one key in a map.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class AutoPartRequest extends AutoPartRequestBase {
    @SerializedName("id")
    @NonNull
    private String id;
    @SerializedName("dealerName")
    @NonNull
    private String dealerName;
    @SerializedName("dealer")
    @Nullable
    private DealerShort dealer;
    @SerializedName("status")
    @NonNull
    private RequestState status;
    /**
     * ThreeTen ZonedDateTime, which Gson reads only with a ZonedDateTime adapter registered.
     */
    @SerializedName("created")
    @NonNull
    private ZonedDateTime created;
    @SerializedName("images")
    @Nullable
    private List<NamedImageInfo> images;
    /**
     * Boxed Boolean, so a missing key leaves null, and unboxing getDeletedByUser in a condition
     * then throws NullPointerException.
     */
    @SerializedName("deletedByUser")
    @NonNull
    private Boolean deletedByUser;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(@NonNull String dealerName) {
        this.dealerName = dealerName;
    }

    @Nullable
    public DealerShort getDealer() {
        return dealer;
    }

    public void setDealer(@Nullable DealerShort dealer) {
        this.dealer = dealer;
    }

    @NonNull
    public RequestState getStatus() {
        return status;
    }

    public void setStatus(@NonNull RequestState status) {
        this.status = status;
    }

    @NonNull
    public ZonedDateTime getCreated() {
        return created;
    }

    public void setCreated(@NonNull ZonedDateTime created) {
        this.created = created;
    }

    @Nullable
    public List<NamedImageInfo> getImages() {
        return images;
    }

    public void setImages(@Nullable List<NamedImageInfo> images) {
        this.images = images;
    }

    @NonNull
    public Boolean getDeletedByUser() {
        return deletedByUser;
    }

    public void setDeletedByUser(@NonNull Boolean deletedByUser) {
        this.deletedByUser = deletedByUser;
    }

    /**
     * The getClass check means an instance never equals an AutoPartRequestBase or any other
     * subclass, even with matching fields. Between two AutoPartRequest objects only the ids are
     * compared, so an id "7" with a new status still equals the older id "7".
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AutoPartRequest that = (AutoPartRequest) o;
        // Objects.equals treats two null ids as equal, so any instances without an id all compare
        // equal.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hashing only the id keeps hashCode consistent with equals, and a null id hashes to 31.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        return "AutoPartRequest {" +
                "dealerId='" + getDealerId() + '\'' +
                ", vehicleId='" + getVehicleId() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", id='" + getId() + '\'' +
                ", dealerName='" + getDealerName() + '\'' +
                ", dealer='" + getDealer() + '\'' +
                ", status='" + getStatus() + '\'' +
                ", created='" + getCreated() + '\'' +
                ", images='" + getImages() + '\'' +
                ", deletedByUser='" + getDeletedByUser() + '\'' +
                '}';
    }
}
