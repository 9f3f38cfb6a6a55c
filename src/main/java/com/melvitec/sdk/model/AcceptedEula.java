/*
 * Pairs an accepted Eula with the ZonedDateTime of its acceptance. Gson maps them to the JSON keys
 * acceptanceDate and eula, and the class is Serializable for Java serialization.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class AcceptedEula implements Serializable {

    @SerializedName("acceptanceDate")
    @NonNull
    private ZonedDateTime acceptanceDate;

    @SerializedName("eula")
    @NonNull
    private Eula eula;

  public AcceptedEula() {
  }

  public AcceptedEula(
        @NonNull ZonedDateTime acceptanceDate,
        @NonNull Eula eula
  ) {
        this.acceptanceDate = acceptanceDate;
        this.eula = eula;
  }

    @NonNull
    public ZonedDateTime getAcceptanceDate() {
        return acceptanceDate;
    }

    public void setAcceptanceDate(@NonNull ZonedDateTime acceptanceDate) {
        this.acceptanceDate = acceptanceDate;
    }

    @NonNull
    public Eula getEula() {
        return eula;
    }

    public void setEula(@NonNull Eula eula) {
        this.eula = eula;
    }

    @Override
    public String toString() {
        // Relies on each field's own toString, so a null field prints as the word null.
        return "AcceptedEula {"
                + "acceptanceDate='" + getAcceptanceDate() + "'"
                + ", eula='" + getEula() + "'"
                + "}";
    }
}
