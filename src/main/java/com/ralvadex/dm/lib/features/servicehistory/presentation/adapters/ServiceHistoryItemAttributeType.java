package com.ralvadex.dm.lib.features.servicehistory.presentation.adapters;

/**
 * The section of a service history item a row belongs to.
 */
public enum ServiceHistoryItemAttributeType {
    SERVICES,
    PARTS
}
