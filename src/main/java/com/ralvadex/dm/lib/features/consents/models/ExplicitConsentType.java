package com.ralvadex.dm.lib.features.consents.models;

/**
 * Whose consent a row holds: the user's own or one given for a device.
 */
public enum ExplicitConsentType {
    USER, DEVICE
}
