/*
 * Wraps another GDPRRepositoryRx and forwards each EULA and privacy-policy call, including the
 * Completable agree, reject, accept calls, with unchanged arguments. It adds
 * subscribeOn(scheduler) to each result, so subscription runs on the scheduler given at
 * construction. The delegate is called directly on the caller's thread; only the subscription to
 * what it returns is moved. Two extra helpers outside the interface fix the actual flag to true
 * and go back through this proxy's own methods, so they get the same scheduling.
 */
package com.ralvadex.dm.lib.features.agreement;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.AcceptedPrivacyPolicyResponse;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.model.PrivacyPolicy;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

public class GDPRRepositoryRxProxy implements GDPRRepositoryRx {

    private final GDPRRepositoryRx gdprRepositoryRx;
    private final Scheduler scheduler;

    public GDPRRepositoryRxProxy(GDPRRepositoryRx gdprRepositoryRx, Scheduler scheduler) {
        this.gdprRepositoryRx = gdprRepositoryRx;
        this.scheduler = scheduler;
    }

    @Override
    public Single<Eula> getEulaInfo(@NonNull String authority) {
        return gdprRepositoryRx.getEulaInfo(authority)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<AcceptedEulasResponse> getEulas() {
        return gdprRepositoryRx.getEulas()
                .subscribeOn(scheduler);
    }

    @Override
    public Completable agreeEula(@NonNull String eulaId) {
        // Agreeing and rejecting return Completable, so callers learn only of completion or an
        // error, with no response body.
        return gdprRepositoryRx.agreeEula(eulaId)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable rejectEula(@NonNull String eulaId) {
        return gdprRepositoryRx.rejectEula(eulaId)
                .subscribeOn(scheduler);
    }


    @Override
    public Single<List<Eula>> getEulasByNSC(@NonNull String nscId, boolean actual) {
        return gdprRepositoryRx.getEulasByNSC(nscId, actual)
                .subscribeOn(scheduler);
    }

    /**
     * Calls this class's getEulasByNSC rather than the delegate, so subscribeOn is applied exactly
     * once, as for the two-argument call. For example, getActualEulasByNSC(id) behaves the same as
     * getEulasByNSC(id, true).
     */
    public Single<List<Eula>> getActualEulasByNSC(@NonNull String nscId) {
        return getEulasByNSC(nscId, true);
    }

    @Override
    public Single<AcceptedEulasResponse> getEulasAccepted(@NonNull String email) {
        return gdprRepositoryRx.getEulasAccepted(email)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<AcceptedPrivacyPolicyResponse> getPrivacyPolicy() {
        return gdprRepositoryRx.getPrivacyPolicy()
                .subscribeOn(scheduler);
    }

    @Override
    public Completable acceptPrivacyPolicy(@NonNull String agreementId) {
        return gdprRepositoryRx.acceptPrivacyPolicy(agreementId)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable rejectPrivacyPolicy(@NonNull String agreementId) {
        return gdprRepositoryRx.rejectPrivacyPolicy(agreementId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<List<PrivacyPolicy>> getPrivacyPolicyInfo(@NonNull String nscId, boolean actual) {
        return gdprRepositoryRx.getPrivacyPolicyInfo(nscId, actual)
                .subscribeOn(scheduler);
    }

    /**
     * Same pattern as getActualEulasByNSC: actual is fixed to true and the call goes through this
     * proxy, returning the list form rather than the single-id overload.
     */
    public Single<List<PrivacyPolicy>> getActualPrivacyPolicyInfo(@NonNull String nscId) {
        return getPrivacyPolicyInfo(nscId, true);
    }

    /**
     * This overload takes a single id and yields one PrivacyPolicy, unlike the (nscId,
     * actual) form, which yields a list.
     */
    @Override
    public Single<PrivacyPolicy> getPrivacyPolicyInfo(@NonNull String id) {
        return gdprRepositoryRx.getPrivacyPolicyInfo(id)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<AcceptedPrivacyPolicyResponse> getPrivacyPoliciesAcceptedByUser(@NonNull String email) {
        return gdprRepositoryRx.getPrivacyPoliciesAcceptedByUser(email)
                .subscribeOn(scheduler);
    }

}
