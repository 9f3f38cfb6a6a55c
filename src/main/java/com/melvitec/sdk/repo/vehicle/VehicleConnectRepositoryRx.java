/*
 * Declares reactive versions of the vehicle-connect operations, one for each blocking method and
 * with the same parameters. Methods that return a value give a Single, and the two methods
 * returning nothing give a Completable. No checked exceptions are declared, so failures are
 * expected to arrive as error signals.
 */
package com.melvitec.sdk.repo.vehicle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.ConfigurationResponse;
import com.melvitec.sdk.model.DeviceConfigurationState;
import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.ProofOfOwnershipDeviceReadinessInfo;
import com.melvitec.sdk.model.ProofOfOwnershipInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface VehicleConnectRepositoryRx {
    Single<ConfigurationResponse> getConfigurationsForSelfConfiguration(
            @Nullable String dealerId,
            @Nullable Integer year,
            @Nullable Integer page,
            @Nullable Integer limit);

    Single<DevicePreliminaryFull> getDevicePreliminary(
            @Nullable String hash,
            @Nullable String vin,
            @Nullable String vehicleId);

    /**
     * A Completable because the blocking call returns nothing; subscribers learn only completion
     * or the error.
     */
    Completable configureDevice(
            @NonNull String deviceNumber, @NonNull String dealerId, @NonNull String configurationId,
            @NonNull Integer year, @NonNull String vin);

    Single<DeviceConfigurationState> getDeviceConfigurationState(@NonNull String deviceNumber);

    /**
     * Same pattern as configureDevice: completion means the start request raised no exception.
     */
    Completable startProofOfOwnershipProcess(@NonNull String deviceNumber, @NonNull String vehicleId);

    Single<ProofOfOwnershipInfo> getProofOfOwnershipProcessInfo(@NonNull String deviceNumber);

    Single<ProofOfOwnershipDeviceReadinessInfo> getProofOfOwnershipReadinessInfo(@NonNull String deviceNumber);
}
