package com.melvitec.sdk.repo.employees;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.ContactEmployeeRequest;
import com.melvitec.sdk.model.ContactEmployeeResponse;
import com.melvitec.sdk.model.CreateRequestResponse;
import com.melvitec.sdk.model.EmployeeRatingResponse;
import com.melvitec.sdk.model.EmployeeResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.EmployeeType;

public interface EmployeesRepository {
    /** Get list of employees from specific dealer.
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    EmployeeResponse getEmployeesOfDealer(@NonNull String dealerId, @NonNull EmployeeType employeeType) throws NotFoundException, RemotoApiException;

    /** Get details for a specific employee.
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    EmployeeSearchItem getEmployee(@NonNull String id) throws NotFoundException, RemotoApiException;

    /** Search employees with optional parameters.
     * @param text (string_optional): Search text.
     * @param nationalSalesCompanyId (string_optional): The id of a national sales company.
     * @param take (int32_optional): Take this amount of items from collection.
     * @param skip (int32_optional): Skip this amount of items from collection.
     * @throws RemotoApiException
     */
    EmployeeResponse searchEmployees(@Nullable String text,
                                     @Nullable String nationalSalesCompanyId,
                                     @Nullable Integer take,
                                     @Nullable Integer skip) throws RemotoApiException;

    /** Get all ratings for an employee
     * @param id (string_required): The global id of a employee to get ratings for.
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    EmployeeRatingResponse getRatingsForEmployee(@NonNull String id) throws NotFoundException, RemotoApiException;

    /** Rate an employee.
     * @param id (string_required): The global id of a employee to rate.
     * @param rating (int32_required): Rating to post for employee.
     * @param message (string): Optional message.
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    void postRatingForEmployee(@NonNull String id,
                               @NonNull  Integer rating,
                               @Nullable String message) throws NotFoundException, RemotoApiException;

    /** Get all Contact Employee Requests for an employee.
     * @param employeeId (string_required): Id of the employee.
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    ContactEmployeeResponse getContactEmployeeRequests(@NonNull String employeeId) throws NotFoundException, RemotoApiException;

    /** Add new Contact request to employee.
     * @param employeeId (string_required): Id of the employee to request call.
     * @param message (string_required): Message to the employee.
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    CreateRequestResponse createContactEmployeeRequest(@NonNull String employeeId,
                                                       @NonNull String message) throws NotFoundException, RemotoApiException;

    /** Get a specific Contact Request to employee.
     * @param requestId (string_required): Id of the request.
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    ContactEmployeeRequest getContactEmployeeRequest(@NonNull String requestId) throws NotFoundException, RemotoApiException;

    /** Cancel Contact Request.
     * @param requestId (string_required): Request to cancel.
     * @throws NotFoundException
     * @throws RemotoApiException
     */
    void cancelContactEmployeeRequest(@NonNull String requestId) throws NotFoundException, RemotoApiException;
}
