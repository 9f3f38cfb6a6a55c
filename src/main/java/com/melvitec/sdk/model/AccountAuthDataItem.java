/*
 * Pairs an account group id with a resource id, both plain Strings read by Gson from the keys
 * accountGroupId and resourceId. It is the element type of the data list in AccountAuthData.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountAuthDataItem implements Serializable {

    @SerializedName("accountGroupId")
    @NonNull
    private String accountGroupId;

    @SerializedName("resourceId")
    @NonNull
    private String resourceId;

  /**
   * Both ids are null after this constructor.
   */
  public AccountAuthDataItem() {
  }

  /**
   * The arguments are positional and share the String type, so swapping them compiles and silently
   * exchanges the two ids.
   */
  public AccountAuthDataItem(
        @NonNull String accountGroupId,
        @NonNull String resourceId
  ) {
        this.accountGroupId = accountGroupId;
        this.resourceId = resourceId;
  }

    @NonNull
    public String getAccountGroupId() {
        return accountGroupId;
    }

    public void setAccountGroupId(@NonNull String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    @NonNull
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(@NonNull String resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public String toString() {
        return "AccountAuthDataItem {"
                + "accountGroupId='" + getAccountGroupId() + "'"
                + ", resourceId='" + getResourceId() + "'"
                + "}";
    }
}
