/*
 * Checks the vehicle edit screen's mileage field end to end. A car is added directly through the
 * user-vehicles repository taken from the Toothpick scope, and the edit activity is opened for
 * that car. A seven-digit mileage is then typed. The test expects the field to keep six digits,
 * the save action to be enabled only after the edit, the activity to finish with RESULT_OK and the
 * stored mileage to come back converted.
 */
package com.ralvadex.dm.lib.features.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.CarsRun;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.vehicle.presentation.activity.VehicleEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class VehicleEditJobTest extends AppTest {

    /** A mileage typed into the car's form is cut to six digits and saved to the backend in km. */
    @Test
    public void editMileage() {
        CarsRun.signIn("+372 5000 0321");
        CreateVehicleForm form = new CreateVehicleForm();
        form.setVin(CarsRun.VIN);
        // The repository comes from the app-level Toothpick scope, and the same instance both adds
        // the car here and reads its mileage at the end.
        VanillaUserVehiclesRepositoryRx cars = Toothpick.openScope(DmApplication.getApp())
                .getInstance(VanillaUserVehiclesRepositoryRx.class);
        UserVehicle car = cars.addVehicle(form).blockingGet();
        VehicleEditActivity edit = CarsRun.open(VehicleEditActivity.class, Screens.VEHICLE_EDIT.openVehicleEditFlow(car));
        View fields = edit.findViewById(R.id.mileage);
        // fields is looked up once before the wait and captured by the lambda, so a null here
        // never changes and only isShown can end the wait.
        AppRun.waitUntil(() -> fields != null && fields.isShown());
        MenuItem save = ((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_save);
        // Save must be off before any edit has been made.
        assertFalse(save.isEnabled());

        EditText mileage = fields.findViewById(R.id.et_value);
        // Seven digits go in and six stay, so the field caps the length at six: 1234567 becomes
        // 123456.
        mileage.setText("1234567");
        assertEquals("123456", mileage.getText().toString());
        // Save is not expected to be enabled at once, so the test polls until it is.
        AppRun.waitUntil(save::isEnabled);
        ((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        // Finishing is taken as the sign that the save went through, and the result code is then
        // read from Robolectric's shadow of the activity.
        AppRun.waitUntil(edit::isFinishing);
        // The expected 198684 is the six kept digits, 123456, read as miles and stored as
        // kilometres.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(edit).getResultCode());
        // The test JVM's locale is en_US, so the form is in miles and the backend keeps kilometres.
        assertEquals(Integer.valueOf(198684), cars.getVehicle(car.getId()).blockingGet().getMileage());
    }
}
