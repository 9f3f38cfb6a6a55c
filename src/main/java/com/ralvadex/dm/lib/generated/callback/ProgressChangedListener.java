/*
 * Forwards each progress change to a shared listener together with the source id fixed at
 * construction. This lets one listener handle many bound views.
 */
package com.ralvadex.dm.lib.generated.callback;

public final class ProgressChangedListener implements com.ralvadex.dm.lib.features.settings.ui.seekbar.ProgressChangedListener {
    final Listener mListener;
    final int mSourceId;
    public ProgressChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onProgressChanged(android.view.View callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // The view, int and boolean pass through in their original order.
        mListener._internalCallbackOnProgressChanged(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2);
    }

    public interface Listener {
        void _internalCallbackOnProgressChanged(int sourceId , android.view.View callbackArg_0, int callbackArg_1, boolean callbackArg_2);
    }
}
