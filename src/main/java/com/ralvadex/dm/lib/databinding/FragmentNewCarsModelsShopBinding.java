/*
 * Declares typed view fields and factory methods for the fragment_new_cars_models_shop layout and
 * holds its CarsModelsShopViewModel variable. setVm and the update logic come from a subclass.
 * Each inflate overload ends in DataBindingUtil.inflate with this layout id, while the bind
 * overloads attach to a view that is already inflated. Overloads that take no component use
 * DataBindingUtil's default one.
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
import androidx.viewpager.widget.ViewPager;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.SimpleViewPagerIndicator;
import com.ralvadex.dm.lib.commons.widget.ListTitleView;
import com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel;

public abstract class FragmentNewCarsModelsShopBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView1;
    @NonNull
    public final View dividerView2;
    @NonNull
    public final SimpleViewPagerIndicator pagerIndicator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ListTitleView textViewModels;
    @NonNull
    public final View toolbar;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected CarsModelsShopViewModel mVm;

    protected FragmentNewCarsModelsShopBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, View dividerView1, View dividerView2,
        SimpleViewPagerIndicator pagerIndicator, RecyclerView recyclerView,
        ListTitleView textViewModels, View toolbar, ViewPager viewPager) {
        // _localFieldCount sizes the base class's table of observed fields that the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView1 = dividerView1;
        this.dividerView2 = dividerView2;
        this.pagerIndicator = pagerIndicator;
        this.recyclerView = recyclerView;
        this.textViewModels = textViewModels;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * The implementation stores vm in mVm, observes it and schedules a rebind.
     */
    public abstract void setVm(@Nullable CarsModelsShopViewModel vm);

    @Nullable
    public CarsModelsShopViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentNewCarsModelsShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent may return null when no app-wide component is set; the overloads
        // accept that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewCarsModelsShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNewCarsModelsShopBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_new_cars_models_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNewCarsModelsShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewCarsModelsShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached; the caller
        // must add it to a parent.
        return (FragmentNewCarsModelsShopBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_new_cars_models_shop, null, false, bindingComponent);
    }

    public static FragmentNewCarsModelsShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewCarsModelsShopBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a fragment_new_cars_models_shop layout for this cast to hold.
        return (FragmentNewCarsModelsShopBinding)bind(bindingComponent, view, R.layout.fragment_new_cars_models_shop);
    }
}
