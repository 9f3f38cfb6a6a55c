/*
 * Drives the spare-parts request flow in two modes: a creator that gathers dealer, vehicle,
 * description and photos over several steps and submits a new request, and a viewer that loads an
 * existing request, shows its status and can cancel and delete it. Both modes turn an
 * AutoPartRequest into a SparePartsServiceRecord through createRecordByRequest. The result is
 * stored in serviceRecord and pushed on serviceRecordSubj, whose dealer feeds the brand, image and
 * name subjects. Steps change by string keys on registrationStateSubj, and showState maps two of
 * them to router screens. Every subscription is held through registerDisposable.
 */
package com.ralvadex.dm.lib.features.spareparts.viewmodels;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.melvitec.sdk.model.AutoPartCreateRequest;
import com.melvitec.sdk.model.AutoPartRequest;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.Request;
import com.melvitec.sdk.model.RequestState;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.UserVehicleBasedServiceViewModel;
import com.ralvadex.dm.lib.features.spareparts.model.SparePartsServiceRecord;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SparePartsViewModel extends UserVehicleBasedServiceViewModel<com.ralvadex.dm.lib.features.spareparts.model.InitState, SparePartsServiceRecord> {

    /**
     * Step key shared by the details step in createSteps, the screen switch in showState and
     * onUserVehicleSelected.
     */
    public static final String DETAILS = "details";

    private final MainRouter router;
    private final Analytics analytics;
    private final ServicesRepositoryRx servicesRepository;
    private final VanillaDealersRepository dealersRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

    /**
     * Recomputed by checkIsDetailsFilled whenever the description or the attached photos change;
     * bindings read it through getIsRequestFilled.
     */
    private ObservableBoolean isRequestFilled = new ObservableBoolean(false);
    /**
     * Starts false; checkVisibilityAttachFiles sets it true in creator mode, or in view-only mode
     * when there are attachments.
     */
    private BehaviorSubject<Boolean> visibilityAttachFilesSubject = BehaviorSubject.createDefault(false);

    /**
     * The three brand slots take the dealer's brand images at positions 0, 1 and 2; an empty
     * Optional means that position has no image.
     */
    public BehaviorSubject<Optional<ImageInfo>> brand1Image = BehaviorSubject.createDefault(Optional.empty());
    public BehaviorSubject<Optional<ImageInfo>> brand2Image = BehaviorSubject.createDefault(Optional.empty());
    public BehaviorSubject<Optional<ImageInfo>> brand3Image = BehaviorSubject.createDefault(Optional.empty());
    public BehaviorSubject<Optional<ImageInfo>> dealerImage = BehaviorSubject.createDefault(Optional.empty());
    /**
     * Holds an empty string until a record with a dealer arrives.
     */
    public BehaviorSubject<String> dealerName = BehaviorSubject.createDefault("");

    @Inject
    public SparePartsViewModel(BaseActivity baseActivity,
                               AccessManager accessManager,
                               MainRouter router,
                               AttachmentViewModel attachFileViewModel,
                               ServicesStore servicesStore,
                               Analytics analytics,
                               ServicesRepositoryRx servicesRepository,
                               VanillaDealersRepository dealersRepository,
                               VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                               VanillaDictionariesRepositoryRx dictionariesRepository) {
        super(baseActivity, accessManager, attachFileViewModel, userVehiclesRepository, servicesStore, dictionariesRepository);
        this.router = router;
        this.analytics = analytics;
        this.servicesRepository = servicesRepository;
        this.dealersRepository = dealersRepository;
        this.userVehiclesRepository = userVehiclesRepository;

        // Two subscriptions run for the life of the view model. Each change of the attached photos
        // re-checks form completeness and attachment visibility. Each record on serviceRecordSubj
        // passes its dealer to initDealer on the main thread, with errors logged.
        registerDisposable(
                getAttachFileViewModel().attachedPhotos.getObservable()
                        .subscribe(
                                photos -> {
                                    checkIsDetailsFilled();
                                    checkVisibilityAttachFiles();
                                }),
                serviceRecordSubj
                        .map(serviceRecord -> Optional.ofNullable(serviceRecord.getDealer()))
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::initDealer, Timber::e)
        );
    }

    @Override
    protected void showState(String step) {
        // Only the dealer and details keys open screens here; any other key, such as "result" or
        // "success", goes to the superclass handling.
        switch (step) {
            case "dealer":
                router.replaceScreen("KEY_DEALER");
                break;
            case DETAILS:
                router.replaceScreen("KEY_DETAILS");
                break;
            default:
                super.showState(step);
                break;
        }
    }

    @Override
    public ListConfig getHistoryListConfig() {
        return new ListConfig.Builder(historyAdapter)
                .setHasFixedSize(false)
                .setNestedScrollingEnabled(false)
                .build(getBaseActivity());
    }

    @Override
    protected SparePartsServiceRecord getNewServiceRecord() {
        return new SparePartsServiceRecord();
    }

    @Override
    public void share() {
    }

    /**
     * Zips the request with its vehicle and dealer lookups. A missing id or a failed lookup
     * becomes UserVehicle.NULL or an empty Dealer, so lookup errors never fail this Single.
     * Placeholders are not set on the record, and only a non-null description and image list are
     * copied. Example: a request with a dealer id and no vehicle id gives a record with the dealer
     * set and no vehicle set.
     */
    protected Single<SparePartsServiceRecord> createRecordByRequest(AutoPartRequest request) {
        return Single.zip(Single.just(request),
                request.getVehicleId() != null
                        ? userVehiclesRepository.getVehicle(request.getVehicleId()).onErrorReturn(throwable -> UserVehicle.NULL)
                        : Single.just(UserVehicle.NULL),
                request.getDealerId() != null
                        ? dealersRepository.getDealer(request.getDealerId()).onErrorReturn(throwable -> new Dealer())
                        : Single.just(new Dealer()),
                (autoPartRequest, vehicle, dealer) -> {
                    SparePartsServiceRecord record = new SparePartsServiceRecord();
                    if (!vehicle.isNull()) {
                        record.setUserVehicle(vehicle);
                    }
                    if (!DealerExt.isNull(dealer)) {
                        record.setDealer(dealer);
                    }
                    if (autoPartRequest.getDescription() != null) {
                        record.setDesc(autoPartRequest.getDescription());
                    }
                    if (autoPartRequest.getImages() != null) {
                        record.setAttachments(AttachedPhoto.fromImages(autoPartRequest.getImages()));
                    }
                    return record;
                });
    }

    @Override
    public void initCreator(@NonNull com.ralvadex.dm.lib.features.spareparts.model.InitState initState) {
        super.initCreator(initState);

        // Marked loaded and put in the "loading" state before the dealer lookup below completes.
        setDataLoaded(true);
        registrationStateSubj.onNext("loading");

        // Only the dealer id and description come from initState; with no vehicle id the record
        // starts without a vehicle, and initVehicles runs once the record is published.
        AutoPartRequest autoPartRequest = new AutoPartRequest();
        autoPartRequest.setDealerId(initState.getDealerId());
        autoPartRequest.setDescription(initState.getDescription());

        registerDisposable(
                Single.just(autoPartRequest)
                        .flatMap(this::createRecordByRequest)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<SparePartsServiceRecord>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(SparePartsServiceRecord serviceRecord) {
                                super.onSuccess(serviceRecord);
                                // The field and the subject are updated together, so direct
                                // readers of serviceRecord and subscribers such as the
                                // constructor's dealer stream see the same record.
                                SparePartsViewModel.this.serviceRecord = serviceRecord;
                                serviceRecordSubj.onNext(serviceRecord);

                                initVehicles();
                            }
                        })
        );
    }

    protected void initDealer(Dealer dealer) {
        // Guards direct callers; the constructor's stream already drops records without a dealer.
        if (dealer == null) {
            return;
        }
        // A brand image can be null at a given position, and Optional.ofNullable turns that into
        // an empty slot.
        brand1Image.onNext(Optional.ofNullable(DealerExt.getBrandImage(dealer, 0)));
        brand2Image.onNext(Optional.ofNullable(DealerExt.getBrandImage(dealer, 1)));
        brand3Image.onNext(Optional.ofNullable(DealerExt.getBrandImage(dealer, 2)));
        dealerImage.onNext(Optional.ofNullable(dealer.getImage()));
        dealerName.onNext(dealer.getName());
    }

    @Override
    public void initViewer(String serviceId) {
        super.initViewer(serviceId);

        // Unlike initCreator, the data stays marked unloaded until the record arrives in
        // onSuccess.
        setDataLoaded(false);

        // Evaluated with the attachments present now; later changes to the attached photos re-run
        // it through the constructor subscription.
        checkVisibilityAttachFiles();

        registerDisposable(
                servicesRepository.getAutoPartRequest(serviceId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(autoPartRequest -> {
                            // A request counts as completed when it is CANCELLED or DONE; erase
                            // reads this flag to decide whether to cancel before deleting.
                            isCompleted.set(autoPartRequest.getStatus() == RequestState.CANCELLED
                                    || autoPartRequest.getStatus() == RequestState.DONE);
                            status.set(getFormattedStatus(autoPartRequest.getStatus()));
                        })
                        .flatMap(this::createRecordByRequest)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(this::onRecordLoaded)
                        .subscribeWith(new DefaultDisposableSingleObserver<SparePartsServiceRecord>(getBaseActivity(),
                                getAccessManager()) {
                            @Override
                            public void onSuccess(SparePartsServiceRecord serviceRecord) {
                                super.onSuccess(serviceRecord);
                                SparePartsViewModel.this.serviceRecord = serviceRecord;
                                serviceRecordSubj.onNext(serviceRecord);
                                setDataLoaded(true);
                            }
                        })
        );
    }

    private void onRecordLoaded(SparePartsServiceRecord record) {
        getAttachFileViewModel().setAttachments(record.getAttachments());
    }

    @Override
    public void openCarSelection() {
        analytics.log(R.string.SpareParts_SparePartsDetails_CarSelectionPushed);
        // Moves to car selection through a state key rather than a router call.
        registrationStateSubj.onNext("select_car");
    }

    public void setDescription(CharSequence text) {
        analytics.log(R.string.SpareParts_SparePartsDetails_DescriptionInput);
        // Stores the text on the current record, then re-evaluates isRequestFilled.
        serviceRecord.setDesc(text.toString());
        checkIsDetailsFilled();
    }

    public void acceptDetails() {
        goToNextStep();
    }

    public void sendRequest() {
        // A request shown in view-only mode is never resubmitted.
        if (isViewOnly) {
            return;
        }
        analytics.log(R.string.SpareParts_CheckDetails_EnrollButtonPushed);
        AutoPartCreateRequest autoPartCreateRequest = new AutoPartCreateRequest();
        autoPartCreateRequest.setVehicleId(serviceRecord.getUserVehicle().getId());
        autoPartCreateRequest.setDealerId(serviceRecord.getDealer().getId());
        autoPartCreateRequest.setDescription(serviceRecord.getDesc());
        // Photo ids are sent only when the attachment view model reports the attachments as
        // correct; otherwise the request goes without photos.
        if (getAttachFileViewModel().isCorrectAttachedFiles()) {
            autoPartCreateRequest.setPhotoCollection(AttachedPhoto.toIds(getAttachFileViewModel().attachedPhotos));
        }
        // Disabled so that a second tap cannot submit again while the request is in flight. An
        // error re-enables it, and success moves on to the next step instead.
        setSendRequestActive(false);

        Timber.d("[SpareParts] start sending request");

        // Creates the request and drops its result, reloads service history (firstOrError fails if
        // the reload ends with no item), then notifies that dealer favorites changed. A failure at
        // any stage skips the later stages and reaches onError.
        registerDisposable(
                servicesRepository.createAutopartRequest(autoPartCreateRequest)
                        .doOnError(e -> {
                            Timber.e(e);
                            Timber.e("[SpareParts] error on request creation");
                        })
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

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                setSendRequestActive(true);
                            }
                        })
        );
    }

    private void checkIsDetailsFilled() {
        // Example: a vehicle is set, the description is "brake pads" and one photo is attached,
        // but isCorrectAttachedFiles is false, so the flag is false. With no photos at all it
        // would be true.
        isRequestFilled.set(serviceRecord.getUserVehicle() != null
                && serviceRecord.getDesc() != null
                && !serviceRecord.getDesc().isEmpty()
                && (getAttachFileViewModel().isAttachmentsEmpty() || getAttachFileViewModel().isCorrectAttachedFiles()));
    }

    private void checkVisibilityAttachFiles() {
        // The attach area is hidden only in view-only mode with no attachments.
        visibilityAttachFilesSubject.onNext(!isViewOnly || !getAttachFileViewModel().isAttachmentsEmpty());
    }

    @Override
    protected void erase() {
        // Acts only for an existing request in view-only mode. Each branch reloads service history
        // after deleting, and "stop" is pushed only after the whole chain completes; a failure
        // leaves the state unchanged.
        if (isViewOnly && getServiceId() != null) {
            // A request that is still open is cancelled before it gets deleted
            registerDisposable(
                    (isCompleted.get()
                            ? servicesRepository.deleteRequests(getObjectForDelete(getServiceId()))
                            .andThen(servicesStore.getServiceHistoryDataSource().reloadData().ignoreElements())
                            : servicesRepository.cancelAutoPartRequest(getServiceId())
                            .andThen(servicesRepository.deleteRequests(getObjectForDelete(getServiceId())))
                            .andThen(servicesStore.getServiceHistoryDataSource().reloadData().ignoreElements()))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                                @Override
                                public void onComplete() {
                                    super.onComplete();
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
        // Steps are listed in flow order: dealer, details, result, success.
        List<ServiceStep> steps = new ArrayList<>();
        steps.add(createDealerStep());
        steps.add(new ServiceStep(DETAILS) {
            @Override
            public void run() {
                super.run();
                // Re-enables sending each time this step runs, which undoes a send that was
                // disabled earlier in the flow.
                setSendRequestActive(true);
            }
        });
        steps.add(new ServiceStep("result") {
            @Override
            public void run() {
                super.run();
                setSendRequestActive(true);
            }
        });
        steps.add(new ServiceStep("success"));
        return steps;
    }

    @Override
    protected void onUserVehicleSelected() {
        // After the first step, choosing a vehicle returns to the details state; at the first step
        // it advances instead.
        if (stepIndex > 0) {
            registrationStateSubj.onNext(DETAILS);
        } else {
            goToNextStep();
        }
    }

    @Override
    public void onBack() {
        analytics.log(R.string.SpareParts_SparePartsDetails_BackButtonPushed);

        super.onBack();
    }

    public boolean notFirstStep() {
        // True once stepIndex has moved past 0.
        return stepIndex > 0;
    }

    public void stop() {
        // Pushes the same "stop" key that erase emits after a successful deletion.
        registrationStateSubj.onNext("stop");
    }

    public ObservableBoolean getIsRequestFilled() {
        return isRequestFilled;
    }

    protected List<Request> getObjectForDelete(String serviceId) {
        // Wraps the id as a single AUTO_PART request, the list form that deleteRequests takes.
        return Collections.singletonList(new Request(serviceId, RequestType.AUTO_PART));
    }
}
