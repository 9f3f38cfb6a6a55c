/*
 * Shows a vehicle diagram with images for the hood, trunk and left and right doors, plus four tire
 * pressure labels. Each part keeps a stored state and an enabled flag: state setters save the
 * state and pick the enabled or disabled drawable, and flag setters save the flag and reapply the
 * stored state, so the two may be called in any order. Tire pressures are kept as Optional values
 * and redrawn by updateTirePressureStatuses whenever indicators are switched or the formatter
 * changes. All flags start false, so a new view shows disabled icons and hides every tire label.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitec.sdk.model.TirePressureInfo;
import com.melvitec.sdk.model.TirePressureStatusType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.function.Function;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView;
import com.ralvadex.dm.lib.features.rcc.models.DoorsIndicatorsState;
import com.ralvadex.dm.lib.features.rcc.models.LockState;
import com.ralvadex.dm.lib.features.rcc.models.LockStateExt;

/**
 * The view is responsible to show the vehicle schema with indicators.
 * The indicators have states and represent the component of the car. For example a lock or an open state.
 * Key features:
 * <ul>
 *   <li>Show icons with state of the doors, hood and trunk.</li>
 *   <li>Show the four indicators of tire pressure.</li>
 * </ul>
 */
public class VehicleView extends ConstraintLayout {

  /**
   * Just formatting tires pressure.
   */
  public static final Function<Number, String> DEFAULT_PRESSURE_FORMATTER = Object::toString;

  /**
   * Views looked up from the inflated view_vehicle layout in init; every setter below relies on
   * init having filled them.
   */
  private ImageView hoodImageView;
  private ImageView leftDoorsImageView;
  private ImageView rightDoorsImageView;
  private ImageView trunkImageView;

  private DashboardCarIndicatorView leftForeTirePressureView;
  private DashboardCarIndicatorView leftRearTirePressureView;
  private DashboardCarIndicatorView rightForeTirePressureView;
  private DashboardCarIndicatorView rightRearTirePressureView;

  /**
   * Last reported info for each tire, kept while indicators are disabled so that enabling them
   * shows the stored values again.
   */
  private Optional<TirePressureInfo> leftForeTirePressure = Optional.empty();
  private Optional<TirePressureInfo> leftRearTirePressure = Optional.empty();
  private Optional<TirePressureInfo> rightForeTirePressure = Optional.empty();
  private Optional<TirePressureInfo> rightRearTirePressure = Optional.empty();

  /**
   * All four flags start false, which selects the disabled drawables and hidden tire labels until
   * a caller enables a part.
   */
  private boolean tireIndicatorsEnabled = false;
  private boolean trunkEnabled = false;
  private boolean hoodEnabled = false;
  private boolean doorsEnabled = false;

  /**
   * Default states applied by init; they are remembered so that enabling a part later shows them.
   */
  private LockState hoodState = LockState.LOCKED;
  private LockState trunkState = LockState.LOCKED;
  private DoorsIndicatorsState doorsState = DoorsIndicatorsState.locked();

  /**
   * Turns an absolute pressure Number into label text; the default uses toString.
   */
  private Function<Number, String> pressureFormatter = VehicleView.DEFAULT_PRESSURE_FORMATTER;

  public VehicleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public VehicleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_vehicle, this);

    hoodImageView = findViewById(R.id.hood_image);

    leftDoorsImageView = findViewById(R.id.left_doors_image);
    rightDoorsImageView = findViewById(R.id.right_doors_image);
    trunkImageView = findViewById(R.id.trunk_image);

    leftForeTirePressureView = findViewById(R.id.left_fore_tire_pressure);
    leftRearTirePressureView = findViewById(R.id.left_rear_tire_pressure);
    rightForeTirePressureView = findViewById(R.id.right_fore_tire_pressure);
    rightRearTirePressureView = findViewById(R.id.right_rear_tire_pressure);

    // Applies the defaults through the normal setters so the first frame matches the fields; this
    // must follow the lookups above, since the setters write to those views.
    setTrunkState(this.trunkState);
    setHoodState(this.hoodState);
    setDoorsState(this.doorsState);
    setTireIndicatorsEnabled(false);
    updateTirePressureStatuses();
  }

  /**
   * Allows change the state of enabling or disabling the icon of the trunk.
   */
  public void setTrunkEnabled(final boolean trunkEnabled) {
    this.trunkEnabled = trunkEnabled;
    // Reapplies the stored state so the icon switches between enabled and disabled without a new
    // state being supplied.
    setTrunkState(this.trunkState);
  }

  /**
   * Sets the trunk state.
   */
  public void setTrunkState(@NonNull LockState lockState) {
    this.trunkState = lockState;
    if (trunkEnabled) {
      // For the trunk, as for the hood, the disabled drawable ignores the lock state, while the
      // stored state is still updated for when the part is enabled.
      trunkImageView.setBackgroundResource(LockStateExt.getTrunkDrawableRes(lockState));
    } else {
      trunkImageView.setBackgroundResource(LockStateExt.getTrunkDisabledDrawableRes());
    }
  }

  /**
   * Allows change the state of enabling or disabling the icon of the hood.
   */
  public void setHoodEnabled(boolean hoodEnabled) {
    this.hoodEnabled = hoodEnabled;
    setHoodState(this.hoodState);
  }

  /**
   * Set hood state.
   */
  public void setHoodState(@NonNull LockState lockState) {
    this.hoodState = lockState;
    if (hoodEnabled) {
      hoodImageView.setBackgroundResource(LockStateExt.getHoodDrawableRes(lockState));
    } else {
      hoodImageView.setBackgroundResource(LockStateExt.getHoodDisabledDrawableRes());
    }
  }

  /**
   * Allows change the state of enabling or disabling the icons of the doors.
   */
  public void setDoorsEnabled(boolean doorsEnabled) {
    this.doorsEnabled = doorsEnabled;
    setDoorsState(this.doorsState);
  }

  /**
   * Set Doors state.
   */
  public void setDoorsState(@NonNull DoorsIndicatorsState state) {
    this.doorsState = state;
    if (doorsEnabled) {
      // Unlike hood and trunk, the doors state supplies both its enabled and its disabled
      // drawables, so disabled door icons can still vary with the state.
      this.leftDoorsImageView.setBackgroundResource(state.getLeftDoorsDrawableRes());
      this.rightDoorsImageView.setBackgroundResource(state.getRightDoorsDrawableRes());
    } else {
      this.leftDoorsImageView.setBackgroundResource(state.getLeftDoorsDisabledDrawableRes());
      this.rightDoorsImageView.setBackgroundResource(state.getRightDoorsDisabledDrawableRes());
    }
  }

  /**
   * Allows change the state of enabling or disabling the icon of the tires pressure.
   */
  public void setTireIndicatorsEnabled(boolean tireIndicatorsEnabled) {
    this.tireIndicatorsEnabled = tireIndicatorsEnabled;
    // Re-runs all four tire setters with their stored values so label visibility follows the new
    // flag.
    updateTirePressureStatuses();
  }

  /**
   * Updates tire pressure values.
   */
  private void updateTirePressureStatuses() {
    setLeftForeTireStatus(leftForeTirePressure);
    setLeftRearTireStatus(leftRearTirePressure);
    setRightForeTireStatus(rightForeTirePressure);
    setRightRearTireStatus(rightRearTirePressure);
  }

  /**
   * Updates left fore tire pressure value.
   */
  public void setLeftForeTireStatus(Optional<TirePressureInfo> leftForeTirePressure) {
    this.leftForeTirePressure = leftForeTirePressure;
    // The label is shown only when indicators are enabled and the info carries an absolute
    // pressure; otherwise it is set to GONE and its previous text and alert are left untouched.
    if (leftForeTirePressure.map(TirePressureInfo::getTirePressureAbsolute).isPresent() && tireIndicatorsEnabled) {
      this.leftForeTirePressureView.setVisibility(View.VISIBLE);
      this.leftForeTirePressureView.setText(formatPressure(leftForeTirePressure));
      // The alert is on when the status is LOW or ALERT, as computed by isAlert.
      this.leftForeTirePressureView.setIndicatorAlert(isAlert(leftForeTirePressure));
    } else {
      this.leftForeTirePressureView.setVisibility(View.GONE);
    }
  }

  /**
   * Updates left rear tire pressure value.
   */
  public void setLeftRearTireStatus(Optional<TirePressureInfo> leftRearTirePressure) {
    this.leftRearTirePressure = leftRearTirePressure;
    // Same rule as the left fore tire: visible with formatted text and alert only when enabled and
    // an absolute pressure is present.
    if (leftRearTirePressure.map(TirePressureInfo::getTirePressureAbsolute).isPresent() && tireIndicatorsEnabled) {
      this.leftRearTirePressureView.setVisibility(View.VISIBLE);
      this.leftRearTirePressureView.setText(formatPressure(leftRearTirePressure));
      this.leftRearTirePressureView.setIndicatorAlert(isAlert(leftRearTirePressure));
    } else {
      this.leftRearTirePressureView.setVisibility(View.GONE);
    }
  }

  /**
   * Updates right fore tire pressure value.
   */
  public void setRightForeTireStatus(Optional<TirePressureInfo> rightForeTirePressure) {
    this.rightForeTirePressure = rightForeTirePressure;
    // Same visibility rule as the other tires, applied to the right fore label.
    if (rightForeTirePressure.map(TirePressureInfo::getTirePressureAbsolute).isPresent() && tireIndicatorsEnabled) {
      this.rightForeTirePressureView.setVisibility(View.VISIBLE);
      this.rightForeTirePressureView.setText(formatPressure(rightForeTirePressure));
      this.rightForeTirePressureView.setIndicatorAlert(isAlert(rightForeTirePressure));
    } else {
      this.rightForeTirePressureView.setVisibility(View.GONE);
    }
  }

  /**
   * Updates right rear tire pressure value.
   */
  public void setRightRearTireStatus(Optional<TirePressureInfo> rightRearTirePressure) {
    this.rightRearTirePressure = rightRearTirePressure;
    // Same visibility rule as the other tires, applied to the right rear label.
    if (rightRearTirePressure.map(TirePressureInfo::getTirePressureAbsolute).isPresent() && tireIndicatorsEnabled) {
      this.rightRearTirePressureView.setVisibility(View.VISIBLE);
      this.rightRearTirePressureView.setText(formatPressure(rightRearTirePressure));
      this.rightRearTirePressureView.setIndicatorAlert(isAlert(rightRearTirePressure));
    } else {
      this.rightRearTirePressureView.setVisibility(View.GONE);
    }
  }

  public String formatPressure(Optional<TirePressureInfo> tireInfo) {
    // Passes the absolute pressure to the formatter, or null when the info is empty or has none;
    // the tire setters call it only after checking that the value is present.
    return pressureFormatter.apply(tireInfo.map(TirePressureInfo::getTirePressureAbsolute).orElse(null));
  }

  public boolean isAlert(Optional<TirePressureInfo> tireInfo) {
    // Any status other than LOW or ALERT, or an empty info, counts as no alert.
    return tireInfo.map(TirePressureInfo::getTirePressureStatus).map(
            type -> type == TirePressureStatusType.LOW || type == TirePressureStatusType.ALERT)
            .orElse(false);
  }

  /**
   * Allows override default formatting
   */
  public void setPressureFormatter(Function<Number, String> pressureFormatter) {
    // Refreshes all tire labels so the new formatter takes effect on the values already stored.
    this.pressureFormatter = pressureFormatter;
    updateTirePressureStatuses();
  }


}
