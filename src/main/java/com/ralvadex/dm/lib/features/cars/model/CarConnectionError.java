/*
 * Turns the error payloads of the connection SDK into one value that the connection dialog can
 * show. The preliminary check error carries its own lock time and becomes BLOCK or REGULAR. The
 * three proof-of-ownership errors always become REGULAR and carry no VIN or serial number. Callers
 * add the support e-mail, which each from method takes as a parameter.
 */
package com.ralvadex.dm.lib.features.cars.model;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.PreliminaryErrorInfoV1;
import com.melvitec.sdk.model.ProofOfOwnershipPullErrorInfo;
import com.melvitec.sdk.model.ProofOfOwnershipReadinessErrorInfo;
import com.melvitec.sdk.model.ProofOfOwnershipStartErrorInfo;

/**
 * What the car connection dialog shows: title, description, the support code and the data the
 * support e-mail carries.
 */
public class CarConnectionError {

    /**
     * The factories here only produce REGULAR and BLOCK; OFFLINE is left for callers that build an
     * error directly.
     */
    public enum Type {
        REGULAR,
        BLOCK,
        OFFLINE
    }

    public final Type type;
    public final String message;
    @Nullable
    public final String errorDescription;
    @Nullable
    public final String feedbackEmail;
    /**
     * A missing support code from the SDK is stored as 0, so a value of 0 means the backend sent
     * none.
     */
    public final int supportCode;
    @Nullable
    public final String vin;
    @Nullable
    public final String serialNumber;

    public CarConnectionError(Type type, String message, @Nullable String errorDescription,
                              @Nullable String feedbackEmail, int supportCode,
                              @Nullable String vin, @Nullable String serialNumber) {
        this.type = type;
        this.message = message;
        this.errorDescription = errorDescription;
        this.feedbackEmail = feedbackEmail;
        this.supportCode = supportCode;
        this.vin = vin;
        this.serialNumber = serialNumber;
    }

    /**
     * An error that carries a lock time blocks further attempts for that time.
     */
    public static CarConnectionError from(PreliminaryErrorInfoV1 error, @Nullable String feedbackEmail,
                                          @Nullable String vin, @Nullable String serialNumber) {
        // For example, an error with a lock time and support code 12 gives BLOCK with code 12; the
        // same error without lock time and code gives REGULAR with code 0.
        return new CarConnectionError(
                error.getLockTime() != null ? Type.BLOCK : Type.REGULAR,
                error.getMessage(),
                error.getErrorDescription(),
                feedbackEmail,
                error.getSupportCode() != null ? error.getSupportCode() : 0,
                vin,
                serialNumber);
    }

    public static CarConnectionError from(PreliminaryErrorInfoV1 error, @Nullable String feedbackEmail,
                                          @Nullable String vin) {
        // Used when only a VIN is known, so the serial number stays null.
        return from(error, feedbackEmail, vin, null);
    }

    public static CarConnectionError from(ProofOfOwnershipStartErrorInfo error, @Nullable String feedbackEmail) {
        // Proof-of-ownership errors have no lock time here, so they never block, and no VIN or
        // serial number is attached.
        return regular(error.getMessage(), error.getErrorDescription(), feedbackEmail, error.getSupportCode());
    }

    public static CarConnectionError from(ProofOfOwnershipPullErrorInfo error, @Nullable String feedbackEmail) {
        return regular(error.getMessage(), error.getErrorDescription(), feedbackEmail, error.getSupportCode());
    }

    public static CarConnectionError from(ProofOfOwnershipReadinessErrorInfo error, @Nullable String feedbackEmail) {
        return regular(error.getMessage(), error.getErrorDescription(), feedbackEmail, error.getSupportCode());
    }

    private static CarConnectionError regular(String message, @Nullable String errorDescription,
                                              @Nullable String feedbackEmail, @Nullable Integer supportCode) {
        // Shared by the three ownership variants; it unboxes the optional code with the same zero
        // default that the preliminary case uses.
        return new CarConnectionError(Type.REGULAR, message, errorDescription, feedbackEmail,
                supportCode != null ? supportCode : 0, null, null);
    }
}
