/*
 * Decorates a VehicleTelematicsRepositoryRx by passing each call to the wrapped instance with the
 * same arguments. Every reactive result gets subscribeOn with the injected scheduler. Device
 * state, history, statistics, settings, commands and health-check reports all follow this pattern,
 * so callers get scheduler placement without changing how they use the interface. The one
 * non-reactive method, getHistoryItemImageUrl, returns directly on the caller's thread. No results
 * are cached, and errors reach subscribers unchanged.
 */
package com.ralvadex.dm.lib.features.cars;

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
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.io.InputStream;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class VehicleTelematicsRepositoryRxProxy implements VehicleTelematicsRepositoryRx {
    /**
     * Each override calls this exactly once, at the moment the proxy method is called, before any
     * subscription.
     */
    private final VehicleTelematicsRepositoryRx telematicsRepositoryRx;
    /**
     * Used only through subscribeOn. It sets where subscription and upstream work start, not where
     * a caller's downstream operators run.
     */
    private final Scheduler scheduler;

    public VehicleTelematicsRepositoryRxProxy(VehicleTelematicsRepositoryRx telematicsRepositoryRx, Scheduler scheduler) {
        this.telematicsRepositoryRx = telematicsRepositoryRx;
        this.scheduler = scheduler;
    }

    @Override
    public Single<DeviceInfo> getDeviceInfo(@NonNull String deviceId, @Nullable ZonedDateTime datetime) {
        // A null datetime is forwarded as null. The proxy supplies no default time.
        return telematicsRepositoryRx.getDeviceInfo(deviceId, datetime)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<DeviceState> getDeviceState(@NonNull String deviceId) {
        return telematicsRepositoryRx.getDeviceState(deviceId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<DeviceSensors> getDeviceSensors(@NonNull String deviceId) {
        return telematicsRepositoryRx.getDeviceSensors(deviceId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<DirectionLocation> getDeviceLocation(@NonNull String deviceId) {
        return telematicsRepositoryRx.getDeviceLocation(deviceId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<DeviceStatistics> getDeviceStatistics(@NonNull String deviceId, @Nullable ZonedDateTime from) {
        return telematicsRepositoryRx.getDeviceStatistics(deviceId, from)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<DeviceCapabilities> getDeviceCapabilities(@NonNull String deviceId) {
        return telematicsRepositoryRx.getDeviceCapabilities(deviceId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<List<HistoryItem>> getHistory(@NonNull String deviceId, @Nullable String lastHistoryItemId, @Nullable String lastHistoryEventId, @NonNull Integer limit, @Nullable ZonedDateTime from, @Nullable ZonedDateTime to, @Nullable List<HistoryItemCategory> categories) {
        // The paging and filter arguments, including both last-seen IDs and the category list,
        // pass through unchanged. The proxy does no paging, merging or de-duplication of pages.
        return telematicsRepositoryRx.getHistory(deviceId, lastHistoryItemId, lastHistoryEventId, limit, from, to, categories)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<HistoryItem> getHistoryItem(@NonNull String deviceId, @NonNull String historyItemId) {
        return telematicsRepositoryRx.getHistoryItem(deviceId, historyItemId)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable deleteHistoryItem(@NonNull String deviceId, @NonNull String historyItemId) {
        // Deleting an item and changing its category both return Completables, so subscribers
        // learn only of completion or an error, not the updated item.
        return telematicsRepositoryRx.deleteHistoryItem(deviceId, historyItemId)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable changeHistoryItemCategory(@NonNull String deviceId, @NonNull String historyItemId, @NonNull HistoryItemCategory category) {
        return telematicsRepositoryRx.changeHistoryItemCategory(deviceId, historyItemId, category)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<List<HistoryItemEvent>> getHistoryItemEvents(@NonNull String deviceId, @NonNull String historyItemId, @Nullable List<HistoryActionType> actionTypes, @Nullable String lastItemId, @Nullable Integer limit) {
        return telematicsRepositoryRx.getHistoryItemEvents(deviceId, historyItemId, actionTypes, lastItemId, limit)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<InputStream> getHistoryItemImage(@NonNull String deviceId, @NonNull String historyItemId, @NonNull Integer width, @NonNull Integer height) {
        // Only getting the stream happens on the scheduler. Reading and closing it happen wherever
        // the subscriber does them.
        return telematicsRepositoryRx.getHistoryItemImage(deviceId, historyItemId, width, height)
                .subscribeOn(scheduler);
    }

    @Override
    public String getHistoryItemImageUrl(@NonNull String deviceId, @NonNull String historyItemId, @NonNull Integer width, @NonNull Integer height) {
        // Returns a plain String at once without the scheduler, so any work the wrapped method
        // does runs on the calling thread.
        return telematicsRepositoryRx.getHistoryItemImageUrl(deviceId, historyItemId, width, height);
    }

    @Override
    public Single<HistoryPath> getRoutePath(@NonNull String deviceId, @NonNull String routeId) {
        return telematicsRepositoryRx.getRoutePath(deviceId, routeId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<HourlyStatistics> getHourlyStatistics(@NonNull String deviceId, @NonNull ZonedDateTime datetime) {
        return telematicsRepositoryRx.getHourlyStatistics(deviceId, datetime)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<DailyStatistics> getDailyStatistics(@NonNull String deviceId, @NonNull ZonedDateTime from, @NonNull ZonedDateTime to) {
        // The from and to values are forwarded as given, and the proxy does not check their order.
        return telematicsRepositoryRx.getDailyStatistics(deviceId, from, to)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<HistoryStatistics> getHistoryItemStatistics(@NonNull String deviceId, @NonNull String historyItemId) {
        return telematicsRepositoryRx.getHistoryItemStatistics(deviceId, historyItemId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<DeviceSettings> getDeviceSettings(@NonNull String deviceId) {
        return telematicsRepositoryRx.getDeviceSettings(deviceId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<DeviceSettings> updateDeviceSettings(@NonNull String deviceId, @NonNull DeviceSettings deviceSettings) {
        // Emits the wrapped repository's result, not the settings object that was passed in.
        return telematicsRepositoryRx.updateDeviceSettings(deviceId, deviceSettings)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<DeviceCommandInfo> sendCommand(@NonNull String deviceId, @NonNull DeviceCommandType commandType) {
        // Sending a command and checking its status are separate calls. Nothing here polls or
        // retries, so waiting for a command's outcome means calling getCommandStatus again as
        // needed.
        return telematicsRepositoryRx.sendCommand(deviceId, commandType)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<DeviceCommandInfo> getCommandStatus(@NonNull String deviceId, @NonNull String commandId) {
        return telematicsRepositoryRx.getCommandStatus(deviceId, commandId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<List<Report>> getHealthCheckReports(@NonNull String deviceId, @Nullable ZonedDateTime from, @Nullable ZonedDateTime to) {
        return telematicsRepositoryRx.getHealthCheckReports(deviceId, from, to)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<Report> getHealthCheckReport(@NonNull String deviceId, @NonNull String healthCheckReportId) {
        return telematicsRepositoryRx.getHealthCheckReport(deviceId, healthCheckReportId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<String> startHealthCheck(@NonNull String deviceId, @NonNull SessionSource source, @Nullable String sourceParameters) {
        // The emitted String passes through without being read by the proxy.
        return telematicsRepositoryRx.startHealthCheck(deviceId, source, sourceParameters)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<List<CategoryProblem>> getHealthCheckCategoryProblems(@NonNull String deviceId, @NonNull String healthCheckReportId, @NonNull String categoryId) {
        return telematicsRepositoryRx.getHealthCheckCategoryProblems(deviceId, healthCheckReportId, categoryId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<List<Report>> getPortionedVehicleHealthReports(@NonNull String deviceId, @Nullable String lastDocumentId, @NonNull Integer limit) {
        // As in getHistory, limit is required and the last-seen ID may be null. Both are forwarded
        // unchanged.
        return telematicsRepositoryRx.getPortionedVehicleHealthReports(deviceId, lastDocumentId, limit)
                .subscribeOn(scheduler);
    }
}
