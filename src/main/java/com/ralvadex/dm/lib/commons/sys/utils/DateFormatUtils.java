package com.ralvadex.dm.lib.commons.sys.utils;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;

import java.util.ArrayList;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.DecimalStyle;
import org.threeten.bp.format.FormatStyle;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.WeekFields;

import timber.log.Timber;

public class DateFormatUtils {
    /**
     * These constants are in seconds: 60, 3600 and 86400.
     */
    private static final int ONE_MINUTE = 60;
    private static final int ONE_HOUR = 60 * ONE_MINUTE;
    private static final int ONE_DAY = 24 * ONE_HOUR;

    private static final String DAY_WEEK_FULL_PATTERN = "EEEE";
    private static final String MONTH_FULL_PATTERN = "LLLL";
    private static final String MONTH_YEAR_PATTERN = "LLL yyyy";
    private static final String TIME_PATTERN_12 = "hh:mm a";
    private static final String TIME_PATTERN_12_FULL = "hh:mm:ss a";
    private static final String TIME_PATTERN_24 = "HH:mm";
    private static final String TIME_PATTERN_24_FULL = "HH:mm:ss";

    private static final String TIME_MINUTES_PATTERN = "mm:ss";

    /**
     * Formats a medium-length date. convertToString applies the default locale through withLocale.
     */
    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);

    /**
     * Gets offset.
     *
     * @param offset the offset
     * @return the offset
     */
    public static String getOffset(ZoneOffset offset) {
        return NumberUtils.getNumber(offset.getTotalSeconds() / ONE_HOUR, 1);
    }

    /**
     * Gets date.
     *
     * @param timeAccessor the time accessor
     * @return the date
     */
    public static String getDate(@NonNull TemporalAccessor timeAccessor) {
        return convertToString(timeAccessor, DATE_FORMATTER);
    }

    /**
     * Gets date without year.
     *
     * @param timeAccessor the time accessor
     * @return the date without year
     */
    public static String getDateWithoutYear(@NonNull TemporalAccessor timeAccessor) {
        // Patterns: 'de' | [dM] | [^dM]+ | y | Any to the next d|M
        String bestPattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.MEDIUM, null, IsoChronology.INSTANCE, Locale.getDefault());
        // Removes y together with the non-d/M text around it, up to the next d or M. For example
        // "MMM d, y" becomes "MMM d", and "d MMM y" becomes "d MMM".
        String pattern = bestPattern.replaceAll("((' de ')|[^dM]*)y[^dM]*", "");

        DateTimeFormatter dateTimeFormatter = new DateTimeFormatterBuilder().appendPattern(pattern).toFormatter(Locale.getDefault());
        return convertToString(timeAccessor, dateTimeFormatter);
    }

    /**
     * Gets month and year.
     *
     * @param timeAccessor the time accessor
     * @return the month and year
     */
    public static String getMonthAndYear(@NonNull TemporalAccessor timeAccessor) {
        return convertToString(timeAccessor, DateTimeFormatter.ofPattern(MONTH_YEAR_PATTERN, Locale.getDefault()));
    }

    /**
     * Gets date time.
     *
     * @param temporalAccessor the temporal accessor
     * @param withSeconds      the with seconds
     * @return the date time
     */
    public static String getDateTime(@NonNull TemporalAccessor temporalAccessor, boolean withSeconds) {
        DateTimeFormatter dateTimeFormatter = getFormatterWithTime(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM), withSeconds);
        return convertToString(temporalAccessor, dateTimeFormatter);
    }

    /**
     * Gets date time.
     *
     * @param temporalAccessor the temporal accessor
     * @return the date time
     */
    public static String getDateTime(@NonNull TemporalAccessor temporalAccessor) {
        DateTimeFormatter dateTimeFormatter = getFormatterWithTime(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM), false);
        return convertToString(temporalAccessor, dateTimeFormatter);
    }

    /**
     * Gets date time with utc diff.
     *
     * @param zonedDateTime the zoned date time
     * @return the date time with utc diff
     */
    public static String getDateTimeWithUtcDiff(@NonNull ZonedDateTime zonedDateTime) {
        // The offset is zonedDateTime's own at that moment, so it matches the local time printed
        // unchanged.
        ZoneOffset offset = zonedDateTime.getOffset();
        String utcDiff = "";
        if (offset.getTotalSeconds() != 0) {
            // Examples: "+03:00" becomes "UTC+3", "-05:00" becomes "UTC-5", and "+05:30" becomes
            // "UTC+5:30".
            utcDiff = String.format("UTC%s", offset.getId()
                    .replaceAll(":00", "")
                    .replaceFirst("\\+0", "+")
                    .replaceFirst("-0", "-"));
        }
        // With a zero offset the suffix is empty, which leaves a trailing space.
        return String.format("%s %s", getDateTime(zonedDateTime.toLocalDateTime(), true), utcDiff);
    }

    /**
     * Gets date time without year.
     *
     * @param temporalAccessor the temporal accessor
     * @return the date time without year
     */
    public static String getDateTimeWithoutYear(@NonNull TemporalAccessor temporalAccessor) {
        DateTimeFormatter dateTimeFormatter = getFormatterWithTime(getFormatterWithoutYear());
        return convertToString(temporalAccessor, dateTimeFormatter);
    }

    /**
     * Gets time according to user time format preferences
     *
     * @param temporalAccessor datetime object to get time from
     * @return time
     */
    public static String getTime(@NonNull TemporalAccessor temporalAccessor) {
        DateTimeFormatter dateTimeFormatter = getFormatterWithTime();
        return convertToString(temporalAccessor, dateTimeFormatter);
    }

    /**
     * get month name
     *
     * @param temporalAccessor object from which month has to be extracted
     * @return full month represent as string
     */
    public static String getMonth(@NonNull TemporalAccessor temporalAccessor) {
        DateTimeFormatter df = DateTimeFormatter.ofPattern(MONTH_FULL_PATTERN, Locale.getDefault());

        // Arabic locales get Arabic-Indic digits. If that fails, the error is logged and the
        // default digits are kept.
        if (Locale.getDefault().toString().startsWith("ar")) {
            try {
                df = df.withDecimalStyle(DecimalStyle.of(Locale.getDefault()).withZeroDigit('٠'));
            } catch (UnsupportedOperationException ex) {
                Timber.e(ex);
            }
        }

        return df.format(temporalAccessor);
    }

    /**
     * Get day and month for date in locale dependent format
     *
     * @param temporalAccessor object with date which has to be shown in short format
     * @return short date by locale notation
     */
    public static String getDayWithMonth(@NonNull TemporalAccessor temporalAccessor) {
        DateTimeFormatter df = getFormatterWithoutYear();

        if (Locale.getDefault().toString().startsWith("ar")) {
            try {
                df = df.withDecimalStyle(DecimalStyle.of(Locale.getDefault()).withZeroDigit('٠'));
            } catch (UnsupportedOperationException ex) {
                Timber.e(ex);
            }
        }

        return df.format(temporalAccessor);
    }

    /**
     * Builds a pattern that keeps only the d, M and L fields of the medium localized pattern. For
     * example "MMM d, y" becomes "MMM d, " during the loop and "MMM d" after trimming.
     */
    private static DateTimeFormatter getFormatterWithoutYear() {
        ArrayList<Character> validChars = new ArrayList<>();
        validChars.add('d');
        validChars.add('M');
        validChars.add('L');

        char[] fullFormatChars = DateTimeFormatterBuilder
                .getLocalizedDateTimePattern(FormatStyle.MEDIUM, null, IsoChronology.INSTANCE, Locale.getDefault()).toCharArray();
        String shortFormat = "";

        boolean saveChar = true;
        boolean quoted = false;
        for (char formatChar : fullFormatChars) {
            // A quote flips the quoted state, so a doubled '' flips it twice and changes nothing.
            if (formatChar == '\'') {
                quoted = !quoted;
            }
            // Quoted characters keep the current decision; an unquoted letter decides whether
            // it and the characters following it are kept
            if (!quoted && Character.isAlphabetic(formatChar)) {
                saveChar = validChars.contains(formatChar);
            }
            if (saveChar) {
                shortFormat += formatChar;
            }
        }

        // Strip trailing characters until the pattern ends with a day or month letter
        char lastChar = shortFormat.charAt(shortFormat.length() - 1);
        // Precondition: at least one d, M or L letter must survive the loop, otherwise trimming
        // runs out of characters.
        while (!validChars.contains(lastChar)) {
            // Delete entire quoted string
            if (lastChar == '\'') {
                shortFormat = shortFormat.substring(0, shortFormat.length() - 1);
                // Cuts back to the opening quote and also removes it, because substring stops just
                // before that index.
                shortFormat = shortFormat.substring(0, shortFormat.lastIndexOf('\''));
            } else { // Delete a character or digit
                shortFormat = shortFormat.substring(0, shortFormat.length() - 1);
            }

            lastChar = shortFormat.charAt(shortFormat.length() - 1);
        }

        return DateTimeFormatter.ofPattern(shortFormat, Locale.getDefault());
    }

    /**
     * The ".," cleanup happens after formatting, so it applies to every pattern passed in.
     */
    private static String convertToString(@NonNull TemporalAccessor temporalAccessor, @NonNull DateTimeFormatter df, Locale locale) {
        Locale formatLocale = Locale.getDefault();
        if (locale != null) {
            formatLocale = locale;
        }

        if (locale.toString().startsWith("ar")) {
            try {
                df = df.withDecimalStyle(DecimalStyle.of(locale).withZeroDigit('٠'));
            } catch (UnsupportedOperationException ex) {
                Timber.e(ex);
            }
        }

        // withLocale overrides whatever locale the formatter was created with.
        String formattedTime = df.withLocale(formatLocale).format(temporalAccessor);

        // Handles an abbreviation dot directly followed by the pattern's comma, for example
        // "sept.," becomes "sept,".
        return formattedTime.replace(".,", ",");
    }

    private static String convertToString(@NonNull TemporalAccessor temporalAccessor, @NonNull DateTimeFormatter df) {
        return convertToString(temporalAccessor, df, Locale.getDefault());
    }

    public static ZonedDateTime convertToZonedDateTimeWithUtcDiff(ZonedDateTime date, int utcHourDiff) {
        // Gives a fixed-offset zone, for example 3 gives "UTC+03:00". Values outside ±18 make
        // ZoneOffset.ofHours throw DateTimeException.
        return date.withZoneSameInstant(ZoneId.ofOffset("UTC", ZoneOffset.ofHours(utcHourDiff)));
    }

    public static ZonedDateTime convertToZonedDateTime(@NonNull LocalDateTime localDateTime) {
        // The local date-time is read as UTC, then moved to the device zone.
        return localDateTime.atZone(ZoneId.of("UTC")).withZoneSameInstant(ZoneId.systemDefault());
    }

    public static ZonedDateTime convertToZonedDateTime(@NonNull Instant instant) {
        return instant.atZone(ZoneId.of("UTC")).withZoneSameInstant(ZoneId.systemDefault());
    }

    public static DayOfWeek getFirstWeekDay() {
        TemporalField temporalField = WeekFields.of(Locale.getDefault()).dayOfWeek();
        LocalDate now = LocalDate.now();
        // Day-of-week value 1 is the first day of the week for the locale, so this returns that
        // day within the current week.
        LocalDate withTemporalField = now.with(temporalField, 1);
        return withTemporalField.getDayOfWeek();
    }

    public static boolean is24HourFormat() {
        // Follows the device's 12/24-hour setting, read through the application context.
        return DateFormat.is24HourFormat(DmApplication.getApp());
    }

    private static String getTimePattern(boolean withSeconds) {
        if (is24HourFormat()) {
            return withSeconds
                    ? TIME_PATTERN_24_FULL
                    : TIME_PATTERN_24;
        } else {
            return withSeconds
                    ? TIME_PATTERN_12_FULL
                    : TIME_PATTERN_12;
        }
    }

    private static String getTimePattern() {
        return getTimePattern(false);
    }

    private static DateTimeFormatter getFormatterWithTime() {
        return DateTimeFormatter.ofPattern(getTimePattern());
    }

    private static DateTimeFormatter getFormatterWithTime(DateTimeFormatter formatterBeforeTime, boolean withSeconds) {
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        if (formatterBeforeTime != null) {
            builder.append(formatterBeforeTime)
                    .appendLiteral(", ");
        }
        // Result shape is "<date>, <time>". With no date formatter it is just the time.
        return builder.appendPattern(getTimePattern(withSeconds)).toFormatter();
    }

    private static DateTimeFormatter getFormatterWithTime(DateTimeFormatter formatterBeforeTime) {
        return getFormatterWithTime(formatterBeforeTime, false);
    }

    /**
     * Example: 90061 seconds gives 1 day, 1 hour, 1 min and 1 sec. Zero or a negative value gives
     * an empty string.
     */
    public static String formatLockTime(Context context, int seconds) {
        StringBuilder stringBuilder = new StringBuilder();
        int rest = seconds;

        if (rest > ONE_DAY) {
            stringBuilder.append(context.getString(R.string.lock_time_days, rest / ONE_DAY)).append(" ");
            rest = rest % ONE_DAY;
        }

        if (rest > ONE_HOUR) {
            stringBuilder.append(context.getString(R.string.lock_time_hours, rest / ONE_HOUR)).append(" ");
            rest = rest % ONE_HOUR;
        }

        if (rest > ONE_MINUTE) {
            stringBuilder.append(context.getString(R.string.lock_time_mins, rest / ONE_MINUTE)).append(" ");
            rest = rest % ONE_MINUTE;
        }

        if (rest > 0) {
            stringBuilder.append(context.getString(R.string.lock_time_secs, rest));
        }

        return stringBuilder.toString();
    }

}
