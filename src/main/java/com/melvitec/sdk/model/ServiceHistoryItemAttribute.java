package com.melvitec.sdk.model;

import java.io.Serializable;

public class ServiceHistoryItemAttribute implements Serializable {

    public ServiceHistoryItemAttribute() {
    }
}
