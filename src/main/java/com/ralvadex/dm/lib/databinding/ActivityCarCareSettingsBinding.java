/*
 * Binds the activity_car_care_settings layout to a CarCareViewModel and exposes the nested error
 * layout as its own binding. The static inflate and bind overloads all reach the data binding
 * library, filling in the default component when the caller gives none.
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
import com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel;

public abstract class ActivityCarCareSettingsBinding extends ViewDataBinding {

    /**
     * Abstract, so the concrete subclass decides how the view model is stored and pushed into the
     * views.
     */
    public abstract void setVm(@Nullable CarCareViewModel vm);

    @Nullable
    public CarCareViewModel getVm() {
        // Returns whatever mVm holds, which is null until something assigns it.
        return mVm;
    }

    /**
     * Marked bindable so the data binding library treats it as an observable property of this
     * binding.
     */
    @Bindable
    protected CarCareViewModel mVm;
    @NonNull
    public final LayoutSettingErrorBinding errorLayout;

    protected ActivityCarCareSettingsBinding(DataBindingComponent bindingComponent,
                                             View root, int localFieldCount,
                               LayoutSettingErrorBinding errorLayout) {
        super(bindingComponent, root, localFieldCount);
        this.errorLayout = errorLayout;
        // Registers the error layout binding as a child of this one, so it is handled along with
        // its parent.
        setContainedBinding(this.errorLayout);
    }

    @NonNull
    public static ActivityCarCareSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarCareSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityCarCareSettingsBinding>inflate(inflater, R.layout.activity_car_care_settings,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCarCareSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarCareSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable DataBindingComponent component) {
        // A null root with attachToRoot false gives a detached view hierarchy that the caller must
        // add or set as content.
        return DataBindingUtil.<ActivityCarCareSettingsBinding>inflate(inflater, R.layout.activity_car_care_settings,
                null, false, component);
    }

    public static ActivityCarCareSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCarCareSettingsBinding bind(@NonNull View view,
                                   @Nullable DataBindingComponent component) {
        // Looks up the binding for a view inflated from activity_car_care_settings and casts it to
        // this type.
        return (ActivityCarCareSettingsBinding)bind(component, view, R.layout.activity_car_care_settings);
    }
}
