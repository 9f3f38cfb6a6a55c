/*
 * Wraps the list of dealer-to-brands entries found under the "result" key. The list is stored and
 * returned by reference. An instance built with the empty constructor holds null until Gson or
 * setResult fills it.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CreditDealerResponse implements Serializable {
    @SerializedName("result")
    @NonNull
    private List<CreditDealerBrands> result;

    public CreditDealerResponse() {
    }

    public CreditDealerResponse(@NonNull List<CreditDealerBrands> result) {
        this.result = result;
    }

    @NonNull
    public List<CreditDealerBrands> getResult() {
        return result;
    }

    public void setResult(@NonNull List<CreditDealerBrands> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "CreditDealerResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
