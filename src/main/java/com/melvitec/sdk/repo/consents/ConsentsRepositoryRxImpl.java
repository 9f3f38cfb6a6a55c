/*
 * Adapts the blocking ConsentsRepository to RxJava by wrapping each call in Single.fromCallable or
 * Completable.fromAction. The call, including any cache read or network request, happens only on
 * subscription and again on every subscription. The no-argument getConsents and hasNonConsented
 * overloads pass forceRefresh false, so they use the wrapped repository's cache when it holds a
 * response.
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

public class ConsentsRepositoryRxImpl implements ConsentsRepositoryRx {
    private final ConsentsRepository consentsRepository;

    public ConsentsRepositoryRxImpl(ConsentsRepository consentsRepository) {
        this.consentsRepository = consentsRepository;
    }

    @Override
    public Single<ExplicitConsentResponse> getConsents() {
        return getConsents(false);
    }

    @Override
    public Single<ExplicitConsentResponse> getConsents(boolean forceRefresh) {
        // Any RemotoApiException from the wrapped call reaches subscribers through onError instead
        // of being thrown to the caller.
        return Single.fromCallable(() -> consentsRepository.getConsents(forceRefresh));
    }

    @Override
    public Completable patchConsents(@Nullable List<ExplicitConsentEdit> explicitConsents, @Nullable List<DeviceConsentEdit> deviceConsents, @Nullable List<CommunicationChannelConsentEdit> communicationChannelConsents) {
        return Completable.fromAction(() -> consentsRepository.patchConsents(explicitConsents, deviceConsents, communicationChannelConsents));
    }

    @Override
    public Single<Boolean> hasNonConsented() {
        return hasNonConsented(false);
    }

    @Override
    public Single<Boolean> hasNonConsented(boolean forceRefresh) {
        return Single.fromCallable(() -> consentsRepository.hasNonConsented(forceRefresh));
    }


    @Override
    public Single<UnconfirmedConsents> getUnconfirmedConsents() {
        // Unlike the other no-argument overloads, this one calls the wrapped repository's own
        // no-argument method rather than passing false.
        return Single.fromCallable(consentsRepository::getUnconfirmedConsents);
    }

    @Override
    public Single<UnconfirmedConsents> getUnconfirmedConsents(boolean forceRefresh) {
        return Single.fromCallable(() -> consentsRepository.getUnconfirmedConsents(forceRefresh));
    }

    @Override
    public Completable clear() {
        // Clearing is deferred too: nothing is cleared until the Completable is subscribed.
        return Completable.fromAction(consentsRepository::clear);
    }
}
