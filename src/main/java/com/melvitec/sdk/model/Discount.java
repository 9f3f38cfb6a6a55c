/*
 * Records whether a discount applies, with an optional last date and an optional persent value,
 * all mapped from JSON keys through Gson.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class Discount implements Serializable {

  /**
   * The getter returns this Boolean box directly. It is null after the no-arg constructor, and
   * testing it in an if statement then throws NullPointerException.
   */
  @SerializedName("hasDiscount")
  @NonNull private Boolean hasDiscount;

  @SerializedName("lastDate")
  @Nullable private ZonedDateTime lastDate;

  /**
   * The key is spelled persent, and the accessors use the same spelling. Nothing here links it to
   * hasDiscount, so either may be set without the other.
   */
  @SerializedName("persent")
  @Nullable private Integer persent;

  public Discount() {
  }

  public Discount(@NonNull Boolean hasDiscount, @Nullable ZonedDateTime lastDate, @Nullable Integer persent) {
    this.hasDiscount = hasDiscount;
    this.lastDate = lastDate;
    this.persent = persent;
  }

  @NonNull
  public Boolean isHasDiscount() {
    return hasDiscount;
  }

  public void setHasDiscount(@NonNull Boolean hasDiscount) {
    this.hasDiscount = hasDiscount;
  }

  @Nullable
  public ZonedDateTime getLastDate() {
    return lastDate;
  }

  public void setLastDate(@Nullable ZonedDateTime lastDate) {
    this.lastDate = lastDate;
  }

  @Nullable
  public Integer getPersent() {
    return persent;
  }

  public void setPersent(@Nullable Integer persent) {
    this.persent = persent;
  }

  /**
   * Prints the three fields in declaration order. For example, hasDiscount true, no lastDate and
   * persent 10 give "Discount {hasDiscount='true', lastDate='null', persent='10'}".
   */
  @Override
  public String toString() {
    return
        "Discount {" +
          "hasDiscount='" + isHasDiscount() + "'" +
          ", lastDate='" + getLastDate() + "'" +
          ", persent='" + getPersent() + "'" +
        "}";
  }

}
