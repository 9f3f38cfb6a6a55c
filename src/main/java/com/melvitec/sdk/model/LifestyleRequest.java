package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

@SuppressWarnings({"WeakerAccess", "unused"})
public class LifestyleRequest implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("dealer")
    @Nullable
    private DealerShort dealer;

    @SerializedName("status")
    @NonNull
    private RequestState status;

    @SerializedName("created")
    @NonNull
    private ZonedDateTime created;

    @SerializedName("lifestyleId")
    @Nullable
    private String lifestyleId;

    @SerializedName("description")
    @NonNull
    private String description;

    // images may be null rather than empty, so treat both as meaning no images.
    @SerializedName("images")
    @Nullable
    private List<NamedImageInfo> images;

    // getDeletedByUser returns the Boolean wrapper, which is null if the key was absent. Compare
    // with Boolean.TRUE.equals rather than unboxing it.
    @SerializedName("deletedByUser")
    @NonNull
    private Boolean deletedByUser;

    /**
     * {@code NonNull String} The request Id
     *
     * @return id
     */
    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    /**
     * {@code DealerShort} The short Dealer that is associated with request
     *
     * @return dealer
     */
    @Nullable
    public DealerShort getDealer() {
        return dealer;
    }

    public void setDealer(@Nullable DealerShort dealer) {
        this.dealer = dealer;
    }

    /**
     * {@code NonNull RequestState} The current state of the request
     *
     * @return status
     */
    @NonNull
    public RequestState getStatus() {
        return status;
    }

    public void setStatus(@NonNull RequestState status) {
        this.status = status;
    }

    /**
     * {@code NonNull ZonedDateTime} The date & time when the request has been sent
     *
     * @return created
     */
    @NonNull
    public ZonedDateTime getCreated() {
        return created;
    }

    public void setCreated(@NonNull ZonedDateTime created) {
        this.created = created;
    }

    /**
     * {@code String} The lifestyle ID
     *
     * @return lifestyleId
     */
    @Nullable
    public String getLifestyleId() {
        return lifestyleId;
    }

    public void setLifestyleId(@Nullable String lifestyleId) {
        this.lifestyleId = lifestyleId;
    }

    /**
     * {@code NonNull String} The user provided description text
     *
     * @return description
     */
    @NonNull
    public String getDescription() {
        return description;
    }

    public void setDescription(@NonNull String description) {
        this.description = description;
    }

    /**
     * {@code List<NamedImageInfo>} The image info objects list
     *
     * @return images
     */
    @Nullable
    public List<NamedImageInfo> getImages() {
        return images;
    }

    public void setImages(@Nullable List<NamedImageInfo> images) {
        this.images = images;
    }

    /**
     * {@code NonNull Boolean}  Indicates if  the lifestyleRequest is deleted by user
     *
     * @return deletedByUser
     */
    @NonNull
    public Boolean getDeletedByUser() {
        return deletedByUser;
    }

    public void setDeletedByUser(@NonNull Boolean deletedByUser) {
        this.deletedByUser = deletedByUser;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Only id is compared, so a request whose status or images changed still equals its older
        // copy. Compare the individual fields to detect updates.
        LifestyleRequest lifestyleRequest = (LifestyleRequest) o;
        return Objects.equals(getId(), lifestyleRequest.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        // Reads id, dealer and the other fields directly, but reads deletedByUser through its
        // getter.
        return "LifestyleRequest" +
                "{" +
                "id='" + id + '\'' +
                ", dealer=" + dealer +
                ", status=" + status +
                ", created=" + created +
                ", lifestyleId='" + lifestyleId + '\'' +
                ", description='" + description + '\'' +
                ", images=" + images +
                "', deletedByUser='" + getDeletedByUser() + "\'" +
                '}';
    }
}
