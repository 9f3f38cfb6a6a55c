/*
 * A plain FrameLayout used as a marker type: SettingExpandableLayout finds its direct children of
 * this class and sets their top padding to the collapsed height.
 */
package com.ralvadex.dm.lib.features.settings.ui.settingExpandable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingLayout extends FrameLayout {

    public SettingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
