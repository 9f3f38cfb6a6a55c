package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Тип товара на складе.
 */
public enum StockType {
    /**
     * Новый.
     */
    @SerializedName("New")
    NEW,
    /**
     * Б/у.
     */
    @SerializedName("Used")
    USED,

    /**
     * Аксессуары.
     */
    @Deprecated
    @SerializedName("Accessory")
    ACCESSORY,

    /**
     * Мерч.
     */
    @SerializedName("Lifestyle")
    LIFESTYLE,

    /**
     * Авто запчасти.
     */
    @SerializedName("Autoparts")
    AUTOPARTS
}
