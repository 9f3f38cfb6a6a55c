/*
 * Declares the remote queries for one device, each keyed by the device number and returning an
 * RxJava Observable. There are three overloads for the full information record, plus narrower
 * queries for sensors, state, statistics, location and the last health-check report.
 */
package com.ralvadex.dm.lib.features.rcc.api;

import com.melvitec.sdk.model.Report;
import com.ralvadex.dm.lib.features.rcc.models.DeviceInformation;
import com.ralvadex.dm.lib.features.rcc.models.DeviceLocation;
import com.ralvadex.dm.lib.features.rcc.models.DeviceSensors;
import com.ralvadex.dm.lib.features.rcc.models.DeviceState;
import com.ralvadex.dm.lib.features.rcc.models.DeviceStatistics;

import io.reactivex.Observable;

import org.threeten.bp.ZonedDateTime;

public interface ApiRemoto {
    /**
     * Fullest overload. ProviderRemoto passes null for selector, startFrom and limit when it does
     * not need them, and null for timeParam in the narrower queries.
     */
    Observable<DeviceInformation> deviceInformation(String deviceNumber, String selector, String startFrom, Integer limit, ZonedDateTime timeParam);

    Observable<DeviceInformation> deviceInformation(String deviceNumber, ZonedDateTime timeParam);

    Observable<DeviceInformation> deviceInformation(String deviceNumber);

    Observable<DeviceSensors> deviceSensors(String deviceNumber);

    Observable<DeviceState> deviceState(String deviceNumber);

    Observable<DeviceStatistics> deviceStatistics(String deviceNumber, ZonedDateTime timeParam);

    Observable<DeviceLocation> deviceLocation(String deviceNumber);

    Observable<Report> deviceLastHealthCheck(String deviceNumber);
}
