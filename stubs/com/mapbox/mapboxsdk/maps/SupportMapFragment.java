// Stands in for com.mapbox.mapboxsdk.maps.SupportMapFragment (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose view is a MapView.
 */
public class SupportMapFragment extends Fragment {

    private MapView map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        map = new MapView(inflater.getContext());
        return map;
    }

    /** Calls back with the map once it is ready; the view must have been created. */
    public void getMapAsync(OnMapReadyCallback onMapReadyCallback) {
        map.getMapAsync(onMapReadyCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (map != null) {
            map.onDestroy();
        }
    }
}
