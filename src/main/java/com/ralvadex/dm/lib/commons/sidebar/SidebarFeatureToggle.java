package com.ralvadex.dm.lib.commons.sidebar;

/**
 * Sidebar switches beyond the menu config; the app's sidebar has none of its own.
 */
public class SidebarFeatureToggle {
}
