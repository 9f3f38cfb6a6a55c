/*
 * Device push that also requires "requestId", so creation throws unless id, userId,
 * notificationId, deviceNumber and requestId are all present.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.Push;

import java.util.Set;

/**
 * Equality is inherited from DevicePush and compares the id only, between objects of this exact
 * class.
 */
public class DealerOffersDiagnosticsPushMessage extends DevicePush {


    public DealerOffersDiagnosticsPushMessage(Push basePush) {
        super(basePush);
    }

    public DealerOffersDiagnosticsPushMessage(DealerOffersDiagnosticsPushMessage basePush) {
        super(basePush);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);
        requiredFields.add(FIELD_REQUEST_ID);
    }

    @NonNull
    public String getRequestId() {
        return getProperty(FIELD_REQUEST_ID);
    }
}
