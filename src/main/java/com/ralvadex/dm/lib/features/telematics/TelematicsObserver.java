package com.ralvadex.dm.lib.features.telematics;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.features.access.AccessManager;

/**
 * An observer of telematics data whose errors go through TelematicsNetworkErrorHandler, so a
 * 403 (access to the device lost) is not shown as a general network error.
 */
public class TelematicsObserver<T> extends DefaultDisposable<T> {

    public TelematicsObserver(BaseActivity activity, AccessManager accessManager) {
        super(new TelematicsNetworkErrorHandler(activity, accessManager));
    }
}
