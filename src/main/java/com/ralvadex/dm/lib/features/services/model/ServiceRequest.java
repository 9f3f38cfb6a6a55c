package com.ralvadex.dm.lib.features.services.model;

import java.io.Serializable;

/**
 * The common base of the app's own request forms (repair, test drive); each declares its fields.
 */
public class ServiceRequest implements Serializable {
}
