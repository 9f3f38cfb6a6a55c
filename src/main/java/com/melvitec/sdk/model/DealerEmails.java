/*
 * Groups three email strings, under the JSON keys common, service and repair, and serves as the
 * optional emails value of DealerCreateInfo. It is Serializable so it can be carried inside that
 * Serializable payload. An instance is built empty and filled by setters, or filled at once by the
 * three-argument constructor.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DealerEmails implements Serializable {

    @SerializedName("common")
    @NonNull
    private String common;

    @SerializedName("service")
    @NonNull
    private String service;

    @SerializedName("repair")
    @NonNull
    private String repair;

    public DealerEmails() {
        super();
    }

    /**
     * Arguments are stored in the order common, service, repair, without checks. Because all three
     * are Strings, swapped arguments still compile.
     */
    public DealerEmails(@NonNull String common, @NonNull String service, @NonNull String repair) {
        super();
        this.common = common;
        this.service = service;
        this.repair = repair;
    }

    @NonNull
    public String getCommon() {
        return common;
    }

    public void setCommon(@NonNull String common) {
        this.common = common;
    }

    @NonNull
    public String getService() {
        return service;
    }

    public void setService(@NonNull String service) {
        this.service = service;
    }

    @NonNull
    public String getRepair() {
        return repair;
    }

    public void setRepair(@NonNull String repair) {
        this.repair = repair;
    }

    // toString

    @Override
    public String toString() {
        // For new DealerEmails("a", "b", "c") this yields DealerEmails {common='a', service='b',
        // repair='c'}.
        return "DealerEmails {" +
                "common='" + getCommon() + "', " +
                "service='" + getService() + "', " +
                "repair='" + getRepair() + "'" +
                "}";
    }

}
