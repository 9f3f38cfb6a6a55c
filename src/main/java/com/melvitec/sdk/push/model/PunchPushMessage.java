/*
 * RoutePush that also requires "isWeak" and reads it as a Boolean.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.Push;

import java.util.Set;

public class PunchPushMessage extends RoutePush {


    public PunchPushMessage(Push basePush) {
        super(basePush);
    }

    public PunchPushMessage(PunchPushMessage basePush) {
        super(basePush);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);
        requiredFields.add(FIELD_IS_WEAK);
    }

    @NonNull
    public Boolean getIsWeak() {
        // Boolean.valueOf gives true only for "true" in any case, so "1" or "yes" read as false.
        return getBooleanValue(FIELD_IS_WEAK);
    }
}
