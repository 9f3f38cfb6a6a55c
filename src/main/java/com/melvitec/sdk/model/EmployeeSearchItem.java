/*
 * Describes one employee hit in a search result, extending ImageSearchItem with contact details, a
 * rating, ordering priorities and the dealer and department the employee belongs to. Gson fills
 * each field from the JSON key named in its @SerializedName, and callers read or replace values
 * through the matching getters and setters. No constructor is declared, so the implicit
 * no-argument one leaves every field null until Gson or a setter assigns it, including those
 * marked @NonNull, whose annotation is checked only by tooling and not at run time.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class EmployeeSearchItem extends ImageSearchItem {
    /**
     * Marked required, though nothing here rejects a missing key; Gson then leaves it null.
     */
    @SerializedName("name")
    @NonNull
    private String name;

    @SerializedName("description")
    @Nullable
    private String description;

    @SerializedName("position")
    @Nullable
    private String position;

    @SerializedName("phone")
    @Nullable
    private String phone;

    /**
     * Read from its own key phoneAdd, separate from phone, and either may be null independently of
     * the other.
     */
    @SerializedName("phoneAdd")
    @Nullable
    private String phoneAdd;

    @SerializedName("email")
    @Nullable
    private String email;

    /**
     * A boxed Integer so that an unrated employee can carry null; unboxing it to int without a
     * null check throws NullPointerException.
     */
    @SerializedName("rating")
    @Nullable
    private Integer rating;

    /**
     * isCanRate returns this boxed Boolean as it is, so using it directly as an if condition
     * unboxes it and throws NullPointerException when missing JSON left it null.
     */
    @SerializedName("canRate")
    @NonNull
    private Boolean canRate;

    /**
     * Nullable ordering key; a comparator built on it must decide where null entries go, since
     * unboxing a null to compare it throws.
     */
    @SerializedName("sortPriority")
    @Nullable
    private Integer sortPriority;

    /**
     * Read from its own JSON key, separate from sortPriority; nothing in this class combines the
     * two values.
     */
    @SerializedName("postPriority")
    @Nullable
    private Integer postPriority;

    @SerializedName("departmentType")
    @NonNull
    private DepartmentType departmentType;

    /**
     * Identifiers are kept as opaque strings; this class neither parses nor validates them.
     */
    @SerializedName("dealerId")
    @NonNull
    private String dealerId;

    /**
     * Stored independently of dealerId and departmentType, with nothing here checking that the
     * three agree.
     */
    @SerializedName("departmentId")
    @NonNull
    private String departmentId;


    /**
     * Get employee name.
     */
    @NonNull
    public String getName() {
        return name;
    }

    /**
     * Set employee name.
     */
    public void setName(@NonNull final String name) {
        this.name = name;
    }

    /**
     * Get employee description.
     */
    @Nullable
    public String getDescription() {
        return description;
    }

    /**
     * Set employee description.
     */
    public void setDescription(@Nullable final String description) {
        this.description = description;
    }

    /**
     * Get employee position.
     */
    @Nullable
    public String getPosition() {
        return position;
    }

    /**
     * Set employee position.
     */
    public void setPosition(@Nullable final String position) {
        this.position = position;
    }

    /**
     * Get employee phone.
     */
    @Nullable
    public String getPhone() {
        return phone;
    }

    /**
     * Set employee phone.
     */
    public void setPhone(@Nullable final String phone) {
        this.phone = phone;
    }

    /**
     * Get employee additional phone.
     */
    @Nullable
    public String getPhoneAdd() {
        return phoneAdd;
    }

    /**
     * Set employee additional phone.
     */
    public void setPhoneAdd(@Nullable final String phoneAdd) {
        this.phoneAdd = phoneAdd;
    }

    /**
     * Get employee email.
     */
    @Nullable
    public String getEmail() {
        return email;
    }

    /**
     * Set employee email.
     */
    public void setEmail(@Nullable final String email) {
        this.email = email;
    }

    /**
     * Get average employee rating.
     */
    @Nullable
    public Integer getRating() {
        return rating;
    }

    /**
     * Set average employee rating.
     */
    public void setRating(@Nullable final Integer rating) {
        this.rating = rating;
    }

    /**
     * Get is user can rate employee.
     */
    @NonNull
    public Boolean isCanRate() {
        return canRate;
    }

    /**
     * Set is user can rate employee.
     */
    public void setCanRate(@NonNull final Boolean canRate) {
        this.canRate = canRate;
    }

    /**
     * Get employee sorting priority.
     */
    @Nullable
    public Integer getSortPriority() {
        return sortPriority;
    }

    /**
     * Set employee sorting priority.
     */
    public void setSortPriority(@Nullable final Integer sortPriority) {
        this.sortPriority = sortPriority;
    }

    /**
     * Get employee posting priority.
     */
    @Nullable
    public Integer getPostPriority() {
        return postPriority;
    }

    /**
     * Set employee posting priority.
     */
    public void setPostPriority(@Nullable final Integer postPriority) {
        this.postPriority = postPriority;
    }

    /**
     * Get department type.
     */
    @NonNull
    public DepartmentType getDepartmentType() {
        return departmentType;
    }

    /**
     * Set department type.
     */
    public void setDepartmentType(@NonNull final DepartmentType departmentType) {
        this.departmentType = departmentType;
    }

    /**
     * Get dealer id.
     */
    @NonNull
    public String getDealerId() {
        return dealerId;
    }

    /**
     * Set dealer id.
     */
    public void setDealerId(@NonNull final String dealerId) {
        this.dealerId = dealerId;
    }

    /**
     * Get department id.
     */
    @NonNull
    public String getDepartmentId() {
        return departmentId;
    }

    /**
     * Set department id.
     */
    public void setDepartmentId(@NonNull final String departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * Returns representation of EmployeeSearchItem as a string.
     *
     * @return EmployeeSearchItem as a string
     */
    @Override
    public String toString() {
        // Prints only the thirteen fields declared in this class, each wrapped in single quotes,
        // with nulls shown as the text null; nothing from ImageSearchItem appears because
        // super.toString is not called.
        return "EmployeeSearchItem {" +
                "name=\'" + getName() + "\'" +
                ", description=\'" + getDescription() + "\'" +
                ", position=\'" + getPosition() + "\'" +
                ", phone=\'" + getPhone() + "\'" +
                ", phoneAdd=\'" + getPhoneAdd() + "\'" +
                ", email=\'" + getEmail() + "\'" +
                ", rating=\'" + getRating() + "\'" +
                ", canRate=\'" + isCanRate() + "\'" +
                ", sortPriority=\'" + getSortPriority() + "\'" +
                ", postPriority=\'" + getPostPriority() + "\'" +
                ", departmentType=\'" + getDepartmentType() + "\'" +
                ", dealerId=\'" + getDealerId() + "\'" +
                ", departmentId=\'" + getDepartmentId() + "\'" +
                "}";
    }
}
