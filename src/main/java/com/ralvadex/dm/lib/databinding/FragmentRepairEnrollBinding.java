/*
 * Abstract binding for the repair-enroll layout. It holds direct references to the bottom
 * container, file attach view, lifestyle description, dealer container, a serviceman block with
 * its image, name and rating, plus the RepairServiceViewModel variable. A subclass supplies setVm
 * and the rebinding logic. The static inflate overloads go through DataBindingUtil with this
 * layout id, and the bind overloads wrap a view already inflated from that layout. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.FileAttachView;
import com.ralvadex.dm.lib.commons.ui.FiveStarRatingView;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel;

public abstract class FragmentRepairEnrollBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final FileAttachView fileAttach;

  @NonNull
  public final TextView lifestyleDescription;

  /**
   * Typed as a plain View, so callers need a cast to reach any container-specific API.
   */
  @NonNull
  public final View repairDealerContainer;

  /**
   * Also a plain View; which widget it is depends on the layout.
   */
  @NonNull
  public final View servicemanCenterVertical;

  @NonNull
  public final ImageView servicemanImage;

  @NonNull
  public final TextView servicemanName;

  @NonNull
  public final FiveStarRatingView servicemanRating;

  /**
   * Written only by a subclass's setVm; getVm returns it unchanged, and it is null until a vm is
   * set.
   */
  @Bindable
  protected RepairServiceViewModel mVm;

  /**
   * The subclass constructor passes the views in this parameter order, taken from its mapped
   * bindings array. Each view is stored once in a final field and never reassigned, and
   * _localFieldCount tells the parent how many fields the subclass observes.
   */
  protected FragmentRepairEnrollBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer, FileAttachView fileAttach, TextView lifestyleDescription,
      View repairDealerContainer, View servicemanCenterVertical, ImageView servicemanImage,
      TextView servicemanName, FiveStarRatingView servicemanRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.fileAttach = fileAttach;
    this.lifestyleDescription = lifestyleDescription;
    this.repairDealerContainer = repairDealerContainer;
    this.servicemanCenterVertical = servicemanCenterVertical;
    this.servicemanImage = servicemanImage;
    this.servicemanName = servicemanName;
    this.servicemanRating = servicemanRating;
  }

  /**
   * The subclass implementation stores the vm, registers it for change notifications and schedules
   * a rebind.
   */
  public abstract void setVm(@Nullable RepairServiceViewModel vm);

  @Nullable
  public RepairServiceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRepairEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated root to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRepairEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentRepairEnrollBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_repair_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepairEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRepairEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (FragmentRepairEnrollBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_repair_enroll, null, false, component);
  }

  public static FragmentRepairEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRepairEnrollBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentRepairEnrollBinding)bind(component, view, R.layout.fragment_repair_enroll);
  }
}
