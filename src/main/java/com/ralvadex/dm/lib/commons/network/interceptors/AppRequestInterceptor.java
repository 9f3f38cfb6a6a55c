/*
 * Deprecated subclass of AuthInterceptor that also holds an AuthRepo and a RetrofitCacheManager.
 * Its constructor hands the context, TechSupportStore and base URL to the parent, so the app-check
 * and connectivity setup in AuthInterceptor is built the same way as for the parent class. Its own
 * handleRequest override replaces the parent's request handling.
 */
package com.ralvadex.dm.lib.commons.network.interceptors;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.network.RetrofitCacheManager;
import com.ralvadex.dm.lib.features.auth.data.AuthRepo;
import com.ralvadex.dm.lib.features.sys.TechSupportStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Deprecated
public class AppRequestInterceptor extends AuthInterceptor {

	private final AuthRepo authRepo;
	private final RetrofitCacheManager retrofitCacheManager;

	public AppRequestInterceptor(@NonNull Context context,
	                             @NonNull AuthRepo authRepo,
	                             @NonNull TechSupportStore techSupportStore,
	                             @NonNull RetrofitCacheManager retrofitCacheManager,
	                             @NonNull String baseUrl) {
		// The parent must be built first, so the context, store and base URL go up before the two
		// extra dependencies are kept here.
		super(context, techSupportStore, baseUrl);
		this.authRepo = authRepo;
		this.retrofitCacheManager = retrofitCacheManager;
	}

	@Override
	protected Response handleRequest(Interceptor.Chain chain, Request.Builder builder) throws IOException {
		return null;
	}
}
