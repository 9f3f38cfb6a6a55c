/*
 * Push message that requires "vehicleId" in addition to PushMessage's id keys, exposes it as a raw
 * string, and uses the id alone for equality within this exact class.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.Push;

import java.util.Objects;
import java.util.Set;

public class MembershipExpiresSoonMessage extends PushMessage {


    public MembershipExpiresSoonMessage(Push basePush) {
        super(basePush);
    }

    public MembershipExpiresSoonMessage(MembershipExpiresSoonMessage basePush) {
        super(basePush);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);
        // A push lacking "vehicleId" fails here even if all id keys are present.
        requiredFields.add(FIELD_VEHICLE_ID);
    }

    @NonNull
    public String getVehicleId() {
        return getProperty(FIELD_VEHICLE_ID);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MembershipExpiresSoonMessage that = (MembershipExpiresSoonMessage) o;
        return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hash of the id only, consistent with equals.
        return Objects.hash(getId());
    }
}
