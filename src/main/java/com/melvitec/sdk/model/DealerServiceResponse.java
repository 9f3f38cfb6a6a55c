/*
 * Holds a list of DealerService objects bound by Gson to the JSON key result, with no count stored
 * alongside it.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * DealerServiceResponse
 */
public class DealerServiceResponse implements Serializable {
  @SerializedName("result")
  @NonNull
  private List<DealerService> result;

  /**
   * Leaves result null despite the NonNull mark. A reply without a result key therefore yields an
   * instance whose getResult() returns null.
   */
  public DealerServiceResponse() {
  }

  public DealerServiceResponse(@NonNull List<DealerService> result) {
    this.result = result;
  }

  /**
   * Get result
   * @return result
  */
  
  @NonNull
  public List<DealerService> getResult() {
    return result;
  }

  public void setResult(@NonNull List<DealerService> result) {
    this.result = result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DealerServiceResponse {");
    sb.append("result='").append(getResult()).append('\'');
    sb.append('}');
    return sb.toString();
  }

}
