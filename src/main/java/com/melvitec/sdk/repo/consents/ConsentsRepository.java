/*
 * Declares reads of the user's consents, an edit through patchConsents, and clear. Each read comes
 * as a pair, one of which takes a forceRefresh flag. Every method except clear may throw
 * RemotoApiException, so callers must handle backend failures on reads and edits alike.
 */
package com.melvitec.sdk.repo.consents;

import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.CommunicationChannelConsentEdit;
import com.melvitec.sdk.model.DeviceConsentEdit;
import com.melvitec.sdk.model.ExplicitConsentEdit;
import com.melvitec.sdk.model.ExplicitConsentResponse;
import com.melvitec.sdk.repo.consents.model.UnconfirmedConsents;

import java.util.List;

/**
 * The user's consents: explicit, per device and per communication channel.
 */
public interface ConsentsRepository {

    ExplicitConsentResponse getConsents() throws RemotoApiException;

    /**
     * The meaning of the forceRefresh flag and of any caching is left to the implementation.
     */
    ExplicitConsentResponse getConsents(boolean forceRefresh) throws RemotoApiException;

    /**
     * All three lists accept null, so a caller can send edits for any subset of the three consent
     * kinds in one call.
     */
    void patchConsents(@Nullable List<ExplicitConsentEdit> explicitConsents,
                       @Nullable List<DeviceConsentEdit> deviceConsents,
                       @Nullable List<CommunicationChannelConsentEdit> communicationChannelConsents)
            throws RemotoApiException;

    boolean hasNonConsented() throws RemotoApiException;

    boolean hasNonConsented(boolean forceRefresh) throws RemotoApiException;

    UnconfirmedConsents getUnconfirmedConsents() throws RemotoApiException;

    UnconfirmedConsents getUnconfirmedConsents(boolean forceRefresh) throws RemotoApiException;

    /**
     * Drops the cached consents.
     */
    void clear();
}
