package com.ralvadex.dm.lib.commons.map;

import com.ralvadex.dm.lib.commons.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects coordinates and, on build(), computes their latitude and longitude extremes and centre.
 */
public class BaseLatLngBounds {

    /**
     * Coordinates list
     * */
    private List<LatLng> bounds = new ArrayList<>();

    /**
     *  Coordinate boundaries
     * */
    private double left = Double.MAX_VALUE;
    /**
     * left and right hold latitude extremes, top and bottom hold longitude extremes. The sentinels
     * let the first coordinate replace each one.
     */
    private double top = Double.MAX_VALUE;
    private double right = -Double.MAX_VALUE;
    private double bottom = -Double.MAX_VALUE;

    /**
     *  Input point included in bounds
     *
     *  @param coordinate Point coordinates
     * */
    public void include(LatLng coordinate){
        // Only adds to the list. The extremes change on the next build().
        bounds.add(coordinate);
    }

    /**
     *  Returns the coordinate list
     * */
    public List<LatLng> getBounds() {
        return bounds;
    }

    /**
     *  Allows to set coordinates list
     *
     *  @param bounds Coordinate list
     * */
    public void setBounds(List<LatLng> bounds) {
        this.bounds = bounds;
    }

    /**
     *  Building borders
     * */
    public BaseLatLngBounds build(){
        // With a null list or fewer than two coordinates nothing is computed and null is returned.
        // contains() then stays false because left exceeds right.
        if(bounds != null && bounds.size() >= 2){
            // The extremes are reset first, so each build() reflects only the current list.
            left = Double.MAX_VALUE;
            top = Double.MAX_VALUE;
            right = -Double.MAX_VALUE;
            bottom = -Double.MAX_VALUE;
            for(LatLng coordinate : bounds){
                if(coordinate.getLatitude() < left){
                    left = coordinate.getLatitude();
                }

                if(coordinate.getLatitude() > right){
                    right = coordinate.getLatitude();
                }

                if(coordinate.getLongitude() < top){
                    top = coordinate.getLongitude();
                }

                if(coordinate.getLongitude() > bottom){
                    bottom = coordinate.getLongitude();
                }
            }

            // Midpoint of the extremes, e.g. latitudes 10 and 20 give 15. center stays null until
            // a build() succeeds.
            this.center = new LatLng((right - left) / 2 + left, (bottom - top) / 2 + top);

            return this;
        }

        return null;
    }

    /**
     *  Checks if the point is inside bounds
     *
     *  @param coordinate Point coordinates
     * */
    public boolean contains(LatLng coordinate){
        boolean status = false;

        // Inclusive on all four sides.
        if(coordinate.latitude >= left && coordinate.latitude <= right){
            if(coordinate.longitude >= top && coordinate.longitude <= bottom){
                status = true;
            }
        }

        return status;
    }

    /**
     *  Center of bounds
     * */
    private LatLng center;

    /**
     *  Gets the center of the geographic bounds computed by build().
     * */
    public LatLng getCenter() {
        return this.center;
    }

    /**
     *  Returns the corner with the lowest latitude and the lowest longitude
     * */
    public LatLng getSouthwest() {
        return new LatLng(left, top);
    }

    /**
     *  Returns the corner with the highest latitude and the highest longitude
     * */
    public LatLng getNortheast() {
        return  new LatLng(right, bottom);
    }
}
