package com.ralvadex.dm.lib.features.settings.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.databinding.ActivityCarCareSettingsBinding;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel;

import javax.inject.Inject;

/**
 * Car care settings: automatic door opening and locking, exterior lights, turbo timer and travel
 * mode, bound to CarCareViewModel.
 */
public class CarCareActivity extends BaseActivity {

    @Inject
    CarCareViewModel viewModel;

    public static Intent getCreateIntent(Context context) {
        return new Intent(context, CarCareActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackButton();
        setTitle(R.string.settings_car_care);
        ActivityCarCareSettingsBinding.bind(getContentView()).setVm(viewModel);
        registerViewModel(viewModel);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_car_care_settings;
    }

    /**
     * Loads on every start, so settings changed elsewhere show when the screen comes back.
     */
    @Override
    protected void onStart() {
        super.onStart();
        viewModel.init();
    }
}
