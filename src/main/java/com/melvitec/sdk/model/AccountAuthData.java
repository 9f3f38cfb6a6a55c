/*
 * Holds a list of account auth items under the JSON key data, filled by Gson and kept
 * Serializable. The list is stored and returned by reference.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccountAuthData implements Serializable {

    @SerializedName("data")
    @NonNull
    private List<AccountAuthDataItem> data;

  /**
   * The list stays null until it is set or filled by Gson.
   */
  public AccountAuthData() {
  }

  public AccountAuthData(
        @NonNull List<AccountAuthDataItem> data
  ) {
        this.data = data;
  }

    @NonNull
    public List<AccountAuthDataItem> getData() {
        return data;
    }

    public void setData(@NonNull List<AccountAuthDataItem> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AccountAuthData {"
                + "data='" + getData() + "'"
                + "}";
    }
}
