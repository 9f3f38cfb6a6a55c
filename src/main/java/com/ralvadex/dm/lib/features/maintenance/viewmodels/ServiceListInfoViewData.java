/*
 * Wraps one MaintenanceGridItem for display, exposing its name and an interval text. getInfo
 * formats the mileage end in kilometres and adds the month count. When both are present, it joins
 * them with the localized "or" string. The month text picks one of three plural resources
 * according to the last one or two digits of the count.
 */
package com.ralvadex.dm.lib.features.maintenance.viewmodels;

import android.content.Context;

import com.melvitec.sdk.model.MaintenanceGridItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;

public class ServiceListInfoViewData extends ModelAbstract {

    private MaintenanceGridItem maintenanceGridItem;
    private ValuesFormatter valuesFormatter;
    private Context context;

    public ServiceListInfoViewData(Context context,
                                   ValuesFormatter formatter,
                                   MaintenanceGridItem maintenanceGridItem) {
        this.context = context;
        this.valuesFormatter = formatter;
        this.maintenanceGridItem = maintenanceGridItem;
    }

    public MaintenanceGridItem getServiceListInfo() {
        return maintenanceGridItem;
    }

    public String getName() {
        return maintenanceGridItem.getName();
    }

    public String getInfo() {
        String infoString = "";
        // A null or non-positive mileage is skipped, and the month count below is handled the same
        // way. When both are absent, the result is an empty string.
        if (maintenanceGridItem.getMileageEnd() != null && maintenanceGridItem.getMileageEnd() > 0) {
            infoString = valuesFormatter.formatDistanceInKm(maintenanceGridItem.getMileageEnd());
        }
        if (maintenanceGridItem.getMonthCount() != null && maintenanceGridItem.getMonthCount() > 0) {
            if (!infoString.isEmpty()) {
                infoString += " " + context.getString(R.string.or) + " ";
            }

            int monthCount = maintenanceGridItem.getMonthCount();
            // Counts from 11 to 19 take many_month directly; for example, 12 gives many_month
            // formatted with 12.
            if (monthCount > 10 && monthCount < 20) {
                infoString += String.format(context.getString(R.string.many_month), monthCount);
            } else {
                // Next, the last two digits decide. For example, 112 leaves 12, so many_month is
                // formatted with the full 112.
                monthCount = monthCount % 100;
                if (monthCount > 10 && monthCount < 20) {
                    infoString += String.format(context.getString(R.string.many_month), maintenanceGridItem.getMonthCount());
                } else {
                    // Otherwise the last digit decides: 21 → 1 gives one_ending_month, 23 → 3
                    // gives several_month, 25 → 5 gives many_month and 30 → 0 gives many_month.
                    // Every format receives the full count, not the reduced digit.
                    monthCount = monthCount % 10;
                    if (monthCount == 1 || maintenanceGridItem.getMonthCount() == 1) {
                        infoString += String.format(context.getString(R.string.one_ending_month), maintenanceGridItem.getMonthCount());
                    } else if (monthCount >= 2 && monthCount <= 4) {
                        infoString += String.format(context.getString(R.string.several_month), maintenanceGridItem.getMonthCount());
                    } else if (monthCount >= 5 && monthCount < 10) {
                        infoString += String.format(context.getString(R.string.many_month), maintenanceGridItem.getMonthCount());
                    } else if (monthCount == 0) {
                        infoString += String.format(context.getString(R.string.many_month), maintenanceGridItem.getMonthCount());
                    }
                }

            }
        }
        return infoString;

    }

}
