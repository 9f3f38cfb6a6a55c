/*
 * Wraps one RequestInfo and maps its request type and status to Android drawable, string and color
 * resources and to display text for a service-history row. A request counts as completed when its
 * status is DONE or CANCELLED. Completed requests switch the label border, label text and time to
 * disabled styling. The shown time is the request date read with the request's own UTC offset and
 * moved to the device's default zone.
 */
package com.ralvadex.dm.lib.features.services.model;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.melvitec.sdk.model.RequestInfo;
import com.melvitec.sdk.model.RequestState;
import com.melvitec.sdk.model.RequestType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.model.ext.RequestStateExt;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class ServiceHistoryViewData extends ModelAbstract {

  private RequestInfo userHistoryItem;

  /**
   * The wrapped item must be non-null, because every getter dereferences it without a check.
   */
  public ServiceHistoryViewData(@NonNull RequestInfo requestInfo) {
    userHistoryItem = requestInfo;
  }

  public RequestInfo getUserHistoryItem() {
    return userHistoryItem;
  }

  public boolean isCompleted() {
    return userHistoryItem.getStatus() == RequestState.DONE || userHistoryItem.getStatus() == RequestState.CANCELLED;
  }

  private RequestType getRequestType() {
    return userHistoryItem.getRequestType();
  }

  private RequestState getStatus() {
    return userHistoryItem.getStatus();
  }

  private int getUtcDiff() {
    return userHistoryItem.getUtcDiff();
  }

  @DrawableRes
  public int getIconRes() {
    // A request type that no case matches returns 0, which means no drawable. A null type would
    // make the switch throw a NullPointerException.
    switch (getRequestType()) {
      case TEST_DRIVE:
        return R.drawable.ic_small_test_grey;
      case SERVICE:
        return R.drawable.ic_repair_grey;
      case SERVICE_MAINTENANCE:
        return R.drawable.ic_service_grey;
      case INSURANCE:
        return R.drawable.ic_small_insurance_grey;
      case AUTO_PART:
        return R.drawable.ic_small_spareparts_grey;
      case CREDIT:
        return R.drawable.ic_small_credit_grey;
      case LIFESTYLE:
        return R.drawable.ic_small_lifestyle_grey;
    }
    return 0;
  }

  @StringRes
  public int getTypeRes() {
    switch (getRequestType()) {
      case TEST_DRIVE:
        return R.string.service_test_drive;
      case SERVICE:
        return R.string.service_repair;
      case SERVICE_MAINTENANCE:
        return R.string.service_maintenance;
      case INSURANCE:
        return R.string.service_insurance;
      case AUTO_PART:
        return R.string.service_spareparts;
      case CREDIT:
        return R.string.service_credit;
      case LIFESTYLE:
        return R.string.service_lifestyle;
    }
    // Any type not listed falls back to the generic request label.
    return R.string.request_button;
  }

  @ColorRes
  public int getStatusColorRes() {
    switch (getStatus()) {
      case ACCEPTED:
        return R.color.txt_success;
      case PENDING:
        return R.color.txt_secondary;
      case DONE:
        return R.color.txt_disabled;
      case CANCELLED:
        return R.color.txt_disabled;
      case ACCEPTED_WITH_CHANGES:
        return R.color.txt_success;
    }
    // Statuses not listed fall back to the success color, the same color used for ACCEPTED.
    return R.color.txt_success;
  }

  @DrawableRes
  public int getLabelBorderDrawableRes() {
    if(isCompleted()) {
      return R.drawable.bg_border_disabled;
    }
    return R.drawable.bg_border_native;
  }

  @ColorRes
  public int getLabelTextColorRes() {
    if(isCompleted()) {
      return R.color.txt_disabled;
    }
    return R.color.txt_soft;
  }

  @ColorRes
  public int getTimeColorRes() {
    if(isCompleted()) {
      return R.color.txt_disabled;
    }
    return R.color.txt_primary;
  }

  /**
   * The status text is localized through the application-wide context, not a screen context.
   */
  public String getFormattedStatus() { return RequestStateExt.formatStatus(getStatus(), DmApplication.getApp()); }

  public String getFormattedTime() {
    return DateFormatUtils.getDateTime(getLocalStartTime());
  }

  /**
   * Builds the request's start from its stored date and UTC offset, then keeps the same instant in
   * the device zone. For example, 10:00 at +03:00 shown on a UTC device becomes 07:00.
   */
  public ZonedDateTime getLocalStartTime() {
    ZonedDateTime requestedTime = DateFormatUtils.convertToZonedDateTimeWithUtcDiff(
      userHistoryItem.getDate(),
      getUtcDiff()
    );
    return requestedTime.withZoneSameInstant(ZoneId.systemDefault());
  }
}
