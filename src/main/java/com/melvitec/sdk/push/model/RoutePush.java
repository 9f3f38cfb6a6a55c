package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.Push;

import java.util.Set;

/**
 * Class is wrapper for {@link DevicePush} and defines required fields
 * for route push
 */
public class RoutePush extends DevicePush {

    public RoutePush(RoutePush push) {
        super(push);
    }

    public RoutePush(Push push) {
        super(push);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        // Calling super first keeps the keys DevicePush already requires. This class only adds
        // refId, and its subclasses inherit both.
        super.onProvideRequiredFields(requiredFields);

        requiredFields.add("refId");
    }

    @NonNull
    public String getRefId() {
        return getProperty("refId");
    }
}
