/*
 * Adds a driver license and a registration certificate number to the fine data of its parent
 * class. Only regCertNumber is marked non-null.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Information about fine with extended fields.
 */

public class FineExtended extends Fine {

    /**
     * Nullable, so a fine may come from the JSON without a driver license.
     */
    @SerializedName("driverLicense")
    @Nullable
    private String driverLicense;

    @SerializedName("regCertNumber")
    @NonNull
    private String regCertNumber;

    @NonNull
    public String getRegCertNumber() {
        return regCertNumber;
    }

    public void setRegCertNumber(@NonNull String regCertNumber) {
        this.regCertNumber = regCertNumber;
    }

    @Nullable
    public String getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(@Nullable String driverLicense) {
        this.driverLicense = driverLicense;
    }

    @Override
    public String toString() {
        // Prints only the two fields declared here, not those inherited from Fine.
        return "FineExtended {regCertNumber='" + getRegCertNumber() + "', driverLicense='" + getDriverLicense() + "'}";
    }
}
