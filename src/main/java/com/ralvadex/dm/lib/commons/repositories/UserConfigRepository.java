package com.ralvadex.dm.lib.commons.repositories;

import com.ralvadex.dm.lib.commons.model.MeasurementSystem;

import java.util.Locale;

/**
 * The user's regional settings that decide how values are shown.
 */
public interface UserConfigRepository {

    MeasurementSystem getMeasurementSystem();

    boolean isUSALocale(Locale locale);
}
