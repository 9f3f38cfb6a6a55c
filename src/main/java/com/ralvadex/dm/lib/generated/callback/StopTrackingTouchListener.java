/*
 * Forwards each stop-tracking-touch call from a SeekBar to a shared listener, preceded by the
 * source id fixed at construction. This lets one listener tell its sources apart.
 */
package com.ralvadex.dm.lib.generated.callback;

public final class StopTrackingTouchListener implements com.ralvadex.dm.lib.features.settings.ui.seekbar.StopTrackingTouchListener {
    final Listener mListener;
    final int mSourceId;
    public StopTrackingTouchListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onStopTrackingTouch(android.widget.SeekBar callbackArg_0, int callbackArg_1) {
        // The SeekBar and int pass through unchanged.
        mListener._internalCallbackOnStopTrackingTouch(mSourceId , callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1);
    }
}
