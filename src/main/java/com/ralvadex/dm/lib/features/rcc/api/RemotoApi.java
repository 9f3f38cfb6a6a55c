package com.ralvadex.dm.lib.features.rcc.api;

import com.ralvadex.dm.lib.features.rcc.models.DeviceInformation;

import io.reactivex.Observable;

import org.threeten.bp.ZonedDateTime;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's own Retrofit view of the telematics device endpoint: the whole device information, or
 * only the parts named by a comma separated selector ("state,location").
 */
public interface RemotoApi {

    @GET("telematics/devices/{deviceNumber}")
    Observable<DeviceInformation> deviceInformation(@Path("deviceNumber") String deviceNumber,
                                                    @Query("select") String selector,
                                                    @Query("feedTill") String startFrom,
                                                    @Query("feedTake") Integer limit,
                                                    @Query("statisticsFrom") ZonedDateTime timeParam);

    @GET("telematics/devices/{deviceNumber}")
    Observable<DeviceInformation> deviceInformation(@Path("deviceNumber") String deviceNumber);
}
