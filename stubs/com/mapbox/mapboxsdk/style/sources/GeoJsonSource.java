// Stands in for com.mapbox.mapboxsdk.style.sources.GeoJsonSource (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * A source holding GeoJSON features; each setGeoJson replaces them all.
 */
public class GeoJsonSource extends Source {

    private List<Feature> features = new ArrayList<>();

    public GeoJsonSource(String id) {
        super(id);
    }

    public void setGeoJson(FeatureCollection featureCollection) {
        List<Feature> list = featureCollection.features();
        features = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The features now in the source. */
    public List<Feature> getFeatures() {
        return features;
    }
}
