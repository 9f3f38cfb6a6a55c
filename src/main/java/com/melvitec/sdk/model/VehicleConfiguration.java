/*
 * A serializable model with no fields; Gson ignores every JSON key.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class VehicleConfiguration implements Serializable {

    public VehicleConfiguration() {
    }
}
