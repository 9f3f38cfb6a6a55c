/*
 * Serializable response type that declares no fields, so deserializing into it keeps nothing.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class PaymentResponse implements Serializable {

    public PaymentResponse() {
    }
}
