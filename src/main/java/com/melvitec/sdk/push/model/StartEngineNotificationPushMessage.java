/*
 * Wraps a push in a type whose required fields include "failed", reads that flag as a non-null
 * Boolean, and makes two instances equal when their ids match, whatever their other properties.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

/**
 * Class is wrapper for {@link PushMessage} and defines required fields
 * for startEngine push
 */
public class StartEngineNotificationPushMessage extends PushMessage {

    public StartEngineNotificationPushMessage(StartEngineNotificationPushMessage push) {
        super(push);
    }

    public StartEngineNotificationPushMessage(Push push) {
        super(push);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);

        // Added to the names the parent chain supplies; the super call keeps PushMessage's own
        // required names in the set.
        requiredFields.add("failed");
    }

    /**
     * Call was unsuccessful if failed = true, otherwise it was successful
     */
    @NonNull
    public Boolean getFailed() {
        // Short-circuits to false when the property is absent, so the result is never null; a push
        // without "failed" reads as a successful call.
        return hasProperty("failed") && getBooleanValue("failed");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass() rather than instanceof means an instance of a subclass never equals one
        // of this exact class.
        if (o == null || getClass() != o.getClass()) return false;
        StartEngineNotificationPushMessage that = (StartEngineNotificationPushMessage) o;
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, which keeps it consistent with equals.
        return Objects.hash(getId());
    }
}
