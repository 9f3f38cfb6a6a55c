/*
 * Wraps a response body whose result key holds the list of accepted EULAs and whose
 * actualEulaState key holds the current acceptance state. Gson fills both fields by their
 * serialized names.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AcceptedEulasResponse implements Serializable {

    @SerializedName("result")
    @NonNull
    private List<AcceptedEula> result;

    @SerializedName("actualEulaState")
    @NonNull
    private EulaAcceptanceState actualEulaState;

  public AcceptedEulasResponse() {
  }

  public AcceptedEulasResponse(
        @NonNull List<AcceptedEula> result,
        @NonNull EulaAcceptanceState actualEulaState
  ) {
        // The caller's list is stored as the same reference, not copied, so later changes to it
        // show through getResult.
        this.result = result;
        this.actualEulaState = actualEulaState;
  }

    @NonNull
    public List<AcceptedEula> getResult() {
        return result;
    }

    public void setResult(@NonNull List<AcceptedEula> result) {
        this.result = result;
    }

    @NonNull
    public EulaAcceptanceState getActualEulaState() {
        return actualEulaState;
    }

    public void setActualEulaState(@NonNull EulaAcceptanceState actualEulaState) {
        this.actualEulaState = actualEulaState;
    }

    @Override
    public String toString() {
        // The list contents appear through List.toString, one entry per accepted item.
        return "AcceptedEulasResponse {"
                + "result='" + getResult() + "'"
                + ", actualEulaState='" + getActualEulaState() + "'"
                + "}";
    }
}
