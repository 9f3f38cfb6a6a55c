package com.ralvadex.dm.lib.features.cars.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.Model;

import java.io.Serializable;

/**
 * The preliminary device data of a VIN together with its catalogue model, when the backend names
 * one. Travels in the car creation intent.
 */
public class DevicePreliminaryWithModel implements Serializable {

    @NonNull
    private final DevicePreliminaryFull info;
    @Nullable
    private final Model model;

    public DevicePreliminaryWithModel(@NonNull DevicePreliminaryFull info, @Nullable Model model) {
        this.info = info;
        this.model = model;
    }

    public DevicePreliminaryWithModel(@NonNull DevicePreliminaryFull info) {
        this(info, null);
    }

    @NonNull
    public DevicePreliminaryFull getInfo() {
        return info;
    }

    @Nullable
    public Model getModel() {
        return model;
    }
}
