/*
 * Holds the application configuration that Gson builds from a JSON object. Each field is filled
 * from the key named in its @SerializedName, and nested settings objects, the web view list and
 * the two feature flags are read as whole values. Gson creates the instance through the
 * no-argument constructor and then sets fields by reflection. The long constructor and the setters
 * let code build or patch an instance by hand. The @NonNull and @Nullable marks are lint hints
 * only, so a key missing from the JSON leaves its field null either way.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable means Java serialization writes every field. Each nested settings
 * type, and the concrete list held in webViews, must therefore be serializable too, or writing
 * throws NotSerializableException.
 */
public class AppInfo implements Serializable {
    @SerializedName("requestsSettings")
    @NonNull
    private RequestSettings requestsSettings;
    @SerializedName("pinSettings")
    @Nullable
    private PinSettings pinSettings;
    @SerializedName("webViews")
    @NonNull
    private List<WebView> webViews;
    @SerializedName("faqLink")
    @Nullable
    private String faqLink;
    @SerializedName("feedbackEmail")
    @Nullable
    private String feedbackEmail;
    @SerializedName("support")
    @Nullable
    private SupportSettings support;
    /**
     * This is a boxed Boolean. When the key is absent Gson leaves null, and unboxing it in a
     * condition such as if (info.isRsaProviderEnabled()) throws NullPointerException.
     */
    @SerializedName("rsaProviderEnabled")
    @NonNull
    private Boolean rsaProviderEnabled;
    @SerializedName("callServicesEnabled")
    @NonNull
    private Boolean callServicesEnabled;
    @SerializedName("profile")
    @NonNull
    private ProfileSettings profile;
    /**
     * The JSON key is spelled loyalityProgramm while the field is loyaltyProgram. Gson matches
     * only the key string, so renaming the field is harmless, but the string must match the JSON
     * exactly.
     */
    @SerializedName("loyalityProgramm")
    @NonNull
    private LoyaltyProgramSettings loyaltyProgram;
    @SerializedName("serviceHistory")
    @NonNull
    private ServiceHistorySettings serviceHistory;
    @SerializedName("dealerListShowType")
    @NonNull
    private DealerListShowType dealerListShowType;
    @SerializedName("availableFeatures")
    @NonNull
    private AvailableFeatures availableFeatures;

    /**
     * Gson uses this constructor when deserialising, so every field starts null and only keys
     * present in the JSON get values.
     */
    public AppInfo() {
    }

    /**
     * Stores each argument by reference, so the caller's webViews list is shared, and later
     * changes to it show through getWebViews.
     */
    public AppInfo(@NonNull RequestSettings requestsSettings, @Nullable PinSettings pinSettings, @NonNull List<WebView> webViews, @Nullable String faqLink, @Nullable String feedbackEmail, @Nullable SupportSettings support, @NonNull Boolean rsaProviderEnabled, @NonNull Boolean callServicesEnabled, @NonNull ProfileSettings profile, @NonNull DealerListShowType dealerListShowType, @NonNull AvailableFeatures availableFeatures) {
        this.requestsSettings = requestsSettings;
        this.pinSettings = pinSettings;
        this.webViews = webViews;
        this.faqLink = faqLink;
        this.feedbackEmail = feedbackEmail;
        this.support = support;
        this.rsaProviderEnabled = rsaProviderEnabled;
        this.callServicesEnabled = callServicesEnabled;
        this.profile = profile;
        this.dealerListShowType = dealerListShowType;
        this.availableFeatures = availableFeatures;
    }

    @NonNull
    public RequestSettings getRequestsSettings() {
        return requestsSettings;
    }

    public void setRequestsSettings(@NonNull RequestSettings requestsSettings) {
        this.requestsSettings = requestsSettings;
    }

    @Nullable
    public PinSettings getPinSettings() {
        return pinSettings;
    }

    public void setPinSettings(@Nullable PinSettings pinSettings) {
        this.pinSettings = pinSettings;
    }

    /**
     * Returns the held list itself, not a copy, so callers that add or remove items change this
     * object's state.
     */
    @NonNull
    public List<WebView> getWebViews() {
        return webViews;
    }

    public void setWebViews(@NonNull List<WebView> webViews) {
        this.webViews = webViews;
    }

    @Nullable
    public String getFaqLink() {
        return faqLink;
    }

    public void setFaqLink(@Nullable String faqLink) {
        this.faqLink = faqLink;
    }

    @Nullable
    public String getFeedbackEmail() {
        return feedbackEmail;
    }

    public void setFeedbackEmail(@Nullable String feedbackEmail) {
        this.feedbackEmail = feedbackEmail;
    }

    @Nullable
    public SupportSettings getSupport() {
        return support;
    }

    public void setSupport(@Nullable SupportSettings support) {
        this.support = support;
    }

    @NonNull
    public Boolean isRsaProviderEnabled() {
        return rsaProviderEnabled;
    }

    public void setRsaProviderEnabled(@NonNull Boolean rsaProviderEnabled) {
        this.rsaProviderEnabled = rsaProviderEnabled;
    }

    @NonNull
    public Boolean isCallServicesEnabled() {
        return callServicesEnabled;
    }

    public void setCallServicesEnabled(@NonNull Boolean callServicesEnabled) {
        this.callServicesEnabled = callServicesEnabled;
    }

    @NonNull
    public ProfileSettings getProfile() {
        return profile;
    }

    public void setProfile(@NonNull ProfileSettings profile) {
        this.profile = profile;
    }

    @NonNull
    public LoyaltyProgramSettings getLoyaltyProgram() {
        return loyaltyProgram;
    }

    public void setLoyaltyProgram(@NonNull LoyaltyProgramSettings loyaltyProgram) {
        this.loyaltyProgram = loyaltyProgram;
    }

    @NonNull
    public ServiceHistorySettings getServiceHistory() {
        return serviceHistory;
    }

    public void setServiceHistory(@NonNull ServiceHistorySettings serviceHistory) {
        this.serviceHistory = serviceHistory;
    }

    @NonNull
    public DealerListShowType getDealerListShowType() {
        return dealerListShowType;
    }

    public void setDealerListShowType(@NonNull DealerListShowType dealerListShowType) {
        this.dealerListShowType = dealerListShowType;
    }

    @NonNull
    public AvailableFeatures getAvailableFeatures() {
        return availableFeatures;
    }

    public void setAvailableFeatures(@NonNull AvailableFeatures availableFeatures) {
        this.availableFeatures = availableFeatures;
    }

    /**
     * String concatenation prints absent fields as null and hands each nested object to its own
     * toString. Single quotes wrap only the two string fields.
     */
    @Override
    public String toString() {
        return "AppInfo{" +
                "requestsSettings=" + requestsSettings +
                ", pinSettings=" + pinSettings +
                ", webViews=" + webViews +
                ", faqLink='" + faqLink + '\'' +
                ", feedbackEmail='" + feedbackEmail + '\'' +
                ", support=" + support +
                ", rsaProviderEnabled=" + rsaProviderEnabled +
                ", callServicesEnabled=" + callServicesEnabled +
                ", profile=" + profile +
                ", loyaltyProgram=" + loyaltyProgram +
                ", serviceHistory=" + serviceHistory +
                ", dealerListShowType=" + dealerListShowType +
                ", availableFeatures=" + availableFeatures +
                '}';
    }
}
