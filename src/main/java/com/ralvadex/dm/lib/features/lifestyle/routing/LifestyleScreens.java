/*
 * Static builders for the lifestyle screen descriptor. Every variant uses the same KEY_LIFESTYLE
 * screen key and differs only in its Bundle arguments. Each Bundle carries at most one of a dealer
 * id, a service id or a deal request info object.
 */
package com.ralvadex.dm.lib.features.lifestyle.routing;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.routing.ServiceScreens;

public class LifestyleScreens extends ServiceScreens {
	public static final String KEY_LIFESTYLE = "KEY_LIFESTYLE";

	public static ScreenStruct createLifestyleScreen() {
		// Uses an empty Bundle, not null, so the screen gets no preset dealer, service or request
		// info.
		return new ScreenStruct(KEY_LIFESTYLE, new Bundle());
	}

	public static ScreenStruct createLifestyleScreenByDealerId(@NonNull String dealerId) {
		Bundle params = new Bundle();
		params.putSerializable("KEY_DEALER_ID", dealerId);

		return new ScreenStruct(KEY_LIFESTYLE, params);
	}

	public static ScreenStruct createLifestyleScreenByServiceId(@NonNull String serviceId) {
		Bundle params = new Bundle();
		params.putSerializable("KEY_SERVICE_ID", serviceId);

		return new ScreenStruct(KEY_LIFESTYLE, params);
	}

	public static ScreenStruct createLifestyleScreen(@NonNull DealRequestInfoParams requestInfo) {
		Bundle params = new Bundle();
		params.putSerializable("KEY_REQUEST_INFO", requestInfo);

		return new ScreenStruct(KEY_LIFESTYLE, params);
	}
}
