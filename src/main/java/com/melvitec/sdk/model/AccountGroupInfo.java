/*
 * Wraps a list of account group info items under the JSON key info. Gson fills it by that name,
 * and the object is Serializable.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccountGroupInfo implements Serializable {

    @SerializedName("info")
    @NonNull
    private List<AccountGroupInfoItem> info;

  public AccountGroupInfo() {
  }

  public AccountGroupInfo(
        @NonNull List<AccountGroupInfoItem> info
  ) {
        // Keeps the caller's list reference, so later changes to that list show through getInfo.
        this.info = info;
  }

    @NonNull
    public List<AccountGroupInfoItem> getInfo() {
        return info;
    }

    public void setInfo(@NonNull List<AccountGroupInfoItem> info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "AccountGroupInfo {"
                + "info='" + getInfo() + "'"
                + "}";
    }
}
