/*
 * Gson maps Native, Unavailable and WebView exactly; unknown strings read as null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum StockSource {
    @SerializedName("Native")
    NATIVE,
    @SerializedName("Unavailable")
    UNAVAILABLE,
    @SerializedName("WebView")
    WEB_VIEW
}
