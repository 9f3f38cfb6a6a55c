/*
 * Facade over a DealersRepositoryRx for dealer searches, details, favorites, departments and call
 * requests. It reads and writes the saved filter through DealersStorage and supplies the national
 * sales company id from NscIdProvider. It also carries an in-memory favorites-changed signal.
 * setDealerFavorite does not raise that signal, so code that changes favorites calls
 * notifyDealersFavoritesChanged, and listeners subscribe through getDealerFavoritesChanges.
 */
package com.ralvadex.dm.lib.features.dealers.repositories;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.CallCreateRequest;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.DealerService;
import com.melvitec.sdk.model.Department;
import com.melvitec.sdk.model.DepartmentFull;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.melvitec.sdk.repo.dealers.DealersRepositoryRx;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.ralvadex.dm.lib.features.dealers.DealerNotFoundException;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class VanillaDealersRepository {
    private final DealersRepositoryRx repository;
    private final DealersStorage storage;
    private final NscIdProvider nscIdProvider;

    /**
     * A PublishSubject keeps no history, so a listener only sees changes announced after it
     * subscribed.
     */
    private final PublishSubject<DealerFavoritesChangedEvent> favoritesChangedSubject = PublishSubject.create();

    @Inject
    public VanillaDealersRepository(DealersRepositoryRx repository,
                                    DealersStorage storage,
                                    NscIdProvider nscIdProvider) {
        this.repository = repository;
        this.storage = storage;
        this.nscIdProvider = nscIdProvider;
    }


    public Single<DealerSearchResponse> getDealers(DealerSearchInfo dealerSearchInfo) {
        // Mutates the caller's search object before the request, so deleted dealers are excluded
        // and the object still has isDeleted false if reused; a null argument throws here, before
        // any Single exists.
        dealerSearchInfo.setIsDeleted(false);
        return repository.searchDealers(dealerSearchInfo);
    }

    public Observable<List<Dealer>> getListDealers(DealerSearchInfo dealerSearchInfo) {
        dealerSearchInfo.setIsDeleted(false);
        // The Single becomes an Observable that emits the result list once and then completes.
        return repository.searchDealers(dealerSearchInfo)
                .map(DealerSearchResponse::getResult)
                .toObservable();
    }

    public Single<DealerFull> getDealerFull(String dealerId){
        // Requests seven extra field groups in one call, so the returned DealerFull carries
        // brands, activities, service and work days, specials count, photos and service men count.
        return repository.getDealer(dealerId,
                    DealerFields.BRANDS,
                    DealerFields.ACTIVITIES,
                    DealerFields.SERVICE_DAYS,
                    DealerFields.WORK_DAYS,
                    DealerFields.SPECIALS_COUNT,
                    DealerFields.PHOTOS,
                    DealerFields.SERVICE_MEN_COUNT)
                .onErrorResumeNext(e -> Single.error(e instanceof NotFoundException ? new DealerNotFoundException(dealerId, e) : e));
    }

    public Single<Dealer> getDealer(String dealerId) {
        // Reuses getDealerFull, so the same extra fields and not-found mapping apply and only the
        // static type changes.
        return getDealerFull(dealerId).map(x -> (Dealer)x);
    }

    public Completable setDealerFavorite(@NonNull String dealerId, boolean favorite){
        // true calls makeFavorite and false calls deleteFavorite; neither path notifies favorites
        // listeners.
        if (favorite) {
            return repository.makeFavorite(dealerId);
        } else {
            return repository.deleteFavorite(dealerId);
        }
    }

    public Observable<DealersFilter> getFilters() {
        return storage.getDealersFilter();
    }

    public Completable setFilter(DealersFilter filter) {
        return storage.setDealersFilter(filter);
    }

    public Single<List<DealerService>> getDealerServices() {
        // The id is read when this method is called, not when the Single is subscribed, so a kept
        // Single reuses the id from that moment.
        return repository.getDealerServices(nscIdProvider.getNationalSalesCompanyId());
    }

    public Single<List<SpecialDealFeedItem>> getDealerSpecialOffers(String dealerId) {
        // Passes null for isNew on every call.
        return repository.getDealerSpecialOffers(dealerId, null);
    }

    public Single<List<DepartmentFull>> getDealerDepartments(String dealerId) {
        return repository.getDealerDepartments(dealerId);
    }

    public Single<List<Department>> getDealerDepartmentsForCall(String dealerId) {
        return repository.getDealerDepartmentsForCall(dealerId);
    }

    public Single<String> createCallRequest(String dealerId,
                                    String departmentId,
                                    String carId,
                                    String usedCarId,
                                    String accessoryId) {
        // Each id is copied into the request as given, nulls included, and the Single emits the
        // String the wrapped repository returns.
        CallCreateRequest request = new CallCreateRequest();
        request.setDealerId(dealerId);
        request.setDepartmentId(departmentId);
        request.setCarId(carId);
        request.setUsedCarId(usedCarId);
        request.setAccessoryId(accessoryId);

        return repository.createCallRequest(request);
    }

    public void notifyDealersFavoritesChanged() {
        favoritesChangedSubject.onNext(new DealerFavoritesChangedEvent());
    }

    public Observable<DealerFavoritesChangedEvent> getDealerFavoritesChanges() {
        // hide() hands out a plain Observable, so subscribers cannot cast it back to the subject
        // and push events.
        return favoritesChangedSubject.hide();
    }

    /**
     * Carries no data; an emission only signals that favorites changed.
     */
    public static class DealerFavoritesChangedEvent {}
}
