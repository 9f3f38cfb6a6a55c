/*
 * Declares the blocking operations on a device, each keyed by a device number. These cover its
 * info, state, settings, sensors, capabilities, location and statistics; health checks and their
 * reports; history items with their events, images and route paths; commands and their status; and
 * settings updates. Every method except getHistoryItemImageUrl declares UnauthorizedException,
 * ProofOfOwnershipException and RemotoApiException. Some methods add NotFoundException,
 * AccessForbiddenException or GetReportErrorInfo.
 */
package com.melvitec.sdk.repo.vehicle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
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
import com.melvitec.sdk.repo.vehicle.exception.AccessForbiddenException;
import com.melvitec.sdk.repo.vehicle.exception.GetReportErrorInfo;
import com.melvitec.sdk.repo.vehicle.exception.ProofOfOwnershipException;

import java.io.InputStream;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public interface VehicleTelematicsRepository {

    /**
     * Only this method and getDeviceStatistics take an optional date-time next to the device
     * number.
     */
    DeviceInfo getDeviceInfo(@NonNull String deviceNumber, @Nullable ZonedDateTime calculatingSoonestDateTime)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    DeviceState getDeviceState(@NonNull String deviceNumber)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    DeviceSettings getDeviceSettings(@NonNull String deviceNumber)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    DeviceSensors getDeviceSensors(@NonNull String deviceNumber)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    DeviceCapabilities getDeviceCapabilities(@NonNull String deviceNumber)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    DirectionLocation getDeviceLocation(@NonNull String deviceNumber)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    /**
     * date may be null here, unlike getHourlyStatistics, where the date is required.
     */
    DeviceStatistics getDeviceStatistics(@NonNull String deviceNumber, @Nullable ZonedDateTime date)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    HourlyStatistics getHourlyStatistics(@NonNull String deviceNumber, @NonNull ZonedDateTime date)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    /**
     * Both bounds are required, while getHealthCheckReports accepts null for either bound.
     */
    DailyStatistics getDailyStatistics(@NonNull String deviceNumber, @NonNull ZonedDateTime from, @NonNull ZonedDateTime to)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    /**
     * Returns a String rather than a Report; categoryId may be null.
     */
    String startHealthCheck(@NonNull String deviceNumber, @NonNull SessionSource sessionSource, @Nullable String categoryId)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    /**
     * Cursor paging: cursor may be null, but pageSize must not be.
     */
    List<Report> getPortionedVehicleHealthReports(@NonNull String deviceNumber, @Nullable String cursor, @NonNull Integer pageSize)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    /**
     * Either time bound may be null, so the range can be open at one or both ends.
     */
    List<Report> getHealthCheckReports(@NonNull String deviceNumber, @Nullable ZonedDateTime from, @Nullable ZonedDateTime to)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    /**
     * The only method that declares GetReportErrorInfo.
     */
    Report getHealthCheckReport(@NonNull String deviceNumber, @NonNull String reportId)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipException, GetReportErrorInfo, RemotoApiException;

    /**
     * All three identifiers are required; only the common three exceptions are declared.
     */
    List<CategoryProblem> getHealthCheckCategoryProblems(@NonNull String deviceNumber, @NonNull String reportId,
                                                         @NonNull String categoryId)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    /**
     * Combines cursor paging with optional time bounds and an optional category filter; only
     * deviceNumber and pageSize are required. direction is a plain String, so the type does not
     * limit its values.
     */
    List<HistoryItem> getHistory(
            @NonNull String deviceNumber,
            @Nullable String cursor,
            @Nullable String direction,
            @NonNull Integer pageSize,
            @Nullable ZonedDateTime from,
            @Nullable ZonedDateTime to,
            @Nullable List<HistoryItemCategory> categories)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    /**
     * Declares NotFoundException, while getHistoryItemStatistics, which takes the same two
     * identifiers, does not.
     */
    HistoryItem getHistoryItem(@NonNull String deviceNumber, @NonNull String historyItemId)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipException, RemotoApiException;

    /**
     * Only this method and changeHistoryItemCategory declare AccessForbiddenException, so these
     * edits have a failure type that the reads of the same item do not declare.
     */
    void deleteHistoryItem(@NonNull String deviceNumber, @NonNull String historyItemId)
            throws UnauthorizedException, AccessForbiddenException, NotFoundException, ProofOfOwnershipException, RemotoApiException;

    void changeHistoryItemCategory(@NonNull String deviceNumber, @NonNull String historyItemId, @NonNull HistoryItemCategory category)
            throws UnauthorizedException, AccessForbiddenException, NotFoundException, ProofOfOwnershipException, RemotoApiException;

    HistoryStatistics getHistoryItemStatistics(@NonNull String deviceNumber, @NonNull String historyItemId)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    /**
     * Unlike getHistory, pageSize is nullable here, and eventTypes may be null as well.
     */
    List<HistoryItemEvent> getHistoryItemEvents(@NonNull String deviceNumber, @NonNull String historyItemId,
                                                @Nullable List<HistoryActionType> eventTypes, @Nullable String cursor,
                                                @Nullable Integer pageSize)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    /**
     * Returns the image as an InputStream; getHistoryItemImageUrl takes the same four arguments
     * but returns a String.
     */
    InputStream getHistoryItemImage(@NonNull String deviceNumber, @NonNull String historyItemId,
                                    @NonNull Integer width, @NonNull Integer height)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipException, RemotoApiException;

    /**
     * Declares no checked exceptions, unlike every other method here, so callers need no try block
     * for it.
     */
    String getHistoryItemImageUrl(@NonNull String deviceNumber, @NonNull String historyItemId,
                                  @NonNull Integer width, @NonNull Integer height);

    HistoryPath getRoutePath(@NonNull String deviceNumber, @NonNull String historyItemId)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipException, RemotoApiException;

    /**
     * Returns DeviceCommandInfo, the same type that getCommandStatus returns for a command id.
     */
    DeviceCommandInfo sendCommand(@NonNull String deviceNumber, @NonNull DeviceCommandType commandType)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    DeviceCommandInfo getCommandStatus(@NonNull String deviceNumber, @NonNull String commandId)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipException, RemotoApiException;

    /**
     * Takes and returns DeviceSettings, the type that getDeviceSettings reads.
     */
    DeviceSettings updateDeviceSettings(@NonNull String deviceNumber, @NonNull DeviceSettings deviceSettings)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;
}
