package com.ralvadex.dm.lib.features.services.model;

/**
 * The request kinds offered in the services menu, one a config section.
 */
public enum ServiceItemType {
    MAINTENANCE,
    REPAIR,
    TESTDRIVE,
    PARTS_AND_ACCESSORIES,
    INSURANCE,
    CREDIT,
    LIFESTYLE
}
