/*
 * Handles the continue and back actions of the payment-success screen. Both end in sendResult,
 * which returns RESULT_OK with a success flag and the interactor's vehicle. When the interactor
 * requires a consent check, continue first asks whether consents are still unconfirmed. If they
 * are, it opens the consents screen for a result instead of finishing.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import android.app.Activity;
import android.content.Intent;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class MembershipPaymentSuccessViewModel extends BaseViewModel {
    private final MainRouter router;
    private final MembershipInteractor interactor;

    @Inject
    public MembershipPaymentSuccessViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router,
                                             MembershipInteractor interactor) {
        super(activity, accessManager);
        this.router = router;
        this.interactor = interactor;
    }

    public void continueClick() {
        if (interactor.needCheckConsents()) {
            registerDisposable(interactor.hasUnconfirmedConsents()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressSingleDisposableObserver<Boolean>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(Boolean hasUnconfirmedConsents) {
                            super.onSuccess(hasUnconfirmedConsents);
                            // Takes the consents route when unconfirmed consents remain, and
                            // sendResult is not called on that route. Otherwise the result is sent
                            // at once.
                            if(hasUnconfirmedConsents){
                                // Opens the consents screen for a result, with request code 4242.
                                router.navigateToWithResult(Screens.CONSENTS.createConsents(), 4242);
                            } else {
                                sendResult();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only the base handling runs, and no result is sent on error.
                            super.onError(e);
                        }
                    }));
        } else {
            sendResult();
        }
    }

    /**
     * Back skips the consent check and always returns the success result.
     */
    public void onBackPressed() {
        sendResult();
    }

    protected void sendResult() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("BUNDLE_MEMBERSHIP_SUCCESS", true);
        resultIntent.putExtra("BUNDLE_VEHICLE", interactor.getUserVehicle());
        // The same intent is set as the activity result and passed to the router's exit, keyed by
        // the MEMBERSHIP request code that MembershipDetailsViewModel uses when it opens this
        // flow.
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        router.exitWithResult(Screens.MEMBERSHIP.getRequestCode(), resultIntent);
    }
}
