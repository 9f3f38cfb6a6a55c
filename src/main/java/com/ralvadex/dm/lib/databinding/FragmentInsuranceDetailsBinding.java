/*
 * Declares the typed view handles for the insurance request details layout and a slot for its view
 * model, while a concrete subclass supplies setVm and the binding logic. The inflate overloads
 * create the layout through DataBindingUtil, and the bind overloads wrap a root that is already
 * inflated. Overloads that take no component use DataBindingUtil's default one. Unlike the history
 * card binding, no included layout binding is registered here.
 */
package com.ralvadex.dm.lib.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public abstract class FragmentInsuranceDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView carBadge;
    @NonNull
    public final android.widget.ImageView carImage;
    @NonNull
    public final com.ralvadex.dm.lib.commons.ui.FileAttachView fileAttach;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView year;
    /**
     * Written only by the subclass's setVm. getVm returns it as is, so it stays null until a model
     * is set.
     */
    @Bindable
    protected com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel mVm;

    /**
     * Only stores the views the subclass has already looked up. The local field count sizes the
     * observable slots the subclass may register.
     */
    protected FragmentInsuranceDetailsBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull android.view.View _root, int _localFieldCount,
          @NonNull android.widget.ImageView carBadge,
          @NonNull android.widget.ImageView carImage,
          @NonNull com.ralvadex.dm.lib.commons.ui.FileAttachView fileAttach,
          @NonNull android.widget.TextView name,
          @NonNull android.widget.TextView year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carBadge = carBadge;
        this.carImage = carImage;
        this.fileAttach = fileAttach;
        this.name = name;
        this.year = year;
    }

    /**
     * Implementations store the model in mVm and schedule a rebind, and null is accepted.
     */
    public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel vm);

    @Nullable
    public com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentInsuranceDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the root only lends layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static FragmentInsuranceDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<FragmentInsuranceDetailsBinding>inflate(inflater, R.layout.fragment_insurance_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInsuranceDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the top view's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static FragmentInsuranceDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<FragmentInsuranceDetailsBinding>inflate(inflater, R.layout.fragment_insurance_details, null, false, component);
    }

    public static FragmentInsuranceDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a fragment_insurance_details layout, because the base class
     * binds it by that layout id before the cast.
     */
    public static FragmentInsuranceDetailsBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (FragmentInsuranceDetailsBinding)bind(component, view, R.layout.fragment_insurance_details);
    }
}
