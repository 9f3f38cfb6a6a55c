/*
 * A serializable model with no fields; Gson ignores every key of its JSON.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class StockBrand implements Serializable {

    public StockBrand() {
    }
}
