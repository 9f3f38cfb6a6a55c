/*
 * A field-less serializable model; Gson builds it empty, ignoring all JSON keys.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class StockEngine implements Serializable {

    public StockEngine() {
    }
}
