/*
 * Backs the payment-failed screen with two actions: contacting support and retrying the payment.
 * init() loads the support settings and stores them in supportSettings, which onSupportClick reads
 * later. Support opens a phone call when the interactor says support is active right now.
 * Otherwise it emits the working days, ordered by prepareWeekFirstDay, so the view can show the
 * hours. A retry starts a new payment and replaces this screen based on the returned status.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.PaymentStartResponse;
import com.melvitec.sdk.model.PaymentStatus;
import com.melvitec.sdk.model.SupportSettings;
import com.melvitec.sdk.model.WorkingDay;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class MembershipPaymentFailViewModel extends BaseViewModel {
    private MainRouter router;
    private MembershipInteractor interactor;

    /**
     * A PublishSubject, so working days reach only current subscribers, once per support click. A
     * late subscriber never sees earlier lists.
     */
    private PublishSubject<List<WorkingDay>> enabledWorkDaysSubject;
    private BehaviorSubject<Boolean> visibleSupportSubject;

    private SupportSettings supportSettings;

    @Inject
    public MembershipPaymentFailViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router, MembershipInteractor interactor) {
        super(activity, accessManager);
        this.router = router;
        this.interactor = interactor;

        enabledWorkDaysSubject = PublishSubject.create();
        visibleSupportSubject = BehaviorSubject.createDefault(false);
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable().hide();
    }

    public Observable<List<WorkingDay>> getEnabledWorkDays() {
        return enabledWorkDaysSubject.hide();
    }

    public void init() {
        loadSupportInfo();
    }

    public void onSupportClick() {
        // Clicks do nothing until support info has loaded. The field also stays null if loading
        // failed.
        if(supportSettings == null) {
            return;
        }
        if(interactor.isSupportActive(supportSettings)) {
            Utils.callPhone(getContext(), supportSettings.getPhone(), null);
        } else {
            enabledWorkDaysSubject.onNext(interactor.prepareWeekFirstDay(supportSettings.getWorkingDays()));
        }
    }

    public void onTryAgainClick() {
        startPayment();
    }

    protected void loadSupportInfo() {
        registerDisposable(interactor.getSupport()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> dataState.set(DataState.LOADING))
                .subscribeWith(new ProgressSingleDisposableObserver<AppInfo>(getBaseActivity(),
                        getAccessManager()) {

                    @Override
                    public void onSuccess(AppInfo appInfo) {
                        super.onSuccess(appInfo);
                        supportSettings = appInfo.getSupport();
                        // Support visibility is decided by the interactor from the whole AppInfo,
                        // not only from its support settings.
                        visibleSupportSubject.onNext(interactor.isSupportEnabled(appInfo));
                        dataState.set(DataState.READY);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure still marks the screen READY so its content shows.
                        // supportSettings stays null, so the support action is inert.
                        dataState.set(DataState.READY);
                    }
                }));
    }

    protected void startPayment() {
        // No onError override, so a failed start is left to the base observer and the screen does
        // not change.
        registerDisposable(interactor.startPayment()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<PaymentStartResponse>(getBaseActivity(),
                        getAccessManager()) {

                    @Override
                    public void onSuccess(PaymentStartResponse response) {
                        super.onSuccess(response);
                        showNextScreen(response);
                    }
                }));
    }

    /**
     * Any status other than SUCCEEDED or IN_PROCESS, such as FAILED, leaves the user on this
     * screen so they can try again.
     */
    protected void showNextScreen(PaymentStartResponse response) {
        if (response.getStatus() == PaymentStatus.SUCCEEDED) {
            router.replaceScreen("KEY_MEMBERSHIP_PAYMENT_SUCCESS");
        } else if (response.getStatus() == PaymentStatus.IN_PROCESS) {
            router.replaceScreen("KEY_MEMBERSHIP_PAYMENT_PROCESS");
            // The process screen replaces this one first. The browser opens only if the response
            // has a non-empty payment URL.
            if (!TextUtils.isEmpty(response.getPaymentUrl())) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getPaymentUrl()));
                getBaseActivity().startActivity(browserIntent);
            }
        }
    }
}
