package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * The type Device command info.
 */
public class DeviceCommandInfo implements Serializable {

    @SerializedName("commandId")
    @NonNull
    private String commandId;

    @SerializedName("commandState")
    @NonNull
    private DeviceCommandState commandState;

    /**
     * Gson has no built-in adapter for the threetenbp ZonedDateTime. How this field is read and
     * written therefore depends on the adapters registered on the Gson instance in use.
     */
    @SerializedName("completedAt")
    @Nullable
    private ZonedDateTime completedAt;

    @SerializedName("failReason")
    @Nullable
    private String failReason;

    @SerializedName("supportCode")
    @Nullable
    private String supportCode;

    public DeviceCommandInfo() {
        // empty constructor
    }

    /**
     * DeviceCommandInfo constructor
     *
     * @param commandId    the command id
     * @param commandState the command state
     * @param completedAt  the completed at
     * @param failReason   the fail Reason
     * @param supportCode  the support code
     */
    public DeviceCommandInfo(@NonNull final String commandId,
            @NonNull final DeviceCommandState commandState,
            @Nullable final ZonedDateTime completedAt,
            @Nullable final String failReason,
            @Nullable final String supportCode) {
        // Values are stored as given. @NonNull on commandId and commandState is not enforced at
        // runtime.
        this.commandId = commandId;
        this.commandState = commandState;
        this.completedAt = completedAt;
        this.failReason = failReason;
        this.supportCode = supportCode;
    }

    /**
     * Gets command id.
     *
     * @return the command id
     */
    @NonNull
    public String getCommandId() {
        return commandId;
    }

    /**
     * Sets command id.
     *
     * @param commandId the command id
     */
    public void setCommandId(@NonNull final String commandId) {
        this.commandId = commandId;
    }

    /**
     * Gets command state.
     *
     * @return the command state
     */
    @NonNull
    public DeviceCommandState getCommandState() {
        return commandState;
    }

    /**
     * Sets command state.
     *
     * @param commandState the command state
     */
    public void setCommandState(@NonNull final DeviceCommandState commandState) {
        this.commandState = commandState;
    }

    /**
     * Gets completed at.
     *
     * @return the completed at
     */
    @Nullable
    public ZonedDateTime getCompletedAt() {
        return completedAt;
    }

    /**
     * Sets completed at.
     *
     * @param completedAt the completed at
     */
    public void setCompletedAt(@Nullable final ZonedDateTime completedAt) {
        this.completedAt = completedAt;
    }

    /**
     * Gets fail reason.
     *
     * @return the fail reason
     */
    @Nullable
    public String getFailReason() {
        return failReason;
    }

    /**
     * Sets fail reason.
     *
     * @param failReason the fail reason
     */
    public void setFailReason(@Nullable final String failReason) {
        this.failReason = failReason;
    }

    /**
     * Gets support code.
     *
     * @return the support code
     */
    @Nullable
    public String getSupportCode() {
        return supportCode;
    }

    /**
     * Sets support code.
     *
     * @param supportCode the support code
     */
    public void setSupportCode(@Nullable final String supportCode) {
        this.supportCode = supportCode;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, including null ones. A null fail reason
        // therefore prints as 'null' and cannot be told apart from the string "null". With no
        // equals or hashCode override, two infos compare by identity only.
        return "DeviceCommandInfo {"
                + "commandId='" + getCommandId() + '\''
                + ", commandState='" + getCommandState() + '\''
                + ", completedAt='" + getCompletedAt() + '\''
                + ", failReason='" + getFailReason() + '\''
                + ", supportCode='" + getSupportCode() + '\''
                + '}'
                ;
    }
}
