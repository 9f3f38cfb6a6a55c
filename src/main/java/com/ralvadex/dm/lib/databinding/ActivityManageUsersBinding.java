/*
 * Exposes the activity_manage_users layout as a typed binding, with its RecyclerView and a slot
 * for a ManageUsersViewModel. All inflate and bind factories pass the same layout id to
 * DataBindingUtil. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). getVm reads the shared mVm field; the concrete subclass
 * writes it through setVm.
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
import com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel;

public abstract class ActivityManageUsersBinding extends ViewDataBinding {
    
    /**
     * Kept in the base class so getVm works on the abstract type; the subclass setter assigns it
     * after moving its observer to the new model.
     */
    @Bindable
    protected ManageUsersViewModel mVm;
    
    /**
     * The caller has already located the RecyclerView in the inflated hierarchy; _localFieldCount
     * sizes the observer slots that the subclass registers later.
     */
    protected ActivityManageUsersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    
    public abstract void setVm(@Nullable ManageUsersViewModel vm);
    
    @Nullable
    public ManageUsersViewModel getVm() {
        return mVm;
    }
    
    @NonNull
    public final RecyclerView recyclerView;
    
    
    /**
     * With attachToRoot true the inflated hierarchy is added to root; root may be null only when
     * attachToRoot is false.
     */
    @NonNull
    public static ActivityManageUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityManageUsersBinding>inflate(inflater, R.layout.activity_manage_users, root, attachToRoot, bindingComponent);
    }

    /**
     * Always inflates detached: the root passed down is null and attachToRoot is false.
     */
    @NonNull
    public static ActivityManageUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityManageUsersBinding>inflate(inflater, R.layout.activity_manage_users, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated; the view must be the root of activity_manage_users,
     * because the result is cast to this type.
     */
    public static ActivityManageUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityManageUsersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityManageUsersBinding)bind(bindingComponent, view, R.layout.activity_manage_users);
    }
}
