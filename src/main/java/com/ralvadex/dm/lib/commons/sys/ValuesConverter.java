/*
 * Converts metric readings into the user's chosen measurement system. The system is read from
 * UserConfigRepository on every call, so a settings change applies at once. Metric, and any system
 * not listed, returns the input object unchanged, while Imperial returns a Float, so callers
 * cannot rely on the original Number subtype. Null input yields null.
 */
package com.ralvadex.dm.lib.commons.sys;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.repositories.UserConfigRepository;

import javax.inject.Inject;

public class ValuesConverter {
    public static final int MAX_MILEAGE = 999_999;
    public static final float MILES_RATIO = 0.62137f;
    private static final float GALLONS_RATIO = 0.264172f;
    private static final float FAHRENHEIT_RATIO = 1.8f;

    private final UserConfigRepository userConfigRepository;

    @Inject
    public ValuesConverter(UserConfigRepository userConfigRepository) {
        this.userConfigRepository = userConfigRepository;
    }

    public Number fromKm(@Nullable Number inKm) {
        if (inKm == null) return null;

        switch (userConfigRepository.getMeasurementSystem()) {
            case Metric:
                return inKm;
            case Imperial:
                // Example: 100 km gives 100 × 0.62137 = 62.137 miles.
                return inKm.floatValue() * MILES_RATIO;
            default:
                return inKm;
        }
    }

    /**
     * Inverse of fromKm: under Imperial, 62.137 / 0.62137 gives back 100; under Metric the input
     * passes through.
     */
    public Number toKm(Number inMiles) {
        if (inMiles == null) return null;

        switch (userConfigRepository.getMeasurementSystem()) {
            case Metric:
                return inMiles;
            case Imperial:
                return inMiles.floatValue() / MILES_RATIO;
            default:
                return inMiles;
        }
    }

    public Number fromKmH(Number inKmPerHour) {
        // Speed scales by the same ratio as distance, so 100 km/h becomes 62.137 mph.
        return fromKm(inKmPerHour);
    }

    public Number fromLitres(Number inLitres) {
        if (inLitres == null) return null;

        switch (userConfigRepository.getMeasurementSystem()) {
            case Metric:
                return inLitres;
            case Imperial:
                // Example: 10 litres become 10 × 0.264172 = 2.64172 gallons.
                return inLitres.floatValue() * GALLONS_RATIO;
            default:
                return inLitres;
        }
    }

    public Number fromCelsius(Number inCelsius) {
        if (inCelsius == null) return null;

        switch (userConfigRepository.getMeasurementSystem()) {
            case Metric:
                return inCelsius;
            case Imperial:
                // The 32-degree offset is added after scaling: 20 °C gives 20 × 1.8 + 32 = 68 °F.
                return inCelsius.floatValue() * FAHRENHEIT_RATIO + 32f;
            default:
                return inCelsius;
        }
    }
}
