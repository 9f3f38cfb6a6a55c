/*
 * Links a DashboardViewModel to the layout's SwipeRefreshLayout. A swipe calls the view-model's
 * onRefresh, and the view-model's isRefreshing flag drives the spinner. There are two observed
 * slots: 0 holds the view-model and 1 holds its isRefreshing ObservableBoolean. Slot 1 is
 * re-registered during each binding pass that touches it. mDirtyFlags uses 0x1 for the view-model,
 * 0x2 for isRefreshing and 0x4 for invalidateAll. executeBindings reapplies the listener only on
 * 0x1 or 0x4, and the spinner state on any bit. A single OnRefreshListenerImpl is kept and
 * re-pointed at each new view-model.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to indexes: 2 is the toolbar and 3 the blocks container. Index 0 is the root
   * layout and index 1 the swipe layout, which is not looked up by id.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.blocks, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
  /**
   * Reused listener. setValue points it at the current view-model instead of allocating a new
   * listener on every pass.
   */
  private OnRefreshListenerImpl mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

  public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed slots: the view-model, and the isRefreshing flag that executeBindings
    // registers.
    super(bindingComponent, root, 2
      , (android.widget.LinearLayout) bindings[3]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full refresh. 0x4 passes both the 0x5 and 0x7 checks, so the listener and the spinner
        // are reapplied.
        mDirtyFlags = 0x4L;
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
      setVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralvadex.dm.lib.features.dashboard.DashboardViewModel Vm) {
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.ralvadex.dm.lib.features.dashboard.DashboardViewModel) object, fieldId);
      case 1 :
        // Slot 1 fires when the isRefreshing value changes, and that path sets bit 0x2.
        return onChangeVmIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.ralvadex.dm.lib.features.dashboard.DashboardViewModel Vm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsRefreshing(androidx.databinding.ObservableBoolean VmIsRefreshing, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing in one locked step keeps bits raised during the pass for the next
      // pass.
      mDirtyFlags = 0;
    }
    com.ralvadex.dm.lib.features.dashboard.DashboardViewModel vm = mVm;
    androidx.databinding.ObservableBoolean vmIsRefreshing = null;
    boolean vmIsRefreshingGet = false;
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;

    if ((dirtyFlags & 0x7L) != 0) {

        // The listener depends only on the view-model. Example: a change of isRefreshing alone
        // gives flags 0x2, and 0x2 & 0x5 is 0, so the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no view-model the local listener stays null, so the swipe layout is given no
            // listener.
            if (vm != null) {
                // read vm::onRefresh
                vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(vm));
            }
        }
        if (vm != null) {
            // read vm.isRefreshing
            vmIsRefreshing = vm.isRefreshing;
        }
        // Re-registering on each pass moves observation to the current view-model's isRefreshing,
        // or drops it when that is null, so later changes to the flag mark 0x2.
        updateRegistration(1, vmIsRefreshing);

        // A missing flag object reads as false, so setRefreshing(false) is applied and no spinner
        // shows.
        if (vmIsRefreshing != null) {
            // read vm.isRefreshing.get()
            vmIsRefreshingGet = vmIsRefreshing.get();
        }
    }
    // Skipped when only isRefreshing changed, so the swipe layout keeps its existing listener.
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView1.setOnRefreshListener(vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: the view-model sets isRefreshing to true, the flags become 0x2, that passes
        // 0x7, the listener step is skipped and only setRefreshing(true) runs.
        this.mboundView1.setRefreshing(vmIsRefreshingGet);
    }
  }
  // Listener Stub Implementations
  public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    private com.ralvadex.dm.lib.features.dashboard.DashboardViewModel value;
    /**
     * Returns null for a null view-model, so the caller installs no listener rather than one with
     * no target.
     */
    public OnRefreshListenerImpl setValue(com.ralvadex.dm.lib.features.dashboard.DashboardViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onRefresh() {
      // Forwards the swipe to the view-model given in the latest setValue call.
      this.value.onRefresh();
    }
  }
  /**
   * The constructor's invalidateAll replaces this all-ones start value with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isRefreshing
        flag 2 (0x4L): null
      flag mapping end*/
}
