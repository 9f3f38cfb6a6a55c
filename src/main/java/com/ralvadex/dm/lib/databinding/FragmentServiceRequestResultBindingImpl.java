/*
 * Pushes a ServiceRequestResultViewModel into four tagged views of a LinearLayout: an image, two
 * texts, and a button whose click calls back into the view model. setVm, or a whole-object
 * notification from the view model, sets the vm bit and asks for a rebind. executeBindings takes
 * the bits and, when either relevant bit is set, rewrites all four views together from the current
 * mVm. A null view model blanks the image and texts and removes the click listener.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;

/**
 * Binds the view model's picture (slot 1), title (2) and info (3); the button (4) calls
 * vm.accept(). Dirty bits: 0x1 vm, 0x2 full invalidation.
 */
public class FragmentServiceRequestResultBindingImpl extends FragmentServiceRequestResultBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.Button mboundView4;

  public FragmentServiceRequestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, all filled through binding tags, so no id map is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentServiceRequestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, index 0, for the view model.
    super(bindingComponent, root, 1
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.Button) bindings[4];
    // Each tag is cleared once its view is captured in a field.
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setVm((com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel Vm) {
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
    // Handles dispatch in one check: only slot 0 with BR._all marks the view model dirty, and a
    // single-property notification returns false.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    // Declared final so the click lambda can capture it; clicks go to this view model until the
    // next rebind replaces the listener.
    final com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel vm = mVm;

    if ((dirtyFlags & 0x3L) != 0) {
      // Both a missing view model and an image id of 0 end in a null drawable, avoiding a resource
      // lookup with id 0.
      int vmImage = vm != null ? vm.getImage() : 0;
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, vmImage == 0 ? null : getDrawableFromResource(this.mboundView1, vmImage));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vm != null ? vm.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vm != null ? vm.getInfo() : null);
      // A null view model removes the listener, so a click does nothing instead of calling into
      // null.
      this.mboundView4.setOnClickListener(vm == null ? null : v -> vm.accept());
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
      flag mapping end*/
}
