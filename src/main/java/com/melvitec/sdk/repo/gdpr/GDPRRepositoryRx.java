package com.melvitec.sdk.repo.gdpr;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.AcceptedPrivacyPolicyResponse;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.model.PrivacyPolicy;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Provides access to GDPR-related endpoints of RemotoApi.
 */
public interface GDPRRepositoryRx {

    /**
     * Contains information about {@link Eula}.
     *
     * @param eulaId ID of the {@link Eula}
     * @return {@link Single}-wrapped {@link Eula} or
     * Fails with {@link com.melvitec.sdk.api.exception.NotFoundException}
     * if the {@link Eula} by eulaID could not be found.
     */
    Single<Eula> getEulaInfo(@NonNull String eulaId);

    /**
     * @return {@link Single}-wrapped {@link AcceptedEulasResponse}
     */
    Single<AcceptedEulasResponse> getEulas();

    /**
     * Marks EULA as agreed.
     *
     * @param eulaId ID of the {@link Eula}
     * @return an empty {@link Completable}
     */
    Completable agreeEula(@NonNull String eulaId);

    /**
     * Removes EULA from the list of accepted {@link Eula}.
     *
     * @param eulaId ID of the {@link Eula}
     * @return an empty {@link Completable}
     */
    Completable rejectEula(@NonNull String eulaId);

    /**
     * Returns the list of {@link Eula} by the namespace.
     *
     * @param nscId The NSC identifier.
     * @param onlyActual The flag used to get only the current {@link Eula}.
     * @return {@link Single}-wrapped list of {@link Eula}.
     * Fails with {@link com.melvitec.sdk.api.exception.NotFoundException}
     * if the {@link Eula} by namespace could not be found.
     */
    Single<List<Eula>> getEulasByNSC(@NonNull String nscId, boolean onlyActual);

    /**
     * @return {@link Single}-wrapped {@link AcceptedEulasResponse} or Fails with {@link com.melvitec.sdk.api.exception.NotFoundException}
     */
    Single<AcceptedEulasResponse> getEulasAccepted(@NonNull String userId);

    /**
     * @return {@link Single}-wrapped {@link AcceptedPrivacyPolicyResponse}
     */
    Single<AcceptedPrivacyPolicyResponse> getPrivacyPolicy();

    /**
     * Marks as {@link com.melvitec.sdk.model.PrivacyPolicy} accepted.
     *
     * @param privacyPolicyId ID of the {@link com.melvitec.sdk.model.PrivacyPolicy}.
     * @return an empty {@link Completable}
     */
    Completable acceptPrivacyPolicy(@NonNull String privacyPolicyId);

    /**
     * Removes {@link com.melvitec.sdk.model.PrivacyPolicy} from the list of accepted ones.
     *
     * @param privacyPolicyId ID of the {@link com.melvitec.sdk.model.PrivacyPolicy}.
     * @return an empty {@link Completable}
     */
    Completable rejectPrivacyPolicy(@NonNull String privacyPolicyId);

    /**
     * Returns the list of {@link com.melvitec.sdk.model.PrivacyPolicy} by the namespace.
     *
     * @param nscId The NSC identifier
     * @param onlyActual The flag used to get only the current {@link com.melvitec.sdk.model.PrivacyPolicy}
     * @return {@link Single}-wrapped list of {@link com.melvitec.sdk.model.PrivacyPolicy} or Fails
     * with {@link com.melvitec.sdk.api.exception.NotFoundException}
     */
    Single<List<PrivacyPolicy>> getPrivacyPolicyInfo(@NonNull String nscId, boolean onlyActual);

    /**
     * Returns information about {@link com.melvitec.sdk.model.PrivacyPolicy}.
     *
     * @param privacyPolicyId ID of the {@link com.melvitec.sdk.model.PrivacyPolicy}.
     * @return {@link Single}-wrapped {@link com.melvitec.sdk.model.PrivacyPolicy} or Fails
     * with {@link com.melvitec.sdk.api.exception.NotFoundException}
     */
    Single<PrivacyPolicy> getPrivacyPolicyInfo(@NonNull String privacyPolicyId);

    /**
     * Returns {@link AcceptedPrivacyPolicyResponse} by user's ID
     *
     * @param userId ID of the user
     * @return {@link Single}-wrapped {@link AcceptedPrivacyPolicyResponse} or Fails
     * with {@link com.melvitec.sdk.api.exception.NotFoundException} if the {@link com.melvitec.sdk.model.PrivacyPolicy}
     * for by the user ID could not be found.
     */
    Single<AcceptedPrivacyPolicyResponse> getPrivacyPoliciesAcceptedByUser(@NonNull String userId);
}
