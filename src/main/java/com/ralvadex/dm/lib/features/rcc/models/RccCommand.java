/*
 * Immutable record of a remote command sent to a vehicle: its id, target vehicle, command type,
 * current state and creation time. Equality and hashing use only the vehicle and the type, so
 * commands are compared as "this kind of command on this vehicle" whatever their id, state or
 * time.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.DeviceCommandState;
import com.melvitec.sdk.model.DeviceCommandType;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.ZonedDateTime;

public class RccCommand {

    public final String commandId;
    public final String vehicleId;
    public final DeviceCommandType type;
    public final DeviceCommandState state;
    public final ZonedDateTime creationDate;

    public RccCommand(@Nullable String commandId,
                      @NonNull String vehicleId,
                      @NonNull DeviceCommandType type,
                      @NonNull DeviceCommandState state,
                      ZonedDateTime creationDate) {
        this.commandId = commandId;
        this.vehicleId = vehicleId;
        this.type = type;
        this.state = state;
        this.creationDate = creationDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RccCommand that = (RccCommand) o;
        // Two commands with different ids and states are equal when both target the same vehicle
        // with the same type. commandId may be null and is never compared.
        return Objects.equals(vehicleId, that.vehicleId) &&
                type == that.type;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal commands always produce equal
        // hash codes.
        return Objects.hash(vehicleId, type);
    }

    @NotNull
    @Override
    public String toString() {
        return "RccCommand{" +
                "commandId='" + commandId + '\'' +
                ", vehicleId='" + vehicleId + '\'' +
                ", type=" + type +
                ", state=" + state +
                ", creationDate=" + creationDate +
                '}';
    }
}
