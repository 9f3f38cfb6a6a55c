/*
 * Holds the filters for a dealer network search as a Gson-mapped bean. Each private field carries
 * a SerializedName key, so Gson reads and writes the JSON member of that name whatever the getters
 * and setters are called. Every field is a nullable reference type, so any filter can be left
 * unset, and the class implements Serializable.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * DealerNetworkSearchInfo
 */
public class DealerNetworkSearchInfo implements Serializable {
  @SerializedName("brands")
  @Nullable
  private List<String> brands;

  @SerializedName("countries")
  @Nullable
  private List<String> countries;

  @SerializedName("cities")
  @Nullable
  private List<String> cities;

  @SerializedName("nationalSalesCompanyId")
  @Nullable
  private String nationalSalesCompanyId;

  /**
   * A boxed Boolean has three states: true, false or null. With Gson's default settings a null
   * field is left out of the JSON entirely rather than written as null.
   */
  @SerializedName("isDeleted")
  @Nullable
  private Boolean isDeleted;

  /**
   * No range or sign check is made on take or skip; any value set, negative ones included, is
   * passed on as given.
   */
  @SerializedName("take")
  @Nullable
  private Integer take;

  @SerializedName("skip")
  @Nullable
  private Integer skip;

  /**
   * Leaves all seven fields null. Gson can build an instance through this constructor and then
   * fill the fields by reflection.
   */
  public DealerNetworkSearchInfo() {
  }

  /**
   * Arguments follow field declaration order and are assigned as they are, with no null checks and
   * no copying of the lists.
   */
  public DealerNetworkSearchInfo(@Nullable List<String> brands, @Nullable List<String> countries, @Nullable List<String> cities, @Nullable String nationalSalesCompanyId, @Nullable Boolean isDeleted, @Nullable Integer take, @Nullable Integer skip) {
    this.brands = brands;
    this.countries = countries;
    this.cities = cities;
    this.nationalSalesCompanyId = nationalSalesCompanyId;
    this.isDeleted = isDeleted;
    this.take = take;
    this.skip = skip;
  }

  /**
   * Get brands
   * @return brands
  */
  
  @Nullable
  public List<String> getBrands() {
    return brands;
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list are seen by this
   * object and by any JSON produced from it afterwards.
   */
  public void setBrands(@Nullable List<String> brands) {
    this.brands = brands;
  }

  /**
   * Get countries
   * @return countries
  */
  
  @Nullable
  public List<String> getCountries() {
    return countries;
  }

  public void setCountries(@Nullable List<String> countries) {
    this.countries = countries;
  }

  /**
   * Get cities
   * @return cities
  */
  
  @Nullable
  public List<String> getCities() {
    return cities;
  }

  public void setCities(@Nullable List<String> cities) {
    this.cities = cities;
  }

  /**
   * Get nationalSalesCompanyId
   * @return nationalSalesCompanyId
  */
  
  @Nullable
  public String getNationalSalesCompanyId() {
    return nationalSalesCompanyId;
  }

  public void setNationalSalesCompanyId(@Nullable String nationalSalesCompanyId) {
    this.nationalSalesCompanyId = nationalSalesCompanyId;
  }

  /**
   * Get isDeleted
   * @return isDeleted
  */
  
  @Nullable
  public Boolean isDeleted() {
    // The getter is named isDeleted() and the setter setIsDeleted(). Gson binds the field through
    // its SerializedName key, not through either method.
    return isDeleted;
  }

  public void setIsDeleted(@Nullable Boolean isDeleted) {
    this.isDeleted = isDeleted;
  }

  /**
   * Get take
   * @return take
  */
  
  @Nullable
  public Integer getTake() {
    return take;
  }

  public void setTake(@Nullable Integer take) {
    this.take = take;
  }

  /**
   * Get skip
   * @return skip
  */
  
  @Nullable
  public Integer getSkip() {
    return skip;
  }

  public void setSkip(@Nullable Integer skip) {
    this.skip = skip;
  }

  @Override
  public String toString() {
    // Each value goes through StringBuilder.append(Object), which uses String.valueOf, so an unset
    // field prints as take='null'. Lists print through their own toString.
    StringBuilder sb = new StringBuilder();
    sb.append("DealerNetworkSearchInfo {");
    sb.append("brands='").append(getBrands()).append('\'');
    sb.append(", countries='").append(getCountries()).append('\'');
    sb.append(", cities='").append(getCities()).append('\'');
    sb.append(", nationalSalesCompanyId='").append(getNationalSalesCompanyId()).append('\'');
    sb.append(", isDeleted='").append(isDeleted()).append('\'');
    sb.append(", take='").append(getTake()).append('\'');
    sb.append(", skip='").append(getSkip()).append('\'');
    sb.append('}');
    return sb.toString();
  }

}
