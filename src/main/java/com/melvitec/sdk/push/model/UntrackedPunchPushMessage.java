/*
 * Typed view of a device push that requires an "isWeak" field and reads it as a non-null Boolean.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.Push;

import java.util.Set;

/**
 * Class is wrapper for {@link DevicePush} and defines required fields
 * for untracked punch push
 */
public class UntrackedPunchPushMessage extends DevicePush {

    public UntrackedPunchPushMessage(UntrackedPunchPushMessage push) {
        super(push);
    }

    public UntrackedPunchPushMessage(Push push) {
        super(push);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);

        requiredFields.add("isWeak");
    }

    @NonNull
    public Boolean getIsWeak() {
        // Returns false when "isWeak" is absent; hasProperty runs first, so the flag is never read
        // from a missing key.
        return hasProperty("isWeak") && getBooleanValue("isWeak");
    }
}
