/*
 * Wraps the list of accessory categories that Gson reads from the JSON key result. The list is
 * held by reference and exposed through one getter and one setter.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccessoryCategoryResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<AccessoryCategory> result;

  /**
   * Leaves result null until Gson or setResult fills it.
   */
  public AccessoryCategoryResponse() {
  }

  public AccessoryCategoryResponse(
        @NonNull List<AccessoryCategory> result
  ) {
        this.result = result;
  }

    @NonNull
    public List<AccessoryCategory> getResult() {
        return result;
    }

    public void setResult(@NonNull List<AccessoryCategory> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "AccessoryCategoryResponse {"
                + "result='" + getResult() + "'"
                + "}";
    }
}
