/*
 * Dashboard location tile holding the address text and visibility flags for the location, the
 * tracking toggle and a connecting notice. setMovingState turns on exactly one of the three flags
 * according to the moving state and returns this for chaining. The copy constructor carries over
 * the text and the flags, and getDetailScreen opens the map.
 */
package com.ralvadex.dm.lib.features.dashboard.viewstates;

import android.content.Context;

import com.melvitec.sdk.model.MovingState;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;

public class DashboardLocationState extends DashboardViewState {

    public String location;

    /**
     * All three flags are false until setMovingState runs or a copy brings them over.
     */
    private boolean isLocationVisible;
    private boolean isLocationTrackingToggleVisible;
    private boolean isConnectingVisible;

    public DashboardLocationState(Context context, String location) {
        super(context);

        this.location = location;
        isLoading = false;
    }

    public DashboardLocationState(Context context) {
        super(context);

        location = context.getString(R.string.dashboard_loading);
        isLoading = true;
    }

    /**
     * isLoading is cleared only when viewState is non-null; a null source leaves location null.
     */
    public DashboardLocationState(DashboardLocationState viewState) {
        super(viewState);

        if (viewState != null) {
            location = viewState.location;
            isLocationVisible = viewState.isLocationVisible;
            isLocationTrackingToggleVisible = viewState.isLocationTrackingToggleVisible;
            isConnectingVisible = viewState.isConnectingVisible;
            isLoading = false;
        }
    }

    @Override
    public ScreenStruct getDetailScreen() {
        return Screens.DASHBOARD.createMap();
    }

    /**
     * movingState must be non-null, because switching on a null enum throws. UNTRACKED shows the
     * tracking toggle, CONNECTING_WITH_DEVICE shows the connecting notice, and any other state
     * shows the location.
     */
    public DashboardLocationState setMovingState(MovingState movingState) {
        switch (movingState) {
            case UNTRACKED:
                isLocationVisible = false;
                isLocationTrackingToggleVisible = true;
                isConnectingVisible = false;
                break;
            case CONNECTING_WITH_DEVICE:
                isLocationVisible = false;
                isLocationTrackingToggleVisible = false;
                isConnectingVisible = true;
                break;
            default:
                isLocationVisible = true;
                isLocationTrackingToggleVisible = false;
                isConnectingVisible = false;
                break;
        }

        return this;
    }

    public boolean isLocationVisible() {
        return isLocationVisible;
    }

    public boolean isLocationTrackingToggleVisible() {
        return isLocationTrackingToggleVisible;
    }

    public boolean isConnectingVisible() {
        return isConnectingVisible;
    }

}
