package com.ralvadex.dm.lib.commons.network;

import java.io.IOException;

/**
 * A request was not sent because the device is offline.
 */
public class NoConnectivityException extends IOException {

    public NoConnectivityException() {
        super("No connectivity");
    }
}
