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
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

/**
 * Adapts the blocking repository to RxJava 2 without adding scheduling, caching or retries.
 * Everything the delegate does, including validation, happens inside the subscription.
 */
public class EmployeesRepositoryRxImpl implements EmployeesRepositoryRx {
    private final EmployeesRepository employeesRepository;

    /**
     * The delegate supplies all validation and error mapping.
     */
    public EmployeesRepositoryRxImpl(EmployeesRepository employeesRepository) {
        this.employeesRepository = employeesRepository;
    }

    /** Get list of employees from specific dealer.
     */
    @Override
    public Single<EmployeeResponse> getEmployeesOfDealer(@NonNull final String dealerId,
                                                         @NonNull final EmployeeType employeeType) {
        // fromCallable defers the call until subscription and repeats it for every subscriber. The
        // call runs on the subscribing thread unless subscribeOn is applied. The parameters are
        // final so the anonymous class can capture them. An exception thrown from call() is
        // delivered as onError, and a null result would be delivered as a NullPointerException.
        return Single.fromCallable(new Callable<EmployeeResponse>() {
            @Override
            public EmployeeResponse call() throws Exception {
                return employeesRepository.getEmployeesOfDealer(dealerId, employeeType);
            }
        });
    }

    /** Get details for a specific employee.
     */
    @Override
    public Single<EmployeeSearchItem> getEmployee(@NonNull final String id) {
        return Single.fromCallable(new Callable<EmployeeSearchItem>() {
            @Override
            public EmployeeSearchItem call() throws Exception {
                return employeesRepository.getEmployee(id);
            }
        });
    }

    /** Search employees with optional parameters.
     * @param text (string_optional): Search text.
     * @param nationalSalesCompanyId (string_optional): The id of a national sales company.
     * @param take (int32_optional): Take this amount of items from collection.
     * @param skip (int32_optional): Skip this amount of items from collection.
     */
    @Override
    public Single<EmployeeResponse> searchEmployees(@Nullable final String text,
                                                    @Nullable final String nationalSalesCompanyId,
                                                    @Nullable final Integer take,
                                                    @Nullable final Integer skip) {
        // Null filters are forwarded unchanged, and the delegate decides which of them it checks.
        return Single.fromCallable(new Callable<EmployeeResponse>() {
            @Override
            public EmployeeResponse call() throws Exception {
                return employeesRepository.searchEmployees(text, nationalSalesCompanyId, take, skip);
            }
        });
    }

    /** Get all ratings for an employee
     * @param id (string_required): The global id of a employee to get ratings for.
     */
    @Override
    public Single<EmployeeRatingResponse> getRatingsForEmployee(@NonNull final String id) {
        return Single.fromCallable(new Callable<EmployeeRatingResponse>() {
            @Override
            public EmployeeRatingResponse call() throws Exception {
                return employeesRepository.getRatingsForEmployee(id);
            }
        });
    }

    /** Rate an employee.
     * @param id (string_required): The global id of a employee to rate.
     * @param rating (int32_required): Rating to post for employee.
     * @param message (string): Optional message.
     */
    @Override
    public Completable postRatingForEmployee(@NonNull final String id,
                                      @NonNull final Integer rating,
                                      @Nullable final String message) {
        // Completable.fromAction runs the void delegate call lazily in the same way. It completes
        // once the call returns without throwing.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                employeesRepository.postRatingForEmployee(id, rating, message);
            }
        });
    }

    /** Get all Contact Employee Requests for an employee.
     * @param employeeId (string_required): Id of the employee.
     */
    @Override
    public Single<ContactEmployeeResponse> getContactEmployeeRequests(@NonNull final String employeeId) {
        return Single.fromCallable(new Callable<ContactEmployeeResponse>() {
            @Override
            public ContactEmployeeResponse call() throws Exception {
                return employeesRepository.getContactEmployeeRequests(employeeId);
            }
        });
    }

    /** Add new Contact request to employee.
     * @param employeeId (string_required): Id of the employee to request call.
     * @param message (string_required): Message to the employee.
     */
    @Override
    public Single<CreateRequestResponse> createContactEmployeeRequest(@NonNull final String employeeId,
                                                       @NonNull final String message){
        return Single.fromCallable(new Callable<CreateRequestResponse>() {
            @Override
            public CreateRequestResponse call() throws Exception {
                // Each subscription posts a new contact request, so resubscribing or retrying
                // posts it again.
                return employeesRepository.createContactEmployeeRequest(employeeId, message);
            }
        });
    }

    /** Get a specific Contact Request to employee.
     * @param requestId (string_required): Id of the request.
     */
    @Override
    public Single<ContactEmployeeRequest> getContactEmployeeRequest(@NonNull final String requestId) {
        return Single.fromCallable(new Callable<ContactEmployeeRequest>() {
            @Override
            public ContactEmployeeRequest call() throws Exception {
                return employeesRepository.getContactEmployeeRequest(requestId);
            }
        });
    }

    /** Cancel Contact Request.
     * @param requestId (string_required): Request to cancel.
     */
    @Override
    public Completable cancelContactEmployeeRequest(@NonNull final String requestId){
        // Each subscription sends its own cancel request, so retrying or resubscribing repeats the
        // delete.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                employeesRepository.cancelContactEmployeeRequest(requestId);
            }
        });
    }

}
