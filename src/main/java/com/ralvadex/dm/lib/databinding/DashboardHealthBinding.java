/*
 * Declares the abstract binding for the health dashboard layout. It exposes the image, card and
 * title views passed in by a subclass, together with the bindable view model. Static factories
 * inflate or bind R.layout.dashboard_health through DataBindingUtil. Subclasses implement setVm
 * and decide how the view model drives these views.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.ui.AnimatedImageView;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;
import com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard;

public abstract class DashboardHealthBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DashboardViewModel mVm;

    // views
    @NonNull
    public final AnimatedImageView image;
    /**
     * View fields are final, set once in the constructor from the views the subclass maps.
     */
    @NonNull
    public final DashboardCard locationBlock;
    @NonNull
    public final TextView title;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks.
     */
    protected DashboardHealthBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.ralvadex.dm.lib.commons.image.ui.AnimatedImageView image
        , com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard locationBlock
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.locationBlock = locationBlock;
        this.title = title;
    }
    /**
     * Returns the vm
     */
    @Nullable
    public DashboardViewModel getVm() {
        // Null until setVm is first called.
        return mVm;
    }
    /**
     * Sets the given value to vm and notifies listeners.
     */
    public abstract void setVm(@Nullable DashboardViewModel vm);



    @NonNull
    public static DashboardHealthBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashboardHealthBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated view is added to root.
        return (DashboardHealthBinding)
                androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
                        R.layout.dashboard_health, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardHealthBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashboardHealthBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With no parent, the caller must add the returned root view itself.
        return (DashboardHealthBinding)
                androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
                        R.layout.dashboard_health, null, false, component);
    }

    public static DashboardHealthBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DashboardHealthBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view hierarchy that already exists instead of inflating a new one.
        return (DashboardHealthBinding) bind(component, view, R.layout.dashboard_health);
    }
}
