/*
 * Holds typed references to the four views of the fragment_phone_changed layout (a done button, a
 * center view, and title and subtitle text views) and offers inflate and bind factories for it. It
 * declares no binding variables, so callers work with the views directly. Each factory resolves to
 * this layout id through DataBindingUtil, using the default component when none is passed.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public abstract class FragmentPhoneChangedBinding extends ViewDataBinding {
    @NonNull
    public final Button bDone;
    @NonNull
    public final View center;
    @NonNull
    public final TextView tvPhoneChangedSubtitle;
    @NonNull
    public final TextView tvPhoneChangedTitle;

    protected FragmentPhoneChangedBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, Button bDone, View center, TextView tvPhoneChangedSubtitle,
        TextView tvPhoneChangedTitle) {
        // _localFieldCount goes straight to the base class, which sizes its observed-field table
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bDone = bDone;
        this.center = center;
        this.tvPhoneChangedSubtitle = tvPhoneChangedSubtitle;
        this.tvPhoneChangedTitle = tvPhoneChangedTitle;
    }

    @NonNull
    public static FragmentPhoneChangedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none is set app-wide; this overload passes it on
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhoneChangedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPhoneChangedBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_phone_changed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPhoneChangedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhoneChangedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is unattached; the caller
        // must add it to a parent.
        return (FragmentPhoneChangedBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_phone_changed, null, false, bindingComponent);
    }

    public static FragmentPhoneChangedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhoneChangedBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a fragment_phone_changed layout for this cast to hold.
        return (FragmentPhoneChangedBinding)bind(bindingComponent, view, R.layout.fragment_phone_changed);
    }
}
