// Stands in for com.mapbox.mapboxsdk.style.layers.SymbolLayer (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.style.layers;

/**
 * A layer that shows the features of one source as icons and labels.
 */
public class SymbolLayer extends Layer {

    private final String sourceId;

    public SymbolLayer(String id, String sourceId) {
        super(id);
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
