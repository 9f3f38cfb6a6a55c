/*
 * Wraps another VehicleConnectRepositoryRx and forwards each call with the same arguments. It adds
 * subscribeOn with the given scheduler, so the returned Single or Completable is subscribed there
 * and not on the caller's thread. Results and errors pass through unchanged, and nothing is
 * cached.
 */
package com.ralvadex.dm.lib.features.cars;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.ConfigurationResponse;
import com.melvitec.sdk.model.DeviceConfigurationState;
import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.ProofOfOwnershipDeviceReadinessInfo;
import com.melvitec.sdk.model.ProofOfOwnershipInfo;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public class VehicleConnectRepositoryRxProxy implements VehicleConnectRepositoryRx {
    /**
     * Each override calls this once, at the moment the proxy method is called, before anyone
     * subscribes.
     */
    private final VehicleConnectRepositoryRx repository;
    /**
     * Used only through subscribeOn. It sets where subscription and upstream work start, while a
     * caller's downstream operators, such as observeOn, still decide where results are handled.
     */
    private final Scheduler scheduler;

    public VehicleConnectRepositoryRxProxy(VehicleConnectRepositoryRx repository, Scheduler scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public Single<ConfigurationResponse> getConfigurationsForSelfConfiguration(@Nullable String csid, @Nullable Integer year, @Nullable Integer page, @Nullable Integer limit) {
        // If the wrapped Single already applies its own subscribeOn, that call is closer to the
        // source and takes effect for the upstream work.
        return repository.getConfigurationsForSelfConfiguration(csid, year, page, limit)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<DevicePreliminaryFull> getDevicePreliminary(@Nullable String hash, @Nullable String vin, @Nullable String vehicleId) {
        return repository.getDevicePreliminary(hash, vin, vehicleId)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable configureDevice(@NonNull String deviceNumber, @NonNull String dealerId, @NonNull String configurationId, @NonNull Integer year, @NonNull String vin) {
        // A Completable reports only completion or an error. The proxy adds no retry, so a caller
        // must subscribe again after a failed configuration.
        return repository.configureDevice(deviceNumber, dealerId, configurationId, year, vin)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<DeviceConfigurationState> getDeviceConfigurationState(@NonNull String deviceId) {
        return repository.getDeviceConfigurationState(deviceId)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable startProofOfOwnershipProcess(@NonNull String deviceNumber, @NonNull String vehicleId) {
        return repository.startProofOfOwnershipProcess(deviceNumber, vehicleId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<ProofOfOwnershipInfo> getProofOfOwnershipProcessInfo(@NonNull String deviceNumber) {
        return repository.getProofOfOwnershipProcessInfo(deviceNumber)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<ProofOfOwnershipDeviceReadinessInfo> getProofOfOwnershipReadinessInfo(@NonNull String deviceId) {
        return repository.getProofOfOwnershipReadinessInfo(deviceId)
                .subscribeOn(scheduler);
    }
}
