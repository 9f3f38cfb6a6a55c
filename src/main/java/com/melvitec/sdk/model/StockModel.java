/*
 * Has no fields, so Gson deserializes any JSON object into an empty instance.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class StockModel implements Serializable {

    public StockModel() {
    }
}
