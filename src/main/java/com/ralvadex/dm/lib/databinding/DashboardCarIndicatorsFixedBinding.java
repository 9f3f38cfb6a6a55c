/*
 * Declares the binding for the dashboard_car_indicators_fixed layout: it holds the layout's
 * RecyclerView and a DashboardViewModel variable whose setter is left to the concrete binding. The
 * static inflate and bind factories all go through DataBindingUtil with this layout id, using the
 * default DataBindingComponent when none is passed.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;

public abstract class DashboardCarIndicatorsFixedBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dashboardCarIndicatorsFixed;
    @Bindable
    protected DashboardViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the concrete binding uses for change
     * listeners.
     */
    protected DashboardCarIndicatorsFixedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView dashboardCarIndicatorsFixed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardCarIndicatorsFixed = dashboardCarIndicatorsFixed;
    }
    /**
     * The concrete binding stores the view model in mVm and decides whether a change triggers a
     * rebind.
     */
    public abstract void setVm(@Nullable DashboardViewModel vm);

    @Nullable
    public DashboardViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DashboardCarIndicatorsFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated view is added to root; when root is null nothing is
     * attached.
     */
    @NonNull
    public static DashboardCarIndicatorsFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DashboardCarIndicatorsFixedBinding>inflate(inflater, R.layout.dashboard_car_indicators_fixed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DashboardCarIndicatorsFixedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the view comes back detached.
     */
    @NonNull
    public static DashboardCarIndicatorsFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DashboardCarIndicatorsFixedBinding>inflate(inflater, R.layout.dashboard_car_indicators_fixed, null, false, bindingComponent);
    }
    public static DashboardCarIndicatorsFixedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a dashboard_car_indicators_fixed layout; the result is cast to
     * this type.
     */
    public static DashboardCarIndicatorsFixedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DashboardCarIndicatorsFixedBinding)bind(bindingComponent, view, R.layout.dashboard_car_indicators_fixed);
    }
}
