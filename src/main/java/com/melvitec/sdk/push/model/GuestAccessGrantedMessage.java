/*
 * Push message that requires "masterUserId" besides the id keys checked by PushMessage, exposes it
 * as a string, and compares instances by id within this exact class.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class GuestAccessGrantedMessage extends PushMessage {


    public GuestAccessGrantedMessage(Push basePush) {
        super(basePush);
    }

    public GuestAccessGrantedMessage(GuestAccessGrantedMessage basePush) {
        super(basePush);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);
        // Wrapping a Push without "masterUserId" as this class throws IllegalArgumentException
        // from validation.
        requiredFields.add(FIELD_MASTER_USER_ID);
    }

    @NonNull
    public String getMasterUserId() {
        return getProperty(FIELD_MASTER_USER_ID);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GuestAccessGrantedMessage that = (GuestAccessGrantedMessage) o;
        // Only the id is compared, so two messages with the same id but different master users are
        // equal.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }
}
