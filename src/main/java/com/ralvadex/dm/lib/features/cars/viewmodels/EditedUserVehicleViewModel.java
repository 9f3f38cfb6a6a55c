/*
 * Runs a screen that edits a user's car or adds one, either from scratch or from preliminary data
 * reported for a connected device. The state lives in the shared store's edited-car data source
 * and in a local selected-brand source. List bindings turn that state into brand, model, year,
 * dealer, engine and transmission choices, and publish subjects tell the view which picker to open
 * or close. A guided cascade opens the brand, model, year, mileage and dealer pickers in turn,
 * each step opening the next. Saving validates the VIN and dates, converts the typed mileage to
 * kilometres and asks the store to update. Adding or connecting creates the vehicle, configuring
 * the device and polling its state first when needed; one of the init methods must run after
 * construction because the pickers use the bindings it creates.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Configuration;
import com.melvitec.sdk.model.ConfigurationErrorResponse;
import com.melvitec.sdk.model.ConfigurationResponse;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerBase;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DeviceConfigurationState;
import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fileattach.model.EventAttachFile;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.DataHolder;
import com.ralvadex.dm.lib.commons.sys.Settings;
import com.ralvadex.dm.lib.commons.sys.ValuesConverter;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.ObservableDataSource;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSubscriber;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.RxObservableField;
import com.ralvadex.dm.lib.commons.ui.ValueToListBinding;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.CarConnectionDialogs;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.adapters.CarEngineAdapter;
import com.ralvadex.dm.lib.features.cars.adapters.CarTransmissionAdapter;
import com.ralvadex.dm.lib.features.cars.adapters.CarYearAdapter;
import com.ralvadex.dm.lib.features.cars.exceptions.CarConfigurationTimeout;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.cars.model.DevicePreliminaryWithModel;
import com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.model.ext.DevicePreliminaryFullExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectBrandBaseViewModel;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Holds both the edit flow (save or discard changes to an existing car) and the add/connect flow
 * (create a car, optionally configure a device, then continue to proof of ownership); isAddCarOnly
 * and devicePreliminaryFull decide which path connectCar takes.
 */
public class EditedUserVehicleViewModel extends BaseViewModel {
    /**
     * A VIN must have exactly this many characters; isVinLengthCorrect checks the length before
     * isVinValid checks the characters.
     */
    private static final int VALID_VIN_LENGTH = 17;
    /**
     * Keys given to CarTextWatcher that select which field of the edited car receives the typed
     * text; getGosTextWatcher and getCtcTextWatcher pass the last two.
     */
    private static final int MILEAGE_CREATION_CODE = 2;
    private static final int GOS_NUMBER_CREATION_CODE = 3;
    private static final int CTC_CREATION_CODE = 4;

    /**
     * Seconds to wait before the first device-state poll in configureDevice and between later
     * polls; subclasses can change either value through the two protected getters at the end of
     * the class.
     */
    public static final int REFRESH_PERIOD = 3;

    /**
     * Upper limit of a valid mileage: validateMileage rejects anything above it and CarTextWatcher
     * clamps typed values down to it.
     */
    private static final int MAX_MILEAGE = 999999;

    @Inject
    Analytics analytics;
    @Inject
    ValuesFormatter valuesFormatter;
    @Inject
    ValuesConverter valuesConverter;

    /**
     * Singleton shared with other screens; it holds the current car, the edited copy of that car
     * and the "changed" flag that the save prompts read.
     */
    UserVehiclesStore userVehiclesStore;

    /**
     * The edited copy of the current car. Every DataHolder below mutates this value in place and
     * then calls updateValue so that observers of the data source, including the constructor's
     * subscriptions, receive the change.
     */
    @NonNull
    private ObservableDataSource<UserVehicle> editedUserVehicleDataSource;
    private Observable<UserVehicle> editedUserVehicleObservable;
    /**
     * Created lazily and cached so that repeated binding calls return the same watcher instance.
     */
    private TextWatcher mileageTextWatcher;
    /**
     * When true, connectCar creates a plain car through the store; when false, it runs the device
     * connection path. Set by setAddCarOnly and initCreation.
     */
    private boolean isAddCarOnly;

    // vehicle

    public ObservableField<UserVehicleVM> userVehicle = new ObservableField<>();

    /**
     * Whether the mileage input is shown. It follows DevicePreliminaryFullExt.isMileageEditable
     * for the device and is cleared when no configuration is found for the chosen model and year.
     */
    private ObservableBoolean isMileageVisible = new ObservableBoolean(true);
    /**
     * Mileage text in the user's display unit; it is converted to kilometres only when it is
     * parsed into the edited car.
     */
    public RxObservableField<String> mileage = new RxObservableField<>("");
    /**
     * Cursor position for the mileage field, set to the text length after each programmatic change
     * so the cursor stays at the end.
     */
    public ObservableInt mileageSelection = new ObservableInt();
    public ObservableField<String> mileageHint = new ObservableField<>();

    /**
     * The brand, year, model and dealer bindings are built in init, so they are null until one of
     * the init methods has run.
     */
    @NonNull
    private ValueToListBinding<Brand> brandsBinding;
    @NonNull
    private ValueToListBinding<Integer> yearBinding;
    @NonNull
    private ValueToListBinding<Model> modelsBinding;
    @NonNull
    private ValueToListBinding<Dealer> dealersBinding;
    /**
     * Unlike the four bindings above, the engine and transmission bindings are built in the
     * constructor and exist before init.
     */
    private ValueToListBinding<EngineType> engineTypeBinding;
    private ValueToListBinding<TransmissionType> transmissionTypeBinding;

    /**
     * All start true. initByDevicePreliminaryInfo clears the first four when the device data is
     * not editable, and setMileage reads dealerActive to decide whether the dealer picker follows
     * mileage.
     */
    private ObservableBoolean brandActive = new ObservableBoolean(true);
    private ObservableBoolean modelActive = new ObservableBoolean(true);
    private ObservableBoolean yearActive = new ObservableBoolean(true);
    private ObservableBoolean dealerActive = new ObservableBoolean(true);
    private ObservableBoolean dealerVisible = new ObservableBoolean(true);

    /**
     * Emits true while the last attached photo is still loading and false once it has finished.
     */
    public BehaviorSubject<Boolean> photoLoadingSubject = BehaviorSubject.create();
    /**
     * Emits the model thumbnail URL for the shown vehicle, or an empty string when there is none,
     * so subscribers never get null.
     */
    public BehaviorSubject<String> photoSubject = BehaviorSubject.create();

    /**
     * The chosen brand, starting empty. It feeds the model and dealer lists and the brandName
     * property, and it gates the model and dealer pickers.
     */
    private ObservableDataSource<Optional<Brand>> selectedBrand = new ObservableDataSource<>(Optional.empty());

    /**
     * Each of these streams emits true to open its picker and false to close it; the view is
     * expected to subscribe to them.
     */
    private PublishSubject<Boolean> openBrandSelectionStream = PublishSubject.create();
    private PublishSubject<Boolean> openModelSelectionStream = PublishSubject.create();
    private PublishSubject<Boolean> openMileageEditingStream = PublishSubject.create();

    /**
     * The chosen dealer is kept here rather than in the edited car; connectCar copies it into the
     * vehicle when the car is created.
     */
    private Optional<Dealer> selectedDealer = Optional.empty();

    /**
     * Set only by initByDevicePreliminaryInfo. While it is null, the constructor's vehicle
     * pipeline skips the thumbnail lookup.
     */
    private DevicePreliminaryFull devicePreliminaryFull;

    /**
     * Emits true after a dealer has been chosen, asking the view to show the add-car step.
     */
    private PublishSubject<Boolean> openAddCarScreenStream = PublishSubject.create();
    private PublishSubject<Boolean> openDealerEditingStream = PublishSubject.create();

    /**
     * In add-only mode, makes connectCar return the created car to the calling activity instead of
     * restarting the app.
     */
    private boolean isAddAndChoose;
    int countTryActivation = 0;
    private final VanillaDealersRepository dealersRepository;
    private final VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepository;
    private final VehicleConnectRepositoryRx vehicleConnectRepository;
    private final NscIdProvider nscIdProvider;
    private final FeedbackEmailRepository feedbackEmailRepository;
    private CarConnectionDialogs dialogs;
    /**
     * True while a car is being added or a device configured, and false once that ends in success
     * or error; it starts false.
     */
    private BehaviorSubject<Boolean> carActivationRunningState = BehaviorSubject.createDefault(false);

    private AttachFilesViewModel attachFilesViewModel;

    /**
     * Built in the constructor from the current car, the edited car and the mileage text; see the
     * lambda there for the rule.
     */
    private Observable<Boolean> isCanBeSaved;

    /**
     * The vehicle the connect flow started from. addCarSingle replaces it with the vehicle
     * returned by the server, so a later attempt updates that vehicle instead of creating another
     * one.
     */
    private UserVehicle startVehicle;
    /**
     * True after setAddCarOnly or setAddAndChoose and until the first selectDealer. While it is
     * set, back navigation from the pickers leaves the activity and selectDealer does not hide the
     * pickers.
     */
    private boolean initFlow;

    private final MainRouter router;

    @Inject
    public EditedUserVehicleViewModel(BaseActivity baseActivity,
                                      AccessManager accessManager,
                                      MainRouter router,
                                      VanillaDealersRepository dealersRepository,
                                      VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepository,
                                      AttachFilesViewModel attachFilesViewModel,
                                      VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
                                      VehicleConnectRepositoryRx vehicleConnectRepository,
                                      NscIdProvider nscIdProvider,
                                      FeedbackEmailRepository feedbackEmailRepository) {
        super(baseActivity, accessManager);

        userVehiclesStore = UserVehiclesStore.getInstance();

        // Both the DataHolders and the pipelines below read this same data source, so any edit
        // made through a binding reaches all of them.
        editedUserVehicleDataSource = userVehiclesStore.getEditedCurrentCarDataSource();
        editedUserVehicleObservable = editedUserVehicleDataSource.getObservable();

        // The engine list is loaded for the brand of the edited car's model. distinctUntilChanged
        // on the brand id stops edits to other fields from refetching the list, while a new brand
        // triggers a new query through flatMap.
        engineTypeBinding = new ValueToListBinding<>(getAccessManager(),
                editedUserVehicleObservable
                        .filter(UserVehicle::isNotNull)
                        .filter(userVehicle -> userVehicle.getModel() != null && userVehicle.getModel().getBrand() != null)
                        .map(userVehicle -> userVehicle.getModel().getBrand().getId())
                        .distinctUntilChanged()
                        .flatMap(brandId -> userVehiclesStore.getEngineTypesObservable(brandId)),
                new DataHolder<EngineType>() {
                    @Override
                    public EngineType get() {
                        // Reads and writes go directly to the edited car, so the binding and the
                        // car never disagree about the selected engine.
                        return editedUserVehicleDataSource.getValue().getEngineType();
                    }

                    @Override
                    public void update(EngineType engineType) {
                        // The car is mutated in place, so updateValue is what lets observers of
                        // the data source see the new engine.
                        editedUserVehicleDataSource.getValue().setEngineType(engineType);
                        editedUserVehicleDataSource.updateValue();
                    }
                });


        // Same pattern as the engine binding: the transmission list is refetched only when the
        // brand id of the edited car's model changes.
        transmissionTypeBinding = new ValueToListBinding<>(getAccessManager(),
                editedUserVehicleObservable
                        .filter(UserVehicle::isNotNull)
                        .filter(userVehicle -> userVehicle.getModel() != null && userVehicle.getModel().getBrand() != null)
                        .map(userVehicle -> userVehicle.getModel().getBrand().getId())
                        .distinctUntilChanged()
                        .flatMap(brandId -> userVehiclesStore.getTransmissionTypesObservable(brandId)),
                new DataHolder<TransmissionType>() {
                    @Override
                    public TransmissionType get() {
                        return editedUserVehicleDataSource.getValue().getTransmissionType();
                    }

                    @Override
                    public void update(TransmissionType transmissionType) {
                        // As with the engine, the edit happens in place and updateValue publishes
                        // it.
                        editedUserVehicleDataSource.getValue().setTransmissionType(transmissionType);
                        editedUserVehicleDataSource.updateValue();
                    }
                });

        this.vanillaUserVehiclesRepository = vanillaUserVehiclesRepository;
        this.attachFilesViewModel = attachFilesViewModel;

        dialogs = new CarConnectionDialogs(baseActivity);

        this.router = router;
        this.vehicleConnectRepository = vehicleConnectRepository;
        this.dealersRepository = dealersRepository;
        this.nscIdProvider = nscIdProvider;
        this.feedbackEmailRepository = feedbackEmailRepository;

        // Resets the shared store before the subscriptions below start reading it; init clears it
        // again when a flow starts.
        userVehiclesStore.clearStore();

        // combineLatest emits only after all three sources have produced a value. Absent mileage
        // texts are filtered out, so a mileage text must have been set, for example by
        // setCurrentCar, before any result appears.
        isCanBeSaved = Observable.combineLatest(userVehiclesStore.getCurrentCarDataSource().getObservable(),
                userVehiclesStore.getEditedCurrentCarDataSource().getObservable(),
                mileage.getRxObservable().filter(Optional::isPresent).map(Optional::get),
                (UserVehicle currentUserVehicle, UserVehicle editedUserVehicle, String mileageText) -> {
                    // Saving is allowed when a current car exists, the mileage field is not
                    // blanked for a car that already has a mileage, and something differs. For
                    // example, with current mileage set and the field emptied the result is false;
                    // with an unchanged car and text equal to formatMileage of the current mileage
                    // it is also false; changing either one makes it true.
                    return currentUserVehicle != null &&
                            (currentUserVehicle.getMileage() == null ||
                            (currentUserVehicle.getMileage() != null && !mileageText.isEmpty())) &&
                            (!currentUserVehicle.equals(editedUserVehicle) || !mileageText.equals(formatMileage(currentUserVehicle.getMileage())));
                });

        // switchMap drops a pending model fetch when the edited vehicle emits again, so a stale
        // thumbnail cannot overwrite a newer vehicle.
        registerDisposable(editedUserVehicleDataSource.getObservable().switchMap(vehicle -> {
                    // devicePreliminaryFull is read at emission time, so the thumbnail lookup
                    // happens only for emissions after initByDevicePreliminaryInfo has stored
                    // device data with a model id.
                    if (devicePreliminaryFull != null &&
                            devicePreliminaryFull.getModel() != null &&
                            devicePreliminaryFull.getModel().getId() != null) {
                        UserVehicleVM userVehicleVM = new UserVehicleVM(vehicle, devicePreliminaryFull.isVehicleDataEditable());

                        // startWith shows the vehicle at once; zip then re-emits the same
                        // view-model object with the thumbnail from the fetched model. The
                        // device's edit flag is carried into it.
                        return Observable.zip(Observable.just(userVehicleVM), vanillaDictionariesRepository.getModelById(devicePreliminaryFull.getModel().getId(), null).toObservable(),
                                (vm, fetchedModel) -> {
                                    vm.setThumbnail(fetchedModel.getImage().getUrl());
                                    return vm;
                                })
                                .startWith(userVehicleVM);
                    }

                   // Without device data, the vehicle is shown as editable and has no thumbnail.
                   return Observable.just(new UserVehicleVM(vehicle, true));
                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((UserVehicleVM uvm) -> {
                            // ObservableField.set notifies only when the reference changes, and
                            // the zip step re-emits the same instance, so notifyChange is needed
                            // for the thumbnail update to reach bindings.
                            userVehicle.set(uvm);
                            userVehicle.notifyChange();

                            updateUi();
                            photoSubject.onNext(uvm.getThumbnail() != null && Utils.isNotNullAndEmpty(uvm.getThumbnail()) ? uvm.getThumbnail(): "");
                        }, e -> Timber.e(e)),
                        isCanBeSaved
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(isCanBeSaved -> {
                                    // Mirrors the result into the store, which is what
                                    // selectUserVehicle and close read to decide whether to ask
                                    // about saving.
                                    userVehiclesStore.setUserVehicleChanged(isCanBeSaved);
                                }, Timber::e),
                        attachFilesViewModel.getAttachedPhotos().getObservable()
                                .subscribe(this::addVehiclePhoto, Timber::e));
    }

    /**
     * Sets the brand first so that the brand-driven model and dealer lists can load, then makes
     * the car current and shows its mileage converted from kilometres to the display unit.
     */
    public void setCurrentCar(@NonNull UserVehicle userVehicle) {
        if (userVehicle.getModel() != null && userVehicle.getModel().getBrand() != null) {
            selectedBrand.updateValue(Optional.ofNullable(userVehicle.getModel().getBrand()));
        }
        userVehiclesStore.setCurrentCar(userVehicle);
        setMileageText(formatMileage(userVehicle.getMileage()));
        // The hint uses the short unit name from the formatter, while getMileageTitle uses the
        // full name.
        mileageHint.set(String.format(getContext().getString(R.string.profile_car_text_mileage),
                getContext().getString(valuesFormatter.getDistanceUnitRes())));
    }

    /**
     * Every programmatic change goes through here so the cursor is moved to the end of the new
     * text.
     */
    private void setMileageText(String text) {
        mileage.set(text);
        mileageSelection.set(text.length());
    }

    /**
     * Reformats typed mileage: digits are kept and passed through NumberUtils.getRoundDecimal, and
     * text without digits becomes empty.
     */
    public TextWatcher getOnMileageTextChangeWatcher() {
        if (mileageTextWatcher == null) {
            mileageTextWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writing the reformatted value to the field changes the edit text again; once
                    // its text matches the field this returns, which ends the loop.
                    if (s.toString().equals(mileage.get())) {
                        return;
                    }

                    // parseMileage drops every non-digit, so "12a3" becomes 123, while text with
                    // no digits or too many digits yields null and clears the field.
                    Integer mileage = parseMileage(s.toString());

                    if (mileage != null) {
                        setMileageText(NumberUtils.getRoundDecimal(mileage));
                    } else {
                        setMileageText("");
                    }
                }
            };
        }
        return mileageTextWatcher;
    }

    /**
     * Converts a mileage stored in kilometres to the display unit, rounds it and formats it; null
     * or negative input gives an empty string, which isCanBeSaved compares against the typed text.
     */
    private String formatMileage(Integer mileage) {
        if (mileage == null || mileage < 0) {
            return "";
        }

        return String.valueOf(NumberUtils.getRoundDecimal(Math.round(valuesConverter.fromKm(mileage).floatValue())));
    }

    /**
     * The inverse of formatMileage: the display-unit number is converted to kilometres and
     * rounded. Unparseable text leaves the stored mileage unchanged.
     */
    private void parseAndSetMileage(String mileageString) {
        Integer mileage = parseMileage(mileageString);

        if (mileage != null) {
            userVehiclesStore.getEditedCurrentCar().setMileage(Math.round(valuesConverter.toKm(mileage).floatValue()));
        }
    }

    /**
     * Strips every non-digit before parsing; for example "12 345" becomes 12345. An empty result,
     * or more digits than fit in an int, throws NumberFormatException, which is swallowed so the
     * method returns null.
     */
    private Integer parseMileage(String mileageString) {
        Integer mileage = null;

        if (mileageString.length() > 0) {
            try {
                mileage = Integer.parseInt(mileageString.replaceAll("[^0-9]", ""));
            } catch (NumberFormatException ignored) {
            }
        }
        return mileage;
    }

    /**
     * Same conversion as formatMileage but without NumberUtils.getRoundDecimal; a negative input
     * gives an empty string.
     */
    public String getUnformattedMileage(int mileage) {
        if (mileage < 0) {
            return "";
        }

        return String.valueOf(Math.round(valuesConverter.fromKm(mileage).floatValue()));
    }

    public String getMileageTitle() {
        // Uses the full unit name, whereas the hint uses the short one.
        return String.format(getString(R.string.please_input_mileage_format), getString(valuesFormatter.getDistanceUnitResFull()));
    }

    public String getMileageHint() {
        return String.format(getContext().getString(R.string.profile_car_text_mileage),
                getContext().getString(valuesFormatter.getDistanceUnitRes()));
    }

    @NonNull
    public ObservableDataSource<UserVehicle> getEditedUserVehicleDataSource() {
        return editedUserVehicleDataSource;
    }

    public Observable<Boolean> getIsCanBeSaved() {
        return isCanBeSaved;
    }

    public boolean isAddCarOnly() {
        return isAddCarOnly;
    }

    public Observable<List<Brand>> getBrands() {
        return userVehiclesStore.getBrands();
    }

    public Observable<List<Model>> getModels() {
        // Before init has built modelsBinding there is nothing to list, so an empty list is
        // returned instead of touching null.
        return modelsBinding != null ? modelsBinding.getListObservable() : Observable.just(new ArrayList<>());
    }

    /**
     * Clears the store and rebuilds the four selection bindings. Every init path calls this before
     * binding or opening pickers.
     */
    private void init() {
        userVehiclesStore.clearStore();

        // firstOrError takes only the first brand list for the national sales company, so later
        // emissions are ignored and a source that completes empty ends in an error.
        brandsBinding = new ValueToListBinding<>(getAccessManager(),
                userVehiclesStore.getBrands(nscIdProvider.getNationalSalesCompanyId())
                        .doOnNext(list -> Timber.d("brands %s", list.size()))
                        .doOnError(e -> Timber.d("brands e %s", e.getMessage()))
                        .firstOrError().toObservable(),
                new DataHolder<Brand>() {
                    @Override
                    public Brand get() {
                        // The brand lives in selectedBrand, not in the edited car, so both reads
                        // and writes go there.
                        Optional<Brand> brand = selectedBrand.getValue();
                        return brand.isPresent() ? brand.get() : null;
                    }

                    @Override
                    public void update(Brand brand) {
                        // Choosing a brand through this holder also opens the model picker, which
                        // advances the cascade.
                        selectedBrand.updateValue(Optional.ofNullable(brand));
                        openModelSelection();
                    }
                });

        // switchMap replaces the model request whenever the brand changes, so models of a
        // previously chosen brand cannot arrive late.
        modelsBinding = new ValueToListBinding<>(getAccessManager(),
                selectedBrand.getObservable()
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .switchMap(brand -> userVehiclesStore.getModelsObservable(brand.getId())),
                new DataHolder<Model>() {
                    @Override
                    public Model get() {
                        return editedUserVehicleDataSource.getValue().getModel();
                    }

                    @Override
                    public void update(Model model) {
                        editedUserVehicleDataSource.getValue().setModel(model);
                        editedUserVehicleDataSource.updateValue();
                    }
                });

        // The year list is recomputed from the model's year range on every emission of the edited
        // car that has a model; see getYearList.
        yearBinding = new ValueToListBinding<>(getAccessManager(),
                editedUserVehicleObservable
                        .filter(UserVehicle::isNotNull)
                        .map(it -> Optional.ofNullable(it.getModel()))
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .map(this::getYearList),
                new DataHolder<Integer>() {
                    @Override
                    public Integer get() {
                        return editedUserVehicleDataSource.getValue().getYear();
                    }

                    @Override
                    public void update(Integer year) {
                        editedUserVehicleDataSource.getValue().setYear(year);
                        editedUserVehicleDataSource.updateValue();
                    }
                });

        // Dealers are searched by the selected brand's id alone; a new brand starts a new search.
        dealersBinding = new ValueToListBinding<>(getAccessManager(),
                selectedBrand.getObservable()
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .flatMap(brand -> {
                            DealerSearchInfo dealerSearchInfo = new DealerSearchInfo();
                            dealerSearchInfo.setBrands(Collections.singletonList(brand.getId()));
                            return dealersRepository.getListDealers(dealerSearchInfo);
                        }),
                new DataHolder<Dealer>() {
                    @Override
                    public Dealer get() {
                        return selectedDealer.orElse(null);
                    }

                    @Override
                    public void update(Dealer dealer) {
                        // Only the local selection changes; notifyPropertyChanged refreshes the
                        // shown dealer name.
                        selectedDealer = Optional.ofNullable(dealer);

                        notifyPropertyChanged(BR.dealerName);
                    }
                });
    }

    /**
     * Prefills brand, model, year and dealer from the device data, then either binds the pickers
     * and opens the first missing step or locks them when the data is not editable.
     */
    public void initByDevicePreliminaryInfo(@NonNull DevicePreliminaryWithModel devicePreliminaryWithModel,
                                            UserVehicle startVehicle) {
        init();
        final DevicePreliminaryFull devicePreliminaryFull = devicePreliminaryWithModel.getInfo();
        this.devicePreliminaryFull = devicePreliminaryFull;
        this.startVehicle = startVehicle;

        if (devicePreliminaryFull.getBrand() != null) {
            // Only the id and name are copied into new Brand and Dealer objects; initBrand sets
            // the brand without opening the model picker.
            Brand brand = new Brand();
            brand.setId(devicePreliminaryFull.getBrand().getId());
            brand.setName(devicePreliminaryFull.getBrand().getName());
            initBrand(brand);

            // A model is applied only when the device also names a brand.
            if (devicePreliminaryWithModel.getModel() != null) {
                selectModel(devicePreliminaryWithModel.getModel());
            }
        }

        if (devicePreliminaryFull.getYear() != null) {
            selectYear(devicePreliminaryFull.getYear());
        }

        if (devicePreliminaryFull.getDealer() != null) {
            Dealer dealer = new Dealer();
            dealer.setId(devicePreliminaryFull.getDealer().getId());
            dealer.setName(devicePreliminaryFull.getDealer().getName());

            selectDealer(dealer);
        }
        // Mileage input is shown only when the device data allows it to be edited.
        isMileageVisible.set(DevicePreliminaryFullExt.isMileageEditable(devicePreliminaryFull));

        if (devicePreliminaryFull.isVehicleDataEditable()) {
            registerDisposable(brandsBinding.bind(new ProgressSubscriber<>(getBaseActivity(), getAccessManager())),
                    modelsBinding.bind(new ProgressSubscriber<>(getBaseActivity(), getAccessManager())),
                    yearBinding.bind(),
                    dealersBinding.bind(new ProgressSubscriber<>(getBaseActivity(), getAccessManager())));

            registerDisposable(selectedBrand.getObservable().subscribe(v -> notifyPropertyChanged(BR.brandName), e -> {
            }));

            // Opens the first step still missing: brand, model, year, then mileage if it is
            // editable, then dealer. For example, with brand and model known but no year, the year
            // dialog opens; editable mileage is offered before the dealer is checked.
            if (brandsBinding.getDataHolder().get() == null) {
                openBrandSelection();
            } else if (modelsBinding.getDataHolder().get() == null) {
                openModelSelection();
            } else if (yearBinding.getDataHolder().get() == null) {
                openYearSelection();
            } else if (DevicePreliminaryFullExt.isMileageEditable(devicePreliminaryFull)) {
                openMileageSelection();
            } else if (dealersBinding.getDataHolder().get() == null) {
                openDealerSelection();
            }
        } else {
            // Locked device data cannot be changed, so every picker except mileage is disabled.
            brandActive.set(false);
            modelActive.set(false);
            yearActive.set(false);
            dealerActive.set(false);
            if (DevicePreliminaryFullExt.isMileageEditable(devicePreliminaryFull)) {
                openMileageSelection();
            }
        }
    }

    /**
     * The brand, model and year lists are bound only when the car has no model yet; a car with a
     * model is edited without loading them.
     */
    public void initByUserVehicle(@NonNull UserVehicle userVehicle) {
        init();

        if (userVehicle.getModel() == null) {
            registerDisposable(brandsBinding.bind(new ProgressSubscriber<>(getBaseActivity(), getAccessManager())),
                    modelsBinding.bind(new ProgressSubscriber<>(getBaseActivity(), getAccessManager())),
                    yearBinding.bind());
        }

        // setCurrentCar also sets the brand from the car's model when there is one.
        setCurrentCar(userVehicle);

        registerDisposable(selectedBrand.getObservable().subscribe(v -> notifyPropertyChanged(BR.brandName), e -> {
        }));

        // isAddCarOnly can be set earlier through setAddCarOnly, in which case the cascade starts
        // at the brand picker.
        if (isAddCarOnly) {
            openBrandSelection();
        }
    }

    /**
     * Starts the add-only flow: the flag is set before init so getConnectButtonName and connectCar
     * take the add path.
     */
    public void initCreation() {
        isAddCarOnly = true;

        init();

        registerDisposable(brandsBinding.bind(new ProgressSubscriber<>(getBaseActivity(), getAccessManager())),
                modelsBinding.bind(new ProgressSubscriber<>(getBaseActivity(), getAccessManager())),
                yearBinding.bind());

        registerDisposable(selectedBrand.getObservable().subscribe(v -> notifyPropertyChanged(BR.brandName), e -> {
        }));

        // isAddCarOnly was set above, so the brand picker is requested here; openBrandSelection
        // still skips it when only one brand is available.
        if (isAddCarOnly) {
            openBrandSelection();
        }
    }

    @Bindable
    public String getBrandName() {
        // Returns null when no brand is chosen.
        return selectedBrand.getValue().isPresent() ? selectedBrand.getValue().get().getName() : null;
    }

    @Bindable
    public TextWatcher getGosTextWatcher() {
        // Each call creates a new watcher keyed to its field, writing into the edited car on every
        // change.
        return new CarTextWatcher(GOS_NUMBER_CREATION_CODE);
    }

    @Bindable
    public TextWatcher getCtcTextWatcher() {
        return new CarTextWatcher(CTC_CREATION_CODE);
    }

    @Bindable
    public int getCtcVisibility() {
        return Settings.DISABLE_CTC ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getEngineTypeVisibility() {
        // Engine type can be shown only for a current car that is not connected; the transmission
        // row uses the same rule.
        return userVehiclesStore.getCurrentCar().isNotNull() && !userVehiclesStore.getCurrentCar().isConnected() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getTransmissionTypeVisibility() {
        return userVehiclesStore.getCurrentCar().isNotNull() && !userVehiclesStore.getCurrentCar().isConnected() ? View.VISIBLE : View.GONE;
    }

    public ObservableDataSource<Optional<Brand>> getSelectedBrand() {
        return selectedBrand;
    }

    @Bindable
    public String getConnectButtonName() {
        // Add-only mode offers "add" or "add and choose"; otherwise the button connects the car.
        if (isAddCarOnly) {
            if (isAddAndChoose) {
                return getBaseActivity().getString(R.string.add_and_choose_car);
            } else {
                return getBaseActivity().getString(R.string.add_car);
            }
        } else {
            return getBaseActivity().getString(R.string.connect_car);
        }
    }

    public Observable<Boolean> getOpenBrandSelectionStream() {
        return openBrandSelectionStream;
    }

    public void hideBrandSelection() {
        openBrandSelectionStream.onNext(false);
    }

    public void openBrandSelection() {
        // When the brand list holds a single element the picker is skipped, so the cascade relies
        // on the brand already being set.
        if (!brandsBinding.isOnlyOneElement()) {
            analytics.log(R.string.DAF_SelectBrand_ScreenOpened);
            openBrandSelectionStream.onNext(true);
        }
    }

    public SelectBrandBaseViewModel getBrandsSelectionViewModel(BaseActivity activity, AccessManager accessManager) {
        return new SelectBrandBaseViewModel(activity, accessManager) {
            @Override
            public void navigateBack() {
                // Outside the initial flow, back just hides the picker; during it, back leaves the
                // activity.
                if (!initFlow) {
                    hideBrandSelection();
                } else {
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void selectData(Brand data) {
                // After the brand is stored, the model picker is opened.
                selectBrand(data);
                openModelSelection();
            }

            @Override
            public Observable<List<Brand>> getData() {
                return brandsBinding.getListObservable();
            }
        };
    }

    public void selectBrand(Brand brand) {
        analytics.log(R.string.DAF_SelectBrand_ItemSelected);

        brandsBinding.getDataHolder().update(brand);
    }

    public void initBrand(Brand brand){
        // Unlike selectBrand, this writes selectedBrand directly, so the data holder's step of
        // opening the model picker does not run; it is used for prefilled device data.
        analytics.log(R.string.DAF_SelectBrand_ItemSelected);

        selectedBrand.updateValue(Optional.ofNullable(brand));
    }

    public Observable<Boolean> getOpenModelSelectionStream() {
        return openModelSelectionStream;
    }

    public void hideModelSelection() {
        openModelSelectionStream.onNext(false);
    }

    public SelectCarModelViewModel getModelsSelectionViewModel(BaseActivity activity, AccessManager accessManager) {
        return new SelectCarModelViewModel(activity, accessManager) {
            @Override
            public void selectData(Model data) {
                selectModel(data);
                openYearSelection();
            }

            @Override
            public Observable<List<Model>> getData() {
                return EditedUserVehicleViewModel.this.getModels();
            }

            @Override
            public void navigateBack() {
                // With a single brand the brand picker was never shown, so back from models during
                // the initial flow leaves the activity instead of revealing it.
                if (initFlow && brandsBinding.isOnlyOneElement()) {
                    getActivity().onBackPressed();
                } else {
                    hideModelSelection();
                }
            }

            @Override
            public int getTitleRes() {
                return R.string.choose_model;
            }
        };
    }

    public void openModelSelection() {
        // The model picker needs a brand to list models, so without one nothing opens.
        if (selectedBrand.getValue().isPresent()) {
            analytics.log(R.string.DAF_SelectModel_ScreenOpened);
            openModelSelectionStream.onNext(true);
        }
    }

    public void selectModel(Model model) {
        analytics.log(R.string.DAF_SelectModel_ItemSelected);

        modelsBinding.getDataHolder().update(model);
    }

    public void openYearSelection() {
        // The year list comes from the selected model, so without a model the dialog is not shown.
        if (modelsBinding.getDataHolder().get() == null) {
            return;
        }

        analytics.log(R.string.DAF_SelectYear_ScreenOpened);

        DmBaseListDialog<Integer> dialog = new DmBaseListDialog<>(getContext(),
                new CarYearAdapter(getContext(), null),
                yearBinding.getListObservable(),
                getContext().getString(R.string.profile_car_text_year_release));

        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<Integer>() {
            @Override
            public void onSelect(Integer selected) {
                analytics.log(R.string.DAF_SelectYear_ItemSelected);

                selectYear(selected);
                dialog.dismiss();

                // Plain add mode needs no device configuration, so it goes straight to mileage.
                if (isAddCarOnly) {
                    openMileageSelection();

                    return;
                }

                // In connect mode the model and year must have a matching configuration before the
                // flow continues.
                String modelId = modelsBinding.getDataHolder().get().getId();

                registerDisposable(getConfiguration(modelId, selected)
                        .subscribeWith(new ProgressSingleDisposableObserver<List<Configuration>>(getBaseActivity(),
                                new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {
                                    @Override
                                    protected void handleFailureResponse(Response errorResponse) {
                                        // A failure response from the server is shown as the
                                        // server-not-responding dialog.
                                        dialogs.showServerNotRespondingDialog();
                                    }
                                }) {
                            @Override
                            public void onSuccess(List<Configuration> configurations) {
                                super.onSuccess(configurations);
                                // No configuration exists for this model and year: the
                                // configuration is cleared, mileage is hidden and the model is
                                // reset so it must be chosen again, and an error dialog is shown.
                                if (configurations.isEmpty()) {
                                    devicePreliminaryFull.setConfiguration(null);
                                    isMileageVisible.set(false);

                                    selectModel(null);
                                    showCarConnectionErrorDialog(CarConnectionError.Type.REGULAR,
                                            R.string.car_connection_not_available_title,
                                            R.string.error_no_configuration,
                                            703);
                                } else {
                                    // The first configuration returned is used.
                                    Configuration configuration = configurations.get(0);

                                    devicePreliminaryFull.setConfiguration(configuration);

                                    isMileageVisible.set(DevicePreliminaryFullExt.isMileageEditable(devicePreliminaryFull));

                                    // When absolute mileage is available the mileage step is
                                    // skipped and the dealer picker opens instead.
                                    if (configuration.isAbsoluteMileageAvailable()) {
                                        openDealerSelection();
                                    } else {
                                        openMileageSelection();
                                    }
                                }
                            }
                        }));
            }


            @Override
            public void onCancel() {
            }
        });

        dialog.show();
    }

    /**
     * Fetches the feedback email first, so the dialog appears only after that request succeeds; it
     * includes the edited car's VIN and the given code.
     */
    protected void showCarConnectionErrorDialog(CarConnectionError.Type type, @StringRes int title, @StringRes int message, int code) {
        registerDisposable(feedbackEmailRepository.getFeedbackEmail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String emailFeedback) {
                        super.onSuccess(emailFeedback);
                        CarConnectionDialogs.createCarConnectionDialog(getContext(), new CarConnectionError(
                                type,
                                getString(title),
                                getString(message),
                                emailFeedback,
                                code,
                                getVin(),
                                null))
                                .show();
                    }
                }));
    }

    public void selectYear(Integer year) {
        // Writes through the year binding's holder into the edited car.
        yearBinding.getDataHolder().update(year);
    }

    public Observable<Boolean> getOpenMileageEditingStream() {
        return openMileageEditingStream;
    }

    public void openMileageSelection() {
        analytics.log(R.string.DAF_InputMileage_Input);

        openMileageEditingStream.onNext(true);
    }

    public void hideMileageSelection() {
        openMileageEditingStream.onNext(false);
    }

    /**
     * A model year of 0 means open-ended: the start becomes 1970 and the end becomes next year.
     * For example, with fromYear 2015, toYear 0 and current year Y, the list runs from Y+1 down to
     * 2015.
     */
    private List<Integer> getYearList(@NonNull Model model) {
        int modelFromYear;
        int modelToYear;
        if (model.getFromYear() == 0) {
            modelFromYear = 1970;
        } else {
            modelFromYear = model.getFromYear();
        }
        if (model.getToYear() == 0) {
            modelToYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        } else {
            modelToYear = model.getToYear();
        }

        return generateYearsList(modelFromYear, modelToYear);
    }

    public void setVin(String vinBinder) {
        // An invalid VIN shows an error dialog and leaves the stored VIN unchanged.
        if (validateVin(vinBinder)) {
            editedUserVehicleDataSource.getValue().setVin(vinBinder);
            editedUserVehicleDataSource.updateValue();
        }
    }


    @Bindable
    public String getDealerName() {
        return selectedDealer.map(DealerBase::getName).orElse(null);
    }

    /**
     * Stores the dealer and then opens the add-car screen. During the initial flow only initFlow
     * is cleared; later choices also close all four pickers.
     */
    public void selectDealer(Dealer dealer) {
        analytics.log(R.string.DAF_SelectDealer_ItemSelected);

        dealersBinding.getDataHolder().update(dealer);

        if (!initFlow) {
            hideBrandSelection();
            hideModelSelection();
            hideMileageSelection();
            hideDealerSelection();
        } else {
            initFlow = false;
        }

        openAddCarScreen();

    }

    public Observable<Boolean> getOpenAddCarScreenStream() {
        return openAddCarScreenStream;
    }

    private void openAddCarScreen() {
        openAddCarScreenStream.onNext(true);
    }

    public Observable<Boolean> getOpenDealerEditingStream() {
        return openDealerEditingStream;
    }

    public void openDealerSelection() {
        // The dealer list is searched by brand, so without a brand nothing opens.
        if (!selectedBrand.getValue().isPresent()) {
            return;
        }

        analytics.log(R.string.DAF_SelectDealer_ScreenOpened);

        openDealerEditingStream.onNext(true);
    }

    public void hideDealerSelection() {
        openDealerEditingStream.onNext(false);
    }

    public ObservableBoolean getBrandActive() {
        return brandActive;
    }

    public ObservableBoolean getModelActive() {
        return modelActive;
    }

    public ObservableBoolean getYearActive() {
        return yearActive;
    }

    public ObservableBoolean getDealerActive() {
        return dealerActive;
    }

    public ObservableBoolean getIsMileageVisible() {
        return isMileageVisible;
    }

    public ObservableBoolean getIsDealerVisible() {
        return dealerVisible;
    }

    @Bindable
    public boolean getYearEditable() {
        // Always false here, which makes getYearLabel mark the year as required.
        return false;
    }

    /**
     * A chosen engine goes through the binding's data holder into the edited car; a cancel changes
     * nothing.
     */
    public void showEnginesDialog() {
        DmBaseListDialog<EngineType> dialog =
                new DmBaseListDialog<>(getContext(),
                        new CarEngineAdapter(getContext(), null),
                        engineTypeBinding.getListObservable(),
                        getContext().getString(R.string.profile_car_text_engine));

        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<EngineType>() {
            @Override
            public void onSelect(EngineType selected) {
                engineTypeBinding.getDataHolder().update(selected);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    @Bindable
    public String getEngineType() {
        // An empty string stands in for a missing engine type, and getTransmissionType does the
        // same.
        return userVehiclesStore.getEditedCurrentCar().getEngineType() != null ? userVehiclesStore.getEditedCurrentCar().getEngineType().getName() : "";
    }

    /**
     * Mirrors showEnginesDialog for transmission types.
     */
    public void showTransmissionsDialog() {
        DmBaseListDialog<TransmissionType> dialog =
                new DmBaseListDialog<>(getContext(),
                        new CarTransmissionAdapter(getContext(), null),
                        transmissionTypeBinding.getListObservable(),
                        getContext().getString(R.string.profile_car_text_gearbox));

        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<TransmissionType>() {
            @Override
            public void onSelect(TransmissionType selected) {
                transmissionTypeBinding.getDataHolder().update(selected);
            }

            @Override
            public void onCancel() {
            }
        });

        dialog.show();
    }

    @Bindable
    public String getTransmissionType() {
        return userVehiclesStore.getEditedCurrentCar().getTransmissionType() != null ? userVehiclesStore.getEditedCurrentCar().getTransmissionType().getName() : "";
    }

    /**
     * An empty VIN is accepted; otherwise it must pass validateVin. Because of short-circuiting,
     * the date check and its dialog run only after the VIN has passed.
     */
    public boolean validateFieldsRequiredToUpdateVehicle() {
        String vin = userVehiclesStore.getEditedCurrentCar().getVin();
        return (Utils.isNullOrEmpty(vin)
                || validateVin(vin))
                && validateDependentDates();
    }

    /**
     * Switches the current car. If the current car has unsaved changes, the user is asked first:
     * yes saves, then switches; no discards the changed flag and switches.
     */
    public void selectUserVehicle(UserVehicle userVehicle, VehicleUpdateListener listener) {
        if (userVehiclesStore.getCurrentCar().isNotNull() && userVehiclesStore.isUserVehicleChanged()) {
            DialogInterface.OnClickListener positiveListener = (dialogInterface, which) -> {
                // When validation fails, its error dialog is shown and the switch does not happen.
                if (validateFieldsRequiredToUpdateVehicle()) {
                    prepareAndUpdate()
                            .subscribe(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                                @Override
                                public void onComplete() {
                                    setUserVehicle(userVehicle, listener);
                                    userVehiclesStore.setUserVehicleChanged(false);
                                }
                            });
                }
            };
            DialogInterface.OnClickListener negativeListener = (dialogInterface, which) -> {
                // The edited values are not saved; only the changed flag is reset.
                setUserVehicle(userVehicle, listener);
                userVehiclesStore.setUserVehicleChanged(false);
            };
            UIUtils.createSubmitAlertDialog(getContext(), getContext().getResources().getString(R.string.is_need_update_car),
                    positiveListener, negativeListener)
                    .show();
        } else {
            setUserVehicle(userVehicle, listener);
            userVehiclesStore.setUserVehicleChanged(false);
        }

    }

    /**
     * Asks whether to save unsaved changes before closing; the listener gets onSuccess after a
     * save or a discard, and onError if the update fails.
     */
    public void close(OperationListener listener) {
        if (userVehiclesStore.isUserVehicleChanged()) {
            // Captured before the dialog opens so the same edited car becomes current after a
            // successful save.
            UserVehicle currentCar = userVehiclesStore.getEditedCurrentCar();
            DialogInterface.OnClickListener positiveListener = (dialogInterface, which) -> {
                if (validateFieldsRequiredToUpdateVehicle()) {
                    prepareAndUpdate()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                                @Override
                                public void onComplete() {
                                    setUserVehicle(currentCar, null);
                                    userVehiclesStore.setUserVehicleChanged(false);
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    if (listener != null) {
                                        listener.onError();
                                    }
                                }
                            });
                }
            };
            DialogInterface.OnClickListener negativeListener = (dialogInterface, which) -> {
                // Declining only resets the changed flag; the edited copy is not restored.
                userVehiclesStore.setUserVehicleChanged(false);
                if (listener != null) {
                    listener.onSuccess();
                }
            };
            UIUtils.createSubmitAlertDialog(getContext(),
                    getContext().getResources().getString(R.string.is_need_update_car), positiveListener, negativeListener)
                    .show();
        } else if (listener != null) {
            listener.onSuccess();
        }

    }

    /**
     * Checks that neither the first-use date nor the last dealer visit falls in a year before the
     * production year, and that the visit is not before first use. The first failure found picks
     * the error message.
     */
    private boolean validateDependentDates() {
        boolean isValid = false;
        @StringRes
        int errorStringResource = 0;

        UserVehicle userVehicle = UserVehiclesStore.getInstance().getEditedCurrentCar();

        Integer startupYear = null;
        Integer lastDealerVisitYear = null;

        // Years are taken from epoch milliseconds through a calendar in the device's default time
        // zone.
        Calendar calendar = new GregorianCalendar();

        if (userVehicle.getDateSold() != null) {
            calendar.setTime(new Date(userVehicle.getDateSold().toInstant().toEpochMilli()));
            startupYear = calendar.get(Calendar.YEAR);
        }

        if (userVehicle.getLastDealerVisitDate() != null) {
            calendar.setTime(new Date(userVehicle.getLastDealerVisitDate().toInstant().toEpochMilli()));
            lastDealerVisitYear = calendar.get(Calendar.YEAR);
        }

        // For example, with production year 2018 and a first-use date in 2017 the startup-year
        // error is chosen; a visit in 2017 with no first-use date gives the visit-year error.
        if (startupYear != null && startupYear < userVehicle.getYear()) {
            errorStringResource = R.string.user_vehicle_startup_year_is_less_than_production_year_error;
        } else if (lastDealerVisitYear != null && lastDealerVisitYear < userVehicle.getYear()) {
            errorStringResource = R.string.user_vehicle_lastdealer_visit_year_is_less_than_production_year_error;
        } else if (userVehicle.getDateSold() != null &&
                userVehicle.getLastDealerVisitDate() != null &&
                userVehicle.getLastDealerVisitDate().toLocalDate()
                        .compareTo(userVehicle.getDateSold().toLocalDate()) < 0) {
            errorStringResource = R.string.user_vehicle_lastdealer_visit_date_is_less_than_startup_date_error;
        } else isValid = true;

        if (!isValid) {

            new MessageErrorDialog(getBaseActivity(), errorStringResource)
                    .show();
        }

        return isValid;

    }

    /**
     * Makes the vehicle current in the store and then tells the listener, if there is one.
     */
    final void setUserVehicle(UserVehicle mUserVehicle, VehicleUpdateListener listener) {

        UserVehiclesStore.getInstance().setCurrentCar(mUserVehicle);

        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Bindable
    public View.OnClickListener getAboutInfoListener() {
        // The click shows an informational message through the error-dialog class.
        return event -> new MessageErrorDialog(getBaseActivity(), R.string.more_about_auto_info)
                .show();
    }

    @Bindable
    public String getOperationDate() {
        if (userVehiclesStore.getEditedCurrentCar().getDateSold() != null) {
            // Dates are converted to UTC before formatting; a missing date shows the default
            // placeholder text.
            return formatRegularDate(userVehiclesStore.getEditedCurrentCar().getDateSold(), ZoneId.of("UTC"));
        } else {
            return getContext().getString(R.string.profile_car_date_default);
        }
    }

    @Bindable
    public String getInspectionDate() {
        if (userVehiclesStore.getEditedCurrentCar().getLastDealerVisitDate() != null) {
            return formatRegularDate(userVehiclesStore.getEditedCurrentCar().getLastDealerVisitDate(), ZoneId.of("UTC"));
        } else {
            return getContext().getString(R.string.profile_car_date_default);
        }
    }

    @Bindable
    public String getCarPhotoUrl() {
        return userVehiclesStore.getEditedCurrentCar().getImage() != null ? userVehiclesStore.getEditedCurrentCar().getImage().getUrl() : null;
    }

    @Bindable
    public String getVin() {
        return userVehiclesStore.getEditedCurrentCar().getVin();
    }

    @Bindable
    public String getCtc() {
        return userVehiclesStore.getEditedCurrentCar().getRegCertNumber();
    }

    @Bindable
    public String getPlateNumber() {
        return userVehiclesStore.getEditedCurrentCar().getLicenseNumber();
    }

    @Bindable
    public boolean getIsMileageEditable() {
        return userVehiclesStore.getEditedCurrentCar().isMileageEditable();
    }

    @Bindable
    public String getYearLabel() {
        String title = getContext().getString(R.string.profile_car_text_year_release);
        // Because getYearEditable returns false, the label always ends with an asterisk.
        if (!getYearEditable()) {
            title += "*";
        }
        return title;
    }

    @Bindable
    public boolean isUserVehicleChanged() {
        return userVehiclesStore.isUserVehicleChanged();
    }

    /**
     * Called for each vehicle emission in the constructor, so every field read from the edited car
     * is refreshed together.
     */
    public void updateUi() {
        notifyPropertyChanged(BR.engineType);
        notifyPropertyChanged(BR.transmissionType);
        notifyPropertyChanged(BR.isMileageEditable);
        notifyPropertyChanged(BR.plateNumber);
        notifyPropertyChanged(BR.vin);
        notifyPropertyChanged(BR.carPhotoUrl);
        notifyPropertyChanged(BR.operationDate);
        notifyPropertyChanged(BR.inspectionDate);
        notifyPropertyChanged(BR.ctc);
    }

    public void onUpdateClick() {
        // Nothing is sent when validation fails; the validators have already shown their error
        // dialog.
        if (validateFieldsRequiredToUpdateVehicle()) {
            updateCar();
        }
    }

    /**
     * The mileage text is written into the edited car in kilometres before the store update, so
     * the typed value is included in what is sent.
     */
    private Completable prepareAndUpdate() {
        parseAndSetMileage(mileage.get());
        return userVehiclesStore.updateCar();
    }

    private void updateCar() {
        registerDisposable(
                prepareAndUpdate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onComplete() {
                                // On success the activity result is set to RESULT_OK and the
                                // changed flag is cleared, refreshing the bound userVehicleChanged
                                // property.
                                super.onComplete();
                                Toast.makeText(getContext(), R.string.message_profile_car_edit_successed, Toast.LENGTH_LONG).show();

                                Intent intent = new Intent();

                                getActivity().setResult(Activity.RESULT_OK, intent);
                                userVehiclesStore.setUserVehicleChanged(false);
                                notifyPropertyChanged(BR.userVehicleChanged);
                            }
                        }));
    }

    /**
     * Writes each text change into one field of the edited car, chosen by key, then publishes the
     * change through the data source.
     */
    private class CarTextWatcher implements TextWatcher {

        private int key;

        CarTextWatcher(int key) {
            this.key = key;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (key) {
                case MILEAGE_CREATION_CODE:
                    Integer mileage = null;
                    if (s.length() > 0) {
                        try {
                            // Unlike parseMileage, non-digits are not stripped, so "1 000" parses
                            // to null. Values above MAX_MILEAGE are clamped, for example 1234567
                            // becomes 999999.
                            mileage = Integer.parseInt(s.toString());
                            if (mileage > MAX_MILEAGE) mileage = MAX_MILEAGE;
                        } catch (NumberFormatException ignored) {

                        }
                    }
                    userVehiclesStore.getEditedCurrentCar().setMileage(mileage);
                    break;
                case GOS_NUMBER_CREATION_CODE:
                    userVehiclesStore.getEditedCurrentCar().setLicenseNumber(s.toString());
                    break;
                case CTC_CREATION_CODE:
                    userVehiclesStore.getEditedCurrentCar().setRegCertNumber(s.toString());
                    break;
            }

            // Publishes the change so isCanBeSaved and the shown vehicle are recomputed.
            userVehiclesStore.getEditedCurrentCarDataSource().updateValue();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Ends the activation: on success a copy of the created car gets the device number, becomes
     * current and opens the proof-of-ownership flow. Errors are mapped to car-connection dialogs.
     */
    private ProgressSingleDisposableObserver<DataForContinueActivation> getAddCarObserver(String deviceNumber) {
        return new ProgressSingleDisposableObserver<DataForContinueActivation>(getBaseActivity(), new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {
            @Override
            protected void handleNotFound(Response errorResponse) {
                // A not-found response is shown as the server-not-responding dialog.
                dialogs.showServerNotRespondingDialog();
            }
        }) {
            @Override
            public void onSuccess(DataForContinueActivation dataForContinueActivation) {
                super.onSuccess(dataForContinueActivation);
                if (deviceNumber != null) {
                    // A deep copy is modified, so the vehicle held in the result is not changed.
                    UserVehicle createdUserVehicle = dataForContinueActivation.userVehicle.getDeepCopy();

                    createdUserVehicle.setDeviceNumber(deviceNumber);

                    vanillaUserVehiclesRepository.setCurrentUserVehicle(createdUserVehicle);

                    router.navigateToWithResult(Screens.PROOF_OF_OWNERSHIP.openProofsProcessScreen(createdUserVehicle, true), Screens.PROOF_OF_OWNERSHIP.getRequestCode());
                } else {
                    Toast.makeText(getContext(), "Can't get device number...", Toast.LENGTH_SHORT).show();
                }
                // The running state is cleared on both the success and the error path so the UI
                // leaves its activation state.
                carActivationRunningState.onNext(false);

            }

            @Override
            public void onError(Throwable e) {
                carActivationRunningState.onNext(false);
                // A configuration error response and a configuration timeout get dedicated
                // dialogs; any other error goes to the default handling.
                if (e instanceof ConfigurationErrorResponse) {
                    onConfigurationErrorResponse((ConfigurationErrorResponse) e);
                } else if (e instanceof CarConfigurationTimeout) {
                    showCarConnectionErrorDialog(CarConnectionError.Type.REGULAR, R.string.activation_is_not_activation_moment, R.string.turn_on_ignition_and_check, 730);
                } else {
                    super.onError(e);
                }
            }
        };
    }

    /**
     * Like showCarConnectionErrorDialog, it waits for the feedback email, then builds the dialog
     * from the server's error and the edited car's VIN.
     */
    protected void onConfigurationErrorResponse(@NonNull ConfigurationErrorResponse response) {
        registerDisposable(feedbackEmailRepository.getFeedbackEmail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String emailFeedback) {
                        super.onSuccess(emailFeedback);
                        CarConnectionDialogs.createCarConnectionDialog(getBaseActivity(),
                                CarConnectionError.from(response.getError(),
                                        emailFeedback,
                                        getVin()))
                                .show();
                    }
                }));
    }

    /**
     * Adds a new vehicle when there is no start vehicle, otherwise updates that vehicle. It then
     * reloads the vehicle list and keeps the returned vehicle.
     */
    private Single<DataForContinueActivation> addCarSingle(String deviceNumber, @NonNull UserVehicle vehicle) {
        Single<UserVehicle> vehicleSingle = startVehicle == null
                ? vanillaUserVehiclesRepository.addVehicle(vehicle.toVehicleCreateForm())
                : vanillaUserVehiclesRepository.updateVehicle(vehicle);

        return vehicleSingle
                .flatMap(created -> Single.zip(Single.just(created),
                                vanillaUserVehiclesRepository.getVehicles(true),
                                (createdVehicle, list) -> createdVehicle))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(created -> startVehicle = created)
                .observeOn(Schedulers.io())
                .map(DataForContinueActivation::new);
    }

    public Observable<Boolean> getCarActivationRunningState() {
        // serialize keeps emissions ordered when onNext is called from different threads.
        return carActivationRunningState.serialize();
    }

    /**
     * Add-only mode validates and creates a plain car. Otherwise it assembles the vehicle from the
     * device data and the pickers, then either adds it directly or configures the device first,
     * depending on the device's configuration state.
     */
    public void connectCar() {
        countTryActivation = 0;
        if (isAddCarOnly) {
            // The brand, model and year checks run first and short-circuit the VIN and date
            // checks, so only one error dialog is shown.
            if (validateFieldsRequiredToAddVehicle() && validateFieldsRequiredToUpdateVehicle()) {
                Dealer dealer = dealersBinding.getDataHolder().get();
                if (dealer != null) {
                    userVehiclesStore.getEditedCurrentCar().setDealer(dealer);
                }
                registerDisposable(userVehiclesStore
                        .addCar()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(buildSingleObserver((UserVehicle createdUserVehicle) -> {
                            userVehiclesStore.setUserVehicleChanged(false);
                            vanillaUserVehiclesRepository.setCurrentUserVehicle(createdUserVehicle);

                            // Add-and-choose returns the new car to the caller under the "car"
                            // extra and finishes; otherwise the app is restarted through
                            // UIUtils.startClearApp.
                            if (isAddAndChoose) {
                                Intent intent = new Intent();
                                intent.putExtra("car", createdUserVehicle);
                                getBaseActivity().setResult(Activity.RESULT_OK, intent);
                                getBaseActivity().finish();
                            } else
                                UIUtils.startClearApp(getContext());
                            Toast.makeText(getContext(), R.string.message_profile_car_add_successed, Toast.LENGTH_LONG).show();
                        }).showProgress()
                                .build()));
            }
        } else {

            String deviceNumber = devicePreliminaryFull.getDeviceNumber();
            String vin = devicePreliminaryFull.getVin();

            String configurationId = devicePreliminaryFull.getConfiguration() != null
                    ? devicePreliminaryFull.getConfiguration().getId()
                    : null;

            String modelId;
            Integer year;
            String dealerId;

            // Editable device data takes the picker values, while locked data takes the device's
            // own model, dealer and year.
            if (devicePreliminaryFull.isVehicleDataEditable()) {
                modelId = modelsBinding.getDataHolder().get() != null
                        ? modelsBinding.getDataHolder().get().getId()
                        : null;
                dealerId = dealersBinding.getDataHolder().get() != null
                        ? dealersBinding.getDataHolder().get().getId()
                        : null;
                year = yearBinding.getDataHolder().get();
            } else {
                modelId = devicePreliminaryFull.getModel().getId();
                dealerId = devicePreliminaryFull.getDealer().getId();
                year = devicePreliminaryFull.getYear();

            }

            // A deep copy is edited, so startVehicle changes only when addCarSingle succeeds.
            UserVehicle userVehicle = startVehicle != null ? startVehicle.getDeepCopy() : new UserVehicle(new Vehicle());

            if (editedUserVehicleDataSource.getValue().getModel() != null) {
                userVehicle.setModel(editedUserVehicleDataSource.getValue().getModel());
            }
            if (editedUserVehicleDataSource.getValue().getYear() != null) {
                userVehicle.setYear(editedUserVehicleDataSource.getValue().getYear());
            }
            userVehicle.setVin(vin);
            // Mileage is copied only when the device allows it to be edited and a mileage is set.
            if (DevicePreliminaryFullExt.isMileageEditable(devicePreliminaryFull) && editedUserVehicleDataSource.getValue().getMileage() != null) {
                userVehicle.setMileage(editedUserVehicleDataSource.getValue().getMileage());
            }
            // The image is copied only when it came from the car itself.
            if (editedUserVehicleDataSource.getValue().getImage() != null && editedUserVehicleDataSource.getValue().isImageFromCar()) {
                userVehicle.setImage(editedUserVehicleDataSource.getValue().getImage());
            }

            if (dealersBinding.getDataHolder().get() != null) {
                userVehicle.setDealerId(dealersBinding.getDataHolder().get().getId());
            }

            if (devicePreliminaryFull.getConfigurationState() == DeviceConfigurationState.CONFIGURED) {
                // An already configured device needs no configuration step; without a model and
                // year nothing is started.
                if (userVehicle.getModel() != null && userVehicle.getYear() != null) {

                    carActivationRunningState.onNext(true);
                    registerDisposable(addCarSingle(deviceNumber, userVehicle)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(e -> carActivationRunningState.onNext(false))
                            .subscribeWith(getAddCarObserver(deviceNumber)));
                }
            } else if (devicePreliminaryFull.getConfigurationState() == DeviceConfigurationState.NEED_CONFIGURATION) {
                // With no configuration yet, one is looked up for the model and year first. An
                // empty result shows the activation error dialog and stops.
                if (configurationId == null) {
                    if (year != null) {
                        registerDisposable(getConfiguration(modelId, year)
                                .subscribeWith(new ProgressSingleDisposableObserver<List<Configuration>>(getBaseActivity(), getAccessManager()) {
                                    @Override
                                    public void onSuccess(List<Configuration> configurations) {
                                        super.onSuccess(configurations);
                                        if (configurations.isEmpty()) {
                                            showCarConnectionErrorDialog(CarConnectionError.Type.REGULAR, R.string.activation_is_not_activation_moment, R.string.turn_on_ignition_and_check, 730);
                                        } else {
                                            Configuration configuration = configurations.get(0);

                                            devicePreliminaryFull.setConfiguration(configuration);
                                            // Configuration goes ahead only when both a VIN and a
                                            // dealer are known; otherwise the lookup result is
                                            // only stored.
                                            if (vin != null && dealerId != null) {
                                                configureDevice(deviceNumber, dealerId, configuration.getId(), year, vin, userVehicle);
                                            }
                                        }
                                    }
                                }));
                    }

                } else {
                    // With a configuration already chosen, configuration starts as soon as the
                    // year, VIN and dealer are all present.
                    if (year != null && vin != null && dealerId != null) {
                        configureDevice(deviceNumber, dealerId, configurationId, year, vin, userVehicle);
                    }
                }
            }

        }
    }


    /**
     * Runs the request on the io scheduler and delivers the configuration items on the main
     * thread.
     */
    protected Single<List<Configuration>> getConfiguration(@NonNull String modelId, @NonNull Integer year) {
        return vehicleConnectRepository.getConfigurationsForSelfConfiguration(modelId, year, null, null)
                .map(ConfigurationResponse::getItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the configuration, then polls the device state every REFRESH_PERIOD seconds (3 s
     * delay, then every 3 s by default) until it reports CONFIGURED, and only then adds the car. A
     * NEED_CONFIGURATION reading ends the chain with CarConfigurationTimeout.
     */
    protected void configureDevice(String deviceNumber, @NonNull String dealerId, @NonNull String configurationId, @NonNull Integer year, @NonNull String vin, UserVehicle userVehicle) {
        carActivationRunningState.onNext(true);
        registerDisposable(vehicleConnectRepository.configureDevice(deviceNumber, dealerId, configurationId, year, vin)
                .andThen((CompletableObserver observer) -> Observable.interval(getDeviceConfigurationRequestDelay(), getDeviceConfigurationRequestPeriod(), TimeUnit.SECONDS)
                        .flatMap(l -> vehicleConnectRepository.getDeviceConfigurationState(deviceNumber).toObservable())
                        .doOnNext(state -> {
                            // Any other state besides these two keeps polling; the filter below
                            // waits for CONFIGURED.
                            if (state == DeviceConfigurationState.NEED_CONFIGURATION) {
                                throw new CarConfigurationTimeout();
                            }
                        })
                        .filter(state -> state == DeviceConfigurationState.CONFIGURED)
                        .firstOrError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(configurationState -> devicePreliminaryFull.setConfigurationState(configurationState))
                        .observeOn(Schedulers.io()).ignoreElement()
                        .subscribe(observer))
                .andThen((SingleObserver<? super DataForContinueActivation> observer) -> addCarSingle(deviceNumber, userVehicle).subscribe(observer))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getAddCarObserver(deviceNumber)));
    }

    public boolean validateMileage(String mileageString) {
        return validateMileage(parseMileage(mileageString));
    }

    /**
     * Accepts 0 to 999999 inclusive; null, which comes from unparseable text, fails.
     */
    private boolean validateMileage(Integer mileage) {
        return mileage != null && mileage >= 0 && mileage <= MAX_MILEAGE;
    }

    /**
     * Valid text is converted to kilometres, stored and shown again in the formatted form. Valid
     * or not, the dealer picker opens next when it is active; otherwise the mileage picker is
     * closed.
     */
    public void setMileage(String mileageBinder) {
        if (validateMileage(mileageBinder)) {
            parseAndSetMileage(mileageBinder);
            editedUserVehicleDataSource.updateValue();
            setMileageText(formatMileage(editedUserVehicleDataSource.getValue().getMileage()));
        }
        if (dealerActive.get()) {
            openDealerSelection();
        } else {
            hideMileageSelection();
        }
    }

    public void setAddCarOnly(boolean addCarOnly) {
        // Both setters also start the initial flow, which changes back navigation and
        // selectDealer.
        isAddCarOnly = addCarOnly;
        initFlow = true;
    }

    public void setAddAndChoose(boolean addAndChoose) {
        isAddAndChoose = addAndChoose;
        initFlow = true;
    }

    /**
     * Requires a brand, then a model with an id, then a year other than null and -1. The first gap
     * shows its message and the method returns false.
     */
    private boolean validateFieldsRequiredToAddVehicle() {
        boolean modelVerified = false;
        if (selectedBrand.getValue().isPresent()) {
            Model tmpModel = userVehiclesStore.getEditedCurrentCar().getModel();

            if (tmpModel != null && tmpModel.getId() != null) {

                Integer yearData = userVehiclesStore.getEditedCurrentCar().getYear();

                if (yearData != null && yearData != -1) {
                    modelVerified = true;
                } else {
                    new MessageErrorDialog(getBaseActivity(), R.string.message_year_is_not_filled).show();
                }
            } else {
                new MessageErrorDialog(getBaseActivity(), R.string.message_model_is_not_filled).show();
            }
        } else {
            new MessageErrorDialog(getBaseActivity(), R.string.message_brand_is_not_filled).show();
        }

        return modelVerified;
    }

    /**
     * Binding Adapters
     */
    @BindingAdapter("makeCTCmask")
    public static void makeCTCmask(@NonNull EditText pEditText, boolean pIsRus) {
        // setFilters replaces any existing input filters with a single all-caps filter; false
        // leaves the field untouched.
        if (pIsRus) {
            pEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        }
    }

    /**
     * Converts the instant to the given zone before formatting; null input returns null.
     */
    private static String formatRegularDate(ZonedDateTime time, ZoneId zoneId) {
        if (time == null) {
            return null;
        }

        return DateFormatUtils.getDate(time.withZoneSameInstant(zoneId));
    }

    private static boolean isVinLengthCorrect(String vin) {
        if (vin == null) {
            return false;
        }

        return vin.length() == VALID_VIN_LENGTH;
    }

    /**
     * Builds years in descending order from toYear down to fromYear; for example (2018, 2020)
     * gives [2020, 2019, 2018], and fromYear greater than toYear gives an empty list.
     */
    private static List<Integer> generateYearsList(int fromYear, int toYear) {
        List<Integer> yearData = new ArrayList<>();

        Integer year = toYear;

        while (year >= fromYear) {
            yearData.add(year);
            year--;
        }

        return yearData;
    }

    private List<Integer> generateYearsList() {
        // A fixed range from 1985 up to the current year.
        return generateYearsList(1985, Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * After lowercasing, the value must be 17 characters, each a digit or a letter a to z other
     * than i, o and q. For example, a 17-character value containing "O" fails.
     */
    public static boolean isVinValid(@NonNull String vin) {
        if (!isVinLengthCorrect(vin)) return false;
        vin = vin.toLowerCase();
        boolean isValid = true;
        for (int i = 0; i < vin.length(); i++) {
            char ch = vin.charAt(i);
            if (!(ch >= '0' && ch <= '9' || (ch >= 'a' && ch <= 'z' &&
                    (ch != 'i' && ch != 'o' && ch != 'q')))) {
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Length is checked before characters so each case gets its own error message.
     */
    private boolean validateVin(String vin) {
        if (!isVinLengthCorrect(vin)) {
            new MessageErrorDialog(getBaseActivity(), R.string.message_profile_car_add_edit_failed_vin_length)
                    .show();
            return false;
        } else if (!isVinValid(vin)) {
            new MessageErrorDialog(getBaseActivity(), R.string.message_profile_car_add_edit_failed_vin)
                    .show();
            return false;
        }

        return true;
    }

    /**
     * Called after the current car has been set.
     */
    public interface VehicleUpdateListener {
        void onSuccess();
    }

    /**
     * close calls onSuccess after a save or a discard and onError when the update fails.
     */
    public interface OperationListener {
        void onSuccess();

        void onError();
    }

    public Observable<EventAttachFile> getEventAttachFile() {
        return attachFilesViewModel.getAttachFileEvents();
    }

    public void openPhotoDialog() {
        attachFilesViewModel.openPhotoSelection();
    }

    /**
     * Only the last attached photo is examined: while it is loading, the loading flag is raised;
     * once it is loaded, its image is uploaded for the vehicle.
     */
    public void addVehiclePhoto(List<AttachedPhoto> attachedPhotos) {
        if (attachedPhotos != null && !attachedPhotos.isEmpty()) {
            AttachedPhoto photo = attachedPhotos.get(attachedPhotos.size() - 1);
            if (photo.isPhotoLoading()) {
                photoLoadingSubject.onNext(true);
            } else {
                // A photo whose upload failed stays in the list without an image: the car keeps its own.
                if (photo.isPhotoLoaded()) {
                    userVehiclesStore.uploadVehicleImage(photo);
                }
                photoLoadingSubject.onNext(false);
            }
        }
    }

    /**
     * Both getters return REFRESH_PERIOD; subclasses can override them to change the poll timing
     * in configureDevice.
     */
    protected int getDeviceConfigurationRequestDelay(){
        return REFRESH_PERIOD;
    }

    protected int getDeviceConfigurationRequestPeriod(){
        return REFRESH_PERIOD;
    }

    /**
     * Wraps the vehicle created by addCarSingle and passes it to getAddCarObserver.
     */
    private static class DataForContinueActivation {

        public UserVehicle userVehicle;

        public DataForContinueActivation(UserVehicle userVehicle) {
            this.userVehicle = userVehicle;
        }

    }
}
