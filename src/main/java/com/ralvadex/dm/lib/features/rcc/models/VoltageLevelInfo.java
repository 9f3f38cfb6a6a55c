package com.ralvadex.dm.lib.features.rcc.models;

/**
 * The app-side name of the SDK model for the same JSON part.
 */
public class VoltageLevelInfo extends com.melvitec.sdk.model.VoltageInfo {
}
