/*
 * Abstract binding for layout_profile_additional_fields that holds one bindable
 * EditedUserVehicleViewModel in mCar and exposes no view fields. A subclass implements setCar and
 * the binding logic. The static inflate and bind overloads route through DataBindingUtil with that
 * layout id, and they use DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class LayoutProfileAdditionalFieldsBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setCar; getCar returns it as stored, and it may be null.
     */
    @Bindable
    protected EditedUserVehicleViewModel mCar;

    protected LayoutProfileAdditionalFieldsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            ) {
        // Only the component, root and observable slot count are passed up, since this layout
        // exposes no views.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCar(@Nullable EditedUserVehicleViewModel car);

    @Nullable
    public EditedUserVehicleViewModel getCar() {
        return mCar;
    }

    @NonNull
    public static LayoutProfileAdditionalFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form adds the default component and delegates to the full overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutProfileAdditionalFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LayoutProfileAdditionalFieldsBinding>inflate(inflater, R.layout.layout_profile_additional_fields, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutProfileAdditionalFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutProfileAdditionalFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The view is inflated with no parent and not attached, so the caller must place the
        // returned root itself.
        return DataBindingUtil.<LayoutProfileAdditionalFieldsBinding>inflate(inflater, R.layout.layout_profile_additional_fields, null, false, component);
    }

        public static LayoutProfileAdditionalFieldsBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        public static LayoutProfileAdditionalFieldsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
            // The result is cast to this type, so the view is expected to be the root of a
            // layout_profile_additional_fields inflation.
            return (LayoutProfileAdditionalFieldsBinding)bind(component, view, R.layout.layout_profile_additional_fields);
        }
}
