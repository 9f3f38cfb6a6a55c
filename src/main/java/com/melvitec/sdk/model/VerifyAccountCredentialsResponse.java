/*
 * Holds the outcome of an account credentials check read from JSON: a required verification flag
 * and an optional account id.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * VerifyAccountCredentialsResponse.
 *
 */
public class VerifyAccountCredentialsResponse implements Serializable {
  @SerializedName("verifyResult")
  @NonNull
  private Boolean verifyResult;

  @SerializedName("accountId")
  @Nullable
  private String accountId;

  public VerifyAccountCredentialsResponse() {
  }

  public VerifyAccountCredentialsResponse(@NonNull Boolean verifyResult, @Nullable String accountId) {
    this.verifyResult = verifyResult;
    this.accountId = accountId;
  }

  public @NonNull Boolean isVerifyResult() {
    return verifyResult;
  }

  public void setVerifyResult(@NonNull Boolean verifyResult) {
    this.verifyResult = verifyResult;
  }

  /**
   * Null when the response carried no account id. Nothing here ties its presence to the value of
   * verifyResult.
   */
  public @Nullable String getAccountId() {
    return accountId;
  }

  public void setAccountId(@Nullable String accountId) {
    this.accountId = accountId;
  }

  @Override
  public String toString() {
    return "VerifyAccountCredentialsResponse {"
        + "verifyResult='" + isVerifyResult() + '\''
        + ", accountId='" + getAccountId() + '\''
        + '}';
  }
}
