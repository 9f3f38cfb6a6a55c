/*
 * Adapts a blocking VehicleTelematicsRepository to the RxJava contract by wrapping each of its
 * calls in a Single or Completable that runs the call only when subscribed. No scheduler is
 * applied here, so the network or storage work runs on whatever thread subscribes unless the
 * caller adds subscribeOn. Any exception thrown by the wrapped call, checked or unchecked, reaches
 * the subscriber as onError instead of propagating to the caller of these methods. Every method
 * forwards its arguments unchanged, so validation and defaults live in the wrapped repository.
 */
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

public class VehicleTelematicsRepositoryRxImpl implements VehicleTelematicsRepositoryRx {

    /**
     * Sole collaborator and only state: every operation delegates here, and no results are cached
     * or shared between subscriptions.
     */
    private final VehicleTelematicsRepository repository;

    /**
     * The repository is stored without a null check; a null argument only fails later, as a
     * NullPointerException delivered through onError on the first subscription.
     */
    public VehicleTelematicsRepositoryRxImpl(VehicleTelematicsRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<DeviceInfo> getDeviceInfo(@NonNull String deviceId, @Nullable ZonedDateTime time) {
        // The lambda captures deviceId and the nullable time as they are at call time; nothing is
        // fetched until subscription, and each new subscription repeats the fetch.
        return Single.fromCallable(() -> repository.getDeviceInfo(deviceId, time));
    }

    @Override
    public Single<DeviceState> getDeviceState(@NonNull String deviceId) {
        return Single.fromCallable(() -> repository.getDeviceState(deviceId));
    }

    @Override
    public Single<DeviceSensors> getDeviceSensors(@NonNull String deviceId) {
        return Single.fromCallable(() -> repository.getDeviceSensors(deviceId));
    }

    @Override
    public Single<DirectionLocation> getDeviceLocation(@NonNull String deviceId){
        return Single.fromCallable(() -> repository.getDeviceLocation(deviceId));
    }

    @Override
    public Single<DeviceStatistics> getDeviceStatistics(@NonNull String deviceId, @Nullable ZonedDateTime time) {
        return Single.fromCallable(() -> repository.getDeviceStatistics(deviceId, time));
    }

    @Override
    public Single<DeviceCapabilities> getDeviceCapabilities(@NonNull String deviceId) {
        return Single.fromCallable(() -> repository.getDeviceCapabilities(deviceId));
    }

    @Override
    public Single<List<HistoryItem>> getHistory(@NonNull String deviceId,
                                                @Nullable String afterId,
                                                @Nullable String afterDeviceTimestamp,
                                                @NonNull Integer perPage,
                                                @Nullable ZonedDateTime from,
                                                @Nullable ZonedDateTime to,
                                                @Nullable List<HistoryItemCategory> categories) {
        // All seven paging and filter arguments pass through as given, nulls included. To read
        // further pages, build a new Single with the next afterId or afterDeviceTimestamp, because
        // resubscribing to this one repeats the same page. In RxJava 2 a null list returned by the
        // repository becomes a NullPointerException error, not an empty success.
        return Single.fromCallable(() -> repository.getHistory(deviceId, afterId, afterDeviceTimestamp, perPage, from, to, categories));
    }

    @Override
    public Single<HistoryItem> getHistoryItem(@NonNull String deviceId, @NonNull String historyItemId) {
        return Single.fromCallable(() -> repository.getHistoryItem(deviceId, historyItemId));
    }

    @Override
    public Completable deleteHistoryItem(@NonNull String deviceId, @NonNull String historyItemId) {
        // fromAction signals onComplete once the delete call returns normally and onError if it
        // throws; subscribing twice sends the delete twice.
        return Completable.fromAction(() -> repository.deleteHistoryItem(deviceId, historyItemId));
    }

    @Override
    public Completable changeHistoryItemCategory(@NonNull String deviceId, @NonNull String historyItemId, @NonNull HistoryItemCategory category) {
        return Completable.fromAction(() -> repository.changeHistoryItemCategory(deviceId, historyItemId, category));
    }

    @Override
    public Single<List<HistoryItemEvent>> getHistoryItemEvents(@NonNull String deviceId, @NonNull String historyItemId, @Nullable List<HistoryActionType> actionTypes, @Nullable String afterId, @Nullable Integer perPage) {
        return Single.fromCallable(() -> repository.getHistoryItemEvents(deviceId, historyItemId, actionTypes, afterId, perPage));
    }

    @Override
    public Single<InputStream> getHistoryItemImage(@NonNull String deviceId, @NonNull String historyItemId, @NonNull Integer width, @NonNull Integer height) {
        // Each subscription makes a separate repository call and so receives a separate stream for
        // the requested width and height.
        return Single.fromCallable(() -> repository.getHistoryItemImage(deviceId, historyItemId, width, height));
    }

    @Override
    public String getHistoryItemImageUrl(@NonNull String deviceId, @NonNull String historyItemId, @NonNull Integer width, @NonNull Integer height) {
        // The only synchronous member: the URL is built and returned immediately on the calling
        // thread, with no Single wrapper, so any exception is thrown straight to the caller.
        return repository.getHistoryItemImageUrl(deviceId, historyItemId, width, height);
    }

    @Override
    public Single<HistoryPath> getRoutePath(@NonNull String deviceId, @NonNull String historyItemId) {
        return Single.fromCallable(() -> repository.getRoutePath(deviceId, historyItemId));
    }

    @Override
    public Single<HourlyStatistics> getHourlyStatistics(@NonNull String deviceId, @NonNull ZonedDateTime from) {
        return Single.fromCallable(() -> repository.getHourlyStatistics(deviceId, from));
    }

    @Override
    public Single<DailyStatistics> getDailyStatistics(@NonNull String deviceId, @NonNull ZonedDateTime fromTimestamp, @NonNull ZonedDateTime toTimestamp) {
        return Single.fromCallable(() -> repository.getDailyStatistics(deviceId, fromTimestamp, toTimestamp));
    }

    @Override
    public Single<HistoryStatistics> getHistoryItemStatistics(@NonNull String deviceId, @NonNull String historyItemId) {
        return Single.fromCallable(() -> repository.getHistoryItemStatistics(deviceId, historyItemId));
    }

    @Override
    public Single<DeviceSettings> getDeviceSettings(@NonNull String deviceId){
        return Single.fromCallable(() -> repository.getDeviceSettings(deviceId));
    }


    @Override
    public Single<DeviceSettings> updateDeviceSettings(@NonNull String deviceId, @NonNull DeviceSettings data) {
        // The Single emits whatever settings object the repository returns after the update, which
        // may differ from the data that was sent.
        return Single.fromCallable(() -> repository.updateDeviceSettings(deviceId, data));
    }

    @Override
    public Single<DeviceCommandInfo> sendCommand(@NonNull String deviceId, @NonNull DeviceCommandType data) {
        // Because the Callable runs per subscription, retrying or resubscribing issues the command
        // again. The returned info can then be polled through getCommandStatus with its command
        // id.
        return Single.fromCallable(() -> repository.sendCommand(deviceId, data));
    }

    @Override
    public Single<DeviceCommandInfo> getCommandStatus(@NonNull String deviceId, @NonNull String commandId) {
        return Single.fromCallable(() -> repository.getCommandStatus(deviceId, commandId));
    }

    @Override
    public Single<List<Report>> getHealthCheckReports(@NonNull String deviceId, @Nullable ZonedDateTime fromTimestamp, @Nullable ZonedDateTime toTimestamp) {
        return Single.fromCallable(() -> repository.getHealthCheckReports(deviceId, fromTimestamp, toTimestamp));
    }

    @Override
    public Single<Report> getHealthCheckReport(@NonNull String deviceId, @NonNull String reportId) {
        return Single.fromCallable(() -> repository.getHealthCheckReport(deviceId, reportId));
    }

    @Override
    public Single<String> startHealthCheck(@NonNull String deviceId, @NonNull SessionSource sessionSource, @Nullable String userId) {
        // Emits the id string returned by the repository; if that id is null, RxJava 2 turns it
        // into a NullPointerException error.
        return Single.fromCallable(() -> repository.startHealthCheck(deviceId, sessionSource, userId));
    }

    @Override
    public Single<List<CategoryProblem>> getHealthCheckCategoryProblems(@NonNull String deviceId, @NonNull String sessionId, @NonNull String categoryId) {
        return Single.fromCallable(() -> repository.getHealthCheckCategoryProblems(deviceId, sessionId, categoryId));
    }

    @Override
    public Single<List<Report>> getPortionedVehicleHealthReports(@NonNull String deviceId, @Nullable String nextPageToken, @NonNull Integer limit) {
        // Pass a null nextPageToken for the first page; the token for later pages comes from the
        // response, and limit is forwarded as given.
        return Single.fromCallable(() -> repository.getPortionedVehicleHealthReports(deviceId, nextPageToken, limit));
    }

}
