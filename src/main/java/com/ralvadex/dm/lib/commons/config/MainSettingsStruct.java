/*
 * Holds the four string arrays Gson reads for one user role's main settings screen, one array per
 * section key. A key absent from the JSON leaves its array null.
 */
package com.ralvadex.dm.lib.commons.config;

import com.google.gson.annotations.SerializedName;

public class MainSettingsStruct {
    @SerializedName("userSection")
    private String[] userSection;
    @SerializedName("countrySection")
    private String[] countrySection;
    @SerializedName("generalSection")
    private String[] generalSection;
    @SerializedName("feedbackSection")
    private String[] feedbackSection;

    public String[] getUserSection() {
        return userSection;
    }

    public void setUserSection(String[] userSection) {
        this.userSection = userSection;
    }

    public String[] getCountrySection() {
        return countrySection;
    }

    public void setCountrySection(String[] countrySection) {
        this.countrySection = countrySection;
    }

    public String[] getGeneralSection() {
        return generalSection;
    }

    public void setGeneralSection(String[] generalSection) {
        this.generalSection = generalSection;
    }

    public String[] getFeedbackSection() {
        return feedbackSection;
    }

    public void setFeedbackSection(String[] feedbackSection) {
        this.feedbackSection = feedbackSection;
    }
}
