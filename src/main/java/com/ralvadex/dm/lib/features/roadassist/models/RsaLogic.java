/*
 * Decides whether roadside assistance is offered from the user role, the vehicle access type and
 * three feature flags, all captured once in the constructor and never changed.
 */
package com.ralvadex.dm.lib.features.roadassist.models;

import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.features.access.UserRole;

public class RsaLogic {

    private final UserRole userRole;
    private final VehicleAccessType accessType;
    private final ProofOfOwnershipUserStatus ownershipUserStatus;
    private final boolean locationTrackingEnabled;
    private final boolean rsaProviderEnabled;
    private final boolean callServicesEnabled;

    public RsaLogic(UserRole userRole,
                    VehicleAccessType accessType,
                    ProofOfOwnershipUserStatus ownershipUserStatus,
                    boolean locationTrackingEnabled,
                    boolean rsaProviderEnabled,
                    boolean callServicesEnabled) {
        this.userRole = userRole;
        this.accessType = accessType;
        this.ownershipUserStatus = ownershipUserStatus;
        this.locationTrackingEnabled = locationTrackingEnabled;
        this.rsaProviderEnabled = rsaProviderEnabled;
        this.callServicesEnabled = callServicesEnabled;
    }

    /**
     * Call services being enabled makes it available whatever the other inputs are. Otherwise the
     * provider flag must be on, a GUEST without location tracking is refused, and the role must be
     * one of the two telematics roles. For example, GUEST with tracking on and TELEMATICS_USER
     * gives true, while the same with tracking off gives false.
     */
    public boolean isAvailable() {
        if (callServicesEnabled) {
            return true;
        } else if (rsaProviderEnabled) {
            if (accessType == VehicleAccessType.GUEST && !locationTrackingEnabled) {
                return false;
            } else {
                return userRole == UserRole.TELEMATICS_USER || userRole == UserRole.TELEMATICS_RCC_USER;
            }
        } else {
            return false;
        }
    }
}
