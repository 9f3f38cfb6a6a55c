/*
 * Serializable type declaring no fields; JSON read into it is dropped.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class PhoneNumberInfo implements Serializable {

    public PhoneNumberInfo() {
    }
}
