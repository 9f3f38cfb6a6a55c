/*
 * Has no fields, so Gson ignores every JSON key and writes an empty object.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class DealerNetwork implements Serializable {

    public DealerNetwork() {
    }
}
