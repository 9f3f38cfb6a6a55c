/*
 * Shows the vehicle or user location on a map, together with the address, a location label and a
 * request button. Streams for the address, the label and request availability are subscribed as
 * soon as the view exists. The location streams start only after the map reports it is
 * initialized, since their handlers add markers to it. Long-pressing the address copies text, and
 * the EULA link and the request button forward to the view model.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;

import com.melvitec.sdk.model.DirectionLocation;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.map.Anchor;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.map.RotateAlignment;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapInitializedListener;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.sys.utils.LinkedTextBuilder;
import com.ralvadex.dm.lib.features.model.ext.DirectionLocationExt;
import com.ralvadex.dm.lib.features.roadassist.activities.RoadAssistActivity;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MapViewModel;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class MapFragment extends BaseFragment implements OnMapInitializedListener {

    @Inject MapsController mapsController;
    @Inject MapViewModel viewModel;

    /**
     * Assigned in onViewCreated, but markers are added to it only from the streams subscribed in
     * onMapInitialized.
     */
    private BaseMapView mapView;
    private TextView txtAddress;
    private TextView labelLocation;
    private TextView txtEula;
    private Button btnRequest;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rsa_map, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mapView = view.findViewById(R.id.map);
        mapView.setOnMapInitializedListener(this);
        // The listener is set before initialize, so the callback is in place whenever
        // initialization finishes.
        mapView.initialize(getChildFragmentManager(), mapsController);

        txtAddress = view.findViewById(R.id.tv_address);
        // The location label's current text is what gets passed to copyAddress. It is read at
        // press time, so assigning labelLocation below is in time. Returning true consumes the
        // long press.
        txtAddress.setOnLongClickListener(v -> {
            Context context = v.getContext();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            viewModel.copyAddress(clipboard, labelLocation.getText().toString());
            Toast.makeText(context, getString(R.string.address_copied), Toast.LENGTH_SHORT).show();
            return true;
        });

        labelLocation = view.findViewById(R.id.tv_location);

        txtEula = view.findViewById(R.id.txt_eula);

        // Builds the terms text with the short EULA words as a link in the brand color that opens
        // the EULA through the view model.
        new LinkedTextBuilder(getContext())
                .setLinkColorResId(R.color.brand)
                .setText(R.string.roadassist_request_terms_info_v2)
                .addLink(R.string.eula_short, v -> viewModel.showEula())
                .into(txtEula);

        btnRequest = view.findViewById(R.id.btn_request);
        // findViewById on a view whose own id matches returns that view, so the listener goes on
        // btnRequest itself.
        btnRequest.findViewById(R.id.btn_request)
                .setOnClickListener(v -> viewModel.makeRequest());

        // Each stream is observed on the main thread because its handler touches views, and errors
        // are only logged.
        registerDisposable(viewModel.getAddressObservable()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::setAddress, Timber::e),
                        viewModel.getLocationLabelObservable()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::setLocationLabel, Timber::e),
                        viewModel.getRequestAssistanceAvailableObservable()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::setRequestAssistanceAvailable, Timber::e));
    }

    @Override
    public void onMapInitialized() {
        // Subscribed only now, since both handlers add markers to and move the camera of the
        // initialized map.
        registerDisposable(viewModel.getDeviceLocationObservable()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::showDeviceLocation, Timber::e),
                        viewModel.getUserLocationObservable()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::showUserLocation, Timber::e));
    }

    protected void setAddress(String address) {
        txtAddress.setText(address);
    }

    protected void setLocationLabel(@StringRes int labelResId) {
        labelLocation.setText(labelResId);
    }

    /**
     * The button and the terms text share one visibility, so the terms never show without the
     * button, and GONE also frees their layout space.
     */
    protected void setRequestAssistanceAvailable(boolean isAvailable) {
        int visibility = isAvailable ? View.VISIBLE : View.GONE;
        btnRequest.setVisibility(visibility);
        txtEula.setVisibility(visibility);
    }

    /**
     * Builds a car icon marker centered on the device position, rotated by its heading cut to an
     * int (87.9 becomes 87) and aligned to the map so it turns with it.
     */
    protected void showDeviceLocation(DirectionLocation directionLocation) {
        MapMarker.Builder builder = new MapMarker.Builder(mapsController.createMarkerOptions())
                .position(DirectionLocationExt.getLatLng(directionLocation))
                .rotation(directionLocation.getHeading().intValue())
                .anchor(Anchor.CENTER)
                .drawable(AppCompatResources.getDrawable(this.getContext(), HistoryUtils.CAR_ICON))
                .rotationAlignment(RotateAlignment.MAP);

        mapView.addMarker(builder.build());
        // Animates the camera to the device at DEFAULT_ZOOM.
        mapView.animateCenterZoom(DirectionLocationExt.getLatLng(directionLocation),
                RoadAssistActivity.DEFAULT_ZOOM);
    }

    /**
     * The user marker uses the pin icon with no rotation, and the camera moves to it at the same
     * zoom, so whichever location arrives last decides the view.
     */
    protected void showUserLocation(LatLng latLng) {
        MapMarker.Builder builder = new MapMarker.Builder(mapsController.createMarkerOptions())
                .position(latLng)
                .anchor(Anchor.CENTER)
                .drawable(
                        AppCompatResources.getDrawable(this.getContext(), R.drawable.ic_pin_my_location));

        mapView.addMarker(builder.build());
        mapView.animateCenterZoom(latLng, RoadAssistActivity.DEFAULT_ZOOM);
    }
}
