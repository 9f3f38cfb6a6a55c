/*
 * Abstract binding for the layout_pips layout. It exposes three progress bars and a speeding text
 * view as public fields and holds a nullable DrivingEfficiencyViewModel in mVm. A subclass
 * supplies setVm and the binding logic. The static inflate and bind overloads all go through
 * DataBindingUtil with R.layout.layout_pips.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel;

public abstract class LayoutPipsBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar fastBrakeProgressBar;

    @NonNull
    public final ProgressBar harshSpeedProgressBar;

    @NonNull
    public final ProgressBar overspeedProgressBar;

    @NonNull
    public final TextView speedingValue;

    /**
     * Written only by the subclass's setVm; getVm returns it as stored, and it may be null.
     */
    @Bindable
    protected DrivingEfficiencyViewModel mVm;

    protected LayoutPipsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ProgressBar fastBrakeProgressBar, ProgressBar harshSpeedProgressBar,
            ProgressBar overspeedProgressBar, TextView speedingValue) {
        // _localFieldCount is passed through unchanged and sets how many observable slots the
        // subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.fastBrakeProgressBar = fastBrakeProgressBar;
        this.harshSpeedProgressBar = harshSpeedProgressBar;
        this.overspeedProgressBar = overspeedProgressBar;
        this.speedingValue = speedingValue;
    }

    public abstract void setVm(@Nullable DrivingEfficiencyViewModel vm);

    @Nullable
    public DrivingEfficiencyViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutPipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component pass DataBindingUtil.getDefaultComponent() and delegate
        // to the matching full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LayoutPipsBinding>inflate(inflater, R.layout.layout_pips, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The view is inflated with no parent and not attached, so the caller must add the
        // returned root to a hierarchy itself.
        return DataBindingUtil.<LayoutPipsBinding>inflate(inflater, R.layout.layout_pips, null, false, component);
    }

    public static LayoutPipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPipsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The result is cast to this type, so the view is expected to be the root of a layout_pips
        // inflation.
        return (LayoutPipsBinding)bind(component, view, R.layout.layout_pips);
    }
}
