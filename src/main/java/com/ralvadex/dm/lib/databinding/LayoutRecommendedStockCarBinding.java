/*
 * Declares the binding for layout_recommended_stock_car: it holds the image and price views and a
 * bindable StockVehicleSearch variable. The inflate and bind factories go through DataBindingUtil
 * with this layout id, and DataBindingUtil supplies the concrete subclass that implements setVm
 * and the binding logic.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvitec.sdk.model.StockVehicleSearch;
import com.ralvadex.dm.lib.R;

public abstract class LayoutRecommendedStockCarBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView price;

    /**
     * Holds the bound search result. setVm in the subclass assigns it and schedules a rebind, and
     * getVm returns it.
     */
    @Bindable
    protected StockVehicleSearch mVm;

    protected LayoutRecommendedStockCarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView image, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.price = price;
    }

    public abstract void setVm(@Nullable StockVehicleSearch Vm);

    @Nullable
    public StockVehicleSearch getVm() {
        return mVm;
    }

    /**
     * The overloads without a component use DataBindingUtil's default component. The overloads
     * without a parent inflate with a null root and no attachment.
     */
    @NonNull
    public static LayoutRecommendedStockCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRecommendedStockCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LayoutRecommendedStockCarBinding>inflate(inflater, R.layout.layout_recommended_stock_car, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRecommendedStockCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRecommendedStockCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LayoutRecommendedStockCarBinding>inflate(inflater, R.layout.layout_recommended_stock_car, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout. The cast assumes that the view really comes
     * from layout_recommended_stock_car.
     */
    public static LayoutRecommendedStockCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRecommendedStockCarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LayoutRecommendedStockCarBinding)bind(component, view, R.layout.layout_recommended_stock_car);
    }
}
