/*
 * Holds the serial number being entered and sends it to the connection backend. Typed text is
 * checked by the input filters below, and a scanned value is cleaned by setParsedSerialNumber;
 * both end up in the serialNumber subject. submitSerialNumber looks up the unit's preliminary data
 * and, on success, opens the VIN screen with that data, the vehicle and the number. Not-found,
 * conflict and preliminary errors are turned into CarConnectionError values that the view gets
 * from getCarConnectionError, after the support e-mail has been fetched.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import android.text.InputFilter;
import android.text.Spanned;

import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.PreliminaryErrorResponseV1;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Connects the telematics unit by its serial number (typed or scanned from its QR code). The
 * backend answers the preliminary data of the unit, and the VIN screen goes on from there.
 */
public class ConnectCarBySerialNumberViewModel extends ConnectCarByViewModel {

    private static final String SERIAL_NUMBER_SYMBOLS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * The maximum length is applied both to typed input and to parsed scans.
     */
    private static final int SERIAL_NUMBER_MAX_LENGTH = 32;

    private final VehicleConnectRepositoryRx vehicleConnectRepository;
    private final FeedbackEmailRepository emailRepository;

    /**
     * The subject starts with an empty string, so subscribers see an invalid number before
     * anything is entered.
     */
    private final BehaviorSubject<String> serialNumber = BehaviorSubject.createDefault("");
    private final PublishSubject<CarConnectionError> carConnectionErrorSubject = PublishSubject.create();

    @Inject
    public ConnectCarBySerialNumberViewModel(BaseActivity activity,
                                             AccessManager manager,
                                             VehicleConnectRepositoryRx vehicleConnectRepository,
                                             FeedbackEmailRepository emailRepository) {
        super(activity, manager);
        this.vehicleConnectRepository = vehicleConnectRepository;
        this.emailRepository = emailRepository;
    }

    /**
     * The lambda checks only single-character insertions; longer pasted text passes it, and
     * isSerialNumberValid then decides whether submitting goes on.
     */
    public static InputFilter[] getSerialNumberFilters() {
        return new InputFilter[]{
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(SERIAL_NUMBER_MAX_LENGTH),
                (CharSequence source, int start, int end, Spanned dest, int dstart, int dend) -> {
                    if (source != null && source.length() == 1 && !SERIAL_NUMBER_SYMBOLS.contains(source + "")) {
                        return "";
                    }
                    return null;
                }
        };
    }

    /**
     * A scanned code may hold spaces and small letters; they are dropped and raised as typing would.
     */
    public void setParsedSerialNumber(String number) {
        // For example, a scan of " ab 12 " becomes "AB12". Characters outside the allowed set are
        // kept here and make the number invalid.
        String parsed = number == null ? "" : number.replaceAll("\\s", "").toUpperCase();
        if (parsed.length() > SERIAL_NUMBER_MAX_LENGTH) {
            parsed = parsed.substring(0, SERIAL_NUMBER_MAX_LENGTH);
        }
        // An unchanged value is not emitted again, so observers do not rebind the same text.
        if (!parsed.equals(serialNumber.getValue())) {
            serialNumber.onNext(parsed);
        }
    }

    public Observable<String> getSerialNumber() {
        return serialNumber.hide();
    }

    public Observable<Boolean> getIsSerialNumberValid() {
        // distinctUntilChanged keeps the view from being told the same validity after each
        // keystroke.
        return serialNumber.map(this::isSerialNumberValid).distinctUntilChanged();
    }

    /**
     * Empty input is invalid, and so is any character not in SERIAL_NUMBER_SYMBOLS; "AB-12" fails
     * at the dash.
     */
    protected boolean isSerialNumberValid(String number) {
        if (number.isEmpty()) {
            return false;
        }
        for (int i = 0; i < number.length(); i++) {
            if (SERIAL_NUMBER_SYMBOLS.indexOf(number.charAt(i)) < 0) {
                return false;
            }
        }
        return true;
    }

    public void openMileageRecognition() {
        CarScreens.openMileageRecognition(getActivity());
    }

    /**
     * Switches to identification by VIN while keeping the vehicle being connected, and ends this
     * screen.
     */
    public void useVin() {
        CarScreens.startCarConnectionByVin(getContext(), userVehicle);
        getBaseActivity().finish();
    }

    public void submitSerialNumber() {
        final String number = serialNumber.getValue();
        // An invalid or missing number returns without any request or message.
        if (number == null || !isSerialNumberValid(number)) {
            return;
        }
        // A new car has no vehicle, so no car id is sent.
        String userCarId = userVehicle != null ? userVehicle.getId() : null;
        registerDisposable(
                vehicleConnectRepository.getDevicePreliminary(number, null, userCarId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<DevicePreliminaryFull>(
                                getBaseActivity(), new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {
                            @Override
                            protected void handleNotFound(Response response) {
                                // Not-found and conflict answers both lead to the same
                                // device-not-found dialog for this number.
                                showNotFoundError(number);
                            }

                            @Override
                            protected void handleConflictError(Response response) {
                                showNotFoundError(number);
                            }
                        }) {
                            @Override
                            public void onSuccess(DevicePreliminaryFull dpf) {
                                super.onSuccess(dpf);
                                // The number goes along to the VIN screen so that the later steps
                                // know which unit was found.
                                CarScreens.startCarConnectionByVin(getContext(), dpf, userVehicle, number);
                                getBaseActivity().finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Preliminary errors get the connection dialog; every other
                                // failure goes to the default handling of the observer.
                                if (e instanceof PreliminaryErrorResponseV1) {
                                    onPreliminaryError((PreliminaryErrorResponseV1) e, number);
                                } else {
                                    super.onError(e);
                                }
                            }
                        })
        );
    }

    /**
     * The dialog waits for the support e-mail, so nothing is emitted if that lookup fails.
     */
    protected void onPreliminaryError(PreliminaryErrorResponseV1 response, String number) {
        registerDisposable(emailRepository.getFeedbackEmail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String supportEmail) {
                        super.onSuccess(supportEmail);
                        // The VIN is unknown at this step, so only the serial number is attached.
                        carConnectionErrorSubject.onNext(
                                CarConnectionError.from(response.getError(), supportEmail, null, number));
                    }
                }));
    }

    protected void showNotFoundError(String number) {
        registerDisposable(emailRepository.getFeedbackEmail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String supportEmail) {
                        super.onSuccess(supportEmail);
                        // The not-found dialog uses a fixed title, no description and the fixed
                        // support code 721.
                        carConnectionErrorSubject.onNext(new CarConnectionError(
                                CarConnectionError.Type.REGULAR,
                                getString(R.string.device_not_found_error_title),
                                null,
                                supportEmail,
                                721,
                                null,
                                number));
                    }
                }));
    }

    /**
     * Backed by a PublishSubject, so only errors that occur after subscribing reach the view.
     */
    public Observable<CarConnectionError> getCarConnectionError() {
        return carConnectionErrorSubject.hide();
    }
}
