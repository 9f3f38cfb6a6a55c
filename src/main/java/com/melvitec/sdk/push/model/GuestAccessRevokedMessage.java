/*
 * Push message that requires "brandName" and "modelName" plus PushMessage's id keys, returns both
 * as raw strings, and compares instances by id within this exact class.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class GuestAccessRevokedMessage extends PushMessage {


    public GuestAccessRevokedMessage(Push basePush) {
        super(basePush);
    }

    public GuestAccessRevokedMessage(GuestAccessRevokedMessage basePush) {
        super(basePush);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);
        requiredFields.add(FIELD_BRAND_NAME);
        // A push with id, userId, notificationId and brandName but no modelName fails with
        // "Missing fields [modelName] ...".
        requiredFields.add(FIELD_MODEL_NAME);
    }

    @NonNull
    public String getBrandName() {
        return getProperty(FIELD_BRAND_NAME);
    }

    @NonNull
    public String getModelName() {
        return getProperty(FIELD_MODEL_NAME);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GuestAccessRevokedMessage that = (GuestAccessRevokedMessage) o;
        // Brand and model are not compared; the id alone decides equality.
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }
}
