/*
 * Implements ServicesRepository as a thin synchronous layer over RemotoApiSync for credit,
 * maintenance, service, test-drive, insurance, auto-part and lifestyle requests, dealer timeslots
 * and listings of user requests. Each public method follows the same path: most first run argument
 * checks from Utils, then exactly one call is made on the shared RemotoApiSync, and list and most
 * create results are unwrapped with getResult() or getId(). A retrofit HttpException raised inside
 * the try is passed to an ErrorHandler built from the shared Gson, and whatever that handler
 * returns is thrown. Most methods register status 404 with NotFoundException; getInsuranceTypes,
 * the no-argument getUserRequests and deleteRequests register no status. The class holds no state
 * beyond its two injected collaborators, so its methods can be called in any order.
 */
package com.melvitec.sdk.repo.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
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
import com.melvitec.sdk.model.RequestErase;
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
import com.melvitec.sdk.model.TimeUpdateRequest;
import com.melvitec.sdk.repo.ErrorHandler;
import com.google.gson.Gson;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

import retrofit2.HttpException;

import static com.melvitec.sdk.utils.Utils.requiresNotNull;
import static com.melvitec.sdk.utils.Utils.requiresNotNullAndValid;
import static com.melvitec.sdk.utils.Utils.requiresNullOrValid;
import static com.melvitec.sdk.utils.Utils.requiresValidId;

/**
 * Repository which provides capabilities for Services-related requests.
 */
public class ServicesRepositoryImpl implements ServicesRepository {
    /**
     * Synchronous remote client shared by every method; each repository method makes exactly one
     * call on it.
     */
    private final RemotoApiSync remotoApiSync;
    /**
     * Used only to build an ErrorHandler inside the catch blocks; no method here serializes or
     * parses anything with it directly.
     */
    private final Gson gson;

    /**
     * Stores both collaborators exactly as given, with no null checks at construction time.
     */
    public ServicesRepositoryImpl(RemotoApiSync remotoApiSync, Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.gson = gson;
    }

    /**
     * Returns only the id of the new credit request, read with getId() from the create response;
     * the rest of that response is not passed on to the caller.
     */
    @Override
    public String createCredit(@NonNull CreditCreateRequest creditRequest) throws
            RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            // The check runs inside the try, but only HttpException is caught, so anything else
            // the check raises reaches the caller without going through the ErrorHandler.
            requiresNotNull(creditRequest, "CreditCreateRequest is null");
            return remotoApiSync.postCreateCreditRequest(creditRequest).getId();
        } catch (HttpException e) {
            // A new handler is built on every failure, with status 404 registered against
            // NotFoundException; handleError returns a throwable and this line throws it, so a
            // failed call never falls through to a normal return.
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Cancels a credit request by id; the remote call's return value is not used, so success is
     * signalled only by returning without an exception.
     */
    @Override
    public void deleteCredit(@NonNull String creditRequestId) throws
            RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNullAndValid(creditRequestId, "Credit ID is null");
            remotoApiSync.deleteCancelCreditRequest(creditRequestId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Passes the id straight through and returns the CreditRequest that RemotoApiSync produces,
     * with no unwrapping step.
     */
    @Override
    public CreditRequest getCredit(@NonNull String creditRequestId) throws
            RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNullAndValid(creditRequestId, "Credit ID is null or invalid");
            return remotoApiSync.getCreditRequest(creditRequestId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Fetches the dealer's timeslots for one request type inside the start–end window, optionally
     * narrowed by objectId, and returns the list from the response wrapper's getResult() instead
     * of the wrapper itself.
     */
    @Override
    public List<TimeSlotsByDate> getDealerTimeslots(@NonNull String dealerId,
                                                    @NonNull RequestType requestType,
                                                    @NonNull ZonedDateTime startDateTime,
                                                    @NonNull ZonedDateTime endDateTime,
                                                    @Nullable String objectId)
            throws RemotoApiException, NotFoundException {
        try {
            requiresNotNullAndValid(dealerId, "Dealer ID is null or invalid");
            requiresNotNull(requestType, "Request type is null");
            // The window is forwarded as given: no ordering check between startDateTime and
            // endDateTime is made in this method.
            requiresNotNull( startDateTime, "Start date is null");
            requiresNotNull(endDateTime, "End date is null");
            // objectId is @Nullable and goes through requiresNullOrValid, not
            // requiresNotNullAndValid, before being forwarded unchanged.
            requiresNullOrValid(objectId, "Object id is invalid");
            return remotoApiSync.getAvaliableDealerTimeslotsForRequestType(
                    dealerId,
                    requestType,
                    startDateTime,
                    endDateTime,
                    objectId).getResult();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Creates a timeslot for a dealer, request type and subscription. The two string ids get
     * requiresNotNullAndValid, while the enum and the TimeSlotItem only get a null check.
     */
    @Override
    public void createDealerTimeslotForRequestType(@NonNull String dealerId,
                                                   @NonNull RequestType requestType,
                                                   @NonNull String subscriptionId,
                                                   @NonNull TimeSlotItem timeSlotItem)
            throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNullAndValid(dealerId, "Dealer ID is null or invalid");
            requiresNotNull(requestType, "Request type is null");
            requiresNotNullAndValid(subscriptionId, "Subscription ID is null or invalid");
            requiresNotNull(timeSlotItem, "Timeslot Item is null");
            // The result of the post call is not used, so the caller learns nothing back but
            // success or a thrown exception.
            remotoApiSync.postCreateDealerTimeslotForRequestType(dealerId,
                    requestType,
                    subscriptionId,
                    timeSlotItem);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Removes the dealer's timeslots for a subscription. It identifies them by request type, time
     * window and optional objectId rather than by a slot id, and returns nothing on success.
     */
    @Override
    public void deleteDealerTimeslotForRequestType(@NonNull String dealerId,
                                                   @NonNull RequestType requestType,
                                                   @NonNull String subscriptionId,
                                                   @NonNull ZonedDateTime startDateTime,
                                                   @NonNull ZonedDateTime endDateTime,
                                                   @Nullable String objectId)
            throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNullAndValid(dealerId, "Dealer ID is null or invalid");
            requiresNotNull(requestType, "Request type is null");
            requiresNotNullAndValid(subscriptionId, "Subscription ID is null or invalid");
            requiresNotNull(startDateTime, "Start date is null");
            requiresNotNull(endDateTime, "End date is null");
            requiresValidId(objectId, "Object id is invalid");
            remotoApiSync.deleteDealerTimeslotForRequestType(dealerId,
                    requestType,
                    subscriptionId,
                    startDateTime,
                    endDateTime,
                    objectId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Takes the same arguments and runs the same checks as getDealerTimeslots, but calls the
     * availability endpoint and returns TimeSlotsByDateShort entries taken from that response's
     * getResult().
     */
    @Override
    public List<TimeSlotsByDateShort> getAvaliableDealerTimeslotsForRequestType(@NonNull String dealerId,
                                                                                @NonNull RequestType requestType,
                                                                                @NonNull ZonedDateTime startDateTime,
                                                                                @NonNull ZonedDateTime endDateTime,
                                                                                @Nullable String objectId)
            throws RemotoApiException, NotFoundException {
        try {
            requiresNotNullAndValid(dealerId, "Dealer ID is null or invalid");
            requiresNotNull(requestType, "Request type is null");
            requiresNotNull(startDateTime, "Start date is null");
            requiresNotNull(endDateTime, "End date is null");
            requiresNullOrValid(objectId, "Object id is invalid");
            return remotoApiSync.getAvaliableDealerTimeslotsAvailabilityForRequestType(
                    dealerId,
                    requestType,
                    startDateTime,
                    endDateTime,
                    objectId).getResult();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Fetches the maintenance grid for a model, optionally scoped by a national sales company id,
     * and returns it as RemotoApiSync delivers it, with no unwrapping.
     */
    @Override
    public MaintenanceGrid getMaintenanceGrid(@NonNull String modelId,
                                              @Nullable String nationalSalesCompanyId)
            throws RemotoApiException, NotFoundException {
        try {
            requiresNotNullAndValid(modelId, "Model ID is null or invalid");
            requiresValidId(nationalSalesCompanyId, "National Sales Company Id id is invalid");
            return remotoApiSync.getMaintenanceGrid(modelId, nationalSalesCompanyId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Like createCredit, it returns only the id extracted with getId() from the create response.
     */
    @Override
    public String createMaintenanceRequest(@NonNull MaintenanceCreateRequest maintenanceRequest)
            throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNull(maintenanceRequest, "Maintenance Request is null");
            return remotoApiSync.postCreateMaintenanceRequest(maintenanceRequest).getId();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Reads one maintenance request by id; an HTTP failure from the call goes to a handler that
     * has 404 registered with NotFoundException.
     */
    @Override
    public MaintenanceRequest getMaintenanceRequest(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNullAndValid(requestId, "Request ID is null or invalid");
            return remotoApiSync.getMaintenanceRequest(requestId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Cancels by issuing a delete call on the request id; nothing is returned on success.
     */
    @Override
    public void cancelMaintenanceRequest(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNullAndValid(requestId, "Request ID is null or invalid");
            remotoApiSync.deleteCancelMaintenanceRequest(requestId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Reschedules a maintenance request. Parameter order is start, end, id, whereas
     * updateServiceRequest takes the id first, so callers switching between the two must reorder
     * arguments.
     */
    @Override
    public void updateMaintenanceRequest(@NonNull ZonedDateTime startDate,
                                         @NonNull ZonedDateTime endDate,
                                         @NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            // Both dates are checked before the id, and this order decides which check runs first
            // when more than one argument is bad.
            requiresNotNull(startDate, "Start date is null");
            requiresNotNull( endDate, "End date is null");
            requiresNotNullAndValid(requestId, "Request ID is null or invalid");
            // The body carries only the new window and the id is a separate argument of the put
            // call. For example, a start of 10:00 and an end of 11:00 with id r1 becomes one
            // TimeUpdateRequest holding that hour, sent against r1.
            TimeUpdateRequest timeUpdateRequest = new TimeUpdateRequest(startDate, endDate);
            remotoApiSync.putUpdateMaintenanceRequest(timeUpdateRequest, requestId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Returns the id from the create response, as all the create methods here do except
     * createLifestyleRequest.
     */
    @Override
    public String createServiceRequest(@NonNull ServiceCreateRequest serviceRequest)
            throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNull(serviceRequest, "Request is null");
            return remotoApiSync.postCreateServiceRequest(serviceRequest).getId();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Returns the ServiceRequest exactly as RemotoApiSync produces it for the given id.
     */
    @Override
    public ServiceRequest getServiceRequest(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNullAndValid(requestId, "Request ID is null or invalid");
            return remotoApiSync.getServiceRequest(requestId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Cancels through the delete endpoint for service requests; nothing is returned on success.
     */
    @Override
    public void cancelServiceRequest(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNullAndValid(requestId, "Request ID is null or invalid");
            remotoApiSync.deleteCancelServiceRequest(requestId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Follows the same reschedule flow as updateMaintenanceRequest, sent to the service endpoint.
     * Although requestId comes first in the signature, it is still checked after both dates.
     */
    @Override
    public void updateServiceRequest(@NonNull String requestId,
                                     @NonNull ZonedDateTime startDate,
                                     @NonNull ZonedDateTime endDate)
            throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNull(startDate, "Start date is null");
            requiresNotNull(endDate, "End date is null");
            requiresNotNullAndValid(requestId, "Request ID is null or invalid");
            // A new TimeUpdateRequest is built per call from the two dates; it is sent with the id
            // as a separate argument.
            TimeUpdateRequest timeUpdateRequest = new TimeUpdateRequest(startDate, endDate);
            remotoApiSync.putUpdateServiceRequest(timeUpdateRequest, requestId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Returns only the test-drive request id read with getId(); the create response itself is not
     * exposed.
     */
    @Override
    public String createTestdriveRequest(@NonNull TestDriveCreateRequest testDriveRequest)
            throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNull(testDriveRequest, "Test drive request is null");
            return remotoApiSync.postCreateTestdriveRequest(testDriveRequest).getId();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Returns the TestDriveRequest for the id as produced by RemotoApiSync, without unwrapping.
     */
    @Override
    public TestDriveRequest getTestdriveRequest(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNullAndValid(requestId, "Request ID is null or invalid");
            return remotoApiSync.getTestdriveRequest(requestId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Cancels a test-drive request through its delete endpoint; success is signalled by returning
     * normally.
     */
    @Override
    public void cancelTestdriveRequest(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNullAndValid(requestId, "Request ID is null or invalid");
            remotoApiSync.deleteCancelTestdriveRequest(requestId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Same reschedule flow as updateMaintenanceRequest, with the same start, end, id parameter
     * order, sent to the test-drive endpoint.
     */
    @Override
    public void updateTestdriveRequest(@NonNull ZonedDateTime startDate,
                                       @NonNull ZonedDateTime endDate,
                                       @NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNull(startDate, "Start date is null");
            requiresNotNull(endDate,  "End date is null");
            requiresNotNullAndValid(requestId, "Request ID is null or invalid");
            TimeUpdateRequest timeUpdateRequest = new TimeUpdateRequest(startDate, endDate);
            remotoApiSync.putUpdateTestdriveRequest(timeUpdateRequest, requestId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Lists insurance types, optionally scoped by a national sales company id, and unwraps them
     * with getResult(); its throws clause names only RemotoApiException.
     */
    @Override
    public List<InsuranceType> getInsuranceTypes(@Nullable String nationalSalesCompanyId) throws
            RemotoApiException {
        try {
            requiresValidId(nationalSalesCompanyId, "National Sales Company ID is invalid");
            return remotoApiSync.getAllAvaliableTypes(
                    nationalSalesCompanyId).getResult();
        } catch (HttpException e) {
            // No status is registered on this builder, which matches the throws clause here
            // listing neither NotFoundException nor UnauthorizedException.
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Returns only the id read from the insurance create response.
     */
    @Override
    public String createInsuranceRequest(@NonNull InsuranceCreateRequest insuranceRequest)
            throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNull(insuranceRequest, "Request is null");
            return remotoApiSync.postCreateInsuranceRequest(insuranceRequest).getId();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Returns the InsuranceRequest for the id as produced by RemotoApiSync.
     */
    @Override
    public InsuranceRequest getInsuranceRequest(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNullAndValid(requestId, "Request ID is null or invalid");
            return remotoApiSync.getInsuranceRequest(requestId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Cancels an insurance request by id through its delete endpoint; nothing is returned.
     */
    @Override
    public void cancelInsuranceRequest(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            requiresNotNullAndValid(requestId, "Request ID is null or invalid");
            remotoApiSync.deleteCancelInsuranceRequest(requestId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Lists all user requests with no arguments and therefore no validation step, returning the
     * list from the wrapper's getResult(). Its handler has no 404 registration, unlike the
     * vehicle-scoped overload.
     */
    @Override
    public List<RequestInfo> getUserRequests()
            throws RemotoApiException, UnauthorizedException {
        try {
            return remotoApiSync.getAllUserRequests().getResult();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Returns the statuses of requests of any type for one vehicle; the list comes from the
     * response's getResult().
     */
    @Override
    public List<RequestStatus> getRequestStatuses(@NonNull String vehicleId)
            throws RemotoApiException, UnauthorizedException, NotFoundException {
        try {
            requiresNotNullAndValid(vehicleId, "Vehicle ID is null or invalid");
            return remotoApiSync.getRequestStatuses_ForAnyTypeRequest_(vehicleId).getResult();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Erases several requests in one put call by wrapping the given list in a RequestErase. The
     * list is handed to that constructor without any requires check, and the handler registers no
     * status.
     */
    @Override
    public void deleteRequests(@NonNull List<Request> requests)
            throws RemotoApiException, UnauthorizedException {
        try {
            RequestErase requestErase = new RequestErase(requests);
            remotoApiSync.putErase_Delete_Requests(requestErase);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Overload of getUserRequests narrowed to one vehicle. Unlike the no-argument form, it
     * validates its input and registers 404 with NotFoundException.
     */
    @Override
    public List<RequestInfo> getUserRequests(@NonNull String vehicleId)
            throws RemotoApiException, UnauthorizedException, NotFoundException {
        try {
            requiresNotNullAndValid(vehicleId, "Vehicle ID is null or invalid");
            return remotoApiSync.getAllUserRequestsForHisVehicle(vehicleId).getResult();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Returns only the id read from the auto-part create response, matching the other create
     * methods.
     */
    @Override
    public String createAutopartRequest(@NonNull AutoPartCreateRequest autoPartCreateRequest)
            throws RemotoApiException, UnauthorizedException, NotFoundException {
        try {
            requiresNotNull(autoPartCreateRequest, "Request is null");
            return remotoApiSync.postCreateAutopartRequest(autoPartCreateRequest).getId();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Returns the AutoPartRequest for the id as produced by RemotoApiSync.
     */
    @Override
    public AutoPartRequest getAutoPartRequest(@NonNull String requestId)
            throws RemotoApiException, UnauthorizedException, NotFoundException {
        try {
            requiresNotNullAndValid(requestId, "Request ID is null or invalid");
            return remotoApiSync.getAutoPartRequest(requestId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Cancels an auto-part request through its delete endpoint; success means returning without an
     * exception.
     */
    @Override
    public void cancelAutoPartRequest(@NonNull String requestId)
            throws RemotoApiException, UnauthorizedException, NotFoundException {
        try {
            requiresNotNullAndValid(requestId, "Request ID is null or invalid");
            remotoApiSync.deleteCancelAutoPartRequest(requestId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Unlike the other create methods, it returns the whole CreateRequestResponse instead of only
     * getId(), so callers read the id themselves. Its throws clause omits UnauthorizedException.
     */
    @Override
    public CreateRequestResponse createLifestyleRequest(@NonNull LifestyleCreateRequest lifestyleCreateRequest)
            throws NotFoundException, RemotoApiException {
        try {
            requiresNotNull(lifestyleCreateRequest, "Request is null");
            return remotoApiSync.postCreateLifestyleRequest(lifestyleCreateRequest);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Returns the LifestyleRequest for the id as produced by RemotoApiSync.
     */
    @Override
    public LifestyleRequest getLifestyleRequest(@NonNull String requestId)
            throws NotFoundException, RemotoApiException {
        try {
            requiresNotNullAndValid(requestId, "requestId is null or not valid");
            return remotoApiSync.getLifestyleRequest(requestId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /**
     * Cancels a lifestyle request by id through its delete endpoint; nothing is returned on
     * success, and an HTTP failure goes through the 404-aware handler.
     */
    @Override
    public void cancelLifestyleRequest(@NonNull String requestId)
            throws NotFoundException, RemotoApiException {
        try {
            requiresNotNullAndValid(requestId, "requestId is null or not valid");
            remotoApiSync.deleteCancelLifestyleRequest(requestId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }
}
