/*
 * Adapts the blocking GDPRRepository to RxJava 2 by wrapping each call in a deferred Single or
 * Completable. Queries use Single.fromCallable and commands use Completable.fromAction. Nothing
 * runs until subscription, and each subscription repeats the blocking remote call. Exceptions from
 * the wrapped repository, including NotFoundException and RemotoApiException, reach subscribers
 * through onError instead of being thrown. No scheduler is applied, so the network call runs on
 * the subscribing thread unless the caller adds subscribeOn.
 */
package com.melvitec.sdk.repo.gdpr;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.AcceptedPrivacyPolicyResponse;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.model.PrivacyPolicy;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Default implementation of {@link GDPRRepositoryRx}.
 */
public class GDPRRepositoryRxImpl implements GDPRRepositoryRx {

    /**
     * Every method delegates to this one instance; the class keeps no other state.
     */
    private final GDPRRepository gdprRepository;

    /**
     * Accepts any GDPRRepository implementation, not only GDPRRepositoryImpl.
     */
    public GDPRRepositoryRxImpl(GDPRRepository gdprRepository) {
        this.gdprRepository = gdprRepository;
    }

    /**
     * See {{@link GDPRRepositoryImpl#getEulaInfo(String)}}
     */
    @Override
    public Single<Eula> getEulaInfo(@NonNull final String eulaId) {
        // fromCallable defers the blocking lookup to subscription time. The parameter is final so
        // the anonymous Callable can capture it.
        return Single.fromCallable(new Callable<Eula>() {
            @Override
            public Eula call() throws Exception {
                // If the repository returns null, RxJava 2's fromCallable signals
                // NullPointerException, because a Single cannot emit null.
                return gdprRepository.getEulaInfo(eulaId);
            }
        });
    }

    /**
     * See {{@link GDPRRepositoryImpl#getEulas()}}
     */
    @Override
    public Single<AcceptedEulasResponse> getEulas() {
        // The same null rule applies: a null AcceptedEulasResponse becomes an error, not a value.
        return Single.fromCallable(new Callable<AcceptedEulasResponse>() {
            @Override
            public AcceptedEulasResponse call() throws Exception {
                return gdprRepository.getEulas();
            }
        });
    }

    /**
     * See {{@link GDPRRepositoryImpl#agreeEula(String)}}
     */
    @Override
    public Completable agreeEula(@NonNull final String eulaId) {
        // fromAction runs the void call on subscription and completes when it returns. A thrown
        // exception becomes the Completable's error.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                gdprRepository.agreeEula(eulaId);
            }
        });
    }

    /**
     * See {{@link GDPRRepositoryImpl#rejectEula}}
     */
    @Override
    public Completable rejectEula(@NonNull final String eulaId) {
        // Same deferred pattern as agreeEula; resubscribing sends the reject request again.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                gdprRepository.rejectEula(eulaId);
            }
        });
    }

    /**
     * See {{@link GDPRRepositoryImpl#getEulasByNSC(String, boolean)}}
     */
    @Override
    public Single<List<Eula>> getEulasByNSC(@NonNull final String nscId, final boolean onlyActual) {
        // Worked case: when RemotoApiSync returns a null EulasResponse,
        // GDPRRepositoryImpl.getEulasByNSC returns null. This Single then fails with
        // NullPointerException instead of emitting an empty list.
        return Single.fromCallable(new Callable<List<Eula>>() {
            @Override
            public List<Eula> call() throws Exception {
                return gdprRepository.getEulasByNSC(nscId, onlyActual);
            }
        });
    }

    /**
     * See {{@link GDPRRepositoryImpl#getEulasAccepted(String)}}
     */
    @Override
    public Single<AcceptedEulasResponse> getEulasAccepted(@NonNull final String userId) {
        // A NotFoundException from the wrapped call arrives as onError, so subscribers should
        // handle onError to see it.
        return Single.fromCallable(new Callable<AcceptedEulasResponse>() {
            @Override
            public AcceptedEulasResponse call() throws Exception {
                return gdprRepository.getEulasAccepted(userId);
            }
        });
    }

    /**
     * See {{@link GDPRRepositoryImpl#getPrivacyPolicy()}}
     */
    @Override
    public Single<AcceptedPrivacyPolicyResponse> getPrivacyPolicy() {
        // Wraps the no-argument query; a null response becomes a NullPointerException error.
        return Single.fromCallable(new Callable<AcceptedPrivacyPolicyResponse>() {
            @Override
            public AcceptedPrivacyPolicyResponse call() throws Exception {
                return gdprRepository.getPrivacyPolicy();
            }
        });
    }

    /**
     * See {{@link GDPRRepositoryImpl#acceptPrivacyPolicy(String)}}
     */
    @Override
    public Completable acceptPrivacyPolicy(@NonNull final String privacyPolicyId) {
        // Completes once the blocking accept call returns without throwing.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                gdprRepository.acceptPrivacyPolicy(privacyPolicyId);
            }
        });
    }

    /**
     * See {{@link GDPRRepositoryImpl#rejectPrivacyPolicy(String)}}
     */
    @Override
    public Completable rejectPrivacyPolicy(@NonNull final String privacyPolicyId) {
        // Completes once the blocking reject call returns without throwing.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                gdprRepository.rejectPrivacyPolicy(privacyPolicyId);
            }
        });
    }

    /**
     * See {{@link GDPRRepositoryImpl#getPrivacyPolicyInfo(String, boolean)}}
     */
    @Override
    public Single<List<PrivacyPolicy>> getPrivacyPolicyInfo(@NonNull final String nscId, final boolean onlyActual) {
        // Both nscId and onlyActual are passed, so this resolves to the two-argument namespace
        // overload.
        return Single.fromCallable(new Callable<List<PrivacyPolicy>>() {
            @Override
            public List<PrivacyPolicy> call() throws Exception {
                return gdprRepository.getPrivacyPolicyInfo(nscId, onlyActual);
            }
        });
    }

    /**
     * See {{@link GDPRRepositoryImpl#getPrivacyPolicyInfo(String)}}
     */
    @Override
    public Single<PrivacyPolicy> getPrivacyPolicyInfo(@NonNull final String privacyPolicyId) {
        // Only the id is passed, so this resolves to the one-argument lookup returning a single
        // PrivacyPolicy.
        return Single.fromCallable(new Callable<PrivacyPolicy>() {
            @Override
            public PrivacyPolicy call() throws Exception {
                return gdprRepository.getPrivacyPolicyInfo(privacyPolicyId);
            }
        });
    }

    /**
     * See {{@link GDPRRepositoryImpl#getPrivacyPoliciesAcceptedByUser(String)}}
     */
    @Override
    public Single<AcceptedPrivacyPolicyResponse> getPrivacyPoliciesAcceptedByUser(@NonNull final String userId) {
        // Per-user query; a NotFoundException from the wrapped repository fails this Single.
        return Single.fromCallable(new Callable<AcceptedPrivacyPolicyResponse>() {
            @Override
            public AcceptedPrivacyPolicyResponse call() throws Exception {
                return gdprRepository.getPrivacyPoliciesAcceptedByUser(userId);
            }
        });
    }
}
