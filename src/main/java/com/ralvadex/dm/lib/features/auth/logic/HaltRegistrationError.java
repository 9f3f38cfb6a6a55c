package com.ralvadex.dm.lib.features.auth.logic;

/**
 * The server asked to halt a sign-up after the one-time code.
 */
public class HaltRegistrationError extends Exception {
}
