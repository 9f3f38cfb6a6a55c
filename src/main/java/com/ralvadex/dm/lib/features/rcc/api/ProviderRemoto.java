/*
 * Implements ApiRemoto by forwarding every call to a RemotoApi service. Each narrowed query asks
 * the service for the full information record, with a selector string and nulls for startFrom and
 * limit. It then flatMaps that record into the one sub-object it wants. Only the two-argument
 * deviceInformation overload adds a scheduler here, by subscribing on the io pool; the other
 * methods add none.
 */
package com.ralvadex.dm.lib.features.rcc.api;

import android.text.TextUtils;

import com.melvitec.sdk.model.Report;
import com.ralvadex.dm.lib.features.rcc.models.DeviceInformation;
import com.ralvadex.dm.lib.features.rcc.models.DeviceLocation;
import com.ralvadex.dm.lib.features.rcc.models.DeviceSensors;
import com.ralvadex.dm.lib.features.rcc.models.DeviceState;
import com.ralvadex.dm.lib.features.rcc.models.DeviceStatistics;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.threeten.bp.ZonedDateTime;

public class ProviderRemoto implements ApiRemoto {

    /**
     * Backing service given once in the constructor; every method here delegates to it.
     */
    private RemotoApi service;

    public ProviderRemoto(RemotoApi service) {
        this.service = service;
    }

    public Observable<DeviceInformation> deviceInformation(String deviceNumber, String selector, String startFrom, Integer limit, ZonedDateTime timeParam) {
        return service.deviceInformation(deviceNumber, selector, startFrom, limit, timeParam);
    }

    /**
     * The selector, startFrom and limit are passed as null, so only the device number and time
     * reach the service. subscribeOn(Schedulers.io()) starts the request on the io pool.
     */
    public Observable<DeviceInformation> deviceInformation(String deviceNumber, ZonedDateTime timeParam) {
        return service.deviceInformation(deviceNumber, null, null, null, timeParam)
                .subscribeOn(Schedulers.io());
    }

    public Observable<DeviceInformation> deviceInformation(String deviceNumber) {
        return service.deviceInformation(deviceNumber);
    }

    /**
     * In RxJava 2, Observable.just rejects null with a NullPointerException. If the record has no
     * sensors object, the stream therefore ends with onError instead of emitting a value; the same
     * holds for the sibling methods below.
     */
    public Observable<DeviceSensors> deviceSensors(String deviceNumber) {
        return service.deviceInformation(deviceNumber, getSelectors("sensors"), null, null, null)
                .flatMap(deviceInformation -> {
                    return Observable.just(deviceInformation.getSensors());
                });
    }

    @Override
    public Observable<DeviceState> deviceState(String deviceNumber) {
        return service.deviceInformation(deviceNumber, getSelectors("state"), null, null, null)
                .flatMap(deviceInformation -> {
                    return Observable.just(deviceInformation.getState());
                });
    }


    /**
     * Passes the literal "statistics" rather than calling getSelectors. For a single name both
     * give the same string, since getSelectors("statistics") builds ",statistics" and strips the
     * first comma.
     */
    public Observable<DeviceStatistics> deviceStatistics(String deviceNumber, ZonedDateTime timeParam) {
        return service.deviceInformation(deviceNumber, "statistics", null, null, timeParam)
                .flatMap(deviceInformation -> {
                    return Observable.just(deviceInformation.getStatistics());
                });
    }

    public Observable<DeviceLocation> deviceLocation(String deviceNumber) {
        return service.deviceInformation(deviceNumber, getSelectors("location"), null, null, null)
                .flatMap(deviceInformation -> {
                    return Observable.just(deviceInformation.getLocation());
                });
    }

    public Observable<Report> deviceLastHealthCheck(String deviceNumber) {
        return service.deviceInformation(deviceNumber, getSelectors("health"), null, null, null)
                .flatMap(deviceInformation -> {
                    return Observable.just(deviceInformation.getLastHealthCheck());
                });
    }

    /**
     * Joins names with commas by prefixing each with a comma and then removing the first one. For
     * example, ("sensors", "state") builds ",sensors,state" and returns "sensors,state".
     */
    private String getSelectors(String... selectors) {
        String param = "";

        for (String selector : selectors) {
            param += "," + selector;
        }

        // With no arguments, param stays empty and null is returned instead of an empty string.
        // The comma passed to replaceFirst is a regex but matches only a literal comma.
        return TextUtils.isEmpty(param) ? null : param.replaceFirst(",", "");
    }
}
