/*
 * Binds a HistoryCardViewModel to the history card views. It configures the recycler view from the
 * model's list configuration, passes the model on to the included title binding, and shows or
 * hides the route type text from the model's isBusiness flag. Setters and observable callbacks
 * only set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later
 * takes those bits and updates only the views whose inputs changed. The bits are 0x1 for the
 * model, 0x2 for the title binding, 0x4 for isBusiness, and 0x8 for a full refresh.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentHistoryCardBindingImpl extends FragmentHistoryCardBinding {

    /**
     * There are nine view slots. Slot 2, the LinearLayout, hosts the included title layout, whose
     * binding fills slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no expressions, and they are mapped to slots 5 to 8 so the
     * constructor still receives them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"layout_history_card_title"},
            new int[] {4},
            new int[] {R.layout.layout_history_card_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.map, 6);
        sViewsWithIds.put(R.id.pinToolbar, 7);
        sViewsWithIds.put(R.id.overlay, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHistoryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up covers slot 0 for the view model, slot 1 for the title binding and slot 2
     * for vm.isBusiness, matching the cases in onFieldChange.
     */
    private FragmentHistoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.ralvadex.dm.lib.commons.map.BaseMapView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.ralvadex.dm.lib.commons.ui.NonClickableToolbar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ralvadex.dm.lib.databinding.LayoutHistoryCardTitleBinding) bindings[4]
            , (com.ralvadex.dm.lib.commons.ui.CustomTextView) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.typeRout.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so every view gets an initial value
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is in every mask tested by executeBindings.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts here as well, since it runs from this binding's
        // executeBindings.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel Vm) {
        // Moves the slot 0 listener from the old model to the new one, or drops it when the new
        // model is null.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.ralvadex.dm.lib.databinding.LayoutHistoryCardTitleBinding) object, fieldId);
            case 2 :
                return onChangeVmIsBusiness((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel Vm, int fieldId) {
        // Only a whole-object notification marks the model dirty. Single-property notifications
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.ralvadex.dm.lib.databinding.LayoutHistoryCardTitleBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings includes 0x2, so this leads only to the final
                    // executeBindingsOn(titleLayout).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBusiness(androidx.databinding.ObservableBoolean VmIsBusiness, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change that arrives during the update
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsBusinessGet = false;
        com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel vm = mVm;
        com.ralvadex.dm.lib.commons.sys.ListConfig vmListConfig = null;
        androidx.databinding.ObservableBoolean vmIsBusiness = null;

        // 0xd is 0x1|0x4|0x8. For example, an isBusiness toggle gives 0x4 & 0xd = 0x4, so this
        // block runs, while 0x4 & 0x9 = 0 skips the list block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.isBusiness
                    vmIsBusiness = vm.isBusiness;
                }
                // Runs even when vmIsBusiness is null, which drops the listener left on a previous
                // model's observable. With no model, the visibility input stays false.
                updateRegistration(2, vmIsBusiness);


                if (vmIsBusiness != null) {
                    // read vm.isBusiness.get()
                    vmIsBusinessGet = vmIsBusiness.get();
                }
        }
        // 0x9 is 0x1|0x8, so only a new model or a full refresh reconfigures the list.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vm != null) {
                    // read vm.getListConfig()
                    vmListConfig = vm.getListConfig();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.configRecyclerView(this.recyclerView, vmListConfig);
            this.titleLayout.setVm(vm);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.typeRout, vmIsBusinessGet);
        }
        // Runs the title binding's pending work after this binding's own updates.
        executeBindingsOn(titleLayout);
    }
}
