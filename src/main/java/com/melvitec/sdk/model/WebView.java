/*
 * A read-only Gson model of a web view entry in which every field may be null: id, name, url, an
 * ImageInfo image and a WebViewType. A caller has to check url before loading it. The webViewType
 * is null for any JSON string other than Shop or Sidebar.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WebView implements Serializable {

    @SerializedName("id")
    @Nullable
    private String id;

    @SerializedName("name")
    @Nullable
    private String name;

    @SerializedName("url")
    @Nullable
    private String url;

    @SerializedName("image")
    @Nullable
    private ImageInfo image;

    @SerializedName("webViewType")
    @Nullable
    private WebViewType webViewType;

    public WebView() {
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public ImageInfo getImage() {
        return image;
    }

    @Nullable
    public WebViewType getWebViewType() {
        return webViewType;
    }
}
