/*
 * A model with no fields; Gson yields an empty instance from any object.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class StocksInternalParser implements Serializable {

    public StocksInternalParser() {
    }
}
