package com.ralvadex.dm.lib.features.membership.data.exceptions;

/**
 * Membership is switched off for the vehicle, so no plan can be bought.
 */
public class MembershipIllegalStateException extends Exception {
}
