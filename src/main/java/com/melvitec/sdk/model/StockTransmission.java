/*
 * A serializable model without fields; every JSON key is skipped by Gson.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class StockTransmission implements Serializable {

    public StockTransmission() {
    }
}
