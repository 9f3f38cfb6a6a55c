/*
 * Describes one parts line: an id, two codes, a name, a unit and the numeric fields amount, cost,
 * sum, discount percent, discount sum and total sum, all read from the JSON keys in
 * @SerializedName. Identity rests on id alone, because equals and hashCode look only at it, so two
 * rows with the same id count as the same line whatever their other values. No field is computed
 * from another here, and each total is kept exactly as received or set.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class PartRow implements Serializable {

    @SerializedName("id")
    @NonNull
    private String id;

    @SerializedName("partsCode")
    @Nullable
    private String partsCode;

    @SerializedName("partsCodeInternal")
    @Nullable
    private String partsCodeInternal;

    @SerializedName("partsName")
    @NonNull
    private String partsName;

    @SerializedName("unit")
    @Nullable
    private String unit;

    /**
     * The quantity and money fields are boxed Double and nullable, so any of them can be absent.
     * Check for null before doing arithmetic, since unboxing null throws NullPointerException.
     */
    @SerializedName("amount")
    @Nullable
    private Double amount;

    @SerializedName("cost")
    @Nullable
    private Double cost;

    @SerializedName("sum")
    @Nullable
    private Double sum;

    @SerializedName("discountPercent")
    @Nullable
    private Double discountPercent;

    @SerializedName("discountSum")
    @Nullable
    private Double discountSum;

    @SerializedName("totalSum")
    @Nullable
    private Double totalSum;

    /**
     * Leaves every field null, including id and partsName. Such rows still compare equal to one
     * another, because Objects.equals(null, null) is true.
     */
    public PartRow() {
    }

    public PartRow(
        @NonNull String id,
        @Nullable String partsCode,
        @Nullable String partsCodeInternal,
        @NonNull String partsName,
        @Nullable String unit,
        @Nullable Double amount,
        @Nullable Double cost,
        @Nullable Double sum,
        @Nullable Double discountPercent,
        @Nullable Double discountSum,
        @Nullable Double totalSum
    ) {
        this.id = id;
        this.partsCode = partsCode;
        this.partsCodeInternal = partsCodeInternal;
        this.partsName = partsName;
        this.unit = unit;
        this.amount = amount;
        this.cost = cost;
        this.sum = sum;
        this.discountPercent = discountPercent;
        this.discountSum = discountSum;
        this.totalSum = totalSum;
    }

    /**
     * Уникальный идентификатор позиции
     */
    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    /**
     * Код запчасти
     */
    @Nullable
    public String getPartsCode() {
        return partsCode;
    }

    public void setPartsCode(@Nullable String partsCode) {
        this.partsCode = partsCode;
    }

    /**
     * Внутренний код запчасти
     */
    @Nullable
    public String getPartsCodeInternal() {
        return partsCodeInternal;
    }

    public void setPartsCodeInternal(@Nullable String partsCodeInternal) {
        this.partsCodeInternal = partsCodeInternal;
    }

    /**
     * Наименование запчасти
     */
    @NonNull
    public String getPartsName() {
        return partsName;
    }

    public void setPartsName(@NonNull String partsName) {
        this.partsName = partsName;
    }

    /**
     * Единица измерения
     */
    @Nullable
    public String getUnit() {
        return unit;
    }

    public void setUnit(@Nullable String unit) {
        this.unit = unit;
    }

    /**
     * Количество позиции
     */
    @Nullable
    public Double getAmount() {
        return amount;
    }

    public void setAmount(@Nullable Double amount) {
        this.amount = amount;
    }

    /**
     * Цена
     */
    @Nullable
    public Double getCost() {
        return cost;
    }

    public void setCost(@Nullable Double cost) {
        this.cost = cost;
    }

    /**
     * Сумма
     */
    @Nullable
    public Double getSum() {
        return sum;
    }

    public void setSum(@Nullable Double sum) {
        this.sum = sum;
    }

    /**
     * Скидка, %
     */
    @Nullable
    public Double getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(@Nullable Double discountPercent) {
        this.discountPercent = discountPercent;
    }

    /**
     * Сумма скидки
     */
    @Nullable
    public Double getDiscountSum() {
        return discountSum;
    }

    public void setDiscountSum(@Nullable Double discountSum) {
        this.discountSum = discountSum;
    }

    /**
     * Общая сумма
     */
    @Nullable
    public Double getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(@Nullable Double totalSum) {
        this.totalSum = totalSum;
    }

    /**
     * Two rows are equal only when they share the same runtime class and equal ids. For example,
     * rows with id "7" and costs 10.0 and 12.5 are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain PartRow, and equals stays symmetric between them.
        if (o == null || getClass() != o.getClass()) return false;
        PartRow partRow = (PartRow) o;
        return Objects.equals(getId(), partRow.getId());
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the id in a one-element array, giving 31 plus the id's hash, or 31
        // when id is null, so equal rows share a hash. Calling setId on a row already held in a
        // HashSet, or used as a HashMap key, leaves it under its old hash, so lookups miss it.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        return "PartRow {" +
            "id='" + getId() + '\'' +
            ", partsCode='" + getPartsCode() + '\'' +
            ", partsCodeInternal='" + getPartsCodeInternal() + '\'' +
            ", partsName='" + getPartsName() + '\'' +
            ", unit='" + getUnit() + '\'' +
            ", amount='" + getAmount() + '\'' +
            ", cost='" + getCost() + '\'' +
            ", sum='" + getSum() + '\'' +
            ", discountPercent='" + getDiscountPercent() + '\'' +
            ", discountSum='" + getDiscountSum() + '\'' +
            ", totalSum='" + getTotalSum() + '\'' +
            '}';
    }
}
