/*
 * Wraps another EmployeesRepositoryRx and forwards every call to it unchanged, adding subscribeOn
 * with the scheduler passed in. Subscribing to any returned Single or Completable therefore starts
 * the wrapped repository's work on that scheduler rather than on the caller's thread. The data
 * stays untouched, and errors pass through as they are. Callers choose where results arrive:
 * EmployeeInteractor.getRate, for example, adds observeOn for the main thread.
 */
package com.ralvadex.dm.lib.features.employees;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.ContactEmployeeRequest;
import com.melvitec.sdk.model.ContactEmployeeResponse;
import com.melvitec.sdk.model.CreateRequestResponse;
import com.melvitec.sdk.model.EmployeeRatingResponse;
import com.melvitec.sdk.model.EmployeeResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.EmployeeType;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public class EmployeesRepositoryRxProxy implements EmployeesRepositoryRx {

	/**
	 * The wrapped repository, which does the actual work for every method.
	 */
	private final EmployeesRepositoryRx employeesRepositoryRx;
	/**
	 * Used only through subscribeOn, so it controls where subscription begins, not the thread that
	 * later operators in the caller's chain run on.
	 */
	private final Scheduler scheduler;

	public EmployeesRepositoryRxProxy(final EmployeesRepositoryRx employeesRepositoryRx,
									  final Scheduler scheduler) {
		this.employeesRepositoryRx = employeesRepositoryRx;
		this.scheduler = scheduler;
	}

	@Override
	public Single<EmployeeResponse> getEmployeesOfDealer(@NonNull final String dealerId, @NonNull final EmployeeType employeeType) {
		// The call to the wrapped repository runs at once on the calling thread. Only the
		// subscription, and any work deferred until then, moves onto the scheduler.
		return employeesRepositoryRx.getEmployeesOfDealer(dealerId, employeeType).subscribeOn(scheduler);
	}

	@Override
	public Single<EmployeeSearchItem> getEmployee(@NonNull final String employeeId) {
		return employeesRepositoryRx.getEmployee(employeeId).subscribeOn(scheduler);
	}

	@Override
	public Single<EmployeeResponse> searchEmployees(@Nullable final String filter, @Nullable final String workplaceId,
	                                                @Nullable final Integer offset, @Nullable final Integer count) {
		return employeesRepositoryRx.searchEmployees(filter, workplaceId, offset, count).subscribeOn(scheduler);
	}

	@Override
	public Single<EmployeeRatingResponse> getRatingsForEmployee(@NonNull final String employeeId) {
		return employeesRepositoryRx.getRatingsForEmployee(employeeId).subscribeOn(scheduler);
	}

	@Override
	public Completable postRatingForEmployee(@NonNull final String employeeId, @NonNull final Integer rating,
	                                         @Nullable final String comment) {
		// The Completable gets the same treatment, so posting a rating also subscribes on the
		// scheduler.
		return employeesRepositoryRx.postRatingForEmployee(employeeId, rating, comment).subscribeOn(scheduler);
	}

	@Override
	public Single<ContactEmployeeResponse> getContactEmployeeRequests(@NonNull final String employeeId) {
		return employeesRepositoryRx.getContactEmployeeRequests(employeeId).subscribeOn(scheduler);
	}

	@Override
	public Single<CreateRequestResponse> createContactEmployeeRequest(@NonNull final String employeeId,
	                                                                  @NonNull final String description) {
		return employeesRepositoryRx.createContactEmployeeRequest(employeeId, description).subscribeOn(scheduler);
	}

	@Override
	public Single<ContactEmployeeRequest> getContactEmployeeRequest(@NonNull final String requestId) {
		return employeesRepositoryRx.getContactEmployeeRequest(requestId).subscribeOn(scheduler);
	}

	@Override
	public Completable cancelContactEmployeeRequest(@NonNull final String requestId) {
		// Cancelling follows the same pattern as every other method: delegate, then subscribeOn.
		return employeesRepositoryRx.cancelContactEmployeeRequest(requestId).subscribeOn(scheduler);
	}
}
