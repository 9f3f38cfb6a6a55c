/*
 * Full-screen map showing one location with an expanded info sheet. The activity wires the map
 * view and maps controller to an injected MapViewModel and forwards button taps to it, while the
 * view model's title and address streams fill the sheet's text. The map is initialized with the
 * view model as its listener before the view model receives the map. Both streams are observed on
 * the main thread, with errors logged.
 */
package com.ralvadex.dm.lib.features.telematics.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.ui.CustomTextView;
import com.ralvadex.dm.lib.features.telematics.viewmodels.MapViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class MapActivity extends BaseActivity {

    @Inject
    MapViewModel viewModel;

    @Inject
    MapsController mapsController;

    private Toolbar toolbar;
    private BaseMapView mapView;
    private FloatingActionButton carLocationButton;
    private FloatingActionButton myLocationButton;
    private View infoPanel;
    private TextView titleView;
    private CustomTextView addressView;
    private Button routeButton;
    private Button shareButton;

    private BottomSheetBehavior bottomSheetBehavior;
    private View bottomSheetContentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_map);

        toolbar = findViewById(R.id.toolbar);
        mapView = findViewById(R.id.map);
        carLocationButton = findViewById(R.id.btn_location_vehicle);
        myLocationButton = findViewById(R.id.btn_location_user);
        infoPanel = findViewById(R.id.bottom_sheet_info);
        titleView = findViewById(R.id.tv_location);
        addressView = findViewById(R.id.tv_address);
        routeButton = findViewById(R.id.route_button);
        shareButton = findViewById(R.id.share_button);
        bottomSheetContentView = findViewById(R.id.bottom_sheet_content);

        // The sheet opens expanded so the title, address and action buttons are visible at once.
        bottomSheetBehavior = BottomSheetBehavior.from(infoPanel);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Setting the listener before initialize means a callback raised while the map initializes
        // still reaches the view model.
        mapView.setOnMapInitializedListener(viewModel);
        mapView.initialize(getSupportFragmentManager(), mapsController);

        viewModel.setMap(mapView, mapsController);

        // Returning true consumes every touch on the sheet's content, so those touches are not
        // passed on to views beneath it.
        bottomSheetContentView.setOnTouchListener((v, event) -> true);
        carLocationButton.setOnClickListener(v -> handleCarLocationClick());
        myLocationButton.setOnClickListener(v -> handleMyLocationClick());
        routeButton.setOnClickListener(v -> handleRouteClick());
        shareButton.setOnClickListener(v -> handlerShareClick());

        registerViewModel(viewModel);

        buildToolbar();

        // A non-null state means the activity is being recreated, for example after rotation, so
        // the screen-opened event is logged only on the first open.
        if (savedInstanceState == null) {
            analytics.log(R.string.RCC_Map_ScreenOpened);
        }

        // Both streams deliver on the main thread because they update text views; a stream error
        // is logged and ends that subscription.
        registerDisposable(
                viewModel.getTitle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleTitle, Timber::e),
                viewModel.getAddress()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleAddress, Timber::e)
        );
    }

    private void buildToolbar() {
        setToolbar(toolbar);
        setToolbarBackButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's back arrow arrives as android.R.id.home and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected void handleCarLocationClick() {
        viewModel.toMyCar();
    }

    protected void handleMyLocationClick() {
        viewModel.toMyLocation();
    }

    protected void handleCloseMapClick() {
        viewModel.close();
    }

    protected void handleRouteClick() {
        viewModel.createRoute();
    }

    protected void handlerShareClick() {
        viewModel.share();
    }

    protected void handleTitle(String title) {
        titleView.setText(title);
    }

    protected void handleAddress(String address) {
        addressView.setText(address);
    }
}
