/*
 * Push message that requires a single "paymentId" besides PushMessage's id keys, returns it
 * unparsed, and compares instances by id within this exact class.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class MultipleMembershipPaymentsMessage extends PushMessage {


    public MultipleMembershipPaymentsMessage(Push basePush) {
        super(basePush);
    }

    public MultipleMembershipPaymentsMessage(MultipleMembershipPaymentsMessage basePush) {
        super(basePush);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);
        // Only one payment id key is checked, and its value is kept as one string with no
        // splitting.
        requiredFields.add(FIELD_PAYMENT_ID);
    }

    @NonNull
    public String getPaymentId() {
        return getProperty(FIELD_PAYMENT_ID);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MultipleMembershipPaymentsMessage that = (MultipleMembershipPaymentsMessage) o;
        // A different class with the same id, such as MembershipPaymentFailedMessage, never
        // compares equal.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }
}
