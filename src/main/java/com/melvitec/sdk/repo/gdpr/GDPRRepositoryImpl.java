/*
 * Implements the blocking GDPR repository by forwarding each call to RemotoApiSync and turning any
 * retrofit HttpException into the SDK's checked exceptions. Every method has the same shape. It
 * makes one synchronous remote call inside a try, and on HttpException it builds a fresh
 * ErrorHandler from the shared Gson and throws whatever handleError returns. Methods that look up
 * a given EULA, policy, namespace or user also register HTTP 404 against NotFoundException, while
 * the accept, reject and no-argument methods register no status. The two namespace queries unwrap
 * a response envelope into a plain list.
 */
package com.melvitec.sdk.repo.gdpr;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.AcceptedPrivacyPolicyResponse;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.model.EulasResponse;
import com.melvitec.sdk.model.PrivacyPolicy;
import com.melvitec.sdk.model.PrivacyPolicyResponse;
import com.melvitec.sdk.repo.ErrorHandler;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.HttpException;

/**
 * Default implementation of {@link GDPRRepository}.
 */
public class GDPRRepositoryImpl implements GDPRRepository {

    /**
     * Synchronous API client; each public method makes exactly one call on it.
     */
    private final RemotoApiSync remotoApiSync;

    /**
     * Handed to every ErrorHandler.Builder; the class uses it for nothing else.
     */
    private final Gson gson;

    /**
     * Stores both dependencies as given, with no null check. A null client fails with
     * NullPointerException on the first call, and that is not caught because only HttpException
     * is.
     */
    public GDPRRepositoryImpl(RemotoApiSync remotoApiSync, Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.gson = gson;
    }

    /**
     * See {@link GDPRRepository#getEulaInfo(String)}
     */
    @Override
    public Eula getEulaInfo(@NonNull String eulaId) throws NotFoundException, RemotoApiException {
        // Only HttpException is caught; any other exception from the client passes through
        // unchanged.
        try {
            return remotoApiSync.getEulaInfo(eulaId);
        } catch (HttpException e) {
            // Registers 404 against NotFoundException so a missing EULA id can be told apart from
            // other failures. Every other status is left to what ErrorHandler does without a
            // registered mapping.
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build().handleError(e);
        }
    }

    /**
     * See {@link GDPRRepository#getEulas()}
     */
    @Override
    public AcceptedEulasResponse getEulas() throws RemotoApiException {
        try {
            // Calls the no-argument overload, so no user id is sent, unlike getEulasAccepted,
            // which passes one explicitly.
            return remotoApiSync.getEulasAcceptedByUser();
        } catch (HttpException e) {
            // No status is registered, which matches the throws clause listing only
            // RemotoApiException.
            throw new ErrorHandler.Builder(gson)
                    .build().handleError(e);
        }
    }

    /**
     * See {@link GDPRRepository#agreeEula(String)}
     */
    @Override
    public void agreeEula(@NonNull String eulaId) throws RemotoApiException {
        try {
            // Any value the call returns is ignored; success is signalled only by not throwing.
            remotoApiSync.postAcceptEula(eulaId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .build().handleError(e);
        }
    }

    /**
     * See {@link GDPRRepository#rejectEula(String)}
     */
    @Override
    public void rejectEula(@NonNull String eulaId) throws RemotoApiException {
        try {
            // Same pattern as agreeEula, using the delete call on the client.
            remotoApiSync.deleteRejectEula(eulaId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .build().handleError(e);
        }
    }

    /**
     * See {@link GDPRRepository#getEulasByNSC(String, boolean)}
     */
    @Override
    public List<Eula> getEulasByNSC(@NonNull String nscId, boolean onlyActual) throws NotFoundException, RemotoApiException {
        try {
            // Uses the two-argument getEulaInfo overload, which queries by namespace instead of by
            // EULA id and returns an EulasResponse envelope.
            EulasResponse response = remotoApiSync.getEulaInfo(nscId, onlyActual);
            // A null envelope yields null, not an empty list, so callers must handle null;
            // otherwise the envelope's result list is returned as is.
            return response == null ? null : response.getResult();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build().handleError(e);
        }
    }

    /**
     * See {@link GDPRRepository#getEulasAccepted(String)}
     */
    @Override
    public AcceptedEulasResponse getEulasAccepted(@NonNull String userId) throws NotFoundException, RemotoApiException {
        try {
            // Passes the user id explicitly, and 404 is registered below for NotFoundException.
            return remotoApiSync.getEulasAcceptedByUser(userId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build().handleError(e);
        }
    }

    /**
     * See {@link GDPRRepository#getPrivacyPolicy()}
     */
    @Override
    public AcceptedPrivacyPolicyResponse getPrivacyPolicy() throws RemotoApiException {
        try {
            // Privacy-policy counterpart of getEulas: no user id and no 404 mapping.
            return remotoApiSync.getPrivacyPolicyAcceptedByUser();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .build().handleError(e);
        }
    }

    /**
     * See {@link GDPRRepository#acceptPrivacyPolicy(String)}
     */
    @Override
    public void acceptPrivacyPolicy(@NonNull String privacyPolicyId) throws RemotoApiException {
        try {
            // Success is signalled only by not throwing; any returned value is ignored.
            remotoApiSync.postAcceptPrivacyPolicy(privacyPolicyId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .build().handleError(e);
        }
    }

    /**
     * See {@link GDPRRepository#rejectPrivacyPolicy(String)}
     */
    @Override
    public void rejectPrivacyPolicy(@NonNull String privacyPolicyId) throws RemotoApiException {
        try {
            // Mirrors rejectEula for privacy policies.
            remotoApiSync.deleteRejectPrivacyPolicy(privacyPolicyId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .build().handleError(e);
        }
    }

    /**
     * See {@link GDPRRepository#getPrivacyPolicyInfo(String, boolean)}
     */
    @Override
    public List<PrivacyPolicy> getPrivacyPolicyInfo(@NonNull String nscId, boolean onlyActual) throws NotFoundException, RemotoApiException {
        try {
            // Same envelope unwrapping as getEulasByNSC, applied to PrivacyPolicyResponse.
            PrivacyPolicyResponse response = remotoApiSync.getPrivacyPolicyInfo(nscId, onlyActual);
            return response == null ? null : response.getResult();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build().handleError(e);
        }
    }

    /**
     * See {@link GDPRRepository#getPrivacyPolicyInfo(String)}
     */
    @Override
    public PrivacyPolicy getPrivacyPolicyInfo(@NonNull String privacyPolicyId) throws NotFoundException, RemotoApiException {
        try {
            // Shares its name with the namespace query; this one-argument overload returns a
            // single PrivacyPolicy with no envelope.
            return remotoApiSync.getPrivacyPolicyInfo(privacyPolicyId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build().handleError(e);
        }
    }

    /**
     * See {@link GDPRRepository#getPrivacyPoliciesAcceptedByUser(String)}
     */
    @Override
    public AcceptedPrivacyPolicyResponse getPrivacyPoliciesAcceptedByUser(@NonNull String userId) throws NotFoundException, RemotoApiException {
        try {
            // Per-user form of getPrivacyPolicy; unlike that method, it registers 404 for
            // NotFoundException.
            return remotoApiSync.getPrivacyPoliciesAcceptedByUser(userId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build().handleError(e);
        }
    }
}
