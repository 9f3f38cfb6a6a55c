/*
 * Shows the accepted license agreements through data binding and opens one when the view model
 * sets acceptedEulaInfo. The binding gets the view model before init runs, and a property callback
 * reacts to each change by starting the agreement screen with that EULA's link. A change to null
 * opens nothing.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.melvitec.sdk.model.AcceptedEula;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.databinding.ActivityEulasSettingsBinding;
import com.ralvadex.dm.lib.features.agreement.activities.AgreementInfoActivity;
import com.ralvadex.dm.lib.features.settings.viewmodels.EulasSettingsViewModel;

import javax.inject.Inject;

public class EulasSettingActivity extends BaseActivity {
    @Inject EulasSettingsViewModel vm;

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_eulas_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEulasSettingsBinding binding = DataBindingUtil.bind(getContentView());
        binding.setVm(vm);
        registerViewModel(vm);
        // Init runs once here in onCreate, not on every onStart.
        vm.init();

        vm.acceptedEulaInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AcceptedEula eula = vm.acceptedEulaInfo.get();
                if (eula != null)
                    startActivity(AgreementInfoActivity.getEulaIntent(EulasSettingActivity.this, eula.getEula().getLink()));
            }
        });

        setToolbarBackButton();
    }
}
