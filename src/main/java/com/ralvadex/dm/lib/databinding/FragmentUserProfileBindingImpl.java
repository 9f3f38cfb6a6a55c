/*
 * Keeps the user profile rows in step with a UserProfileViewModel. setVm and onFieldChange only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock, rewrites the four texts, and replaces the click listeners only when the view
 * model changed or everything was invalidated. Each pass reads the four ObservableFields through
 * text(), which registers them in slots 1 to 4 next to the view model in slot 0.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

/**
 * Binds vm.userName, vm.phone, vm.email and vm.city to the rows (slots 1..4); a row tap, the
 * gender row (7), remove account (5) and log out (6) call the view model. Dirty bits: 0x1 vm,
 * 0x2 userName, 0x4 phone, 0x8 email, 0x10 city, 0x20 full invalidation.
 */
public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The toolbar takes slot 8, after the root (0) and the seven bound views (1 to 7), which is
    // why mapBindings is asked for 9 slots.
    sViewsWithIds.put(R.id.toolbar, 8);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.LinearLayout mboundView7;

  /**
   * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x20, which
   * still matches both masks in executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 registration slots: 0 for the view model and 1 to 4 for the ObservableFields that text()
    // registers.
    super(bindingComponent, root, 5
      , (androidx.appcompat.widget.Toolbar) bindings[8]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass sets texts and listeners even before setVm is
    // called, with null values when no view model is present.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
      setVm((com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel Vm) {
    // Registering before the field is stored moves the change listener from the previous view
    // model to this one.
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
    // Only whole-object notifications (BR._all) from slots 0 to 4 count; for example, a change
    // from the email field in slot 3 sets 1L << 3 = 0x8 and returns true so that ViewDataBinding
    // schedules a rebind.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock means a change that arrives during this pass sets fresh
    // bits and gets its own rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel vm = mVm;

    // Any dirty bit rewrites all four texts: a phone change alone (0x4 & 0x3f = 0x4) still resets
    // name, email and city. With vm null every row gets null text.
    if ((dirtyFlags & 0x3fL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text(1, vm != null ? vm.userName : null));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text(2, vm != null ? vm.phone : null));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text(3, vm != null ? vm.email : null));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, text(4, vm != null ? vm.city : null));
    }
    if ((dirtyFlags & 0x21L) != 0) {
      // The listeners only change with the view model.
      this.mboundView1.setOnClickListener(vm == null ? null : v -> vm.editName());
      // Each lambda captures the local vm read at the start of this pass, so after a setVm the old
      // handlers stay until the next pass replaces them; a field bit such as 0x4 gives 0x4 & 0x21
      // = 0 and leaves them as they are.
      this.mboundView2.setOnClickListener(vm == null ? null : v -> vm.enterPhone());
      this.mboundView3.setOnClickListener(vm == null ? null : v -> vm.enterEmail());
      this.mboundView4.setOnClickListener(vm == null ? null : v -> vm.selectCity());
      this.mboundView5.setOnClickListener(vm == null ? null : v -> vm.removeAccount());
      this.mboundView6.setOnClickListener(vm == null ? null : v -> vm.logOut());
      this.mboundView7.setOnClickListener(vm == null ? null : v -> vm.selectGender());
    }
  }

  /**
   * Re-registers the field under its local id, so a replaced field is followed, and reads it.
   */
  private String text(int localFieldId, @Nullable androidx.databinding.ObservableField<String> field) {
    updateRegistration(localFieldId, field);
    return field != null ? field.get() : null;
  }
}
