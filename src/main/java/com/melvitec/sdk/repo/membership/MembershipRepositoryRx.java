/*
 * Reactive contract for vehicle memberships: listing payments with optional filters, listing the
 * plans a vehicle can take, starting a payment, reading one payment's state by id, and listing
 * membership statuses. Each call yields a single result or an error through a Single.
 */
package com.melvitec.sdk.repo.membership;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.MembershipStatusList;
import com.melvitec.sdk.model.Payment;
import com.melvitec.sdk.model.PaymentList;
import com.melvitec.sdk.model.PaymentStartRequest;
import com.melvitec.sdk.model.PaymentStartResponse;
import com.melvitec.sdk.model.PaymentStatus;
import com.melvitec.sdk.model.PlanSelectionList;

import io.reactivex.Single;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * A vehicle's membership: its status, the plans it can take and their payments.
 */
public interface MembershipRepositoryRx {

    /**
     * The vehicle's payments, filtered by status and time; each null filter is left out.
     */
    Single<PaymentList> getPayments(@Nullable String vehicleId,
                                    @Nullable List<PaymentStatus> statuses,
                                    @Nullable ZonedDateTime from,
                                    @Nullable ZonedDateTime till,
                                    @Nullable ZonedDateTime skipTill,
                                    @Nullable Integer take);

    /**
     * vehicleId is required here, unlike in getPayments and getMembershipStatus.
     */
    Single<PlanSelectionList> getPlansForVehicle(@NonNull String vehicleId);

    Single<PaymentStartResponse> startPayments(@NonNull PaymentStartRequest request);

    Single<Payment> getPaymentState(@NonNull String paymentId);

    /**
     * Both arguments may be null; MembershipRepositoryRxImpl checks only that a present vehicleId
     * is a GUID and sends both on as given.
     */
    Single<MembershipStatusList> getMembershipStatus(@Nullable String vehicleId, @Nullable Boolean activeOnly);
}
