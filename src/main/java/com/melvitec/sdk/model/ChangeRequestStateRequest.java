package com.melvitec.sdk.model;

import java.io.Serializable;

/**
 * Serializable model with no fields and only a no-argument constructor.
 */
public class ChangeRequestStateRequest implements Serializable {

    public ChangeRequestStateRequest() {
    }
}
