/*
 * Keeps the geofence settings layout in step with GeofenceViewModel. setVm and the observed fields
 * set dirty bits and ask for a rebind. executeBindings then takes those bits and touches only the
 * views whose inputs changed. The view model is watched in observable slot 0, its drawStateImage
 * in slot 1 and its centeredByZone in slot 2.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

/**
 * The map's touch layer (slot 1) takes vm.touchListener; "show the zone" (2) shows while
 * vm.centeredByZone and centres on it, "show the car" (3) centres on the car, and the draw button
 * (4) shows vm.drawStateImage and switches the drawing state. Dirty bits: 0x1 vm,
 * 0x2 drawStateImage, 0x4 centeredByZone, 0x8 full invalidation.
 */
public class ActivityGeofenceSettingsBindingImpl extends ActivityGeofenceSettingsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The toolbar and the map have ids but no expressions, so they get the last two slots, after
    // the four bound views.
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.map, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.view.View mboundView1;
  @NonNull
  private final android.widget.Button mboundView2;
  @NonNull
  private final android.widget.Button mboundView3;
  @NonNull
  private final android.widget.Button mboundView4;

  public ActivityGeofenceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 here covers array slots 0 to 6: the root, the four bound views, the toolbar and the
    // map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityGeofenceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable slots: the view model, drawStateImage and centeredByZone.
    super(bindingComponent, root, 3
      , (com.ralvadex.dm.lib.commons.map.BaseMapView) bindings[6]
      , (androidx.appcompat.widget.Toolbar) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.Button) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 on its own reaches all three branches of executeBindings, since each mask there
        // includes it.
        mDirtyFlags = 0x8L;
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
      setVm((com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel Vm) {
    // Watches the new view model in slot 0. The field observers in slots 1 and 2 are moved to the
    // new view model's fields on the next executeBindings.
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
    // Any whole-object change in slots 0 to 2 sets the bit for that slot; slot 2, for example,
    // sets 0x4. Other field ids and slots return false and start no rebind.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel vm = mVm;

    // 0xb covers a new view model, a change of drawStateImage and a full invalidation.
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.databinding.ObservableField<Integer> vmDrawStateImage = vm != null ? vm.drawStateImage : null;
      // Registering again points slot 1 at the current field object, so a field that was replaced
      // is watched and the old one is released.
      updateRegistration(1, vmDrawStateImage);
      // safeUnbox turns a null value into 0, and 0 means no drawable. Any other value is loaded as
      // a drawable resource and set as the button's top drawable.
      int image = androidx.databinding.ViewDataBinding.safeUnbox(vmDrawStateImage != null ? vmDrawStateImage.get() : null);
      this.mboundView4.setCompoundDrawablesWithIntrinsicBounds(null, image == 0 ? null : getDrawableFromResource(this.mboundView4, image), null, null);
    }
    // 0xd covers a new view model, a change of centeredByZone and a full invalidation.
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.ObservableBoolean vmCenteredByZone = vm != null ? vm.centeredByZone : null;
      updateRegistration(2, vmCenteredByZone);
      // The button shows only when the field exists and holds true. A null view model hides it.
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindVisibility(this.mboundView2, vmCenteredByZone != null && vmCenteredByZone.get());
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The listeners only change with the view model.
      com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel.addTouchListener(this.mboundView1, vm != null ? vm.getTouchListener() : null);
      // The lambdas capture the final local vm, so each listener calls the view model bound at
      // this pass. A null view model removes the listeners.
      this.mboundView2.setOnClickListener(vm == null ? null : v -> vm.centeredByZone());
      this.mboundView3.setOnClickListener(vm == null ? null : v -> vm.centeredByCar());
      this.mboundView4.setOnClickListener(vm == null ? null : v -> vm.drawStateChange());
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.drawStateImage
        flag 2 (0x4L): vm.centeredByZone
        flag 3 (0x8L): null
      flag mapping end*/
}
