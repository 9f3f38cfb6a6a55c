/*
 * Runs the screen for connecting a car by VIN, with the layout data-bound to the injected view
 * model as the vm variable. Callers start it through one of two createIntent overloads. The first
 * carries an optional vehicle and an add-only flag. The second also carries device preliminary
 * info and an optional device hash, and it always sets add-only to false. onCreate unpacks the
 * extras, using null or false when they are missing, passes them to init, and shows connection
 * errors as dialogs. A successful car creation result is passed on to this screen's caller.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.cars.CarConnectionDialogs;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ConnectCarByVinActivity extends BaseActivity {

    /**
     * These keys are shared by the createIntent overloads and onCreate. The "add_and_choose" flag
     * read in onCreate has no constant, so callers must use that literal.
     */
    private static final String EXTRA_DEVICE_HASH = "device_hash";
    private static final String EXTRA_USER_VEHICLE = "user_vehicle";
    private static final String EXTRA_PRELIMINARY_INFO = "device_preliminary_info";
    private static final String EXTRA_IS_ADD_ONLY = "is_add_only";

    @Inject
    ConnectCarByVinViewModel viewModel;

    /**
     * isAddOnly is always written, while the vehicle is written only when it is non-null.
     */
    public static Intent createIntent(@NonNull Context context, @Nullable UserVehicle userVehicle,
                                      boolean isAddOnly) {
        Intent intent = new Intent(context, ConnectCarByVinActivity.class);
        intent.putExtra(EXTRA_IS_ADD_ONLY, isAddOnly);
        if(userVehicle != null) {
            intent.putExtra(EXTRA_USER_VEHICLE, userVehicle);
        }
        return intent;
    }

    /**
     * This overload reuses the first one with isAddOnly set to false, so it never starts the
     * screen in add-only mode. The hash is added only when it is non-null.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull DevicePreliminaryFull devicePreliminaryFull,
                                      @Nullable UserVehicle userVehicle, @Nullable String deviceHash) {
        Intent intent = createIntent(context, userVehicle, false);
        intent.putExtra(EXTRA_PRELIMINARY_INFO, devicePreliminaryFull);
        if(deviceHash != null) {
            intent.putExtra(EXTRA_DEVICE_HASH, deviceHash);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        UserVehicle userVehicle = getIntent() != null && getIntent().hasExtra(EXTRA_USER_VEHICLE) ?
                (UserVehicle) getIntent().getSerializableExtra(EXTRA_USER_VEHICLE) : null;
        DevicePreliminaryFull devicePreliminaryFull = getIntent() != null && getIntent().hasExtra(EXTRA_PRELIMINARY_INFO) ?
                (DevicePreliminaryFull) getIntent().getSerializableExtra(EXTRA_PRELIMINARY_INFO) : null;
        String deviceHash = getIntent() != null && getIntent().hasExtra(EXTRA_DEVICE_HASH) ?
                getIntent().getStringExtra(EXTRA_DEVICE_HASH) : null;
        // A missing flag or missing intent both give false.
        boolean isAddOnly = getIntent() != null ? getIntent().getBooleanExtra(EXTRA_IS_ADD_ONLY, false) : false;
        registerViewModel(viewModel);
        // The content view is bound here rather than inflated through DataBindingUtil, because the
        // base class supplies the view from getContentLayoutResourceId.
        ViewDataBinding binding = DataBindingUtil.bind(getContentView());
        binding.setVariable(BR.vm, viewModel);

        // init runs after vm is bound, so bindings see the view model before its state is set up.
        viewModel.init(userVehicle, devicePreliminaryFull, deviceHash, isAddOnly);
        // setAddAndChoose is called only when the extra exists, so otherwise the view model keeps
        // whatever value it already holds.
        if(getIntent() != null && intent.hasExtra("add_and_choose")) {
            viewModel.setAddAndChoose(intent.getBooleanExtra("add_and_choose", false));
        }
        registerDisposable(
                viewModel.getCarConnectionError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showCarConnectionError, Timber::e)
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the car creation returns OK, its result data is passed through unchanged to this screen's
        // caller and the screen finishes. super still runs in every case.
        if (requestCode == CarScreens.CAR_CREATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_connect_car_by_vin;
    }

    /**
     * Only support code 720 logs an analytics event on the positive button. This differs from the
     * serial-number screen, which checks 721.
     */
    protected void showCarConnectionError(CarConnectionError e) {
        CarConnectionDialogs.createCarConnectionDialog(ConnectCarByVinActivity.this, e)
                .positiveCallback((dialog, which) -> {
                    if(e.supportCode == 720) {
                        analytics.log(R.string.DAF_ErrorMessage_UserSelection);
                    }
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
