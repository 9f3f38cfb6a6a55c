/*
 * Drives an insurance request form: the base class holds an InsuranceServiceRecord (vehicle,
 * dealer, months, type), the select and set methods update it, and sendRequest turns it into a
 * create request for the services repository. A saved request is copied into an
 * ExtendedInsuranceCreateRequest, and createRecordByRequest resolves its vehicle, dealer and
 * insurance type into a record. Attached photos live in a separate list shared between validation,
 * sending and callers. deleteRequest and cancelAndDeleteRequest act on the loaded request, and
 * both sending and deleting trigger a reload of service history.
 */
package com.ralvadex.dm.lib.features.insurance.interactors;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.InsuranceCategory;
import com.melvitec.sdk.model.InsuranceCreateRequest;
import com.melvitec.sdk.model.InsuranceRequest;
import com.melvitec.sdk.model.InsuranceType;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.NationalSalesCompanyShort;
import com.melvitec.sdk.model.Request;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachPhotoObservableList;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.insurance.model.ExtendedInsuranceCreateRequest;
import com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.interactors.BaseServiceInteractor;
import com.ralvadex.dm.lib.features.services.interactors.SelectDealerInteractor;
import com.ralvadex.dm.lib.features.services.interactors.SelectUserVehicleInteractor;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class InsuranceInteractor extends BaseServiceInteractor<com.ralvadex.dm.lib.features.insurance.model.InitState, InsuranceServiceRecord, ExtendedInsuranceCreateRequest, InsuranceRequest>
        implements SelectDealerInteractor, SelectUserVehicleInteractor {

    private final DictionariesRepositoryRx dictionariesRepositoryRx;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final ServicesRepositoryRx servicesRepository;
    private final VanillaDealersRepository dealersRepository;

    private final NscIdProvider nscIdProvider;

    /**
     * The loaded record's attachments replace this list in onRecordLoaded, callers edit it through
     * getAttachedPhotos, and getRequestFilled and createRequest read it.
     */
    private AttachPhotoObservableList photos = new AttachPhotoObservableList();

    @Inject
    public InsuranceInteractor(
            ServicesStore servicesStore,
            DictionariesRepositoryRx dictionariesRepositoryRx,
            ServicesRepositoryRx servicesRepository,
            VanillaDealersRepository dealersRepository,
            VanillaUserVehiclesRepositoryRx userVehiclesRepository,
            NscIdProvider nscIdProvider) {
        super(servicesStore);
        this.userVehiclesRepository = userVehiclesRepository;
        this.dictionariesRepositoryRx = dictionariesRepositoryRx;
        this.servicesRepository = servicesRepository;
        this.dealersRepository = dealersRepository;
        this.nscIdProvider = nscIdProvider;
    }

    @Override
    protected InsuranceServiceRecord createNewServiceRecord() {
        return new InsuranceServiceRecord();
    }

    @Override
    protected ExtendedInsuranceCreateRequest fillRequest(com.ralvadex.dm.lib.features.insurance.model.InitState initState) {
        // Only the dealer id is carried over from the initial state; vehicle, brand, months and
        // type stay unset until chosen.
        ExtendedInsuranceCreateRequest request = new ExtendedInsuranceCreateRequest();
        request.setDealerId(initState.getDealerId());
        return request;
    }

    @Override
    protected Single<InsuranceRequest> loadRequest(String id) {
        return servicesRepository.getInsuranceRequest(id);
    }

    @Override
    protected ExtendedInsuranceCreateRequest requestToCreateRequest(InsuranceRequest insuranceRequest) {
        ExtendedInsuranceCreateRequest createRequest = new ExtendedInsuranceCreateRequest();

        // Copies a saved request's fields so it can be reopened through the same record-building
        // path as a new one.
        createRequest.setMonths(insuranceRequest.getMonths());
        createRequest.setInsuranceType(insuranceRequest.getInsuranceType());
        createRequest.setBrandId(insuranceRequest.getBrandId());
        createRequest.setDealerId(insuranceRequest.getDealerId());
        createRequest.setVehicleId(insuranceRequest.getVehicleId());

        // Images are kept both as ImageInfo objects and as an id list. createRecord checks only
        // the id list to decide whether to build attachments, then builds them from the ImageInfo
        // objects.
        List<String> photoCollection = new ArrayList<>();
        for (ImageInfo image : insuranceRequest.getImages()) {
            photoCollection.add(image.getId());
        }
        createRequest.setImages(insuranceRequest.getImages());
        createRequest.setPhotoCollection(photoCollection);
        return createRequest;
    }

    @Override
    public Observable<Boolean> getRequestFilled() {
        // Recomputes whenever the record or the photo list emits. An empty photo list passes;
        // otherwise isCorrectAttachedFiles must hold. The lambda reads the photos field rather
        // than the emitted value.
        return Observable.combineLatest(getServiceRecordObservable(), photos.getObservable(),
                (e, photo) -> isRequestFilled(e) && (photos.isEmpty() || photos.isCorrectAttachedFiles()));
    }

    @Override
    protected boolean isRequestFilled(InsuranceServiceRecord insuranceServiceRecord) {
        // All four choices are required; photos are optional and are judged in getRequestFilled.
        return insuranceServiceRecord.getUserVehicle() != null
                && insuranceServiceRecord.getDealer() != null
                && insuranceServiceRecord.getMonths() != null
                && insuranceServiceRecord.getType() != null;
    }


    private Single<UserVehicle> getVehicle(String vehicleId,
                                           String brandId) {

        Single<UserVehicle> vehicle;
        if (vehicleId != null) {
            vehicle = userVehiclesRepository.getVehicle(vehicleId).onErrorReturn(e -> UserVehicle.NULL);
        } else if (brandId != null) {
            // If findBrand matches nothing it returns null; RxJava's map rejects a null result
            // with an error, which onErrorReturn turns into UserVehicle.NULL.
            vehicle = dictionariesRepositoryRx.getBrands(nscIdProvider.getNationalSalesCompanyId())
                    .map(brands -> findBrand(brands, brandId))
                    .map(brand -> {
                        UserVehicle userVehicle = new UserVehicle(new Vehicle());

                        Model model = new Model();
                        model.setBrand(brand);
                        userVehicle.setModel(model);
                        model.setImage(BrandExt.getBrandImage(brand));
                        return userVehicle;
                    }).onErrorReturn(e -> UserVehicle.NULL);
        } else {
            vehicle = Single.just(UserVehicle.NULL);
        }
        return vehicle;
    }


    /**
     * Linear search that returns the first brand whose id equals brandId. Returns null if the list
     * is empty or no id matches.
     */
    protected Brand findBrand(List<Brand> brands, String brandId) {
        Brand selectedBrand = null;
        for (Brand brand : brands) {
            if (brand.getId().equals(brandId)) {
                selectedBrand = brand;
                break;
            }
        }
        return selectedBrand;
    }

    /**
     * A new Dealer replaces a null id or a failed lookup, so this Single does not fail.
     * createRecord keeps the dealer only if DealerExt.isNull reports false.
     */
    private Single<Dealer> getDealer(String dialerId) {
        return dialerId == null ?
                Single.just(new Dealer()) :
                dealersRepository.getDealer(dialerId).onErrorReturn(e -> new Dealer());
    }

    /**
     * Returns an empty Optional when the category or the national sales company id is missing, or
     * when no listed type's id equals the category under ==. An error from getInsuranceTypes
     * passes through and fails the zip in createRecordByRequest.
     */
    private Single<Optional<InsuranceType>> getInsuranceType(InsuranceCategory type,
                                                             NationalSalesCompanyShort nsc) {
        String nscId = nsc == null ? null : nsc.getId();
        return type != null && nscId != null ?
                servicesRepository.getInsuranceTypes(nscId)
                        .map(insuranceTypes -> {
                            for (InsuranceType it : insuranceTypes)
                                if (it.getId() == type)
                                    return Optional.ofNullable(it);
                            return Optional.empty();
                        }) :
                Single.just(Optional.empty());
    }

    private InsuranceServiceRecord createRecord(ExtendedInsuranceCreateRequest createRequest,
                                                UserVehicle vehicle,
                                                Dealer dealer,
                                                Optional<InsuranceType> insuranceType) {
        InsuranceServiceRecord insuranceServiceRecord = new InsuranceServiceRecord();
        // Both the id list and the images come from the same source in requestToCreateRequest, so
        // a non-empty id list implies images to wrap.
        if (createRequest.getPhotoCollection() != null && !createRequest.getPhotoCollection().isEmpty()) {
            final List<AttachedPhoto> attachedPhoto = new ArrayList<>();
            for (ImageInfo image : createRequest.getImages()) {
                attachedPhoto.add(new AttachedPhoto(image));
            }
            insuranceServiceRecord.setAttachments(attachedPhoto);
        }

        // Each field is set only when it was resolved, so anything unresolved stays unset and
        // isRequestFilled stays false until the user supplies it.
        if (createRequest.getMonths() != null) {
            insuranceServiceRecord.setMonths(createRequest.getMonths());
        }

        if (!vehicle.isNull()) {
            insuranceServiceRecord.setUserVehicle(vehicle);
        }

        if (!DealerExt.isNull(dealer)) {
            insuranceServiceRecord.setDealer(dealer);
        }

        if (insuranceType != null && insuranceType.isPresent()) {
            insuranceServiceRecord.setType(insuranceType.get());
        }

        return insuranceServiceRecord;
    }

    @Override
    protected void onRecordLoaded(InsuranceServiceRecord serviceRecord) {
        // Replaces the shared photo list with the loaded record's attachments, so validation and
        // sending see the saved photos.
        photos.set(serviceRecord.getAttachments());
    }

    @Override
    protected Single<InsuranceServiceRecord> createRecordByRequest(ExtendedInsuranceCreateRequest createRequest) {
        // The insurance type needs the dealer's national sales company, so it is chained on the
        // dealer Single. That Single is therefore subscribed twice: once by zip and once inside
        // the flatMap.
        Single<ExtendedInsuranceCreateRequest> request = Single.just(createRequest);
        Single<UserVehicle> vehicle = getVehicle(createRequest.getVehicleId(), createRequest.getBrandId());
        Single<Dealer> dealer = getDealer(createRequest.getDealerId());
        Single<Optional<InsuranceType>> insurance = dealer.flatMap(d -> getInsuranceType(createRequest.getInsuranceType(), d.getNationalSalesCompany()));

        return Single.zip(request, vehicle, dealer, insurance,
                this::createRecord);
    }

    @Override
    public Completable sendRequest() {
        // createRequest() runs when sendRequest is called, not on subscription. The Completable
        // finishes only after the request is created and the history reload emits once.
        return servicesRepository.createInsuranceRequest(createRequest())
                .ignoreElement()
                .andThen(servicesStore.getServiceHistoryDataSource().reloadData().firstOrError().ignoreElement());
    }

    protected InsuranceCreateRequest createRequest() {
        // Expects a filled record: type, dealer and vehicle are dereferenced without checks, and
        // so are the vehicle's model and brand. Photo ids are added only when
        // isCorrectAttachedFiles holds.
        InsuranceServiceRecord serviceRecord = getServiceRecord();

        InsuranceCreateRequest insuranceCreateRequest = new InsuranceCreateRequest();
        insuranceCreateRequest.setInsuranceType(serviceRecord.getType().getId());

        insuranceCreateRequest.setDealerId(serviceRecord.getDealer().getId());

        insuranceCreateRequest.setVehicleId(serviceRecord.getUserVehicle().getId());
        insuranceCreateRequest.setBrandId(serviceRecord.getUserVehicle().getModel().getBrand().getId());
        insuranceCreateRequest.setMonths(serviceRecord.getMonths());

        if (photos.isCorrectAttachedFiles()) {
            insuranceCreateRequest.setPhotoCollection(AttachedPhoto.toIds(photos));
        }

        return insuranceCreateRequest;
    }

    @Override
    public Completable deleteRequest() {
        // Deletion goes through the batch endpoint with one INSURANCE-typed entry. The history
        // reload after it is subscribed separately, so completion does not wait for it.
        Request request = new Request();
        request.setId(getRequest().getId());
        request.setRequestType(RequestType.INSURANCE);

        return servicesRepository.deleteRequests(Collections.singletonList(request))
                .doOnComplete(() -> servicesStore.getServiceHistoryDataSource().reloadData().ignoreElements().subscribe());
    }

    @Override
    public Completable cancelAndDeleteRequest() {
        // Deletion starts only after the cancel call completes; if the cancel fails, nothing is
        // deleted.
        return servicesRepository.cancelInsuranceRequest(getRequest().getId()).andThen(deleteRequest());
    }

    @Override
    public void selectDealer(Dealer dealer) {
        InsuranceServiceRecord serviceRecord = getServiceRecord();
        // No brand check is made here; selectUserVehicle is where a dealer and vehicle mismatch is
        // resolved.
        serviceRecord.setDealer(dealer);
        updateServiceRecord(serviceRecord);
    }

    @Override
    public Observable<List<Dealer>> getDealers() {
        InsuranceServiceRecord serviceRecord = getServiceRecord();
        // With no vehicle chosen the brand filter stays null. Otherwise it holds the single brand
        // id of the chosen vehicle, and only sales dealers are searched.
        List<String> vehicles = null;
        if (serviceRecord.getUserVehicle() != null) {
            vehicles = Arrays.asList(serviceRecord.getUserVehicle().getModel().getBrand().getId());
        }
        DealerSearchInfo dealerSearchInfo = new DealerSearchInfo();
        dealerSearchInfo.setBrands(vehicles);
        dealerSearchInfo.setIsService(false);
        dealerSearchInfo.setIsSales(true);
        return dealersRepository.getListDealers(dealerSearchInfo);
    }

    @Override
    public void selectUserVehicle(UserVehicle userVehicle) {
        InsuranceServiceRecord serviceRecord = getServiceRecord();
        // Choosing a different vehicle whose brand the current dealer does not carry discards the
        // record, losing dealer, months and type, and clears the initial dealer id. Example:
        // switching to a vehicle of brand B while a dealer that only carries brand A is selected
        // leaves a fresh record holding just the new vehicle. With no dealer, or a dealer that
        // carries the brand, the existing record keeps all its fields.
        if (!userVehicle.equals(serviceRecord.getUserVehicle()) &&
                serviceRecord.getDealer() != null &&
                !DealerExt.hasBrandById(serviceRecord.getDealer(), userVehicle.getModel().getBrand().getId())) {
            getInitState().setDealerId(null);
            serviceRecord = createNewServiceRecord();
        }
        serviceRecord.setUserVehicle(userVehicle);
        updateServiceRecord(serviceRecord);
    }

    @Override
    public Observable<List<UserVehicle>> getUserVehicles() {
        return userVehiclesRepository.observeUserVehicles();
    }

    public Single<List<InsuranceType>> getInsuranceTypes() {
        InsuranceServiceRecord insuranceServiceRecord = getServiceRecord();
        // Without a dealer, waits for the first record that has one and loads types for that
        // dealer's national sales company. With a dealer, loads them at once.
        if (insuranceServiceRecord.getDealer() == null) {
            return getServiceRecordObservable().filter(s -> s.getDealer() != null)
                    .firstOrError()
                    .map(s -> s.getDealer().getNationalSalesCompany().getId())
                    .flatMap(servicesRepository::getInsuranceTypes);
        } else {
            return servicesRepository.getInsuranceTypes(insuranceServiceRecord.getDealer().getNationalSalesCompany().getId());
        }
    }

    public void setInsuranceType(InsuranceType insuranceType) {
        InsuranceServiceRecord insuranceServiceRecord = getServiceRecord();
        insuranceServiceRecord.setType(insuranceType);
        updateServiceRecord(insuranceServiceRecord);
    }

    public void setPeriod(int months) {
        InsuranceServiceRecord insuranceServiceRecord = getServiceRecord();
        // months is stored without range checks; any int, including zero or negative values,
        // counts as filled for isRequestFilled.
        insuranceServiceRecord.setMonths(months);
        updateServiceRecord(insuranceServiceRecord);
    }

    public AttachPhotoObservableList getAttachedPhotos() {
        // Returns the same list instance used for validation and sending, so caller changes affect
        // both directly.
        return photos;
    }

}
