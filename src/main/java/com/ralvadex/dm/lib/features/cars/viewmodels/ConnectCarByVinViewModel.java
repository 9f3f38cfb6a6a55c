/*
 * Drives the connect-by-VIN step of adding a car: the user enters or confirms a VIN, and submitVin
 * either starts car creation directly in add-only mode or asks the connect repository for the
 * device's preliminary data. next inspects that data and then reports an error, checks through
 * getConfiguration that self-configurations exist, or goes to openCarScreen. openCarScreen may
 * fetch the full Model before starting car creation. init must run before use, since it sets the
 * device hash and the add-only flag and creates the subscription that keeps the submit state in
 * step with the VIN. Each failure that needs a dialog fetches the support email first, then emits
 * a CarConnectionError on a subject the view observes.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import android.text.InputFilter;
import android.text.Spanned;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.Configuration;
import com.melvitec.sdk.model.ConfigurationResponse;
import com.melvitec.sdk.model.DeviceConfigurationState;
import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.PreliminaryErrorResponseV1;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.cars.model.DevicePreliminaryWithModel;
import com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.model.ext.DevicePreliminaryFullExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class ConnectCarByVinViewModel extends ConnectCarByViewModel {

    /**
     * The letters I, O and Q are absent from this set, so getVinFilters drops them when typed as
     * single characters.
     */
    private static final String VIN_SYMBOLS = "0123456789ABCDEFGHJKLMNPRSTUVWXYZ";
    private static int VIN_LENGTH = 17;
    /**
     * Taken from the application at construction and used only to log events in this flow.
     */
    Analytics analytics = DmApplication.getApp().getAnalytics();

    private final VehicleConnectRepositoryRx vehicleConnectRepository;
    private final DictionariesRepositoryRx dictionariesRepositoryRx;
    private final NscIdProvider nscIdProvider;
    private final FeedbackEmailRepository emailRepository;
    /**
     * Passed through to getDevicePreliminary. It stays null until init sets it and may still be
     * null afterwards.
     */
    private String deviceHash = null;

    /**
     * In add-only mode submitVin skips the server lookup, and isSkipEnabled mirrors this flag.
     */
    private boolean isAddOnly;
    /**
     * Not set by init, so it stays false unless setAddAndChoose is called. Every startCarCreation
     * call here reads it.
     */
    private boolean addAndChoose;

    private ObservableField<String> vin = new ObservableField<>("");
    private ObservableBoolean isVinEditable = new ObservableBoolean(true);
    /**
     * Driven only by the combineLatest subscription that init creates, and false until then.
     */
    private ObservableBoolean isSubmitEnabled = new ObservableBoolean(false);
    public final ObservableBoolean isSkipEnabled = new ObservableBoolean(false);

    private final PublishSubject<CarConnectionError> carConnectionErrorSubject = PublishSubject.create();

    @Inject
    public ConnectCarByVinViewModel(BaseActivity activity,
                                    AccessManager manager,
                                    VehicleConnectRepositoryRx vehicleConnectRepository,
                                    DictionariesRepositoryRx dictionariesRepositoryRx,
                                    NscIdProvider nscIdProvider,
                                    FeedbackEmailRepository emailRepository
    ) {
        super(activity, manager);

        this.vehicleConnectRepository = vehicleConnectRepository;
        this.dictionariesRepositoryRx = dictionariesRepositoryRx;
        this.nscIdProvider = nscIdProvider;
        this.emailRepository = emailRepository;
    }

    public void init(@Nullable UserVehicle userCar, @Nullable DevicePreliminaryFull dpf,
                     @Nullable String deviceHash, boolean isAddOnly) {
        init(userCar);
        this.deviceHash = deviceHash;
        this.isAddOnly = isAddOnly;
        isSkipEnabled.set(isAddOnly);

        // Device preliminary data takes priority over the saved car for prefilling, and only the
        // device data can lock the VIN field. With neither source, the VIN stays empty and
        // editable. The Auto and Manual analytics types record which source supplied the VIN.
        if (dpf != null) {
            analytics.log(R.string.DAF_ByVIN_Input, new AnalyticParam(R.string.Type, R.string.Auto));
            setVin(Utils.notNullString(dpf.getVin()));
            isVinEditable.set(dpf.isVinEditable());
        } else if (userCar != null) {
            analytics.log(R.string.DAF_ByVIN_Input, new AnalyticParam(R.string.Type, R.string.Manual));
            setVin(Utils.notNullString(userCar.getVin()));
        }

        // Submit is enabled when the VIN has exactly 17 characters or the field is locked. For
        // example, an editable "ABC" gives false || false and stays disabled, while a locked "ABC"
        // gives false || true and is enabled. combineLatest produces a value only after each
        // source has emitted at least once.
        registerDisposable(
                Flowable.combineLatest(
                        RxUtils.toFlowable(vin).map(this::isVinValid),
                        RxUtils.toFlowable(isVinEditable),
                        (isVinValid, isVinEditable1) -> isVinValid || !isVinEditable1
                )
                        .subscribe(result -> isSubmitEnabled.set(result))
        );
    }

    public ObservableField<String> getVin() {
        return vin;
    }

    public ObservableBoolean getIsSubmitEnabled() {
        return isSubmitEnabled;
    }

    public void setVin(String vin) {
        this.vin.set(vin);
    }

    public ObservableBoolean getIsVinEditable() {
        return isVinEditable;
    }

    protected boolean isVinValid(String vin) {
        // Only the length is compared here; character checks happen in getVinFilters.
        return vin.length() == VIN_LENGTH;
    }

    public void submitVin() {
        analytics.log(R.string.DAF_ByVIN_OKButtonPushed);
        // A locked VIN is submitted whatever its length, matching the enabled state of submit.
        if (isVinValid(vin.get()) || !isVinEditable.get()) {
            final String vinNumber = vin.get();
            // The saved car's ID is sent with the lookup, or null when init received no car.
            String userCarId = userVehicle != null ? userVehicle.getId() : null;

            // The network lookup runs only outside add-only mode. In add-only mode the entered VIN
            // goes straight to car creation.
            if (!isAddOnly) {
                registerDisposable(
                        vehicleConnectRepository
                                .getDevicePreliminary(deviceHash, vinNumber, userCarId)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new ProgressSingleDisposableObserver<DevicePreliminaryFull>(
                                        getBaseActivity(), new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {
                                    // Not-found and conflict responses become the incorrect-VIN
                                    // dialog instead of getting the handler's default treatment.
                                    @Override
                                    protected void handleNotFound(Response response) {
                                        showErrorVinDialog();
                                    }

                                    @Override
                                    protected void handleConflictError(Response response) {
                                        showErrorVinDialog();
                                    }
                                }) {
                                    @Override
                                    public void onSuccess(DevicePreliminaryFull dpf) {
                                        super.onSuccess(dpf);
                                        next(dpf);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A PreliminaryErrorResponseV1 skips super.onError, so the
                                        // base observer's error path does not run for it. Its
                                        // server-supplied error is shown instead.
                                        if (e instanceof PreliminaryErrorResponseV1) {
                                            onPreliminaryErrorResponseV1((PreliminaryErrorResponseV1) e);
                                        } else {
                                            super.onError(e);
                                        }
                                    }
                                })
                );
            } else {
                CarScreens.startCarCreation(getBaseActivity(), isAddOnly, addAndChoose, vinNumber);
            }
        }
    }

    protected void onPreliminaryErrorResponseV1(PreliminaryErrorResponseV1 response) {
        registerDisposable(emailRepository.getFeedbackEmail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String supportEmail) {
                        super.onSuccess(supportEmail);

                        // CarConnectionError.from builds the dialog content from the server's
                        // error body, the support email and the current VIN.
                        carConnectionErrorSubject.onNext(CarConnectionError.from(
                                response.getError(),
                                supportEmail,
                                getVin().get(),
                                null
                        ));
                    }
                })
        );
    }

    public void skipVin() {
        CarScreens.startCarCreation(getBaseActivity(), isAddOnly, addAndChoose, null);
    }

    protected void showErrorVinDialog() {
        // Logged before the email fetch, so the event is recorded even when the fetch fails and no
        // dialog is emitted.
        analytics.log(R.string.DAF_ByVIN_ErrorMessageShown, new AnalyticParam(R.string.Type, R.string.Incorrect));

        registerDisposable(emailRepository.getFeedbackEmail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String supportEmail) {
                        super.onSuccess(supportEmail);

                        // Each failure case passes its own fixed code: 720 here, 722 for
                        // non-editable vehicle data in next, and 703 in showNoConfigurationDialog.
                        carConnectionErrorSubject.onNext(new CarConnectionError(
                                CarConnectionError.Type.REGULAR,
                                getContext().getString(R.string.device_not_found_error_title),
                                getString(R.string.error_vin_description),
                                supportEmail,
                                720,
                                vin.get(),
                                null
                        ));
                    }
                })
        );
    }

    protected void next(DevicePreliminaryFull dpf) {
        // Traced through the branches: data that is not editable with activation unavailable ends
        // in the not-available error. A device not yet CONFIGURED with activation available goes
        // to getConfiguration. Every other combination, such as editable data on a configured
        // device, opens the car screen directly.
        boolean isActivationForConfiguredDeviceAvailable = DevicePreliminaryFullExt.isActivationForConfiguredDeviceAvailable(dpf);
        if (!dpf.isVehicleDataEditable() && !isActivationForConfiguredDeviceAvailable) {
            registerDisposable(emailRepository.getFeedbackEmail()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(String supportEmail) {
                            super.onSuccess(supportEmail);

                            carConnectionErrorSubject.onNext(new CarConnectionError(
                                    CarConnectionError.Type.REGULAR,
                                    getString(R.string.car_connection_not_available_title),
                                    getString(R.string.vehicle_data_not_found),
                                    supportEmail,
                                    722,
                                    vin.get(),
                                    null
                            ));
                        }
                    })
            );
        } else if (dpf.getConfigurationState() != DeviceConfigurationState.CONFIGURED && isActivationForConfiguredDeviceAvailable) {
            getConfiguration(dpf);
        } else {
            openCarScreen(getBaseActivity(), dpf, userVehicle, isAddOnly, addAndChoose);
        }
    }

    protected void getConfiguration(DevicePreliminaryFull dpf) {
        /* The backend may return a null model */
        if (dpf.getModel() == null) {
            openCarScreen(getBaseActivity(), dpf, userVehicle, isAddOnly, addAndChoose);
            return;
        }
        // Asks for self-configurations for the model and year with the remaining two filters left
        // null, and keeps only the item list.
        registerDisposable(
                vehicleConnectRepository
                        .getConfigurationsForSelfConfiguration(
                                dpf.getModel().getId(),
                                dpf.getYear(),
                                null,
                                null
                        )
                        .map(ConfigurationResponse::getItems)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<List<Configuration>>(
                                getBaseActivity(), new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {
                            @Override
                            protected void handleFailureResponse(Response response) {
                                // Failure responses show a server-not-responding dialog in place
                                // of the handler's default.
                                ConnectCarByVinViewModel.this.dialogs.showServerNotRespondingDialog();
                            }
                        }) {
                            @Override
                            public void onSuccess(List<Configuration> configurations) {
                                super.onSuccess(configurations);

                                // An empty list stops the flow with the no-configuration error
                                // instead of opening the car screen.
                                if (configurations.isEmpty()) {
                                    showNoConfigurationDialog();
                                } else {
                                    openCarScreen(ConnectCarByVinViewModel.this.getBaseActivity(), dpf, userVehicle, isAddOnly, addAndChoose);
                                }
                            }
                        })
        );
    }

    protected void showNoConfigurationDialog() {
        registerDisposable(emailRepository.getFeedbackEmail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String supportEmail) {
                        super.onSuccess(supportEmail);

                        carConnectionErrorSubject.onNext(new CarConnectionError(
                                CarConnectionError.Type.REGULAR,
                                getString(R.string.car_connection_not_available_title),
                                getString(R.string.configurations_not_found),
                                supportEmail,
                                703,
                                vin.get(),
                                null
                        ));
                    }
                })
        );
    }

    protected void openCarScreen(BaseActivity activity, DevicePreliminaryFull dpf,
                                 UserVehicle userCar, boolean isAddOnly, boolean isAddAndChoose) {
        /* The backend may return a null model */
        if (dpf.getModel() != null) {
            // The full Model is fetched by ID for the current national sales company, then wrapped
            // together with dpf so that car creation receives both.
            registerDisposable(
                    dictionariesRepositoryRx
                            .getModelById(dpf.getModel().getId(), nscIdProvider.getNationalSalesCompanyId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribeWith(new ProgressSingleDisposableObserver<Model>(getBaseActivity(), getAccessManager()) {
                                @Override
                                public void onSuccess(Model model) {
                                    super.onSuccess(model);
                                    CarScreens.startCarCreation(activity, new DevicePreliminaryWithModel(dpf, model), userCar, isAddOnly, addAndChoose);
                                }
                            })
            );
        } else {
            // Without a model, car creation starts from the preliminary data alone.
            CarScreens.startCarCreation(activity, new DevicePreliminaryWithModel(dpf), userCar, isAddOnly, addAndChoose);
        }
    }

    public static InputFilter[] getVinFilters() {
        // LengthFilter caps the field at 17 characters, the same length isVinValid requires.
        return new InputFilter[]{
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(VIN_LENGTH),
                (CharSequence source, int start, int end, Spanned dest, int dstart, int dend) -> {
                    // Only single-character inputs are checked: returning an empty string drops
                    // the character and returning null keeps it, so longer insertions are left as
                    // they are. Because AllCaps comes first in the array, a typed "i" reaches this
                    // check as "I" and is dropped, while "a" becomes "A" and is kept.
                    if (source != null && source.length() == 1 && !VIN_SYMBOLS.contains(source + "")) {
                        return "";
                    }
                    return null;
                }
        };
    }

    public void setAddAndChoose(boolean addAndChoose) {
        this.addAndChoose = addAndChoose;
    }

    public boolean isAddAndChoose() {
        return addAndChoose;
    }

    public Observable<CarConnectionError> getCarConnectionError() {
        // Exposed through hide, so the view can observe errors but cannot emit its own.
        return carConnectionErrorSubject.hide();
    }
}
