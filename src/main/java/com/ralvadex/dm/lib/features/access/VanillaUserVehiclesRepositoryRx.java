/*
 * Declares vehicle access in terms of the app's UserVehicle model: one-shot loads and edits as
 * Single or Completable, a stream of the vehicle list, and a current-vehicle selection held as an
 * Optional, so having no vehicle is an ordinary value.
 */
package com.ralvadex.dm.lib.features.access;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface VanillaUserVehiclesRepositoryRx {

    @NonNull
    Single<List<UserVehicle>> getVehicles();

    @NonNull
    Single<List<UserVehicle>> getVehicles(boolean forced);

    @NonNull
    Single<UserVehicle> addVehicle(@NonNull CreateVehicleForm createVehicleForm);

    @NonNull
    Single<UserVehicle> getVehicle(@NonNull String vehicleId);

    @NonNull
    Single<UserVehicle> updateVehicle(@NonNull UserVehicle vehicle);

    Completable removeVehicle(@NonNull String vehicleId, @Nullable Boolean force);

    Observable<List<UserVehicle>> observeUserVehicles();

    Completable clear();

    Single<Optional<UserVehicle>> getCurrentUserVehicle();

    void setCurrentUserVehicle(@Nullable UserVehicle vehicle);

    /**
     * AccessManagerImpl subscribes to this stream during a registered session and recomputes the
     * user role on each emission.
     */
    Observable<Optional<UserVehicle>> observeCurrentUserVehicle();

    Single<Boolean> isHasConnectedVehicle();

}
