/*
 * Keeps the current service history date filter in a BehaviorSubject that starts with an empty
 * filter. Callers can observe the filter and replace it, and each page fetch turns it into a time
 * range. getServiceHistoryList reads the filter that is current when it is subscribed and converts
 * its LocalDate bounds to ZonedDateTime in the system zone. It then passes that range, with the id
 * and paging arguments, to the vehicle users repository. Saving a filter does not start a fetch by
 * itself.
 */
package com.ralvadex.dm.lib.features.servicehistory;

import com.melvitec.sdk.model.ServiceHistoryResponse;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.features.servicehistory.data.models.ServiceHistoryFilter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class ServiceHistoryInteractor {
    private final VehicleUsersRepositoryRx vehicleUsersRepository;
    private final BehaviorSubject<ServiceHistoryFilter> serviceHistoryFilterSubject;

    @Inject
    public ServiceHistoryInteractor(VehicleUsersRepositoryRx vehicleUsersRepository) {
        // Starting with an empty filter means firstOrError always finds a value instead of
        // failing, and new observers get the current filter at once.
        this.serviceHistoryFilterSubject = BehaviorSubject.createDefault(new ServiceHistoryFilter(null, null));
        this.vehicleUsersRepository = vehicleUsersRepository;
    }

    public Observable<ServiceHistoryFilter> observeServiceHistoryFilter() {
        // hide() hands out a plain Observable, so callers cannot cast it back to the subject and
        // push values into it.
        return serviceHistoryFilterSubject.hide();
    }

    public Completable saveServiceHistoryFilter(ServiceHistoryFilter serviceHistoryFilter) {
        // The filter is emitted only when the returned Completable is subscribed, not when this
        // method is called.
        return Completable.fromAction(() -> serviceHistoryFilterSubject.onNext(serviceHistoryFilter));
    }

    public Single<ServiceHistoryResponse> getServiceHistoryList(String id, int page, int pageSize) {
        return serviceHistoryFilterSubject
                .firstOrError()
                .flatMap(serviceHistoryFilter -> {
                    ZonedDateTime startDate = null;
                    ZonedDateTime endDate = null;
                    if (serviceHistoryFilter.startDate != null) {
                        // The range starts at midnight at the beginning of the start day in the
                        // device's default zone.
                        startDate = serviceHistoryFilter.startDate.atStartOfDay(ZoneId.systemDefault());
                    }
                    if (serviceHistoryFilter.endDate != null) {
                        // The end bound is exclusive: an end date of day D becomes 00:00 of day
                        // D+1, so all of day D is included.
                        endDate = serviceHistoryFilter.endDate.plusDays(1).atStartOfDay(ZoneId.systemDefault());
                    } else if (startDate != null) {
                        endDate = startDate.plusDays(1);
                    }
                    return vehicleUsersRepository.getServiceHistoryList(id, page, pageSize, startDate, endDate);
                });

    }

}
