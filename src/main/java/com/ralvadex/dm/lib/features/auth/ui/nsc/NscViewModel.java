/*
 * Chooses a national sales company for login and exposes it as a stream that NscFragment renders.
 * Construction logs the screen-opened event and loads the company list on an io thread.
 * handleNscList then emits the only entry, the entry matching the device locale's country, or the
 * first entry. changeNationalSalesCompany opens the list screen and feeds its result back through
 * setNationalSalesCompany, while acceptNationalSalesCompany submits the current value and
 * navigates to whatever screen the submission returns.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class NscViewModel extends BaseViewModel {
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    private final MainRouter router;
    private final NscConsumer nscConsumer;
    private Analytics analytics;

    /**
     * Holds the latest company so that late subscribers get it immediately and
     * acceptNationalSalesCompany can read it with getValue(); it holds nothing until the first
     * emission.
     */
    private final BehaviorSubject<NationalSalesCompany> nationalSalesCompany = BehaviorSubject.create();

    @Inject
    public NscViewModel(BaseActivity baseActivity, AccessManager accessManager, Analytics analytics,
                        VanillaDictionariesRepositoryRx vanillaDictionariesRepository, MainRouter router, NscConsumer nscConsumer) {
        super(baseActivity, accessManager);
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.router = router;
        this.nscConsumer = nscConsumer;

        this.analytics = analytics;
        analytics.log(R.string.Login_Main_ScreenOpened);

        // Loading starts here, before the fragment subscribes; the BehaviorSubject keeps the
        // result, so it does not matter which of the two happens first.
        registerDisposable(
                vanillaDictionariesRepository.getNationalSalesCompanies()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleNscList, this::onError));
    }

    /**
     * Returned typed as Observable so callers subscribe to it; new values enter only through
     * setNationalSalesCompany or handleNscList.
     */
    public Observable<NationalSalesCompany> getNationalSalesCompany() {
        return nationalSalesCompany;
    }

    public void setNationalSalesCompany(NationalSalesCompany company) {
        nationalSalesCompany.onNext(company);
    }

    /**
     * Load errors are shown in a dialog; the subject then never emits.
     */
    protected void onError(Throwable e) {
        new MessageErrorDialog(getBaseActivity(), "NationalSalesCompany list could not be loaded").show();
    }

    protected void handleNscList(List<NationalSalesCompany> list) {
        // An empty list shows an error dialog and emits nothing, so the fragment keeps its views
        // unfilled.
        if (list.size() > 0) {
            if (list.size() == 1)
                this.nationalSalesCompany.onNext(list.get(0));
            else {
                // Codes are compared ignoring case and the first match wins. For example, with
                // [FR, DE, IT] and device region DE, DE is emitted, while region US matches
                // nothing and falls through to FR.
                String code = Locale.getDefault().getCountry();
                for (NationalSalesCompany nationalSalesCompany : list) {
                    if (nationalSalesCompany.getCountry().getCode().equalsIgnoreCase(code)) {
                        this.nationalSalesCompany.onNext(nationalSalesCompany);
                        return;
                    }
                }
                this.nationalSalesCompany.onNext(list.get(0));
            }
        } else {
            new MessageErrorDialog(getBaseActivity(), "NationalSalesCompany list is empty").show();
        }
    }

    public void changeNationalSalesCompany() {
        analytics.log(R.string.Login_Main_ChangeCountryButtonPushed);
        // The result listener is keyed by NSC_LIST_RESULT_CODE, the same code NscSelectViewModel
        // exits with, and the value it receives is cast back to NationalSalesCompany.
        router.navigateTo("KEY_NSC_LIST");
        router.setResultListener(Screens.AUTH.NSC_LIST_RESULT_CODE, (v) -> setNationalSalesCompany((NationalSalesCompany) v));
    }

    public void acceptNationalSalesCompany() {
        analytics.log(R.string.Login_Main_AcceptButtonPushed);
        // If the list failed to load or was empty, getValue() returns null and that null is what
        // gets submitted.
        registerDisposable(nscConsumer.submitNationalSalesCompany(nationalSalesCompany.getValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(ScreenStruct screen) {
                        // The base progress observer's onSuccess runs first, then the router
                        // navigates to the screen the submission chose.
                        super.onSuccess(screen);
                        router.navigateTo(screen);
                    }
                })
        );
    }
}
