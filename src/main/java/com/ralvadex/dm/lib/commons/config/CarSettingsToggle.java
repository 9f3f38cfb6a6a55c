/*
 * Holds the car settings layout as Gson-mapped lists of strings, one list per settings section,
 * with plain getters and setters. The public string constants are not referenced by this class's
 * own code. No list is created here, so every field starts null until Gson or a setter fills it.
 */
package com.ralvadex.dm.lib.commons.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarSettingsToggle {

    public static final String LOCATION_TRACKING = "locationTracking";
    public static final String VALET_MODE = "valetMode";
    public static final String REPORT_EMAIL = "reportEmail";
    public static final String SERVICE_MODE = "serviceMode";
    public static final String HEALTH_CHECK = "healthCheck";
    public static final String CAR_CARE = "carCare";
    public static final String DRIVER_COMFORT = "driverComfort";
    public static final String TRIP_CATEGORY_TYPE_HEADER = "tripCategotyTypeHeader";
    public static final String TRIP_CATEGORY_TYPE_PICKER = "tripCategotyTypePicker";


    @SerializedName("locationTrackingSection")
    private List<String> locationTrackingSection;

    @SerializedName("reportEmailSection")
    private List<String> reportEmailSection;

    @SerializedName("serviceModeSection")
    private List<String> serviceModeSection;

    @SerializedName("tripTypeSection")
    private List<String> tripTypeSection;

    @SerializedName("generalSection")
    private List<String> generalSection;

    /**
     * carStatus is the only key without the Section suffix, and its getter and setter follow the
     * field name.
     */
    @SerializedName("carStatus")
    private List<String> carStatus;

    @SerializedName("valetModeSection")
    private List<String> valetModeSection;

    /**
     * Getters return the stored list itself, so changes made through it affect this object.
     */
    public List<String> getLocationTrackingSection() {
        return locationTrackingSection;
    }

    /**
     * Setters store the list reference exactly as given, without copying it.
     */
    public void setLocationTrackingSection(List<String> locationTrackingSection) {
        this.locationTrackingSection = locationTrackingSection;
    }

    public List<String> getReportEmailSection() {
        return reportEmailSection;
    }

    public void setReportEmailSection(List<String> reportEmailSection) {
        this.reportEmailSection = reportEmailSection;
    }

    public List<String> getServiceModeSection() {
        return serviceModeSection;
    }

    public void setServiceModeSection(List<String> serviceModeSection) {
        this.serviceModeSection = serviceModeSection;
    }

    public List<String> getTripTypeSection() {
        return tripTypeSection;
    }

    public void setTripTypeSection(List<String> tripTypeSection) {
        this.tripTypeSection = tripTypeSection;
    }

    public List<String> getGeneralSection() {
        return generalSection;
    }

    public void setGeneralSection(List<String> generalSection) {
        this.generalSection = generalSection;
    }

    public List<String> getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(List<String> carStatus) {
        this.carStatus = carStatus;
    }

    public List<String> getValetModeSection() {
        return valetModeSection;
    }

    public void setValetModeSection(List<String> valetModeSection) {
        this.valetModeSection = valetModeSection;
    }
}
