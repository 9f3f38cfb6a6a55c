/*
 * Extends the Tax model with one extra "inn" value. Equality and hashing rely only on the id
 * inherited from Tax, and the exact class must match as well, so a TaxExtended never equals a
 * plain Tax with the same id. toString lists the inherited values through Tax's getters and then
 * inn.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Extended tax model
 */
public class TaxExtended extends Tax {

    @SerializedName("inn")
    @NonNull
    private Long inn;

    @NonNull
    public Long getInn() {
        return inn;
    }

    public void setInn(@NonNull Long inn) {
        this.inn = inn;
    }

    /**
     * Ignores inn and every other field except the inherited id, so two objects with the same id
     * but different amounts are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TaxExtended that = (TaxExtended) o;
        return Objects.equals(getId(), that.getId());
    }

    /**
     * Matches equals: 31 + id.hashCode(), or 31 when the id is null.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    /**
     * Every value is quoted, nulls included, for example "inn='null'" before inn is set.
     */
    @Override
    public String toString() {
        return "TaxExtended {" +
                "id='" + getId() + '\'' +
                ", name='" + getName() + '\'' +
                ", amount='" + getAmount() + '\'' +
                ", amountWithFee='" + getAmountWithFee() + '\'' +
                ", dateBill='" + getDateBill() + '\'' +
                ", validUntil='" + getValidUntil() + '\'' +
                ", authority='" + getAuthority() + '\'' +
                ", status='" + getStatus() + '\'' +
                ", inn='" + getInn() + '\'' +
                '}';
    }
}
