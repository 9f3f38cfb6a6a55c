package com.ralvadex.dm.lib.features.dealers;

/**
 * The backend knows no dealer with the asked id (it answered 404).
 */
public class DealerNotFoundException extends Exception {
    public DealerNotFoundException(String dealerId, Throwable cause) {
        super("Dealer not found: " + dealerId, cause);
    }
}
