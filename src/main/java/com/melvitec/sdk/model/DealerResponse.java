/*
 * Carries a list of Dealer objects together with a separate total count, mapped by Gson to the
 * JSON keys total and dealers, and implements Serializable.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * DealerResponse
 */
public class DealerResponse implements Serializable {
  @SerializedName("total")
  @NonNull
  private Integer total;

  @SerializedName("dealers")
  @NonNull
  private List<Dealer> dealers;

  /**
   * NonNull is only an annotation. This constructor leaves total and dealers null until a setter
   * or Gson assigns them, so a fresh instance still returns null from both getters.
   */
  public DealerResponse() {
  }

  public DealerResponse(@NonNull Integer total, @NonNull List<Dealer> dealers) {
    this.total = total;
    this.dealers = dealers;
  }

  /**
   * Get total
   * @return total
  */
  
  @NonNull
  public Integer getTotal() {
    return total;
  }

  public void setTotal(@NonNull Integer total) {
    this.total = total;
  }

  /**
   * Get dealers
   * @return dealers
  */
  
  @NonNull
  public List<Dealer> getDealers() {
    return dealers;
  }

  public void setDealers(@NonNull List<Dealer> dealers) {
    this.dealers = dealers;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DealerResponse {");
    // total is printed on its own; nothing here checks it against the size of dealers.
    sb.append("total='").append(getTotal()).append('\'');
    sb.append(", dealers='").append(getDealers()).append('\'');
    sb.append('}');
    return sb.toString();
  }

}
