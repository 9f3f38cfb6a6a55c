/*
 * Pairs the SDK's beginning-of-time item with the user's vehicle, so the row has both without
 * looking up the vehicle again. Both are fixed at construction.
 */
package com.ralvadex.dm.lib.features.telematics.models;

import com.melvitec.sdk.model.HistoryItemBeginingOfTime;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

/**
 * The last row of the history: the moment the car's history begins.
 */
public class BeginningOfTimeViewData {

    private final HistoryItemBeginingOfTime item;
    private final UserVehicle userVehicle;

    public BeginningOfTimeViewData(HistoryItemBeginingOfTime item, UserVehicle userVehicle) {
        this.item = item;
        this.userVehicle = userVehicle;
    }

    public HistoryItemBeginingOfTime getItem() {
        return item;
    }

    public UserVehicle getUserVehicle() {
        return userVehicle;
    }
}
