/*
 * Base for typed push messages that require "id", "userId" and "notificationId" and exposes them
 * as strings. It can be built from a raw map, with or without payload and type, or by wrapping
 * another Push, and each path runs validation with the keys of the class being built. Subclasses
 * extend the required set through onProvideRequiredFields.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.push.ApsPayload;
import com.melvitec.sdk.push.Push;

import java.util.Map;
import java.util.Set;

public class PushMessage extends Push {

    public PushMessage(@NonNull Map<String, String> properties, @Nullable ApsPayload payload, @Nullable PushNotificationType type) {
        super(properties, payload, type);
    }

    public PushMessage(@NonNull Map<String, String> properties) {
        // Leaves payload and type null; validation still throws if any of the three id keys is
        // missing, e.g. for an empty map.
        this(properties, null, null);
    }

    public PushMessage(Push basePush) {
        super(basePush);
    }

    public PushMessage(PushMessage basePush) {
        super(basePush);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);
        requiredFields.add(FIELD_ID);
        requiredFields.add(FIELD_USER_ID);
        requiredFields.add(FIELD_NOTIFICATION_ID);
    }

    @NonNull
    public String getId() {
        return getProperty(FIELD_ID);
    }

    @NonNull
    public String getUserId() {
        return getProperty(FIELD_USER_ID);
    }


    @NonNull
    public String getNotificationId() {
        return getProperty(FIELD_NOTIFICATION_ID);
    }
}
