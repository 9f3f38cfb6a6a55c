package com.ralvadex.dm.lib.features.membership.data.exceptions;

/**
 * A payment of the vehicle is still being processed, so another one may not start.
 */
public class MembershipPaymentInProgressException extends Exception {
}
