/*
 * Start/end pair of local date-times, serialized under "startDate" and "endDate". A null end means
 * the slot has no upper bound.
 */
package com.ralvadex.dm.lib.features.services.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.LocalDateTime;

public class TimeSlot implements Serializable {

  @SerializedName("startDate")
  public LocalDateTime StartDate;

  @SerializedName("endDate")
  public LocalDateTime EndDate;

  public TimeSlot(LocalDateTime startDate, LocalDateTime endDate) {
    StartDate = startDate;
    EndDate = endDate;
  }

  public TimeSlot(LocalDateTime startDate) {
    StartDate = startDate;
    EndDate = null;
  }

  /**
   * Inclusive containment: other.StartDate must not be before StartDate. The end check is skipped
   * when either end is null. For this 10:00–12:00: 10:00–12:00 gives true, 11:00 with no end gives
   * true, and 09:00–11:00 gives false. A null other.StartDate throws.
   */
  public boolean has(TimeSlot other) {
    boolean hasA = !other.StartDate.isBefore(this.StartDate);
    boolean hasB = other.EndDate == null || this.EndDate == null
        || !other.EndDate.isAfter(this.EndDate);
    return hasA && hasB;
  }
}
