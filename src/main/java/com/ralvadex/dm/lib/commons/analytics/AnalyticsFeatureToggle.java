package com.ralvadex.dm.lib.commons.analytics;

/**
 * Which analytics services the app reports to, besides the log.
 */
public class AnalyticsFeatureToggle {

    public boolean isFabric() {
        return true;
    }

    public boolean isFirebase() {
        return true;
    }
}
