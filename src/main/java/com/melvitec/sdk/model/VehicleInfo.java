/*
 * Has no fields, so Gson builds an empty instance from any object.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class VehicleInfo implements Serializable {

    public VehicleInfo() {
    }
}
