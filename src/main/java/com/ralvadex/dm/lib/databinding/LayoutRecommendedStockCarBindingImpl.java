/*
 * Binds a StockVehicleSearch to a CardView that holds the modification name, the production year,
 * a price view and a view shown when there is no price. No observable is registered, so only setVm
 * or invalidateAll schedules a rebind. executeBindings reads all values at once and writes all
 * four views together, because both flag bits fall under the same 0x3 mask.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class LayoutRecommendedStockCarBindingImpl extends LayoutRecommendedStockCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The image has no binding expression, so it is located by its id and stored at index 5,
        // from which it is handed to the base class as the image field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 5);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;

    public LayoutRecommendedStockCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots hold the card at 0, text views at 1, 2 and 4, price at 3, and the image at
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRecommendedStockCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 instead of the vm bit. The 0x3 mask in executeBindings covers both
                // bits, so a full invalidation and a new vm produce the same rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melvitec.sdk.model.StockVehicleSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melvitec.sdk.model.StockVehicleSearch Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvitec.sdk.model.StockVehicleSearch Vm = mVm;
        java.lang.Integer VmProdYear = null;
        java.lang.String VmModificationName = null;
        java.lang.String VmProdYearJavaLangStringValueOf = null;
        java.lang.Object VmPrice = null;
        boolean VmPriceJavaLangObjectNull = false;
        boolean VmPriceTypeJavaLangObjectNull = false;

        // With a null vm, price stays null, so the no-price view is shown and price is hidden.
        // safeUnbox turns the null year into 0, so the year text reads "0".
        if ((dirtyFlags & 0x3L) != 0) {
                if (Vm != null) {
                        // read vm.price
                        VmPrice = Vm.getPrice();
                        // read vm.modificationName
                        VmModificationName = Vm.getModificationName();
                        // read vm.prodYear
                        VmProdYear = Vm.getProdYear();
                }


                // read vm.price == null
                VmPriceJavaLangObjectNull = (VmPrice) == (null);
                // read vm.price != null
                VmPriceTypeJavaLangObjectNull = (VmPrice) != (null);
                // read String.valueOf(vm.prodYear)
                VmProdYearJavaLangStringValueOf = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(VmProdYear));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, VmModificationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, VmProdYearJavaLangStringValueOf);
            // The no-price view and the price view always receive opposite visibility flags, so
            // exactly one of the two is shown.
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView4, VmPriceJavaLangObjectNull);
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.price, VmPriceTypeJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
