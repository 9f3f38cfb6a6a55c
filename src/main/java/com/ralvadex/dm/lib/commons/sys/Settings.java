package com.ralvadex.dm.lib.commons.sys;

/**
 * Fixed values of the app.
 */
public final class Settings {
    /** Page size of the news and search lists. */
    public static final int NEWS_PER_PAGE = 20;
    /** Store link used when the server sends none. */
    public static final String APP_STORE_DM_APP_URL = "https://apps.apple.com/";
    /** Width to height of the car pictures. */
    public static final double CAR_RATIO = 1.36;
    /** Hides the CTC code field of the car form. */
    public static final boolean DISABLE_CTC = false;
    public static final int MAX_SERVICES_PHOTOS_COUNT = 10;
    /** Minute at which a calendar event without an end date ends. */
    public static final int SERVICE_DATE_STEP = 30;
    /** Names the app as the owner of the calendar events it adds. */
    public static final String URL_SCHEME = "com.melvitec.miniukraine.prod";

    private Settings() {
    }
}
