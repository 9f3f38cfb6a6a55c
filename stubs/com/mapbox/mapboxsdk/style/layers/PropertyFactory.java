// Stands in for com.mapbox.mapboxsdk.style.layers.PropertyFactory (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

/**
 * Makes the symbol layer properties the map code sets.
 */
public final class PropertyFactory {

    private PropertyFactory() {
    }

    public static PropertyValue<String> iconImage(String value) {
        return new PropertyValue<>("icon-image", value);
    }

    public static PropertyValue<Boolean> iconAllowOverlap(Boolean value) {
        return new PropertyValue<>("icon-allow-overlap", value);
    }

    public static PropertyValue<Expression> iconAnchor(Expression expression) {
        return new PropertyValue<>("icon-anchor", expression);
    }

    public static PropertyValue<Expression> iconRotate(Expression expression) {
        return new PropertyValue<>("icon-rotate", expression);
    }

    public static PropertyValue<String> iconRotationAlignment(String value) {
        return new PropertyValue<>("icon-rotation-alignment", value);
    }
}
