package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Model that contains information about import
 */
public class StockImportHistoryItem implements Serializable {

    /**
     * Import Id
     */
    @SerializedName("id")
    @NonNull
    private String id;

    /**
     * Dealer information
     */
    @SerializedName("dealer")
    @Nullable
    private IdNameItem dealer;

    /**
     * Dealer network information
     */
    @SerializedName("dealerNetwork")
    @Nullable
    private IdNameItem dealerNetwork;

    /**
     * Date when the import started
     */
    @SerializedName("started")
    @NonNull
    private ZonedDateTime started;

    /**
     * Date when the import finished
     */
    @SerializedName("finished")
    @Nullable
    private ZonedDateTime finished;

    /**
     * User who performed the import
     */
    @SerializedName("user")
    @Nullable
    private IdNameItem user;

    /**
     * Import description
     */
    @SerializedName("description")
    @Nullable
    private String description;

    /**
     * Empty constructor
     */
    public StockImportHistoryItem() {
    }

    /**
     * Full constructor
     *
     * @param id            Import Id
     * @param dealer        Information about the import dealer
     * @param dealerNetwork Information about the import dealer network
     * @param started       Date when the import started
     * @param finished      Date when the import finished
     * @param user          Information about the user who performed the import
     * @param description   Import description
     */
    public StockImportHistoryItem(
            @NonNull String id,
            @Nullable IdNameItem dealer,
            @Nullable IdNameItem dealerNetwork,
            @NonNull ZonedDateTime started,
            @Nullable ZonedDateTime finished,
            @Nullable IdNameItem user,
            @Nullable String description) {
        // Stored as given, with no checks. id and started are marked @NonNull, yet Gson leaves
        // them null if the JSON lacks them.
        this.id = id;
        this.dealer = dealer;
        this.dealerNetwork = dealerNetwork;
        this.started = started;
        this.finished = finished;
        this.user = user;
        this.description = description;
    }

    /**
     * Gets import Id
     *
     * @return Import Id
     */
    @NonNull
    public String getId() {
        return id;
    }

    /**
     * Sets import Id
     *
     * @param id Import Id
     */
    public void setId(@NonNull String id) {
        // Changing the id changes equals and hashCode. Do not change it while the item sits in a
        // HashSet or is a HashMap key, or lookups will miss it.
        this.id = id;
    }

    /**
     * Gets information about the import dealer
     *
     * @return Information about the import dealer
     */
    @Nullable
    public IdNameItem getDealer() {
        return dealer;
    }

    /**
     * Sets information about the import dealer
     *
     * @param dealer Information about the import dealer
     */
    public void setDealer(@Nullable IdNameItem dealer) {
        this.dealer = dealer;
    }

    /**
     * Gets information about the import dealer network
     *
     * @return Information about the import dealer network
     */
    @Nullable
    public IdNameItem getDealerNetwork() {
        return dealerNetwork;
    }

    /**
     * Sets information about the import dealer network
     *
     * @param dealerNetwork Information about the import dealer network
     */
    public void setDealerNetwork(@Nullable IdNameItem dealerNetwork) {
        this.dealerNetwork = dealerNetwork;
    }

    /**
     * Gets import start date
     *
     * @return Import start date
     */
    @NonNull
    public ZonedDateTime getStarted() {
        // ThreeTenBP's ZonedDateTime compares the zone as well as the instant. Two values for the
        // same moment in different zones are therefore not equal by equals().
        return started;
    }

    /**
     * Sets import start date
     *
     * @param started Import start date
     */
    public void setStarted(@NonNull ZonedDateTime started) {
        this.started = started;
    }

    /**
     * Gets import completion date
     *
     * @return Import completion date
     */
    @Nullable
    public ZonedDateTime getFinished() {
        // May be null. Nothing here checks that finished comes after started.
        return finished;
    }

    /**
     * Sets import completion date
     *
     * @param finished Import completion date
     */
    public void setFinished(@Nullable ZonedDateTime finished) {
        this.finished = finished;
    }

    /**
     * Gets information about the user who performed the import
     *
     * @return Information about the user who performed the import
     */
    @Nullable
    public IdNameItem getUser() {
        return user;
    }

    /**
     * Sets information about the user who performed the import
     *
     * @param user Information about the user who performed the import
     */
    public void setUser(@Nullable IdNameItem user) {
        this.user = user;
    }

    /**
     * Gets import description
     *
     * @return Import description
     */
    @Nullable
    public String getDescription() {
        return description;
    }

    /**
     * Sets import description
     *
     * @param description Import description
     */
    public void setDescription(@Nullable String description) {
        this.description = description;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() is used instead of instanceof, so a subclass instance never equals a plain
        // StockImportHistoryItem, and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StockImportHistoryItem that = (StockImportHistoryItem) o;
        // Equality depends on id only. Two items with the same id but different dates, user or
        // description are equal, so a HashSet keeps just the first one added.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes id only, to match equals. A null id gives Objects.hash(null) = 31 * 1 + 0 = 31,
        // so every item without an id shares that hash and all such items are equal.
        return Objects.hash(getId());
    }

    @NonNull
    @Override
    public String toString() {
        // Null fields print as 'null'.
        return "StockImportHistoryItem {" +
                "id='" + getId() + "'" +
                ", dealer='" + getDealer() + "'" +
                ", dealerNetwork='" + getDealerNetwork() + "'" +
                ", started='" + getStarted() + "'" +
                ", finished='" + getFinished() + "'" +
                ", user='" + getUser() + "'" +
                ", description='" + getDescription() + "'" +
                "}";
    }
}
