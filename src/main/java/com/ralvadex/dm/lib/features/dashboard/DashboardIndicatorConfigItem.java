/*
 * Holds one dashboard indicator's type and whether its box and list views use custom icons. The
 * Gson names map the fields to the JSON keys name, boxCustomIcon and listCustomIcon, the same keys
 * DashboardFeatureToggle reads by hand.
 */
package com.ralvadex.dm.lib.features.dashboard;

import com.google.gson.annotations.SerializedName;

public class DashboardIndicatorConfigItem {
    @SerializedName("name") private DashboardIndicatorType type;
    @SerializedName("boxCustomIcon") private boolean boxCustomIcon;
    @SerializedName("listCustomIcon") private boolean listCustomIcon;

    /**
     * The one-argument form sets both custom-icon flags to false.
     */
    public DashboardIndicatorConfigItem(DashboardIndicatorType type) {
        this.type = type;
        this.boxCustomIcon = false;
        this.listCustomIcon = false;
    }

    public DashboardIndicatorConfigItem(DashboardIndicatorType type, boolean boxCustomIcon, boolean listCustomIcon) {
        this.type = type;
        this.boxCustomIcon = boxCustomIcon;
        this.listCustomIcon = listCustomIcon;
    }

    public DashboardIndicatorType getType() {
        return type;
    }

    public void setType(DashboardIndicatorType type) {
        this.type = type;
    }

    public boolean isBoxCustomIcon() {
        return boxCustomIcon;
    }

    public void setBoxCustomIcon(boolean boxCustomIcon) {
        this.boxCustomIcon = boxCustomIcon;
    }

    public boolean isListCustomIcon() {
        return listCustomIcon;
    }

    public void setListCustomIcon(boolean listCustomIcon) {
        this.listCustomIcon = listCustomIcon;
    }
}
