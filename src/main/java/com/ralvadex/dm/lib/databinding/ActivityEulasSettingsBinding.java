/*
 * Declares the binding for the activity_eulas_settings layout, exposing its RecyclerView as rv and
 * a bindable EulasSettingsViewModel in mVm. A concrete subclass implements setVm and the view
 * updates. The static inflate and bind overloads delegate to DataBindingUtil with this layout id,
 * substituting the default binding component when the caller passes none.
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
import com.ralvadex.dm.lib.features.settings.viewmodels.EulasSettingsViewModel;

public abstract class ActivityEulasSettingsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    /**
     * Read through getVm, which returns the field as it is, so the result is null until a view
     * model has been set.
     */
    @Bindable
    protected EulasSettingsViewModel mVm;

    /**
     * rv is stored once here and, being final, is never reassigned.
     */
    protected ActivityEulasSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    public abstract void setVm(@Nullable EulasSettingsViewModel vm);

    @Nullable
    public EulasSettingsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityEulasSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEulasSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEulasSettingsBinding>inflate(inflater, R.layout.activity_eulas_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEulasSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEulasSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates with no parent and does not attach the result.
        return DataBindingUtil.<ActivityEulasSettingsBinding>inflate(inflater, R.layout.activity_eulas_settings, null, false, bindingComponent);
    }
    public static ActivityEulasSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEulasSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding found for the given view, so it assumes that view was inflated from
        // activity_eulas_settings.
        return (ActivityEulasSettingsBinding)bind(bindingComponent, view, R.layout.activity_eulas_settings);
    }
}
