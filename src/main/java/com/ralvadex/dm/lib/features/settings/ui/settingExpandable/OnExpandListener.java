package com.ralvadex.dm.lib.features.settings.ui.settingExpandable;

/**
 * A SettingExpandableLayout finished opening or closing.
 */
public interface OnExpandListener {
    void onExpanded(SettingExpandableLayout view);

    void onCollapsed(SettingExpandableLayout view);
}
