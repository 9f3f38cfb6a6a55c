/*
 * Declares the binding for the activity_dealers_search layout: a RecyclerView field assigned once
 * in the constructor, and a bindable mVm that subclasses set through setVm. The static inflate and
 * bind methods wrap DataBindingUtil, fill in the default binding component when none is given, and
 * cast the result to this type.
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
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersSearchViewModel;

public abstract class ActivityDealersSearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listDealers;

    @Bindable
    protected DealersSearchViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, passed straight
     * to ViewDataBinding.
     */
    protected ActivityDealersSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listDealers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listDealers = listDealers;
    }

    public abstract void setVm(@Nullable DealersSearchViewModel vm);

    @Nullable
    public DealersSearchViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityDealersSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component argument uses DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDealersSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDealersSearchBinding>inflate(inflater, R.layout.activity_dealers_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDealersSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDealersSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so layout parameters are not resolved
        // against any container.
        return DataBindingUtil.<ActivityDealersSearchBinding>inflate(inflater, R.layout.activity_dealers_search, null, false, bindingComponent);
    }
    public static ActivityDealersSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDealersSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the cast relies on that view carrying the
        // activity_dealers_search layout.
        return (ActivityDealersSearchBinding)bind(bindingComponent, view, R.layout.activity_dealers_search);
    }
}
