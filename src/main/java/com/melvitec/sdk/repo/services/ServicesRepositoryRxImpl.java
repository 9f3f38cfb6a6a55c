/*
 * Adapts a ServicesRepository to the ServicesRepositoryRx contract by wrapping every call in a
 * lazy RxJava source. Methods with a result use Single.fromCallable, and methods without one use
 * Completable.fromAction. Nothing runs when a method is called; the repository call runs on each
 * subscription, on whatever thread subscribes, so callers should apply subscribeOn to move the
 * work elsewhere. Arguments pass through unchanged, and any exception thrown by the repository
 * reaches the subscriber as an error rather than being thrown to the caller.
 */
package com.melvitec.sdk.repo.services;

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

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class ServicesRepositoryRxImpl implements ServicesRepositoryRx {
    /**
     * The single delegate shared by every method. It is final, so all returned sources call the
     * same instance.
     */
    private final ServicesRepository servicesRepository;

    /**
     * Performs no null check. Most methods would fail only when subscribed, but getUserRequests()
     * builds a bound method reference, which throws at once if this is null.
     */
    public ServicesRepositoryRxImpl(ServicesRepository servicesRepository) {
        this.servicesRepository = servicesRepository;
    }

    @Override
    public Single<String> createCredit(@NonNull CreditCreateRequest creditInfo) {
        // fromCallable calls the repository again on each subscription, so subscribing twice
        // creates twice. In RxJava 2, a null return is delivered as a NullPointerException through
        // onError, not as a value.
        return Single.fromCallable(() -> servicesRepository.createCredit(creditInfo));
    }

    @Override
    public Completable deleteCredit(@NonNull String requestId) {
        // fromAction runs the repository call on subscription and completes once it returns
        // normally. A thrown exception becomes onError.
        return Completable.fromAction(() -> servicesRepository.deleteCredit(requestId));
    }

    @Override
    public Single<CreditRequest> getCredit(@NonNull String requestId) {
        return Single.fromCallable(() -> servicesRepository.getCredit(requestId));
    }

    @Override
    public Single<List<TimeSlotsByDate>> getDealerTimeslots(@NonNull String dealerId, @NonNull RequestType requestType, @NonNull ZonedDateTime startDate, @NonNull ZonedDateTime endDate, @Nullable String include) {
        // include may be null and is passed to the repository as-is; this layer applies no
        // default.
        return Single.fromCallable(() -> servicesRepository.getDealerTimeslots(dealerId, requestType, startDate, endDate, include));
    }

    @Override
    public Completable createDealerTimeslotForRequestType(@NonNull String dealerId, @NonNull RequestType requestType, @NonNull String dateTimeList, @NonNull TimeSlotItem timeslotItem) {
        return Completable.fromAction(() -> servicesRepository.createDealerTimeslotForRequestType(dealerId, requestType, dateTimeList, timeslotItem));
    }

    @Override
    public Completable deleteDealerTimeslotForRequestType(@NonNull String dealerId, @NonNull RequestType requestType, @NonNull String brandId, @NonNull ZonedDateTime startDate, @NonNull ZonedDateTime endDate, @Nullable String userName) {
        // The nullable userName is forwarded untouched, as in
        // getAvaliableDealerTimeslotsForRequestType and getMaintenanceGrid.
        return Completable.fromAction(() -> servicesRepository.deleteDealerTimeslotForRequestType(dealerId, requestType, brandId, startDate, endDate, userName));
    }

    @Override
    public Single<List<TimeSlotsByDateShort>> getAvaliableDealerTimeslotsForRequestType(@NonNull String dealerId, @NonNull RequestType requestType, @NonNull ZonedDateTime startDate, @NonNull ZonedDateTime endDate, @Nullable String userName) {
        return Single.fromCallable(() -> servicesRepository.getAvaliableDealerTimeslotsForRequestType(dealerId, requestType, startDate, endDate, userName));
    }

    @Override
    public Single<MaintenanceGrid> getMaintenanceGrid(@NonNull String brandId, @Nullable String userName) {
        return Single.fromCallable(() -> servicesRepository.getMaintenanceGrid(brandId, userName));
    }

    @Override
    public Single<String> createMaintenanceRequest(@NonNull MaintenanceCreateRequest maintenanceCreateRequestInfo) {
        return Single.fromCallable(() -> servicesRepository.createMaintenanceRequest(maintenanceCreateRequestInfo));
    }

    @Override
    public Single<MaintenanceRequest> getMaintenanceRequest(@NonNull String requestId) {
        return Single.fromCallable(() -> servicesRepository.getMaintenanceRequest(requestId));
    }

    @Override
    public Completable cancelMaintenanceRequest(@NonNull String requestId) {
        return Completable.fromAction(() -> servicesRepository.cancelMaintenanceRequest(requestId));
    }

    @Override
    public Completable updateMaintenanceRequest(@NonNull ZonedDateTime newStartTimeSlot, @NonNull ZonedDateTime newEndTimeSlot, @NonNull String requestId) {
        // The argument order start, end, id matches the interface and the repository call, so
        // nothing is reordered here.
        return Completable.fromAction(() -> servicesRepository.updateMaintenanceRequest(newStartTimeSlot, newEndTimeSlot, requestId));
    }

    @Override
    public Single<String> createServiceRequest(@NonNull ServiceCreateRequest serviceCreateRequestInfo) {
        return Single.fromCallable(() -> servicesRepository.createServiceRequest(serviceCreateRequestInfo));
    }

    @Override
    public Single<ServiceRequest> getServiceRequest(@NonNull String requestId) {
        return Single.fromCallable(() -> servicesRepository.getServiceRequest(requestId));
    }

    @Override
    public Completable cancelServiceRequest(@NonNull String requestId) {
        return Completable.fromAction(() -> servicesRepository.cancelServiceRequest(requestId));
    }

    @Override
    public Completable updateServiceRequest(@NonNull String requestId, @NonNull ZonedDateTime newStartTimeSlot, @NonNull ZonedDateTime newEndTimeSlot) {
        // Here the id comes first on both sides, unlike updateMaintenanceRequest and
        // updateTestdriveRequest.
        return Completable.fromAction(() -> servicesRepository.updateServiceRequest(requestId, newStartTimeSlot, newEndTimeSlot));
    }

    @Override
    public Single<String> createTestdriveRequest(@NonNull TestDriveCreateRequest testdriveCreateRequestInfo) {
        return Single.fromCallable(() -> servicesRepository.createTestdriveRequest(testdriveCreateRequestInfo));
    }

    @Override
    public Single<TestDriveRequest> getTestdriveRequest(@NonNull String requestId) {
        return Single.fromCallable(() -> servicesRepository.getTestdriveRequest(requestId));
    }

    @Override
    public Completable cancelTestdriveRequest(@NonNull String requestId) {
        return Completable.fromAction(() -> servicesRepository.cancelTestdriveRequest(requestId));
    }

    @Override
    public Completable updateTestdriveRequest(@NonNull ZonedDateTime newStartTimeSlot, @NonNull ZonedDateTime newEndTimeSlot, @NonNull String requestId) {
        // Time slots are captured when this method is called, but the repository sees them only
        // when the Completable is subscribed.
        return Completable.fromAction(() -> servicesRepository.updateTestdriveRequest(newStartTimeSlot, newEndTimeSlot, requestId));
    }

    @Override
    public Single<List<InsuranceType>> getInsuranceTypes(@Nullable String brandId) {
        // brandId is nullable and is forwarded without substitution.
        return Single.fromCallable(() -> servicesRepository.getInsuranceTypes(brandId));
    }

    @Override
    public Single<String> createInsuranceRequest(@NonNull InsuranceCreateRequest createRequestInfo) {
        return Single.fromCallable(() -> servicesRepository.createInsuranceRequest(createRequestInfo));
    }

    @Override
    public Single<InsuranceRequest> getInsuranceRequest(@NonNull String requestId) {
        return Single.fromCallable(() -> servicesRepository.getInsuranceRequest(requestId));
    }

    @Override
    public Completable cancelInsuranceRequest(@NonNull String requestId) {
        return Completable.fromAction(() -> servicesRepository.cancelInsuranceRequest(requestId));
    }

    @Override
    public Single<List<RequestInfo>> getUserRequests() {
        // A method reference works here because Callable.call takes no arguments, which selects
        // the no-argument getUserRequests overload. The receiver is bound when this method runs,
        // not at subscription.
        return Single.fromCallable(servicesRepository::getUserRequests);
    }

    @Override
    public Single<List<RequestStatus>> getRequestStatuses(@NonNull String id) {
        return Single.fromCallable(() -> servicesRepository.getRequestStatuses(id));
    }

    @Override
    public Completable deleteRequests(@NonNull List<Request> requests) {
        // The lambda captures the list reference, not a copy, so any change to the list between
        // this call and subscription changes what the repository receives.
        return Completable.fromAction(() -> servicesRepository.deleteRequests(requests));
    }

    @Override
    public Single<List<RequestInfo>> getUserRequests(@NonNull String selectedBrandId) {
        // Uses the overload that takes a brand id; selectedBrandId is marked non-null, unlike the
        // nullable brand ids elsewhere.
        return Single.fromCallable(() -> servicesRepository.getUserRequests(selectedBrandId));
    }

    @Override
    public Single<String> createAutopartRequest(@NonNull AutoPartCreateRequest autoPartCreateRequest) {
        return Single.fromCallable(() -> servicesRepository.createAutopartRequest(autoPartCreateRequest));
    }

    @Override
    public Single<AutoPartRequest> getAutoPartRequest(@NonNull String requestId) {
        return Single.fromCallable(() -> servicesRepository.getAutoPartRequest(requestId));
    }

    @Override
    public Completable cancelAutoPartRequest(@NonNull String requestId) {
        return Completable.fromAction(() -> servicesRepository.cancelAutoPartRequest(requestId));
    }

    @Override
    public Single<CreateRequestResponse> createLifestyleRequest(@NonNull LifestyleCreateRequest lifestyleRequest) {
        // Emits the repository's CreateRequestResponse as-is, keeping the interface's different
        // return type for lifestyle creation.
        return Single.fromCallable(() -> servicesRepository.createLifestyleRequest(lifestyleRequest));
    }

    @Override
    public Single<LifestyleRequest> getLifestyleRequest(@NonNull String requestId) {
        return Single.fromCallable(() -> servicesRepository.getLifestyleRequest(requestId));
    }

    @Override
    public Completable cancelLifestyleRequest(@NonNull String requestId) {
        // Like every Completable here, cancellation runs only when subscribed, so a caller that
        // never subscribes cancels nothing.
        return Completable.fromAction(() -> servicesRepository.cancelLifestyleRequest(requestId));
    }
}
