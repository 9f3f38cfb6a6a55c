/*
 * Picks the measurement system from the default locale's country code, and checks whether a given
 * locale's country is the United States.
 */
package com.ralvadex.dm.lib.commons.repositories;

import com.ralvadex.dm.lib.commons.model.MeasurementSystem;

import java.util.Locale;

import javax.inject.Inject;

public class UserConfigRepositoryImpl implements UserConfigRepository {

	private static final String USA = "us";
	private static final String UK = "uk";
	private static final String UK_GB = "gb";
	private static final String LIBERIA = "lr";
	private static final String MYANMAR = "mm";

	@Inject
	public UserConfigRepositoryImpl() {
	}

	@Override
	public MeasurementSystem getMeasurementSystem() {
		// The code is lowercased before matching, so "US" and "GB" give Imperial while "DE" falls
		// through to Metric.
		switch (Locale.getDefault().getCountry().toLowerCase()) {
			case USA:
			case UK:
			case UK_GB:
			case LIBERIA:
			case MYANMAR:
				return MeasurementSystem.Imperial;
			default:
				return MeasurementSystem.Metric;
		}
	}

	@Override
	public boolean isUSALocale(Locale locale) {
		// This checks the locale passed in, not the default locale that getMeasurementSystem
		// reads.
		return USA.equals(locale.getCountry().toLowerCase());
	}
}
