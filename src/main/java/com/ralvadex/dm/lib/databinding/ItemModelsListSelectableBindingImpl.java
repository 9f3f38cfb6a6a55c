/*
 * Drives the selectable models row. The ImageView at index 1 gets the ImageInfo and the TextView
 * at index 2 gets the text. The selection flag goes to both the root LinearLayout and the CheckBox
 * at index 3. Setters mark bits 0x1 (text), 0x2 (image) and 0x4 (isSelected) and request a rebind.
 * executeBindings clears the word under the lock and updates only the views whose bit, or the
 * full-rebind bit 0x8, is set.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class ItemModelsListSelectableBindingImpl extends ItemModelsListSelectableBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.CheckBox mboundView3;

  public ItemModelsListSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root LinearLayout, then the ImageView, TextView and CheckBox at indexes 1 to
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemModelsListSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.CheckBox) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.text == variableId) {
      setText((java.lang.String) variable);
    }
    else if (BR.image == variableId) {
      setImage((com.melvitec.sdk.model.ImageInfo) variable);
    }
    else if (BR.isSelected == variableId) {
      // The Boolean is unboxed to call setIsSelected, so the value must be non-null. Ids other
      // than the three handled return false.
      setIsSelected((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells observers of BR.text; the view itself is refreshed only by the
    // rebind requested next.
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  public void setImage(@Nullable com.melvitec.sdk.model.ImageInfo Image) {
    this.mImage = Image;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.image);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(@Nullable boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isSelected);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    java.lang.String text = mText;
    com.melvitec.sdk.model.ImageInfo image = mImage;
    boolean isSelected = mIsSelected;

    // 0xa is the image bit 0x2 plus the full-rebind bit 0x8, and 0x9 is the text bit plus the
    // full-rebind bit.
    if ((dirtyFlags & 0xaL) != 0) {
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadImage(this.mboundView1, image, null, false, null);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
    }
    // Example: setIsSelected(true) alone leaves 0x4. 0x4 & 0xa and 0x4 & 0x9 are both 0, while 0x4
    // & 0xc is 4, so only the selection views change.
    if ((dirtyFlags & 0xcL) != 0) {
      // Both views take the same value in the same pass, so the row highlight and the checkbox
      // mark match afterwards.
      this.mboundView0.setSelected(isSelected);
      this.mboundView3.setChecked(isSelected);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): image
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): null
      flag mapping end*/
}
