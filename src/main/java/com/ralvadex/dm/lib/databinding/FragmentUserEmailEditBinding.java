/*
 * Abstract binding for R.layout.fragment_user_email_edit. It exposes the edit text and its
 * TextInputLayout and holds the EditUserEmailViewModel variable. Its static inflate and bind
 * factories all route through DataBindingUtil, using either a given component or the default one.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.profile.viewmodels.EditUserEmailViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentUserEmailEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;
    @NonNull
    public final TextInputLayout inputLayout;

    @Bindable
    protected EditUserEmailViewModel mVm;

    protected FragmentUserEmailEditBinding(DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount, EditText editText, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    @Nullable
    public EditUserEmailViewModel getVm() {
        return mVm;
    }

    /**
     * Concrete subclasses store the view model, observe it and schedule a rebind.
     */
    public abstract void setVm(@Nullable EditUserEmailViewModel vm);

    @NonNull
    public static FragmentUserEmailEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(), which is null
        // unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserEmailEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to
        // root.
        return (FragmentUserEmailEditBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_user_email_edit, root, attachToRoot,
                        component);
    }

    @NonNull
    public static FragmentUserEmailEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserEmailEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so no parent supplies layout params for
        // the root view.
        return (FragmentUserEmailEditBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_user_email_edit, null, false, component);
    }

    public static FragmentUserEmailEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserEmailEditBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return (FragmentUserEmailEditBinding) bind(component, view, R.layout.fragment_user_email_edit);
    }
}
