/*
 * Drives the service car row. A URL loads into the ImageView at index 1, and the title and hint go
 * to the TextView at 2. The subtitle goes to the TextView at 3, the badge to the ImageView at 4,
 * and the click action to the root LinearLayout. Each setter stores its value, ORs in one bit and
 * requests a rebind. executeBindings clears the accumulated bits under the lock and updates each
 * target whose own bit, or the full-rebind bit 0x40, is set.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;

public class ItemServiceCarBindingImpl extends ItemServiceCarBinding {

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
  private final android.widget.ImageView mboundView4;

  public ItemServiceCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the bound views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemServiceCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the seventh bit, above the six value bits 0x1 to 0x20, so it can be tested
        // alongside any of them.
        mDirtyFlags = 0x40L;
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
    if (BR.badge == variableId) {
      // Unboxes the Integer for setBadge, so the value must be non-null; the String and Runnable
      // casts accept null.
      setBadge((java.lang.Integer) variable);
    }
    else if (BR.hint == variableId) {
      setHint((java.lang.String) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((java.lang.Runnable) variable);
    }
    else if (BR.subtitle == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.url == variableId) {
      setUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBadge(@Nullable int Badge) {
    this.mBadge = Badge;
    synchronized(this) {
      // Bits by setter: badge 0x1, hint 0x2, onClick 0x4, subtitle 0x8, title 0x10, url 0x20.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.badge);
    super.requestRebind();
  }

  @Override
  public void setHint(@Nullable java.lang.String Hint) {
    this.mHint = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hint);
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
  public void setSubtitle(@Nullable java.lang.String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.subtitle);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setUrl(@Nullable java.lang.String Url) {
    this.mUrl = Url;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.url);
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
    // Fields are read after the flags are cleared. A concurrent setter re-marks its bit and gets a
    // later pass instead of being dropped.
    int badge = mBadge;
    java.lang.String hint = mHint;
    java.lang.Runnable onClick = mOnClick;
    java.lang.String subtitle = mSubtitle;
    java.lang.String title = mTitle;
    java.lang.String url = mUrl;

    // Each mask is one value bit plus 0x40: url 0x20 becomes 0x60, title 0x10 becomes 0x50,
    // subtitle 0x8 becomes 0x48, and so on.
    if ((dirtyFlags & 0x60L) != 0) {
      // This two-argument loadImage takes a plain URL string, unlike the five-argument ImageInfo
      // form used by the model rows.
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.loadImage(this.mboundView1, url);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitle);
    }
    // Example: setTitle and setHint before one pass leave 0x12. 0x12 & 0x50 and 0x12 & 0x42 are
    // both non-zero, so view 2 gets both text and hint, while url, subtitle, badge and click are
    // skipped.
    if ((dirtyFlags & 0x42L) != 0) {
      this.mboundView2.setHint(hint);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setImg(this.mboundView4, badge);
    }
    // Each block writes a different view or a different property of the same view, so the order of
    // the blocks does not change the result.
    if ((dirtyFlags & 0x44L) != 0) {
      com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.bindOnClick(this.mboundView0, onClick);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): badge
        flag 1 (0x2L): hint
        flag 2 (0x4L): onClick
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): title
        flag 5 (0x20L): url
        flag 6 (0x40L): null
      flag mapping end*/
}
