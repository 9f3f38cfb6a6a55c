/*
 * Declares the reactive contract for the SDK's request-related operations: creating, fetching,
 * cancelling, updating and deleting credit, maintenance, service, test-drive, insurance, auto-part
 * and lifestyle requests, plus reading and changing dealer time slots and listing the user's
 * requests. Each operation that yields data returns an RxJava Single, and each that only has an
 * effect returns a Completable, so callers choose when the work runs and on which scheduler. Most
 * create operations emit a String; the lifestyle create operation emits a CreateRequestResponse
 * instead.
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

public interface ServicesRepositoryRx {

    /**
     * Emits one String on success; the same Single-of-String shape is used for the maintenance,
     * service, test-drive, insurance and auto-part create methods below.
     */
    Single<String> createCredit(@NonNull CreditCreateRequest creditInfo);

    Completable deleteCredit(@NonNull String requestId);

    Single<CreditRequest> getCredit(@NonNull String requestId);

    /**
     * The include argument is nullable, so callers may omit it.
     */
    Single<List<TimeSlotsByDate>> getDealerTimeslots(@NonNull String dealerId, @NonNull RequestType requestType, @NonNull ZonedDateTime startDate, @NonNull ZonedDateTime endDate, @Nullable String include);

    Completable createDealerTimeslotForRequestType(@NonNull String dealerId, @NonNull RequestType requestType, @NonNull String dateTimeList, @NonNull TimeSlotItem timeslotItem);

    Completable deleteDealerTimeslotForRequestType(@NonNull String dealerId, @NonNull RequestType requestType, @NonNull String brandId, @NonNull ZonedDateTime startDate, @NonNull ZonedDateTime endDate, @Nullable String userName);

    /**
     * The method name is kept exactly as spelled, because implementations and callers must match
     * it.
     */
    Single<List<TimeSlotsByDateShort>> getAvaliableDealerTimeslotsForRequestType(@NonNull String dealerId, @NonNull RequestType requestType, @NonNull ZonedDateTime startDate, @NonNull ZonedDateTime endDate, @Nullable String userName);

    Single<MaintenanceGrid> getMaintenanceGrid(@NonNull String brandId, @Nullable String userName);

    Single<String> createMaintenanceRequest(@NonNull MaintenanceCreateRequest maintenanceCreateRequestInfo);

    Single<MaintenanceRequest> getMaintenanceRequest(@NonNull String requestId);

    Completable cancelMaintenanceRequest(@NonNull String requestId);

    /**
     * The two new slot bounds come before the request id here and in updateTestdriveRequest, while
     * updateServiceRequest takes the id first. Callers must follow each signature, since the
     * arguments cannot be told apart by type alone.
     */
    Completable updateMaintenanceRequest(@NonNull ZonedDateTime newStartTimeSlot, @NonNull ZonedDateTime newEndTimeSlot, @NonNull String requestId);

    Single<String> createServiceRequest(@NonNull ServiceCreateRequest serviceCreateRequestInfo);

    Single<ServiceRequest> getServiceRequest(@NonNull String requestId);

    Completable cancelServiceRequest(@NonNull String requestId);

    Completable updateServiceRequest(@NonNull String requestId, @NonNull ZonedDateTime newStartTimeSlot, @NonNull ZonedDateTime newEndTimeSlot);

    Single<String> createTestdriveRequest(@NonNull TestDriveCreateRequest testdriveCreateRequestInfo);

    Single<TestDriveRequest> getTestdriveRequest(@NonNull String requestId);

    Completable cancelTestdriveRequest(@NonNull String requestId);

    Completable updateTestdriveRequest(@NonNull ZonedDateTime newStartTimeSlot, @NonNull ZonedDateTime newEndTimeSlot, @NonNull String requestId);

    Single<List<InsuranceType>> getInsuranceTypes(@Nullable String brandId);

    Single<String> createInsuranceRequest(@NonNull InsuranceCreateRequest createRequestInfo);

    Single<InsuranceRequest> getInsuranceRequest(@NonNull String requestId);

    Completable cancelInsuranceRequest(@NonNull String requestId);

    /**
     * This no-argument form and the overload taking selectedBrandId both emit a list of
     * RequestInfo.
     */
    Single<List<RequestInfo>> getUserRequests();

    Single<List<RequestStatus>> getRequestStatuses(@NonNull String id);

    Completable deleteRequests(@NonNull List<Request> requests);

    Single<List<RequestInfo>> getUserRequests(@NonNull String selectedBrandId);

    Single<String> createAutopartRequest(@NonNull AutoPartCreateRequest autoPartCreateRequest);

    Single<AutoPartRequest> getAutoPartRequest(@NonNull String requestId);

    Completable cancelAutoPartRequest(@NonNull String requestId);

    /**
     * Unlike the other create methods, this one emits a CreateRequestResponse rather than a
     * String.
     */
    Single<CreateRequestResponse> createLifestyleRequest(@NonNull LifestyleCreateRequest lifestyleRequest);

    Single<LifestyleRequest> getLifestyleRequest(@NonNull String requestId);

    Completable cancelLifestyleRequest(@NonNull String requestId);
}
