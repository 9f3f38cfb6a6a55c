/*
 * Shows an EmployeeSearchItem in the employee row: the image URL goes to img as a round image, the
 * rating to ratingView and the name to title. mDirtyFlags, guarded by synchronizing on this, gets
 * 0x1 from setVm and 0x2 from invalidateAll. executeBindings snapshots and clears it, then reads
 * the model and updates all three views together whenever either bit is set.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class ItemEmployeeListBindingImpl extends ItemEmployeeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final com.ralvadex.dm.lib.commons.ui.FiveStarRatingView ratingView;

    public ItemEmployeeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, img, title and ratingView, in that index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEmployeeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.img.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        // ratingView lives only in this class, so callers of the base binding cannot reach it.
        this.ratingView = (com.ralvadex.dm.lib.commons.ui.FiveStarRatingView) bindings[3];
        this.ratingView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 still leads to a full rebind, since executeBindings
                // tests 0x3.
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
            // Other ids return false, and a value of the wrong type throws from the cast.
            setVm((com.melvitec.sdk.model.EmployeeSearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melvitec.sdk.model.EmployeeSearchItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // The rebind is scheduled rather than performed on the calling thread.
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
            // Snapshot and clear are atomic, so an update during binding starts a fresh pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        int vmRating = 0;
        com.melvitec.sdk.model.ImageInfo vmImage = null;
        java.lang.String vmName = null;
        java.lang.String vmImageUrl = null;
        com.melvitec.sdk.model.EmployeeSearchItem vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // safeUnbox turns a null rating into 0. With a null vm the rating stays 0 and the
                // name and image stay null.
                if (vm != null) {
                    // read vm.rating
                    vmRating = safeUnbox(vm.getRating());
                    // read vm.image
                    vmImage = vm.getImage();
                    // read vm.name
                    vmName = vm.getName();
                }


                // A null image leaves vmImageUrl null, so loadRoundImage gets a null URL along
                // with the ic_40_person_soft drawable.
                if (vmImage != null) {
                    // read vm.image.url
                    vmImageUrl = vmImage.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadRoundImage(this.img, vmImageUrl, getDrawableFromResource(img, R.drawable.ic_40_person_soft));
            // Runs on every pass, so a null vm or null rating sets the rating to 0.
            this.ratingView.setRating(vmRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
