/*
 * Gives typed access to two views of the fragment_testdrive_enroll layout and keeps its
 * TestDriveServiceViewModel. The inflate and bind overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to their counterparts, which give
 * R.layout.fragment_testdrive_enroll to DataBindingUtil. setVm is abstract, so the subclass
 * returned for this layout decides how the view model reaches the views.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;

public abstract class FragmentTestdriveEnrollBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bottomLayout;

  @NonNull
  public final android.view.View testDriveDealerContainer;

  /**
   * getVm returns this without a null check, so it is null until a subclass assigns it.
   */
  @Bindable
  protected com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel mVm;

  /**
   * The views arrive already found in the inflated tree; _localFieldCount tells ViewDataBinding
   * how many observable registration slots to keep.
   */
  protected FragmentTestdriveEnrollBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bottomLayout,
      android.view.View testDriveDealerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.testDriveDealerContainer = testDriveDealerContainer;
  }

  public abstract void setVm(@Nullable com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel vm);

  @Nullable
  public com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTestdriveEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the layout's root element; with attachToRoot true the
   * inflated tree is also added to root.
   */
  @NonNull
  public static FragmentTestdriveEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentTestdriveEnrollBinding>inflate(inflater, R.layout.fragment_testdrive_enroll, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTestdriveEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentTestdriveEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentTestdriveEnrollBinding>inflate(inflater, R.layout.fragment_testdrive_enroll, null, false, bindingComponent);
  }

  public static FragmentTestdriveEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a tree inflated from fragment_testdrive_enroll, or the cast to this
   * type has nothing valid to act on.
   */
  public static FragmentTestdriveEnrollBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentTestdriveEnrollBinding)bind(bindingComponent, view, R.layout.fragment_testdrive_enroll);
  }
}
