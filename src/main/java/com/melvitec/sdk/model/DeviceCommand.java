package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type Device command.
 */
public class DeviceCommand implements Serializable {

    /**
     * The only field. Gson leaves it null when "commandType" is absent from the JSON, and by
     * default omits the key when writing a null value.
     */
    @SerializedName("commandType")
    @Nullable
    private DeviceCommandType commandType;

    public DeviceCommand() {
        // empty constructor
    }

    /**
     * DeviceCommand constructor
     *
     * @param commandType the command type
     */
    public DeviceCommand(@Nullable final DeviceCommandType commandType) {
        this.commandType = commandType;
    }

    /**
     * Gets command type.
     *
     * @return the command type
     */
    @Nullable
    public DeviceCommandType getCommandType() {
        return commandType;
    }

    /**
     * Sets command type.
     *
     * @param commandType the command type
     */
    public void setCommandType(@Nullable final DeviceCommandType commandType) {
        this.commandType = commandType;
    }

    /**
     * There is no equals or hashCode override, so two commands with the same type are unequal
     * unless they are the same object. A null type prints as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "DeviceCommand {"
                + "commandType='"
                + getCommandType()
                + '\''
                + '}'
                ;
    }
}
