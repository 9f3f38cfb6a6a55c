package com.ralvadex.dm.lib.features.services.interactors;

import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Observable;

import java.util.List;

/**
 * A request flow whose vehicle step picks one of the user's vehicles.
 */
public interface SelectUserVehicleInteractor {

    void selectUserVehicle(UserVehicle userVehicle);

    Observable<List<UserVehicle>> getUserVehicles();
}
