/*
 * Serializable type with no fields, built only through its no-argument constructor.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class RequestSettings implements Serializable {

    public RequestSettings() {
    }
}
