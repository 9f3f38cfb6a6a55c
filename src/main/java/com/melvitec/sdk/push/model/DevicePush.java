/*
 * Push message that also requires "deviceNumber" and treats two instances as equal when they are
 * of the same class and have the same id.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class DevicePush extends PushMessage {

    public DevicePush(DevicePush basePush) {
        super(basePush);
    }

    public DevicePush(Push basePush) {
        super(basePush);
    }


    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);
        requiredFields.add(FIELD_DEVICE_NUMBER);
    }

    @NonNull
    public String getDeviceNumber() {
        return getProperty(FIELD_DEVICE_NUMBER);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a DevicePush never equals a subclass instance
        // with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        DevicePush that = (DevicePush) o;
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id, matching equals.
        return Objects.hash(getId());
    }
}
