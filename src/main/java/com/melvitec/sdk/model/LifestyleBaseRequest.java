/*
 * Holds the dealer id, optional lifestyle id and description that a lifestyle request sends, and
 * LifestyleCreateRequest extends it for creation. Values are stored as given with no checks, and
 * Gson writes them under the SerializedName keys.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Lifestyle request fields required for both create & update methods
 */
public class LifestyleBaseRequest implements Serializable {

    @SerializedName("dealerId")
    @NonNull
    private String dealerId;

    /**
     * The only nullable field here. When it is null, Gson omits the lifestyleId key from its
     * output, since Gson skips null fields unless serializeNulls is set.
     */
    @SerializedName("lifestyleId")
    @Nullable
    private String lifestyleId;

    @SerializedName("description")
    @NonNull
    private String description;

    public LifestyleBaseRequest() {
    }

    public LifestyleBaseRequest(@NonNull String dealerId, @Nullable String lifestyleId, @NonNull String description) {
        this.dealerId = dealerId;
        this.lifestyleId = lifestyleId;
        this.description = description;
    }

    /**
     * {@code NonNull String} The dealer Id
     *
     * @return dealerId
     */
    @NonNull
    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(@NonNull String dealerId) {
        this.dealerId = dealerId;
    }

    /**
     * {@code String} The lifestyle Id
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

    @Override
    public String toString() {
        // Reads the fields directly rather than through getters, so a subclass override of a
        // getter does not change this text.
        return "LifestyleBaseRequest" +
                "{" +
                "dealerId='" + dealerId + '\'' +
                ", lifestyleId='" + lifestyleId + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
