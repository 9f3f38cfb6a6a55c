/*
 * Tells the flow the user chose to log out; nothing is returned.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

public interface LogoutConsumer {
    void onLogout();
}
