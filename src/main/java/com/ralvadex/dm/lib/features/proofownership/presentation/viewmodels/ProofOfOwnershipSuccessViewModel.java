/*
 * Drives the screen shown after proof of ownership succeeds and decides where to go next. init
 * publishes a description and the OK-button visibility based on the injected fromCarConnection
 * flag. When that flag is set, the button is hidden and onSuccess fires by itself after
 * DELAY_SUCCESS seconds; otherwise onSuccess runs when the user confirms. onSuccess combines two
 * checks, pending consents and whether membership is needed, then either opens the consents screen
 * for a result or exits.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels;

import android.util.Pair;

import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.proofownership.ProofOfOwnershipInteractor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class ProofOfOwnershipSuccessViewModel extends BaseViewModel {
    /**
     * Seconds to wait before continuing automatically in the car-connection flow.
     */
    private final static int DELAY_SUCCESS = 3;
    private BehaviorSubject<String> descriptionSubject = BehaviorSubject.create();
    private BehaviorSubject<Boolean> okButtonVisibleSubject = BehaviorSubject.create();

    private final ProofOfOwnershipInteractor interactor;
    private final ConsentsRepositoryRx consentsRepository;
    private final MainRouter mainRouter;
    /**
     * A boxed Boolean that is unboxed in init, so it must be non-null there.
     */
    private final Boolean fromCarConnection;
    private final ResourcesProvider resources;

    @Inject
    public ProofOfOwnershipSuccessViewModel(BaseActivity baseActivity, AccessManager accessManager, ProofOfOwnershipInteractor interactor, ConsentsRepositoryRx consentsRepository, MainRouter mainRouter, @Named("fromCarConnection") Boolean fromCarConnection, ResourcesProvider resources) {
        super(baseActivity, accessManager);
        this.interactor = interactor;
        this.consentsRepository = consentsRepository;
        this.mainRouter = mainRouter;
        this.fromCarConnection = fromCarConnection;
        this.resources = resources;
    }

    public void init() {
        descriptionSubject.onNext(fromCarConnection ?
                resources.getString(R.string.proof_owhership_car_connected) :
                resources.getString(R.string.proof_of_ownership_confirmed));

        // The button is hidden exactly when the screen continues on its own.
        okButtonVisibleSubject.onNext(!fromCarConnection);

        if (fromCarConnection) {
            // A completion delayed by DELAY_SUCCESS seconds, then moved to the main thread so
            // navigation happens there.
            registerDisposable(Completable.complete()
                    .delay(DELAY_SUCCESS, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSuccess));
        }
    }

    public Observable<String> getDescription() {
        // hide() stops callers from casting back to the subject and pushing their own values.
        return descriptionSubject.hide();
    }

    public Observable<Boolean> okButtonVisible() {
        return okButtonVisibleSubject.hide();
    }

    public void onSuccess() {
        // zip waits for both checks (first: some consent is outstanding, second: membership is
        // needed), and if either fails the error is only logged and no navigation happens. The
        // consents screen opens only when consent checking is on, membership is not needed and a
        // consent is outstanding. For example, with checking on and membership needed, the router
        // exits.
        registerDisposable(Single.zip(consentsRepository.hasNonConsented(), interactor.isNeedMembership(), Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    // 4242 is the request code of the consents screen result
                    if (interactor.getCheckConsents() && !pair.second && pair.first)
                        mainRouter.navigateToWithResult(Screens.CONSENTS.createConsents(), 4242);
                    else
                        mainRouter.exit();
                }, Timber::e));
    }
}
