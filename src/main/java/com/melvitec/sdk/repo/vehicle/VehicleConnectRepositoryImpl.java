/*
 * Implements the vehicle-connect repository by checking arguments, making one synchronous call on
 * RemotoApiSync, and turning any RemotoHttpException into a typed exception produced by
 * ErrorHandler. Every method has the same shape: checks outside the try block, the remote call
 * inside it, and a new ErrorHandler whose status mappings depend on the operation. The shared Gson
 * instance goes into every ErrorHandler.Builder the class creates, and it is used for nothing
 * else.
 */
package com.melvitec.sdk.repo.vehicle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.ConfigurationErrorResponse;
import com.melvitec.sdk.model.ConfigurationResponse;
import com.melvitec.sdk.model.DeviceConfigurationRequestV2;
import com.melvitec.sdk.model.DeviceConfigurationState;
import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.PreliminaryErrorResponseV1;
import com.melvitec.sdk.model.ProofOfOwnershipDeviceReadinessInfo;
import com.melvitec.sdk.model.ProofOfOwnershipInfo;
import com.melvitec.sdk.model.ProofOfOwnershipPullErrorResponse;
import com.melvitec.sdk.model.ProofOfOwnershipReadinessErrorResponse;
import com.melvitec.sdk.model.ProofOfOwnershipStartErrorResponse;
import com.melvitec.sdk.model.ProofOfOwnershipStartRequest;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

public class VehicleConnectRepositoryImpl implements VehicleConnectRepository {
    /**
     * Performs every remote call in this class; RemotoHttpException is the only exception the
     * class catches from it.
     */
    private final RemotoApiSync remotoApiSync;
    private final Gson gson;

    public VehicleConnectRepositoryImpl(RemotoApiSync remotoApiSync, Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.gson = gson;
    }

    @Override
    public ConfigurationResponse getConfigurationsForSelfConfiguration(
            @Nullable String dealerId,
            @Nullable Integer year,
            @Nullable Integer page,
            @Nullable Integer limit
    ) throws UnauthorizedException, RemotoApiException {
        // Validation runs before the try block, so anything it throws propagates unchanged instead
        // of passing through ErrorHandler.
        Utils.requiresNullOrValid(dealerId, "modelId is invalid, modelId = " + dealerId);

        try {
            // The third argument is always the literal true here; year, page and limit are passed
            // through as given, null included.
            return remotoApiSync.getSearchConfigurations(dealerId, year, true, page, limit);
        } catch (RemotoHttpException e) {
            // No status codes are registered, unlike every other method in this class, so any
            // mapping comes from ErrorHandler alone; the exception that handleError returns is
            // what gets thrown.
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public DevicePreliminaryFull getDevicePreliminary(
            @Nullable String hash,
            @Nullable String vin,
            @Nullable String vehicleId)
            throws UnauthorizedException, NotFoundException, PreliminaryErrorResponseV1, RemotoApiException {
        // Only vehicleId is checked; hash and vin reach the remote call without any check.
        Utils.requiresNullOrValid(vehicleId, "vehicleId is invalid, vehicleId = " + vehicleId);

        try {
            return remotoApiSync.getVinAndStatusByDeviceHash(hash, vin, vehicleId);
        } catch (RemotoHttpException e) {
            // A 404 becomes NotFoundException and a 409 becomes PreliminaryErrorResponseV1; other
            // statuses are left to ErrorHandler.
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .error(409, PreliminaryErrorResponseV1.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public void configureDevice(@NonNull String deviceNumber, @NonNull String dealerId, @NonNull String configurationId,
                                @NonNull Integer year, @NonNull String vin)
            throws UnauthorizedException, NotFoundException, ConfigurationErrorResponse, RemotoApiException {
        // deviceNumber, year and vin are only checked for null, while dealerId and configurationId
        // get the stricter not-null-and-valid check; all five checks finish before the request
        // body is built.
        Utils.requiresNotNull(deviceNumber, "deviceNumber is null");
        Utils.requiresNotNullAndValid(dealerId, "dealerId is invalid, dealerId = " + dealerId);
        Utils.requiresNotNullAndValid(configurationId, "configurationId is invalid, configurationId = " + configurationId);
        Utils.requiresNotNull(year, "year is null");
        Utils.requiresNotNull(vin, "vin is null");

        // The device number is not part of the body; it is passed separately as the first argument
        // of the remote call.
        final DeviceConfigurationRequestV2 request = new DeviceConfigurationRequestV2(
                dealerId, configurationId, year, vin);
        try {
            remotoApiSync.postStartConfigurationProcess(deviceNumber, request);
        } catch (RemotoHttpException e) {
            // Uses the same 404 and 409 mapping as getDeviceConfigurationState, which matches the
            // identical throws clauses of the two methods.
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .error(409, ConfigurationErrorResponse.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public DeviceConfigurationState getDeviceConfigurationState(@NonNull String deviceNumber)
            throws UnauthorizedException, NotFoundException, ConfigurationErrorResponse, RemotoApiException {
        Utils.requiresNotNull(deviceNumber, "deviceNumber is null");

        try {
            // The tracking response is unwrapped here, so callers receive only its configuration
            // state.
            return remotoApiSync.getTrackConfigurationProcess(deviceNumber).getConfigurationState();
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .error(409, ConfigurationErrorResponse.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public void startProofOfOwnershipProcess(@NonNull String deviceNumber, @NonNull String vehicleId)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipStartErrorResponse, RemotoApiException {
        Utils.requiresNotNull(deviceNumber, "deviceNumber is null");
        // Here vehicleId must be non-null and valid, whereas getDevicePreliminary also accepts
        // null for it.
        Utils.requiresNotNullAndValid(vehicleId, "vehicleId is invalid, vehicleId = " + vehicleId);

        final ProofOfOwnershipStartRequest request = new ProofOfOwnershipStartRequest(vehicleId);
        try {
            remotoApiSync.postStartProofOfOwnershipProcedure(deviceNumber, request);
        } catch (RemotoHttpException e) {
            // A 409 maps to ProofOfOwnershipStartErrorResponse, a different type from the one used
            // by either proof-of-ownership query below.
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .error(409, ProofOfOwnershipStartErrorResponse.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public ProofOfOwnershipInfo getProofOfOwnershipProcessInfo(@NonNull String deviceNumber)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipPullErrorResponse, RemotoApiException {
        Utils.requiresNotNull(deviceNumber, "deviceNumber is null");

        try {
            // The remote result is returned as is, without unwrapping.
            return remotoApiSync.getProofOfOwnershipProcessInfo(deviceNumber);
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .error(409, ProofOfOwnershipPullErrorResponse.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public ProofOfOwnershipDeviceReadinessInfo getProofOfOwnershipReadinessInfo(@NonNull String deviceNumber)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipReadinessErrorResponse, RemotoApiException {
        Utils.requiresNotNull(deviceNumber, "deviceNumber is null");

        try {
            return remotoApiSync.getCheckDeviceStateForRunningProofOfOwnershipProcedure(deviceNumber);
        } catch (RemotoHttpException e) {
            // A 409 maps to ProofOfOwnershipReadinessErrorResponse; a 404 maps to
            // NotFoundException, as in every method here except the first.
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .error(409, ProofOfOwnershipReadinessErrorResponse.class)
                    .build()
                    .handleError(e);
        }
    }
}
