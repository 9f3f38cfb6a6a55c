/*
 * Typed view of a push that must carry "date" and "dateEnd"; it extends Push directly, so it needs
 * none of the id keys required by PushMessage.
 */
package com.melvitec.sdk.push.model;

import androidx.annotation.NonNull;

import com.melvitec.sdk.push.Push;

import java.util.Set;

import org.threeten.bp.ZonedDateTime;

public class DatedPushMessage extends Push {


    public DatedPushMessage(Push basePush) {
        super(basePush);
    }

    public DatedPushMessage(DatedPushMessage basePush) {
        super(basePush);
    }

    @Override
    protected void onProvideRequiredFields(Set<String> requiredFields) {
        super.onProvideRequiredFields(requiredFields);
        requiredFields.add(FIELD_DATE);
        requiredFields.add(FIELD_DATE_END);
    }

    @NonNull
    public ZonedDateTime getDateEnd() {
        // Parsed on each call through getZonedDateTime, so a value without an offset is read as
        // UTC.
        return getZonedDateTime(FIELD_DATE_END);
    }

    @NonNull
    public ZonedDateTime getDate() {
        return getZonedDateTime(FIELD_DATE);
    }
}
