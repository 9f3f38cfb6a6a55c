/*
 * Ties stored remote-command status to the currently connected vehicle. Each call first asks the
 * telematics repository for that vehicle's device number, then passes it as the profile id to
 * RccRepository's keyed storage. Nothing runs until the returned Single or Completable is
 * subscribed. If the device number cannot be obtained, the chain fails before storage is touched.
 */
package com.ralvadex.dm.lib.features.rcc;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.DeviceCommandInfo;
import com.melvitec.sdk.model.DeviceCommandType;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.rcc.models.RccCommand;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

public class ConnectedVehicleRccRepository {
    private final RccRepository rccRepository;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;

    @Inject
    public ConnectedVehicleRccRepository(RccRepository rccRepository, ConnectedVehicleTelematicsRepository telematicsRepository) {
        this.rccRepository = rccRepository;
        this.telematicsRepository = telematicsRepository;
    }

    /**
     * Emits an empty Optional when nothing has been stored yet for this vehicle and command group.
     */
    public Single<Optional<RccCommand>> getCommandStatus(@NonNull DeviceCommandType commandType) {
        return telematicsRepository.getConnectedVehicleDeviceNumber()
                .flatMap(profileId -> rccRepository.getCommandStatus(profileId, commandType));
    }

    public Completable saveCommandStatus(@NonNull DeviceCommandType commandType, @NonNull DeviceCommandInfo deviceCommandInfo) {
        return telematicsRepository.getConnectedVehicleDeviceNumber()
                .flatMapCompletable(profileId -> rccRepository.saveCommandStatus(profileId, commandType, deviceCommandInfo));
    }
}
