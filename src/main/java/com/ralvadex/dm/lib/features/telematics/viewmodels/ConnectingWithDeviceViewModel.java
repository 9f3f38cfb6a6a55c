/*
 * Polls the current user's device state while the device is connecting and reports back to the
 * router when connecting ends. start reads the current user vehicle, asks ApiRemoto for that
 * device's information, and repeats every 30 seconds. Once the sensors state is no longer
 * ConnectingWithDevice, it sends a device-block result with success set to true and stops. stop
 * cancels the polling; the two calls share the stored disposable.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.proofownership.data.exceptions.ProofOfOwnershipExpiredException;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;
import com.ralvadex.dm.lib.features.rcc.models.DeviceInformation;
import com.ralvadex.dm.lib.features.rcc.models.DeviceState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ConnectingWithDeviceViewModel extends BaseViewModel {
    /**
     * Delay in seconds between polls; it is used with TimeUnit.SECONDS.
     */
    public static final long DASHBOARD_REFRESH_TIME = 30L;

    private final ApiRemoto apiRemoto;
    private final MainRouter router;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

    /**
     * Held so stop can cancel the polling started by start.
     */
    private DefaultDisposable<DeviceInformation> deviceInformationDisposable;

    @Inject
    public ConnectingWithDeviceViewModel(BaseActivity baseActivity,
                                         AccessManager accessManager,
                                         MainRouter router,
                                         VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                                         ApiRemoto apiRemoto) {
        super(baseActivity, accessManager);
        this.apiRemoto = apiRemoto;
        this.router = router;
        this.userVehiclesRepository = userVehiclesRepository;
    }

    public void start() {
        deviceInformationDisposable = userVehiclesRepository
                .getCurrentUserVehicle()
                .toObservable()
                .map(Optional::get)
                .flatMap(userVehicle -> apiRemoto.deviceInformation(userVehicle.getDeviceNumber()))
                .repeatWhen(responseFlowable -> responseFlowable.delay(DASHBOARD_REFRESH_TIME, TimeUnit.SECONDS))
                .takeUntil(deviceInfo -> deviceInfo.getState().getSensorsState() != DeviceState.SensorsState.ConnectingWithDevice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposable<DeviceInformation>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onNext(DeviceInformation deviceInformation) {
                        super.onNext(deviceInformation);
                        // Only the final, non-connecting item sends the result; items that are
                        // still connecting only go to the base handler.
                        if (deviceInformation.getState().getSensorsState() != DeviceState.SensorsState.ConnectingWithDevice) {
                            Bundle data = new Bundle();
                            data.putBoolean("bundle_device_block_success", true);
                            router.sendResult(Screens.TELEMATICS.REQUEST_DEVICE_BLOCK, data);
                        }
                    }

                    @Override
                    public void onError(Throwable exception) {
                        super.onError(exception);
                        // An expired proof of ownership sends the same success result as a
                        // finished connection; any other error only reaches the base handler.
                        if (exception instanceof ProofOfOwnershipExpiredException) {
                            Bundle data = new Bundle();
                            data.putBoolean("bundle_device_block_success", true);
                            router.sendResult(Screens.TELEMATICS.REQUEST_DEVICE_BLOCK, data);
                        }
                    }
                });
    }

    /**
     * Does nothing if start was never called or the polling has already been disposed.
     */
    public void stop() {
        if (deviceInformationDisposable != null && !deviceInformationDisposable.isDisposed()) {
            deviceInformationDisposable.dispose();
        }
    }
}
