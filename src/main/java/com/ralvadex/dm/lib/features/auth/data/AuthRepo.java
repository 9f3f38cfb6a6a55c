package com.ralvadex.dm.lib.features.auth.data;

/**
 * The app's hold on the signed-in session.
 */
public interface AuthRepo {
    /**
     * Drops the stored tokens, so the session counts as signed out.
     */
    void clear();
}
