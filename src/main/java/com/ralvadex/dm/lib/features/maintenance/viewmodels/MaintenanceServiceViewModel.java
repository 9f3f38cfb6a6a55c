/*
 * Drives the maintenance-booking flow for a vehicle at a dealer, and also shows, cancels or
 * deletes an existing booking. The creator path (initCreator) and the viewer path (initViewer)
 * both build their MaintenanceServiceRecord through createRecordByRequest, which combines vehicle,
 * dealer, serviceman and maintenance-grid lookups. User actions change the shared serviceRecord,
 * re-emit it on serviceRecordSubj so the bindable properties refresh, and publish state keys on
 * registrationStateSubj. showState maps those keys to router screens. sendRequest turns the chosen
 * timeslot into the dealer's UTC offset, posts the booking and then reloads the service history.
 */
package com.ralvadex.dm.lib.features.maintenance.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DepartmentType;
import com.melvitec.sdk.model.EmployeeResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.EmployeeType;
import com.melvitec.sdk.model.MaintenanceCreateRequest;
import com.melvitec.sdk.model.MaintenanceGrid;
import com.melvitec.sdk.model.MaintenanceGridItem;
import com.melvitec.sdk.model.MaintenanceRequest;
import com.melvitec.sdk.model.Request;
import com.melvitec.sdk.model.RequestState;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.TimeSlotsShowType;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.EmployeeUtils;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.maintenance.model.InitState;
import com.ralvadex.dm.lib.features.maintenance.model.MaintenanceServiceRecord;
import com.ralvadex.dm.lib.features.maintenance.model.ServiceListInfo;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.services.viewmodels.UserVehicleBasedServiceViewModel;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class MaintenanceServiceViewModel extends UserVehicleBasedServiceViewModel<InitState, MaintenanceServiceRecord> {

    private final MainRouter router;
    private final ServicesRepositoryRx servicesRepository;
    private final VanillaDealersRepository dealersRepository;
    /**
     * Held here as well as passed to the superclass, because createRecordByRequest uses it
     * directly for its vehicle and grid lookups.
     */
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final EmployeesRepositoryRx employeesRepository;
    private final ValuesFormatter formatter;
    private final Analytics analytics;
    private final NscIdProvider nscIdProvider;

    /**
     * The constants below are the state keys published on registrationStateSubj; showState turns
     * each one into a router screen key.
     */
    @SuppressWarnings("WeakerAccess")
    public static final String DEALER = "dealer";

    @SuppressWarnings("WeakerAccess")
    public static final String EMPLOYEE = "employee";

    @SuppressWarnings("WeakerAccess")
    public static final String DATE = "date";

    @SuppressWarnings("WeakerAccess")
    public static final String MAINTENANCE_TYPE = "maintenance_type";

    @SuppressWarnings("WeakerAccess")
    public static final String DETAILS = "details";

    @Inject
    public MaintenanceServiceViewModel(BaseActivity baseActivity,
                                       AccessManager accessManager,
                                       MainRouter router,
                                       AttachmentViewModel attachmentViewModel,
                                       VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                                       ServicesStore servicesStore,
                                       ServicesRepositoryRx servicesRepository,
                                       VanillaDealersRepository dealersRepository,
                                       EmployeesRepositoryRx employeesRepository,
                                       VanillaDictionariesRepositoryRx dictionariesRepository,
                                       NscIdProvider nscIdProvider,
                                       Analytics analytics,
                                       ValuesFormatter formatter) {
        // The superclass receives only six of the dependencies; the rest are kept in this class's
        // own fields.
        super(baseActivity, accessManager, attachmentViewModel, userVehiclesRepository, servicesStore, dictionariesRepository);
        this.router = router;
        this.servicesRepository = servicesRepository;
        this.dealersRepository = dealersRepository;
        this.userVehiclesRepository = userVehiclesRepository;
        this.employeesRepository = employeesRepository;
        this.analytics = analytics;
        this.nscIdProvider = nscIdProvider;
        this.formatter = formatter;

        // Each record emission refreshes the two bindable properties derived from serviceRecord,
        // so the timeslot and maintenance-type labels follow every change.
        registerDisposable(serviceRecordSubj.subscribe(r -> {
            notifyPropertyChanged(BR.registrationTime);
            notifyPropertyChanged(BR.maintenanceType);
        }));
    }

    @Override
    protected void showState(String state) {
        // Any key not listed here, for example "loading" or "stop", is passed to the superclass.
        switch (state) {
            case DEALER:
                router.navigateTo("KEY_DEALER");
                break;
            case EMPLOYEE:
                router.navigateTo("KEY_EMPLOYEE");
                break;
            case DATE:
                router.navigateTo("KEY_TIME");
                break;
            case MAINTENANCE_TYPE:
                router.navigateTo("KEY_TYPE");
                break;
            case DETAILS:
                // The details screen is the only one that also logs an analytics event before
                // navigating.
                analytics.log(R.string.Maintenance_MaintenanceDetails_ScreenOpened);
                router.navigateTo("KEY_DETAILS");
                break;
            default:
                super.showState(state);
                break;
        }
    }

    @Override
    protected MaintenanceServiceRecord getNewServiceRecord() {
        return new MaintenanceServiceRecord();
    }


    @Override
    protected void erase() {
        // Does something only in view mode with a known service id; otherwise the call is ignored.
        if (isViewOnly && getServiceId() != null) {
            Completable completable;
            // A completed request (cancelled or done, as set in initViewer) is only deleted. A
            // pending one is cancelled first and then deleted. Both chains then reload the service
            // history and complete only when that reload stream completes.
            if (isCompleted.get()) {
                completable = servicesRepository.deleteRequests(getObjectForDelete(getServiceId()))
                        .andThen((CompletableSource) obs -> servicesStore.getServiceHistoryDataSource()
                                .reloadData()
                                .ignoreElements()
                                .subscribe(obs));
            } else {
                completable = servicesRepository.cancelMaintenanceRequest(getServiceId())
                        .andThen(servicesRepository.deleteRequests(getObjectForDelete(getServiceId()))
                                .andThen((CompletableSource) obs -> servicesStore.getServiceHistoryDataSource()
                                        .reloadData()
                                        .ignoreElements()
                                        .subscribe(obs)));
            }

            // Runs on the main thread and shows progress; after success it publishes "stop" to
            // close the flow.
            registerDisposable(completable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            registrationStateSubj.onNext("stop");
                        }
                    }));
        }
    }

    /**
     * Overload for records with no maintenance-grid item id, used by the viewer path.
     */
    protected Single<MaintenanceServiceRecord> createRecordByRequest(MaintenanceRequest request) {
        return createRecordByRequest(request, null);
    }

    /**
     * @param maintenanceGridItemId id of the vehicle's maintenance grid item
     */
    protected Single<MaintenanceServiceRecord> createRecordByRequest(MaintenanceRequest request, @Nullable String maintenanceGridItemId) {
        // Five lookups are started and joined by zip below. Most of them fall back to null objects
        // or an empty Optional on error, so the zip can still emit. The getVehicles branch has no
        // such fallback, so an error there reaches the subscriber.
        Single<MaintenanceRequest> requestObs = Single.just(request);
        Single<UserVehicle> userVehicleObs;
        // Picks the vehicle by the request's vehicle id. If there is none but a grid item id was
        // passed, it takes the first connected vehicle; otherwise it uses UserVehicle.NULL.
        if (request.getVehicleId() != null) {
            userVehicleObs = userVehiclesRepository.getVehicle(request.getVehicleId()).onErrorReturn(err -> UserVehicle.NULL);
        } else if (maintenanceGridItemId != null) {
            userVehicleObs = userVehiclesRepository.getVehicles()
                    .map(vehicles -> {
                        for (UserVehicle vehicle : vehicles) {
                            if (vehicle.isConnected()) {
                                return vehicle;
                            }
                        }
                        return UserVehicle.NULL;
                    });
        } else {
            userVehicleObs = Single.just(UserVehicle.NULL);
        }

        Single<Dealer> dealerObs;
        if (request.getDealerId() != null) {
            dealerObs = dealersRepository.getDealer(request.getDealerId()).onErrorReturn(err -> new Dealer());
        } else {
            dealerObs = Single.just(new Dealer());
        }

        Single<EmployeeSearchItem> employeeObs;

        // A serviceman can be resolved only with both a dealer id and a serviceman id; it is
        // searched among that dealer's SERVICEMAN department.
        if (request.getDealerId() != null && request.getServicemanId() != null) {
            employeeObs = dealersRepository.getDealerDepartments(request.getDealerId())
                    .map(empList -> EmployeeUtils.findEmployee(empList, DepartmentType.SERVICEMAN, request.getServicemanId()))
                    .onErrorReturn(err -> EmployeeUtils.NULL);
        } else {
            employeeObs = Single.just(EmployeeUtils.NULL);
        }

        Single<Optional<MaintenanceGridItem>> serviceListInfoObs;

        // Loads the grid for the vehicle's model and the national sales company id, then matches
        // the request's service id against the item ids; no match gives an empty Optional.
        if (request.getServiceId() != null && request.getVehicleId() != null) {
            serviceListInfoObs = userVehiclesRepository.getVehicle(request.getVehicleId())
                    .flatMap(vehicle -> servicesRepository.getMaintenanceGrid(vehicle.getModel().getId(), nscIdProvider.getNationalSalesCompanyId()))
                    .flatMap(maintenanceGrid -> {
                        for (MaintenanceGridItem item : maintenanceGrid.getResult()) {
                            if (request.getServiceId().equals(item.getId())) {
                                return Single.just(Optional.of(item));
                            }
                        }

                        return Single.just(Optional.empty());
                    });

        } else if (maintenanceGridItemId != null) {
            // Creator path: the grid of the first connected vehicle is searched for the given item
            // id. If no vehicle is connected, the error is turned into an empty Optional.
            serviceListInfoObs = userVehiclesRepository.getVehicles()
                    .flatMap(vehicles -> {
                        for (UserVehicle vehicle : vehicles) {
                            if (vehicle.isConnected()) {
                                return servicesRepository.getMaintenanceGrid(vehicle.getModel().getId(), nscIdProvider.getNationalSalesCompanyId());
                            }
                        }
                        return Single.error(new IllegalStateException("There is any connected vehicle"));
                    })
                    .flatMap(maintenanceGrid -> {
                        for (MaintenanceGridItem item : maintenanceGrid.getResult()) {
                            if (item.getId().equals(maintenanceGridItemId)) {
                                return Single.just(Optional.of(item));
                            }
                        }

                        return Single.just(Optional.<MaintenanceGridItem>empty());
                    })
                    .onErrorReturnItem(Optional.empty());
        } else {
            serviceListInfoObs = Single.just(Optional.empty());
        }

        // Emits only after all five sources have emitted; serviceListInfoObs gets a second
        // empty-Optional fallback here for the vehicle-id branch, which has none of its own.
        return Single.zip(requestObs, userVehicleObs, dealerObs, employeeObs,
                serviceListInfoObs.onErrorReturnItem(Optional.empty()),
                (req, userVehicle, dealer, employee, serviceListInfo) -> {
                    MaintenanceServiceRecord serviceRecord = new MaintenanceServiceRecord();
                    // Null objects are not copied into the record, so the matching record fields
                    // stay null.
                    if (!userVehicle.isNull()) {
                        serviceRecord.setUserVehicle(userVehicle);
                    }
                    if (!DealerExt.isNull(dealer)) {
                        serviceRecord.setDealer(dealer);
                    }
                    if (!EmployeeUtils.isNULL(employee)) {
                        serviceRecord.setEmployee(employee);
                    }

                    // Times are shifted to the dealer's offset while keeping the same instant, and
                    // only when a dealer was found. Example: a start of 10:00Z with a utcDiff of 3
                    // becomes 13:00+03:00.
                    if (req.getDateStart() != null && serviceRecord.getDealer() != null) {
                        serviceRecord.setBegin(req.getDateStart().toOffsetDateTime().withOffsetSameInstant(ZoneOffset.ofHours(serviceRecord.getDealer().getUtcDiff())));
                    }
                    if (req.getDateEnd() != null && serviceRecord.getDealer() != null) {
                        serviceRecord.setEnd(req.getDateEnd().toOffsetDateTime().withOffsetSameInstant(ZoneOffset.ofHours(serviceRecord.getDealer().getUtcDiff())));
                    }

                    // The timeslot show type is kept only together with a dealer, like the times
                    // above.
                    if (req.getShowType() != null && serviceRecord.getDealer() != null) {
                        serviceRecord.setShowType(req.getShowType());
                    }

                    if (serviceListInfo.isPresent()) {
                        MaintenanceGridItem item = serviceListInfo.get();
                        ServiceListInfo serviceInfo = new ServiceListInfo();
                        serviceInfo.id = item.getId();
                        // A null mileage or month count from the grid becomes 0 in
                        // ServiceListInfo.
                        serviceInfo.mileageEnd = item.getMileageEnd() == null ? 0 : item.getMileageEnd();
                        serviceInfo.mileageStart = item.getMileageStart() == null ? 0 : item.getMileageStart();
                        serviceInfo.monthCount = item.getMonthCount() == null ? 0 : item.getMonthCount();
                        serviceInfo.name = item.getName();
                        serviceInfo.number = String.valueOf(item.getNumber());

                        serviceRecord.setServiceDetail(serviceInfo);
                    }

                    return serviceRecord;
                });
    }

    @Override
    public void initCreator(@NonNull InitState initState) {
        super.initCreator(initState);
        setDataLoaded(true);

        registrationStateSubj.onNext("loading");

        MaintenanceRequest template = new MaintenanceRequest();
        template.setDealerId(initState.getDealerId());
        template.setDescription(initState.getDescription());

        registerDisposable(createRecordByRequest(template, initState.getMaintenanceGridItemId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<MaintenanceServiceRecord>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(MaintenanceServiceRecord serviceRecord) {
                        super.onSuccess(serviceRecord);
                        // Replaces the shared record, emits it to refresh bindings, and then lets
                        // the superclass set up the vehicle choice.
                        MaintenanceServiceViewModel.this.serviceRecord = serviceRecord;
                        serviceRecordSubj.onNext(MaintenanceServiceViewModel.this.serviceRecord);
                        initVehicles();
                    }
                })
        );
    }


    @Override
    public void initViewer(String maintenanceId) {
        super.initViewer(maintenanceId);

        setDataLoaded(false);

        registerDisposable(servicesRepository.getMaintenanceRequest(maintenanceId)
                .doOnSuccess(request -> {
                    // isCompleted decides later whether erase cancels before deleting; status
                    // receives the formatted request state.
                    isCompleted.set(request.getStatus() == RequestState.CANCELLED || request.getStatus() == RequestState.DONE);
                    status.set(getFormattedStatus(request.getStatus()));
                })
                .flatMap(this::createRecordByRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<MaintenanceServiceRecord>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(MaintenanceServiceRecord serviceRecord) {
                        super.onSuccess(serviceRecord);
                        MaintenanceServiceViewModel.this.serviceRecord = serviceRecord;
                        serviceRecordSubj.onNext(MaintenanceServiceViewModel.this.serviceRecord);
                        setDataLoaded(true);
                    }
                })
        );
    }

    @Override
    public void onBack() {
        analytics.log(R.string.Maintenance_MaintenanceDetails_BackButtonPushed);
        super.onBack();
    }

    @Override
    protected List<ServiceStep> createSteps() {
        List<ServiceStep> list = new ArrayList<>();
        list.add(createDealerStep());
        list.add(createServicemanStep());
        list.add(createDetailsStep());

        list.add(new ServiceStep("result") {
            @Override
            public void run() {
                super.run();
                setSendRequestActive(true);
            }
        });

        list.add(new ServiceStep("success"));

        return list;
    }

    /**
     * The serviceman step is skipped when the dealer has no servicemen; clearing it drops the
     * selected employee.
     */
    protected ServiceStep createServicemanStep() {
        return new ServiceStep(EMPLOYEE) {
            @Override
            public void clear() {
                serviceRecord.setEmployee(null);
            }

            @Override
            public boolean needRun() {
                return serviceRecord.getDealer().getServiceMenCount() != 0;
            }
        };
    }

    private ServiceStep createDetailsStep() {
        return new ServiceStep(DETAILS);
    }

    /**
     * The timeslot and the serviceman belong to the previous dealer, so both are dropped.
     */
    @Override
    protected void onDealerChanged(Dealer dealer) {
        // reset data tied to the previous dealer
        serviceRecord.setBegin(null);
        serviceRecord.setEnd(null);
        serviceRecord.setEmployee(null);
    }

    @Override
    protected void onUserVehicleSelected() {
        serviceRecord.setServiceDetail(null);
        if (stepIndex > 0) {
            registrationStateSubj.onNext(DETAILS);
        } else {
            goToNextStep();
        }
    }

    /**
     * Exposes whether the flow has moved past its first step (stepIndex above 0).
     */
    public boolean notFirstStep() {
        return stepIndex > 0;
    }

    /**
     * Stores the slot and emits the record, which refreshes registrationTime, then returns to
     * details.
     */
    public void selectTimeslot(OffsetDateTime begin, OffsetDateTime end, TimeSlotsShowType timeSlotsShowType) {
        analytics.log(R.string.Maintenance_MaintenanceDetails_DateTimeSelected);
        serviceRecord.setBegin(begin);
        serviceRecord.setEnd(end);
        serviceRecord.setShowType(timeSlotsShowType);

        serviceRecordSubj.onNext(serviceRecord);
        registrationStateSubj.onNext(DETAILS);
    }

    public void showDetails() {
        registrationStateSubj.onNext(DETAILS);
    }

    /**
     * Builds ServiceListInfo the same way as createRecordByRequest, with null mileage or month
     * values set to 0.
     */
    public void selectServiceListInfo(MaintenanceGridItem serviceDetail) {
        ServiceListInfo info = new ServiceListInfo();
        info.id = serviceDetail.getId();
        info.mileageEnd = serviceDetail.getMileageEnd() == null ? 0 : serviceDetail.getMileageEnd();
        info.mileageStart = serviceDetail.getMileageStart() == null ? 0 : serviceDetail.getMileageStart();
        info.monthCount = serviceDetail.getMonthCount() == null ? 0 : serviceDetail.getMonthCount();
        info.name = serviceDetail.getName();
        info.number = String.valueOf(serviceDetail.getNumber());

        serviceRecord.setServiceDetail(info);
        serviceRecordSubj.onNext(serviceRecord);
        registrationStateSubj.onNext(DETAILS);
    }

    /**
     * Needs a user vehicle on the record, because the grid is looked up by that vehicle's model
     * id.
     */
    Observable<List<MaintenanceGridItem>> getPlannedServiceListObservable() {
        return servicesRepository.getMaintenanceGrid(serviceRecord.getUserVehicle().getModel().getId(), nscIdProvider.getNationalSalesCompanyId())
                .map(MaintenanceGrid::getResult)
                .toObservable();
    }

    /**
     * Stores the chosen serviceman and moves the flow to its next step.
     */
    public void selectEmployee(EmployeeSearchItem employee) {
        serviceRecord.setEmployee(employee);
        goToNextStep();
    }

    /**
     * Lists the SERVICEMAN employees of the record's current dealer, so a dealer must already be
     * set.
     */
    public Observable<List<EmployeeSearchItem>> getEmployees() {
        return employeesRepository.getEmployeesOfDealer(serviceRecord.getDealer().getId(), EmployeeType.SERVICEMAN)
                .map(EmployeeResponse::getResult)
                .toObservable();
    }

    /**
     * Publishing DATE makes showState open the timeslot screen.
     */
    public void openDateSelection() {
        registrationStateSubj.onNext(DATE);
    }

    @Bindable
    public @Nullable
    CharSequence getRegistrationTime() {
        // When the formatted slot text is non-empty, it is decorated with the dealer's UTC offset
        // in the secondary text color. A null or empty result is returned unchanged.
        String date = formatter.formatTimeslots(serviceRecord.getBegin(), serviceRecord.getEnd(), serviceRecord.getShowType());
        if (Utils.isNotNullAndEmpty(date)) {
            return DealerExt.getUTCOffset(serviceRecord.getDealer(), date, ContextCompat.getColor(getContext(), R.color.txt_secondary));
        } else {
            return date;
        }
    }

    /**
     * Logs the type-selection event, then publishes MAINTENANCE_TYPE so showState opens the type
     * screen.
     */
    public void openMaintenanceTypeSelection() {
        analytics.log(R.string.Maintenance_MaintenanceDetails_MaintenanceTypeSelected);
        registrationStateSubj.onNext(MAINTENANCE_TYPE);
    }

    @Bindable
    public String getMaintenanceType() {
        // Stays null until a grid item has been chosen, so the bound label is empty.
        return serviceRecord.getServiceDetail() != null ? serviceRecord.getServiceDetail().name : null;
    }

    /**
     * Re-evaluated on each record emission: details count as filled once a vehicle, a grid item
     * and a begin time are set. It reads the field, not the emitted value.
     */
    public Observable<Boolean> getIsDetailsFilled() {
        return serviceRecordSubj.map(r -> serviceRecord.getUserVehicle() != null
                && serviceRecord.getServiceDetail() != null
                && serviceRecord.getBegin() != null);
    }

    /**
     * Accepting the details moves the flow to the following step, which is "result".
     */
    public void acceptDetails() {
        goToNextStep();
    }

    public void sendRequest() {
        // A request is never sent in view mode.
        if (isViewOnly) return;

        analytics.log(R.string.Maintenance_CheckDetails_EnrollButtonPushed);
        // The send button is disabled for the duration of the call and turned back on only if the
        // call fails.
        setSendRequestActive(false);

        MaintenanceCreateRequest request = new MaintenanceCreateRequest();
        request.setVehicleId(serviceRecord.getUserVehicle().getId());
        request.setDealerId(serviceRecord.getDealer().getId());

        OffsetDateTime begin = serviceRecord.getBegin();
        // Rebuilds the slot's wall-clock date, hour and minute in the dealer's offset, dropping
        // seconds and the slot's own offset. Example: 13:30:45+00:00 with a utcDiff of 3 becomes
        // 13:30+03:00.
        ZonedDateTime dateStart = ZonedDateTime.of(begin.getYear(), begin.getMonth().getValue(), begin.getDayOfMonth(),
                begin.getHour(), begin.getMinute(), 0, 0, ZoneId.ofOffset("UTC", ZoneOffset.ofHours(serviceRecord.getDealer().getUtcDiff())));

        OffsetDateTime end = serviceRecord.getEnd();
        ZonedDateTime dateEnd = ZonedDateTime.of(end.getYear(), end.getMonth().getValue(), end.getDayOfMonth(),
                end.getHour(), end.getMinute(), 0, 0, ZoneId.ofOffset("UTC", ZoneOffset.ofHours(serviceRecord.getDealer().getUtcDiff())));

        // withFixedOffsetZone replaces the "UTC"-prefixed zone with a plain offset before the
        // dates are sent.
        request.setDateStart(dateStart.withFixedOffsetZone());
        request.setDateEnd(dateEnd.withFixedOffsetZone());
        // A serviceman id is sent only when the chosen employee belongs to the SERVICEMAN
        // department.
        if (serviceRecord.getEmployee() != null && serviceRecord.getEmployee().getDepartmentType() == DepartmentType.SERVICEMAN) {
            request.setServicemanId(serviceRecord.getEmployee().getId());
        }

        // Reads the id of the chosen grid item, so a service detail must be set before sending.
        request.setServiceId(serviceRecord.getServiceDetail().id);

        // Creates the request, waits for the first item of the reloaded history, notifies
        // dealer-favorite listeners, and advances the flow on the main thread.
        registerDisposable(servicesRepository.createMaintenanceRequest(request)
                .ignoreElement()
                .andThen(servicesStore.getServiceHistoryDataSource()
                        .reloadData()
                        .firstOrError()
                        .ignoreElement())
                .andThen(Completable.fromAction(dealersRepository::notifyDealersFavoritesChanged))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        goToNextStep();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setSendRequestActive(true);
                    }
                }));
    }

    /**
     * The override is empty, so sharing does nothing for maintenance requests.
     */
    @Override
    public void share() {
    }

    /**
     * Publishes "stop", the same key erase publishes after a successful delete.
     */
    public void stop() {
        registrationStateSubj.onNext("stop");
    }

    /**
     * The delete payload is a single Request typed SERVICE_MAINTENANCE.
     */
    protected List<Request> getObjectForDelete(String id) {
        return Collections.singletonList(new Request(id, RequestType.SERVICE_MAINTENANCE));
    }
}
