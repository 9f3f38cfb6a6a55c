package com.melvitec.sdk.repo.employees;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.model.ContactEmployeeCreateRequest;
import com.melvitec.sdk.model.ContactEmployeeRequest;
import com.melvitec.sdk.model.ContactEmployeeResponse;
import com.melvitec.sdk.model.CreateRequestResponse;
import com.melvitec.sdk.model.EmployeeRating;
import com.melvitec.sdk.model.EmployeeRatingResponse;
import com.melvitec.sdk.model.EmployeeResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.EmployeeType;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.net.HttpURLConnection;

/**
 * Thin layer over RemotoApiSync. Each method validates its arguments, makes one call, and turns a
 * RemotoHttpException into the exception type the interface declares. No result is cached and no
 * call is retried.
 */
public class EmployeesRepositoryImpl implements EmployeesRepository {
    private final RemotoApiSync remotoApiSync;
    /**
     * Used only to build an ErrorHandler when a call fails.
     */
    private final Gson gson;

    public EmployeesRepositoryImpl(RemotoApiSync remotoApiSync, Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.gson = gson;
    }

    /** Get list of employees from specific dealer.
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    @Override
    public EmployeeResponse getEmployeesOfDealer(@NonNull String dealerId,
                                                 @NonNull EmployeeType employeeType) throws NotFoundException, RemotoApiException {
        // Runs before the request, so an invalid id never reaches the server. The value is
        // concatenated into the message, so a null id reads "dealerId  null is not valid".
        Utils.requiresNotNullAndValid(dealerId, "dealerId  "+dealerId+" is not valid");
        Utils.requiresNotNull(employeeType, "employeeType is null");

        try {
            return remotoApiSync.getAllEmployee(dealerId, employeeType);

        } catch (RemotoHttpException e) {
            // handleError returns the exception and this line throws it, so every failing path
            // ends in a throw. A new handler is built for each failure. HTTP 404 maps to
            // NotFoundException, and any other status is left to ErrorHandler's default handling.
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /** Get details for a specific employee.
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    @Override
    public EmployeeSearchItem getEmployee(@NonNull String id) throws NotFoundException, RemotoApiException {
        Utils.requiresNotNullAndValid(id, "employeeId  "+id+" is not valid");

        try {
            return remotoApiSync.getEmployee(id);

        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /** Search employees with optional parameters.
     * @throws RemotoApiException
     * @param text (string_optional): Search text.
     * @param nationalSalesCompanyId (string_optional): The id of a national sales company.
     * @param take (int32_optional): Take this amount of items from collection.
     * @param skip (int32_optional): Skip this amount of items from collection.
     */
    @Override
    public EmployeeResponse searchEmployees(@Nullable String text,
                                            @Nullable String nationalSalesCompanyId,
                                            @Nullable Integer take,
                                            @Nullable Integer skip) throws RemotoApiException {
        // Both filters are optional. A null nationalSalesCompanyId skips the check, but a non-null
        // one must still pass validation. text, take and skip are passed through unchecked,
        // including null.
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId  "+nationalSalesCompanyId+" is not valid");

        try {
            return remotoApiSync.getSearchEmployees(text, nationalSalesCompanyId, take, skip);

        } catch (RemotoHttpException e) {
            // There is no 404 mapping here, which matches the interface declaring only
            // RemotoApiException for search.
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(e);
        }
    }

    /** Get all ratings for an employee
     * @param id (string_required): The global id of a employee to get ratings for.
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    @Override
    public EmployeeRatingResponse getRatingsForEmployee(@NonNull String id) throws NotFoundException, RemotoApiException {
        Utils.requiresNotNullAndValid(id, "employeeId  "+id+" is not valid");

        try {
            return remotoApiSync.getRatingsForEmployee(id);

        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /** Rate an employee.
     * @param id (string_required): The global id of a employee to rate.
     * @param rating (int32_required): Rating to post for employee.
     * @param message (string): Optional message.
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    @Override
    public void postRatingForEmployee(@NonNull String id,
                                      @NonNull Integer rating,
                                      @Nullable String message) throws NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(id, "employeeId  "+id+" is not valid");
            // rating is a boxed Integer, so null has to be rejected here. Its range is not checked
            // on the client.
            Utils.requiresNotNull(rating, "rating is null");

            // EmployeeRating takes the message before the rating, the reverse of this method's
            // parameter order. A null message is passed through as it is.
            remotoApiSync.postSetRatingForEmployee(id, new EmployeeRating(message, rating));

        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /** Get all Contact Employee Requests for an employee.
     * @param employeeId (string_required): Id of the employee.
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    @Override
    public ContactEmployeeResponse getContactEmployeeRequests(@NonNull String employeeId) throws NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(employeeId, "employeeId  "+employeeId+" is not valid");

            return remotoApiSync.getAllContactRequestsForEmployee(employeeId);

        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /** Add new Contact request to employee.
     * @param employeeId (string_required): Id of the employee to request call.
     * @param message (string_required): Message to the employee.
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    @Override
    public CreateRequestResponse createContactEmployeeRequest(@NonNull String employeeId,
                                                              @NonNull String message) throws NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(employeeId, "employeeId  "+employeeId+" is not valid");
            // message is only checked for null, unlike employeeId, which also goes through the
            // validity check.
            Utils.requiresNotNull(message, "message for employee is null");

            return remotoApiSync.postCreateContactEmployeeRequest(new ContactEmployeeCreateRequest(employeeId, message));

        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /** Get a specific Contact Request to employee.
     * @param requestId (string_required): Id of the request.
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    @Override
    public ContactEmployeeRequest getContactEmployeeRequest(@NonNull String requestId) throws NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(requestId, "requestId  "+requestId+" is not valid");

            return remotoApiSync.getContactEmployeeRequest(requestId);

        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    /** Cancel Contact Request.
     * @param requestId (string_required): Request to cancel.
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    @Override
    public void cancelContactEmployeeRequest(@NonNull String requestId) throws NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(requestId, "requestId  "+requestId+" is not valid");

            // The cancel call has no return value, so success is the absence of an exception.
            remotoApiSync.deleteCancelContactEmployeeRequest(requestId);

        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

}
