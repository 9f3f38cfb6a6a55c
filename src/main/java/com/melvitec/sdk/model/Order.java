/*
 * Serializable type with no fields; Gson skips unknown keys, so JSON read into it keeps nothing.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class Order implements Serializable {

    public Order() {
    }
}
