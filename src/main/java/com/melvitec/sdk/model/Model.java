/*
 * Extends ModelBase with an optional Brand and an optional year range (fromYear, toYear), all
 * Gson-mapped. Equality and hashing use only the inherited id. copy builds a new Model field by
 * field. Brand and image go through their own copy methods, while ids, name, flag and years are
 * carried over as references or values.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Model extends ModelBase {

    @SerializedName("brand")
    @Nullable
    private Brand brand;
    @SerializedName("fromYear")
    @Nullable
    private Integer fromYear;
    @SerializedName("toYear")
    @Nullable
    private Integer toYear;

    @Nullable
    public Integer getFromYear() {
        return fromYear;
    }

    public void setFromYear(@Nullable Integer fromYear) {
        this.fromYear = fromYear;
    }

    @Nullable
    public Integer getToYear() {
        return toYear;
    }

    public void setToYear(@Nullable Integer toYear) {
        this.toYear = toYear;
    }

    @Nullable
    public Brand getBrand() {
        return brand;
    }

    public void setBrand(@Nullable Brand brand) {
        this.brand = brand;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Model model = (Model) o;
        // Two Models with the same id are equal even if their name, brand or years differ; two
        // with null ids are also equal.
        return Objects.equals(getId(), model.getId());
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the id, so equal models always land in the same hash
        // bucket.
        return Objects.hash(getId());
    }

    @NonNull
    @Override
    public String toString() {
        return "Model {" +
                "id='" + getId() + '\'' +
                ", name='" + getName() + '\'' +
                ", brandId='" + getBrandId() + '\'' +
                ", image='" + getImage() + '\'' +
                ", isDeleted='" + isDeleted() + '\'' +
                ", fromYear='" + getFromYear() + '\'' +
                ", toYear='" + getToYear() + '\'' +
                ", brand='" + getBrand() + '\'' +
                '}';
    }

    @NonNull
    public Model copy() {
        // Each inherited and own field is set explicitly, so a field added to ModelBase or Model
        // is not carried into the copy unless a line is added here.
        Model res = new Model();
        // Brand and image are copied through their copy methods instead of shared by reference; a
        // null value stays null rather than failing.
        res.setBrand(getBrand() != null ? getBrand().copy() : null);
        res.setFromYear(getFromYear());
        res.setToYear(getToYear());
        res.setBrandId(getBrandId());
        res.setId(getId());
        res.setImage(getImage() != null ? getImage().copy() : null);
        res.setIsDeleted(isDeleted());
        res.setName(getName());
        return res;
    }
}
