/*
 * Edits geofence settings on a map and saves them from a toolbar action. onCreate binds the
 * layout, initializes the map with the maps controller and hands both to the view model; onStart
 * subscribes to the view model's save availability, which enables or disables the save menu item.
 * Back, from either the toolbar home button or the system back key, is handed to the view model
 * instead of finishing the screen directly.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.databinding.ActivityGeofenceSettingsBinding;
import com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel;

import javax.inject.Inject;

public class GeofenceSettingsActivity extends BaseActivity {

    @Inject
    GeofenceViewModel viewModel;

    @Inject
    MapsController mapsController;

    private MenuItem saveMenuItem;

    /**
     * Last value passed to setSaveMenuItemEnable; false until the view model reports otherwise.
     */
    private boolean saveEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackButton();

        ActivityGeofenceSettingsBinding binding = DataBindingUtil.bind(getContentView());
        // The view model is attached as the map's initialized listener before initialize is
        // called, so it is already registered when initialization completes.
        binding.map.setOnMapInitializedListener(viewModel);
        binding.map.initialize(getSupportFragmentManager(), mapsController);
        viewModel.setMap(binding.map, mapsController);
        binding.setVm(viewModel);
        registerViewModel(viewModel);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_geofence_settings;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The menu may not exist yet when the first value arrives; setSaveMenuItemEnable keeps
        // the value until the menu is created.
        registerDisposable(
                viewModel.getSaveAvailableSubj().subscribe(this::setSaveMenuItemEnable)
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.geofence, menu);
        saveMenuItem = menu.findItem(R.id.action_save);
        if (saveMenuItem != null) {
            saveMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            // Save starts disabled unless the view model has already reported it is available.
            setSaveMenuItemEnable(saveEnabled);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Toolbar home goes to the view model just like onBackPressed, so both paths share the
        // same back handling.
        if (id == android.R.id.home) {
            viewModel.back();
            return true;
        } else if (id == R.id.action_save) {
            viewModel.save();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the flag first so that a later menu creation can reapply it, then sets both the
     * enabled state and the icon tint: ic_brand when enabled, ic_disabled when not.
     */
    public void setSaveMenuItemEnable(boolean isEnable) {
        saveEnabled = isEnable;
        if (saveMenuItem == null) return;
        saveMenuItem.setEnabled(isEnable);
        UIUtils.changeMenuItemColor(saveMenuItem, ContextCompat.getColor(this, isEnable ? R.color.ic_brand : R.color.ic_disabled));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether the screen closes depends on what the view
        // model's back does.
        viewModel.back();
    }
}
