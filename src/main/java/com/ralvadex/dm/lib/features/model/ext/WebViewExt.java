/*
 * Extracts the icon image URL from a web view entry and returns null when the entry, its image or
 * the URL is absent.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.WebView;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

public final class WebViewExt {

    @Nullable
    public static String getWebViewIconImage(@NonNull WebView webView) {
        return Optional.ofNullable(webView)
                .map(WebView::getImage)
                .map(ImageInfo::getUrl)
                .orElse(null);
    }

}
