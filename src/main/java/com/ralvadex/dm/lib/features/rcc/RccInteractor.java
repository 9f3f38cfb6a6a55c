/*
 * Contract for remote vehicle commands: polling device info, reading the current vehicle, sending
 * a command and waiting for its final state, and resuming a command saved earlier.
 */
package com.ralvadex.dm.lib.features.rcc;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.DeviceCommandInfo;
import com.melvitec.sdk.model.DeviceCommandType;
import com.melvitec.sdk.model.DeviceInfo;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.rcc.models.RccCommand;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public interface RccInteractor {
    /**
     * In RccStore, progress is reported once for a restored command, followed by either completion
     * or failure.
     */
    interface GetAndRunLastCommandCallbacks {
        void onCommandCompleted(@NonNull RccCommand command);

        void onCommandFailed(@NonNull Throwable error);

        void onCommandProgress(@NonNull RccCommand command);
    }

    Observable<DeviceInfo> updateDeviceInfo();

    Single<UserVehicle> getCurrentUserVehicle();

    Single<RccCommand> waitCommandState(@NonNull RccCommand command);

    Single<DeviceCommandInfo> execute(@NonNull DeviceCommandType commandType);

    /**
     * Results arrive only through the callbacks. The returned Disposable lets the caller cancel
     * the wait.
     */
    Disposable getAndRunLastCommand(@NonNull DeviceCommandType command, @NonNull GetAndRunLastCommandCallbacks callbacks);

}
