/*
 * Tracks a payment that has already started, by subscribing to the interactor's status stream once
 * init() is called. FAILED or SUCCEEDED replaces this screen with the fail or success screen.
 * IN_PROCESS publishes a readable remaining-time text built from the payment's TTL seconds.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.Payment;
import com.melvitec.sdk.model.PaymentStatus;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class MembershipPaymentProcessViewModel extends BaseViewModel {

    private final MainRouter router;
    private final MembershipInteractor interactor;

    /**
     * Has no default value, so the view gets nothing until the first IN_PROCESS payment.
     */
    private BehaviorSubject<String> durationProcessSubject = BehaviorSubject.create();

    @Inject
    public MembershipPaymentProcessViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router,
                                             MembershipInteractor interactor) {
        super(activity, accessManager);
        this.router = router;
        this.interactor = interactor;
    }

    public void init() {
        getPaymentStatus();
    }

    public Observable<String> getDurationProcess() {
        return durationProcessSubject.hide();
    }

    protected void getPaymentStatus() {
        // The stream can emit many Payment values, and each one goes through onNextScreen on the
        // main thread, since that may navigate.
        registerDisposable(interactor.checkPaymentStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposable<Payment>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onNext(Payment payment) {
                        super.onNext(payment);
                        onNextScreen(payment);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
        registerDisposable();
    }

    /**
     * Statuses other than the three handled here are ignored, and the screen stays as it is.
     */
    protected void onNextScreen(@NonNull Payment payment) {
        PaymentStatus status = payment.getStatus();
        if (status == PaymentStatus.FAILED) {
            router.replaceScreen("KEY_MEMBERSHIP_PAYMENT_FAIL");
        } else if (status == PaymentStatus.SUCCEEDED) {
            router.replaceScreen("KEY_MEMBERSHIP_PAYMENT_SUCCESS");
        } else if (status == PaymentStatus.IN_PROCESS) {
            // Each IN_PROCESS emission replaces the previous text, so the shown time follows the
            // latest TTL.
            durationProcessSubject.onNext(DateFormatUtils.formatLockTime(getContext(), payment.getTtlSeconds()));
        }
    }
}
