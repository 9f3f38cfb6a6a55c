/*
 * Serializable payment profile type with no fields or members beyond its constructor.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class PaymentProfile implements Serializable {

    public PaymentProfile() {
    }
}
