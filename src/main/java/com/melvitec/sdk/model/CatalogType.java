package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Catalog kinds, each matched to the JSON string on its annotation.
 */
public enum CatalogType {
    @SerializedName("Credit")
    CREDIT,
    @SerializedName("TestDrive")
    TEST_DRIVE
}
