package com.melvitec.sdk.repo.vehicle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.CategoryProblem;
import com.melvitec.sdk.model.DailyStatistics;
import com.melvitec.sdk.model.DeviceCapabilities;
import com.melvitec.sdk.model.DeviceCommandInfo;
import com.melvitec.sdk.model.DeviceCommandType;
import com.melvitec.sdk.model.DeviceInfo;
import com.melvitec.sdk.model.DeviceSensors;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.DeviceState;
import com.melvitec.sdk.model.DeviceStatistics;
import com.melvitec.sdk.model.DirectionLocation;
import com.melvitec.sdk.model.HistoryActionType;
import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.HistoryItemEvent;
import com.melvitec.sdk.model.HistoryPath;
import com.melvitec.sdk.model.HistoryStatistics;
import com.melvitec.sdk.model.HourlyStatistics;
import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.SessionSource;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.InputStream;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Vehicle telematics data source (RX)
 */
public interface VehicleTelematicsRepositoryRx {

    /**
     * Get Direct information about connected device
     *
     * @return @see DeviceInfo
     */
    Single<DeviceInfo> getDeviceInfo(@NonNull String deviceId, @Nullable ZonedDateTime time);

    /**
     * Get Direct device state
     *
     * @return Device state
     */
    Single<DeviceState> getDeviceState(@NonNull String deviceId);

    /**
     * Get Direct last sensors values
     *
     * @return Device last sensors data
     */
    Single<DeviceSensors> getDeviceSensors(@NonNull String deviceId);

    /**
     * Get Direct latest device location
     *
     * @return @see DirectionLocation
     */
    Single<DirectionLocation> getDeviceLocation(@NonNull String deviceId);

    /**
     * Get Direct device statistics
     *
     * @return @see DeviceStatistics
     */
    Single<DeviceStatistics> getDeviceStatistics(@NonNull String deviceId, @Nullable ZonedDateTime time);

    /**
     * Get Direct device capabilities
     *
     * @return @see DeviceCapabilities
     */
    Single<DeviceCapabilities> getDeviceCapabilities(@NonNull String deviceId);

    /**
     * Get Direct device history data
     */
    Single<List<HistoryItem>> getHistory(@NonNull String deviceId,
                                         @Nullable String afterId,
                                         @Nullable String afterDeviceTimestamp,
                                         @NonNull Integer perPage,
                                         @Nullable ZonedDateTime from,
                                         @Nullable ZonedDateTime to,
                                         @Nullable List<HistoryItemCategory> categories);

    /**
     * Get history item of vehicle
     *
     * @param deviceId      Id of vehicle
     * @param historyItemId Id of history item
     * @return History item for given vehicle and given history item id in case of success
     */
    Single<HistoryItem> getHistoryItem(@NonNull String deviceId,
                                       @NonNull String historyItemId);

    /**
     * Delete history item of vehicle
     *
     * @param deviceId      Id of vehicle
     * @param historyItemId Id of history item
     * @return If successful no HTTP error code otherwise HTTP error code with related code
     */
    Completable deleteHistoryItem(@NonNull String deviceId,
                                  @NonNull String historyItemId);

    /**
     * Change category for history item of vehicle
     *
     * @param deviceId      Id of vehicle
     * @param historyItemId Id of history item
     * @param category      History item category
     * @return If successful no HTTP error code otherwise HTTP error code with related code
     */
    Completable changeHistoryItemCategory(@NonNull String deviceId,
                                          @NonNull String historyItemId,
                                          @NonNull HistoryItemCategory category);

    /**
     * Get history item events of vehicle
     *
     * @param deviceId      Id of vehicle
     * @param historyItemId Id of history item
     * @param actionTypes   History action types
     * @param afterId       Last item id
     * @param perPage       Limit of items per page
     * @return History action item list if successful else HTTP error and related code
     */
    Single<List<HistoryItemEvent>> getHistoryItemEvents(@NonNull String deviceId,
                                                        @NonNull String historyItemId,
                                                        @Nullable List<HistoryActionType> actionTypes,
                                                        @Nullable String afterId,
                                                        @Nullable Integer perPage);
    /**
     * Get history item image of vehicle with provided dimensions
     *
     * @param deviceId      Id of vehicle
     * @param historyItemId Id of history item
     * @param width         Image width
     * @param height        Image height
     * @return Image bytes as InputStream if successful else HTTP error and related code
     */
    Single<InputStream> getHistoryItemImage(@NonNull String deviceId,
                                            @NonNull String historyItemId,
                                            @NonNull Integer width,
                                            @NonNull Integer height);

    /**
     * Get link for image url of history item
     *
     * @param deviceId Id of the device
     * @param historyItemId Id of history item
     * @param width Image width
     * @param height Image height
     * @return Historical image url for the given history item and given image size
     */
    String getHistoryItemImageUrl(@NonNull String deviceId,
                                  @NonNull String historyItemId,
                                  @NonNull Integer width,
                                  @NonNull Integer height);

    /**
     * Get route path of vehicle
     *
     * @param deviceId      Id of vehicle
     * @param historyItemId Id of History item
     * @return Route path item if successful else HTTP error and related code
     */
    Single<HistoryPath> getRoutePath(@NonNull String deviceId,
                                     @NonNull String historyItemId);

    /**
     * Get hourly device statistics
     *
     * @param deviceId Id of the device
     * @param from     Datetime of object boundary (Get objects before this time)
     * @return Hourly statistics if successful else HTTP error and related code
     */
    Single<HourlyStatistics> getHourlyStatistics(@NonNull String deviceId,
                                                 @NonNull ZonedDateTime from);

    /**
     * Get daily device statistics
     *
     * @param deviceId      Id of the device
     * @param fromTimestamp Get objects after this time
     * @param toTimestamp   Get objects before this time
     * @return Daily statistics if successful else HTTP error and related code
     */
    Single<DailyStatistics> getDailyStatistics(@NonNull String deviceId,
                                               @NonNull ZonedDateTime fromTimestamp,
                                               @NonNull ZonedDateTime toTimestamp);

    /**
     * Get history item statistics
     *
     * @param deviceId      Id of the device
     * @param historyItemId Id of history item
     * @return History item statistics if successful else HTTP error and related code
     */
    Single<HistoryStatistics> getHistoryItemStatistics(@NonNull String deviceId,
                                                       @NonNull String historyItemId);

    /**
     * Get Direct device setting data
     */
    Single<DeviceSettings> getDeviceSettings(@NonNull String deviceId);


    /**
     * Update Direct device setting data
     */
    Single<DeviceSettings> updateDeviceSettings(@NonNull String deviceId, @NonNull DeviceSettings data);

    /**
     * Send Direct device command
     */
    Single<DeviceCommandInfo> sendCommand(@NonNull String deviceId, @NonNull DeviceCommandType data);

    /**
     * Get Direct device command status
     */
    Single<DeviceCommandInfo> getCommandStatus(@NonNull String deviceId, @NonNull String commandId);

    /**
     * Get list of vehicle health check reports
     *
     * @param deviceId      Id of vehicle
     * @param fromTimestamp From boundary of health check session created time filter
     * @param toTimestamp   To boundary of health check session created time filter
     * @return Health check report list if successful else HTTP error and related code
     */
    Single<List<Report>> getHealthCheckReports(@NonNull String deviceId,
                                               @Nullable ZonedDateTime fromTimestamp,
                                               @Nullable ZonedDateTime toTimestamp);

    /**
     * Get vehicle health check report
     *
     * @param deviceId Id of vehicle
     * @return Health check report if successful else HTTP error and related code
     */
    Single<Report> getHealthCheckReport(@NonNull String deviceId, @NonNull String reportId);

    /**
     * Create new health check report
     *
     * @param deviceId      Id of vehicle
     * @param sessionSource Health check session source
     * @param userId        User id
     * @return String created health check session id if successful else HTTP error and related code
     */
    Single<String> startHealthCheck(@NonNull String deviceId, @NonNull SessionSource sessionSource, @Nullable String userId);

    /**
     * Get list of vehicle health check category problems
     *
     * @param deviceId   Id of vehicle
     * @param sessionId  Id of health check session
     * @param categoryId Id of health check category
     * @return Health check category problem list if successful else HTTP error and related code
     */
    Single<List<CategoryProblem>> getHealthCheckCategoryProblems(@NonNull String deviceId,
                                                                 @NonNull String sessionId,
                                                                 @NonNull String categoryId);


    /**
     * Get vehicle health check reports page by limit. Response contains token for next page
     *
     * @param deviceId      Id of vehicle
     * @param nextPageToken Page token
     * @return Health check report list if successful else HTTP error and related code
     */
    Single<List<Report>> getPortionedVehicleHealthReports(@NonNull String deviceId,
                                                          @Nullable String nextPageToken,
                                                          @NonNull Integer limit);
}
