/*
 * Declares the binding for layout_vehicles_user, with four non-null views and a bindable
 * UserVehicleAccessViewData variable. The views are a RelativeLayout named content, an icon
 * ImageView, and name and phone TextViews. Instances come from the static inflate and bind
 * overloads, all of which go through DataBindingUtil with R.layout.layout_vehicles_user; setVm is
 * abstract, so the subclass decides how a new value reaches the views.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.viewdata.UserVehicleAccessViewData;

public abstract class LayoutVehiclesUserBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView phone;
    /**
     * The current view data, stored by setVm; getVm returns it as stored, null included.
     */
    @Bindable
    protected UserVehicleAccessViewData mVm;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register; the
     * four views arrive already cast and are stored unchanged.
     */
    protected LayoutVehiclesUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout content, ImageView icon, TextView name, TextView phone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.icon = icon;
        this.name = name;
        this.phone = phone;
    }

    public abstract void setVm(@Nullable UserVehicleAccessViewData vm);

    @Nullable
    public UserVehicleAccessViewData getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutVehiclesUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVehiclesUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutVehiclesUserBinding>inflate(inflater, R.layout.layout_vehicles_user, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static LayoutVehiclesUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVehiclesUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not added to any
        // ViewGroup and the caller must place it.
        return DataBindingUtil.<LayoutVehiclesUserBinding>inflate(inflater, R.layout.layout_vehicles_user, null, false,
                bindingComponent);
    }

    public static LayoutVehiclesUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutVehiclesUserBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind looks up the binding for this layout id on the given view; the cast
        // assumes it yields this type.
        return (LayoutVehiclesUserBinding)bind(bindingComponent, view, R.layout.layout_vehicles_user);
    }
}
