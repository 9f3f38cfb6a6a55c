/*
 * Declares the binding type for the fragment_insurance_info layout. It holds the layout's views as
 * public final fields and the InsuranceRequestDetailsViewModel in mVm, while a subclass supplies
 * setVm. Every static inflate and bind method hands the layout id to DataBindingUtil, using the
 * default DataBindingComponent unless one is given, and returns the result as this type.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.commons.ui.FileAttachView;
import com.ralvadex.dm.lib.commons.widget.ListTitleView;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel;

public abstract class FragmentInsuranceInfoBinding extends ViewDataBinding {

    @Bindable
    protected InsuranceRequestDetailsViewModel mVm;
    @NonNull
    public final LinearLayout attachmentContainer;

        @NonNull
        public final FrameLayout bottomLayout;

        @NonNull
        public final ListTitleView dealerTitle;

        @NonNull
        public final ListTitleView detailsTitle;

        @NonNull
        public final FileAttachView fileAttach;

        @NonNull
        public final View repairDealerContainer;

    /**
     * The views arrive already found by the subclass, and the local field count goes to the base
     * class unchanged.
     */
    protected FragmentInsuranceInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout attachmentContainer, FrameLayout bottomLayout, ListTitleView dealerTitle, ListTitleView detailsTitle, FileAttachView fileAttach, View repairDealerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentContainer = attachmentContainer;
    this.bottomLayout = bottomLayout;
    this.dealerTitle = dealerTitle;
    this.detailsTitle = detailsTitle;
    this.fileAttach = fileAttach;
    this.repairDealerContainer = repairDealerContainer;
    }

    /**
     * Left to the subclass, which decides how a new view model reaches the views.
     */
    public abstract void setVm(@Nullable InsuranceRequestDetailsViewModel Vm);

    @Nullable
    public InsuranceRequestDetailsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentInsuranceInfoBinding>inflate(inflater, com.ralvadex.dm.lib.R.layout.fragment_insurance_info, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static FragmentInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return androidx.databinding.DataBindingUtil.<FragmentInsuranceInfoBinding>inflate(inflater, com.ralvadex.dm.lib.R.layout.fragment_insurance_info, null, false, _bindingComponent);
    }
    public static FragmentInsuranceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInsuranceInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
        // The view must be the root of a fragment_insurance_info layout; the result of the base
        // bind is cast to this type.
        return (FragmentInsuranceInfoBinding)bind(_bindingComponent, view, com.ralvadex.dm.lib.R.layout.fragment_insurance_info);
    }
}
