/*
 * Push message that requires both "userPhoneChangeId" and "guestUserId" on top of the id keys from
 * PushMessage; equality and hashing use the id only, within this exact class.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class GuestAccessGuestChangePhoneMessage extends PushMessage {


    public GuestAccessGuestChangePhoneMessage(Push basePush) {
        super(basePush);
    }

    public GuestAccessGuestChangePhoneMessage(GuestAccessGuestChangePhoneMessage basePush) {
        super(basePush);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);
        requiredFields.add(FIELD_USER_PHONE_CHANGE_ID);
        // Both keys are checked together, so a push missing either one, or both, fails with one
        // exception listing every missing key.
        requiredFields.add(FIELD_GUEST_USER_ID);
    }

    @NonNull
    public String getUserPhoneChangeId() {
        return getProperty(FIELD_USER_PHONE_CHANGE_ID);
    }

    @NonNull
    public String getGuestUserId() {
        return getProperty(FIELD_GUEST_USER_ID);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GuestAccessGuestChangePhoneMessage that = (GuestAccessGuestChangePhoneMessage) o;
        // Other fields are ignored: the same id with a different guestUserId still compares equal.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }
}
