/*
 * Performs the SDK's authentication calls synchronously against the remote API and keeps the
 * resulting tokens in TokensStorage. Each call checks its arguments with Utils, cleans any phone
 * number, and calls remotoApiSync. On a RemotoHttpException, an ErrorHandler is built with one
 * class registered for status 409. If the result is a wrapper, its inner error is thrown, or a
 * UserLockedException when the code is LOCKED. Token state goes in stages: authByOtp stores only a
 * session token, authByPin adds refresh and access tokens, refreshTokenData swaps those for new
 * ones while keeping the session token, and logout saves null.
 */
package com.melvitec.sdk.repo.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.OtpAuthResponseErrorWrapper;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UserChangePhoneConfirmationResponseErrorWrapper;
import com.melvitec.sdk.api.exception.UserChangePhoneResponseErrorWrapper;
import com.melvitec.sdk.api.exception.UserSetPinResponseErrorWrapper;
import com.melvitec.sdk.model.OtpAuthRequest;
import com.melvitec.sdk.model.OtpAuthResponseError;
import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.PinAuthErrorCode;
import com.melvitec.sdk.model.PinAuthRequest;
import com.melvitec.sdk.model.PinAuthResponseError;
import com.melvitec.sdk.model.PinAuthResponseErrorWrapper;
import com.melvitec.sdk.model.PinAuthResponseSuccess;
import com.melvitec.sdk.model.RefreshTokenAuthRequest;
import com.melvitec.sdk.model.RefreshTokenAuthResponseError;
import com.melvitec.sdk.model.RefreshTokenAuthResponseSuccess;
import com.melvitec.sdk.model.UserChangePhoneConfirmationRequest;
import com.melvitec.sdk.model.UserChangePhoneConfirmationResponseError;
import com.melvitec.sdk.model.UserChangePhoneErrorCode;
import com.melvitec.sdk.model.UserChangePhoneRequest;
import com.melvitec.sdk.model.UserChangePhoneResponseError;
import com.melvitec.sdk.model.UserCreationErrorCode;
import com.melvitec.sdk.model.UserCreationRequest;
import com.melvitec.sdk.model.UserCreationResponseError;
import com.melvitec.sdk.model.UserCreationResponseErrorWrapper;
import com.melvitec.sdk.model.UserDeletingResponseError;
import com.melvitec.sdk.model.UserSetPinErrorCode;
import com.melvitec.sdk.model.UserSetPinRequest;
import com.melvitec.sdk.model.UserSetPinResponseError;
import com.melvitec.sdk.model.UserUpdatePinRequest;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.repo.auth.model.TokenData;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

public class AuthRepositoryImpl implements AuthRepository {

    private final RemotoApiSync remotoApiSync;
    /**
     * Every write stores a complete TokenData built from scratch rather than changing one field,
     * so each save must carry over any value that should survive.
     */
    private final TokensStorage tokensStorage;
    /**
     * Used only to build the ErrorHandler in each catch block.
     */
    private final Gson gson;

    public AuthRepositoryImpl(RemotoApiSync remotoApiSync, TokensStorage tokensStorage, Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.tokensStorage = tokensStorage;
        this.gson = gson;
    }

    /**
     * Throws NoTokensException rather than returning null when storage is empty; refreshTokenData
     * depends on this both for its first read and for its returned value.
     */
    @Nullable @Override public TokenData getTokenData() throws NoTokensException {
        TokenData data = tokensStorage.getTokenData();

        if (data == null) throw new NoTokensException();

        return data;
    }

    /**
     * Example: stored (session S, refresh R1, access A1, expiry e1); the server answers R2, A2,
     * e2; (S, R2, A2, e2) is saved and then read back.
     */
    @Override public TokenData refreshTokenData() throws NoTokensException,
                                                         RefreshTokenAuthResponseError,
                                                         RemotoApiException {
        try {
            final TokenData tokenData = getTokenData();

            // After authByOtp alone the refresh token is null, so this fails before any network
            // request is made.
            if (tokenData == null || tokenData.refreshToken == null) throw new NoTokensException();

            final RefreshTokenAuthResponseSuccess tokens =
                    remotoApiSync.putAuthenticateUserByRefreshTokenCode(
                            new RefreshTokenAuthRequest(tokenData.refreshToken)
                    );

            // Only the refresh token, access token and expiry are taken from the response; the
            // session token is copied from what was stored, because saving replaces the whole
            // record.
            tokensStorage.saveTokenData(
                    TokenData.create(tokenData.sessionToken, tokens.getRefreshToken(),
                                     tokens.getAccessToken(), tokens.getExpiresIn())
            );
        } catch (RemotoHttpException e) {
            // RefreshTokenAuthResponseError is registered directly rather than as a wrapper, so
            // whatever handleError returns is thrown without unwrapping.
            throw new ErrorHandler.Builder(gson)
                    .error(409, RefreshTokenAuthResponseError.class)
                    .build()
                    .handleError(e);
        }

        // Reads storage again rather than returning the built object, so the caller sees exactly
        // what storage now holds, and NoTokensException is thrown if storage came back empty.
        return getTokenData();
    }

    /**
     * Nothing is stored here; the server's OtpTokenResponse is returned unchanged.
     */
    @Override public OtpTokenResponse startAuth(@NonNull String phone,
                                                @NonNull String nationalSalesCompanyId)
            throws UserCreationResponseError, RemotoApiException {
        try {
            // Only RemotoHttpException is caught, so any other exception raised by these checks
            // passes through to the caller untouched.
            Utils.requiresNotNull(phone, "phone is null");
            Utils.requiresNotNullAndValid(nationalSalesCompanyId, "nationalSalesCompanyId is null");

            // The phone number is cleaned the same way in every method that takes one, so each
            // request carries it in one form.
            final String cleared = Utils.clearPhoneNumber(phone);

            return remotoApiSync.postCreateUser(
                    new UserCreationRequest(cleared, nationalSalesCompanyId)
            );
        } catch (RemotoHttpException e) {
            final RemotoApiException exception = new ErrorHandler.Builder(gson)
                    .error(409, UserCreationResponseErrorWrapper.class)
                    .build()
                    .handleError(e);

            // When the handler did not produce the 409 wrapper, its exception is rethrown as is;
            // otherwise a LOCKED code becomes UserLockedException, which carries the lock type,
            // the lock time and the wrapper as its cause, and any other code throws the inner
            // error itself.
            if (exception instanceof UserCreationResponseErrorWrapper) {
                final UserCreationResponseError err =
                        ((UserCreationResponseErrorWrapper)exception).getError();

                if (err.getCode() == UserCreationErrorCode.LOCKED) {
                    throw new UserLockedException(exception, err.getLockType(), err.getLockTime());
                } else {
                    throw err;
                }
            } else {
                throw exception;
            }
        }
    }

    /**
     * eulaId and privacyPolicyId may be null and are sent unchanged.
     */
    @Override
    public OtpAuthResponseSuccess authByOtp(@NonNull String phone,
                                            @NonNull String otpToken,
                                            @NonNull String otp,
                                            @Nullable String eulaId,
                                            @Nullable String privacyPolicyId)
            throws OtpAuthResponseError, RemotoApiException {
        try {
            Utils.requiresNotNull(phone, "phone is null");
            Utils.requiresNotNull(otpToken, "otpToken is null");
            Utils.requiresNotNull(otp, "otp is null");

            final String cleared = Utils.clearPhoneNumber(phone);

            OtpAuthResponseSuccess success = remotoApiSync.putCheckOtp(
                    new OtpAuthRequest(cleared, otpToken, otp, eulaId, privacyPolicyId)
            );

            // Overwrites any earlier tokens with a session token only, with null refresh and
            // access tokens and expiry 0, so refreshTokenData throws NoTokensException until
            // authByPin has run.
            tokensStorage.saveTokenData(TokenData.create(success.getSessionToken(), null, null, 0));

            return success;
        } catch (RemotoHttpException e) {
            final RemotoApiException exception = new ErrorHandler.Builder(gson)
                    .error(409, OtpAuthResponseErrorWrapper.class)
                    .build()
                    .handleError(e);

            // The 409 wrapper is unwrapped so callers catch OtpAuthResponseError rather than the
            // wrapper.
            if (exception instanceof OtpAuthResponseErrorWrapper) {
                throw ((OtpAuthResponseErrorWrapper)exception).getError();
            } else {
                throw exception;
            }
        }
    }

    /**
     * The session token comes from the caller, not from storage, and is saved together with the
     * new tokens.
     */
    @Override public PinAuthResponseSuccess authByPin(@NonNull String phone,
                                                      @NonNull String pin,
                                                      @NonNull String sessionToken)
            throws UserLockedException, PinAuthResponseError, RemotoApiException {
        try {
            Utils.requiresNotNull(phone, "phone is null");
            Utils.requiresNotNull(pin, "pin is null");
            Utils.requiresNotNull(sessionToken, "sessionToken is null");

            final String cleared = Utils.clearPhoneNumber(phone);

            PinAuthResponseSuccess success = remotoApiSync.putAuthenticateUserByPinCode(
                    new PinAuthRequest(cleared, pin, sessionToken)
            );

            // All four values are replaced together; expiresIn is stored as the server sent it.
            tokensStorage.saveTokenData(
                    TokenData.create(
                            sessionToken,
                            success.getRefreshToken(),
                            success.getAccessToken(),
                            success.getExpiresIn()
                    )
            );

            return success;
        } catch (final RemotoHttpException e) {

            final RemotoApiException exception = new ErrorHandler.Builder(gson)
                    .error(409, PinAuthResponseErrorWrapper.class)
                    .build()
                    .handleError(e);

            if (exception instanceof PinAuthResponseErrorWrapper) {
                final PinAuthResponseError err =
                        ((PinAuthResponseErrorWrapper)exception).getError();

                // A LOCKED code becomes UserLockedException, giving callers a single exception
                // type for lockouts here, in startAuth, in createPin and in requestChangePhone.
                if (err.getCode() == PinAuthErrorCode.LOCKED) {
                    throw new UserLockedException(exception, err.getLockType(), err.getLockTime());
                } else {
                    throw err;
                }
            } else {
                throw exception;
            }
        }
    }

    /**
     * vin is optional and sent as given; the call returns nothing, and storage is not touched.
     */
    @Override
    public void createPin(@NonNull final String phone,
                          @NonNull final String otpOperationTicket,
                          @NonNull final String pin,
                          @Nullable final String vin)
            throws UserLockedException, UserSetPinResponseError, RemotoApiException {
        try {
            Utils.requiresNotNull(phone, "phone is null");
            Utils.requiresNotNull(otpOperationTicket, "otpOperationTicket is null");
            Utils.requiresNotNull(pin, "pin is null");

            final String cleared = Utils.clearPhoneNumber(phone);

            remotoApiSync.postSetOrRestorePin(
                    new UserSetPinRequest(cleared, otpOperationTicket, pin, vin)
            );
        } catch (final RemotoHttpException e) {
            final RemotoApiException exception = new ErrorHandler.Builder(gson)
                    .error(409, UserSetPinResponseErrorWrapper.class)
                    .build()
                    .handleError(e);

            if (exception instanceof UserSetPinResponseErrorWrapper) {
                final UserSetPinResponseError err =
                        ((UserSetPinResponseErrorWrapper)exception).getError();

                if (err.getCode() == UserSetPinErrorCode.LOCKED) {
                    throw new UserLockedException(exception, err.getLockType(), err.getLockTime());
                } else {
                    throw err;
                }
            } else {
                throw exception;
            }
        }
    }

    /**
     * For status 409 the failure surfaces as OtpAuthResponseError, through the same unwrapping
     * that authByOtp uses.
     */
    @Override
    public void changePin(@NonNull String pinOperationTicket, @NonNull String newPin)
            throws OtpAuthResponseError, RemotoApiException {
        try {
            Utils.requiresNotNull(pinOperationTicket, "pinOperationTicket is null");
            Utils.requiresNotNull(newPin, "newPin is null");

            remotoApiSync.postUpdateUserPin(new UserUpdatePinRequest(pinOperationTicket, newPin));
        } catch (final RemotoHttpException e) {
            final RemotoApiException exception = new ErrorHandler.Builder(gson)
                    .error(409, OtpAuthResponseErrorWrapper.class)
                    .build()
                    .handleError(e);

            if (exception instanceof OtpAuthResponseErrorWrapper) {
                throw ((OtpAuthResponseErrorWrapper)exception).getError();
            } else {
                throw exception;
            }
        }
    }

    /**
     * Returns the server's OtpTokenResponse without storing anything; lock handling matches
     * authByPin.
     */
    @Override public OtpTokenResponse requestChangePhone(@NonNull String newPhone)
            throws UserLockedException, UserChangePhoneResponseError, RemotoApiException {
        try {
            Utils.requiresNotNull(newPhone, "newPhone is null");

            final String cleared = Utils.clearPhoneNumber(newPhone);

            return remotoApiSync.postChangePhoneRequest(new UserChangePhoneRequest(cleared));
        } catch (final RemotoHttpException e) {
            final RemotoApiException exception = new ErrorHandler.Builder(gson)
                    .error(409, UserChangePhoneResponseErrorWrapper.class)
                    .build()
                    .handleError(e);

            if (exception instanceof UserChangePhoneResponseErrorWrapper) {
                final UserChangePhoneResponseError err =
                        ((UserChangePhoneResponseErrorWrapper)exception).getError();

                if (err.getCode() == UserChangePhoneErrorCode.LOCKED) {
                    throw new UserLockedException(exception, err.getLockType(), err.getLockTime());
                } else {
                    throw err;
                }
            } else {
                throw exception;
            }
        }
    }

    /**
     * The request constructor takes otp before otpToken, the reverse of this method's parameter
     * order.
     */
    @Override
    public void confirmChangePhone(@NonNull String otpToken, @NonNull String otp)
            throws UserChangePhoneConfirmationResponseError, RemotoApiException {
        try {
            Utils.requiresNotNull(otpToken, "otpToken is null");
            Utils.requiresNotNull(otp, "otp is null");

            remotoApiSync.postChangePhoneRequest(
                    new UserChangePhoneConfirmationRequest(otp, otpToken)
            );
        } catch (final RemotoHttpException e) {
            final RemotoApiException exception = new ErrorHandler.Builder(gson)
                    .error(409, UserChangePhoneConfirmationResponseErrorWrapper.class)
                    .build()
                    .handleError(e);

            if (exception instanceof UserChangePhoneConfirmationResponseErrorWrapper) {
                throw ((UserChangePhoneConfirmationResponseErrorWrapper)exception).getError();
            } else {
                throw exception;
            }
        }
    }

    /**
     * There is no unwrap step here; stored tokens are not changed by this call.
     */
    @Override
    public void deleteUser(@NonNull final String pinOperationTicket)
            throws UserDeletingResponseError, RemotoApiException {
        try {
            Utils.requiresNotNull(pinOperationTicket, "pinOperationTicket is null");

            remotoApiSync.deleteUserHimself(pinOperationTicket);
        } catch (final RemotoHttpException e) {
            final RemotoApiException exception = new ErrorHandler.Builder(gson)
                    .error(409, UserDeletingResponseError.class)
                    .build()
                    .handleError(e);

            throw exception;
        }
    }

    /**
     * Local only: no server call is made, and null is passed to storage.
     */
    @Override
    public void logout() {
        tokensStorage.saveTokenData(null);
    }
}
