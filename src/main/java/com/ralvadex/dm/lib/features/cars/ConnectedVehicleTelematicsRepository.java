/*
 * Exposes telematics queries and commands for the user's connected vehicle without callers having
 * to know its device number. Every device-specific call first resolves the device number from the
 * user's vehicle list, then forwards it with the caller's arguments to the SDK telematics
 * repository. If that lookup fails, the SDK call is not made and the error reaches the subscriber.
 * Deleting a history item also publishes the deleted id on a shared stream that other screens can
 * observe. Image requests share one pair of size bounds, whether they return a decoded bitmap or a
 * URL.
 */
package com.ralvadex.dm.lib.features.cars;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class ConnectedVehicleTelematicsRepository {

    /**
     * These bounds are passed to both getHistoryItemImage and getHistoryImageUrl, so the bitmap
     * and the URL request the same maximum size.
     */
    public static final int HISTORY_IMAGE_MAX_WIDTH = 1080;
    public static final int HISTORY_IMAGE_MAX_HEIGHT = 675;

    private final UserVehiclesRepositoryRx userVehiclesRepository;
    private final VehicleTelematicsRepositoryRx vehicleTelematicsRepository;

    @Inject
    public ConnectedVehicleTelematicsRepository(UserVehiclesRepositoryRx userVehiclesRepository,
                                                VehicleTelematicsRepositoryRx vehicleTelematicsRepository) {
        this.userVehiclesRepository = userVehiclesRepository;
        this.vehicleTelematicsRepository = vehicleTelematicsRepository;
    }

    /**
     * Returns the device number of the first vehicle, in list order, whose device number is
     * non-null. An empty list, or one with no device number, fails with IllegalStateException. The
     * vehicle list is re-requested on every call, so each public method below starts with this
     * lookup.
     */
    public Single<String> getConnectedVehicleDeviceNumber() {
        return userVehiclesRepository.getVehicles()
                .flatMap(vehicles -> {
                    for (Vehicle vehicle : vehicles) {
                        if (vehicle.getDeviceNumber() != null) {
                            return Single.just(vehicle.getDeviceNumber());
                        }
                    }
                    return Single.error(new IllegalStateException("There is no connected vehicle in " +
                            "userVehiclesRepository#getVehicles"));
                });
    }

    /**
     * A PublishSubject does not replay, so subscribers only see deletions that complete after they
     * subscribe. The subject is shared by all callers of this instance.
     */
    private final PublishSubject<String> historyItemDeleteEventSubject = PublishSubject.create();

    /**
     * A null moment is passed through to the SDK unchanged, as are the other nullable arguments in
     * the methods below.
     */
    public Single<DeviceInfo> getDeviceInfo(@Nullable ZonedDateTime moment) {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getDeviceInfo(deviceNumber, moment));
    }

    public Single<DeviceState> getDeviceState() {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getDeviceState(deviceNumber));
    }

    public Single<DeviceSensors> getDeviceSensors() {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getDeviceSensors(deviceNumber));
    }

    public Single<DirectionLocation> getDeviceLocation() {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getDeviceLocation(deviceNumber));
    }

    public Single<DeviceStatistics> getDeviceStatistics(@Nullable ZonedDateTime moment) {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getDeviceStatistics(deviceNumber, moment));
    }

    public Single<DeviceCapabilities> getDeviceCapabilities() {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getDeviceCapabilities(deviceNumber));
    }

    /**
     * The paging keys, time range and category filter are forwarded untouched. This method does no
     * validation of its own, for example of an empty category list or from being after to.
     */
    public Single<List<HistoryItem>> getHistory(@Nullable String startKey,
                                                @Nullable String endKey,
                                                @NonNull Integer limit,
                                                @Nullable ZonedDateTime from,
                                                @Nullable ZonedDateTime to,
                                                @Nullable List<HistoryItemCategory> categories) {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getHistory(deviceNumber, startKey, endKey,
                        limit, from, to, categories));
    }

    public Single<HistoryItem> getHistoryItem(@NonNull String id) {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getHistoryItem(deviceNumber, id));
    }

    /**
     * The id is published only after the SDK delete completes. A failed lookup or delete emits
     * nothing, and nothing is published until the returned Completable is subscribed.
     */
    public Completable deleteHistoryItem(@NonNull String id) {
        return getConnectedVehicleDeviceNumber()
                .flatMapCompletable(deviceNumber -> vehicleTelematicsRepository.deleteHistoryItem(deviceNumber, id))
                .doOnComplete(() -> historyItemDeleteEventSubject.onNext(id));
    }

    public Observable<String> observeHistoryItemDeleteEvent() {
        // hide() stops subscribers from casting back to the subject and emitting fake delete
        // events.
        return historyItemDeleteEventSubject.hide();
    }

    public Completable changeHistoryItemCategory(@NonNull String historyItemId,
                                                 @NonNull HistoryItemCategory category) {
        return getConnectedVehicleDeviceNumber()
                .flatMapCompletable(deviceNumber ->
                        vehicleTelematicsRepository.changeHistoryItemCategory(
                                deviceNumber, historyItemId, category
                        ));
    }

    public Single<List<HistoryItemEvent>> getHistoryItemEvents(@NonNull String historyItemId,
                                                               @Nullable List<HistoryActionType> actionTypes,
                                                               @Nullable String startCursor,
                                                               @Nullable Integer pageSize) {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getHistoryItemEvents(deviceNumber,
                        historyItemId, actionTypes, startCursor, pageSize));

    }

    /**
     * The SDK stream is decoded with BitmapFactory. If decodeStream returns null for unreadable
     * data, RxJava 2's map turns that into a NullPointerException error on the Single.
     */
    public Single<Bitmap> getHistoryItemImage(@NonNull String historyItemId) {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getHistoryItemImage(deviceNumber,
                        historyItemId, HISTORY_IMAGE_MAX_WIDTH, HISTORY_IMAGE_MAX_HEIGHT))
                .map(BitmapFactory::decodeStream);
    }

    /**
     * Unlike the other methods, this one is synchronous and skips the vehicle lookup, so the
     * caller must supply the device number.
     */
    public String getHistoryImageUrl(@NonNull String deviceNumber, @NonNull String historyItemId) {
        return vehicleTelematicsRepository.getHistoryItemImageUrl(deviceNumber, historyItemId,
                HISTORY_IMAGE_MAX_WIDTH, HISTORY_IMAGE_MAX_HEIGHT);
    }

    public Single<HistoryPath> getRoutePath(@NonNull String routeId) {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getRoutePath(deviceNumber, routeId));
    }

    public Single<HourlyStatistics> getHourlyStatistics(@NonNull ZonedDateTime moment) {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getHourlyStatistics(deviceNumber, moment));
    }

    public Single<DailyStatistics> getDailyStatistics(@NonNull ZonedDateTime from, @NonNull ZonedDateTime to) {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getDailyStatistics(deviceNumber, from, to));
    }

    public Single<HistoryStatistics> getHistoryItemStatistics(@NonNull String historyItemId) {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getHistoryItemStatistics(deviceNumber, historyItemId));

    }

    public Single<DeviceSettings> getDeviceSettings() {
        // Uses a method reference with the same effect as the lambdas elsewhere: the resolved
        // device number is the single argument.
        return getConnectedVehicleDeviceNumber()
                .flatMap(vehicleTelematicsRepository::getDeviceSettings);
    }

    /**
     * Emits the DeviceSettings returned by the SDK, which callers should use rather than the
     * object they passed in.
     */
    public Single<DeviceSettings> updateDeviceSettings(@NonNull DeviceSettings deviceSettings) {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.updateDeviceSettings(deviceNumber, deviceSettings));
    }

    /**
     * The result describes the command as accepted by the SDK. Its id can later be passed to
     * getCommandStatus.
     */
    public Single<DeviceCommandInfo> sendCommand(@NonNull DeviceCommandType command) {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.sendCommand(deviceNumber, command));
    }

    public Single<DeviceCommandInfo> getCommandStatus(@NonNull String commandId) {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getCommandStatus(deviceNumber, commandId));
    }

    public Single<List<Report>> getHealthCheckReports(@Nullable ZonedDateTime from,
                                                      @Nullable ZonedDateTime to) {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getHealthCheckReports(deviceNumber, from, to));
    }

    public Single<Report> getHealthCheckReport(@NonNull String reportId) {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getHealthCheckReport(deviceNumber, reportId));
    }

    /**
     * Emits the String returned by the SDK for the started health check. externalReportId may be
     * null.
     */
    public Single<String> startHealthCheck(@NonNull SessionSource sessionSource,
                                           @Nullable String externalReportId) {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.startHealthCheck(deviceNumber,
                        sessionSource, externalReportId));
    }

    public Single<List<CategoryProblem>> getHealthCheckCategoryProblems(@NonNull String reportType,
                                                                        @NonNull String reportStatus) {
        return getConnectedVehicleDeviceNumber()
                .flatMap(deviceNumber -> vehicleTelematicsRepository.getHealthCheckCategoryProblems(deviceNumber,
                        reportType, reportStatus));
    }
}
