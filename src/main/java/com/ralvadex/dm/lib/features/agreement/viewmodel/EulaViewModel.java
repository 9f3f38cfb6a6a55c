/*
 * Drives the EULA and privacy policy consent screen. On construction it loads the current user and
 * the national sales company in parallel, then records in two BehaviorSubjects whether each
 * document still needs consent. Confirm sends the needed acceptances in order, refreshes the user,
 * then returns RESULT_OK and exits the screen. Reject sends rejections for every document that
 * exists and then logs out, even if a rejection call fails. Every action reads the stored company
 * and does nothing (or only logs out) until the load has succeeded.
 */
package com.ralvadex.dm.lib.features.agreement.viewmodel;

import android.app.Activity;
import android.util.Pair;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class EulaViewModel extends BaseViewModel {

    /**
     * Both start at false, so subscribers see "not required" until setData runs, and getValue
     * never returns null.
     */
    private final BehaviorSubject<Boolean> eulaConfirmationRequiredSubject = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> privacyPolicyConfirmationRequiredSubject = BehaviorSubject.createDefault(false);
    private final AccessManager accessManager;
    private final GDPRRepositoryRx gdprRepository;
    private final UserRepositoryRx userRepository;
    private final NscIdProvider nscIdProvider;
    private final MainRouter mainRouter;
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    /**
     * Null until setData runs, which is the guard that confirm, reject and the open methods check
     * first.
     */
    private NationalSalesCompany nationalSalesCompany;

    @Inject
    public EulaViewModel(
            BaseActivity activity,
            AccessManager accessManager,
            GDPRRepositoryRx gdprRepository,
            VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
            UserRepositoryRx userRepository,
            NscIdProvider nscIdProvider,
            MainRouter mainRouter
    ) {
        super(activity, accessManager);
        this.accessManager = accessManager;
        this.gdprRepository = gdprRepository;
        this.userRepository = userRepository;
        this.nscIdProvider = nscIdProvider;
        this.mainRouter = mainRouter;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;

        // The user and the company load in parallel on the io scheduler, and setData runs on the
        // main thread. A failure is only logged, which leaves nationalSalesCompany null.
        registerDisposable(Single.zip(
                userRepository.getUser(),
                vanillaDictionariesRepository.getNationalSalesCompanyById(nscIdProvider.getNationalSalesCompanyId(), true),
                Pair::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setData, Timber::e));
    }

    public void confirm() {
        if (nationalSalesCompany != null) {
            // Capacity 2 covers the most calls that can be added: one privacy acceptance and one
            // EULA acceptance.
            List<Completable> eulaConfirmCallList = new ArrayList<>(2);

            // A true value means setData found a current policy, so getActualPrivacyPolicy is
            // non-null here. Example: a privacy policy still needing consent and an EULA already
            // accepted leads to a single acceptPrivacyPolicy call.
            if (privacyPolicyConfirmationRequiredSubject.getValue()) {
                eulaConfirmCallList.add(
                        gdprRepository.acceptPrivacyPolicy(
                                nationalSalesCompany.getActualPrivacyPolicy().getId()));
            }

            if (eulaConfirmationRequiredSubject.getValue()) {
                eulaConfirmCallList.add(
                        gdprRepository.agreeEula(
                                nationalSalesCompany.getActualEula().getId()));
            }

            EulaViewModel model = this;
            // concat runs the calls in list order, the privacy policy before the EULA.
            // getUser(true) runs only after both succeed and its value is discarded. With an empty
            // list, concat completes at once and only the user call runs.
            registerDisposable(
                    Completable.concat(eulaConfirmCallList)
                            .andThen(userRepository.getUser(true).ignoreElement())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(disposable -> model.showProgressDialog())
                            .doFinally(() -> model.hideProgressDialog())
                            .subscribe(() -> {
                                // The result is set before exit so the calling activity receives
                                // RESULT_OK when this screen closes.
                                model.getActivity().setResult(Activity.RESULT_OK);
                                model.mainRouter.exit();
                            }, Timber::e));
        }
    }

    public void reject() {
        if (nationalSalesCompany != null) {
            List<Completable> eulaRejectCallList = new ArrayList<>(3);
            eulaRejectCallList.add(Completable.complete());

            // Unlike confirm, a document is rejected whenever it exists, whatever the user has
            // accepted before.
            if (nationalSalesCompany.getActualPrivacyPolicy() != null) {
                eulaRejectCallList.add(
                        gdprRepository.rejectPrivacyPolicy(
                                nationalSalesCompany.getActualPrivacyPolicy().getId()));
            }

            if (nationalSalesCompany.getActualEula() != null) {
                eulaRejectCallList.add(
                        gdprRepository.rejectEula(
                                nationalSalesCompany.getActualEula().getId()));
            }

            registerDisposable(
                    Completable.concat(eulaRejectCallList)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorComplete()
                            .subscribe(this::logout));
        } else {
            // When the company was never loaded, nothing can be rejected and the user is logged
            // out straight away.
            logout();
        }
    }

    /**
     * Does nothing unless the company has loaded and has a current EULA. Otherwise it opens the
     * info screen with that EULA's link.
     */
    public void openEulaInfo() {
        if (nationalSalesCompany != null && nationalSalesCompany.getActualEula() != null) {
            String link = nationalSalesCompany.getActualEula().getLink();
            mainRouter.navigateTo(Screens.EULA.createAgreementInfoEulaScreen(link));
        }
    }

    public void openPrivacyPolicy() {
        if (nationalSalesCompany != null && nationalSalesCompany.getActualPrivacyPolicy() != null) {
            String link = nationalSalesCompany.getActualPrivacyPolicy().getLink();
            mainRouter.navigateTo(Screens.EULA.createAgreementInfoPrivacyPolicyScreen(link));
        }
    }

    /**
     * Returns the subject as an Observable, so a new subscriber receives the latest value
     * immediately but cannot push values.
     */
    public Observable<Boolean> isEulaConfirmationRequired() {
        return eulaConfirmationRequiredSubject;
    }

    public Observable<Boolean> isPrivacyPolicyConfirmationRequired() {
        return privacyPolicyConfirmationRequiredSubject;
    }

    /**
     * The privacy policy needs confirming only when one exists and the user has not accepted it.
     * The same applies to the EULA.
     */
    protected void setData(Pair<User, NationalSalesCompany> data) {
        // Stored before the subjects emit, so any subscriber reacting to the new values already
        // sees a loaded company.
        nationalSalesCompany = data.second;

        privacyPolicyConfirmationRequiredSubject.onNext(
                nationalSalesCompany.getActualPrivacyPolicy() != null
                        && !data.first.isPrivacyPolicyAccepted());
        eulaConfirmationRequiredSubject.onNext(
                nationalSalesCompany.getActualEula() != null
                        && !data.first.isEulaAccepted());
    }

    /**
     * super.onSuccess runs the observer's default handling first. Then the dictionaries repository
     * is cleared and the app restarts cleanly.
     */
    protected void logout() {
        registerDisposable(
                accessManager
                        .logout()
                        .subscribeWith(new DefaultDisposableSingleObserver<UserRole>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(UserRole userRole) {
                                super.onSuccess(userRole);
                                vanillaDictionariesRepository.clear();
                                UIUtils.startClearApp(EulaViewModel.this.getContext());
                            }
                        }));
    }
}
