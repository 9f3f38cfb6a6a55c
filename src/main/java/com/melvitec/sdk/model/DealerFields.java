/*
 * Names the dealer fields, each with its JSON string, for example SERVICE_MEN_COUNT as
 * "ServiceMenCount" and WORK_DAYS as "WorkDays".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum DealerFields {
    @SerializedName("Activities")
    ACTIVITIES,
    @SerializedName("Brands")
    BRANDS,
    @SerializedName("Photos")
    PHOTOS,
    @SerializedName("ServiceDays")
    SERVICE_DAYS,
    @SerializedName("ServiceMenCount")
    SERVICE_MEN_COUNT,
    @SerializedName("SpecialsCount")
    SPECIALS_COUNT,
    @SerializedName("WorkDays")
    WORK_DAYS
}
