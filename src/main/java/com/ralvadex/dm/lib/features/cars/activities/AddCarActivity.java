/*
 * Hosts the add-car steps in one content container, driven by streams of
 * EditedUserVehicleViewModel. Picker streams emit true to show their fragment and false to pop it,
 * and the add-car stream brings back the car form. onCreate subscribes first, then seeds the view
 * model from the intent, then shows the form if nothing else is on screen. Pickers shown over
 * another fragment get a back-stack entry named by their tag. Back pops one entry at a time and
 * finishes the activity once the stack is empty.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.OnBackPressedHandler;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.features.cars.fragments.AddCarFragment;
import com.ralvadex.dm.lib.features.cars.fragments.AddMileageFragment;
import com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment;
import com.ralvadex.dm.lib.features.cars.fragments.SelectModelFragment;
import com.ralvadex.dm.lib.features.cars.model.DevicePreliminaryWithModel;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Adds a car: brand, model, year, mileage and dealer pickers, then the car form. The shared
 * EditedUserVehicleViewModel says which picker to open or close; the form replaces them all.
 */
public class AddCarActivity extends BaseActivity implements OnBackPressedHandler {

    /**
     * Intent key for the device passed by the second createIntent; its presence selects
     * device-based initialisation in onCreate.
     */
    private static final String EXTRA_PRELIMINARY_WITH_MODEL = "device_preliminary_with_model";

    /**
     * Tags double as back-stack entry names, which is how hide finds a picker and how show skips
     * one already on top.
     */
    private static final String TAG_ADD_CAR = "add_car";
    private static final String TAG_BRAND = "brand";
    private static final String TAG_MODEL = "model";
    private static final String TAG_MILEAGE = "mileage";
    private static final String TAG_DEALER = "dealer";

    @Inject
    EditedUserVehicleViewModel viewModel;

    /**
     * Starts a plain creation; isAddOnly reaches setAddCarOnly in onCreate.
     */
    public static Intent createIntent(Context context, boolean isAddOnly) {
        return new Intent(context, AddCarActivity.class)
                .putExtra(CarScreens.EXTRA_IS_ADD_ONLY, isAddOnly);
    }

    /**
     * Starts from a connected unit's preliminary info. When the vehicle is null no EXTRA_CAR is
     * put, so onCreate reads it back as null.
     */
    public static Intent createIntent(Context context, DevicePreliminaryWithModel carModel,
                                      @Nullable UserVehicle userVehicle) {
        Intent intent = new Intent(context, AddCarActivity.class)
                .putExtra(EXTRA_PRELIMINARY_WITH_MODEL, carModel);
        if (userVehicle != null) {
            intent.putExtra(CarScreens.EXTRA_CAR, userVehicle);
        }
        return intent;
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getCreateCarModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerViewModel(viewModel);

        // The pickers are opened from init, so the streams are watched before it runs.
        registerDisposable(
                viewModel.getOpenBrandSelectionStream().subscribe(toggle(TAG_BRAND, SelectBrandFragment::new)),
                viewModel.getOpenModelSelectionStream().subscribe(toggle(TAG_MODEL, SelectModelFragment::new)),
                viewModel.getOpenMileageEditingStream().subscribe(toggle(TAG_MILEAGE, AddMileageFragment::new)),
                viewModel.getOpenDealerEditingStream().subscribe(toggle(TAG_DEALER, SelectDealerFragment::new)),
                viewModel.getOpenAddCarScreenStream().subscribe(open -> showCarForm())
        );

        Intent intent = getIntent();
        // Read for both modes but used only on the else branch; a device-based start ignores it.
        boolean isAddOnly = intent.getBooleanExtra(CarScreens.EXTRA_IS_ADD_ONLY, false);
        viewModel.setAddAndChoose(intent.getBooleanExtra(CarScreens.EXTRA_ADD_AND_CHOOSE, false));
        // With a preliminary device, the view model is filled from it and the optional vehicle;
        // otherwise a fresh creation begins.
        if (intent.hasExtra(EXTRA_PRELIMINARY_WITH_MODEL)) {
            UserVehicle startVehicle = (UserVehicle) intent.getSerializableExtra(CarScreens.EXTRA_CAR);
            DevicePreliminaryWithModel device = (DevicePreliminaryWithModel) intent.getSerializableExtra(EXTRA_PRELIMINARY_WITH_MODEL);
            viewModel.initByDevicePreliminaryInfo(device, startVehicle);
            // the form shows the VIN the unit is connected with
            if (device.getInfo().getVin() != null) {
                viewModel.setVin(device.getInfo().getVin());
            }
        } else {
            viewModel.setAddCarOnly(isAddOnly);
            viewModel.initCreation();
        }
        // Applied after either start mode, so an explicit EXTRA_VIN overrides the VIN taken from
        // the device.
        if (intent.hasExtra(CarScreens.EXTRA_VIN)) {
            viewModel.setVin(intent.getStringExtra(CarScreens.EXTRA_VIN));
        }
        // If init already opened a picker, or fragments were restored after recreation, the
        // container is not empty and the form is not forced over it.
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            showCarForm();
        }
    }

    /**
     * Turns a boolean stream into show or hide for one tag. On true, a fresh fragment is built
     * through the Callable each time. Because Consumer.accept declares Exception, a failing call
     * propagates from the lambda.
     */
    private Consumer<Boolean> toggle(String tag, Callable<Fragment> fragment) {
        return open -> {
            if (open) {
                show(tag, fragment.call());
            } else {
                hide(tag);
            }
        };
    }

    /**
     * A picker goes over whatever is shown; the first screen of the activity has nothing under it,
     * so back from it leaves the activity.
     */
    private void show(String tag, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment current = fm.findFragmentById(R.id.content);
        // The same tag already on top would otherwise stack a duplicate entry, so the call is
        // ignored.
        if (current != null && tag.equals(current.getTag())) {
            return;
        }
        if (current == null) {
            // commitNow cannot be combined with addToBackStack, so the other branch uses commit
            // and then executePendingTransactions to apply it at once.
            fm.beginTransaction().replace(R.id.content, fragment, tag).commitNow();
        } else {
            fm.beginTransaction().replace(R.id.content, fragment, tag).addToBackStack(tag).commit();
            fm.executePendingTransactions();
        }
    }

    private void hide(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        // Searches entries by name. A tag without an entry, such as a picker that was the first
        // screen, is left alone, so false does nothing for it.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (tag.equals(fm.getBackStackEntryAt(i).getName())) {
                // The inclusive pop removes the picker and every entry above it; with entries
                // brand then model, hiding brand pops both.
                fm.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
        }
    }

    private void showCarForm() {
        FragmentManager fm = getSupportFragmentManager();
        // Popping to null inclusively clears the whole back stack, so every stacked picker goes
        // and the first screen shows again.
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Fragment current = fm.findFragmentById(R.id.content);
        // If that first screen is already the form nothing more happens; a picker shown first
        // without an entry is replaced by the form.
        if (current == null || !TAG_ADD_CAR.equals(current.getTag())) {
            fm.beginTransaction().replace(R.id.content, new AddCarFragment(), TAG_ADD_CAR).commitNow();
        }
    }

    /**
     * The car is connected and its ownership proved: the app starts anew with it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result gets only the superclass handling.
        if (requestCode == Screens.PROOF_OF_OWNERSHIP.getRequestCode() && resultCode == RESULT_OK) {
            UIUtils.startClearApp(this);
        }
    }

    @Override
    public void onBackPressed() {
        // popBackStack is asynchronous, unlike the immediate pops in hide and showCarForm. With an
        // empty stack the activity finishes even while a picker that was the first screen is
        // shown.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBack() {
        // Fragments reach the same back logic through this OnBackPressedHandler hook.
        onBackPressed();
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
