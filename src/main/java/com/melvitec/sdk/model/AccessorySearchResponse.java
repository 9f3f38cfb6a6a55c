/*
 * Wraps the list of accessory search results that Gson reads from the JSON key result. Entries are
 * read as AccessorySearch, the declared element type, so fields that only AccessoryFull adds, such
 * as dealers, are not filled.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccessorySearchResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<AccessorySearch> result;

  public AccessorySearchResponse() {
  }

  public AccessorySearchResponse(
        @NonNull List<AccessorySearch> result
  ) {
        this.result = result;
  }

    @NonNull
    public List<AccessorySearch> getResult() {
        return result;
    }

    public void setResult(@NonNull List<AccessorySearch> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "AccessorySearchResponse {"
                + "result='" + getResult() + "'"
                + "}";
    }
}
