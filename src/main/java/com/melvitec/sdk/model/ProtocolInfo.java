/*
 * Serializable type with no fields, constructed without arguments.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class ProtocolInfo implements Serializable {

    public ProtocolInfo() {
    }
}
