/*
 * Injects the OkHttp client provider's four dependencies from the Toothpick scope; the two strings
 * are looked up by the names "end_point" and "api_key", which must match the names NetworkModule
 * binds them under.
 */
package com.ralvadex.dm.lib.commons.di.application;

import com.melvitec.sdk.persistence.StorageFactory;
import com.google.gson.Gson;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NetworkModule$OkHttpClientProvider$$MemberInjector implements MemberInjector<NetworkModule.OkHttpClientProvider> {
  @Override public void inject(NetworkModule.OkHttpClientProvider target, Scope scope) {
    target.endPoint = scope.getInstance(String.class, "end_point");
    target.apiKey = scope.getInstance(String.class, "api_key");
    target.gson = scope.getInstance(Gson.class);
    target.storageFactory = scope.getInstance(StorageFactory.class);

  }
}
