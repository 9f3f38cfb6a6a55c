package com.melvitec.sdk.repo.vehicle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.RemotoZonedDateTime;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.BaseErrorCode;
import com.melvitec.sdk.model.BaseErrorResponse;
import com.melvitec.sdk.model.CategoryProblem;
import com.melvitec.sdk.model.ChangeHistoryItemRequest;
import com.melvitec.sdk.model.DailyStatistics;
import com.melvitec.sdk.model.DeviceCapabilities;
import com.melvitec.sdk.model.DeviceCommand;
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
import com.melvitec.sdk.model.SessionStartRequest;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.repo.vehicle.exception.AccessForbiddenException;
import com.melvitec.sdk.repo.vehicle.exception.GetReportErrorInfo;
import com.melvitec.sdk.repo.vehicle.exception.ProofOfOwnershipException;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Each method checks its arguments, makes one RemotoApiSync call, and maps a RemotoHttpException
 * by HTTP status through a fresh ErrorHandler. The result then goes through
 * checkForProofOfOwnershipException, so a 409 with the proof-of-ownership code always reaches
 * callers as ProofOfOwnershipException.
 */
public class VehicleTelematicsRepositoryImpl implements VehicleTelematicsRepository {
    /**
     * Section names passed as the single-element field list to getTelematicsDeviceInfo. Each
     * single-section getter requests one of them and reads only the matching part of the result.
     */
    final static String STATE = "state";
    final static String CAPABILITIES = "capabilities";
    final static String SENSORS = "sensors";
    final static String LOCATION = "location";
    final static String STATISTICS = "statistics";
    /**
     * Used for every network call. Only getHistoryItemImageUrl avoids it.
     */
    private final RemotoApiSync remotoApi;
    /**
     * Used only to build ErrorHandler instances that parse HTTP error bodies.
     */
    private final Gson gson;
    /**
     * Used only by getHistoryItemImageUrl to build image URLs without a request.
     */
    private final String baseUrl;

    /**
     * No argument is checked here. A null api or gson surfaces only when a method first uses it.
     */
    public VehicleTelematicsRepositoryImpl(RemotoApiSync remotoApi, Gson gson, String baseUrl) {
        this.remotoApi = remotoApi;
        this.gson = gson;
        this.baseUrl = baseUrl;
    }


    /**
     * Get the full info regarding a specific device
     *
     * @param deviceNumber The device number
     * @param date         The date that the info should be fetched for. This argument is optional.
     *
     * @return {@link DeviceInfo} containing information about the device
     */
    @Override
    public DeviceInfo getDeviceInfo(@NonNull String deviceNumber, @Nullable ZonedDateTime date)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {

        try {
            // The check is inside the try, but only RemotoHttpException is caught. Any other
            // exception from it passes through unchanged, without error mapping.
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // A null field list asks for the whole device info rather than one section. The date
            // is wrapped even when it is null, so the wrapper is passed on instead of a bare null.
            return remotoApi.getTelematicsDeviceInfo(deviceNumber, null, null, null, new RemotoZonedDateTime(date));

        } catch (RemotoHttpException e) {
            // Registering 409 as BaseErrorResponse is what produces the instance that
            // checkForProofOfOwnershipException tests with instanceof. If a handler below drops
            // that mapping, proof-of-ownership failures from that call will not reach the caller
            // as ProofOfOwnershipException.
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Get the current state of the device
     *
     * @param deviceNumber The device number
     *
     * @return {@link DeviceState}
     */
    @Override
    public DeviceState getDeviceState(@NonNull String deviceNumber) throws UnauthorizedException,
            ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // Only the STATE section is requested, and only getState() is read from the result.
            // The other sections of the returned DeviceInfo are not relied on.
            return remotoApi.getTelematicsDeviceInfo(deviceNumber, Collections.singletonList(
                    STATE), null, null, null).getState();

        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Get the current sensor data of the device
     *
     * @param deviceNumber The device number
     *
     * @return {@link DeviceSensors}
     */
    @Override
    public DeviceSensors getDeviceSensors(@NonNull String deviceNumber) throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            return remotoApi.getTelematicsDeviceInfo(deviceNumber, Collections.singletonList(
                    SENSORS), null, null, null).getSensors();
        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Get the current location of the device
     *
     * @param deviceNumber The device number
     *
     * @return {@link DirectionLocation}
     */
    @Override
    public DirectionLocation getDeviceLocation(@NonNull String deviceNumber) throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            return remotoApi.getTelematicsDeviceInfo(deviceNumber, Collections.singletonList(
                    LOCATION), null, null, null).getLocation();
        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Get the statistics for the device for the specified date
     *
     * @param deviceNumber The device number
     * @param date         The date for which the info should be fetched. This argument is optional.
     *
     * @return {@link DeviceStatistics}
     */
    @Override
    public DeviceStatistics getDeviceStatistics(@NonNull String deviceNumber, @Nullable ZonedDateTime date) throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // The date goes in the same position as in getDeviceInfo but is combined with the
            // STATISTICS selector, and only getStatistics() is read.
            return remotoApi.getTelematicsDeviceInfo(deviceNumber, Collections.singletonList(
                    STATISTICS), null, null, new RemotoZonedDateTime(date)).getStatistics();
        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Get the capabilities for this device
     *
     * @param deviceNumber The device number
     *
     * @return {@link DeviceCapabilities}
     */
    @Override
    public DeviceCapabilities getDeviceCapabilities(@NonNull String deviceNumber) throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            return remotoApi.getTelematicsDeviceInfo(deviceNumber, Collections.singletonList(
                    CAPABILITIES), null, null, null).getCapabilities();
        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Get a list of the history items (drivings) for a specified period of time and/or category that have occured.
     *
     * @param deviceNumber      The device number
     * @param continuationToken Used for paging through the collection. This argument is optional, it is received from the previous page if user requested it.
     * @param filter            Filter expression. This argument is optional.
     * @param pageSize          The number of records to be returned in a single response.
     * @param startDate         The date when the report period begins
     * @param endDate           The date when the report period ends
     * @param categories        The history items categories
     *
     * @return the list of {@link HistoryItem}
     */
    @Override
    public List<HistoryItem> getHistory(@NonNull String deviceNumber, @Nullable String continuationToken, @Nullable String filter,
                                        @NonNull Integer pageSize, @Nullable ZonedDateTime startDate, @Nullable ZonedDateTime endDate,
                                        @Nullable List<HistoryItemCategory> categories)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // startDate and endDate are passed as ZonedDateTime without the RemotoZonedDateTime
            // wrapper used by the other date-taking calls. Nulls for token, filter, dates and
            // categories are forwarded as they are.
            return remotoApi.getTelematicsDeviceHistoryItems(deviceNumber, continuationToken, filter, pageSize, startDate, endDate, categories).getItems();
        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Get the information about the specific history item (driving)
     *
     * @param deviceNumber  The device number
     * @param historyItemId the history item id
     *
     * @return {@link HistoryItem} the detailed history item info
     */
    @Override
    public HistoryItem getHistoryItem(@NonNull String deviceNumber, @NonNull String historyItemId)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // historyItemId is only null-checked. Unlike deviceNumber, it goes through no validity
            // check.
            Utils.requiresNotNull(historyItemId, "historyItemId is null");
            return remotoApi.getTelematicsDeviceHistoryItem(deviceNumber, historyItemId);
        } catch (RemotoHttpException e) {
            // Only 404 and 409 are mapped here. A 404 becomes NotFoundException, and a 409 goes on
            // to the proof-of-ownership check.
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(404, NotFoundException.class)
                            .error(409, BaseErrorResponse.class)
                            .build()
                            .handleError(e));
        }
    }

    /**
     * Removes specific history item (driving)
     *
     * @param deviceNumber  The device number
     * @param historyItemId the history item id
     */
    @Override
    public void deleteHistoryItem(@NonNull String deviceNumber, @NonNull String historyItemId) throws UnauthorizedException, NotFoundException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            Utils.requiresNotNull(historyItemId, "historyItemId is null");
            remotoApi.deleteSTheTelematicsDeviceHistoryItem(deviceNumber, historyItemId);
        } catch (RemotoHttpException e) {
            // Delete also maps 403 to AccessForbiddenException, ahead of the 404 and 409 mappings
            // shared with the read calls.
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(403, AccessForbiddenException.class)
                            .error(404, NotFoundException.class)
                            .error(409, BaseErrorResponse.class)
                            .build()
                            .handleError(e));
        }
    }

    /**
     * Patch the category of the specific history item (driving)
     *
     * @param deviceNumber  The device number
     * @param historyItemId the history item id
     * @param category      the {@link HistoryItemCategory} that should be applied to the history item
     */
    @Override
    public void changeHistoryItemCategory(@NonNull String deviceNumber, @NonNull String historyItemId,
                                          @NonNull HistoryItemCategory category) throws UnauthorizedException, AccessForbiddenException, NotFoundException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            Utils.requiresNotNull(historyItemId, "historyItemId is null");
            Utils.requiresNotNull(category, "categoryToSet is null");
            // The category is wrapped in a request body, so only the category is sent in the
            // patch.
            remotoApi.patchChangesItemsCategory(deviceNumber, historyItemId, new ChangeHistoryItemRequest(category));
        } catch (RemotoHttpException e) {
            // Same status mapping as deleteHistoryItem: 403, 404 and 409, in that order.
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(403, AccessForbiddenException.class)
                            .error(404, NotFoundException.class)
                            .error(409, BaseErrorResponse.class)
                            .build()
                            .handleError(e));
        }
    }

    /**
     * Get the events belonging to the specified history driving item (trip)
     *
     * @param deviceNumber      The device number
     * @param historyItemId     the history item id
     * @param actionTypes       The list of action types that were done by user. This argument is optional.
     * @param continuationToken Used for paging through the collection. This argument is optional, it is received from the previous page if user requested it.
     * @param pageSize          The number of records to be returned in a single response. This argument is optional.
     *
     * @return the list of {@link HistoryItemEvent} items within the history item
     */
    @Override
    public List<HistoryItemEvent> getHistoryItemEvents(@NonNull String deviceNumber, @NonNull String historyItemId,
                                                       @Nullable List<HistoryActionType> actionTypes,
                                                       @Nullable String continuationToken, @Nullable Integer pageSize)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            Utils.requiresNotNull(historyItemId, "historyItemId is null");
            // actionTypes, continuationToken and pageSize may all be null and are forwarded as
            // they are.
            return remotoApi.getTelematicsDeviceEventsForTheTopLevelHistoryItem(
                    deviceNumber, historyItemId, actionTypes, continuationToken, pageSize).getItems();
        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Get the image of the map for closed feed item
     *
     * @param deviceNumber The device number
     * @param refId        the reference identifier
     * @param width        the width of the image
     * @param height       the height of the image
     *
     * @return {@link InputStream}
     */
    @Override
    public InputStream getHistoryItemImage(@NonNull String deviceNumber, @NonNull String refId, @NonNull Integer width, @NonNull Integer height) throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        // Here the argument checks run before the try, unlike most methods in this class. A failed
        // check therefore can never reach the error handler.
        Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
        Utils.requiresNotNull(refId, "refId is null");
        Utils.requiresNotNull(width, "width is null");
        Utils.requiresNotNull(height, "height is null");
        try {
            // The caller owns the returned stream and should close it once the image has been
            // read.
            return remotoApi
                    .getPreviewMapImageForDeviceHistoryItem(deviceNumber, refId, width, height)
                    .byteStream();

        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Get the url of the map image for closed feed item
     *
     * @param deviceNumber the device number
     * @param refId        the reference identifier
     * @param width        the width of the image
     * @param height       the height of the image
     *
     * @return {@link String} the url of the image
     */
    @Override
    public String getHistoryItemImageUrl(@NonNull String deviceNumber, @NonNull String refId, @NonNull Integer width, @NonNull Integer height) {
        Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
        Utils.requiresNotNull(refId, "refId is null");
        Utils.requiresNotNull(width, "width is null");
        Utils.requiresNotNull(height, "height is null");
        // The URL is built locally and no request is made, which is why this method declares no
        // API exceptions. baseUrl is joined directly to the path, so it must end with a slash.
        // Each value is inserted verbatim, with no escaping, so a refId containing '/' or '?'
        // changes the path. For example, width 320 and height 240 give
        // ".../feed/{refId}/image/320x240".
        return (baseUrl +
                "telematics/devices/{deviceNumber}/feed/{refId}/image/{width}x{height}")
                        .replace("{deviceNumber}", deviceNumber)
                        .replace("{refId}", refId)
                        .replace("{width}", String.valueOf(width))
                        .replace("{height}", String.valueOf(height));
    }

    /**
     * Get the GEO location object representing movement path that was done by this device during the specified history item (driving)
     *
     * @param deviceNumber  The device number
     * @param historyItemId the history item id
     *
     * @return {@link HistoryPath}
     */
    @Override
    public HistoryPath getRoutePath(@NonNull String deviceNumber, @NonNull String historyItemId) throws UnauthorizedException, NotFoundException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            Utils.requiresNotNull(historyItemId, "historyItemId is null");
            return remotoApi.getGeoPathForDeviceHistoryItem(deviceNumber, historyItemId);
        } catch (RemotoHttpException e) {
            // A missing history item surfaces as NotFoundException, the same as getHistoryItem.
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(404, NotFoundException.class)
                            .error(409, BaseErrorResponse.class)
                            .build().handleError(e));
        }
    }

    /**
     * Get the hourly statistics for the device for the specified date
     *
     * @param deviceNumber The device number
     * @param date         The date for which the info should be fetched.
     *
     * @return {@link HourlyStatistics} the hourly statistics
     */
    @Override
    public HourlyStatistics getHourlyStatistics(@NonNull String deviceNumber, @NonNull ZonedDateTime date) throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // Unlike getDeviceStatistics, a date is required here and is null-checked before the
            // wrapper is built.
            Utils.requiresNotNull(date, "date is null");
            return remotoApi.getHourlyStatisticsForTelematicsDevice(deviceNumber, new RemotoZonedDateTime(date));
        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Get the daily statistics for telematics devices for specified period
     *
     * @param deviceNumber The device number
     * @param startDate    The date when the report period begins. The date is required
     * @param endDate      The date when the report period ends. The date is required
     *
     * @return {@link DailyStatistics}
     */
    @Override
    public DailyStatistics getDailyStatistics(@NonNull String deviceNumber, @NonNull ZonedDateTime startDate, @NonNull ZonedDateTime endDate) throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // Both ends of the period are required. Their order is not checked here and is left to
            // the remote call.
            Utils.requiresNotNull(startDate, "startDate is null");
            Utils.requiresNotNull(endDate, "endDate is null");
            return remotoApi.getDailyStatisticsForTelematicsDevice(
                    deviceNumber,
                    new RemotoZonedDateTime(startDate),
                    new RemotoZonedDateTime(endDate));
        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Get the statistics belonging to the specified history driving item (trip)
     *
     * @param deviceNumber  The device number
     * @param historyItemId the history item id
     *
     * @return {@link HistoryStatistics}
     */
    @Override
    public HistoryStatistics getHistoryItemStatistics(@NonNull String deviceNumber, @NonNull String historyItemId)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            Utils.requiresNotNull(historyItemId, "historyItemId is null");
            return remotoApi.getStatisticsForDeviceHistoryItem(deviceNumber, historyItemId);
        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Get the device settings
     *
     * @param deviceNumber the device number
     *
     * @return the current device settings
     */
    @Override
    public DeviceSettings getDeviceSettings(@NonNull String deviceNumber) throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // Only 409 is mapped. Other HTTP failures are handled by the ErrorHandler defaults.
            return remotoApi.getTelematicsDeviceSettings(deviceNumber);
        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }

    }

    /**
     * Perform partial update of the settings associated to the device
     *
     * @param deviceNumber   the device number
     * @param settingsUpdate the new settingsUpdate
     *
     * @return the updated device settings
     */
    @Override
    public DeviceSettings updateDeviceSettings(@NonNull String deviceNumber,
                                               @NonNull DeviceSettings settingsUpdate)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            Utils.requiresNotNull(settingsUpdate, "settingsUpdate is null");
            // settingsUpdate is sent as a patch. The settings returned are those from the
            // response, not the object passed in.
            return remotoApi.patchDeviceSettings(deviceNumber, settingsUpdate);
        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Send a command to the device, see {@link DeviceCommandType}
     *
     * @param deviceNumber  the device number
     * @param commandType the command type, see {@link DeviceCommandType}
     *
     * @return the command info with command id assigned
     */
    @Override
    public DeviceCommandInfo sendCommand(@NonNull String deviceNumber,
                                         @NonNull DeviceCommandType commandType)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            Utils.requiresNotNull(commandType, "deviceCommandType is null");
            // commandType is wrapped in a DeviceCommand body. The returned info carries the id to
            // use with getCommandStatus.
            return remotoApi.postSendCommandToDevice(deviceNumber, new DeviceCommand(commandType));
        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Obtains the device command status information
     *
     * @param deviceNumber the device number
     * @param commandId    the command id
     *
     * @return the command info with command id and status
     */
    @Override
    public DeviceCommandInfo getCommandStatus(@NonNull String deviceNumber,
                                              @NonNull String commandId)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // commandId gets the full validity check, not just a null check, although its message
            // mentions only null.
            Utils.requiresNotNullAndValid(commandId, "commandId is null");
            return remotoApi.getCommandInformation(deviceNumber, commandId);
        } catch (RemotoHttpException e) {
            // A 404 becomes NotFoundException, for example for an unknown command id.
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(404, NotFoundException.class)
                            .error(409, BaseErrorResponse.class)
                            .build()
                            .handleError(e));
        }
    }

    /**
     * Get the reports for Vehicle Health Checks for the device in the specified period of time
     *
     * @param deviceNumber The device number
     * @param startDate    When the report period begins. This argument is optional.
     * @param endDate      When the report period ends. This argument is optional.
     *
     * @return the {@link List} of {@link Report}
     */
    @Override
    public List<Report> getHealthCheckReports(@NonNull String deviceNumber,
                                              @Nullable ZonedDateTime startDate,
                                              @Nullable ZonedDateTime endDate)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // Both dates are wrapped even when null, and only the item list of the response is
            // returned.
            return remotoApi.getVehicleHealthReportsByDatePeriodOrRetrieveAllRecordsIfDateParamsAreNull(
                    deviceNumber,
                    new RemotoZonedDateTime(startDate),
                    new RemotoZonedDateTime(endDate)).getItems();
        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Get the Vehicle Health Check report details
     *
     * @param deviceNumber the device number
     * @param reportId     the report id
     *
     * @return {@link Report}
     */
    @Override
    public Report getHealthCheckReport(@NonNull String deviceNumber, @NonNull String reportId)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipException,
            GetReportErrorInfo, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            Utils.requiresNotNull(reportId, "reportId is null");
            return remotoApi.getHealthReportById(deviceNumber, reportId);
        } catch (RemotoHttpException e) {
            // This is the only call that maps 410, which becomes GetReportErrorInfo. It sits
            // alongside the 404 and 409 mappings.
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(404, NotFoundException.class)
                            .error(409, BaseErrorResponse.class)
                            .error(410, GetReportErrorInfo.class)
                            .build()
                            .handleError(e));
        }
    }

    /**
     * Start a health check procedure
     *
     * @param deviceNumber the device number
     * @param source       the {@link SessionSource} for health check session
     * @param note         the text note (optional)
     *
     * @return the id of the report to receive health check info
     */
    @Override
    public String startHealthCheck(@NonNull String deviceNumber, @NonNull SessionSource source, @Nullable String note)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // source is required, while note may be null and is placed in the request as given.
            Utils.requiresNotNull(source, "sessionSource is null");
            return remotoApi
                    .postStartsVehicleHealthCheckProcedure(deviceNumber, new SessionStartRequest(source, note))
                    .getReportId();
        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Get the problems from the previous vehicle health report for the specified category.
     *
     * @param deviceNumber the device number
     * @param reportId     the report id
     * @param categoryId   the category id
     *
     * @return the {@link List} of {@link CategoryProblem}
     */
    @Override
    public List<CategoryProblem> getHealthCheckCategoryProblems(@NonNull String deviceNumber,
                                                                @NonNull String reportId,
                                                                @NonNull String categoryId)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            Utils.requiresNotNull(reportId, "reportId is null");
            // categoryId gets the full validity check, while reportId is only null-checked.
            Utils.requiresNotNullAndValid(categoryId, "categoryId is invalid, categoryId = " + categoryId);
            // The result list is unwrapped with getResult(), not getItems() as in the paged calls.
            return remotoApi.getPreviousProblemsInCategoryByCategoryid(deviceNumber, reportId, categoryId).getResult();
        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Get the portion of Vehicle Health Check reports for the device using paging
     *
     * @param deviceNumber      The device number
     * @param continuationToken Used for paging through the collection. This argument is optional, it is received from the previous page if user requested it.
     * @param pageSize          The number of records to be returned in a single response.
     *
     * @return the {@link List} of {@link Report}
     */
    @Override
    public List<Report> getPortionedVehicleHealthReports(@NonNull String deviceNumber,
                                                         @Nullable String continuationToken,
                                                         @NonNull Integer pageSize)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        // Validation sits outside the try here, as in getHistoryItemImage. Only the remote call's
        // HTTP errors go through the error handler.
        Utils.requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
        try {
            // A null continuationToken is forwarded as is. Only the items of the page are
            // returned, so any token for the next page in the response is not exposed here.
            return remotoApi.getPortionedVehicleHealthReportsByContinuationTokenOrFromBeginingIfTokenIsNull(deviceNumber, continuationToken, pageSize).getItems();
        } catch (RemotoHttpException e) {
            throw checkForProofOfOwnershipException(
                    new ErrorHandler.Builder(gson)
                            .error(409, BaseErrorResponse.class).build().handleError(e));
        }
    }

    /**
     * Turns a 409 error whose body code is PROOF_OF_OWNERSHIP_REQUIRED into a
     * ProofOfOwnershipException and returns any other exception unchanged. It returns rather than
     * throws, so every caller writes "throw checkForProofOfOwnershipException(...)" and the
     * compiler still sees the catch block end in a throw.
     */
    RemotoApiException checkForProofOfOwnershipException(RemotoApiException remotoApiException) {
        if (
                remotoApiException instanceof BaseErrorResponse &&
                        ((BaseErrorResponse) remotoApiException).getError().getCode() == BaseErrorCode.PROOF_OF_OWNERSHIP_REQUIRED
        ) {
            // Only the message is carried into the new exception. The BaseErrorResponse instance
            // and its error code are not passed on, so callers catching ProofOfOwnershipException
            // cannot read the original error body from it.
            remotoApiException = new ProofOfOwnershipException(remotoApiException.getMessage());
        }

        return remotoApiException;
    }

}
