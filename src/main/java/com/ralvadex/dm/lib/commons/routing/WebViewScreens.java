package com.ralvadex.dm.lib.commons.routing;

/**
 * The in-app browser screen and its extras.
 */
public class WebViewScreens {
    public final String KEY_WEB_VIEW = "KEY_WEB_VIEW";
    public final String KEY_WEB_VIEW_LINK = "KEY_WEB_VIEW_LINK";
    public final String KEY_WEB_VIEW_TITLE = "KEY_WEB_VIEW_TITLE";
}
