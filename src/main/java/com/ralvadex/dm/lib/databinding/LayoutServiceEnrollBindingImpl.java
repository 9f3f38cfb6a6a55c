/*
 * Stores the five enroll values in fields and records which have changed in a bit mask: 0x1
 * visibility, 0x2 title, 0x4 description, 0x8 click action, 0x10 enabled, and 0x20 for a full
 * refresh. Each setter sets its bit and requests a rebind. executeBindings takes and clears the
 * mask under the instance lock, then writes only the views whose bits are set. Several setter
 * calls before the next pass therefore collapse into one update. mapBindings finds the views by
 * binding index: 0 is the container, 1 the description and 2 the accept button.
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

public class LayoutServiceEnrollBindingImpl extends LayoutServiceEnrollBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so any check made before the constructor's invalidateAll still
   * reports pending work.
   */
  private long mDirtyFlags = -1L;

  public LayoutServiceEnrollBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Expects three bound views, with no included layouts and no extra id-tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutServiceEnrollBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.accept.setTag(null);
    this.button.setTag(null);
    this.desc.setTag(null);
    setRootTag(root);
    // Forces the first pass to write every view, even if no setter has been called yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings includes 0x20, so this value alone makes the next
        // pass refresh all five view properties.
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
    // Returns false for an unknown id so the caller can tell the variable was not taken; a value
    // of the wrong type for a known id makes the cast throw ClassCastException.
    boolean variableSet = true;
      if (BR.visibility == variableId) {
        setVisibility((Boolean) variable);
      }
      else if (BR.title == variableId) {
        setTitle((String) variable);
      }
      else if (BR.desc == variableId) {
        setDesc((String) variable);
      }
      else if (BR.onClick == variableId) {
        setOnClick((Runnable) variable);
      }
      else if (BR.enabled == variableId) {
        setEnabled((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVisibility(@Nullable Boolean Visibility) {
    this.mVisibility = Visibility;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.visibility);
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
  public void setDesc(@Nullable String Desc) {
    this.mDesc = Desc;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.desc);
    super.requestRebind();
  }
  @Override
  public void setOnClick(@Nullable Runnable OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }
  @Override
  public void setEnabled(@Nullable Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.enabled);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Example: after setTitle and setEnabled the mask is 0x12. Then 0x12 & 0x30 selects the
    // enabled state and 0x12 & 0x22 selects the button text, while visibility, click and
    // description are skipped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each value is read once into a local, so the whole pass works from one snapshot of the
    // fields.
    java.lang.Boolean visibility = mVisibility;
    java.lang.String title = mTitle;
    java.lang.String desc = mDesc;
    java.lang.Runnable onClick = mOnClick;
    java.lang.Boolean enabled = mEnabled;
    // Both flags default to false, and safeUnbox also gives false for null, so an unset visibility
    // or enabled value is applied as false.
    boolean visibilityBoolean = false;
    boolean enabledBoolean = false;

    if ((dirtyFlags & 0x21L) != 0) {

        // read ViewDataBinding.safeUnbox(visibility)
        visibilityBoolean = ViewDataBinding.safeUnbox(visibility);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // read ViewDataBinding.safeUnbox(enabled)
        enabledBoolean = ViewDataBinding.safeUnbox(enabled);
    }
    // Tests the same mask as the unboxing step above and applies the value that step produced.
    if ((dirtyFlags & 0x30L) != 0) {

        this.accept.setEnabled(enabledBoolean);
    }
    if ((dirtyFlags & 0x22L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accept, title);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        // The click action is attached to the accept button, while visibility below applies to the
        // surrounding container.
        BindingAdapterUtils.bindOnClick(this.accept, onClick);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        BindingAdapterUtils.bindVisibility(this.button, visibilityBoolean);
    }
    if ((dirtyFlags & 0x24L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, desc);
    }
  }
}
