/*
 * Holds one national sales company record as Gson reads it from JSON. It adds slug, office,
 * current EULA and privacy policy summaries, region and source id to the fields inherited from
 * NationalSalesCompanyWithCountry. Each @SerializedName maps a JSON key to the field of the same
 * name, and the getters and setters only read and write those fields. copy() builds a new instance
 * from both the inherited and the local values, calling copy() on each nested object that is not
 * null.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Information about the national sales company contact.
 *
 */

public class NationalSalesCompany extends NationalSalesCompanyWithCountry {

    @SerializedName("slug")
    @NonNull
    private String slug;

    @SerializedName("office")
    @Nullable
    private Office office;

    @SerializedName("actualEula")
    @Nullable
    private EulaShort actualEula;

    @SerializedName("actualPrivacyPolicy")
    @Nullable
    private PrivacyPolicyShort actualPrivacyPolicy;

    @SerializedName("countryRegion")
    @NonNull
    private String countryRegion;

    @SerializedName("sourceId")
    @Nullable
    private String sourceId;

    /**
     * Unique contact slug.
     */
    @NonNull
    public String getSlug() {
        return slug;
    }

    public void setSlug(@NonNull String slug) {
        this.slug = slug;
    }

    /**
     * Office information.
     */
    @Nullable
    public Office getOffice() {
        return office;
    }

    public void setOffice(@Nullable Office office) {
        this.office = office;
    }

    /**
     * Actual EULA information.
     */
    @Nullable
    public EulaShort getActualEula() {
        return actualEula;
    }

    public void setActualEula(@Nullable EulaShort actualEula) {
        this.actualEula = actualEula;
    }

    /**
     * Actual privacy policy information.
     */
    @Nullable
    public PrivacyPolicyShort getActualPrivacyPolicy() {
        return actualPrivacyPolicy;
    }

    public void setActualPrivacyPolicy(@Nullable PrivacyPolicyShort actualPrivacyPolicy) {
        this.actualPrivacyPolicy = actualPrivacyPolicy;
    }

    /**
     * The region code.
     */
    @NonNull
    public String getCountryRegion() {
        return countryRegion;
    }

    public void setCountryRegion(@NonNull String countryRegion) {
        this.countryRegion = countryRegion;
    }

    /**
     * The source ID of the company.
     */
    @Nullable
    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(@Nullable String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public String toString() {
        // Lists only the fields declared in this class, and wraps each value in quotes even when
        // it is null, so a company with slug abc and no office prints slug='abc', office='null'.
        return "NationalSalesCompany {" +
                "slug='" + getSlug() + '\'' +
                ", office='" + getOffice() + '\'' +
                ", actualEula='" + getActualEula() + '\'' +
                ", actualPrivacyPolicy='" + getActualPrivacyPolicy() + '\'' +
                ", countryRegion='" + getCountryRegion() + '\'' +
                ", sourceId='" + getSourceId() + '\'' +
                '}';
    }

    public NationalSalesCompany copy() {
        // Inherited and local fields are set through the same setters a caller would use. Nested
        // currency, country, EULA, privacy policy and office are replaced by their own copy()
        // results, and the remaining values are assigned directly. A null nested value stays null
        // instead of failing on the copy() call.
        NationalSalesCompany result = new NationalSalesCompany();
        result.setCurrency(this.getCurrency() != null ? this.getCurrency().copy() : null);
        result.setId(getId());
        result.setIsDeleted(isDeleted());
        result.setLocale(getLocale());
        result.setName(getName());
        result.setCountry(getCountry() != null ? getCountry().copy() : null);
        result.setActualEula(getActualEula() != null ? getActualEula().copy() : null);
        result.setActualPrivacyPolicy(getActualPrivacyPolicy() != null ? getActualPrivacyPolicy().copy() : null);
        result.setCountryRegion(getCountryRegion());
        result.setOffice(getOffice() != null ? getOffice().copy() : null);
        result.setSlug(getSlug());
        result.setSourceId(getSourceId());

        return result;
    }
}
