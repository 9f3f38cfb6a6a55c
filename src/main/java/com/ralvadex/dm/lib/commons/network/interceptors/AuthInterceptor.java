/*
 * Gates each outgoing request on two conditions before handing it to BaseInterceptor. First it
 * makes sure the app check in TechSupportStore has run, blocking the calling thread until it
 * finishes. Then it throws NoConnectivityException when the device reports no connection.
 */
package com.ralvadex.dm.lib.commons.network.interceptors;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.network.NoConnectivityException;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.sys.TechSupportStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor extends BaseInterceptor {

	private final TechSupportStore techSupportStore;
	protected Context context;

	public AuthInterceptor(Context context, @NonNull TechSupportStore techSupportStore, String baseUrl) {
		super(baseUrl);
		this.context = context;
		this.techSupportStore = techSupportStore;
	}

	@Override
	protected Response handleRequest(Interceptor.Chain chain, Request.Builder builder) throws IOException {
		// Locking on the shared store lets only one request thread run checkApp; others wait and
		// then see a non-null status, so the check is not repeated.
		synchronized (techSupportStore) {
			if (techSupportStore.getAppCheckingStatus() == null) {
				// Failures of the check are swallowed, so the request still goes ahead. A failure
				// may leave the status null, in which case the next request tries again.
				try {
					techSupportStore.checkApp()
							.blockingGet();
				} catch (Exception ignored) {
				}
			}
		}
		// Every state other than CONNECTION_OFFLINE counts as online, so the request continues
		// down the chain.
		if (Utils.isOnline(context) != Utils.CONNECTION_OFFLINE) {
			return super.handleRequest(chain, builder);
		} else throw new NoConnectivityException();
	}
}
