package com.ralvadex.dm.lib.features.services.model;

/**
 * The request kinds whose header icons RequestUtils picks.
 */
public enum RequestType {
    TestDrive,
    Service,
    ServiceMaintenance,
    Insurance,
    SpareParts,
    Credit,
    Lifestyle
}
