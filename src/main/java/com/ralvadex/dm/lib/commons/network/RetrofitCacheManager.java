package com.ralvadex.dm.lib.commons.network;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import retrofit2.http.GET;

/**
 * Knows the GET endpoints of the registered Retrofit APIs, so that their answers may be kept in
 * the HTTP cache. A path parameter ({id}) matches any one path segment; the query is ignored.
 */
public class RetrofitCacheManager {

    private final String endPoint;
    private final List<Pattern> urls = new ArrayList<>();

    public RetrofitCacheManager(String endPoint) {
        this.endPoint = endPoint;
    }

    public synchronized void addRetrofitApi(Class<?> api) {
        for (Method method : api.getMethods()) {
            GET get = method.getAnnotation(GET.class);
            if (get != null) {
                String regex = Pattern.quote(endPoint + get.value())
                        .replaceAll("\\{[^/}]+\\}", "\\\\E[^/]+\\\\Q");
                urls.add(Pattern.compile(regex));
            }
        }
    }

    public synchronized boolean isContainsFullUrl(String url) {
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        for (Pattern pattern : urls) {
            if (pattern.matcher(path).matches()) {
                return true;
            }
        }
        return false;
    }
}
