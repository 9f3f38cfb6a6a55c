/*
 * Tracks changes to the four header values in a bit mask: 0x1 status, 0x2 title, 0x4 icon, 0x8
 * title colour, and 0x10 for a full refresh. Each setter sets its bit and requests a rebind.
 * executeBindings takes and clears the mask under the instance lock, then updates only the views
 * those bits affect. The title text and the title colour both go to the same TextView but are
 * updated independently.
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

public class LayoutServiceRequestHeaderBindingImpl extends LayoutServiceRequestHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The container at binding index 0 has no field in the base class, so it is held here only to
   * clear its tag.
   */
  @NonNull
  private final android.widget.RelativeLayout headerLayout;

  /**
   * Starts with every bit set, so the binding reports pending work before its first pass.
   */
  private long mDirtyFlags = -1L;

  public LayoutServiceRequestHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Expects four bound views, with no included layouts and no extra id-tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutServiceRequestHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Binding indices: 3 is the status text, 1 the icon and 2 the title; index 0, the container,
    // is taken below.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.checkDetails.setTag(null);
    this.headerLayout = (android.widget.RelativeLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.serviceImg.setTag(null);
    this.serviceTitle.setTag(null);
    setRootTag(root);
    // Forces an initial pass that writes all four view properties.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Each mask tested in executeBindings includes 0x10, so this value alone refreshes every
        // view on the next pass.
        mDirtyFlags = 0x10L;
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
    // Returns false for an unknown id; a wrong value type for a known id throws ClassCastException
    // from the cast.
    boolean variableSet = true;
      if (BR.status == variableId) {
        setStatus((java.lang.CharSequence) variable);
      }
      else if (BR.title == variableId) {
        setTitle((String) variable);
      }
      else if (BR.icon == variableId) {
        setIcon((Integer) variable);
      }
      else if (BR.titleColor == variableId) {
        setTitleColor((Integer) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setStatus(@Nullable CharSequence Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setIcon(@Nullable Integer Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.icon);
    super.requestRebind();
  }
  @Override
  public void setTitleColor(@Nullable Integer TitleColor) {
    this.mTitleColor = TitleColor;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.titleColor);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Example: setIcon(null) leaves the mask at 0x4. Then 0x4 & 0x14 is nonzero, so iconInt
    // becomes safeUnbox(null) = 0 and 0 goes to setImageViewResource, while the status, title text
    // and colour checks (0x11, 0x12, 0x18) all fail.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence status = mStatus;
    java.lang.String title = mTitle;
    java.lang.Integer icon = mIcon;
    java.lang.Integer titleColor = mTitleColor;
    // Both ints stay 0 when their bits are clear and are only passed on in branches that set them
    // first.
    int iconInt = 0;
    int titleColorInt = 0;

    if ((dirtyFlags & 0x14L) != 0) {

        // read ViewDataBinding.safeUnbox(icon)
        iconInt = ViewDataBinding.safeUnbox(icon);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // read ViewDataBinding.safeUnbox(titleColor)
        titleColorInt = ViewDataBinding.safeUnbox(titleColor);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        // The status text goes to the checkDetails view, not to the title.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkDetails, status);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        BindingAdapterUtils.setImageViewResource(this.serviceImg, iconInt);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTitle, title);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Tests the same mask as the colour unboxing above, so titleColorInt is always the value
        // computed in this pass.
        BindingAdapterUtils.setTextColor(this.serviceTitle, titleColorInt);
    }
  }
}
