package com.ralvadex.dm.lib.commons.sys.rx;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.DealerMobilityProgressDialog;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.sys.ProgressWrapper;
import com.ralvadex.dm.lib.features.access.AccessManager;

/**
 * Shows progress on subscribe and hides it on success. On error it hides progress only when
 * autoHideProgress is true.
 */
public class ProgressSingleDisposableObserver<T> extends DefaultDisposableSingleObserver<T> {

    ProgressWrapper progressWrapper;
    private boolean autoHideProgress = true;

    /**
     * Instantiates a new Progress single disposable observer.
     *
     * @param baseActivity       the base activity
     * @param networkErrorHandler the network error handler
     */
    public ProgressSingleDisposableObserver(BaseActivity baseActivity, NetworkErrorHandler networkErrorHandler) {
        super(networkErrorHandler);
        this.progressWrapper = new ProgressWrapper(baseActivity.getProgressDialog());
    }

    /**
     * Instantiates a new Progress single disposable observer.
     *
     * @param baseActivity        the base activity
     * @param networkErrorHandler the network error handler
     * @param progressWrapper     the progress wrapper
     */
    public ProgressSingleDisposableObserver(BaseActivity baseActivity, NetworkErrorHandler networkErrorHandler, @NonNull ProgressWrapper progressWrapper) {
        super(networkErrorHandler);
        // With a caller-supplied wrapper, an error leaves progress showing until hideProgress is
        // called. Success still hides it.
        autoHideProgress = false;
        this.progressWrapper = progressWrapper;
    }

    /**
     * Instantiates a new Progress single disposable observer.
     *
     * @param baseActivity                      the base activity
     * @param dealerMobilityMainActivityManager the dealer mobility main activity manager
     */
    public ProgressSingleDisposableObserver(BaseActivity baseActivity, AccessManager dealerMobilityMainActivityManager) {
        super(baseActivity, dealerMobilityMainActivityManager);
        this.progressWrapper = new ProgressWrapper(baseActivity.getProgressDialog());
    }

    public ProgressSingleDisposableObserver(BaseActivity baseActivity, AccessManager dealerMobilityMainActivityManager,
                                            DealerMobilityProgressDialog progressDialog) {
        super(baseActivity, dealerMobilityMainActivityManager);
        this.progressWrapper = new ProgressWrapper(progressDialog);
    }

    @Override
    protected void onStart() {
        // Runs when the observer is subscribed, on the subscribing thread.
        super.onStart();
        progressWrapper.showProgress();
    }


    @Override
    public void onError(Throwable e) {
        // The error is handed to the handler before progress is hidden.
        super.onError(e);
        if (autoHideProgress) {
            progressWrapper.hideProgress();
        }
    }

    @Override
    public void onSuccess(T value) {
        super.onSuccess(value);
        progressWrapper.hideProgress();
    }

    /**
     * For callers that turned auto-hide off, so they can hide progress after an error.
     */
    public void hideProgress(){
        progressWrapper.hideProgress();
    }

}
