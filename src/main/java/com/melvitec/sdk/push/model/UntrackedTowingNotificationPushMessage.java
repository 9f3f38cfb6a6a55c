/*
 * Typed view of a device push that requires a "dateTime" field and returns it as a ZonedDateTime.
 * Unlike the towing message it extends DevicePush directly, so "refId" is not among its required
 * fields.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.Push;

import java.util.Set;

import org.threeten.bp.ZonedDateTime;

/**
 * Class is wrapper for {@link DevicePush} and defines required fields
 * for untracked towing push
 */
public class UntrackedTowingNotificationPushMessage extends DevicePush {

    public UntrackedTowingNotificationPushMessage(UntrackedTowingNotificationPushMessage push) {
        super(push);
    }

    public UntrackedTowingNotificationPushMessage(Push push) {
        super(push);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);

        requiredFields.add("dateTime");
    }

    @NonNull
    public ZonedDateTime getDateTime() {
        return getZonedDateTime("dateTime");
    }
}
