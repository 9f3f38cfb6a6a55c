/*
 * Gson maps Shop and Sidebar exactly; other strings read as null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum WebViewType {
    @SerializedName("Shop")
    SHOP,
    @SerializedName("Sidebar")
    SIDEBAR
}
