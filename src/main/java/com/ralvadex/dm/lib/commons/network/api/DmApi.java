package com.ralvadex.dm.lib.commons.network.api;

/**
 * The app's own endpoints on the backend, beside the SDK's. None are called at present; the
 * interface stays registered with the RetrofitCacheManager and bound in the NetworkModule.
 */
public interface DmApi {
}
