/*
 * Drives the lifestyle request form. The record kept by the base class is built either from the
 * initial dealer choice or from a request loaded from the server. Attached photos are tracked in a
 * separate observable list. Requests are created, cancelled and deleted through the services
 * repository. A loaded request becomes a record by zipping it with a dealer lookup, and that
 * lookup falls back to an empty Dealer. Form completeness combines the record stream with the
 * photo list, and creating or deleting a request reloads the service history.
 */
package com.ralvadex.dm.lib.features.lifestyle.interactors;

import android.text.TextUtils;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerBase;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.LifestyleCreateRequest;
import com.melvitec.sdk.model.LifestyleRequest;
import com.melvitec.sdk.model.Request;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachPhotoObservableList;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.lifestyle.model.ExtendedLifestyleCreateRequest;
import com.ralvadex.dm.lib.features.lifestyle.model.InitState;
import com.ralvadex.dm.lib.features.lifestyle.model.LifestyleServiceRecord;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.services.interactors.BaseServiceInteractor;
import com.ralvadex.dm.lib.features.services.interactors.SelectDealerInteractor;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LifestyleInteractor extends BaseServiceInteractor<InitState, LifestyleServiceRecord, ExtendedLifestyleCreateRequest, LifestyleRequest> implements SelectDealerInteractor {
    private final ServicesRepositoryRx servicesRepository;
    private final VanillaDealersRepository dealersRepository;

    /**
     * Kept outside the service record. onRecordLoaded copies a loaded record's attachments into
     * it, and createRequest reads photo ids from this list, not from the record.
     */
    private AttachPhotoObservableList photos = new AttachPhotoObservableList();

    @Inject
    public LifestyleInteractor(ServicesStore servicesStore,
                               ServicesRepositoryRx servicesRepository,
                               VanillaDealersRepository dealersRepository) {
        super(servicesStore);
        this.servicesRepository = servicesRepository;
        this.dealersRepository = dealersRepository;
    }

    @Override
    protected LifestyleServiceRecord createNewServiceRecord() {
        return new LifestyleServiceRecord();
    }

    @Override
    protected ExtendedLifestyleCreateRequest requestToCreateRequest(LifestyleRequest request) {
        ExtendedLifestyleCreateRequest createRequest = new ExtendedLifestyleCreateRequest();
        // A request without a dealer gives a null dealer id, which getDealer later turns into an
        // empty Dealer.
        createRequest.setDealerId(Optional.ofNullable(request.getDealer()).map(DealerBase::getId).orElse(null));
        createRequest.setDescription(request.getDescription());

        // Only image ids go into the photo collection. The image objects are stored next to them
        // so createRecord can rebuild AttachedPhoto entries.
        List<String> photos = new ArrayList<>();
        for (ImageInfo image : request.getImages()){
            photos.add(image.getId());
        }

        createRequest.setPhotoCollection(photos);
        createRequest.setImages(request.getImages());

        return createRequest;
    }

    @Override
    protected Single<LifestyleServiceRecord> createRecordByRequest(ExtendedLifestyleCreateRequest lifestyleRequest) {
        // Single.just wraps the request that is already built so zip can pair it with the
        // asynchronous dealer lookup. getDealer turns lookup errors into an empty Dealer, so a
        // failed fetch still produces a record.
        return Single.zip(Single.just(lifestyleRequest),
                getDealer(lifestyleRequest.getDealerId()),
                this::createRecord);
    }

    private LifestyleServiceRecord createRecord(ExtendedLifestyleCreateRequest lifestyleRequest, Dealer dealer) {
        LifestyleServiceRecord lifestyleServiceRecord = new LifestyleServiceRecord();

        // Attachments are set only when photo ids exist, but the AttachedPhoto list is built from
        // getImages. Both must therefore be filled together, as requestToCreateRequest does.
        if (lifestyleRequest.getPhotoCollection() != null && !lifestyleRequest.getPhotoCollection().isEmpty()){
            List<AttachedPhoto> photos = new ArrayList<>();
            for (ImageInfo image : lifestyleRequest.getImages()){
                photos.add(new AttachedPhoto(image));
            }

            lifestyleServiceRecord.setAttachments(photos);
        }

        // The dealer is set only when DealerExt.isNull returns false; otherwise no dealer is put
        // on the record.
        if(!DealerExt.isNull(dealer)){
            lifestyleServiceRecord.setDealer(dealer);
        }

        lifestyleServiceRecord.setDescription(lifestyleRequest.getDescription());

        return lifestyleServiceRecord;
    }

    @Override
    protected void onRecordLoaded(LifestyleServiceRecord record) {
        this.photos.set(record.getAttachments());
    }

    @Override
    protected ExtendedLifestyleCreateRequest fillRequest(InitState initState) {
        ExtendedLifestyleCreateRequest request = new ExtendedLifestyleCreateRequest();
        request.setDealerId(initState.getDealerId());

        return request;
    }

    @Override
    protected Single<LifestyleRequest> loadRequest(String requestId) {
        return servicesRepository.getLifestyleRequest(requestId);
    }

    @Override
    public Observable<Boolean> getRequestFilled() {
        // Emits whenever either the record or the photo list emits. The lambda reads the photos
        // field, not the emitted attachedFiles value. Example: a record with a dealer and a
        // description plus one photo that isCorrectAttachedFiles rejects gives false. The same
        // record with no photos gives true.
        return Observable.combineLatest(getServiceRecordObservable(), photos.getObservable(), (lifestyleRecord, attachedFiles) ->
                isRequestFilled(lifestyleRecord) && (photos.isEmpty() || photos.isCorrectAttachedFiles()));
    }

    @Override
    protected boolean isRequestFilled(LifestyleServiceRecord record) {
        return record.getDealer() != null
                && !TextUtils.isEmpty(record.getDescription());
    }

    /**
     * The lookup itself never makes this fail. A null id gives an empty Dealer at once, and any
     * repository error is replaced by an empty Dealer.
     */
    private Single<Dealer> getDealer(String dealerId) {
        if (dealerId == null) {
            return Single.just(new Dealer());
        }

        return dealersRepository.getDealer(dealerId)
                .onErrorReturn(throwable -> new Dealer());
    }

    @Override
    public Completable sendRequest() {
        return servicesRepository.createLifestyleRequest(createRequest())
                .ignoreElement()
                .andThen(servicesStore.getServiceHistoryDataSource().reloadData().firstOrError().ignoreElement());
    }

    protected LifestyleCreateRequest createRequest() {
        LifestyleServiceRecord record = getServiceRecord();
        LifestyleCreateRequest request = new LifestyleCreateRequest();
        // Precondition: the record must have a dealer, as isRequestFilled requires, or
        // getDealer().getId() throws.
        request.setDealerId(record.getDealer().getId());
        request.setDescription(record.getDescription());

        // Photo ids are sent only if the whole list passes isCorrectAttachedFiles; otherwise the
        // request has no photo collection.
        if (photos.isCorrectAttachedFiles()){
            request.setPhotoCollection(AttachedPhoto.toIds(photos));
        }

        return request;
    }

    @Override
    public Completable deleteRequest() {
        Request request = new Request();
        request.setId(getRequest().getId());
        request.setRequestType(RequestType.LIFESTYLE);

        return servicesRepository.deleteRequests(Collections.singletonList(request))
                .doOnComplete(() -> servicesStore.getServiceHistoryDataSource().reloadData().ignoreElements().subscribe());
    }

    @Override
    public Completable cancelAndDeleteRequest() {
        return servicesRepository.cancelLifestyleRequest(getRequest().getId())
                .andThen(deleteRequest());
    }

    @Override
    public void selectDealer(Dealer dealer) {
        LifestyleServiceRecord lifestyleRecord = getServiceRecord();
        lifestyleRecord.setDealer(dealer);
        updateServiceRecord(lifestyleRecord);
    }

    @Override
    public Observable<List<Dealer>> getDealers() {
        DealerSearchInfo dealerSearchInfo = new DealerSearchInfo();
        dealerSearchInfo.setIsService(false);
        dealerSearchInfo.setIsSales(true);

        return dealersRepository.getListDealers(dealerSearchInfo);
    }

    /**
     * Returns the live list, not a copy, so changes made through it feed getRequestFilled and
     * createRequest.
     */
    public AttachPhotoObservableList getAttachedPhotos() {
        return photos;
    }
}
