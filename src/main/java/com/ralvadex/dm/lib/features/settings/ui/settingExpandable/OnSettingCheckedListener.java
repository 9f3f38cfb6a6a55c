package com.ralvadex.dm.lib.features.settings.ui.settingExpandable;

/**
 * The switch of a SettingExpandableLayout changed.
 */
public interface OnSettingCheckedListener {
    void onChecked(SettingExpandableLayout view, boolean isChecked);
}
