/*
 * Asks the user to confirm switching the current car. It shows a warning dialog naming the current
 * and the new vehicle in bold, and only the positive button makes the given vehicle current in the
 * repository.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

public class SwitchCarCommand {
    private final Context context;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

    public SwitchCarCommand(Context context, VanillaUserVehiclesRepositoryRx userVehiclesRepository) {
        this.context = context;
        this.userVehiclesRepository = userVehiclesRepository;
    }

    public void execute(UserVehicle vehicle) {
        // blockingGet waits on the calling thread for the current vehicle, and get() requires that
        // one exists.
        String selectedCarInfo = "<b>" + userVehiclesRepository.getCurrentUserVehicle().blockingGet().get().getVehicleName() + "</b>";
        String newCarText = "<b>" + vehicle.getVehicleName() + "</b>";

        // The bold names are put into the format string, and the HTML is then parsed so the <b>
        // tags render as bold.
        Spanned description = Html.fromHtml(context.getString(R.string.switch_confirm_dialog_description_format, selectedCarInfo, newCarText));

        new BaseDialog
                .Builder(context)
                .title(context.getString(R.string.switch_confirm_dialog_title))
                .background(context.getResources().getColor(R.color.notify_warning))
                .icon(ContextCompat.getDrawable(context, R.drawable.ic_72_car_light))
                .description(description)
                .positiveText(R.string.switch_car)
                .positiveCallback((dialog, which) -> {
                    // The only place state changes; cancelling leaves the current vehicle as it
                    // was.
                    userVehiclesRepository.setCurrentUserVehicle(vehicle);
                })
                .negativeText(R.string.cancel)
                .show();
    }
}
