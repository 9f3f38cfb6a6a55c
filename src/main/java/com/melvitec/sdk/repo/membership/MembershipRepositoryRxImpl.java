/*
 * Implements the membership contract on the blocking RemotoApiSync client. Each method wraps one
 * blocking call in Single.fromCallable. When subscribed, the callable first checks the id
 * arguments with Utils, then calls the API, and turns a retrofit HttpException into the exception
 * ErrorHandler builds for that status. Anything thrown inside the callable, including a failed
 * argument check, reaches the subscriber as onError rather than the caller of the method.
 */
package com.melvitec.sdk.repo.membership;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.BaseErrorResponse;
import com.melvitec.sdk.model.MembershipStatusList;
import com.melvitec.sdk.model.Payment;
import com.melvitec.sdk.model.PaymentList;
import com.melvitec.sdk.model.PaymentStartRequest;
import com.melvitec.sdk.model.PaymentStartResponse;
import com.melvitec.sdk.model.PaymentStatus;
import com.melvitec.sdk.model.PlanSelectionList;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

import retrofit2.HttpException;

/**
 * Membership calls; each runs when subscribed, on the subscriber's scheduler. An unknown vehicle
 * or payment fails with NotFoundException, a refused payment start with BaseErrorResponse.
 */
public class MembershipRepositoryRxImpl implements MembershipRepositoryRx {

    private final RemotoApiSync remotoApiSync;
    /**
     * This Gson is given to each ErrorHandler.Builder; a new handler is built on every failure
     * rather than kept in a field.
     */
    private final Gson gson;

    public MembershipRepositoryRxImpl(RemotoApiSync remotoApiSync, Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.gson = gson;
    }

    @Override
    public Single<PaymentList> getPayments(@Nullable final String vehicleId,
                                           @Nullable final List<PaymentStatus> statuses,
                                           @Nullable final ZonedDateTime from,
                                           @Nullable final ZonedDateTime till,
                                           @Nullable final ZonedDateTime skipTill,
                                           @Nullable final Integer take) {
        return Single.fromCallable(() -> {
            // A null vehicleId passes and is sent on as null, but a present one must match the
            // GUID pattern. Otherwise InvalidIdException ends the Single before any request is
            // made.
            Utils.requiresNullOrValid(vehicleId, "vehicleId is not valid");
            try {
                return remotoApiSync.getListPayments(vehicleId, statuses, from, till, skipTill, take);
            } catch (HttpException e) {
                // No status is mapped here, so every HTTP error takes ErrorHandler's default
                // handling.
                throw new ErrorHandler.Builder(gson).build().handleError(e);
            }
        });
    }

    @Override
    public Single<PlanSelectionList> getPlansForVehicle(@NonNull final String vehicleId) {
        return Single.fromCallable(() -> {
            // Unlike in getPayments, null fails too: requiresNotNullAndValid throws
            // InvalidIdException for null or for an id that isn't a GUID.
            Utils.requiresNotNullAndValid(vehicleId, "vehicleId is null or not valid");
            try {
                return remotoApiSync.getListAvailablePlansForVehicle(vehicleId);
            } catch (HttpException e) {
                // A 404 becomes NotFoundException; any other status takes the default handling.
                throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build().handleError(e);
            }
        });
    }

    @Override
    public Single<PaymentStartResponse> startPayments(@NonNull final PaymentStartRequest request) {
        return Single.fromCallable(() -> {
            // A null request throws NullPointerException inside the callable, so it arrives as
            // onError, not at the call site.
            Utils.requiresNotNull(request, "request is null");
            try {
                return remotoApiSync.postStartPayment(request);
            } catch (HttpException e) {
                // A 404 maps to NotFoundException and a 409 to BaseErrorResponse; all other
                // statuses fall to the default handling.
                throw new ErrorHandler.Builder(gson)
                        .error(404, NotFoundException.class)
                        .error(409, BaseErrorResponse.class)
                        .build()
                        .handleError(e);
            }
        });
    }

    @Override
    public Single<Payment> getPaymentState(@NonNull final String paymentId) {
        return Single.fromCallable(() -> {
            // The same check as for vehicleId in getPlansForVehicle: a null id, or one that isn't
            // a GUID, fails before the request.
            Utils.requiresNotNullAndValid(paymentId, "paymentId is null or not valid");
            try {
                return remotoApiSync.getActualPaymentState(paymentId);
            } catch (HttpException e) {
                throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build().handleError(e);
            }
        });
    }

    @Override
    public Single<MembershipStatusList> getMembershipStatus(@Nullable final String vehicleId,
                                                            @Nullable final Boolean activeOnly) {
        return Single.fromCallable(() -> {
            // Only a present vehicleId is checked; activeOnly is never checked and may be null.
            Utils.requiresNullOrValid(vehicleId, "vehicleId is not valid");
            try {
                return remotoApiSync.getListActualMembershipStatuses(vehicleId, activeOnly);
            } catch (HttpException e) {
                throw new ErrorHandler.Builder(gson).build().handleError(e);
            }
        });
    }
}
