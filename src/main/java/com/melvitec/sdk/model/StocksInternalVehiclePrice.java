/*
 * Holds no fields, so deserializing any JSON object gives an empty instance.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class StocksInternalVehiclePrice implements Serializable {

    public StocksInternalVehiclePrice() {
    }
}
