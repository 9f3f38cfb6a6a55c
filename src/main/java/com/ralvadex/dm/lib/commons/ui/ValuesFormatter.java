/*
 * Turns raw measurement numbers (distance, fuel consumption, speed, temperature, volume, voltage,
 * pressure, capacity, percent, rpm, ranges and time slots) into display strings and picks the
 * matching unit string resources. Most methods read the user's measurement system from the
 * injected UserConfigRepository on every call, convert the value with the injected
 * ValuesConverter, format the number with NumberUtils and insert it into a string template from
 * the injected Context. A null input usually yields the shared "not available" string, but the
 * range, timeslot and rpm methods return null instead. All three fields are filled by injection
 * after the empty constructor runs, so no formatting method may be called before injection
 * finishes.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.melvitec.sdk.model.TimeSlotsShowType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.model.MeasurementSystem;
import com.ralvadex.dm.lib.commons.repositories.UserConfigRepository;
import com.ralvadex.dm.lib.commons.sys.ValuesConverter;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;

public class ValuesFormatter {

    /**
     * Queried on each call rather than cached, so a change of measurement system affects the next
     * formatted value without recreating the formatter.
     */
    @Inject UserConfigRepository userConfigRepository;
    @Inject ValuesConverter valuesConverter;
    @Inject Context context;

    public ValuesFormatter() {
        // empty
    }

    @StringRes
    public int getTemperatureUnitRes() {
        // Metric and Imperial each return their own resource; any other enum value leaves the
        // switch and reaches the metric return below, which is the pattern of every unit getter
        // here.
        switch (userConfigRepository.getMeasurementSystem()) {
            case Metric:
                return R.string.unit_temperature_metric;
            case Imperial:
                return R.string.unit_temperature_imperial;
            default:    // fallthrough
        }
        return R.string.unit_temperature_metric;
    }

    @StringRes
    public int getFuelUnitRes() {
        switch (userConfigRepository.getMeasurementSystem()) {
            case Metric:
                return R.string.unit_volume_metric;
            case Imperial:
                return R.string.unit_volume_imperial;
            default:    // fallthrough
        }
        return R.string.unit_volume_metric;
    }

    @StringRes
    public int getSpeedUnitRes() {
        switch (userConfigRepository.getMeasurementSystem()) {
            case Metric:
                return R.string.unit_speed_metric;
            case Imperial:
                return R.string.unit_speed_imperial;
            default:    // fallthrough
        }
        return R.string.unit_speed_metric;
    }

    @StringRes
    public int getDistanceUnitRes() {
        switch (userConfigRepository.getMeasurementSystem()) {
            case Metric:
                return R.string.unit_distance_km;
            case Imperial:
                return R.string.unit_distance_mi;
            default:    // fallthrough
        }
        return R.string.unit_distance_km;
    }

    @StringRes
    public int getDistanceUnitResFull() {
        switch (userConfigRepository.getMeasurementSystem()) {
            case Metric:
                return R.string.units_distance_km_full;
            case Imperial:
                return R.string.units_distance_miles_full;
            default:    // fallthrough
        }
        return R.string.units_distance_km_full;
    }

    /**
     * @param value in l/100km
     * @return formatted to string consumption value
     */
    public String formatFuelConsumption(@Nullable Number value) {
        MeasurementSystem measurementSystem = userConfigRepository.getMeasurementSystem();
        String output;
        if (value != null) {
            double consumption = value.doubleValue();
            switch (measurementSystem) {
                case Imperial: {
                    // Divides the converter's result for 100 km by its result for the consumption
                    // in litres, so a per-100-km volume becomes a distance per volume and is then
                    // shown with one decimal.
                    double milesPerGallon = valuesConverter.fromKm(100).doubleValue() /
                            valuesConverter.fromLitres(consumption).doubleValue();
                    output = String.format(context.getString(R.string.fuel_consumption_imperial),
                            NumberUtils.getNumber(milesPerGallon, 1));
                    break;
                }
                // Metric and any unknown system keep the incoming l/100km value unchanged and show
                // it with one decimal.
                case Metric: // fallthrough
                default: {
                    output = String.format(context.getString(R.string.fuel_consumption_metric),
                            NumberUtils.getNumber(consumption, 1));
                }
            }

        } else {
            output = getEmptyString(context);
        }
        return output;
    }

    /**
     * @param value distance in Km
     */
    public String formatDistanceInKm(@Nullable Number value) {
        Number convertedValue = valuesConverter.fromKm(value);
        // The converted value is scaled to thousandths, so 2.9 becomes 2900.0.
        // formatOnlyDistanceInMeters expects thousandths of the display unit.
        Double meters = convertedValue != null ? convertedValue.doubleValue() * 1000 : null;
        // The shared formatter picks metres, kilometres or miles from the thousandths value.
        return formatOnlyDistanceInMeters(meters);
    }

    /**
     * @param value distance in Meters
     */
    public String formatDistanceInMeters(@Nullable Number value) {
        Integer sourceDistance = null;
        if (value != null) {
            // Rounds to the nearest 10 metres through float math: 1234 becomes 123.4, rounds to
            // 123 and gives 1230, while 1235 becomes 123.5 and gives 1240.
            sourceDistance = Math.round(value.floatValue() / 10) * 10;
        }
        Number convertedValue = valuesConverter.fromKm(sourceDistance);
        return formatOnlyDistanceInMeters(convertedValue);
    }

    /**
     * Expects thousandths of the display unit: for Imperial it divides by 1000 and shows miles
     * with one decimal, for Metric it shows whole metres below 1000 and kilometres with one
     * decimal from 1000 up.
     */
    private String formatOnlyDistanceInMeters(@Nullable Number value) {
        MeasurementSystem measurementSystem = userConfigRepository.getMeasurementSystem();
        String output;
        if (value != null) {
            switch (measurementSystem) {
                case Imperial: {
                    double distance = value.doubleValue() / 1000;
                    output = String.format(context.getString(R.string.distance_mi),
                            NumberUtils.getNumber(distance, 1));
                    break;
                }
                case Metric: // fallthrough
                default: {
                    double distance = value.doubleValue();
                    // The threshold uses the rounded value, so 999.6 rounds to 1000 and is shown
                    // as kilometres ("1.0"), while 950 stays in metres.
                    output = Math.round(distance) < 1000 ?
                            String.format(context.getString(R.string.distance_m),
                                    NumberUtils.getRoundDecimal(distance)) :
                            String.format(context.getString(R.string.distance_km),
                                    NumberUtils.getNumber(distance / 1000, 1));
                    break;
                }
            }
        } else {
            output = getEmptyString(context);
        }
        return output;
    }

    public String formatVolume(@Nullable Number value) {
        MeasurementSystem measurementSystem = userConfigRepository.getMeasurementSystem();
        String output;
        if (value != null) {
            // Starts from the metric template so a system not listed in the switch still has a
            // template.
            String template = context.getString(R.string.volume_metric);
            switch (measurementSystem) {
                case Metric:
                    template = context.getString(R.string.volume_metric);
                    break;
                case Imperial:
                    template = context.getString(R.string.volume_imperial);
                    break;
            }

            output = String.format(template, NumberUtils.getRoundDecimal(valuesConverter.fromLitres(value).doubleValue()));
        } else {
            output = getEmptyString(context);
        }
        return output;
    }

    public String formatSpeedShort(@Nullable Number value) {
        // Returns only the converted number with no unit text; the unit resource comes separately
        // from getSpeedUnitRes.
        return value != null ? NumberUtils.getRoundDecimal(valuesConverter.fromKmH(value).doubleValue()) : getEmptyString(context);
    }

    public String formatSpeedFull(@Nullable Number value) {
        MeasurementSystem measurementSystem = userConfigRepository.getMeasurementSystem();
        String output;
        if (value != null) {
            String template;
            switch (measurementSystem) {
                case Metric:
                    template = context.getString(R.string.speed_metric);
                    break;
                case Imperial:
                    template = context.getString(R.string.speed_imperial);
                    break;
                default:
                    template = context.getString(R.string.speed_metric);
                    break;
            }
            output = String.format(template, NumberUtils.getRoundDecimal(valuesConverter.fromKmH(value).doubleValue()));
        } else {
            output = getEmptyString(context);
        }
        return output;
    }

    public String formatTemperature(@Nullable Number value) {
        MeasurementSystem measurementSystem = userConfigRepository.getMeasurementSystem();
        String output;
        if (value != null) {
            String template;
            switch (measurementSystem) {
                case Metric:
                    template = context.getString(R.string.temperature_metric);
                    break;
                case Imperial:
                    template = context.getString(R.string.temperature_imperial);
                    break;
                default:
                    template = context.getString(R.string.temperature_metric);
                    break;
            }
            // intValue truncates toward zero before formatting, so a converted 21.8 becomes 21 and
            // -3.7 becomes -3.
            output = String.format(template, NumberUtils.getRoundDecimal(valuesConverter.fromCelsius(value).intValue()));
        } else {
            output = getEmptyString(context);
        }
        return output;
    }

    public String formatVoltage(@Nullable Number value) {
        // The one-argument form always asks for the decimal variant.
        return formatVoltage(value, true);
    }

    public String formatVoltage(@Nullable Number value, boolean shouldDecimal) {
        if (value != null) {
            // With decimals the value is formatted for the device's default locale; without them
            // intValue truncates, so 12.9 becomes "12".
            String roundValue = shouldDecimal ?
                    NumberUtils.getDecimalByLocal(value.floatValue(), 0, 1, Locale.getDefault()) :
                    String.valueOf(value.intValue());
            return context.getString(R.string.voltage, roundValue);
        } else {
            return getEmptyString(context);
        }
    }

    public String formatPressure(@Nullable Number value) {
        if (value != null) {
            // The psi variant is chosen by whether the default locale counts as USA for the
            // repository, not by the user's measurement system.
            if (userConfigRepository.isUSALocale(Locale.getDefault())) {
                // The input is multiplied by 14.504 before one-decimal formatting with the psi
                // template; the other branch formats the input unchanged.
                String roundValue = NumberUtils.getDecimal(value.floatValue() * 14.504, 1);
                return context.getString(R.string.pressure_psi, roundValue);
            } else {
                String roundValue = NumberUtils.getDecimal(value.floatValue(), 1);
                return context.getString(R.string.pressure, roundValue);
            }
        } else {
            return getEmptyString(context);
        }
    }

    public String formatCapacity(@Nullable Number value) {
        if (value != null) {
            return context.getString(R.string.units_battery_capacity, String.valueOf(value.intValue()));
        } else {
            return getEmptyString(context);
        }
    }

    public String formatPercents(@Nullable Number value) {
        if (value != null) {
            // Truncates rather than rounds, so 99.9 gives "99%"; the percent sign is appended
            // directly, with no template.
            return String.valueOf(value.intValue()) + "%";
        } else {
            return getEmptyString(context);
        }
    }

    /**
     * Every placeholder for a missing value in this class comes from this one resource.
     */
    private static String getEmptyString(Context context) {
        return context.getString(R.string.not_available);
    }

    public String formatRange(Float min,
                              Float max,
                              @Nullable String unit) {

        // Unlike the single-value formatters, two nulls give null rather than the "not available"
        // text.
        if (min == null && max == null) {
            return null;
        }

        String unitWithSpace = unit != null ? " " + unit : "";
        // Both-null has already returned, so this branch only sees two equal non-null bounds; with
        // min = max = 3.0 and unit "V" it yields the formatted 3 followed by " V".
        if (Objects.equals(min, max)) {        //max = min
            return NumberUtils.getDecimal(min, 0) + unitWithSpace;
        } else if (min == null) {              //only max
            return NumberUtils.getDecimal(max, 0) + unitWithSpace;
        } else if (max == null) {              //only min
            return NumberUtils.getDecimal(min, 0) + unitWithSpace;
        } else {                                    //min and max
            // Both bounds present and different, for example 1 and 5 with unit "bar", give "1 - 5
            // bar" once NumberUtils has formatted each bound.
            return NumberUtils.getDecimal(min, 0) +
                " - " +
                NumberUtils.getDecimal(max, 0) + unitWithSpace;
        }
    }

    public String formatRange(Integer min,
                              Integer max,
                              @Nullable String unit) {
        // Same branch order as the Float overload, but each bound is formatted with
        // NumberUtils.getInteger.
        if (min == null && max == null) {
            return null;
        }

        String unitWithSpace = unit != null ? " " + unit : "";

        if (Objects.equals(min, max)) {        //max = min
            return NumberUtils.getInteger(min) + unitWithSpace;
        } else if (min == null) {              //only max
            return NumberUtils.getInteger(max) + unitWithSpace;
        } else if (max == null) {              //only min
            return NumberUtils.getInteger(min) + unitWithSpace;
        } else {                                    //min and max
            return NumberUtils.getInteger(min) +
                " - " +
                NumberUtils.getInteger(max) + unitWithSpace;
        }
    }

    public String formatTimeslots(@Nullable LocalTime start, @Nullable LocalTime end, @NonNull TimeSlotsShowType showType) {
        if (start == null || end == null) {
            // With one end missing, a start alone is shown as its time; a missing start gives null
            // even if the end is set.
            return start != null ? DateFormatUtils.getTime(start) : null;
        }

        // INTERVAL and SINGLE_DAY show "start — end" joined by an em dash; every other show type
        // shows only the start.
        return showType == TimeSlotsShowType.INTERVAL || showType == TimeSlotsShowType.SINGLE_DAY ?
                DateFormatUtils.getTime(start) + " — " + DateFormatUtils.getTime(end) :
                DateFormatUtils.getTime(start);
    }

    public String formatTimeslots(@Nullable OffsetDateTime start, @Nullable OffsetDateTime end, @NonNull TimeSlotsShowType showType) {
        if (start == null || end == null) {
            return start != null ? DateFormatUtils.getDateTime(start) : null;
        }

        // The start shows date and time but the end shows only its time, as in an interval within
        // one day.
        return showType == TimeSlotsShowType.INTERVAL || showType == TimeSlotsShowType.SINGLE_DAY ?
                DateFormatUtils.getDateTime(start) + " — " + DateFormatUtils.getTime(end) :
                DateFormatUtils.getDateTime(start);
    }

    public String formatRpm(@Nullable Number value) {
        if (value == null) {
            return null;
        }
        // Formatting with the default locale makes the digits follow the device's locale; a null
        // value gives null, not the placeholder.
        return String.format(Locale.getDefault(), "%d %s", value.intValue(), context.getString(R.string.rcc_indication_rpm));
    }
}
