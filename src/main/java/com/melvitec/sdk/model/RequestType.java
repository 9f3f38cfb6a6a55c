/*
 * Request kinds such as service, maintenance, test drive, insurance, auto part, credit and
 * lifestyle; Gson uses each annotated string, not the constant name.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum RequestType {
    @SerializedName("Service")
    SERVICE,
    @SerializedName("ServiceMaintenance")
    SERVICE_MAINTENANCE,
    @SerializedName("TestDrive")
    TEST_DRIVE,
    @SerializedName("Insurance")
    INSURANCE,
    @SerializedName("AutoPart")
    AUTO_PART,
    @SerializedName("Credit")
    CREDIT,
    @SerializedName("Lifestyle")
    LIFESTYLE
}
