// Stands in for com.mapbox.mapboxsdk.style.sources.Source (Mapbox Maps SDK 6.x).
package com.mapbox.mapboxsdk.style.sources;

/**
 * A style source, known by its id.
 */
public abstract class Source {

    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
