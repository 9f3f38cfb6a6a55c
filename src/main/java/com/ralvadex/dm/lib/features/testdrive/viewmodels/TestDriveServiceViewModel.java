/*
 * Runs the step-by-step test-drive booking flow and also the read-only view of an existing
 * booking. In create mode, initCreator builds a TestDriveRegistrationRecord from the init state's
 * vehicle and dealer ids. The user's brand, car, dealer and timeslot choices are then written into
 * the shared serviceRecord, and each choice is followed by goToNextStep. enroll then sends the
 * request to the services repository. In view mode, initViewer loads a saved request and converts
 * it through the same createRecordByRequest, and erase can cancel and delete it. Records pushed on
 * serviceRecordSubj re-evaluate the bound time label, and showState turns step names into router
 * navigation.
 */
package com.ralvadex.dm.lib.features.testdrive.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.CatalogType;
import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DepartmentType;
import com.melvitec.sdk.model.Request;
import com.melvitec.sdk.model.RequestState;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.TestDriveCreateRequest;
import com.melvitec.sdk.model.TestDriveRequest;
import com.melvitec.sdk.model.TimeSlotsShowType;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.sys.OnBackPressedHandler;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.EmployeeUtils;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.services.viewmodels.DealerBasedServiceViewModel;
import com.ralvadex.dm.lib.features.testdrive.model.TestDriveRegistrationRecord;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

/**
 * The InitState type parameter supplies the optional preset vehicle and dealer ids, and the record
 * type collects the user's choices as the steps run.
 */
public class TestDriveServiceViewModel extends DealerBasedServiceViewModel<com.ralvadex.dm.lib.features.testdrive.model.InitState, TestDriveRegistrationRecord> implements OnBackPressedHandler {
    private final Analytics analytics;
    private final MainRouter router;
    private final ServicesRepositoryRx servicesRepository;
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    private final VanillaDealersRepository dealersRepository;
    private final ValuesFormatter formatter;

    /**
     * These step names double as the state strings passed to showState. DEALER has no case of its
     * own there, so the base class handles it.
     */
    public final static String BRAND = "brand";
    public final static String CAR = "car";
    public final static String CAR_DETAILS = "car_details";
    public final static String DEALER = "dealer";
    public final static String DATE = "date";

    @Inject
    public TestDriveServiceViewModel(BaseActivity currentActivity,
                                     AccessManager accessManager,
                                     Analytics analytics,
                                     MainRouter router,
                                     ServicesRepositoryRx servicesRepository,
                                     ServicesStore servicesStore,
                                     VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
                                     VanillaDealersRepository dealersRepository,
                                     ValuesFormatter formatter) {
        super(currentActivity, accessManager, servicesStore, vanillaDictionariesRepository);
        this.analytics = analytics;
        this.router = router;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.servicesRepository = servicesRepository;
        this.dealersRepository = dealersRepository;
        this.formatter = formatter;
        // Any record pushed on the subject re-evaluates the bindable time property. This happens
        // for records published by initCreator, initViewer, selectBrand, selectCatalogVehicle and
        // selectDealer.
        registerDisposable(serviceRecordSubj.subscribe((r) -> notifyPropertyChanged(BR.time)));
    }

    @Override
    protected void showState(String state) {
        // Each flow state maps to a router key. Any unrecognised state, including DEALER and the
        // final step names, falls through to the base class.
        switch (state) {
            case BRAND: {
                router.navigateTo("KEY_BRAND");
                break;
            }
            case CAR: {
                router.navigateTo("KEY_CARS");
                break;
            }
            case CAR_DETAILS: {
                // The details screen receives the chosen vehicle in a bundle under
                // CATALOG_VEHICLE. With no vehicle chosen, this state triggers no navigation.
                if (serviceRecord.getCatalogVehicle() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CATALOG_VEHICLE", serviceRecord.getCatalogVehicle());
                    router.replaceScreen(new ScreenStruct("KEY_CAR_DETAILS", bundle));
                }
                break;
            }
            case DATE: {
                router.navigateTo("KEY_TIME");
                break;
            }
            default: {
                super.showState(state);
            }
        }
    }

    @Override
    public void initCreator(@NonNull com.ralvadex.dm.lib.features.testdrive.model.InitState state) {
        super.initCreator(state);
        // Data is marked loaded at once, and the loading registration state is reported while the
        // record is assembled in the background.
        setDataLoaded(true);
        registrationStateSubj.onNext("loading");
        TestDriveRequest request = new TestDriveRequest();
        request.setVehicleId(state.getCatalogVehicleId());
        request.setDealerId(state.getDealerId());
        // The request carries only the vehicle and dealer ids, so the resulting record has no
        // salesman, times or show type. The brands are fetched for the same dealer and combined
        // with the record.
        registerDisposable(Single.just(request)
                .flatMap(this::createRecordByRequest)
                .zipWith(vanillaDictionariesRepository.getBrandsForSpecifiedTypeCatalogVehicle(CatalogType.TEST_DRIVE, state.getDealerId()),
                        (testDriveRegistrationRecord, brands) -> {
                            // A brand is preset only when exactly one is available, for example a
                            // list of size 1 gives brands.get(0). Zero or several brands leave it
                            // null, so the brand step still asks the user.
                            testDriveRegistrationRecord.setBrand(brands.size() == 1 ? brands.get(0) : null);
                            return testDriveRegistrationRecord;
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<TestDriveRegistrationRecord>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(TestDriveRegistrationRecord record) {
                        super.onSuccess(record);
                        // The flow advances only after the record is stored and published, so the
                        // first step already sees the preset vehicle, dealer and brand.
                        serviceRecord = record;
                        serviceRecordSubj.onNext(serviceRecord);
                        goToNextStep();
                    }
                }));
    }

    @Override
    protected TestDriveRegistrationRecord getNewServiceRecord() {
        return new TestDriveRegistrationRecord();
    }

    @Override
    protected void erase() {
        // Deletion applies only to an existing request opened for viewing. In create mode, or
        // without a service id, nothing happens.
        if (isViewOnly && getServiceId() != null) {
            Completable completable;
            // A request that is cancelled or done is deleted directly and the service history is
            // reloaded. The reload counts as finished only when its observable completes.
            if (isCompleted.get()) {
                completable = servicesRepository.deleteRequests(getObjectForDelete(getServiceId()))
                        .andThen((CompletableSource) observer ->
                                TestDriveServiceViewModel.this.servicesStore.getServiceHistoryDataSource().reloadData()
                                        .ignoreElements().subscribe(observer));
            } else {
                // A request that is still open is cancelled on the server first, then deleted,
                // then the history is reloaded, in that order.
                completable = servicesRepository.cancelTestdriveRequest(getServiceId())
                        .andThen(servicesRepository.deleteRequests(getObjectForDelete(getServiceId()))
                                .andThen((CompletableSource) observer ->
                                        TestDriveServiceViewModel.this.servicesStore.getServiceHistoryDataSource().reloadData().ignoreElements().subscribe(observer)));
            }
            registerDisposable(completable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The registration flow is stopped only after the whole chain
                            // completes successfully.
                            registrationStateSubj.onNext("stop");
                        }
                    }));
        }
    }

    @Override
    public void onBack() {
        analytics.log(R.string.TestDrive_CheckDetails_BackButtonPushed);
        super.onBack();
    }

    protected Single<TestDriveRegistrationRecord> createRecordByRequest(TestDriveRequest request) {
        // The three lookups run as one zip, and each has its own fallback so the zip does not
        // fail. A vehicle error gives an empty Optional, a dealer error gives a blank Dealer, and
        // a salesman error gives EmployeeUtils.NULL. A missing id skips its lookup and uses the
        // same fallback value, and the salesman lookup needs both the dealer id and the salesman
        // id.
        return Single.zip(
                Single.just(request),
                (request.getVehicleId() != null) ?
                        vanillaDictionariesRepository.getCatalogVehicleInfo(CatalogType.TEST_DRIVE, request.getVehicleId())
                                .map(info -> {
                                    CatalogVehicle vehicle = new CatalogVehicle();
                                    vehicle.setId(info.getId());
                                    vehicle.setCurrencySymbol(info.getCurrencySymbol());
                                    vehicle.setDealersCount(info.getDealersCount());
                                    vehicle.setName(info.getName());
                                    vehicle.setPrice(info.getPrice());
                                    // Only the first thumbnail is kept, and a null or empty
                                    // thumbnail list leaves the vehicle without one.
                                    if (info.getThumbnails() != null && !info.getThumbnails().isEmpty()) {
                                        vehicle.setThumbnail(info.getThumbnails().get(0));
                                    }
                                    return vehicle;
                                })
                                .map(Optional::ofNullable)
                                .onErrorReturn(throwable -> Optional.empty()) :
                        Single.just(Optional.<CatalogVehicle>empty()),
                (request.getDealerId() != null) ?
                        dealersRepository.getDealer(request.getDealerId())
                                .onErrorReturn(throwable -> new Dealer()) :
                        Single.just(new Dealer()),
                (request.getDealerId() != null && request.getSalesmanId() != null) ?
                        dealersRepository.getDealerDepartments(request.getDealerId())
                                .map(departments -> EmployeeUtils.findEmployee(departments, DepartmentType.SALESMAN, request.getSalesmanId()))
                                .onErrorReturn(throwable -> EmployeeUtils.NULL) :
                        Single.just(EmployeeUtils.NULL),
                (testDriveRequest, optionalCatalogVehicle, dealer, salesman) -> {
                    TestDriveRegistrationRecord record = new TestDriveRegistrationRecord();
                    if (optionalCatalogVehicle.isPresent()) {
                        record.setCatalogVehicle(optionalCatalogVehicle.get());
                    }
                    // The placeholder dealer from a failed or skipped lookup is filtered here, so
                    // the record's dealer stays unset.
                    if (!DealerExt.isNull(dealer)) {
                        record.setDealer(dealer);
                    }
                    if (!EmployeeUtils.isNULL(salesman)) {
                        record.setSalesman(salesman);
                    }
                    // Server times are moved to the dealer's offset while keeping the same
                    // instant. For example, 07:00Z with a utcDiff of 3 becomes 10:00+03:00, and
                    // without a dealer the times are dropped.
                    if (testDriveRequest.getDateStart() != null && record.getDealer() != null) {
                        record.setBegin(testDriveRequest.getDateStart().toOffsetDateTime()
                                .withOffsetSameInstant(ZoneOffset.ofHours(record.getDealer().getUtcDiff())));
                    }
                    if (testDriveRequest.getDateEnd() != null && record.getDealer() != null) {
                        record.setEnd(testDriveRequest.getDateEnd().toOffsetDateTime()
                                .withOffsetSameInstant(ZoneOffset.ofHours(record.getDealer().getUtcDiff())));
                    }
                    // The show type is copied only when a dealer was resolved, matching the begin
                    // and end conditions above.
                    if (testDriveRequest.getShowType() != null && record.getDealer() != null) {
                        record.setShowType(testDriveRequest.getShowType());
                    }
                    return record;
                }
        );
    }

    @Override
    public void initViewer(String serviceId) {
        super.initViewer(serviceId);
        // The view stays in the not-loaded state until the converted record arrives in onSuccess.
        setDataLoaded(false);
        registerDisposable(servicesRepository.getTestdriveRequest(serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(request -> {
                    // isCompleted decides which branch erase takes, so it must be set before the
                    // record is shown.
                    isCompleted.set(request.getStatus() == RequestState.CANCELLED || request.getStatus() == RequestState.DONE);
                    status.set(getFormattedStatus(request.getStatus()));
                })
                .flatMap(this::createRecordByRequest)
                .subscribeWith(new DefaultDisposableSingleObserver<TestDriveRegistrationRecord>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(TestDriveRegistrationRecord record) {
                        super.onSuccess(record);
                        serviceRecord = record;
                        serviceRecordSubj.onNext(serviceRecord);
                        setDataLoaded(true);
                    }
                }));
    }

    @Override
    public void share() {
    }

    @Bindable
    public CharSequence getTime() {
        // The formatter builds the label from the stored begin, end and show type. A non-empty
        // label gets the dealer's UTC offset appended in the secondary text colour, and a null or
        // empty label is returned unchanged.
        String timeLabel = formatter.formatTimeslots(serviceRecord.getBegin(), serviceRecord.getEnd(), serviceRecord.getShowType());
        if (Utils.isNotNullAndEmpty(timeLabel)) {
            int color = ContextCompat.getColor(getContext(), R.color.txt_secondary);
            return DealerExt.getUTCOffset(serviceRecord.getDealer(), timeLabel, color);
        } else {
            return timeLabel;
        }
    }


    /**
     * The slot is stored as given, and enroll later uses only its date, hour and minute fields.
     */
    public void selectTimeslot(OffsetDateTime start, OffsetDateTime end, TimeSlotsShowType showType) {
        serviceRecord.setBegin(start);
        serviceRecord.setEnd(end);
        serviceRecord.setShowType(showType);
        goToNextStep();
    }

    public void selectBrand(Brand brand) {
        serviceRecord.setBrand(brand);
        serviceRecordSubj.onNext(serviceRecord);
        goToNextStep();
    }

    public void selectCatalogVehicle(CatalogVehicle catalogVehicle) {
        serviceRecord.setCatalogVehicle(catalogVehicle);
        serviceRecordSubj.onNext(serviceRecord);
        goToNextStep();
    }

    public Observable<List<CatalogVehicle>> getTestDriveCars() {
        // Without a chosen brand, an empty list is emitted and the repository is not called. The
        // dealer id filter is passed only when a dealer is set, otherwise null, and the query is
        // subscribed on the IO scheduler.
        return (serviceRecord.getBrand() != null) ?
                vanillaDictionariesRepository.getAllCatalogsSpecifiedTypeForBrand(
                        CatalogType.TEST_DRIVE,
                        serviceRecord.getBrand().getId(),
                        serviceRecord.getDealer() != null ? serviceRecord.getDealer().getId() : null)
                        .subscribeOn(Schedulers.io())
                        .toObservable() :
                Observable.just(new ArrayList<>());
    }

    @Override
    public void selectDealer(Dealer dealer) {
        serviceRecord.setDealer(dealer);
        serviceRecordSubj.onNext(serviceRecord);
        goToNextStep();
    }


    public void enroll() {
        // Viewers cannot submit. The send action is disabled here and re-enabled only by onError
        // or by the final step running again.
        if (isViewOnly) return;
        analytics.log(R.string.TestDrive_CheckDetails_EnrollButtonPushed);
        setSendRequestActive(false);

        TestDriveCreateRequest request = new TestDriveCreateRequest();
        // The method expects a chosen vehicle, dealer, begin and end, since each is dereferenced
        // without a null check.
        request.setVehicleId(serviceRecord.getCatalogVehicle().getId());
        request.setDealerId(serviceRecord.getDealer().getId());

        // The selected wall-clock times are interpreted in the dealer's UTC offset
        OffsetDateTime begin = serviceRecord.getBegin();
        // Only the wall-clock fields are kept, seconds and nanos are zeroed, and they are placed
        // in the dealer's offset. For example, 10:00 at +00:00 with a utcDiff of 3 becomes 10:00
        // at UTC+03:00, not 13:00.
        ZonedDateTime beginData = ZonedDateTime.of(begin.getYear(), begin.getMonth().getValue(),
                begin.getDayOfMonth(), begin.getHour(), begin.getMinute(), 0, 0,
                ZoneId.ofOffset("UTC", ZoneOffset.ofHours((int) serviceRecord.getDealer().getUtcDiff())));
        OffsetDateTime end = serviceRecord.getEnd();
        ZonedDateTime endData = ZonedDateTime.of(end.getYear(), end.getMonth().getValue(),
                end.getDayOfMonth(), end.getHour(), end.getMinute(), 0, 0,
                ZoneId.ofOffset("UTC", ZoneOffset.ofHours((int) serviceRecord.getDealer().getUtcDiff())));

        // withFixedOffsetZone replaces the UTC-prefixed zone id with the plain offset before the
        // request is sent.
        request.setDateStart(beginData.withFixedOffsetZone());
        request.setDateEnd(endData.withFixedOffsetZone());

        // A salesman is sent only when the stored employee belongs to the SALESMAN department.
        if (serviceRecord.getSalesman() != null && serviceRecord.getSalesman().getDepartmentType() == DepartmentType.SALESMAN) {
            request.setSalesmanId(serviceRecord.getSalesman().getId());
        }

        // Steps run strictly in order: create the request, wait for the first reloaded history
        // item, then notify about dealer favourites. The flow advances only after all three
        // succeed.
        registerDisposable(servicesRepository.createTestdriveRequest(request)
                .ignoreElement()
                .andThen(servicesStore.getServiceHistoryDataSource().reloadData().firstOrError().ignoreElement())
                .andThen(Completable.fromAction(dealersRepository::notifyDealersFavoritesChanged))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        goToNextStep();
                    }

                    // On any failure in the chain, the send action is re-enabled so the user can
                    // retry.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        setSendRequestActive(true);
                    }
                }));
    }

    public void stop() {
        registrationStateSubj.onNext("stop");
    }

    public void next() {
        goToNextStep();
    }

    @Override
    protected List<ServiceStep> createSteps() {
        // The order of this list is the order of the flow: brand, car, car details, dealer, time,
        // then the "result" and "success" steps.
        List<ServiceStep> steps = new ArrayList<>();
        steps.add(createSelectBrandStep());
        steps.add(createSelectTestDriveCar());
        steps.add(new ServiceStep(CAR_DETAILS));
        steps.add(createDealerStep());
        steps.add(createSelectTimeStep());
        steps.add(createFinalStep());
        steps.add(createResultStep());
        return steps;
    }

    protected ServiceStep createResultStep() {
        return new ServiceStep("success");
    }

    protected ServiceStep createFinalStep() {
        // Each time this step runs, it re-enables the send action that enroll disables.
        return new ServiceStep("result") {
            @Override
            public void run() {
                super.run();
                setSendRequestActive(true);
            }
        };
    }

    protected ServiceStep createSelectTimeStep() {
        return new ServiceStep(DATE) {
            @Override
            public void clear() {
                // Clearing the step drops both ends of the slot, but the show type is kept.
                serviceRecord.setBegin(null);
                serviceRecord.setEnd(null);
            }
        };
    }

    protected ServiceStep createSelectTestDriveCar() {
        return new ServiceStep(CAR) {
            @Override
            public boolean needRun() {
                // The car step is needed only when the init state did not preset a vehicle.
                return initState.getCatalogVehicleId() == null;
            }

            @Override
            public void clear() {
                serviceRecord.setCatalogVehicle(null);
            }
        };
    }

    protected ServiceStep createSelectBrandStep() {
        return new ServiceStep(BRAND) {
            @Override
            public boolean needRun() {
                // The brand step is skipped when a vehicle was preset or a brand is already set,
                // for example when initCreator found exactly one brand.
                return initState.getCatalogVehicleId() == null && serviceRecord.getBrand() == null;
            }

            @Override
            public void clear() {
                serviceRecord.setBrand(null);
            }
        };
    }

    protected List<Request> getObjectForDelete(String serviceId) {
        // The delete call takes a list, so the single id is wrapped together with the TEST_DRIVE
        // request type.
        return Collections.singletonList(new Request(serviceId, RequestType.TEST_DRIVE));
    }
}
