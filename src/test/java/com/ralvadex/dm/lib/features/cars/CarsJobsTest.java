/*
 * Covers the car jobs against the backend. The tests walk through the car profile and list from
 * the launcher, adding a car by VIN through the form, the transmission stored with a new car, and
 * the two kinds of telematics unit. They also connect a unit found by serial number, check the
 * current-car rule, and check that a duplicate VIN and a guest's edit are both refused. Cars are
 * created and read through the user-vehicles repository from the application's Toothpick scope, so
 * the setup and the screens see the same user's cars. Each test first signs in its own phone
 * number, and multi-screen flows build each next activity from the intent the previous screen
 * started.
 */
package com.ralvadex.dm.lib.features.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.model.DeviceConfigurationState;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;
import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;
import com.melvitec.sdk.repo.uservehicles.exception.GuestCantUpdateCarException;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.FromLauncher;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.activities.AddCarActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionMethodActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionPluginActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionTypeActivity;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarBySerialNumberActivity;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarByVinActivity;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.ServiceRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class CarsJobsTest extends AppTest {

    /**
     * Taken from the application's Toothpick scope on every call, so it serves whichever user is
     * signed in at that moment.
     */
    private static VanillaUserVehiclesRepositoryRx cars() {
        return Toothpick.openScope(DmApplication.getApp()).getInstance(VanillaUserVehiclesRepositoryRx.class);
    }

    private static CreateVehicleForm vinForm() {
        CreateVehicleForm form = new CreateVehicleForm();
        // Every form made here carries the same VIN, which is why a second add of it is the
        // duplicate refused below.
        form.setVin(CarsRun.VIN);
        return form;
    }

    private static UserVehicle ownCar() {
        // Adds the car for the signed-in user and blocks until the added vehicle comes back.
        return cars().addVehicle(vinForm()).blockingGet();
    }

    /** My cars lists the car, its profile shows its VIN and users; adding by VIN takes a whole VIN only, then brand, model, year, mileage and dealer, and the form adds the car. */
    @Test
    public void myCarsProfileAndAddByVin() {
        CarsRun.signIn("+372 5000 0301");
        ownCar();
        FromLauncher.signedUp();
        // from the launcher: the sidebar's header opens the car's profile, the header's My cars the list
        Activity profile = FromLauncher.sidebarTap(FromLauncher.start("1234"), R.id.nav_header);
        AppRun.waitForText(profile, CarsRun.VIN);
        // The car has one user, the owner who added it.
        AppRun.waitForText(profile, "Users: 1");
        AppRun.waitForText(profile, profile.getString(R.string.memberships_title)); // the membership row's title
        AppRun.waitForText(FromLauncher.sidebarTap(profile, R.id.nav_my_cars), "Terra");

        Activity add = CarsRun.open(ConnectCarByVinActivity.class, Screens.CAR_SCREENS.createAddByVinScreen());
        EditText vin = add.findViewById(R.id.edit_text);
        // This is 16 characters, one short of a full VIN, so Connect stays disabled. The 7
        // appended below makes 17 characters, the VIN "VRD00000000000427" that is looked for
        // later.
        vin.setText("VRD0000000000042");
        AppRun.waitUntil(() -> true);
        assertFalse(add.findViewById(R.id.connect).isEnabled());
        vin.append("7");
        AppRun.waitUntil(() -> add.findViewById(R.id.connect).isEnabled());
        add.findViewById(R.id.connect).performClick();
        // The form is built from the intent the VIN screen started, which is how the typed VIN
        // reaches it.
        Intent adding = CarsRun.nextIntent(add);
        assertEquals(AddCarActivity.class.getName(), adding.getComponent().getClassName());

        // the steps: brand, model, year, mileage, dealer; then the form adds the car
        AddCarActivity form = Robolectric.buildActivity(AddCarActivity.class, adding).setup().get();
        // Brand, model and year are chosen first. The mileage field is awaited because it only
        // appears after those choices.
        ServiceRun.tapTile(form, "Varda");
        ServiceRun.tap(form, "Sole");
        ServiceRun.tapInDialog("2020");
        AppRun.waitUntil(() -> form.findViewById(R.id.edit_mileage) != null);
        ((EditText) form.findViewById(R.id.edit_mileage)).setText("42000");
        AppRun.waitUntil(() -> form.findViewById(R.id.btn_save).isEnabled());
        // Saving the mileage leads on to the dealer list.
        form.findViewById(R.id.btn_save).performClick();
        ServiceRun.tap(form, "Varda Motors Tartu");
        // The summary shows the chosen year and model before the car is added.
        AppRun.waitForText(form, "2020");
        AppRun.waitForText(form, "Sole");
        ServiceRun.tap(form, form.getString(R.string.add_and_choose_car));
        // The test waits for two cars: the one added through the repository at the start and the
        // one the form added.
        AppRun.waitUntil(() -> cars().getVehicles(true).blockingGet().size() == 2);
        UserVehicle added = cars().getVehicles(true).blockingGet().stream()
                .filter(v -> "VRD00000000000427".equals(v.getVin())).findFirst().get();
        assertEquals("Sole", added.getModel().getName());
        // getYear returns an Integer, hence the boxed expected value.
        assertEquals(Integer.valueOf(2020), added.getYear());
    }

    /** The transmission chosen for a new car is stored with it. */
    @Test
    public void aNewCarKeepsItsTransmission() {
        CarsRun.signIn("+372 5000 0306");
        CreateVehicleForm form = vinForm();
        TransmissionType automatic = new TransmissionType();
        automatic.setId("6148385c-ec16-51c8-a74f-75af436b8e1b");
        automatic.setName("Automatic");
        form.setTransmissionType(automatic);
        cars().addVehicle(form).blockingGet();
        // The user has only this car, so the first entry of the list is the one just added.
        assertEquals("Automatic", cars().getVehicles(true).blockingGet().get(0).getTransmissionType().getName());
    }

    /** A built-in unit goes on to the ways of identifying it, a plug-in unit to its instructions. */
    @Test
    public void connectTheTelematicsUnit() {
        CarsRun.signIn("+372 5000 0302");
        Activity type = CarsRun.open(CarConnectionTypeActivity.class, Screens.CAR_CONNECT.createConnectionType());
        type.findViewById(R.id.type_built_in).performClick();
        // The type screen stays open after the first choice, so the plug-in choice is made on the
        // same activity next.
        assertEquals(CarConnectionMethodActivity.class.getName(), CarsRun.nextScreen(type));
        type.findViewById(R.id.type_plugin).performClick();
        assertEquals(CarConnectionPluginActivity.class.getName(), CarsRun.nextScreen(type));
    }

    /** By serial number: the unit typed is found; it needs configuring, which the car's model and year allow; connecting configures it with the VIN typed and adds the car. */
    @Test
    public void aUnitFoundByItsSerialNumberIsConfigured() {
        CarsRun.signIn("+372 5000 0305");
        Activity serial = CarsRun.open(ConnectCarBySerialNumberActivity.class, null);
        ((EditText) serial.findViewById(R.id.edit_serial_number)).setText("SN100002");
        serial.findViewById(R.id.connect).performClick();
        // A one-slot array lets the lambda keep the intent it polled. Each poll takes the next
        // started intent, so any other screens are passed over until the VIN screen's intent turns
        // up.
        Intent[] found = new Intent[1];
        AppRun.waitUntil(() -> (found[0] = shadowOf(serial).getNextStartedActivity()) != null
                && found[0].getComponent().getClassName().equals(ConnectCarByVinActivity.class.getName()));
        Activity vin = Robolectric.buildActivity(ConnectCarByVinActivity.class, found[0]).setup().get();
        ((EditText) vin.findViewById(R.id.edit_text)).setText("VRD00000000000427");
        AppRun.waitUntil(() -> vin.findViewById(R.id.connect).isEnabled());
        vin.findViewById(R.id.connect).performClick();
        Intent adding = CarsRun.nextIntent(vin);
        assertEquals(AddCarActivity.class.getName(), adding.getComponent().getClassName());

        VehicleConnectRepositoryRx units = Toothpick.openScope(DmApplication.getApp()).getInstance(VehicleConnectRepositoryRx.class);
        String unit = "b4970bd7-871e-53ac-a0e8-b38c94cc306c";
        // Before connecting, the unit found for SN100002 needs configuration.
        assertEquals(DeviceConfigurationState.NEED_CONFIGURATION, units.getDeviceConfigurationState(unit).blockingGet());
        // the form: the unit's model and year, the mileage and dealer the user gives; then it connects the car
        AddCarActivity form = Robolectric.buildActivity(AddCarActivity.class, adding).setup().get();
        AppRun.waitUntil(() -> form.findViewById(R.id.edit_mileage) != null);
        ((EditText) form.findViewById(R.id.edit_mileage)).setText("64000");
        AppRun.waitUntil(() -> form.findViewById(R.id.btn_save).isEnabled());
        form.findViewById(R.id.btn_save).performClick();
        ServiceRun.tap(form, "Varda Motors Tartu");
        AppRun.waitForText(form, "Sole");
        AppRun.waitForText(form, "2020");
        AppRun.waitForText(form, "VRD00000000000427"); // the VIN the unit is connected with
        ServiceRun.tap(form, "Connect the car");
        AppRun.waitUntil(() -> cars().getVehicles(true).blockingGet().size() == 1);
        // Connecting configured the unit, and the added car carries the VIN typed on the VIN
        // screen.
        assertEquals(DeviceConfigurationState.CONFIGURED, units.getDeviceConfigurationState(unit).blockingGet());
        assertEquals("VRD00000000000427", cars().getVehicles(true).blockingGet().get(0).getVin());
    }

    /** Without a car the current car is none, after one reload; a car added after sign-in becomes the current one. */
    @Test
    public void theCurrentCarIsNoneUntilOneIsAdded() {
        CarsRun.signIn("+372 5000 0306");
        // test() subscribes and awaitDone waits up to 10 seconds. Exactly one value and no error
        // are required, and that value is an empty Optional.
        assertFalse(cars().getCurrentUserVehicle().test().awaitDone(10, TimeUnit.SECONDS)
                .assertNoErrors().assertValueCount(1).values().get(0).isPresent());
        String added = ownCar().getId();
        // The same call after adding a car yields that car's id.
        assertEquals(added, cars().getCurrentUserVehicle().test().awaitDone(10, TimeUnit.SECONDS)
                .assertNoErrors().assertValueCount(1).values().get(0).get().getId());
    }

    /** A VIN already added is refused (409); the car's guest may not change it (the SDK's GuestCantUpdateCarException). */
    @Test
    public void aCarIsAddedOnceAndAGuestMayNotChangeIt() {
        CarsRun.signIn("+372 5000 0303");
        // The 5000 0304 account owns the car with the shared VIN and adds 5000 0303 as a user of
        // it. The add on the next line repeats the same VIN.
        CarsRun.login("+372 5000 0304").getVehicleUsersRepository().addVehicleUser(ownCar().getId(), "+372 5000 0303").blockingGet();
        Throwable twice = cars().addVehicle(vinForm()).test().awaitDone(10, TimeUnit.SECONDS).errors().get(0);
        // The SDK wraps the HTTP failure, and its cause carries the 409 status.
        assertEquals(409, ((RemotoHttpException) twice.getCause()).code());

        // Signs in again as the guest, whose first listed car is the shared one.
        CarsRun.login("+372 5000 0303");
        UserVehicle guestCar = cars().getVehicles(true).blockingGet().get(0);
        guestCar.setMileage(99000);
        // The update must fail with the guest error, not with any other.
        cars().updateVehicle(guestCar).test().awaitDone(10, TimeUnit.SECONDS).assertError(GuestCantUpdateCarException.class);
        // Reading the car back shows the mileage was not changed to 99000.
        assertNotEquals(Integer.valueOf(99000), cars().getVehicle(guestCar.getId()).blockingGet().getMileage());
    }
}
