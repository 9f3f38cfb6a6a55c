/*
 * Pairs a proof-of-ownership info with an optional vehicle. Both are fixed at construction and
 * only read afterwards.
 */
package com.ralvadex.dm.lib.features.proofownership.data.model;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.ProofOfOwnershipInfo;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

/**
 * A status of the proof-of-ownership process; once confirmed, with the reloaded vehicle.
 */
public class ProofOfOwnershipProcessResult {

    private final ProofOfOwnershipInfo info;
    /**
     * May be null, so callers must check it before use.
     */
    @Nullable
    private final UserVehicle userVehicle;

    public ProofOfOwnershipProcessResult(ProofOfOwnershipInfo info, @Nullable UserVehicle userVehicle) {
        this.info = info;
        this.userVehicle = userVehicle;
    }

    public ProofOfOwnershipInfo getInfo() {
        return info;
    }

    @Nullable
    public UserVehicle getUserVehicle() {
        return userVehicle;
    }
}
