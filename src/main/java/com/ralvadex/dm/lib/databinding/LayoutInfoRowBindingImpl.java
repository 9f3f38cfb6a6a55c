/*
 * Pushes the info row's three plain values onto its views: the drawable goes to the ImageView, the
 * string to the TextView and the Runnable to the root layout's click handling. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose bit, or the full-refresh bit, is set. No
 * observable fields are watched, so new values arrive only through the setters or setVariable.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class LayoutInfoRowBindingImpl extends LayoutInfoRowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public LayoutInfoRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the 3 tagged views by index: 0 is the root LinearLayout, 1 the ImageView
    // and 2 the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutInfoRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means this binding registers no observers, which is why
    // onFieldChange has no cases.
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing each tag removes the marker that mapBindings used to locate the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces one full pass, so every view gets its value even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask in executeBindings, so it means refresh everything. Assigning
        // instead of OR-ing drops the per-value bits, which it already covers.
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
    // An unknown id leaves variableSet false, so the caller learns this layout has no such
    // variable. A value of the wrong type throws ClassCastException at the cast.
    if (BR.content == variableId) {
      setContent((java.lang.String) variable);
    }
    else if (BR.img == variableId) {
      setImg((android.graphics.drawable.Drawable) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((java.lang.Runnable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable java.lang.String Content) {
    this.mContent = Content;
    synchronized(this) {
      // Each setter owns one bit (content 0x1, img 0x2, onClick 0x4), so several quick calls fold
      // into one pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  public void setImg(@Nullable android.graphics.drawable.Drawable Img) {
    this.mImg = Img;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.img);
    super.requestRebind();
  }

  @Override
  public void setOnClick(@Nullable java.lang.Runnable OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onClick);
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
      // Copying and zeroing the flags inside the lock means a setter that runs during this pass
      // marks a new pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String content = mContent;
    android.graphics.drawable.Drawable img = mImg;
    java.lang.Runnable onClick = mOnClick;

    // 0xa is img (0x2) plus the full-refresh bit (0x8). After only setImg the flags are 0x2, so
    // this block runs while the text block (0x9) and the click block (0xc) are skipped.
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView1.setImageDrawable(img);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView0, onClick);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
   * pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): img
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
      flag mapping end*/
}
