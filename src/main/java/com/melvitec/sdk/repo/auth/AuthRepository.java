/*
 * Declares the authorization flow as blocking calls: a phone and bundle id start authentication
 * and return an OTP token response, and an OTP completes it. A PIN is created for a device and
 * later used to log in by device, PIN and phone. Each step declares its own response-error
 * exception beside RemotoApiException, and several also declare UserLockedException.
 */
package com.melvitec.sdk.repo.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.OtpAuthResponseError;
import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.PinAuthResponseError;
import com.melvitec.sdk.model.PinAuthResponseSuccess;
import com.melvitec.sdk.model.RefreshTokenAuthResponseError;
import com.melvitec.sdk.model.UserChangePhoneConfirmationResponseError;
import com.melvitec.sdk.model.UserChangePhoneResponseError;
import com.melvitec.sdk.model.UserCreationResponseError;
import com.melvitec.sdk.model.UserDeletingResponseError;
import com.melvitec.sdk.model.UserSetPinResponseError;
import com.melvitec.sdk.repo.auth.model.TokenData;

/**
 * Auth repository controls user authorization state.
 */
public interface AuthRepository {
  /**
   * Check exist user tokens.
   *
   * @throws NoTokensException when tokens are not stored.
   */
  @Nullable
  TokenData getTokenData() throws NoTokensException;

  OtpTokenResponse startAuth(@NonNull String phone, @NonNull String bundleId) throws
      UserLockedException,
      UserCreationResponseError,
      RemotoApiException;

  /**
   * Takes phone and bundle id again, as startAuth does, plus optional first and last names.
   */
  OtpAuthResponseSuccess authByOtp(@NonNull String otp, @NonNull String phone,
                                   @NonNull String bundleId,
                                   @Nullable String firstName,
                                   @Nullable String lastName) throws
      OtpAuthResponseError,
      RemotoApiException;

  void createPin(@NonNull String pin, @NonNull String deviceId,
                 @NonNull String verifiedToken,
                 @Nullable String deviceName) throws
      UserLockedException,
      UserSetPinResponseError,
      RemotoApiException;

  PinAuthResponseSuccess authByPin(@NonNull String deviceId,
                                   @NonNull String pin, @NonNull String phone) throws
      UserLockedException,
      PinAuthResponseError,
      RemotoApiException;

  /**
   * Shares NoTokensException with getTokenData, so it can fail when no tokens are stored.
   */
  TokenData refreshTokenData()
      throws NoTokensException, RefreshTokenAuthResponseError, RemotoApiException;

  /**
   * Declares OtpAuthResponseError rather than a PIN-specific error type.
   */
  void changePin(@NonNull String oldPin, @NonNull String newPin) throws
      OtpAuthResponseError,
      RemotoApiException;

  OtpTokenResponse requestChangePhone(@NonNull String newPhone)
      throws UserLockedException, UserChangePhoneResponseError, RemotoApiException;

  void confirmChangePhone(@NonNull String code, @NonNull String newPhone)
      throws UserChangePhoneConfirmationResponseError, RemotoApiException;

  /**
   * The only call here that declares no checked exceptions.
   */
  void logout();

  /**
   * Takes a token argument, while changePin and the phone-change calls take none.
   */
  void deleteUser(@NonNull String token) throws
      UserDeletingResponseError,
      RemotoApiException;
}
