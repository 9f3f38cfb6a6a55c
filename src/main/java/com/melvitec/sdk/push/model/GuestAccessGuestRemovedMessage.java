/*
 * Push message that requires "guestUserId" in addition to PushMessage's id keys and identifies
 * instances by id within this exact class.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class GuestAccessGuestRemovedMessage extends PushMessage {


    public GuestAccessGuestRemovedMessage(Push basePush) {
        super(basePush);
    }

    public GuestAccessGuestRemovedMessage(GuestAccessGuestRemovedMessage basePush) {
        super(basePush);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);
        requiredFields.add(FIELD_GUEST_USER_ID);
    }

    @NonNull
    public String getGuestUserId() {
        // Reads the raw string; validation guarantees the key exists, not that its value is
        // non-empty.
        return getProperty(FIELD_GUEST_USER_ID);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GuestAccessGuestRemovedMessage that = (GuestAccessGuestRemovedMessage) o;
        // Compares ids only; a subclass instance never matches because getClass must be identical.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }
}
