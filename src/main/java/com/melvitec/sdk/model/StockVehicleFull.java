/*
 * Detailed vehicle record: Gson reads it as a StockVehicleSearch extended with model, dealers,
 * VIN, availability, description, update time, drivetrain strings and similar cars. Identity rests
 * only on the inherited id, since equals and hashCode ignore every other field. Two records of the
 * same vehicle with different details therefore compare equal. toString prints the inherited
 * summary fields first, then the detail fields, each in quotes.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Детальная информация об автомобиле.
 */
@SuppressWarnings("unused")
public class StockVehicleFull extends StockVehicleSearch {
    /**
     * Null until Gson or setModel fills it, like the other NonNull fields of this class.
     */
    @SerializedName("model")
    @NonNull
    private Model model = null;

    /**
     * Dealer entries for this vehicle, stored as DealerStockAccessoryInfo objects.
     */
    @SerializedName("dealers")
    @NonNull
    private List<DealerStockAccessoryInfo> dealers = null;

    @SerializedName("vin")
    @Nullable
    private String vin = null;

    /**
     * Same StockCarAvailability type that StockSearchParams filters on.
     */
    @SerializedName("availability")
    @NonNull
    private StockCarAvailability availability = null;

    @SerializedName("description")
    @Nullable
    private String description = null;

    /**
     * Zoned date-time type from the threetenbp library, not from java.time.
     */
    @SerializedName("updated")
    @Nullable
    private ZonedDateTime updated = null;

    /**
     * Plain strings here, unlike the TransmissionType and EngineType objects that
     * StockSearchParams takes as filters.
     */
    @SerializedName("transmissionType")
    @Nullable
    private String transmissionType = null;

    /**
     * Boxed, so a missing value reads as null rather than 0.
     */
    @SerializedName("engineForce")
    @Nullable
    private Integer engineForce = null;

    @SerializedName("engineType")
    @Nullable
    private String engineType = null;

    @SerializedName("bodyType")
    @Nullable
    private String bodyType = null;

    @SerializedName("driveType")
    @Nullable
    private String driveType = null;

    /**
     * The element type is StockVehicleSearch, so Gson fills only the base summary fields for each
     * similar car, not the detail fields declared here.
     */
    @SerializedName("similarCars")
    @Nullable
    private List<StockVehicleSearch> similarCars = null;

    /**
     * Модель.
     *
     * @return значение.
     */
    @NonNull
    public Model getModel() {
        return model;
    }

    /**
     * Модель задать.
     *
     * @param model значение.
     */
    public void setModel(@NonNull Model model) {
        this.model = model;
    }

    /**
     * Дилеры.
     *
     * @return значение.
     */
    @NonNull
    public List<DealerStockAccessoryInfo> getDealers() {
        // Returns the stored list itself, so changes made by the caller affect this record.
        return dealers;
    }

    /**
     * Дилеры задать.
     *
     * @param dealers значение.
     */
    public void setDealers(@NonNull List<DealerStockAccessoryInfo> dealers) {
        this.dealers = dealers;
    }

    /**
     * VIN.
     *
     * @return значение.
     */
    @Nullable
    public String getVin() {
        return vin;
    }

    /**
     * Vin задать.
     *
     * @param vin значение.
     */
    public void setVin(@Nullable String vin) {
        this.vin = vin;
    }

    /**
     * Наличие.
     *
     * @return значение.
     */
    @NonNull
    public StockCarAvailability getAvailability() {
        return availability;
    }

    /**
     * Наличие задать.
     *
     * @param availability значение.
     */
    public void setAvailability(@NonNull StockCarAvailability availability) {
        this.availability = availability;
    }

    /**
     * Описание.
     *
     * @return значение.
     */
    @Nullable
    public String getDescription() {
        return description;
    }

    /**
     * Описание задать.
     *
     * @param description значение.
     */
    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    /**
     * Дата и время последнего обновления.
     *
     * @return значение.
     */
    @Nullable
    public ZonedDateTime getUpdated() {
        // ZonedDateTime instances are immutable, so the caller cannot change the stored moment
        // through the returned value.
        return updated;
    }

    /**
     * Обновлено задать.
     *
     * @param updated значение.
     */
    public void setUpdated(@Nullable ZonedDateTime updated) {
        this.updated = updated;
    }

    /**
     * Тип КПП.
     *
     * @return значение.
     */
    @Nullable
    public String getTransmissionType() {
        return transmissionType;
    }

    /**
     * Тип КПП задать.
     *
     * @param transmissionType значение.
     */
    public void setTransmissionType(@Nullable String transmissionType) {
        this.transmissionType = transmissionType;
    }

    /**
     * Сила двигателя.
     *
     * @return значение.
     */
    @Nullable
    public Integer getEngineForce() {
        return engineForce;
    }

    /**
     * Сила двигателя задать.
     *
     * @param engineForce значение.
     */
    public void setEngineForce(@Nullable Integer engineForce) {
        this.engineForce = engineForce;
    }

    /**
     * Тип двигателя.
     *
     * @return значение.
     */
    @Nullable
    public String getEngineType() {
        return engineType;
    }

    /**
     * Тип двигателя задать.
     *
     * @param engineType значение.
     */
    public void setEngineType(@Nullable String engineType) {
        this.engineType = engineType;
    }

    /**
     * Тип кузова.
     *
     * @return значение.
     */
    @Nullable
    public String getBodyType() {
        return bodyType;
    }

    /**
     * Тип кузова задать.
     *
     * @param bodyType значение.
     */
    public void setBodyType(@Nullable String bodyType) {
        this.bodyType = bodyType;
    }

    /**
     * Тип привода.
     *
     * @return значение.
     */
    @Nullable
    public String getDriveType() {
        return driveType;
    }

    /**
     * Тип привода задать.
     *
     * @param driveType значение.
     */
    public void setDriveType(@Nullable String driveType) {
        this.driveType = driveType;
    }

    /**
     * Похожие модели.
     *
     * @return значение.
     */
    @Nullable
    public List<StockVehicleSearch> getSimilarCars() {
        // Returns the stored list itself; null when the JSON had no similar cars.
        return similarCars;
    }

    /**
     * Похожие модели задать.
     *
     * @param similarCars значение.
     */
    public void setSimilarCars(@Nullable List<StockVehicleSearch> similarCars) {
        this.similarCars = similarCars;
    }

    /**
     * Equal only to another object of exactly this class with the same inherited id; a
     * StockVehicleSearch with the same id is not equal, and two null ids count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StockVehicleFull that = (StockVehicleFull) o;
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the id alone; Objects.hash wraps it in an array, so a null id
        // hashes to 31 and a non-null id to 31 plus its hashCode.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        // Reads the inherited summary getters before the detail getters; lists and nested objects
        // appear through their own toString.
        return "StockVehicleFull {" +
                "id=" + "'" + getId() + "'" +
                ", modificationName=" + "'" + getModificationName() + "'" +
                ", price=" + "'" + getPrice() + "'" +
                ", currencySymbol=" + "'" + getCurrencySymbol() + "'" +
                ", color=" + "'" + getColor() + "'" +
                ", mileage=" + "'" + getMileage() + "'" +
                ", prodYear=" + "'" + getProdYear() + "'" +
                ", images=" + "'" + getImages() + "'" +
                ", model=" + "'" + getModel() + "'" +
                ", dealers=" + "'" + getDealers() + "'" +
                ", vin=" + "'" + getVin() + "'" +
                ", availability=" + "'" + getAvailability() + "'" +
                ", description=" + "'" + getDescription() + "'" +
                ", updated=" + "'" + getUpdated() + "'" +
                ", transmissionType=" + "'" + getTransmissionType() + "'" +
                ", engineForce=" + "'" + getEngineForce() + "'" +
                ", engineType=" + "'" + getEngineType() + "'" +
                ", bodyType=" + "'" + getBodyType() + "'" +
                ", driveType=" + "'" + getDriveType() + "'" +
                ", similarCars=" + "'" + getSimilarCars() + "'" +
                "}";
    }
}
