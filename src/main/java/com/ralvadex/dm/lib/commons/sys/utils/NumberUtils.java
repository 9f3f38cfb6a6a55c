package com.ralvadex.dm.lib.commons.sys.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Locale-aware number formatting helpers. All of them use the default locale except
 * getDecimalByLocal, which takes a locale argument.
 */
public class NumberUtils {
    public static final int MIN_FRACTION = 2;
    public static final int MAX_FRACTION = 2;

    /**
     * get locale only for number
     */
    private static Locale getLocale(Locale locale) {
        Locale defaultLocale = Locale.getDefault();
        if (locale == null) {
            locale = defaultLocale;
        }
        // Any language code starting with "ar" is formatted with the English locale, so 1234.5
        // renders as "1,234.5" rather than with that locale's own digits and separators.
        if (locale.getLanguage().startsWith("ar")) {
            // force to English format
            locale = new Locale("en");
        }
        return locale;
    }

    /**
     * formating integer number to string with thousand separator
     *
     * @param value integer value
     * @return formatted string
     */
    public static String getInteger(int value) {
        return NumberFormat.getInstance(getLocale(null)).format(value);
    }

    /**
     * rounding double,float value to integer and formating it to string with thousand separator
     *
     * @return String formatted
     */
    public static String getRoundDecimal(double value) {
        // Zero fraction digits rounds with NumberFormat's default HALF_EVEN mode, so 2.5 gives "2"
        // and 3.5 gives "4".
        return getDecimal(value, 0);
    }

    /**
     * formatting number from double/float to string with maximum decimal fraction digit
     * it will return formatting number regarding specific locale/language so it can be shown
     * as is.
     */
    public static String getNumber(double value, int maxFractionDigit) {
        Number number = value;
        NumberFormat numberFormat = DecimalFormat.getInstance(getLocale(null));
        // Only the maximum is set, so trailing zeros are dropped: 10.50 with 2 digits gives
        // "10.5".
        numberFormat.setMaximumFractionDigits(maxFractionDigit);
        return numberFormat.format(number.doubleValue());
    }

    /**
     * convert double number to String with min digit fraction (10.0 to 10,00 or 10,75)
     *
     * @param value  decimal value
     * @return String min 2 decimal digit fraction formatted
     */
    public static String getDecimal(double value) {
        return getDecimalByLocal(value,MIN_FRACTION,MAX_FRACTION,getLocale(null));
    }

    /**
     * convert double number to String (10.0 to 10,00 or 10.75 to 10,75)
     *
     * @param value  decimal value
     * @param digitFraction number digit fraction (ex: 3 -> 000.xxx)
     * @return String with exactly digitFraction decimal digits
     */
    public static String getDecimal(double value,int digitFraction) {
        // Minimum and maximum are equal, so the result has exactly digitFraction digits: 10.0 with
        // 2 gives "10.00" in English.
        return getDecimalByLocal(value,digitFraction,digitFraction,getLocale(null));
    }

    public static String getDecimalByLocal(@NonNull Number value, int minFractionDigits, int maxFractionDigits, @Nullable Locale locale) {
        NumberFormat numberFormatter = NumberFormat.getInstance(getLocale(locale));

        // Negative fraction counts are clamped to 0.
        if (maxFractionDigits < 0) {
            maxFractionDigits = 0;
        }

        if (minFractionDigits < 0) {
            minFractionDigits = 0;
        }

        // If min exceeds max, setting max last lowers min to match, so max wins.
        numberFormatter.setMinimumFractionDigits(minFractionDigits);
        numberFormatter.setMaximumFractionDigits(maxFractionDigits);

        return numberFormatter.format(value);
    }

    /**
     * Returns true if the passed string is a valid integer.
     *
     * @param i string number
     * @return true if it is a valid integer
     */
    public static boolean isInteger(@NonNull final String i) {
        // Accepts an optional sign but rejects whitespace, decimals and values outside int range.
        // "+12" is true, "2147483648" is false.
        try {
            Integer.valueOf(i);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
