/*
 * Base binding type for the layout_ev_battery_level_percents layout, exposing one bindable
 * view-state variable. Its static factories either inflate the layout or attach to an already
 * inflated view through DataBindingUtil, and they return the concrete binding. Overloads without a
 * component fall back to DataBindingUtil's default component. Overloads without a parent pass null
 * and false, so the inflated view is left detached. The subclass supplies setVm, which must store
 * into mVm, because getVm only returns that field.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardEvBatteryLevelPercentsViewState;

public abstract class LayoutEvBatteryLevelPercentsBinding extends ViewDataBinding {
    @NonNull
    public static LayoutEvBatteryLevelPercentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEvBatteryLevelPercentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // Passing attachToRoot true adds the inflated view to root. With false, root only supplies
        // layout parameters.
        return androidx.databinding.DataBindingUtil.<LayoutEvBatteryLevelPercentsBinding>inflate(inflater, com.ralvadex.dm.lib.R.layout.layout_ev_battery_level_percents, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEvBatteryLevelPercentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEvBatteryLevelPercentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<LayoutEvBatteryLevelPercentsBinding>inflate(inflater, com.ralvadex.dm.lib.R.layout.layout_ev_battery_level_percents, null, false, component);
    }
    public static LayoutEvBatteryLevelPercentsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind wraps views already inflated from this layout instead of inflating again. The cast
     * relies on the view coming from layout_ev_battery_level_percents.
     */
    public static LayoutEvBatteryLevelPercentsBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (LayoutEvBatteryLevelPercentsBinding)bind(component, view, com.ralvadex.dm.lib.R.layout.layout_ev_battery_level_percents);
    }

    /**
     * Written only through the subclass's setVm. While it is null, the subclass binds default
     * values to every view.
     */
    @androidx.databinding.Bindable
    protected DashboardEvBatteryLevelPercentsViewState mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass listens to. The concrete
     * subclass passes 0.
     */
    protected LayoutEvBatteryLevelPercentsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    /**
     * Implementations must assign mVm so getVm returns the new value, then schedule a rebind.
     */
    public abstract void setVm(@Nullable DashboardEvBatteryLevelPercentsViewState vm);

    @Nullable
    public DashboardEvBatteryLevelPercentsViewState getVm() {
        return mVm;
    }
}
