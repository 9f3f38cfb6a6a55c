/*
 * Holds the alert text, badge count and sound name taken from a push's "aps" entry; the values are
 * fixed at construction and the class is Serializable so it can travel with a Push.
 */
package com.melvitec.sdk.push;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class ApsPayload implements Serializable {

    private final String alert;
    /**
     * PushConverter stores -1 here when the badge is absent.
     */
    private final int badge;
    private final String sound;

    public ApsPayload(@NonNull String alert, int badge, @NonNull String sound) {
        this.alert = alert;
        this.badge = badge;
        this.sound = sound;
    }

    public String getAlert() {
        return this.alert;
    }

    public int getBadge() {
        return this.badge;
    }

    public String getSound() {
        return this.sound;
    }

    @Override
    public String toString() {
        return "ApsPayload {" +
                " alert=" + this.alert +
                ", badge=" + this.badge +
                ", sound=" + this.sound +
                " }";
    }
}
