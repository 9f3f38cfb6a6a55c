/*
 * Declares the binding for the dashboard_car_location layout. It exposes the layout's location
 * card, map view, loading indicator, tracking switch and four text views, plus a
 * DashboardViewModel variable. The concrete binding receives the views in its constructor and
 * implements setVm. Callers get instances through the inflate and bind factories, which pass this
 * layout id to DataBindingUtil and use the default DataBindingComponent when none is given.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;
import com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard;

public abstract class DashboardCarLocationBinding extends ViewDataBinding {
    /**
     * The views are final and assigned once in the constructor, so they stay the same for the
     * lifetime of the binding.
     */
    @NonNull
    public final DashboardCard locationBlock;
    @NonNull
    public final BaseMapView map;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final Switch switchLocationTracking;
    @NonNull
    public final TextView txtConnectingDescription;
    @NonNull
    public final TextView txtConnectingTitle;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtTitle;
    /**
     * Bindable view model, read through getVm and set by the concrete setVm.
     */
    @Bindable
    protected DashboardViewModel mVm;

    protected DashboardCarLocationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , DashboardCard locationBlock
        , BaseMapView map
        , ContentLoadingProgressBar progressBar
        , Switch switchLocationTracking
        , TextView txtConnectingDescription
        , TextView txtConnectingTitle
        , TextView txtDescription
        , TextView txtTitle
    ) {
        // The base binding is set up before the view fields are filled in.
        super(_bindingComponent, _root, _localFieldCount);
        this.locationBlock = locationBlock;
        this.map = map;
        this.progressBar = progressBar;
        this.switchLocationTracking = switchLocationTracking;
        this.txtConnectingDescription = txtConnectingDescription;
        this.txtConnectingTitle = txtConnectingTitle;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }
    /**
     * Implemented by the concrete binding, which decides how the view model is observed.
     */
    public abstract void setVm(@Nullable DashboardViewModel vm);

    @Nullable
    public DashboardViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DashboardCarLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies the parent for layout parameters; the view is attached to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static DashboardCarLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DashboardCarLocationBinding>inflate(inflater, R.layout.dashboard_car_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DashboardCarLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view comes back detached.
     */
    @NonNull
    public static DashboardCarLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DashboardCarLocationBinding>inflate(inflater, R.layout.dashboard_car_location, null, false, bindingComponent);
    }
    public static DashboardCarLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated dashboard_car_location layout; the result is cast
     * to this type.
     */
    public static DashboardCarLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DashboardCarLocationBinding)bind(bindingComponent, view, R.layout.dashboard_car_location);
    }
}
