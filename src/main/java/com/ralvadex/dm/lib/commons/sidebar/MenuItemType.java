package com.ralvadex.dm.lib.commons.sidebar;

/**
 * Kinds of sidebar rows: a screen of the app, a web page from the server's settings, a spacer.
 */
public enum MenuItemType {
    BASIC,
    WEB_VIEW,
    EMPTY
}
