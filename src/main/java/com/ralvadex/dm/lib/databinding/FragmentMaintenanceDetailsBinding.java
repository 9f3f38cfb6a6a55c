/*
 * Declares the binding type for the maintenance details layout, which holds a
 * MaintenanceServiceViewModel in the bindable field mVm. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component. Each one inflates or binds
 * R.layout.fragment_maintenance_details and casts the result to this type.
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

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;

public abstract class FragmentMaintenanceDetailsBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots the implementing class registers through
     * updateRegistration.
     */
    protected FragmentMaintenanceDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implemented by the layout's binding class, which stores the model in mVm and schedules a
     * rebind.
     */
    public abstract void setVm(@Nullable MaintenanceServiceViewModel vm);

    @Nullable
    public MaintenanceServiceViewModel getVm() {
        return mVm;
    }
    /**
     * Marked Bindable so that setVm can notify a change to this property.
     */
    @Bindable
    protected MaintenanceServiceViewModel mVm;
    
    @NonNull
    public static FragmentMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because this layout id is inflated to a subclass of this type.
        return (FragmentMaintenanceDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_maintenance_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a container itself.
        return (FragmentMaintenanceDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_maintenance_details, null, false, component);
    }
    public static FragmentMaintenanceDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMaintenanceDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that was already inflated from this same layout rather than creating new
        // views.
        return (FragmentMaintenanceDetailsBinding)bind(component, view, R.layout.fragment_maintenance_details);
    }
}
