// Stand-in for com.danikula:videocache (AndroidVideoCache), which is not served: the local caching
// proxy for video streams. This one caches nothing: getProxyUrl hands back the original URL, so the
// player streams from the source, as the real proxy does for a URL it cannot serve.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
