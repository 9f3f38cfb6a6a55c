/*
 * Gives typed access to the score widgets of the achievements layout: a relative container, a diff
 * row, the period and value texts and a ColorCircleProgressBar. It also holds one bindable
 * DrivingEfficiencyViewModel. Storing that model is left to a subclass through the abstract setVm,
 * while getVm returns the stored field. The static inflate and bind overloads create or attach the
 * layout through DataBindingUtil, and each overload without a component delegates with the default
 * component.
 */
package com.ralvadex.dm.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ColorCircleProgressBar;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel;

public abstract class LayoutAchievementsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout scoreContainer;

  @NonNull
  public final LinearLayout scoreDiffContainer;

  @NonNull
  public final TextView scorePeriod;

  @NonNull
  public final ColorCircleProgressBar scoreProgress;

  @NonNull
  public final TextView scoreValue;

  /**
   * Read by getVm; it is null until a subclass stores a value through setVm.
   */
  @Bindable
  protected DrivingEfficiencyViewModel mVm;

  protected LayoutAchievementsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout scoreContainer, LinearLayout scoreDiffContainer, TextView scorePeriod,
      ColorCircleProgressBar scoreProgress, TextView scoreValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreContainer = scoreContainer;
    this.scoreDiffContainer = scoreDiffContainer;
    this.scorePeriod = scorePeriod;
    this.scoreProgress = scoreProgress;
    this.scoreValue = scoreValue;
  }

  /**
   * getVm reads only mVm, so an implementation has to store the value there for the getter to
   * reflect it.
   */
  public abstract void setVm(@Nullable DrivingEfficiencyViewModel vm);

  @Nullable
  public DrivingEfficiencyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<LayoutAchievementsBinding>inflate(inflater, R.layout.layout_achievements, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view is returned detached and must be added to a hierarchy
    // by the caller.
    return DataBindingUtil.<LayoutAchievementsBinding>inflate(inflater, R.layout.layout_achievements, null, false, component);
  }

  public static LayoutAchievementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAchievementsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from layout_achievements; the layout id is passed so the binding
    // matches it, and the result is cast to this type.
    return (LayoutAchievementsBinding)bind(component, view, R.layout.layout_achievements);
  }
}
