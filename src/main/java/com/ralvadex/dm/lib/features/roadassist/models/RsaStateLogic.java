package com.ralvadex.dm.lib.features.roadassist.models;

/**
 * Picks the roadside assistance screen from the state of the car and the user. An owner (not a
 * guest) without a valid membership or a proven ownership gets the screen that asks for it
 * instead of help; otherwise the screen depends on the device and the location.
 */
public class RsaStateLogic {

    private final boolean isConnected;
    private final boolean isLocationEnabled;
    private final boolean isTrackingDisabled;
    private final boolean isOwnershipExpired;
    private final boolean isGuest;
    private final boolean isMembershipExpired;
    private final boolean isConnectingToDevice;

    public RsaStateLogic(boolean isConnected,
                         boolean isLocationEnabled,
                         boolean isTrackingDisabled,
                         boolean isOwnershipExpired,
                         boolean isGuest,
                         boolean isMembershipExpired,
                         boolean isConnectingToDevice) {
        this.isConnected = isConnected;
        this.isLocationEnabled = isLocationEnabled;
        this.isTrackingDisabled = isTrackingDisabled;
        this.isOwnershipExpired = isOwnershipExpired;
        this.isGuest = isGuest;
        this.isMembershipExpired = isMembershipExpired;
        this.isConnectingToDevice = isConnectingToDevice;
    }

    /**
     * In this order: no membership, unproven ownership, device connecting, location tracking off
     * (the list with the button that turns it on), a location to show (the car's when connected,
     * else the user's), and else the list alone.
     */
    public RoadAssistState getState() {
        if (!isGuest && isMembershipExpired) return RoadAssistState.MEMBERSHIP_EXPIRED;
        if (!isGuest && isOwnershipExpired) return RoadAssistState.PROVE_OF_OWNERSHIP;
        if (isConnectingToDevice) return RoadAssistState.CONNECTING;
        if (isTrackingDisabled) return RoadAssistState.LIST;
        if (isConnected || isLocationEnabled) return RoadAssistState.MAP_LIST;
        return RoadAssistState.LIST;
    }
}
