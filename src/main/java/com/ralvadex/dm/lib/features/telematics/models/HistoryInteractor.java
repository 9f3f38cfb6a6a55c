/*
 * Connects the history screens to the vehicle and telematics repositories and keeps two copies of
 * the history filter: the applied one in filterSubject and a draft in filterEditSubject. The
 * constructor seeds both from the stored filter as separate copies, so editing the draft does not
 * replace the applied object. Setters change the draft and emit a fresh copy only when a value
 * really changes. filterApply then publishes the draft as applied and saves it, while
 * filterTurnBack throws the draft away. Item loading checks the vehicle's proof of ownership
 * before asking for a page.
 */
package com.ralvadex.dm.lib.features.telematics.models;

import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.HistoryItemType;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.proofownership.data.exceptions.ProofOfOwnershipExpiredException;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;
import com.ralvadex.dm.lib.features.telematics.repositories.HistoryStorage;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public class HistoryInteractor {

    /**
     * Page size passed to each history request made by getItems.
     */
    public static final int FEED_COUNT = 20;

    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final HistoryStorage repository;

    private final BehaviorSubject<HistoryFilter> filterSubject = BehaviorSubject.create();
    private final BehaviorSubject<HistoryFilter> filterEditSubject = BehaviorSubject.create();

    @Inject
    HistoryInteractor(HistoryStorage repository,
                      ConnectedVehicleTelematicsRepository telematicsRepository,
                      VanillaUserVehiclesRepositoryRx userVehiclesRepository) {
        this.repository = repository;
        this.telematicsRepository = telematicsRepository;
        this.userVehiclesRepository = userVehiclesRepository;

        // Both subjects get a value here, so getValue in the setters and combineLatest in
        // isFilterChanged have a value to work with from the start.
        final HistoryFilter historyFilter = repository.getHistoryFilter();
        filterSubject.onNext(new HistoryFilter(historyFilter));
        filterEditSubject.onNext(new HistoryFilter(historyFilter));
    }

    public Completable deleteFeedItem(String id) {
        return telematicsRepository.deleteHistoryItem(id);
    }

    public Observable<String> observeHistoryItemDeleteEvent() {
        return telematicsRepository.observeHistoryItemDeleteEvent();
    }

    public Completable changeCategory(String id, HistoryItemCategory category) {
        return telematicsRepository.changeHistoryItemCategory(id, category);
    }

    public Observable<HistoryFilter> getFilterSubject() {
        // Subscription happens on the io scheduler; as a BehaviorSubject it first replays the last
        // applied filter to each new subscriber.
        return filterSubject.subscribeOn(Schedulers.io());
    }

    public Observable<HistoryFilter> getFilterEditSubject() {
        return filterEditSubject;
    }

    public Observable<Boolean> isFilterChanged() {
        // Emits once both subjects have a value, then true whenever the draft and the applied
        // filter differ by HistoryFilter.equals, for example after setType(2) when the applied
        // type is 0.
        return Observable.combineLatest(filterSubject, filterEditSubject, (historyFilter, historyFilter2) -> !historyFilter.equals(historyFilter2));
    }

    public Observable<Boolean> isFilterEmpty() {
        return filterEditSubject.map(HistoryFilter::isFilterEmpty);
    }

    public Single<List<HistoryItem>> getItems(final String paginationToken,
                                              final LocalDate dateFrom,
                                              final LocalDate dateTill,
                                              final HistoryItemCategory[] categories) {

        // When the vehicle's proof of ownership has expired, this fails with
        // ProofOfOwnershipExpiredException and does not call the repository. Otherwise it requests
        // FEED_COUNT items after paginationToken, with the dates converted by HistoryUtils and a
        // null category list when no array was given.
        return userVehiclesRepository.getCurrentUserVehicle()
                .map(Optional::get)
                .flatMap(vehicle -> {
                    if (vehicle.getProofOfOwnershipStatus() == ProofOfOwnershipUserStatus.EXPIRED) {
                        return Single.error(new ProofOfOwnershipExpiredException());
                    } else {
                        return telematicsRepository.getHistory(
                                paginationToken, null, FEED_COUNT,
                                HistoryUtils.getFilterDateFrom(dateFrom),
                                HistoryUtils.getFilterDateTill(dateTill),
                                categories != null
                                        ? Arrays.asList(categories)
                                        : null);
                    }
                });
    }

    public void setType(int type) {
        // The draft held by the subject is updated in place and then a new copy is emitted, so
        // each emission is a separate object; an unchanged value emits nothing.
        HistoryFilter filter = filterEditSubject.getValue();
        if (type != filter.getType()) {
            filter.setType(type);
            filterEditSubject.onNext(new HistoryFilter(filter));
        }
    }

    public void setFilterPeriod(LocalDate dateFrom, LocalDate dateTill) {
        HistoryFilter filter = filterEditSubject.getValue();
        if (!filter.isPeriodEquals(dateFrom, dateTill)) {
            filter.setDateFrom(dateFrom);
            filter.setDateTill(dateTill);
            filterEditSubject.onNext(new HistoryFilter(filter));
        }
    }

    public void setFilterCategories(HistoryItemCategory[] categories) {
        final HistoryFilter filter = filterEditSubject.getValue();
        // The arrays are compared by content, so passing an equal but distinct array does not
        // trigger an emission.
        if (!Arrays.equals(categories, filter.getCategories())) {
            filter.setCategories(categories);
            filterEditSubject.onNext(new HistoryFilter(filter));
        }
    }

    public void filterApply() {
        // The draft is saved right after it is published, so the stored filter matches what
        // filterSubject now holds.
        final HistoryFilter filter = filterEditSubject.getValue();
        filterSubject.onNext(new HistoryFilter(filter));
        repository.saveHistoryFilter(filter);
    }

    /**
     * Only the draft changes, with one emission for each field that actually changes; filterApply
     * is still needed to make the cleared filter current.
     */
    public void filterReset() {
        filterTypeReset();
        filterPeriodReset();
        filterCategoryReset();
    }

    public void filterTurnBack() {
        // Replaces the draft with a copy of the applied filter, so isFilterChanged goes back to
        // false.
        final HistoryFilter historyFilter = new HistoryFilter(filterSubject.getValue());
        filterEditSubject.onNext(historyFilter);
    }

    public void filterTypeReset() {
        setType(0);
    }

    public void filterPeriodReset() {
        setFilterPeriod(null, null);
    }

    public void filterCategoryReset() {
        setFilterCategories(HistoryFilter.CATEGORIES_DEFAULT);
    }

    private List<HistoryItemType> getExpectedTypes() {
        final List<HistoryItemType> list = new ArrayList<>();
        list.add(HistoryItemType.BEGINNING_OF_TIME);
        list.add(HistoryItemType.PARKING);
        list.add(HistoryItemType.ROUTE);
        list.add(HistoryItemType.TOWING);
        return list;
    }

    public Observable<UserVehicle> getUserVehicle() {
        // An error from the vehicle stream becomes UserVehicle.NULL, after which this observable
        // completes instead of failing.
        return userVehiclesRepository.observeCurrentUserVehicle()
                .map(Optional::get)
                .onErrorReturn(throwable -> UserVehicle.NULL);
    }

    public UserVehicleState getCurrentUserVehicleState() {
        // Blocks the calling thread until the current vehicle is loaded; the two getters below do
        // the same.
        return userVehiclesRepository.getCurrentUserVehicle().map(Optional::get).blockingGet().getUserVehicleState();
    }

    public ZonedDateTime getCurrentUserVehicleCreatedDate() {
        return userVehiclesRepository.getCurrentUserVehicle().map(Optional::get).blockingGet().getCreated();
    }

    public MembershipState getCurrentMembershipState() {
        return userVehiclesRepository.getCurrentUserVehicle().map(Optional::get).blockingGet().getMembership().getState();
    }

}
