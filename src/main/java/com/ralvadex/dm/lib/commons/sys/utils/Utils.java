/*
 * Static Android helpers used across the app: they classify connectivity, build and launch view,
 * dial, mail, share, store and navigation intents, convert between strings, bitmaps and Base64,
 * and check text. The calendar path checks both calendar permissions, picks a writable calendar,
 * inserts an event and its reminders tagged with Settings.URL_SCHEME and a caller-given custom
 * URI, and later deletes by that same pair, so insert and delete must get the same customUri.
 * Other helpers cover display size, locale and text direction, distance between coordinates,
 * random picks from lists, Retrofit error decoding and a bridge from a data-binding
 * ObservableField to an RxJava Observable. The only shared mutable state is the cache file
 * images/tmp.png, which every image share rewrites.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.ConfigurationCompat;
import androidx.databinding.ObservableField;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.network.ErrorResponse;
import com.ralvadex.dm.lib.commons.sys.Settings;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.io.IOUtils;
import com.ralvadex.dm.lib.features.services.model.ZonedTimeSlot;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Every member is static, so callers use the class directly without an instance.
 */
public class Utils {

    /**
     * Codes returned by isOnline; a connected network that is neither Wi-Fi nor mobile also maps
     * to CONNECTION_OFFLINE.
     */
    public static final int CONNECTION_OFFLINE = 0;
    public static final int CONNECTION_WIFI = 1;
    public static final int CONNECTION_MOBILE = 2;

    /**
     * Uses the deprecated NetworkInfo API; a null context, no active network or a disconnected one
     * all give CONNECTION_OFFLINE.
     */
    @SuppressWarnings("deprecation")
    public static int isOnline(final Context context) {
        if (context == null) {
            return CONNECTION_OFFLINE;
        }
        final ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            // Other types, such as Ethernet, fall through to the final return and are reported as
            // offline.
            final int type = activeNetwork.getType();
            if (type == ConnectivityManager.TYPE_WIFI) {
                return CONNECTION_WIFI;
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                return CONNECTION_MOBILE;
            }

        } else
            return CONNECTION_OFFLINE;
        return CONNECTION_OFFLINE;
    }

    public static void gotoUrl(final Context context, final String url) {
        final Intent intent;
        if (Utils.validateHttpUrl(url))
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        else
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + url));
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating to int, which rounds
     * non-negative values to nearest: 10 dp at density 2.625 gives 26.25 + 0.5, truncated to 26.
     */
    @Deprecated
    public static Point convertDipToPx(final Context context, final Point source) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return new Point((int)(source.x * (double) scale + 0.5),
                (int)(source.y * (double) scale + 0.5));
    }

    /**
     * Same rounding as the Point overload for one value: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
     * Negative input truncates toward zero, so -3 gives -4.
     */
    @Deprecated
    public static int convertDipToPx(final Context context, final int source) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(source * (double) scale + 0.5);
    }

    public static final Pattern PATTERN_EMAIL = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@"
            + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\."
            + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+");

    /**
     * matches() requires the whole string to fit, so a leading or trailing space fails; a null
     * email throws NullPointerException from the matcher.
     */
    public static boolean validateEmail(final String email) {
        return Utils.PATTERN_EMAIL.matcher(email).matches();
    }

    /**
     * URLUtil only checks the scheme prefix, ignoring case; it does not check that the rest is a
     * well-formed address.
     */
    public static boolean validateHttpUrl(final String url) {
        return URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url);
    }

    public static String getAppName(final Context context) {
        return context.getString(R.string.app_name);
    }

    private static final String GOOGLE_PLAY_APP_URL_FORMAT = "https://play.google.com/store/apps/details?id=%s";

    /**
     * The %s in the format is replaced by this app's package name, giving the store's web details
     * page.
     */
    public static String getGooglePlayAppUrl(final Context context) {
        return String.format(GOOGLE_PLAY_APP_URL_FORMAT, context.getPackageName());
    }

    /**
     * The comma between the coordinates is sent percent-encoded as %2C: 55.75 and 37.61 give
     * ...?q=55.75%2C37.61. Double.toString switches to exponent form below 0.001, so 0.0001
     * becomes 1.0E-4.
     */
    public static String getGoogleMapLink(final double latitude, final double longitude) {
        return "http://www.google.com/maps?q=".concat(Double.toString(latitude)) + "%2C"
                + Double.toString(longitude);
    }

    /**
     * Opens the dialer with the number filled in rather than placing the call. A non-empty
     * extension follows a comma, the usual dial-string pause: phone 5551234 with ext 12 gives
     * tel:5551234,12. Only a missing dialer is caught and logged.
     */
    public static void callPhone(final Context context, final String phone, final String ext) {
        try {
            final StringBuilder s = new StringBuilder("tel:").append(phone);
            if (!isNullOrEmpty(ext)) {
                s.append(',').append(ext);
            }
            final String uri = s.toString();
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(uri)));

        } catch (ActivityNotFoundException e) {
            Timber.e("error: " + e.getMessage());
        }
    }

    /**
     * Delegates with no body text, so only the recipient and subject extras can be set.
     */
    public static void sendToEmail(@NonNull final Context context, final String email, final String subject) {
        sendToEmail(context, email, subject, null);
    }

    /**
     * ACTION_SENDTO with a bare mailto: aims the intent at mail apps; each extra is added only
     * when non-empty. When no activity resolves, a short toast is shown instead of letting
     * startActivity throw.
     */
    public static void sendToEmail(@NonNull final Context context, final String email, final String subject, final String text) {
        final Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        if (!TextUtils.isEmpty(email)) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                    email});
        }
        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, R.string.error_no_suitable_app, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every extra is always set: a null email becomes an array with one empty string, and a null
     * subject or message becomes an empty string. The intent is wrapped in a chooser titled from
     * resources.
     */
    public static void shareMessage(@NonNull final Context context, @Nullable final String email, @Nullable final String subject, @Nullable final String message) {
        final Intent it = new Intent(Intent.ACTION_SEND);
        it.setType("text/plain");
        //Empty array for call gmail client
        String[] emailArray = new String[]{""};
        if(email != null)
            emailArray = new String[]{email};
        it.putExtra(Intent.EXTRA_EMAIL, emailArray);
        String subjectText = "";
        if(subject != null) {
            subjectText = subject;
        }
        it.putExtra(Intent.EXTRA_SUBJECT, subjectText);
        String messageText = "";
        if(message != null) {
            messageText = message;
        }
        it.putExtra(Intent.EXTRA_TEXT, messageText);
        context.startActivity(Intent.createChooser(it, context.getResources().getString(R.string.message_share_dialog_title)));
    }

    /**
     * Delegates with a null email, which the four-argument form turns into an empty recipient.
     */
    public static void shareMessage(final Context context, final String subject, final String message) {
        shareMessage(context, null, subject, message);
    }

    /**
     * The message/rfc822 type steers the chooser toward mail-capable apps; the recipient list
     * holds one empty string and no subject is set.
     */
    public static void shareByEmail(@NonNull final Context context, @NonNull final String message) {
        final Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("message/rfc822");
        final String[] to = new String[]{""};
        final String chooserTitle = context.getResources().getString(R.string.message_share_dialog_title);
        sendIntent.putExtra(Intent.EXTRA_EMAIL, to);
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(Intent.createChooser(sendIntent, chooserTitle));
    }

    /**
     * Encodes the string's default-charset bytes (UTF-8 on Android) with the URL-safe alphabet,
     * which uses - and _ instead of + and /, and no line breaks; padding = is kept since
     * NO_PADDING is not set. base64ToString must use the same flags to reverse it.
     */
    public static String stringToBase64(String sequence){
        return Base64.encodeToString(sequence.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Decodes with the same flags as stringToBase64 and builds the string from the default
     * charset, so a round trip gives back the original text.
     */
    public static String base64ToString(String base64Sequence){
        return new String(Base64.decode(base64Sequence.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP));
    }

    /**
     * JPEG at quality 100 drops any alpha channel, so transparent pixels do not survive a round
     * trip. DEFAULT flags insert a line break every 76 characters; bitmapFromBase64 decodes with
     * DEFAULT, which skips that whitespace.
     */
    public static String bitmapToBase64(Bitmap imageBitmap){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * Malformed Base64 throws IllegalArgumentException; valid Base64 holding no decodable image
     * makes BitmapFactory return null.
     */
    public static Bitmap bitmapFromBase64(String encodedImage){
        byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    /**
     * Whole hours of the system zone's offset at this instant; integer division truncates toward
     * zero, so +05:30 gives 5 and -03:30 gives -3. The value changes across daylight-saving
     * transitions.
     */
    public static int getUTCOffset() {
        return ZoneOffset.systemDefault().getRules().getOffset(Instant.now()).getTotalSeconds()/(3600);
    }

    /**
     * Replace characters that wrong to use in html
     * @param source - source string
     * @return html correct string
     */
    public static String fixHtmlCode(String source){
        if (source == null)
            return "";

        // Percent-encodes only #, ', % and ?, with lowercase hex for ?; all other characters,
        // spaces and < included, are copied. a#b%c becomes a%23b%25c, and a second pass turns %23
        // into %2523.
        final StringBuilder sb = new StringBuilder(source.length());
        for (final char c : source.toCharArray()) {
            switch (c) {
                case '#':
                    sb.append("%23");
                    break;
                case '\'':
                    sb.append("%27");
                    break;
                case '%':
                    sb.append("%25");
                    break;
                case '?':
                    sb.append("%3f");
                    break;
                default:
                    sb.append(c);
            }
        }

        return sb.toString();
    }

    /**
     * Preferred calendar row ids, chosen by SDK level at the start of addEventToCalender and
     * handed to findWritableCalendarId.
     */
    private static final int EVENTS_CALENDAR_ID_LOLLIPOP = 1;
    private static final int EVENTS_CALENDAR_ID = 3;

    /**
     * Add event to standard osUtil calendar with notification
     *
     * @param context - context to use
     * @param title - event title
     * @param description - event description
     * @param startDate - start date
     * @param customUri - uri to navigate from osUtil calendar app
     * @return event id
     */
    public static long addEventToCalender(final Context context, final String title, final String description, final ZonedTimeSlot startDate, final String customUri, final List<Integer> reminderIntervals) {
        // The SDK-level calendar row id is preferred when it is a writable calendar on the device;
        // otherwise the first writable calendar is used.
        long calendarId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            calendarId = EVENTS_CALENDAR_ID;
        } else {
            calendarId = EVENTS_CALENDAR_ID_LOLLIPOP;
        }

        // Permissions are checked through the application's static context, not the context
        // argument; without both, 0 is returned before the provider is touched.
        if(!canUseCalendar()) {
            return 0;
        }

        ContentResolver cr = context.getApplicationContext().getContentResolver();

        // -1 means no calendar accepts new events. Callers get 0 for every failure: missing
        // permission, no writable calendar, or a null insert result.
        calendarId = findWritableCalendarId(cr, calendarId);
        if (calendarId == -1) {
            return 0;
        }

        long startMillis = startDate.startDate.toInstant().toEpochMilli();
        long endMillis;
        if(startDate.endDate != null) {
            endMillis = startDate.endDate.toInstant().toEpochMilli();
        } else {
            // With no end date, the end keeps the start's date, hour and second, and takes its
            // minute from Settings.SERVICE_DATE_STEP, moving to the next hour when that would not
            // be after the start. It is not the start plus a duration: 10:15
            // with a step of 30 ends at 10:30. LocalDateTime.of throws if the step is outside
            // 0..59.
            LocalDateTime endDate = LocalDateTime.of(startDate.startDate.getYear(), startDate.startDate.getMonth().getValue(),
                    startDate.startDate.getDayOfMonth(), startDate.startDate.getHour(), Settings.SERVICE_DATE_STEP,
                    startDate.startDate.getSecond());
            if (!endDate.isAfter(startDate.startDate.toLocalDateTime())) {
                endDate = endDate.plusHours(1);
            }
            // The local end is placed in the start's zone; atZone moves a local time that falls in
            // a daylight-saving gap forward by the gap's length.
            endMillis = endDate.atZone(startDate.startDate.getZone()).toInstant().toEpochMilli();
        }

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.DTSTART, startMillis);
        values.put(CalendarContract.Events.DTEND, endMillis);
        // The calendar provider needs an event time zone for events that are not all-day; the
        // start's zone id serves both ends.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, startDate.startDate.getZone().getId());
        values.put(CalendarContract.Events.ALL_DAY, 0);
        // HAS_ALARM is set to 1 even when no reminder intervals are given.
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        // Package and custom URI are the key pair deleteEventFromCalendar queries on, so both must
        // match between insert and delete.
        values.put(CalendarContract.Events.CUSTOM_APP_PACKAGE, Settings.URL_SCHEME);
        values.put(CalendarContract.Events.CUSTOM_APP_URI, customUri);

        Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
        if (uri == null) {
            return 0;
        }

        // The inserted row's URI ends in the new event id: .../events/42 gives 42.
        long eventId = Long.parseLong(uri.getLastPathSegment());

        Timber.d("calender event added: " + eventId + " startDate - " + startDate);

        // Each non-null interval becomes one alert reminder that many minutes before the start;
        // nulls are skipped, and a null or empty list adds none.
        if(reminderIntervals != null && reminderIntervals.size() > 0) {
            for(Integer minutes : reminderIntervals) {
                if(minutes != null) {
                    ContentValues valuesNotification = new ContentValues();
                    // "event_id" is the column name behind CalendarContract.Reminders.EVENT_ID.
                    valuesNotification.put("event_id", eventId);
                    valuesNotification.put(CalendarContract.Reminders.MINUTES, minutes);
                    valuesNotification.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                    cr.insert(CalendarContract.Reminders.CONTENT_URI, valuesNotification);
                }
            }
        }
        // After the insert, the chosen calendar is marked visible and synced so calendar apps show
        // the event.
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        cr.update(ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, calendarId), value, null, null);

        return eventId;
    }

    /**
     * Delete event from standard osUtil calendar
     * @param context - context for contentResolver
     * @param customUri - event identifier uri
     */
    @SuppressLint("NewApi")
    public static void deleteEventFromCalendar(final Context context, String customUri){

        ContentResolver cr = context.getApplicationContext().getContentResolver();

        // Without both calendar permissions the method returns without querying or deleting
        // anything.
        if(!canUseCalendar()) {
            return;
        }

        // Both branches run the same query on package and custom URI; the second uses the literal
        // events URI and catches and logs any exception, while the first lets exceptions reach the
        // caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null,
                    CalendarContract.Events.CUSTOM_APP_PACKAGE + "=? AND " + CalendarContract.Events.CUSTOM_APP_URI + "=?", new String[]{Settings.URL_SCHEME, customUri}, null);

            if(cursor.getCount() > 0) {
                while (cursor.moveToNext()){
                    // Each matching row is deleted by its _id, so several events inserted with the
                    // same customUri are all removed.
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    cr.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id), null, null);
                }
            }
            cursor.close();
        } else {
            try {
                String eventUriString = "content://com.android.calendar/events";
                Uri uri = Uri.parse(eventUriString);
                Cursor cursor = cr.query(uri, null,
                        CalendarContract.Events.CUSTOM_APP_PACKAGE + "=? AND " + CalendarContract.Events.CUSTOM_APP_URI + "=?", new String[]{Settings.URL_SCHEME, customUri}, null);

                if(cursor.getCount() > 0) {
                    while (cursor.moveToNext()){
                        int id = cursor.getInt(cursor.getColumnIndex("_id"));
                        cr.delete(ContentUris.withAppendedId(uri, id), null, null);
                    }
                }
            } catch (Exception e){
                Timber.e(e);
            }
        }
    }

    /**
     * Scans calendars whose access level is at least CAL_ACCESS_CONTRIBUTOR, the level that allows
     * adding events. Ids 5, 3 with preferred 3 give 3; ids 5, 7 give 5; a null cursor or no rows
     * give -1.
     */
    private static long findWritableCalendarId(final ContentResolver cr, final long preferredId) {
        final Cursor cursor = cr.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=?",
                new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null);
        if (cursor == null) {
            return -1;
        }
        long result = -1;
        try {
            while (cursor.moveToNext()) {
                final long id = cursor.getLong(0);
                if (id == preferredId) {
                    // Returning here still runs the finally block, so the cursor is closed on
                    // every path.
                    return id;
                }
                if (result == -1) {
                    result = id;
                }
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Both permissions are needed because the add path inserts and updates rows and the delete
     * path queries before deleting.
     */
    private static boolean canUseCalendar(){
        final int hasWriteCalendarPermission = ContextCompat.checkSelfPermission(DmApplication.getStaticContext(), android.Manifest.permission.WRITE_CALENDAR);
        final int hasReadCalendarPermission = ContextCompat.checkSelfPermission(DmApplication.getStaticContext(), android.Manifest.permission.READ_CALENDAR);

        if (hasWriteCalendarPermission == PackageManager.PERMISSION_GRANTED
                && hasReadCalendarPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Get shift of the first screen week day from Monday
     *
     * @return 0 - if first week day is Monday, 1 - if first week day is Sunday
     */
    public static int getFirstWeekDayShift(){
        // With ISO numbering, 1 for Monday to 7 for Sunday, (8 - v) % 7 gives 0 for Monday, 1 for
        // Sunday and 2 for Saturday: the days from the first week day until the next Monday.
        final int firstDayOfWeek = DateFormatUtils.getFirstWeekDay().getValue();
        return (7 - firstDayOfWeek + 1) % 7;
    }

    /**
     * True only for a non-null, non-empty string other than the literal "null". It is not the
     * negation of isNullOrEmpty: for "null" both return false.
     */
    public static boolean isNotNullAndEmpty(String value) {
        return value != null && !value.isEmpty() && !value.equals("null");
    }
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Display.getSize reports the area available to the app, which can leave out system
     * decorations, so it may be smaller than the panel's full resolution.
     */
    public static Point getDisplaySize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public static int getDisplayWidth(final Context context) {
        return getDisplaySize(context).x;
    }

    /**
     * Returns true only for an exact package-name match that is also enabled; on Android 11 and
     * later the list holds only packages visible to this app.
     */
    public static boolean isPackageExistedAndEnabled(final Context context, final String targetPackage) {
        final List<ApplicationInfo> packages;
        final PackageManager pm;
        pm = context.getPackageManager();
        packages = pm.getInstalledApplications(0);
        for (final ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(targetPackage) && packageInfo.enabled) {
                return true;
            }
        }
        return false;
    }


    // Lat long to distance for map utils
    public static double calcDistance(double lat1, double lng1, double lat2, double lng2){
        final int R = 6371; // Radius of the earth
        // Haversine formula: a is the squared half-chord, c the central angle in radians, and R *
        // c * 1000 gives meters; one degree of latitude along a meridian comes to about 111195 m.
        double latDistance = Math.toRadians(lat2 - lat1);
        double lonDistance = Math.toRadians(lng2 - lng1);
        double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return R * c * 1000; // convert to meters
    }

    /**
     * Delete null items from list
     *
     * @param listObjects Input list
     * @param <T> Type of list items
     * @return List without null items
     */
    public static <T> List<T> filterListFromNull(List<T> listObjects) {
        // Always returns a new list and leaves the input unchanged; a null input throws
        // NullPointerException.
        final List<T> resultList = new ArrayList<>();
        for(T obj : listObjects) {
            if(obj != null) {
                resultList.add(obj);
            }
        }

        return resultList;
    }

    /**
     * Starts from UTC and replaces its raw offset with whole hours, so 3 gives +3 h and half-hour
     * offsets cannot be expressed; the id stays "UTC".
     */
    public static TimeZone getTimeZone(int offset) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        tz.setRawOffset(offset * 60 * 60 * 1000);
        return tz;
    }

    /**
     * The image is written to the cache and shared through a FileProvider whose authority is the
     * package name plus ".provider"; that authority must match a provider declared by the app, or
     * getUriForFile throws IllegalArgumentException. sms_body carries the text for messaging apps
     * that read it. With no bitmap, or when saving fails, only text is shared.
     */
    public static void shareWithProvider(final Context context, final Bitmap bitmap, final String text) {
        final Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        final String[] to = new String[]{""};
        share.putExtra(Intent.EXTRA_EMAIL, to);
        share.putExtra(Intent.EXTRA_SUBJECT, to);
        share.putExtra(Intent.EXTRA_TEXT, text);
        share.putExtra("sms_body", text);
        if (bitmap != null) {
            final File localFile = saveInCacheAndGetFile(context, bitmap);
            if (localFile != null) {

                final Uri uri = FileProvider.getUriForFile(context,
                        context.getApplicationContext().getPackageName() + ".provider",
                        localFile);
                share.putExtra(Intent.EXTRA_STREAM, uri);
            }
        }
        context.startActivity(Intent.createChooser(share, context.getString(R.string.message_share_dialog_title)));
    }

    /**
     * Every call writes the same images/tmp.png, so it replaces the previous image, and a URI
     * handed out earlier then shows the new content. PNG is lossless, so the quality value 90 has
     * no effect. An IOException is logged and null is returned.
     */
    public static File saveInCacheAndGetFile(final Context context, final Bitmap bitmap) {
        try {
            final File cachePath = new File(context.getCacheDir(), "images");
            cachePath.mkdirs();
            final FileOutputStream stream = new FileOutputStream(cachePath + "/tmp.png"); // overwrites this image every time
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.close();
            return new File(cachePath, "tmp.png");
        } catch (IOException e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Strips every <img ...> tag with a lazy regex before parsing; since . does not match line
     * breaks, a tag split across lines stays. A null txt throws NullPointerException.
     * FROM_HTML_MODE_LEGACY on API 24+ matches the one-argument parsing used below that level.
     */
    public static Spanned fromHtml(String txt) {
        txt = txt.replaceAll("<img.+?>", "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY);
        else
            return Html.fromHtml(txt);
    }

    /**
     * True only for a Retrofit HttpException with a response whose HTTP status equals errorCode,
     * such as 401; any other throwable, including network IOExceptions, gives false.
     */
    public static boolean isErrorWithCode(final Throwable throwable, final int errorCode) {
        return (throwable instanceof HttpException) && ((HttpException) throwable).response() != null &&
                ((HttpException) throwable).response().code() == errorCode;
    }

    /**
     * Reads the raw error body as text and parses it with Gson into ErrorResponse<T>, using the
     * TypeToken so the generic T survives erasure, then returns its error part. The body stream is
     * consumed here and cannot be read again afterwards.
     */
    public static <T> T getErrorResponse(final HttpException ex, final Gson gson, final TypeToken<ErrorResponse<T>> responseType) throws IOException {
        final ErrorResponse<T> errorResponse = gson.fromJson(IOUtils.toString(ex.response().errorBody().byteStream()), responseType.getType());
        return errorResponse.getError();
    }

    /**
     * When count is at least the size, the same list instance is returned. Otherwise items are
     * picked independently with replacement, so repeats can occur: [a, b, c] with count 2 may give
     * [b, b]. A negative count gives an empty list.
     */
    public static <T> List<T> getRandomItems(List<T> items, int count) {
        if (items == null)
            return null;
        if (items.size() <= count)
            return items;

        List<T> randomItems = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            randomItems.add(getRandomItem(items));
        }

        return randomItems;
    }

    /**
     * An empty list throws IllegalArgumentException from nextInt(0).
     */
    public static  <T> T getRandomItem(List<T> items) {
        Random random = new Random();
        final int index = random.nextInt(items.size());
        return items.get(index);
    }

    public static void openAppInGooglePlay(@NonNull final Context context,
                                           @Nullable final String appMarketUrl) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(appMarketUrl)));
        } catch (Exception e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName())));
            } catch (ActivityNotFoundException ex) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getGooglePlayAppUrl(context))));
            }
        }
    }

    /**
     * Any lookup failure is logged and gives null; null also comes back when the package declares
     * no versionName.
     */
    @Nullable
    public static String getVersionName(@NonNull final Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Direction comes from a boolean resource, so it follows the resource qualifiers the current
     * configuration selects rather than a view's layout direction.
     */
    public static boolean isRTL(@NonNull final Context context) {
        return context.getResources().getBoolean(R.bool.rtl);
    }

    public static int getCurrentTextDirection(@NonNull final Context context) {
        return isRTL(context) ?
                View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR;
    }

    public static final String YANDEX_NAVIGATOR_PACKAGE = "ru.yandex.yandexnavi";

    /**
     * Targets the package in YANDEX_NAVIGATOR_PACKAGE with its route-building action and
     * destination extras; if that app is absent, startActivity throws ActivityNotFoundException,
     * so callers can check with isPackageExistedAndEnabled first.
     */
    public static void openYandexNavi(@NonNull final Context context, LatLng latLng) {
        Intent i = new Intent("ru.yandex.yandexnavi.action.BUILD_ROUTE_ON_MAP");
        i.setPackage(YANDEX_NAVIGATOR_PACKAGE);
        i.putExtra("lat_to", latLng.latitude);
        i.putExtra("lon_to", latLng.longitude);
        context.startActivity(i);
    }

    public static final String GOOGLE_NAVIGATOR_PACKAGE = "com.google.android.apps.maps";

    /**
     * The google.navigation: scheme starts turn-by-turn routing to the point; no package is set,
     * so any app handling that scheme may answer.
     */
    public static void openGoogleNavi(@NonNull final Context context, LatLng latLng) {
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse("google.navigation:q=" + latLng.latitude + "," + latLng.longitude));
        context.startActivity(i);
    }

    public static final String WAZE_NAVIGATOR_PACKAGE = "com.waze";

    /**
     * ll carries latitude,longitude and navigate=yes asks for routing at once rather than just
     * showing the spot.
     */
    public static void openWazeNavi(@NonNull final Context context, LatLng latLng) {
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse("waze://?ll=" + latLng.latitude + "," + latLng.longitude + "&navigate=yes"));
        context.startActivity(i);
    }

    /**
     * Emits only on changes after subscription; the value held at subscribe time is not emitted.
     * Each value is wrapped in Optional because RxJava forbids null items. The callback is removed
     * on disposal, and the stream never completes on its own.
     */
    public static <T> Observable<Optional<T>> fromObservableField(ObservableField<T> observableField) {
        return Observable.create(emitter -> {
            final androidx.databinding.Observable.OnPropertyChangedCallback listener = new androidx.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    // Guards against emitting after the subscriber has disposed while a change
                    // notification was in flight.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(Optional.ofNullable(observableField.get()));
                    }
                }
            };
            // The disposable is installed before the callback is added, so disposal always has a
            // registered removal to run.
            emitter.setDisposable(Disposables.fromRunnable(() -> observableField.removeOnPropertyChangedCallback(listener)));
            observableField.addOnPropertyChangedCallback(listener);
        });
    }

    /**
     * Takes the first entry of the configuration's locale list; with a null context the system
     * resources are used, which follow the device's locale rather than any locale the app's own
     * resources apply.
     */
    public static Locale getLocale(@Nullable Context context) {
        if(context == null) {
            return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        } else {
            return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        }
    }

    /**
     * Maps null to an empty string and returns any other value unchanged.
     */
    public static String notNullString(String str) {
        return str == null ? "" : str;
    }
}
