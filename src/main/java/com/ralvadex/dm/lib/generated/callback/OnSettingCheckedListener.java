/*
 * Adapts the settings OnSettingCheckedListener to a shared listener. Each onChecked call is
 * forwarded with the source id fixed at construction, so one listener can tell which bound setting
 * layout fired.
 */
package com.ralvadex.dm.lib.generated.callback;

public final class OnSettingCheckedListener implements com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener {
    final Listener mListener;
    final int mSourceId;
    public OnSettingCheckedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onChecked(com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout callbackArg_0, boolean callbackArg_1) {
        // The layout and checked state pass through unchanged.
        mListener._internalCallbackOnChecked(mSourceId , callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnChecked(int sourceId , com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout callbackArg_0, boolean callbackArg_1);
    }
}
