/*
 * Models one repair work order for a vehicle: its number, dates, dealer, payer and consent flags,
 * odometer, labor hours, labor and parts totals, and the row lists for labor and parts, all mapped
 * to JSON keys by Gson. It is a plain mutable holder: the constructor and setters assign values as
 * given, and no total is computed from or checked against the rows. Identity rests on id alone,
 * which both equals and hashCode use, so the two must be changed together.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Заказ-наряд
 */
public class WorkOrder implements Serializable {
    public WorkOrder() {
    }

    /**
     * The two lists are stored by reference, not copied, so later changes the caller makes to them
     * show through getLaborRows and getPartsRows.
     */
    public WorkOrder(@NonNull String id, @NonNull ZonedDateTime worksStartingDate, @NonNull String dealerName,
                     @Nullable Boolean customerIsLegalEntity, @NonNull String workType,
                     @Nullable Boolean personalDataProcessingAllowed, @Nullable Integer odometer,
                     @Nullable ZonedDateTime dateOfIssuance, @Nullable Double totalLaborHours,
                     @Nullable Double laborSumTotal, @Nullable Double partsSumTotal, @NonNull List<LaborRow> laborRows,
                     @NonNull List<PartRow> partsRows) {
        this.id = id;
        this.worksStartingDate = worksStartingDate;
        this.dealerName = dealerName;
        this.customerIsLegalEntity = customerIsLegalEntity;
        this.workType = workType;
        this.personalDataProcessingAllowed = personalDataProcessingAllowed;
        this.odometer = odometer;
        this.dateOfIssuance = dateOfIssuance;
        this.totalLaborHours = totalLaborHours;
        this.laborSumTotal = laborSumTotal;
        this.partsSumTotal = partsSumTotal;
        this.laborRows = laborRows;
        this.partsRows = partsRows;
    }

    /**
     * Номер заказ-наряда
     */
    @SerializedName("id")
    @NonNull
    private String id;

    public @NonNull String getId() {
        return id;
    }

    /**
     * Changing id changes this object's equality and hash code.
     */
    public void setId(@NonNull String id) {
        this.id = id;
    }

    /**
     * Время начала выполнения ремонтных работ по заказ-наряду
     */
    @SerializedName("worksStartingDate")
    @NonNull
    private ZonedDateTime worksStartingDate;

    public @NonNull ZonedDateTime getWorksStartingDate() {
        return worksStartingDate;
    }

    public void setWorksStartingDate(@NonNull ZonedDateTime worksStartingDate) {
        this.worksStartingDate = worksStartingDate;
    }

    /**
     * Название диллера
     */
    @SerializedName("dealerName")
    @NonNull
    private String dealerName;

    public @NonNull String getDealerName() {
        return dealerName;
    }

    public void setDealerName(@NonNull String dealerName) {
        this.dealerName = dealerName;
    }

    /**
     * Признак того, что плательщиком является юр. лицо
     */
    @SerializedName("customerIsLegalEntity")
    @Nullable
    private Boolean customerIsLegalEntity;

    /**
     * Returns the boxed value; unboxing a null, e.g. in a plain if, throws NullPointerException.
     */
    public @Nullable Boolean isCustomerIsLegalEntity() {
        return customerIsLegalEntity;
    }

    public void setCustomerIsLegalEntity(@Nullable Boolean customerIsLegalEntity) {
        this.customerIsLegalEntity = customerIsLegalEntity;
    }

    /**
     * Тип работы
     */
    @SerializedName("workType")
    @NonNull
    private String workType;

    public @NonNull String getWorkType() {
        return workType;
    }

    public void setWorkType(@NonNull String workType) {
        this.workType = workType;
    }

    /**
     * Предоставлено ли разрешение на обработку персональных данных
     */
    @SerializedName("personalDataProcessingAllowed")
    @Nullable
    private Boolean personalDataProcessingAllowed;

    public @Nullable Boolean isPersonalDataProcessingAllowed() {
        return personalDataProcessingAllowed;
    }

    public void setPersonalDataProcessingAllowed(@Nullable Boolean personalDataProcessingAllowed) {
        this.personalDataProcessingAllowed = personalDataProcessingAllowed;
    }

    /**
     * Текущий пробег автомобиля
     */
    @SerializedName("odometer")
    @Nullable
    private Integer odometer;

    /**
     * An Integer, so an absent odometer reading is null rather than 0.
     */
    public @Nullable Integer getOdometer() {
        return odometer;
    }

    public void setOdometer(@Nullable Integer odometer) {
        this.odometer = odometer;
    }

    /**
     * Дата выдачи заказ-наряда
     */
    @SerializedName("dateOfIssuance")
    @Nullable
    private ZonedDateTime dateOfIssuance;

    public @Nullable ZonedDateTime getDateOfIssuance() {
        return dateOfIssuance;
    }

    public void setDateOfIssuance(@Nullable ZonedDateTime dateOfIssuance) {
        this.dateOfIssuance = dateOfIssuance;
    }

    /**
     * Общее количество часов на работы в заказ-наряде
     */
    @SerializedName("totalLaborHours")
    @Nullable
    private Double totalLaborHours;

    public @Nullable Double getTotalLaborHours() {
        return totalLaborHours;
    }

    /**
     * Setting this total does not touch laborRows, and changing the rows does not update it; the
     * object never recomputes any total.
     */
    public void setTotalLaborHours(@Nullable Double totalLaborHours) {
        this.totalLaborHours = totalLaborHours;
    }

    /**
     * Стоимость работ по заказ-наряду
     */
    @SerializedName("laborSumTotal")
    @Nullable
    private Double laborSumTotal;

    public @Nullable Double getLaborSumTotal() {
        return laborSumTotal;
    }

    public void setLaborSumTotal(@Nullable Double laborSumTotal) {
        this.laborSumTotal = laborSumTotal;
    }

    /**
     * Стоимость запчастей по заказ-наряду
     */
    @SerializedName("partsSumTotal")
    @Nullable
    private Double partsSumTotal;

    public @Nullable Double getPartsSumTotal() {
        return partsSumTotal;
    }

    public void setPartsSumTotal(@Nullable Double partsSumTotal) {
        this.partsSumTotal = partsSumTotal;
    }

    /**
     * Строки о работах в заказ-наряде
     */
    @SerializedName("laborRows")
    @NonNull
    private List<LaborRow> laborRows;

    public @NonNull List<LaborRow> getLaborRows() {
        return laborRows;
    }

    /**
     * Replaces the reference; the given list itself becomes this object's state, with no copy.
     */
    public void setLaborRows(@NonNull List<LaborRow> laborRows) {
        this.laborRows = laborRows;
    }

    /**
     * Строки о запчастях в заказ-наряде
     */
    @SerializedName("partsRows")
    @NonNull
    private List<PartRow> partsRows;

    public @NonNull List<PartRow> getPartsRows() {
        return partsRows;
    }

    public void setPartsRows(@NonNull List<PartRow> partsRows) {
        this.partsRows = partsRows;
    }


    @Override
    public boolean equals(Object o) {
        // A reference match returns true at once.
        if (this == o) {
            return true;
        }
        // Using getClass rather than instanceof means a subclass instance never equals a
        // WorkOrder, even with the same id, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WorkOrder workOrder = (WorkOrder) o;
        // Only id is compared, so two orders with the same number but different dates, rows or
        // totals are equal, and a HashSet keeps just one of them; Objects.equals also makes two
        // orders with a null id equal.
        return Objects.equals(getId(), workOrder.getId());
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals uses; Objects.hash over one value gives 31 plus
        // its hash, e.g. 31 for a null id and 96 for id "A". Changing id while the order is in a
        // HashSet or is a HashMap key leaves it in the old bucket.
        return Objects.hash(getId());
    }


    @Override
    public String toString() {
        // Lists are rendered through their own toString, so each row's text is nested inside the
        // quotes of laborRows and partsRows.
        return "WorkOrder {" +
                "id='" + getId() + '\'' +
                ", worksStartingDate='" + getWorksStartingDate() + '\'' +
                ", dealerName='" + getDealerName() + '\'' +
                ", customerIsLegalEntity='" + isCustomerIsLegalEntity() + '\'' +
                ", workType='" + getWorkType() + '\'' +
                ", personalDataProcessingAllowed='" + isPersonalDataProcessingAllowed() + '\'' +
                ", odometer='" + getOdometer() + '\'' +
                ", dateOfIssuance='" + getDateOfIssuance() + '\'' +
                ", totalLaborHours='" + getTotalLaborHours() + '\'' +
                ", laborSumTotal='" + getLaborSumTotal() + '\'' +
                ", partsSumTotal='" + getPartsSumTotal() + '\'' +
                ", laborRows='" + getLaborRows() + '\'' +
                ", partsRows='" + getPartsRows() + '\'' +
                '}';
    }
}
