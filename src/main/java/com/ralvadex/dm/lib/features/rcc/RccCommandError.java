/*
 * Unchecked error that carries the type of the remote command that failed. One constructor wraps
 * any other failure as its cause and leaves the report fields null. The other copies the fail
 * reason, support code and completion time from a command report and uses the fail reason as the
 * message.
 */
package com.ralvadex.dm.lib.features.rcc;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.DeviceCommandInfo;
import com.melvitec.sdk.model.DeviceCommandType;

import org.threeten.bp.ZonedDateTime;

public class RccCommandError extends RuntimeException {
    public final DeviceCommandType commandType;

    @Nullable public final String failReason;
    @Nullable public final String supportCode;
    @Nullable public final ZonedDateTime completedAt;

    public RccCommandError(DeviceCommandType commandType, Throwable cause) {
        super(cause);
        this.commandType = commandType;
        this.failReason = null;
        this.supportCode = null;
        this.completedAt = null;
    }

    public RccCommandError(DeviceCommandType commandType, DeviceCommandInfo info) {
        super(info.getFailReason());
        this.commandType = commandType;
        this.failReason = info.getFailReason();
        this.supportCode = info.getSupportCode();
        this.completedAt = info.getCompletedAt();
    }
}
