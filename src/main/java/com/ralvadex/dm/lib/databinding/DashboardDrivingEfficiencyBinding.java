/*
 * Declares the abstract binding for the driving efficiency layout, holding the bindable view model
 * and static factories that inflate or bind R.layout.dashboard_driving_efficiency through
 * DataBindingUtil. The concrete subclass supplies setVm and the view wiring. Each factory casts
 * the ViewDataBinding that DataBindingUtil returns for this layout.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;

public abstract class DashboardDrivingEfficiencyBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DashboardViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected DashboardDrivingEfficiencyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Returns the vm
     */
    @Nullable
    public DashboardViewModel getVm() {
        // Holds the last value given to setVm, or null before any call.
        return mVm;
    }
    /**
     * Sets the given value to vm and notifies listeners.
     */
    public abstract void setVm(@Nullable DashboardViewModel vm);



    @NonNull
    public static DashboardDrivingEfficiencyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashboardDrivingEfficiencyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated view is added to root.
        return (DashboardDrivingEfficiencyBinding)
                androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
                        R.layout.dashboard_driving_efficiency, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardDrivingEfficiencyBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashboardDrivingEfficiencyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (DashboardDrivingEfficiencyBinding)
                androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
                        R.layout.dashboard_driving_efficiency, null, false, component);
    }

    public static DashboardDrivingEfficiencyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DashboardDrivingEfficiencyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view hierarchy that already exists instead of inflating a new one.
        return (DashboardDrivingEfficiencyBinding) bind(component, view, R.layout.dashboard_driving_efficiency);
    }
}
