package com.melvitec.sdk.repo.gdpr;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.AcceptedPrivacyPolicyResponse;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.model.PrivacyPolicy;

import java.util.List;

/**
 * Provides access to GDPR-related endpoints of RemotoApi.
 */
public interface GDPRRepository {
    /**
     * Returns information about {@link Eula}.
     *
     * @param eulaId ID of the {@link Eula}
     * @return {@link Eula} instance or null.
     * @throws NotFoundException {@link Eula} by eulaID could not be found.
     * @throws RemotoApiException invalid request or service unavailable.
     */
    Eula getEulaInfo(@NonNull String eulaId) throws NotFoundException, RemotoApiException;

    /**
     * Returns EULAs accepted by user.
     *
     * @return {@link AcceptedEulasResponse} instance or null.
     * @throws RemotoApiException invalid request or service unavailable.
     */
    AcceptedEulasResponse getEulas() throws RemotoApiException;

    /**
     * Marks EULA as agreed.
     *
     * @param eulaId ID of the {@link Eula}
     * @throws RemotoApiException invalid request or service unavailable.
     */
    void agreeEula(@NonNull String eulaId) throws RemotoApiException;

    /**
     * Removes EULA from the list of accepted {@link Eula}
     *
     * @param eulaId ID of the {@link Eula}
     * @throws RemotoApiException invalid request or service unavailable.
     */
    void rejectEula(@NonNull String eulaId) throws RemotoApiException;

    /**
     * Returns the list of {@link Eula} by the namespace.
     *
     * @param nscId The NSC identifier
     * @param onlyActual the flag used to get only the current {@link Eula}
     * @return list of {@link Eula}
     * @throws NotFoundException {@link Eula} by namespace could not be found.
     * @throws RemotoApiException invalid request or service unavailable.
     */
    List<Eula> getEulasByNSC(@NonNull String nscId, boolean onlyActual) throws NotFoundException, RemotoApiException;

    /**
     * Returns list of {@link Eula} accepted by user
     *
     * @param userId ID of the user
     * @return {@link AcceptedEulasResponse} with list of accepted licence agreements or null
     * @throws NotFoundException user with the specified ID could not be found.
     * @throws RemotoApiException invalid request or service unavailable.
     */
    AcceptedEulasResponse getEulasAccepted(@NonNull String userId) throws NotFoundException, RemotoApiException;

    /**
     * Returns {@link com.melvitec.sdk.model.PrivacyPolicy} accepted by user
     *
     * @return {@link AcceptedPrivacyPolicyResponse} object with user's accepted {@link com.melvitec.sdk.model.PrivacyPolicy}
     * @throws RemotoApiException invalid request or service unavailable.
     */
    AcceptedPrivacyPolicyResponse getPrivacyPolicy() throws RemotoApiException;

    /**
     * Marks as {@link com.melvitec.sdk.model.PrivacyPolicy} accepted.
     *
     * @param privacyPolicyId ID of the {@link com.melvitec.sdk.model.PrivacyPolicy}
     * @throws RemotoApiException invalid request or service unavailable.
     */
    void acceptPrivacyPolicy(@NonNull String privacyPolicyId) throws RemotoApiException;

    /**
     * Removes PrivacyPolicy from the list of accepted ones.
     *
     * @param privacyPolicyId ID of the {@link com.melvitec.sdk.model.PrivacyPolicy}
     * @throws RemotoApiException invalid request or service unavailable.
     */
    void rejectPrivacyPolicy(@NonNull String privacyPolicyId) throws RemotoApiException;

    /**
     * Returns the list of {@link com.melvitec.sdk.model.PrivacyPolicy} by the namespace
     *
     * @param nscId The NSC identifier
     * @param onlyActual the flag used to get only the current {@link com.melvitec.sdk.model.PrivacyPolicy}
     * @return list of {@link com.melvitec.sdk.model.PrivacyPolicy}
     * @throws NotFoundException {@link com.melvitec.sdk.model.PrivacyPolicy} by namespace could not be found.
     * @throws RemotoApiException invalid request or service unavailable.
     */
    List<PrivacyPolicy> getPrivacyPolicyInfo(@NonNull String nscId, boolean onlyActual) throws NotFoundException, RemotoApiException;

    /**
     * Returns information about {@link com.melvitec.sdk.model.PrivacyPolicy}.
     *
     * @param privacyPolicyId ID of the {@link com.melvitec.sdk.model.PrivacyPolicy}
     * @return {@link com.melvitec.sdk.model.PrivacyPolicy} object
     * @throws NotFoundException {@link com.melvitec.sdk.model.PrivacyPolicy} by privacy policy ID could not be found.
     * @throws RemotoApiException invalid request or service unavailable.
     */
    PrivacyPolicy getPrivacyPolicyInfo(@NonNull String privacyPolicyId) throws NotFoundException, RemotoApiException;

    /**
     * Returns {@link AcceptedPrivacyPolicyResponse} by user's ID.
     *
     * @param userId ID of the user
     * @return {@link AcceptedPrivacyPolicyResponse} object or null
     * @throws NotFoundException {@link com.melvitec.sdk.model.PrivacyPolicy} for by the user ID could not be found.
     * @throws RemotoApiException invalid request or service unavailable.
     */
    AcceptedPrivacyPolicyResponse getPrivacyPoliciesAcceptedByUser(@NonNull String userId) throws NotFoundException, RemotoApiException;
}
