/*
 * Holds one consent row. The public constructor makes a USER row around an SDK consent; subclasses
 * pass their own type to the protected constructor and may set the consent later.
 */
package com.ralvadex.dm.lib.features.consents.models;

import com.melvitec.sdk.model.ExplicitConsent;

/**
 * A consent row of the user.
 */
public class ExplicitConsentItem {

    private final ExplicitConsentType type;
    private ExplicitConsent consent;

    public ExplicitConsentItem(ExplicitConsent consent) {
        this(ExplicitConsentType.USER);
        this.consent = consent;
    }

    /**
     * Leaves consent null until setConsent; DeviceExplicitConsentItem uses this constructor with
     * DEVICE.
     */
    protected ExplicitConsentItem(ExplicitConsentType type) {
        this.type = type;
    }

    public ExplicitConsentType getType() {
        return type;
    }

    public ExplicitConsent getConsent() {
        return consent;
    }

    public void setConsent(ExplicitConsent consent) {
        this.consent = consent;
    }
}
