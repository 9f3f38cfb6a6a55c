/*
 * Holds the user's notification history retention period as a mutable value that is filled from a
 * server response and turned back into a request for sending. The package-private constructor and
 * toRequest link it to the API models, and copy yields a new holder.
 */
package com.melvitec.sdk.repo.user;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.NotificationInboxSettingsRequest;
import com.melvitec.sdk.model.NotificationInboxSettingsResponse;
import com.melvitec.sdk.model.RetentionPeriod;

public class NotificationInboxSetting {

    @Nullable
    private RetentionPeriod retentionPeriod;

    public NotificationInboxSetting() {
    }

    NotificationInboxSetting(NotificationInboxSettingsResponse response) {
        retentionPeriod = response.getRetentionPeriod();
    }

    NotificationInboxSettingsRequest toRequest() {
        NotificationInboxSettingsRequest request = new NotificationInboxSettingsRequest();
        request.setRetentionPeriod(retentionPeriod);
        return request;
    }

    /**
     * Retention period of notification history.
     */
    @Nullable
    public RetentionPeriod getRetentionPeriod() {
        return retentionPeriod;
    }

    public void setRetentionPeriod(@Nullable RetentionPeriod retentionPeriod) {
        this.retentionPeriod = retentionPeriod;
    }

    /**
     * The copy is a new holder, but it refers to the same RetentionPeriod object as this one.
     */
    public NotificationInboxSetting copy() {
        NotificationInboxSetting copy = new NotificationInboxSetting();
        copy.setRetentionPeriod(getRetentionPeriod());
        return copy;
    }

}
