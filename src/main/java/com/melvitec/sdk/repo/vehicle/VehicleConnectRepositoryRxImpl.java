/*
 * Adapts the blocking VehicleConnectRepository to RxJava 2 types by wrapping each call in
 * Single.fromCallable or Completable.fromAction. Calling a method here does no work. The blocking
 * call, including its argument checks and HTTP request, runs again on each subscription. It runs
 * on the subscribing thread, since no scheduler is applied. Exceptions thrown inside the lambdas,
 * checked or not, are delivered to subscribers as onError.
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

public class VehicleConnectRepositoryRxImpl implements VehicleConnectRepositoryRx {
    /**
     * The only state; every method delegates to it with its arguments unchanged.
     */
    private final VehicleConnectRepository repository;

    public VehicleConnectRepositoryRxImpl(VehicleConnectRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<ConfigurationResponse> getConfigurationsForSelfConfiguration(
            @Nullable String dealerId,
            @Nullable Integer year,
            @Nullable Integer page,
            @Nullable Integer limit
    ) {
        // If the blocking call returns null, fromCallable signals a NullPointerException instead
        // of emitting a value.
        return Single.fromCallable(() -> repository.getConfigurationsForSelfConfiguration(
                dealerId, year, page, limit));
    }

    @Override
    public Single<DevicePreliminaryFull> getDevicePreliminary(
            @Nullable String hash,
            @Nullable String vin,
            @Nullable String vehicleId
    ) {
        return Single.fromCallable(() -> repository.getDevicePreliminary(hash, vin, vehicleId));
    }

    @Override
    public Completable configureDevice(
            @NonNull String deviceNumber,
            @NonNull String dealerId,
            @NonNull String configurationId,
            @NonNull Integer year, @NonNull String vin) {
        // The action returning normally maps to onComplete, and any exception from configureDevice
        // maps to onError.
        return Completable.fromAction(() -> repository.configureDevice(
                deviceNumber, dealerId, configurationId, year, vin));
    }

    @Override
    public Single<DeviceConfigurationState> getDeviceConfigurationState(@NonNull String deviceNumber) {
        return Single.fromCallable(() -> repository.getDeviceConfigurationState(deviceNumber));
    }

    @Override
    public Completable startProofOfOwnershipProcess(@NonNull String deviceNumber, @NonNull String vehicleId) {
        return Completable.fromAction(() -> repository.startProofOfOwnershipProcess(deviceNumber, vehicleId));
    }

    @Override
    public Single<ProofOfOwnershipInfo> getProofOfOwnershipProcessInfo(@NonNull String deviceNumber) {
        return Single.fromCallable(() -> repository.getProofOfOwnershipProcessInfo(deviceNumber));
    }

    @Override
    public Single<ProofOfOwnershipDeviceReadinessInfo> getProofOfOwnershipReadinessInfo(@NonNull String deviceNumber) {
        return Single.fromCallable(() -> repository.getProofOfOwnershipReadinessInfo(deviceNumber));
    }
}
