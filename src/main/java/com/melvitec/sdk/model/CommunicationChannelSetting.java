/*
 * Holds one channel setting as Gson reads or writes it under the JSON keys "name" and "value",
 * pairing a channel type with a Boolean flag. copy() builds a new instance holding the same enum
 * constant and Boolean reference, which is enough because both are immutable.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommunicationChannelSetting implements Serializable {

    @SerializedName("name")
    @NonNull
    private CommunicationChannelType name;

    @SerializedName("value")
    @NonNull
    private Boolean value;

    public CommunicationChannelSetting() {
    }

    @NonNull
    public CommunicationChannelType getName() {
        return name;
    }

    public void setName(@NonNull CommunicationChannelType name) {
        this.name = name;
    }

    @NonNull
    public Boolean isValue() {
        return value;
    }

    public void setValue(@NonNull Boolean value) {
        this.value = value;
    }
    @NonNull
    public CommunicationChannelSetting copy() {
        CommunicationChannelSetting res = new CommunicationChannelSetting();
        res.setName(getName());
        res.setValue(isValue());
        return res;
    }
}
