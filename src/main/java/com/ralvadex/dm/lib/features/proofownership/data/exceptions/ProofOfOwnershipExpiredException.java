package com.ralvadex.dm.lib.features.proofownership.data.exceptions;

/**
 * The vehicle's proof of ownership is requested and not given, so its car data may not be read.
 */
public class ProofOfOwnershipExpiredException extends Exception {
}
