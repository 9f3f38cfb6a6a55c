package com.melvitec.sdk.repo.employees;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.ContactEmployeeRequest;
import com.melvitec.sdk.model.ContactEmployeeResponse;
import com.melvitec.sdk.model.CreateRequestResponse;
import com.melvitec.sdk.model.EmployeeRatingResponse;
import com.melvitec.sdk.model.EmployeeResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.EmployeeType;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Reactive view of EmployeesRepository. Each Single emits the result of the blocking call, and
 * each Completable completes when the call returns. NotFoundException and RemotoApiException
 * arrive through onError instead of being thrown, which is why no method declares a checked
 * exception. The returned sources are lazy: no request starts until subscription. Nothing here
 * fixes a thread, so callers choose one with subscribeOn.
 */
public interface EmployeesRepositoryRx {
    /** Get list of employees from specific dealer.
     */
    Single<EmployeeResponse> getEmployeesOfDealer(@NonNull String dealerId, @NonNull EmployeeType employeeType);

    /** Get details for a specific employee.
     */
    Single<EmployeeSearchItem> getEmployee(@NonNull String id);

    /** Search employees with optional parameters.
     * @param text (string_optional): Search text.
     * @param nationalSalesCompanyId (string_optional): The id of a national sales company.
     * @param take (int32_optional): Take this amount of items from collection.
     * @param skip (int32_optional): Skip this amount of items from collection.
     */
    Single<EmployeeResponse> searchEmployees(@Nullable String text,
                                             @Nullable String nationalSalesCompanyId,
                                             @Nullable Integer take,
                                             @Nullable Integer skip);

    /** Get all ratings for an employee
     * @param id (string_required): The global id of a employee to get ratings for.
     */
    Single<EmployeeRatingResponse> getRatingsForEmployee(@NonNull String id);

    /** Rate an employee.
     * @param id (string_required): The global id of a employee to rate.
     * @param rating (int32_required): Rating to post for employee.
     * @param message (string): Optional message.
     */
    Completable postRatingForEmployee(@NonNull String id,
                               @NonNull  Integer rating,
                               @Nullable String message);

    /** Get all Contact Employee Requests for an employee.
     * @param employeeId (string_required): Id of the employee.
     */
    Single<ContactEmployeeResponse> getContactEmployeeRequests(@NonNull String employeeId);

    /** Add new Contact request to employee.
     * @param employeeId (string_required): Id of the employee to request call.
     * @param message (string_required): Message to the employee.
     */
    Single<CreateRequestResponse> createContactEmployeeRequest(@NonNull String employeeId,
                                                        @NonNull String message);

    /** Get a specific Contact Request to employee.
     * @param requestId (string_required): Id of the request.
     */
    Single<ContactEmployeeRequest> getContactEmployeeRequest(@NonNull String requestId);

    /** Cancel Contact Request.
     * @param requestId (string_required): Request to cancel.
     */
    Completable cancelContactEmployeeRequest(@NonNull String requestId);
}
