/*
 * Declares the blocking operations for connecting a device to a vehicle. It lists configurations
 * available for self-configuration, reads preliminary device data, starts a device configuration
 * and reads its state, and starts and queries a proof-of-ownership process. Every method declares
 * UnauthorizedException and RemotoApiException. All but the first also declare NotFoundException
 * and one operation-specific error type, so callers can tell these cases apart from a generic API
 * failure.
 */
package com.melvitec.sdk.repo.vehicle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.ConfigurationErrorResponse;
import com.melvitec.sdk.model.ConfigurationResponse;
import com.melvitec.sdk.model.DeviceConfigurationState;
import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.PreliminaryErrorResponseV1;
import com.melvitec.sdk.model.ProofOfOwnershipDeviceReadinessInfo;
import com.melvitec.sdk.model.ProofOfOwnershipInfo;
import com.melvitec.sdk.model.ProofOfOwnershipPullErrorResponse;
import com.melvitec.sdk.model.ProofOfOwnershipReadinessErrorResponse;
import com.melvitec.sdk.model.ProofOfOwnershipStartErrorResponse;

public interface VehicleConnectRepository {
    /**
     * All four filters are nullable, and this is the only method here that does not declare
     * NotFoundException or an operation-specific error type.
     */
    ConfigurationResponse getConfigurationsForSelfConfiguration(
            @Nullable String dealerId,
            @Nullable Integer year,
            @Nullable Integer page,
            @Nullable Integer limit) throws UnauthorizedException, RemotoApiException;

    /**
     * Every lookup key is nullable, so any combination of hash, vin and vehicleId may be passed.
     */
    DevicePreliminaryFull getDevicePreliminary(
            @Nullable String hash,
            @Nullable String vin,
            @Nullable String vehicleId)
            throws UnauthorizedException, NotFoundException, PreliminaryErrorResponseV1, RemotoApiException;

    /**
     * Nothing is returned, so success is signalled only by the call finishing without an
     * exception; all five arguments are marked non-null.
     */
    void configureDevice(
            @NonNull String deviceNumber, @NonNull String dealerId, @NonNull String configurationId,
            @NonNull Integer year, @NonNull String vin)
            throws UnauthorizedException, NotFoundException, ConfigurationErrorResponse, RemotoApiException;

    /**
     * Declares the same failure types as configureDevice, so one catch structure can serve both
     * calls.
     */
    DeviceConfigurationState getDeviceConfigurationState(@NonNull String deviceNumber)
            throws UnauthorizedException, NotFoundException, ConfigurationErrorResponse, RemotoApiException;

    /**
     * Like configureDevice, this returns nothing and reports failure only through its declared
     * exceptions.
     */
    void startProofOfOwnershipProcess(@NonNull String deviceNumber, @NonNull String vehicleId)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipStartErrorResponse, RemotoApiException;

    /**
     * Each proof-of-ownership method declares its own error type next to NotFoundException, so a
     * handler for one does not cover the others.
     */
    ProofOfOwnershipInfo getProofOfOwnershipProcessInfo(@NonNull String deviceNumber)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipPullErrorResponse, RemotoApiException;

    ProofOfOwnershipDeviceReadinessInfo getProofOfOwnershipReadinessInfo(@NonNull String deviceNumber)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipReadinessErrorResponse, RemotoApiException;
}
