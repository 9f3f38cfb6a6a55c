package com.ralvadex.dm.lib.features.access;

/**
 * Roles in the order AccessManagerImpl derives them: no tokens (NO_USER, ANY_USER), tokens without
 * access (POTENTIAL_USER), and tokens with access (the registered ones).
 */
public enum UserRole {
    UNKNOWN,
    NO_USER,
    ANY_USER,
    POTENTIAL_USER,
    VERIFIED_USER,
    COMPETED_USER,
    TELEMATICS_USER,
    TELEMATICS_RCC_USER;

    /**
     * True for a user with tokens and access, with or without a vehicle.
     */
    public boolean isRegisteredUser() {
        return this == VERIFIED_USER || this == COMPETED_USER || this == TELEMATICS_USER || this == TELEMATICS_RCC_USER;
    }
}
