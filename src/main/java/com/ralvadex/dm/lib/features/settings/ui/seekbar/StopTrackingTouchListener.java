package com.ralvadex.dm.lib.features.settings.ui.seekbar;

import android.widget.SeekBar;

/**
 * The user let go of a SettingSeekBar at the given value.
 */
public interface StopTrackingTouchListener {
    void onStopTrackingTouch(SeekBar seekBar, int value);
}
