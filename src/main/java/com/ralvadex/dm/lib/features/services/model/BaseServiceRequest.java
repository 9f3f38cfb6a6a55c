/*
 * Request model that adds a dealer id and a start/end pair, read from JSON by Gson under the names
 * "dealerId", "dateStart" and "dateEnd", to the fields of ServiceRequest. getActiveTimeslot turns
 * that zoned pair into a local TimeSlot.
 */
package com.ralvadex.dm.lib.features.services.model;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

public class BaseServiceRequest extends ServiceRequest {

  @SerializedName("dealerId")
  private String dealerId;

  @SerializedName("dateStart")
  private ZonedDateTime requestTime;
  @SerializedName("dateEnd")
  private ZonedDateTime requestEndTime;

  public TimeSlot getActiveTimeslot() {
    // A null bound falls back to the current time, and each null calls now() on its own.
    // toLocalDateTime keeps the stored wall-clock fields and drops the zone, so no conversion to
    // the device zone happens here.
    LocalDateTime start = requestTime == null ? LocalDateTime.now() : requestTime.toLocalDateTime();
    LocalDateTime end = requestEndTime == null? LocalDateTime.now() : requestEndTime.toLocalDateTime();
    return new TimeSlot(start, end);
  }

  public String getDealerId() {
    return dealerId;
  }

  public void setDealerId(String dealerId) {
    this.dealerId = dealerId;
  }

  public ZonedDateTime getRequestTime() {
    return requestTime;
  }

  public void setRequestTime(ZonedDateTime requestTime) {
    this.requestTime = requestTime;
  }

  public ZonedDateTime getRequestEndTime() {
    return requestEndTime;
  }

  public void setRequestEndTime(ZonedDateTime requestEndTime) {
    this.requestEndTime = requestEndTime;
  }
}
