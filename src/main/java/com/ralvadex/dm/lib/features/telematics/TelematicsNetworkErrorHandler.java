/*
 * Network error handler for telematics screens whose handleError reports true only when the
 * response's HTTP status is 403; every other status returns false to the parent class.
 */
package com.ralvadex.dm.lib.features.telematics;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.features.access.AccessManager;

import retrofit2.Response;

public class TelematicsNetworkErrorHandler extends NetworkErrorHandler {

    private BaseActivity baseActivity;

    public TelematicsNetworkErrorHandler(@NonNull BaseActivity baseActivity,
            AccessManager accessManager) {
        super(baseActivity, accessManager);
        this.baseActivity = baseActivity;
    }

    @Override
    protected boolean handleError(Response response) {
        return response.code() == 403;
    }

    public void lostAccessDevice() {
    }
}
