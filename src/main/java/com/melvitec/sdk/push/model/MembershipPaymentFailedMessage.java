/*
 * Push message that requires "paymentId" beside PushMessage's id keys; equality and hashing depend
 * only on the id, within this exact class.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class MembershipPaymentFailedMessage extends PushMessage {


    public MembershipPaymentFailedMessage(Push basePush) {
        super(basePush);
    }

    public MembershipPaymentFailedMessage(MembershipPaymentFailedMessage basePush) {
        super(basePush);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);
        // Required keys for this class are id, userId, notificationId and paymentId; each absent
        // one is listed in the thrown IllegalArgumentException.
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
        MembershipPaymentFailedMessage that = (MembershipPaymentFailedMessage) o;
        // The paymentId is not compared, so two messages with one id match even if their payment
        // ids differ.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }
}
