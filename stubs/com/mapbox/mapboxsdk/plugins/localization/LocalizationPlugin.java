// Stands in for com.mapbox.mapboxsdk.plugins.localization.LocalizationPlugin (Mapbox plugins for SDK 6.x).
package com.mapbox.mapboxsdk.plugins.localization;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import java.util.Locale;

/**
 * Switches the map's labels to a language: every symbol layer labelled by a "{name...}" field is relabelled.
 */
public class LocalizationPlugin {

    private final MapboxMap mapboxMap;

    public LocalizationPlugin(MapView mapView, MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void matchMapLanguageWithDeviceDefault() {
        setMapLanguage("name_" + Locale.getDefault().getLanguage());
    }

    public void setMapLanguage(String languageField) {
        for (Layer layer : mapboxMap.getLayers()) {
            Object textField = layer.getProperty("text-field");
            if (layer instanceof SymbolLayer && textField instanceof String && ((String) textField).startsWith("{name")) {
                layer.setProperties(new PropertyValue<>("text-field", "{" + languageField + "}"));
            }
        }
    }
}
