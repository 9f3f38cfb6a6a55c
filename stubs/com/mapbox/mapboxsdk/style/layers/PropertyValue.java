// Stands in for com.mapbox.mapboxsdk.style.layers.PropertyValue (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.style.layers;

/**
 * A named layer property and its value.
 */
public class PropertyValue<T> {

    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
