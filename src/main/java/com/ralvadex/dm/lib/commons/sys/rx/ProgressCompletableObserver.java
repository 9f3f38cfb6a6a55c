package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.sys.ProgressWrapper;
import com.ralvadex.dm.lib.features.access.AccessManager;

/**
 * Shows the activity's progress dialog while the Completable runs; errors go to the
 * NetworkErrorHandler.
 */
public class ProgressCompletableObserver extends DefaultCompletableObserver {

    private final ProgressWrapper progressWrapper;

    public ProgressCompletableObserver(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
        this.progressWrapper = new ProgressWrapper(activity.getProgressDialog());
    }

    public ProgressCompletableObserver(BaseActivity activity, NetworkErrorHandler errorHandler) {
        super(errorHandler);
        this.progressWrapper = new ProgressWrapper(activity.getProgressDialog());
    }

    @Override
    protected void onStart() {
        super.onStart();
        progressWrapper.showProgress();
    }

    @Override
    public void onError(Throwable e) {
        progressWrapper.hideProgress();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        progressWrapper.hideProgress();
        super.onComplete();
    }
}
