/*
 * Has the same shape as DealerSearchResponse but holds DealerShort elements. total and result are
 * bound to the JSON keys of the same names through Gson's SerializedName, and the class implements
 * Serializable.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * DealerShortResponse
 */
public class DealerShortResponse implements Serializable {
  @SerializedName("total")
  @NonNull
  private Integer total;

  @SerializedName("result")
  @NonNull
  private List<DealerShort> result;

  /**
   * Leaves both fields null despite their NonNull marks. Until a setter or Gson fills them, both
   * getters return null, and auto-unboxing getTotal() into an int would throw a
   * NullPointerException.
   */
  public DealerShortResponse() {
  }

  public DealerShortResponse(@NonNull Integer total, @NonNull List<DealerShort> result) {
    this.total = total;
    this.result = result;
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
   * Get result
   * @return result
  */
  
  @NonNull
  public List<DealerShort> getResult() {
    return result;
  }

  /**
   * Keeps the caller's list reference rather than a copy, and does not change total to match the
   * list's size.
   */
  public void setResult(@NonNull List<DealerShort> result) {
    this.result = result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DealerShortResponse {");
    sb.append("total='").append(getTotal()).append('\'');
    sb.append(", result='").append(getResult()).append('\'');
    sb.append('}');
    return sb.toString();
  }

}
