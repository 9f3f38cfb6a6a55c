/*
 * Holds the loyalty program configuration: whether it is enabled, how card data is decoded,
 * whether card operations are supported, and extra card parameters. It compares by value rather
 * than by an id: equals and hashCode cover all four fields, so two settings objects match only
 * when every field matches. It does not implement Serializable.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class LoyaltyProgramSettings {

    @SerializedName("enabled")
    @NonNull
    private Boolean enabled;

    @SerializedName("decodeType")
    @NonNull
    private LoyaltyProgramDecodeType decodeType;

    /**
     * A primitive boolean, so it is false when Gson leaves it unset and the NonNull mark adds
     * nothing. The constructor and setter unbox their Boolean argument, so passing null throws
     * NullPointerException.
     */
    @SerializedName("operationsSupported")
    @NonNull
    private boolean operationsSupported;

    /**
     * Has no nullness mark and may be null. In equals, a null list and an empty list are not
     * equal.
     */
    @SerializedName("addParameters")
    private List<LoyaltyProgramCardParams> addParameters;

    public LoyaltyProgramSettings() {
    }

    public LoyaltyProgramSettings(
            @NonNull Boolean enabled,
            @NonNull LoyaltyProgramDecodeType decodeType,
            @NonNull Boolean operationsSupported,
            List<LoyaltyProgramCardParams> addParameters
    ) {
        this.enabled = enabled;
        this.decodeType = decodeType;
        this.operationsSupported = operationsSupported;
        this.addParameters = addParameters;
    }

    /**
     * {@code NonNull Boolean } Flag that indicates if loyalty program is enabled
     *
     * @return enabled
     */
    @NonNull
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(@NonNull Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * {@code NonNull LoyaltyProgramDecodeType} Loyalty program decode type
     *
     * @return decodeType
     */
    @NonNull
    public LoyaltyProgramDecodeType getDecodeType() {
        return decodeType;
    }

    public void setDecodeType(@NonNull LoyaltyProgramDecodeType decodeType) {
        this.decodeType = decodeType;
    }

    /**
     * {@code NonNull Boolean } Flag that indicates if operations with loyalty program card are supported
     *
     * @return operationsSupported
     */
    @NonNull
    public Boolean isOperationsSupported() {
        // Autoboxes the primitive, so this getter never returns null.
        return operationsSupported;
    }

    public void setOperationsSupported(@NonNull Boolean operationsSupported) {
        this.operationsSupported = operationsSupported;
    }

    /**
     * {@code List<LoyaltyProgramCardParams>} The parameters for loyalty program card
     *
     * @return addParameters
     */
    public List<LoyaltyProgramCardParams> getAddParameters() {
        return addParameters;
    }

    public void setAddParameters(List<LoyaltyProgramCardParams> params) {
        this.addParameters = params;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal settings share a hash code.
        // Changing a field after using the object as a HashSet element or HashMap key makes it
        // unfindable.
        return Objects.hash(enabled, decodeType, operationsSupported, addParameters);
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null || getClass() != that.getClass()) {
            return false;
        }
        LoyaltyProgramSettings other = (LoyaltyProgramSettings) that;
        // Checks the primitive flag with == first, then the other fields with Objects.equals,
        // which treats two nulls as equal.
        return operationsSupported == other.operationsSupported
                && Objects.equals(enabled, other.enabled)
                && Objects.equals(decodeType, other.decodeType)
                && Objects.equals(addParameters, other.addParameters);
    }

    @Override
    public String toString() {
        return "LoyaltyProgramSettings{" +
                "enabled=" + enabled +
                ", decodeType=" + decodeType +
                ", operationsSupported=" + operationsSupported +
                ", addParameters=" + addParameters +
                '}';
    }
}
