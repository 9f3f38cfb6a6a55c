/*
 * Reactive contract for a user's consents: reading them, changing explicit, device and
 * communication-channel consents in one patch, asking whether any are still not consented or not
 * confirmed, and clearing. Each query comes in two forms, one without arguments and one taking a
 * forceRefresh flag. Reads yield a Single and changes a Completable.
 */
package com.melvitec.sdk.repo.consents;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.CommunicationChannelConsentEdit;
import com.melvitec.sdk.model.DeviceConsentEdit;
import com.melvitec.sdk.model.ExplicitConsentEdit;
import com.melvitec.sdk.model.ExplicitConsentResponse;
import com.melvitec.sdk.repo.consents.model.UnconfirmedConsents;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Rx variation of {@link ConsentsRepository}.
 */
public interface ConsentsRepositoryRx {

    Single<ExplicitConsentResponse> getConsents();

    Single<ExplicitConsentResponse> getConsents(boolean forceRefresh);

    /**
     * Any of the three lists may be null, and the call takes all three kinds in one request.
     */
    Completable patchConsents(@Nullable List<ExplicitConsentEdit> explicitConsents,
                              @Nullable List<DeviceConsentEdit> deviceConsents,
                              @Nullable List<CommunicationChannelConsentEdit> communicationChannelConsents);

    Single<Boolean> hasNonConsented();

    Single<Boolean> hasNonConsented(boolean forceRefresh);

    Single<UnconfirmedConsents> getUnconfirmedConsents();

    Single<UnconfirmedConsents> getUnconfirmedConsents(boolean forceRefresh);

    Completable clear();
}
