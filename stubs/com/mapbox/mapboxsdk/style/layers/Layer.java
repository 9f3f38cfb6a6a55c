// Stands in for com.mapbox.mapboxsdk.style.layers.Layer (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.style.layers;

import java.util.HashMap;
import java.util.Map;

/**
 * A style layer: its id and the properties set on it.
 */
public abstract class Layer {

    private final String id;
    private final Map<String, Object> properties = new HashMap<>();

    protected Layer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value.value);
        }
    }

    /** The value of the named property, null when it was never set. */
    public Object getProperty(String name) {
        return properties.get(name);
    }
}
