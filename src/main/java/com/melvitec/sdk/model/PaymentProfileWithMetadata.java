/*
 * Extends PaymentProfileUpdate with three optional fields: a driving licence number, an inn and a
 * registration certificate number, each bound to its JSON key.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Данные пользователя для платежа
 */
public class PaymentProfileWithMetadata extends PaymentProfileUpdate {

    @SerializedName("drivingLicence")
    @Nullable
    private String drivingLicence;

    /**
     * This is a boxed Integer, so it holds only whole numbers within int range, at most
     * 2147483647. A larger JSON number makes Gson's parse of the whole object fail.
     */
    @SerializedName("inn")
    @Nullable
    private Integer inn;

    @SerializedName("regCertNumber")
    @Nullable
    private String regCertNumber;

    /**
     * ИНН
     */
    @Nullable
    public Integer getInn() {
        return inn;
    }

    public void setInn(@Nullable Integer inn) {
        this.inn = inn;
    }

    /**
     * Номер свидетельства о регистрации
     */
    @Nullable
    public String getRegCertNumber() {
        return regCertNumber;
    }

    public void setRegCertNumber(@Nullable String regCertNumber) {
        this.regCertNumber = regCertNumber;
    }

    /**
     * Номер вод. удостоверения
     */
    @Nullable
    public String getDrivingLicence() {
        return drivingLicence;
    }

    public void setDrivingLicence(@Nullable String drivingLicence) {
        this.drivingLicence = drivingLicence;
    }

    @Override
    public String toString() {
        // Prints four inherited fields through the parent's getters, followed by the three fields
        // of this class.
        return "PaymentProfileWithMetadata {" +
            "firstName='" + getFirstName() + '\'' +
            ", middleName='" + getMiddleName() + '\'' +
            ", lastName='" + getLastName() + '\'' +
            ", address='" + getAddress() + '\'' +
            ", inn='" + getInn() + '\'' +
            ", regCertNumber='" + getRegCertNumber() + '\'' +
            ", drivingLicence='" + getDrivingLicence() + '\'' +
            '}';
    }
}
