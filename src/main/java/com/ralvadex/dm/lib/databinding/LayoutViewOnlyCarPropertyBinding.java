/*
 * Declares the binding for layout_view_only_car_property: two non-null TextViews, title and
 * tvValue, and two bindable variables, a CharSequence content and a String title. Both setters are
 * abstract, and the getters return the last stored value, null included. Instances come from the
 * static inflate and bind overloads, which all go through DataBindingUtil with
 * R.layout.layout_view_only_car_property.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public abstract class LayoutViewOnlyCarPropertyBinding extends ViewDataBinding {

    /**
     * This title is the TextView, distinct from mTitle, the bound string behind setTitle and
     * getTitle.
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvValue;
    /**
     * Typed as CharSequence, so callers can pass any CharSequence without turning it into a
     * String, while mTitle accepts only a String.
     */
    @Bindable
    protected CharSequence mContent;
    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount is passed straight to the base class; the two views arrive already cast and
     * are stored unchanged.
     */
    protected LayoutViewOnlyCarPropertyBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            TextView title, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tvValue = tvValue;
    }

    public abstract void setContent(@Nullable CharSequence content);

    @Nullable
    public CharSequence getContent() {
        return mContent;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static LayoutViewOnlyCarPropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutViewOnlyCarPropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutViewOnlyCarPropertyBinding>inflate(inflater, R.layout.layout_view_only_car_property, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static LayoutViewOnlyCarPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutViewOnlyCarPropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not attached anywhere
        // and the caller must place it.
        return DataBindingUtil.<LayoutViewOnlyCarPropertyBinding>inflate(inflater, R.layout.layout_view_only_car_property, null, false,
                bindingComponent);
    }

    public static LayoutViewOnlyCarPropertyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutViewOnlyCarPropertyBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind looks up the binding for this layout id on the given view; the cast
        // assumes it yields this type.
        return (LayoutViewOnlyCarPropertyBinding)bind(bindingComponent, view, R.layout.layout_view_only_car_property);
    }
}
