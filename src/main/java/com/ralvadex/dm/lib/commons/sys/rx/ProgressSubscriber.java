package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.ProgressWrapper;
import com.ralvadex.dm.lib.features.access.AccessManager;

/**
 * Shows the activity's progress dialog until the first value, the end or an error arrives.
 */
public class ProgressSubscriber<T> extends DefaultDisposable<T> {

    private final ProgressWrapper progressWrapper;

    public ProgressSubscriber(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
        this.progressWrapper = new ProgressWrapper(activity.getProgressDialog());
    }

    @Override
    protected void onStart() {
        super.onStart();
        progressWrapper.showProgress();
    }

    @Override
    public void onNext(T value) {
        progressWrapper.hideProgress();
        super.onNext(value);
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
