package com.ralvadex.dm.lib.features.rcc.models;

/**
 * The app-side name of the SDK model for the same JSON part.
 */
public class Windows extends com.melvitec.sdk.model.WindowStatus {
}
