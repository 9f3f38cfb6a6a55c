/*
 * Collects the optional criteria for a dealer search into one Gson-mapped, Serializable bean. It
 * holds string lists, a searchArea list of GeoLocation values, five three-state Boolean flags,
 * single String identifiers, one GeoLocation, free text, take and skip counts, and a list of
 * DealerFields. Callers fill it through the twenty-argument constructor, start from favorites(),
 * or use the empty constructor and setters. Any field left null stays unset.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * DealerSearchInfo
 */
public class DealerSearchInfo implements Serializable {
  /**
   * Every field is a nullable reference type, so null means the criterion is absent. With Gson's
   * default settings null members are omitted from the JSON rather than sent as null.
   */
  @SerializedName("brands")
  @Nullable
  private List<String> brands;

  @SerializedName("countries")
  @Nullable
  private List<String> countries;

  @SerializedName("cities")
  @Nullable
  private List<String> cities;

  @SerializedName("services")
  @Nullable
  private List<String> services;

  @SerializedName("dealers")
  @Nullable
  private List<String> dealers;

  /**
   * searchArea holds a list of GeoLocation values and geoLocation below holds a single one. The
   * two are stored independently, and nothing here checks that they agree or that either is set.
   */
  @SerializedName("searchArea")
  @Nullable
  private List<GeoLocation> searchArea;

  /**
   * isSales, isService, isBodyShop, isDeleted and isFavorite are boxed Booleans. Null leaves a
   * flag out of the request, while false is written as an explicit false, so dropping a filter
   * means setting null, not false.
   */
  @SerializedName("isSales")
  @Nullable
  private Boolean isSales;

  @SerializedName("isService")
  @Nullable
  private Boolean isService;

  @SerializedName("isBodyShop")
  @Nullable
  private Boolean isBodyShop;

  @SerializedName("isDeleted")
  @Nullable
  private Boolean isDeleted;

  @SerializedName("isFavorite")
  @Nullable
  private Boolean isFavorite;

  @SerializedName("officeId")
  @Nullable
  private String officeId;

  @SerializedName("dealerNetworkId")
  @Nullable
  private String dealerNetworkId;

  @SerializedName("nationalSalesCompanyId")
  @Nullable
  private String nationalSalesCompanyId;

  @SerializedName("dealerCarId")
  @Nullable
  private String dealerCarId;

  @SerializedName("geoLocation")
  @Nullable
  private GeoLocation geoLocation;

  @SerializedName("text")
  @Nullable
  private String text;

  /**
   * take and skip are stored and sent without any range check; negative or null values pass
   * through unchanged.
   */
  @SerializedName("take")
  @Nullable
  private Integer take;

  @SerializedName("skip")
  @Nullable
  private Integer skip;

  /**
   * This class only stores, serializes and prints the DealerFields list; what each element means
   * lies in that type.
   */
  @SerializedName("fields")
  @Nullable
  private List<DealerFields> fields;

  /**
   * Leaves all twenty fields null. Gson can use it when reading JSON, and favorites() starts from
   * it.
   */
  public DealerSearchInfo() {
  }

  /**
   * Returns a new instance in which only isFavorite is true and the other nineteen fields are
   * null. With Gson's defaults it serializes to an object with the single member isFavorite set to
   * true. Each call builds a fresh object, so changing one result does not affect another.
   */
  public static DealerSearchInfo favorites() {
    DealerSearchInfo info = new DealerSearchInfo();
    info.setIsFavorite(true);
    return info;
  }
  /**
   * Parameters follow field declaration order, so swapping neighbours of the same type still
   * compiles. Examples are the five String lists, the five Booleans and the run of String
   * identifiers before text. Each value is assigned without copying or checking.
   */
  public DealerSearchInfo(@Nullable List<String> brands, @Nullable List<String> countries, @Nullable List<String> cities, @Nullable List<String> services, @Nullable List<String> dealers, @Nullable List<GeoLocation> searchArea, @Nullable Boolean isSales, @Nullable Boolean isService, @Nullable Boolean isBodyShop, @Nullable Boolean isDeleted, @Nullable Boolean isFavorite, @Nullable String officeId, @Nullable String dealerNetworkId, @Nullable String nationalSalesCompanyId, @Nullable String dealerCarId, @Nullable GeoLocation geoLocation, @Nullable String text, @Nullable Integer take, @Nullable Integer skip, @Nullable List<DealerFields> fields) {
    this.brands = brands;
    this.countries = countries;
    this.cities = cities;
    this.services = services;
    this.dealers = dealers;
    this.searchArea = searchArea;
    this.isSales = isSales;
    this.isService = isService;
    this.isBodyShop = isBodyShop;
    this.isDeleted = isDeleted;
    this.isFavorite = isFavorite;
    this.officeId = officeId;
    this.dealerNetworkId = dealerNetworkId;
    this.nationalSalesCompanyId = nationalSalesCompanyId;
    this.dealerCarId = dealerCarId;
    this.geoLocation = geoLocation;
    this.text = text;
    this.take = take;
    this.skip = skip;
    this.fields = fields;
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
   * Stores the caller's list reference rather than a copy, so later changes to that list show up
   * here. Every list setter in this class behaves the same way.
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
   * Get services
   * @return services
  */
  
  @Nullable
  public List<String> getServices() {
    return services;
  }

  public void setServices(@Nullable List<String> services) {
    this.services = services;
  }

  /**
   * Get dealers
   * @return dealers
  */
  
  @Nullable
  public List<String> getDealers() {
    return dealers;
  }

  public void setDealers(@Nullable List<String> dealers) {
    this.dealers = dealers;
  }

  /**
   * Get searchArea
   * @return searchArea
  */
  
  @Nullable
  public List<GeoLocation> getSearchArea() {
    return searchArea;
  }

  public void setSearchArea(@Nullable List<GeoLocation> searchArea) {
    this.searchArea = searchArea;
  }

  /**
   * Get isSales
   * @return isSales
  */
  
  @Nullable
  public Boolean isSales() {
    // Boolean getters use the isX form while setters use setIsX. Gson relies on neither, since it
    // binds the fields through their SerializedName keys.
    return isSales;
  }

  public void setIsSales(@Nullable Boolean isSales) {
    this.isSales = isSales;
  }

  /**
   * Get isService
   * @return isService
  */
  
  @Nullable
  public Boolean isService() {
    return isService;
  }

  public void setIsService(@Nullable Boolean isService) {
    this.isService = isService;
  }

  /**
   * Get isBodyShop
   * @return isBodyShop
  */
  
  @Nullable
  public Boolean isBodyShop() {
    return isBodyShop;
  }

  public void setIsBodyShop(@Nullable Boolean isBodyShop) {
    this.isBodyShop = isBodyShop;
  }

  /**
   * Get isDeleted
   * @return isDeleted
  */
  
  @Nullable
  public Boolean isDeleted() {
    return isDeleted;
  }

  public void setIsDeleted(@Nullable Boolean isDeleted) {
    this.isDeleted = isDeleted;
  }

  /**
   * Get isFavorite
   * @return isFavorite
  */
  
  @Nullable
  public Boolean isFavorite() {
    return isFavorite;
  }

  public void setIsFavorite(@Nullable Boolean isFavorite) {
    this.isFavorite = isFavorite;
  }

  /**
   * Get officeId
   * @return officeId
  */
  
  @Nullable
  public String getOfficeId() {
    return officeId;
  }

  public void setOfficeId(@Nullable String officeId) {
    this.officeId = officeId;
  }

  /**
   * Get dealerNetworkId
   * @return dealerNetworkId
  */
  
  @Nullable
  public String getDealerNetworkId() {
    return dealerNetworkId;
  }

  public void setDealerNetworkId(@Nullable String dealerNetworkId) {
    this.dealerNetworkId = dealerNetworkId;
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
   * Get dealerCarId
   * @return dealerCarId
  */
  
  @Nullable
  public String getDealerCarId() {
    return dealerCarId;
  }

  public void setDealerCarId(@Nullable String dealerCarId) {
    this.dealerCarId = dealerCarId;
  }

  /**
   * Get geoLocation
   * @return geoLocation
  */
  
  @Nullable
  public GeoLocation getGeoLocation() {
    return geoLocation;
  }

  public void setGeoLocation(@Nullable GeoLocation geoLocation) {
    this.geoLocation = geoLocation;
  }

  /**
   * Get text
   * @return text
  */
  
  @Nullable
  public String getText() {
    return text;
  }

  public void setText(@Nullable String text) {
    this.text = text;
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

  /**
   * Get fields
   * @return fields
  */
  
  @Nullable
  public List<DealerFields> getFields() {
    return fields;
  }

  public void setFields(@Nullable List<DealerFields> fields) {
    this.fields = fields;
  }

  @Override
  public String toString() {
    // Appends every field in declaration order through StringBuilder.append(Object), which calls
    // String.valueOf, so an unset field shows as text='null'. Lists and GeoLocation values print
    // through their own toString.
    StringBuilder sb = new StringBuilder();
    sb.append("DealerSearchInfo {");
    sb.append("brands='").append(getBrands()).append('\'');
    sb.append(", countries='").append(getCountries()).append('\'');
    sb.append(", cities='").append(getCities()).append('\'');
    sb.append(", services='").append(getServices()).append('\'');
    sb.append(", dealers='").append(getDealers()).append('\'');
    sb.append(", searchArea='").append(getSearchArea()).append('\'');
    sb.append(", isSales='").append(isSales()).append('\'');
    sb.append(", isService='").append(isService()).append('\'');
    sb.append(", isBodyShop='").append(isBodyShop()).append('\'');
    sb.append(", isDeleted='").append(isDeleted()).append('\'');
    sb.append(", isFavorite='").append(isFavorite()).append('\'');
    sb.append(", officeId='").append(getOfficeId()).append('\'');
    sb.append(", dealerNetworkId='").append(getDealerNetworkId()).append('\'');
    sb.append(", nationalSalesCompanyId='").append(getNationalSalesCompanyId()).append('\'');
    sb.append(", dealerCarId='").append(getDealerCarId()).append('\'');
    sb.append(", geoLocation='").append(getGeoLocation()).append('\'');
    sb.append(", text='").append(getText()).append('\'');
    sb.append(", take='").append(getTake()).append('\'');
    sb.append(", skip='").append(getSkip()).append('\'');
    sb.append(", fields='").append(getFields()).append('\'');
    sb.append('}');
    return sb.toString();
  }

}
