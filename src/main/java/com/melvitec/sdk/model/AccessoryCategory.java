/*
 * Serializable model with no fields and only a no-argument constructor.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class AccessoryCategory implements Serializable {

    public AccessoryCategory() {
    }
}
