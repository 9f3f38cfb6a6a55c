/*
 * Drives the VIN entry screen for the vehicle passed in the extras. The VIN typed by the user is
 * checked against a 17-character pattern on every change. Confirming writes the VIN onto the
 * vehicle, saves it through the repository and updates the current car in the store. It then
 * requests the first page of service history: success opens the list, and known failures go to
 * three error streams the view shows. The support action opens an email and finishes the screen.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels;

import android.os.Bundle;
import android.text.TextUtils;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.model.ServiceHistoryForbiddenErrorResponse;
import com.melvitec.sdk.model.ServiceHistoryResponse;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.melvitec.sdk.repo.vehicle.exception.ServiceHistoryException;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.FeedbackEmailLoader;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryWizard;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ServiceHistoryInputVinViewModel extends BaseViewModel {

    /**
     * Page size for the service-history request made after saving, read from offset 0.
     */
    private static final int TAKE_COUNT = 10;

    private final UserVehiclesRepositoryRx vehiclesRepository;
    private final VehicleUsersRepositoryRx vehicleUsersRepository;
    private final ServiceHistoryWizard wizard;
    private final UserVehiclesStore userVehiclesStore;

    /**
     * Null until init finds "BUNDLE_VEHICLE". While null, onConfirmClick does nothing.
     */
    private UserVehicle vehicle;

    /**
     * The empty default makes isVinCorrect emit false as soon as it is subscribed.
     */
    private BehaviorSubject<String> vinSubject = BehaviorSubject.createDefault("");
    private BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.createDefault(false);
    /**
     * PublishSubjects deliver each error only to current subscribers and replay nothing, so a view
     * that subscribes late misses earlier errors.
     */
    private PublishSubject<ServiceHistoryForbiddenErrorResponse> serviceHistoryForbiddenErrorSubject = PublishSubject.create();
    private PublishSubject<Object> serviceHistoryNotFoundErrorSubject = PublishSubject.create();
    private PublishSubject<Object> somethingWentWrongErrorSubject = PublishSubject.create();

    private final FeedbackEmailLoader feedbackEmailLoader;

    @Inject
    public ServiceHistoryInputVinViewModel(BaseActivity baseActivity,
                                           AccessManager accessManager,
                                           UserVehiclesRepositoryRx vehiclesRepository,
                                           VehicleUsersRepositoryRx vehicleUsersRepository,
                                           UserVehiclesStore userVehiclesStore,
                                           ServiceHistoryWizard wizard,
                                           FeedbackEmailLoader feedbackEmailLoader) {
        super(baseActivity, accessManager);
        this.vehiclesRepository = vehiclesRepository;
        this.vehicleUsersRepository = vehicleUsersRepository;
        this.userVehiclesStore = userVehiclesStore;
        this.wizard = wizard;
        this.feedbackEmailLoader = feedbackEmailLoader;
    }

    public Observable<Boolean> isVinCorrect() {
        // Maps every VIN change to its validity. onErrorReturn turns an upstream error into a
        // final true.
        return vinSubject
                .map(this::isVinValid)
                .onErrorReturn(throwable -> true);
    }

    public Observable<Boolean> getLoading() {
        return loadingSubject.hide();
    }

    public Observable<ServiceHistoryForbiddenErrorResponse> getServiceHistoryForbiddenError() {
        return serviceHistoryForbiddenErrorSubject.hide();
    }

    public Observable<Object> getServiceHistoryNotFoundError() {
        return serviceHistoryNotFoundErrorSubject.hide();
    }

    public Observable<Object> getSomethingWentWrongError() {
        return somethingWentWrongErrorSubject.hide();
    }

    public void init(Bundle extras) {
        if (extras != null && extras.containsKey("BUNDLE_VEHICLE")) {
            vehicle = (UserVehicle) extras.getSerializable("BUNDLE_VEHICLE");
        }
    }

    public void setVin(String vin) {
        vinSubject.onNext(vin);
    }

    public void onConfirmClick() {
        // Only non-emptiness is checked here, not the pattern in isVinValid.
        if (vehicle != null && !TextUtils.isEmpty(vinSubject.getValue())) {
            // doFinally sits after andThen, so loading stays true across both the save and the
            // history request, and turns false once either fails or the list returns.
            registerDisposable(
                    saveVin(vinSubject.getValue())
                            .doOnSubscribe(disposable -> loadingSubject.onNext(true))
                            .andThen(vehicleUsersRepository.getServiceHistoryList(vehicle.getId(), TAKE_COUNT, 0, null, null))
                            .doFinally(() -> loadingSubject.onNext(false))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DefaultDisposableSingleObserver<ServiceHistoryResponse>(getBaseActivity(), getAccessManager()) {
                                @Override
                                public void onSuccess(ServiceHistoryResponse value) {
                                    super.onSuccess(value);
                                    // The response content is not read. A successful first page is
                                    // enough to open the list for this vehicle.
                                    wizard.openServiceHistoryList(vehicle);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Errors are matched in order: the forbidden response itself,
                                    // not-found, then server failures. A RemotoHttpException with
                                    // code 500 goes to somethingWentWrong, while one with code 403
                                    // falls through to the base observer's handling.
                                    if (e instanceof ServiceHistoryForbiddenErrorResponse) {
                                        ServiceHistoryForbiddenErrorResponse forbiddenError = (ServiceHistoryForbiddenErrorResponse) e;
                                        serviceHistoryForbiddenErrorSubject.onNext(forbiddenError);
                                    } else if (e instanceof NotFoundException) {
                                        serviceHistoryNotFoundErrorSubject.onNext(new Object());
                                    } else if (e instanceof ServiceHistoryException
                                            || (e instanceof RemotoHttpException && ((RemotoHttpException) e).code() == 500)
                                            || (e instanceof RemotoApiException && ((RemotoApiException) e).getBaseException().code() == 500)
                                    ) {
                                        somethingWentWrongErrorSubject.onNext(new Object());
                                    } else {
                                        super.onError(e);
                                    }
                                }
                            })
            );
        }
    }

    public void close() {
        getActivity().finish();
    }

    /**
     * The pattern requires exactly 17 characters, each a digit or a Latin letter other than I, O
     * or Q, in either case. "ABCDEFGH123456789" passes; the same text with one letter replaced by
     * O fails.
     */
    protected boolean isVinValid(String vin) {
        return !TextUtils.isEmpty(vin) &&
                vin.matches("^[0-9a-hj-npr-zA-HJ-NPR-Z]{17}$");
    }

    protected Completable saveVin(String vin) {
        // The VIN is written onto the held vehicle before the request, and getVehicle() supplies
        // the payload sent to updateVehicle.
        vehicle.setVin(vin);
        return vehiclesRepository
                .updateVehicle(vehicle.getVehicle())
                .doOnSuccess(vehicle -> userVehiclesStore.setCurrentCar(new UserVehicle(vehicle)))
                .ignoreElement();
    }

    public void onSupportClick() {
        feedbackEmailLoader.execute(getBaseActivity(), getAccessManager(), email -> {
            Utils.sendToEmail(
                    getContext(),
                    email,
                    Utils.getAppName(getContext()) + ": " + getContext().getString(R.string.settings_application_feedback_mail_title)
            );

            // The screen finishes right after the email is handed off, inside the callback, so it
            // closes only once an address has been loaded.
            getActivity().finish();
        });
    }
}
