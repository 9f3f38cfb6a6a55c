/*
 * Typed view of a route push that also requires a "dateTime" field and returns it as a
 * ZonedDateTime. Through RoutePush, its required set also holds "refId" and whatever DevicePush
 * adds.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.Push;

import java.util.Set;

import org.threeten.bp.ZonedDateTime;

/**
 * Class is wrapper for {@link RoutePush} and defines required fields
 * for towing push
 */
public class TowingNotificationPushMessage extends RoutePush {

    public TowingNotificationPushMessage(TowingNotificationPushMessage push) {
        super(push);
    }

    public TowingNotificationPushMessage(Push push) {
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
