/*
 * Shows the country name from a SettingsViewModel and makes the row open the country list when
 * clicked. Observer slot 0 watches the view model itself and slot 1 watches its countryName field.
 * A whole-object change in either sets a dirty bit: 0x1 for the view model, 0x2 for the name, and
 * 0x4 for a full refresh. executeBindings takes and clears the mask under the lock, re-reads the
 * name and re-registers slot 1, so the observer follows whichever view model is current.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils;
import com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel;

public class LayoutSettingCountryBindingImpl extends LayoutSettingCountryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout countryLayout;
  @NonNull
  private final android.widget.TextView countryNameView;
  /**
   * Created on first need and then reused; each pass only repoints it at the current view model
   * through setValue.
   */
  private RunnableImpl mVmOpenCountriesJavaLangRunnable;

  private long mDirtyFlags = -1L;

  public LayoutSettingCountryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutSettingCountryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields, matching the two observer slots used with updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 2
        );
    this.countryLayout = (android.widget.LinearLayout) bindings[0];
    this.countryLayout.setTag(null);
    this.countryNameView = (android.widget.TextView) bindings[1];
    this.countryNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        setVm((com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable SettingsViewModel Vm) {
    // Moves slot 0 to the new view model, so only the current one can mark the binding dirty.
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
    // localFieldId is the slot number given to updateRegistration: 0 for the view model, 1 for its
    // countryName field.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel) object, fieldId);
      case 1 :
        return onChangeVmCountryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel Vm, int fieldId) {
    // Only a whole-object notification (BR._all) marks the binding dirty; a change to a single
    // named property returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCountryName(androidx.databinding.ObservableField<java.lang.String> VmCountryName, int fieldId) {
    // Sets 0x2 so the next pass rewrites the text without rebinding the click action.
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
      mDirtyFlags = 0;
    }
    java.lang.String vmCountryNameGet = null;
    com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel vm = mVm;
    androidx.databinding.ObservableField<java.lang.String> vmCountryName = null;

    // Any of the three bits re-reads countryName, because a new view model and a changed field can
    // both alter the text.
    if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.countryName
                vmCountryName = vm.countryName;
            }
        // Re-registers slot 1 on every such pass, moving the observer to the current field, or
        // dropping it when the view model or its field is null.
        updateRegistration(1, vmCountryName);


        if (vmCountryName != null) {
            // read vm.countryName.get()
            vmCountryNameGet = vmCountryName.get();
        }
    }
    // Example: a name change alone gives mask 0x2, so 0x2 & 0x5 is zero and the click action is
    // left as it is, while 0x2 & 0x7 is nonzero and the text is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {

        // A null view model binds a null click action; otherwise the cached Runnable is created if
        // needed and pointed at this view model.
        BindingAdapterUtils.bindOnClick(this.countryLayout, (((vm) != null) ? mVmOpenCountriesJavaLangRunnable ==
            null ? (mVmOpenCountriesJavaLangRunnable = new RunnableImpl()).setValue(vm) :
            mVmOpenCountriesJavaLangRunnable.setValue(vm) : null));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryNameView, vmCountryNameGet);
    }
  }

  // Click handler that opens the country list of the bound view model.
  public static class RunnableImpl implements java.lang.Runnable {
    private SettingsViewModel value;

    @Override
    public void run() {
          // Calls openCountries on the view model given by the most recent setValue.
          value.openCountries();
    }

    public RunnableImpl setValue(SettingsViewModel value) {
      this.value = value;
      // Returns null for a null view model, so the caller binds no click action rather than one
      // with no target.
      return value == null ? null : this;
    }
  }
}
