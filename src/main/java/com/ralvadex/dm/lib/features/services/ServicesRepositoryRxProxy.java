/*
 * Wraps a ServicesRepositoryRx so that each call returns the wrapped repository's Single or
 * Completable with subscribeOn(scheduler) applied. That moves the subscription, and any work the
 * upstream starts on subscribe, onto that scheduler. The repository method itself still runs on
 * the caller's thread when the proxy method is invoked. No observeOn is added, so results arrive
 * on whatever thread the upstream emits on, and nothing is cached or transformed.
 */
package com.ralvadex.dm.lib.features.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.AutoPartCreateRequest;
import com.melvitec.sdk.model.AutoPartRequest;
import com.melvitec.sdk.model.CreateRequestResponse;
import com.melvitec.sdk.model.CreditCreateRequest;
import com.melvitec.sdk.model.CreditRequest;
import com.melvitec.sdk.model.InsuranceCreateRequest;
import com.melvitec.sdk.model.InsuranceRequest;
import com.melvitec.sdk.model.InsuranceType;
import com.melvitec.sdk.model.LifestyleCreateRequest;
import com.melvitec.sdk.model.LifestyleRequest;
import com.melvitec.sdk.model.MaintenanceCreateRequest;
import com.melvitec.sdk.model.MaintenanceGrid;
import com.melvitec.sdk.model.MaintenanceRequest;
import com.melvitec.sdk.model.Request;
import com.melvitec.sdk.model.RequestInfo;
import com.melvitec.sdk.model.RequestStatus;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.ServiceCreateRequest;
import com.melvitec.sdk.model.ServiceRequest;
import com.melvitec.sdk.model.TestDriveCreateRequest;
import com.melvitec.sdk.model.TestDriveRequest;
import com.melvitec.sdk.model.TimeSlotItem;
import com.melvitec.sdk.model.TimeSlotsByDate;
import com.melvitec.sdk.model.TimeSlotsByDateShort;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Delegates every call to the wrapped repository, subscribing on the given scheduler.
 */
public class ServicesRepositoryRxProxy implements ServicesRepositoryRx {
    private final ServicesRepositoryRx repository;
    /**
     * Applied once to each returned source. RxJava honours the subscribeOn nearest the source, so
     * a subscribeOn added later by a caller cannot move the work off this scheduler.
     */
    private final Scheduler scheduler;

    /**
     * Neither argument is checked here. A null repository fails with NullPointerException on the
     * first proxied call, and a null scheduler fails inside subscribeOn.
     */
    public ServicesRepositoryRxProxy(ServicesRepositoryRx repository, Scheduler scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    /**
     * Nothing runs until subscription. Subscribing twice to the returned Single subscribes twice
     * to the repository's Single, and each time is scheduled anew on the scheduler.
     */
    @Override
    public Single<String> createCredit(@NonNull CreditCreateRequest request) {
        return repository.createCredit(request).subscribeOn(scheduler);
    }

    /**
     * Completable results get the same treatment, so completion or error comes from whatever
     * thread the upstream signals on, starting from the scheduler.
     */
    @Override
    public Completable deleteCredit(@NonNull String id) {
        return repository.deleteCredit(id).subscribeOn(scheduler);
    }

    @Override
    public Single<CreditRequest> getCredit(@NonNull String id) {
        return repository.getCredit(id).subscribeOn(scheduler);
    }

    /**
     * The nullable apiVersion is forwarded as is, null included. The date range is not validated
     * here, so a dateFrom after dateTo reaches the repository unchanged.
     */
    @Override
    public Single<List<TimeSlotsByDate>> getDealerTimeslots(@NonNull String id, @NonNull RequestType requestType, @NonNull ZonedDateTime dateFrom, @NonNull ZonedDateTime dateTo, @Nullable String apiVersion) {
        return repository.getDealerTimeslots(id, requestType, dateFrom, dateTo, apiVersion).subscribeOn(scheduler);
    }

    @Override
    public Completable createDealerTimeslotForRequestType(@NonNull String vendorId, @NonNull RequestType requestType, @NonNull String timeslotId, @NonNull TimeSlotItem dealerTimeslot) {
        return repository.createDealerTimeslotForRequestType(vendorId, requestType, timeslotId, dealerTimeslot).subscribeOn(scheduler);
    }

    /**
     * Takes the same id, type and date-range arguments as the timeslot queries plus the timeslot
     * id, all passed through in the same order.
     */
    @Override
    public Completable deleteDealerTimeslotForRequestType(@NonNull String id, @NonNull RequestType requestType, @NonNull String timeslotId, @NonNull ZonedDateTime dateFrom, @NonNull ZonedDateTime dateTo, @Nullable String apiVersion) {
        return repository.deleteDealerTimeslotForRequestType(id, requestType, timeslotId, dateFrom, dateTo, apiVersion).subscribeOn(scheduler);
    }

    @Override
    public Single<List<TimeSlotsByDateShort>> getAvaliableDealerTimeslotsForRequestType(@NonNull String id, @NonNull RequestType requestType, @NonNull ZonedDateTime dateFrom, @NonNull ZonedDateTime dateTo, @Nullable String apiVersion) {
        return repository.getAvaliableDealerTimeslotsForRequestType(id, requestType, dateFrom, dateTo, apiVersion).subscribeOn(scheduler);
    }

    @Override
    public Single<MaintenanceGrid> getMaintenanceGrid(@NonNull String vin, @Nullable String mtcVersion) {
        // mtcVersion may be null and is forwarded unchanged along with the VIN.
        return repository.getMaintenanceGrid(vin, mtcVersion).subscribeOn(scheduler);
    }

    @Override
    public Single<String> createMaintenanceRequest(@NonNull MaintenanceCreateRequest request) {
        return repository.createMaintenanceRequest(request).subscribeOn(scheduler);
    }

    @Override
    public Single<MaintenanceRequest> getMaintenanceRequest(@NonNull String maintenanceId) {
        return repository.getMaintenanceRequest(maintenanceId).subscribeOn(scheduler);
    }

    @Override
    public Completable cancelMaintenanceRequest(@NonNull String maintenanceId) {
        return repository.cancelMaintenanceRequest(maintenanceId).subscribeOn(scheduler);
    }

    /**
     * Arguments are forwarded by position. Because date and etag are both ZonedDateTime, swapping
     * them at a call site compiles and is passed on unnoticed.
     */
    @Override
    public Completable updateMaintenanceRequest(@NonNull ZonedDateTime date, @NonNull ZonedDateTime etag, @NonNull String message) {
        return repository.updateMaintenanceRequest(date, etag, message).subscribeOn(scheduler);
    }

    @Override
    public Single<String> createServiceRequest(@NonNull ServiceCreateRequest request) {
        return repository.createServiceRequest(request).subscribeOn(scheduler);
    }

    @Override
    public Single<ServiceRequest> getServiceRequest(@NonNull String requestKey) {
        return repository.getServiceRequest(requestKey).subscribeOn(scheduler);
    }

    @Override
    public Completable cancelServiceRequest(@NonNull String requestKey) {
        return repository.cancelServiceRequest(requestKey).subscribeOn(scheduler);
    }

    @Override
    public Completable updateServiceRequest(@NonNull String id, @NonNull ZonedDateTime date, @NonNull ZonedDateTime etag) {
        return repository.updateServiceRequest(id, date, etag).subscribeOn(scheduler);
    }

    @Override
    public Single<String> createTestdriveRequest(@NonNull TestDriveCreateRequest request) {
        return repository.createTestdriveRequest(request).subscribeOn(scheduler);
    }

    @Override
    public Single<TestDriveRequest> getTestdriveRequest(@NonNull String id) {
        return repository.getTestdriveRequest(id).subscribeOn(scheduler);
    }

    @Override
    public Completable cancelTestdriveRequest(@NonNull String id) {
        return repository.cancelTestdriveRequest(id).subscribeOn(scheduler);
    }

    /**
     * time and date are both ZonedDateTime and reach the repository in this order with the id
     * last, unlike updateServiceRequest, which takes the id first.
     */
    @Override
    public Completable updateTestdriveRequest(@NonNull ZonedDateTime time, @NonNull ZonedDateTime date, @NonNull String id) {
        return repository.updateTestdriveRequest(time, date, id).subscribeOn(scheduler);
    }

    /**
     * A null apiVersion is passed through, and the list is whatever the repository emits.
     */
    @Override
    public Single<List<InsuranceType>> getInsuranceTypes(@Nullable String apiVersion) {
        return repository.getInsuranceTypes(apiVersion).subscribeOn(scheduler);
    }

    @Override
    public Single<String> createInsuranceRequest(@NonNull InsuranceCreateRequest request) {
        return repository.createInsuranceRequest(request).subscribeOn(scheduler);
    }

    @Override
    public Single<InsuranceRequest> getInsuranceRequest(@NonNull String requestKey) {
        return repository.getInsuranceRequest(requestKey).subscribeOn(scheduler);
    }

    @Override
    public Completable cancelInsuranceRequest(@NonNull String requestKey) {
        return repository.cancelInsuranceRequest(requestKey).subscribeOn(scheduler);
    }

    /**
     * This overload takes no filter, while the one further down narrows the result by VIN. Both
     * forward to the matching repository overload.
     */
    @Override
    public Single<List<RequestInfo>> getUserRequests() {
        return repository.getUserRequests().subscribeOn(scheduler);
    }

    @Override
    public Single<List<RequestStatus>> getRequestStatuses(@NonNull String id) {
        return repository.getRequestStatuses(id).subscribeOn(scheduler);
    }

    /**
     * The proxy passes the same list reference without copying it or checking it for emptiness, so
     * how an empty list is handled is up to the repository.
     */
    @Override
    public Completable deleteRequests(@NonNull List<Request> requests) {
        return repository.deleteRequests(requests).subscribeOn(scheduler);
    }

    @Override
    public Single<List<RequestInfo>> getUserRequests(@NonNull String vin) {
        return repository.getUserRequests(vin).subscribeOn(scheduler);
    }

    @Override
    public Single<String> createAutopartRequest(@NonNull AutoPartCreateRequest autoPartCreateRequest) {
        return repository.createAutopartRequest(autoPartCreateRequest).subscribeOn(scheduler);
    }

    @Override
    public Single<AutoPartRequest> getAutoPartRequest(@NonNull String id) {
        return repository.getAutoPartRequest(id).subscribeOn(scheduler);
    }

    @Override
    public Completable cancelAutoPartRequest(@NonNull String id) {
        return repository.cancelAutoPartRequest(id).subscribeOn(scheduler);
    }

    /**
     * Unlike the other create methods, which emit a String, this one emits the repository's
     * CreateRequestResponse unchanged.
     */
    @Override
    public Single<CreateRequestResponse> createLifestyleRequest(@NonNull LifestyleCreateRequest lifestyleCreateRequest) {
        return repository.createLifestyleRequest(lifestyleCreateRequest).subscribeOn(scheduler);
    }

    @Override
    public Single<LifestyleRequest> getLifestyleRequest(@NonNull String id) {
        return repository.getLifestyleRequest(id).subscribeOn(scheduler);
    }

    /**
     * Like every other method here, the Completable comes back with subscribeOn applied and no
     * error handling, so failures reach the subscriber as they are.
     */
    @Override
    public Completable cancelLifestyleRequest(@NonNull String id) {
        return repository.cancelLifestyleRequest(id).subscribeOn(scheduler);
    }
}
