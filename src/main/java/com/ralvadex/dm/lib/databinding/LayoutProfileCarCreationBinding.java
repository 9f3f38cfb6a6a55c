/*
 * Declares the binding type for layout_profile_car_creation, which holds an
 * EditedUserVehicleViewModel as the bindable car property. The static inflate and bind methods
 * create or attach it through DataBindingUtil and use the default component when none is passed. A
 * concrete subclass supplies setCar.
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
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;

public abstract class LayoutProfileCarCreationBinding extends ViewDataBinding {

    @Bindable
    protected EditedUserVehicleViewModel mCar;

    /**
     * _localFieldCount is the number of observable slots the subclass registers through
     * updateRegistration.
     */
    protected LayoutProfileCarCreationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCar(@Nullable EditedUserVehicleViewModel createdUserVehicleViewModel);

    @Nullable
    public EditedUserVehicleViewModel getCar() {
        return mCar;
    }

    @NonNull
    public static LayoutProfileCarCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutProfileCarCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutProfileCarCreationBinding>inflate(inflater, R.layout.layout_profile_car_creation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutProfileCarCreationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutProfileCarCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated with no parent and is not attached, so the caller must add it to a
        // container itself.
        return DataBindingUtil.<LayoutProfileCarCreationBinding>inflate(inflater, R.layout.layout_profile_car_creation, null, false, bindingComponent);
    }

    public static LayoutProfileCarCreationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutProfileCarCreationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of layout_profile_car_creation.
        return (LayoutProfileCarCreationBinding)bind(bindingComponent, view, R.layout.layout_profile_car_creation);
    }
}
