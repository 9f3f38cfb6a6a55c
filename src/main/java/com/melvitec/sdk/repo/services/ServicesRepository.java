package com.melvitec.sdk.repo.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public interface ServicesRepository {

    /**
     *
     * Creates new service request
     *
     * @param request Model for creating new service artifact
     * @return Created service request ID
     * @throws RemotoApiException
     */
    String createServiceRequest(@NonNull ServiceCreateRequest request)
            throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Get information about service request artifact.
     *
     * @param requestId Service request ID
     * @return Service request model
     */
    ServiceRequest getServiceRequest(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     *
     * Cancel the current service request
     * @param requestId Request that needs to be canceled
     */
    void cancelServiceRequest(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Update time slot of existing service request
     *
     * @param requestId Request ID which needs to be updated
     * @param startTime New appointment start time.
     * @param endTime New appointment end time.
     */
    void updateServiceRequest(@NonNull String requestId, @NonNull ZonedDateTime startTime,
                              @NonNull ZonedDateTime endTime)
            throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Create new maintenance request
     *
     * @param request Maintenance creation request model
     * @return Maintenance request ID
     */
    String createMaintenanceRequest(@NonNull MaintenanceCreateRequest request)
            throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Create testdrive request
     *
     * @param request this is the request.
     * @return String representing the request ID.
     */
    String createTestdriveRequest(@NonNull TestDriveCreateRequest request)
            throws RemotoApiException, NotFoundException, UnauthorizedException;


    /**
     * Create lifestyle request
     *
     * @param request Lifestyle creation request model
     * @return Created lifestyle request entity
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    CreateRequestResponse createLifestyleRequest(@NonNull LifestyleCreateRequest request)
            throws NotFoundException, RemotoApiException;

    /**
     * Create autopart request
     * <p>Creates new autopart request artifact
     *
     * @param request Autopart creation request model
     * @return Autopart request ID
     * @throws RemotoApiException
     * @throws NotFoundException
     */
    String createAutopartRequest(@NonNull AutoPartCreateRequest request)
            throws RemotoApiException, UnauthorizedException, NotFoundException;

    /**
     * Cancel autopart request
     *
     * @param requestId Request ID which needs to be cancelled
     * @throws RemotoApiException
     * @throws NotFoundException
     */
    void cancelAutoPartRequest(@NonNull String requestId)
            throws RemotoApiException, UnauthorizedException, NotFoundException;

    /**
     * Get all user requests in one list.
     *
     * @return All user requests
     * @throws RemotoApiException
     */
    List<RequestInfo> getUserRequests()
            throws RemotoApiException, UnauthorizedException;

    /**
     * Get all user requests in one list.
     *
     * @param userId User id to get request tasks for a user
     * @return All user requests
     * @throws RemotoApiException
     */
    List<RequestInfo> getUserRequests(@NonNull String userId) throws RemotoApiException, UnauthorizedException, NotFoundException;

    /**
     * Get request status changes history
     * (The history of a given request tasks)
     *
     * @param requestId ID of the requested request tasks to get the information about
     * @return Request history
     */
    List<RequestStatus> getRequestStatuses(@NonNull String requestId)
            throws RemotoApiException, UnauthorizedException, NotFoundException;

    /**
     * Batch delete user artifacts by ids
     *
     * @param requests Requests to be deleted
     * @throws RemotoApiException Api layer of ReMoto MP exception
     */
    void deleteRequests(@NonNull List<Request> requests) throws RemotoApiException, UnauthorizedException;

    /**
     * Cancel testdrive request
     *
     * @param requestId testdrive request ID to cancel
     */
    void cancelTestdriveRequest(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Cancel maintenance request
     *
     * @param requestId Maintenance request ID to cancel
     */
    void cancelMaintenanceRequest(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Create insurance request
     *
     * @param insuranceRequest insurance request
     * @throws RemotoApiException
     */
    String createInsuranceRequest(@NonNull InsuranceCreateRequest insuranceRequest)
            throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Get insurance request
     *
     * @param requestId, insurance request ID to get request details
     * @return details of the insurance request.
     */
    InsuranceRequest getInsuranceRequest(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Cancel an insurance request.
     *
     * @param requestId insurance request ID to cancel the request
     */
    void cancelInsuranceRequest(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Get existing maintenance request
     *
     * @param requestId Request ID which needs to be fetched
     */
    MaintenanceRequest getMaintenanceRequest(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException;


    /**
     * Get insurance types
     *
     * @return a list of insurance types
     */
    List<InsuranceType> getInsuranceTypes(@Nullable String dealerId) throws RemotoApiException;

    /**
     * Update an exisitng maintenance request
     *
     * @param startTime time slot start Time
     * @param endTime   time slot end Time
     * @param requestId Request ID which needs to be updated
     */
    void updateMaintenanceRequest(@NonNull ZonedDateTime startTime,
                                  @NonNull ZonedDateTime endTime,
                                  @NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Get existing testdrive request
     *
     * @param requestId Request ID which needs to be fetched
     */
    TestDriveRequest getTestdriveRequest(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Update an existing testdrive request
     *
     * @param startTime time slot start Time
     * @param endTime   time slot end Time
     * @param requestId Request ID which needs to be updated
     */
    void updateTestdriveRequest(@NonNull ZonedDateTime startTime,
                                @NonNull ZonedDateTime endTime,
                                @NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Get autopart request
     *
     * @param requestId Request ID which needs to be fetched
     * @return autopart request entity
     */
    AutoPartRequest getAutoPartRequest(@NonNull String requestId)
            throws RemotoApiException, UnauthorizedException, NotFoundException;

    /**
     * Get lifestyle request
     *
     * @param requestId Request ID which needs to be fetched
     * @return lifestyle request entity
     */
    LifestyleRequest getLifestyleRequest(@NonNull String requestId)
            throws NotFoundException, RemotoApiException;

    /**
     * Cancel the lifestyle request specified by {@code requestId}
     *
     * @param requestId Request ID which needs to be cancelled
     */
    void cancelLifestyleRequest(@NonNull String requestId)
            throws NotFoundException, RemotoApiException;

    /**
     * Get available service (maintenance) user grid (calendar)
     * of vehicleId to perform maintenance request by user
     *
     * @param vehicleId vehicle identifier
     * @param requestId optional param for request rescheduling workflow
     * @return model representing grid
     */
    MaintenanceGrid getMaintenanceGrid(@NonNull final String vehicleId, @Nullable final String requestId)
            throws RemotoApiException, NotFoundException;

    /**
     * Get the dealer time slot grid (calendar) for the given request type
     *
     * @param dealerId    dealer identifier
     * @param requestType idetifying type of the request
     * @param from        the dateTime range to view available time slots
     * @param to          up to the time slots
     * @param requestId   optional param for request rescheduling workflow
     * @return collection of time slots in the sepcified range
     */
    List<TimeSlotsByDate> getDealerTimeslots(@NonNull final String dealerId, @NonNull final RequestType requestType,
                                             @NonNull final ZonedDateTime from, @NonNull final ZonedDateTime to, @Nullable String requestId)
            throws RemotoApiException, NotFoundException;

    /**
     * Get available dealer time slots for the given request type
     *
     * @param dealerId    dealer identifier
     * @param requestType idetifying type of the request
     * @param from        the dateTime range to view available time slots
     * @param to          up to the time slots
     * @param requestId   optional param for request rescheduling workflow
     * @return collection of available time slots in the sepcified range
     */
    List<TimeSlotsByDateShort> getAvaliableDealerTimeslotsForRequestType(@NonNull final String dealerId, @NonNull final RequestType requestType,
                                                                         @NonNull final ZonedDateTime from, @NonNull final ZonedDateTime to, @Nullable String requestId)
            throws RemotoApiException, NotFoundException;

    /**
     * Create a dealer time slot for the given request type
     *
     * @param dealerId    dealer identifier
     * @param requestType idetifying type of the request
     * @param date        date of the time slot
     * @param copyToDates time slot to create
     */
    void createDealerTimeslotForRequestType(@NonNull final String dealerId, @NonNull final RequestType requestType,
                                            @NonNull final String date, @NonNull final TimeSlotItem copyToDates)
            throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Delete dealer time slots for the given request type
     *
     * @param dealerId    dealer identifier
     * @param requestType idetifying type of the request
     * @param date        date of the time slots
     * @param from        the dateTime range to start to delete time slot grid from
     * @param to          up to the time slots
     * @param requestId   optional param for request rescheduling workflow
     */
    void deleteDealerTimeslotForRequestType(@NonNull final String dealerId, @NonNull final RequestType requestType,
                                            @NonNull String date, @NonNull final ZonedDateTime from,
                                            @NonNull final ZonedDateTime to, @Nullable String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Get the credit request
     *
     * @param requestId, credit request ID to get details
     */

    CreditRequest getCredit(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException;


    /*
        * Create credit request
        *
        * @param creditCreateRequest, model which contains credit details.
        * @return credit request ID
        */

    String createCredit(@NonNull CreditCreateRequest creditCreateRequest)
            throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Delete the credit request by ID.
     *
     * @param requestId, credit request ID to delete the request
     */
    void deleteCredit(@NonNull String requestId)
            throws RemotoApiException, NotFoundException, UnauthorizedException;
}
