package com.ralvadex.dm.lib.features.settings.ui.seekbar;

import android.view.View;

/**
 * The value of a SettingSeekBar moved; the value is already in the bar's own range.
 */
public interface ProgressChangedListener {
    void onProgressChanged(View view, int value, boolean fromUser);
}
