/*
 * Describes one labor line with its pricing: an id and name, an optional code and unit, and a set
 * of nullable Double quantities, prices and discount values. Every value is stored exactly as
 * received and nothing is computed here. Changing cost or discountPersent through a setter
 * therefore leaves sum, discountSum and totalSum untouched. Gson maps each field by its
 * SerializedName key, and rows are identified only by id in equals and hashCode.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings({"WeakerAccess", "unused"})
public class LaborRow implements Serializable {

    // The only field used for identity; equals and hashCode ignore the name and all the numbers
    // below.
    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("laborCode")
    @Nullable
    private String laborCode;

    @SerializedName("laborName")
    @NonNull
    private String laborName;

    @SerializedName("unit")
    @Nullable
    private String unit;

    // Boxed Double, so a missing JSON value stays null instead of becoming 0.0. Callers doing
    // arithmetic must check for null before unboxing.
    @SerializedName("laborHours")
    @Nullable
    private Double laborHours;

    @SerializedName("amount")
    @Nullable
    private Double amount;

    @SerializedName("cost")
    @Nullable
    private Double cost;

    @SerializedName("sum")
    @Nullable
    private Double sum;

    // The key "discountPersent" must match the JSON exactly. Changing the SerializedName value
    // would stop Gson from reading it, while renaming only the Java field is harmless.
    @SerializedName("discountPersent")
    @Nullable
    private Double discountPersent;

    @SerializedName("discountSum")
    @Nullable
    private Double discountSum;

    @SerializedName("totalSum")
    @Nullable
    private Double totalSum;

    // Used by Gson. Each field not found in the JSON remains null, including the NonNull id and
    // laborName.
    public LaborRow() {
    }

    // Takes all eleven values in field order. Seven adjacent parameters are Double, so swapping
    // two of them still compiles; keep the order laborHours, amount, cost, sum, discountPersent,
    // discountSum, totalSum.
    public LaborRow(
            @NonNull String id,
            @Nullable String laborCode,
            @NonNull String laborName,
            @Nullable String unit,
            @Nullable Double laborHours,
            @Nullable Double amount,
            @Nullable Double cost,
            @Nullable Double sum,
            @Nullable Double discountPersent,
            @Nullable Double discountSum,
            @Nullable Double totalSum
    ) {
        this.id = id;
        this.laborCode = laborCode;
        this.laborName = laborName;
        this.unit = unit;
        this.laborHours = laborHours;
        this.amount = amount;
        this.cost = cost;
        this.sum = sum;
        this.discountPersent = discountPersent;
        this.discountSum = discountSum;
        this.totalSum = totalSum;
    }

    /**
     * {@code NonNull String} The row unique identifier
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
     * {@code String} Labor unique code
     *
     * @return laborCode
     */
    @Nullable
    public String getLaborCode() {
        return laborCode;
    }

    public void setLaborCode(@Nullable String laborCode) {
        this.laborCode = laborCode;
    }

    /**
     * {@code NonNull String} Labor name
     *
     * @return laborName
     */
    @NonNull
    public String getLaborName() {
        return laborName;
    }

    public void setLaborName(@NonNull String laborName) {
        this.laborName = laborName;
    }

    /**
     * {@code String} Labor unit of measurement
     *
     * @return unit
     */
    @Nullable
    public String getUnit() {
        return unit;
    }

    public void setUnit(@Nullable String unit) {
        this.unit = unit;
    }

    /**
     * {@code Double} Labor hours number
     *
     * @return laborHours
     */
    @Nullable
    public Double getLaborHours() {
        return laborHours;
    }

    public void setLaborHours(@Nullable Double laborHours) {
        this.laborHours = laborHours;
    }

    /**
     * {@code Double} Labor amount
     *
     * @return amount
     */
    @Nullable
    public Double getAmount() {
        return amount;
    }

    public void setAmount(@Nullable Double amount) {
        this.amount = amount;
    }

    /**
     * {@code Double} Labor hour cost
     *
     * @return cost
     */
    @Nullable
    public Double getCost() {
        return cost;
    }

    public void setCost(@Nullable Double cost) {
        this.cost = cost;
    }

    /**
     * {@code Double} Labor cost
     *
     * @return sum
     */
    @Nullable
    public Double getSum() {
        return sum;
    }

    public void setSum(@Nullable Double sum) {
        this.sum = sum;
    }

    /**
     * {@code Double} Discount percent
     *
     * @return discountPersent
     */
    @Nullable
    public Double getDiscountPersent() {
        return discountPersent;
    }

    public void setDiscountPersent(@Nullable Double discountPersent) {
        this.discountPersent = discountPersent;
    }

    /**
     * {@code Double} Discount sum
     *
     * @return discountSum
     */
    @Nullable
    public Double getDiscountSum() {
        return discountSum;
    }

    public void setDiscountSum(@Nullable Double discountSum) {
        this.discountSum = discountSum;
    }

    /**
     * {@code Double} Labor total sum
     *
     * @return totalSum
     */
    @Nullable
    public Double getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(@Nullable Double totalSum) {
        this.totalSum = totalSum;
    }

    // Two rows with id "r1" are equal even if one has amount 2.0 and the other 5.0, so adding both
    // to a HashSet keeps only the first.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LaborRow laborRow = (LaborRow) o;
        return Objects.equals(getId(), laborRow.getId());
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the id alone, so rows with the same id share a hash code.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        // Prints every field through its getter, and a null value appears as the text null inside
        // the quotes.
        return "LaborRow {" +
                "id='" + getId() + "\'" +
                ", laborCode='" + getLaborCode() + "\'" +
                ", laborName='" + getLaborName() + "\'" +
                ", unit='" + getUnit() + "\'" +
                ", laborHours='" + getLaborHours() + "\'" +
                ", amount='" + getAmount() + "\'" +
                ", cost='" + getCost() + "\'" +
                ", sum='" + getSum() + "\'" +
                ", discountPersent='" + getDiscountPersent() + "\'" +
                ", discountSum='" + getDiscountSum() + "\'" +
                ", totalSum='" + getTotalSum() + "\'" +
                '}';
    }
}
