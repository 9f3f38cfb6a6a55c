/*
 * Typed view of a push message that requires a "vehicleId" string. Two instances are equal when
 * their ids match, ignoring the vehicle id and every other property.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

/**
 * Class is wrapper for {@link PushMessage} and defines required fields
 * for trial expires soon push
 */
public class TrialExpiresSoonMessage extends PushMessage {

    public TrialExpiresSoonMessage(TrialExpiresSoonMessage push) {
        super(push);
    }

    public TrialExpiresSoonMessage(Push push) {
        super(push);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);

        // Added on top of PushMessage's required names, which the super call keeps in the set.
        requiredFields.add("vehicleId");
    }

    @NonNull
    public String getVehicleId() {
        return getProperty("vehicleId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The exact-class check above guarantees this cast cannot fail.
        TrialExpiresSoonMessage that = (TrialExpiresSoonMessage) o;
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }
}
