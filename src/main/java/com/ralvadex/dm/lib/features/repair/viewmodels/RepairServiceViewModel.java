/*
 * Runs the repair booking flow for a user's vehicle: choosing a dealer, optionally a serviceman, a
 * time slot and details, then sending the request. Both creating a new booking and viewing an
 * existing one go through createRecordByRequest, which turns a ServiceRequest into a
 * RepairRegistrationRecord. The code looks up the vehicle, dealer and serviceman in parallel and
 * falls back to null objects when a lookup fails. The shared serviceRecord is changed by the
 * selection methods, and every record it is given is pushed to serviceRecordSubj. State strings
 * sent to registrationStateSubj are turned into router screens by showState. enroll sends the
 * record, and erase cancels and deletes a request that is being viewed.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DepartmentType;
import com.melvitec.sdk.model.EmployeeResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.EmployeeType;
import com.melvitec.sdk.model.Request;
import com.melvitec.sdk.model.RequestState;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.ServiceCreateRequest;
import com.melvitec.sdk.model.ServiceRequest;
import com.melvitec.sdk.model.TimeSlotsShowType;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.EmployeeUtils;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.repair.model.InitState;
import com.ralvadex.dm.lib.features.repair.model.RepairRegistrationRecord;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.services.viewmodels.ReplacementCarViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.UserVehicleBasedServiceViewModel;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class RepairServiceViewModel extends UserVehicleBasedServiceViewModel<InitState, RepairRegistrationRecord> {

    private final AccessManager accessManager;
    private final ServicesRepositoryRx servicesRepository;
    private final VanillaDealersRepository dealersRepository;
    private final EmployeesRepositoryRx employeesRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final Analytics analytics;
    private final MainRouter router;
    private final ValuesFormatter formatter;

    /**
     * These state keys are sent to registrationStateSubj and matched in showState to pick the
     * screen to open.
     */
    public static final String EMPLOYEE = "employee";
    public static final String DETAILS = "details";
    public static final String DATE = "date";

    /**
     * Holds whether the details form is complete. It starts as false and is recomputed by
     * checkIsDetailsFilled after the description, time slot or attachments change.
     */
    private BehaviorSubject<Boolean> detailsFilledSubj = BehaviorSubject.createDefault(false);

    @Inject
    public RepairServiceViewModel(BaseActivity activity,
                                  AccessManager accessManager,
                                  AttachmentViewModel attachmentViewModel,
                                  ServicesStore servicesStore,
                                  ServicesRepositoryRx servicesRepository,
                                  VanillaDealersRepository dealersRepository,
                                  EmployeesRepositoryRx employeesRepository,
                                  VanillaUserVehiclesRepositoryRx userVehiclesRepositoryRx,
                                  VanillaDictionariesRepositoryRx dictionariesRepository,
                                  MainRouter router,
                                  Analytics analytics,
                                  ValuesFormatter formatter) {
        super(activity, accessManager, attachmentViewModel, userVehiclesRepositoryRx, servicesStore, dictionariesRepository);
        this.accessManager = accessManager;
        this.servicesRepository = servicesRepository;
        this.dealersRepository = dealersRepository;
        this.employeesRepository = employeesRepository;
        this.userVehiclesRepository = userVehiclesRepositoryRx;
        this.analytics = analytics;
        this.router = router;
        this.formatter = formatter;

        // Each new record can carry different begin and end times, so the bound registration time
        // text is refreshed.
        registerDisposable(serviceRecordSubj.subscribe(r -> notifyPropertyChanged(BR.registrationTime)));

        // Adding or removing photos can change whether the attachments are valid, so the
        // completeness flag is checked again.
        registerDisposable(
                getAttachFileViewModel().attachedPhotos.getObservable().subscribe(files -> checkIsDetailsFilled())
        );
    }

    @Override
    protected RepairRegistrationRecord getNewServiceRecord() {
        return new RepairRegistrationRecord();
    }

    @Override
    protected void showState(String value) {
        // Known keys open a screen through the router. Any other key, such as "select_car", is
        // passed to the base class.
        switch (value) {
            case DATE:
                router.navigateTo("KEY_TIME");
                break;
            case EMPLOYEE:
                router.navigateTo("KEY_EMPLOYEE");
                break;
            case DETAILS:
                router.navigateTo("KEY_DETAILS");
                break;
            case "dealer":
                router.navigateTo("KEY_DEALER");
                break;
            default:
                super.showState(value);
        }
    }

    /**
     * Zips four lookups into one record. A missing id or a failed lookup becomes a null object, so
     * a failed lookup never fails the whole Single.
     */
    protected Single<RepairRegistrationRecord> createRecordByRequest(ServiceRequest request) {
        return Single.zip(
                Single.just(request),
                request.getVehicleId() != null
                        ? userVehiclesRepository
                        .getVehicle(request.getVehicleId())
                        .onErrorReturn((error) -> UserVehicle.NULL)
                        : Single.just(UserVehicle.NULL),
                request.getDealerId() != null
                        ? dealersRepository
                        .getDealer(request.getDealerId())
                        .onErrorReturn((error) -> new Dealer())
                        : Single.just(new Dealer()),
                (request.getDealerId() != null && request.getServicemanId() != null)
                        ? dealersRepository.getDealerDepartments(request.getDealerId())
                        .map((departments) -> EmployeeUtils.findEmployee(departments, DepartmentType.SERVICEMAN, request.getServicemanId()))
                        .onErrorReturn((error) -> EmployeeUtils.NULL)
                        : Single.just(EmployeeUtils.NULL),
                (r, userVehicle, dealer, employee) -> {
                    // Only values that were actually resolved are copied, so the record's defaults
                    // stay in place for anything missing.
                    RepairRegistrationRecord record = new RepairRegistrationRecord();
                    // The null-object checks skip the placeholders produced by the onErrorReturn
                    // fallbacks above.
                    if(!userVehicle.isNull() ) record.setUserVehicle(userVehicle );
                    if(!DealerExt.isNull(dealer) ) record.setDealer(dealer);
                    if(!EmployeeUtils.isNULL(employee)) record.setServiceman(employee);
                    if(r.getDescription() != null ) record.setDesc(r.getDescription());
                    // A null ordered flag counts as not ordered.
                    record.setReplacementCarEnabled(r.isReplacementCarOrdered() == null ? false : r.isReplacementCarOrdered());
                    record.setTaxiEnabled(r.isTaxiOrdered() == null ? false : r.isTaxiOrdered());
                    // Times are converted to the dealer's UTC offset, which is why they need a
                    // dealer. For example, a start of 10:00Z with utcDiff 3 becomes 13:00+03:00
                    // for the same instant.
                    if(r.getDateStart() != null && record.getDealer() != null)
                        record.setBegin(
                                r.getDateStart().toOffsetDateTime()
                                        .withOffsetSameInstant(ZoneOffset.ofHours(record.getDealer().getUtcDiff()))
                        );
                    if(r.getDateEnd() != null && record.getDealer() != null)
                        record.setEnd(
                                r.getDateEnd().toOffsetDateTime()
                                        .withOffsetSameInstant(ZoneOffset.ofHours(record.getDealer().getUtcDiff()))
                        );
                    // The show type is kept only alongside a dealer, because the time slots it
                    // describes depend on that dealer.
                    if(r.getShowType() != null && record.getDealer() != null) record.setShowType(r.getShowType());
                    // Server images are converted to attached photos so the attachment view model
                    // can display them.
                    if(r.getImages() != null) record.setAttachments(AttachedPhoto.fromImages(r.getImages()));
                    return record;
                }
        );
    }

    @Override
    public void initCreator(@NonNull InitState data) {
        super.initCreator(data);
        // A new booking has nothing to fetch from the server, so it is marked as loaded straight
        // away.
        setDataLoaded(true);
        registrationStateSubj.onNext("loading");
        // Only the dealer id and description from the init data are used. Passing them through
        // createRecordByRequest turns the dealer id into a full Dealer.
        ServiceRequest request = new ServiceRequest();
        request.setDealerId(data.getDealerId());
        request.setDescription(data.getDescription());

        // Results are observed on the main thread because the lookups inside createRecordByRequest
        // may emit on other threads.
        registerDisposable(Single
                .just(request)
                .flatMap(this::createRecordByRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<RepairRegistrationRecord>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(RepairRegistrationRecord record) {
                        super.onSuccess(record);
                        // The record is replaced before it is emitted, so subscribers that read
                        // serviceRecord see the new value.
                        RepairServiceViewModel.this.serviceRecord = record;
                        RepairServiceViewModel.this.serviceRecordSubj.onNext(RepairServiceViewModel.this.serviceRecord);
                        // Vehicle setup runs only after the record exists, because the selected
                        // vehicle is stored on it.
                        RepairServiceViewModel.this.initVehicles();
                    }
                }));
    }

    @Override
    public void initViewer(String serviceId) {
        super.initViewer(serviceId);
        // The view stays in its not-loaded state until the request and its lookups have all
        // finished.
        setDataLoaded(false);

        registerDisposable(servicesRepository.getServiceRequest(serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(request -> {
                    // A cancelled or finished request is treated as completed. This later makes
                    // erase only delete it, without cancelling it first.
                    isCompleted.set(request.getStatus() == RequestState.CANCELLED
                            || request.getStatus() == RequestState.DONE);
                    // The status fields change here, on the main thread, before the slower record
                    // lookups start.
                    status.set(getFormattedStatus(request.getStatus()));
                })
                .flatMap(this::createRecordByRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(r -> onRecordLoaded(r))
                .subscribeWith(new DefaultDisposableSingleObserver<RepairRegistrationRecord>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(RepairRegistrationRecord record) {
                        super.onSuccess(record);
                        RepairServiceViewModel.this.serviceRecord = record;
                        RepairServiceViewModel.this.serviceRecordSubj.onNext(RepairServiceViewModel.this.serviceRecord);
                        RepairServiceViewModel.this.setDataLoaded(true);
                    }
                }));
    }

    /**
     * Copies the record's photos into the shared attachment view model, which is what the screen
     * displays.
     */
    private void onRecordLoaded(RepairRegistrationRecord record) {
        getAttachFileViewModel().setAttachments(record.getAttachments());
    }

    @Override
    public void openCarSelection() {
        analytics.log(R.string.Repair_RepairDetails_CarSelectionPushed);
        registrationStateSubj.onNext("select_car");
    }

    public void openDateSelection() {
        registrationStateSubj.onNext(DATE);
    }

    public void setDescription(CharSequence description) {
        analytics.log(R.string.Repair_RepairDetails_DescriptionInput);
        // The description is stored as plain text, dropping any styling spans in the CharSequence.
        serviceRecord.setDesc(description.toString());
        checkIsDetailsFilled();
    }

    public void acceptDetails() {
        goToNextStep();
    }

    public void enroll() {
        // Viewing an existing request must never send a new one.
        if(isViewOnly) return;
        analytics.log(R.string.Repair_CheckDetails_EnrollButtonPushed);
        ServiceCreateRequest request = new ServiceCreateRequest();
        request.setVehicleId(serviceRecord.getUserVehicle().getId());
        request.setDealerId(serviceRecord.getDealer().getId());

        // The selected wall-clock time is interpreted in the dealer's UTC offset
        OffsetDateTime begin = serviceRecord.getBegin();
        // Only the wall-clock fields of the chosen slot are kept, and they are placed in the
        // dealer's offset. For example, 14:30:45+00:00 with utcDiff 3 becomes 14:30:00+03:00. The
        // seconds and the original offset are dropped.
        ZonedDateTime beginTime = ZonedDateTime.of(
                begin.getYear(), begin.getMonth().getValue(), begin.getDayOfMonth(),
                begin.getHour(), begin.getMinute(), 0, 0,
                ZoneId.ofOffset("UTC", ZoneOffset.ofHours(serviceRecord.getDealer().getUtcDiff()))
        );
        OffsetDateTime end = serviceRecord.getEnd();
        ZonedDateTime endTime = ZonedDateTime.of(
                end.getYear(), end.getMonth().getValue(), end.getDayOfMonth(),
                end.getHour(), end.getMinute(), 0, 0,
                ZoneId.ofOffset("UTC", ZoneOffset.ofHours(serviceRecord.getDealer().getUtcDiff()))
        );

        request.setDateStart(beginTime.withFixedOffsetZone());
        request.setDateEnd(endTime.withFixedOffsetZone());

        // A serviceman id is sent only if the chosen employee really belongs to the serviceman
        // department.
        if (serviceRecord.getServiceman() != null
                && serviceRecord.getServiceman().getDepartmentType() == DepartmentType.SERVICEMAN
                ) request.setServicemanId(serviceRecord.getServiceman().getId());
        request.setDescription(serviceRecord.getDesc());
        // The replacement-transport choices are sent only when that option is enabled. Otherwise
        // both are sent as false, even if the record holds true. Each call to
        // getReplacementCarViewModel builds a new instance from the current record.
        if(getReplacementCarViewModel().getIsEnabled().get()) {
            request.setTaxiOrdered(serviceRecord.isTaxiEnabled());
            request.setReplacementCarOrdered(serviceRecord.isReplacementCarEnabled());
        } else {
            request.setTaxiOrdered(false);
            request.setReplacementCarOrdered(false);
        }
        // Photo ids are sent only when the attached files are valid. Otherwise the request goes
        // without photos.
        if (getAttachFileViewModel().isCorrectAttachedFiles())
            request.setPhotoCollection(AttachedPhoto.toIds(getAttachFileViewModel().attachedPhotos));

        // The send action is disabled while the request is in flight to prevent double submission.
        // It is enabled again on error, or by the result step.
        setSendRequestActive(false);
        // The steps run in order: create the request, mark dealer favourites as changed, then wait
        // for the service history to reload. Only after that does the flow move on, so the history
        // already shows the new request.
        registerDisposable(servicesRepository.createServiceRequest(request)
                .ignoreElement()
                .andThen(Completable.fromAction(dealersRepository::notifyDealersFavoritesChanged))
                .andThen(servicesStore.getServiceHistoryDataSource().reloadData().firstOrError().ignoreElement())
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
     * Details count as complete when there is a vehicle, a start time and a non-empty description,
     * and the attachments are either empty or all valid.
     */
    private void checkIsDetailsFilled() {
        detailsFilledSubj.onNext(
                serviceRecord.getUserVehicle() != null
                && serviceRecord.getBegin() != null
                && serviceRecord.getDesc() != null && !serviceRecord.getDesc().isEmpty()
                && (getAttachFileViewModel().isAttachmentsEmpty() || getAttachFileViewModel().isCorrectAttachedFiles())
        );
    }

    @Override
    public void share() {

    }

    @Override
    protected void erase() {
        // This only applies when viewing a saved request. In create mode there is nothing on the
        // server to remove.
        if (isViewOnly && getServiceId() != null) {
            Completable completable;
            if (isCompleted.get()) {
                // The lambda runs only when andThen subscribes to it, so the history reload starts
                // after the delete has completed.
                completable =
                        servicesRepository.deleteRequests(getObjectForDelete(getServiceId())).andThen((CompletableSource) observer -> RepairServiceViewModel.this.servicesStore.getServiceHistoryDataSource().reloadData().ignoreElements().subscribe(observer));
            } else {
                // A request that is still open is cancelled first, then deleted, and then the
                // history is reloaded.
                completable =
                        servicesRepository.cancelServiceRequest(getServiceId()).andThen(servicesRepository.deleteRequests(getObjectForDelete(getServiceId())).andThen((CompletableSource) observer -> RepairServiceViewModel.this.servicesStore.getServiceHistoryDataSource().reloadData().ignoreElements().subscribe(observer)));
            }
            registerDisposable(
                    completable
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    // Once erased, the flow is ended by sending the stop state.
                                    registrationStateSubj.onNext("stop");
                                }
                            })
            );
        }
    }

    @Override
    public void skip() {
        goToNextStep();
    }

    @Override
    protected List<ServiceStep> createSteps() {
        // The step order sets the flow: dealer, serviceman, details, a result step, and a final
        // success step.
        List<ServiceStep> steps = new ArrayList<>();
        steps.add(createDealerStep());
        steps.add(createServicemanStep());
        steps.add(createDetailsStep());
        steps.add(new ServiceStep("result") {
            @Override
            public void run() {
                super.run();
                // Reaching the result step enables sending again, which also restores it after an
                // earlier submission disabled it.
                setSendRequestActive(true);
            }
        });
        steps.add(new ServiceStep("success"));
        return steps;
    }

    protected ServiceStep createServicemanStep() {
        return new ServiceStep(EMPLOYEE) {
            @Override
            public void clear() {
                // The serviceman is cleared when this step is reset, so a stale choice is not
                // sent.
                serviceRecord.setServiceman(null);
            }

            @Override
            public boolean needRun() {
                // The step reports no need to run when the selected dealer has no servicemen. A
                // dealer must already be set, because getDealer() is dereferenced here.
                return serviceRecord.getDealer().getServiceMenCount() != 0;
            }
        };
    }

    protected ServiceStep createDetailsStep() {
        return new ServiceStep(DETAILS);
    }

    @Override
    protected void onDealerChanged(Dealer dealer) {
        // The time slot and serviceman both belong to the previous dealer, so they are cleared
        // whenever the dealer changes.
        serviceRecord.setBegin(null);
        serviceRecord.setEnd(null);
        serviceRecord.setServiceman(null);
    }

    public void selectEmployee(EmployeeSearchItem employee) {
        serviceRecord.setServiceman(employee);
        goToNextStep();
    }

    /**
     * Loads the servicemen of the currently selected dealer, which must already be set, and
     * unwraps the result list from the response.
     */
    public Observable<List<EmployeeSearchItem>> getEmployeesObservable() {
        return employeesRepository
                .getEmployeesOfDealer(serviceRecord.getDealer().getId(), EmployeeType.SERVICEMAN)
                .map(new Function<EmployeeResponse, List<EmployeeSearchItem>>() {
                    @Override
                    public List<EmployeeSearchItem> apply(EmployeeResponse response) throws Exception {
                        return response.getResult();
                    }
                })
                .toObservable();
    }

    public void selectTimeslot(OffsetDateTime begin, OffsetDateTime end, TimeSlotsShowType showType) {
        analytics.log(R.string.Repair_RepairDetails_DateTimeSelected);
        // The slot times are stored exactly as the picker passes them. enroll later re-reads their
        // wall-clock fields in the dealer's offset.
        serviceRecord.setBegin(begin);
        serviceRecord.setEnd(end);
        serviceRecord.setShowType(showType);
        notifyPropertyChanged(BR.registrationTime);

        checkIsDetailsFilled();
        // After a slot is chosen, the flow returns to the details screen.
        registrationStateSubj.onNext(DETAILS);
    }

    public void showDetails() {
        registrationStateSubj.onNext(DETAILS);
    }

    @Override
    protected void onUserVehicleSelected() {
        // Changing the vehicle after the first step goes back to details instead of moving the
        // step index forward.
        if (stepIndex > 0) {
            registrationStateSubj.onNext(DETAILS);
        } else {
            goToNextStep();
        }
    }

    @Override
    public void onBack() {
        analytics.log(R.string.Repair_RepairDetails_BackButtonPushed);
        super.onBack();
    }

    public boolean notFirstStep() {
        return stepIndex > 0;
    }

    public void stop() {
        registrationStateSubj.onNext("stop");
    }

    protected List<Request> getObjectForDelete(String serviceId) {
        // Deletion takes a list, so the single id is wrapped as a SERVICE-type request.
        return Collections.singletonList(new Request(serviceId, RequestType.SERVICE));
    }

    public ReplacementCarViewModel getReplacementCarViewModel() {
        // A new instance is built on every call from the current record and the dealer's
        // availability flags, so its state is not kept between calls.
        return new ReplacementCarViewModel(getBaseActivity(), accessManager, serviceRecord, isAvailableTaxi(), isAvailableReplacementCar());
    }

    @Bindable
    public CharSequence getRegistrationTime() {
        // If the text is non-empty, the dealer's UTC offset is added to it in the secondary text
        // colour. An empty or null result is returned unchanged.
        String text = formatter.formatTimeslots(serviceRecord.getBegin(), serviceRecord.getEnd(), serviceRecord.getShowType());
        if (Utils.isNotNullAndEmpty(text)) {
            int colorId = ContextCompat.getColor(getContext(), R.color.txt_secondary);
            return DealerExt.getUTCOffset(serviceRecord.getDealer(), text, colorId);
        } else {
            return text;
        }
    }

    public Observable<Boolean> isDetailsFilled() {
        return detailsFilledSubj;
    }

    public boolean isAvailableAnyReplacementTransport() {
        Dealer dealer = serviceRecord.getDealer();
        // Returns false when no dealer has been chosen yet, and otherwise true if the dealer
        // offers a replacement car or a taxi.
        return dealer != null && (dealer.isAvailableReplacementCar() || dealer.isAvailableTaxi());
    }

    public boolean isAvailableReplacementCar() {
        Dealer dealer = serviceRecord.getDealer();
        return    dealer != null
                && dealer.isAvailableReplacementCar()
                ;
    }

    public boolean isAvailableTaxi() {
        return serviceRecord.getDealer() != null
                && serviceRecord.getDealer().isAvailableTaxi();
    }
}
