/*
 * Describes one bonus card operation: its amount, an optional description, an optional balance
 * after the operation, the time as a ThreeTenBP ZonedDateTime, and a BonusCardOperationType value.
 * Each field maps to a JSON key through @SerializedName. Equality compares all five fields, and
 * hashCode combines the same five so that equal items hash alike.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class BonusCardOperationItem {

    @SerializedName("amount")
    @NonNull
    private Double amount;

    @SerializedName("description")
    @Nullable
    private String description;

    @SerializedName("newBalance")
    @Nullable
    private Double newBalance;

    @SerializedName("operationDate")
    @NonNull
    private ZonedDateTime operationDate;

    @SerializedName("operationType")
    @NonNull
    private BonusCardOperationType operationType;

    public BonusCardOperationItem() {
    }

    public BonusCardOperationItem(@NonNull Double amount, @NonNull String description, @Nullable Double newBalance, @NonNull ZonedDateTime operationDate, @NonNull BonusCardOperationType operationType) {
        this.amount = amount;
        this.description = description;
        this.newBalance = newBalance;
        this.operationDate = operationDate;
        this.operationType = operationType;
    }

    @NonNull
    public Double getAmount() {
        return amount;
    }

    public void setAmount(@NonNull Double amount) {
        this.amount = amount;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Nullable
    public Double getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(@Nullable Double newBalance) {
        this.newBalance = newBalance;
    }

    @NonNull
    public ZonedDateTime getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(@NonNull ZonedDateTime operationDate) {
        this.operationDate = operationDate;
    }

    @NonNull
    public BonusCardOperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(@NonNull BonusCardOperationType operationType) {
        this.operationType = operationType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        BonusCardOperationItem that = (BonusCardOperationItem) obj;
        // Double.compare unboxes both amounts, so amount must be non-null on both sides;
        // operationDate is dereferenced directly, so it must be non-null as well. Unlike ==,
        // Double.compare treats 0.0 and -0.0 as different and NaN as equal to NaN. The enum values
        // are compared by identity, which is exact for enum constants.
        return Double.compare(that.amount, amount) == 0 && Objects.equals(description, that.description) && Objects.equals(newBalance, that.newBalance) && operationDate.equals(that.operationDate) && operationType == that.operationType;
    }

    @Override
    public int hashCode() {
        // Hashing a boxed Double agrees with Double.compare on 0.0, -0.0 and NaN, so items that
        // are equal under equals get the same hash.
        return Objects.hash(amount, description, newBalance, operationDate, operationType);
    }

    @Override
    public String toString() {
        return "BonusCardOperationItem{" +
                "amount=" + amount +
                ", description='" + description + '\'' +
                ", newBalance=" + newBalance +
                ", operationDate=" + operationDate +
                ", operationType=" + operationType +
                '}';
    }
}
