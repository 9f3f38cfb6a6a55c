/*
 * Handles single-value telematics results, sending their errors through the telematics error
 * handler.
 */
package com.ralvadex.dm.lib.features.telematics;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;

/**
 * The single-value form of TelematicsObserver.
 */
public class TelematicsSingleDisposableObserver<T> extends DefaultDisposableSingleObserver<T> {

    /**
     * Every observer builds its own error handler from the given activity and access manager.
     */
    public TelematicsSingleDisposableObserver(BaseActivity activity, AccessManager accessManager) {
        super(new TelematicsNetworkErrorHandler(activity, accessManager));
    }
}
