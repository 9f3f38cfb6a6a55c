/*
 * Zoned counterpart of TimeSlot: a serializable start/end pair where a null end leaves the slot
 * open.
 */
package com.ralvadex.dm.lib.features.services.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class ZonedTimeSlot implements Serializable {

  @SerializedName("startDate")
  public ZonedDateTime startDate;

  @SerializedName("endDate")
  public ZonedDateTime endDate;

  public ZonedTimeSlot(ZonedDateTime startDate, ZonedDateTime endDate) {
    this.startDate = startDate;
    this.endDate = endDate;
  }

  public ZonedTimeSlot(ZonedDateTime startDate) {
    this.startDate = startDate;
    this.endDate = null;
  }

  /**
   * ZonedDateTime isBefore and isAfter compare instants, so slots in different zones compare
   * correctly. For example, 10:00+02:00 and 08:00Z count as equal starts. Ends are checked
   * inclusively, and a null end on either side skips the end check.
   */
  public boolean has(ZonedTimeSlot other) {
    boolean hasA = !other.startDate.isBefore(this.startDate);
    boolean hasB = other.endDate == null || this.endDate == null
        || !other.endDate.isAfter(this.endDate);
    return hasA && hasB;
  }

}
