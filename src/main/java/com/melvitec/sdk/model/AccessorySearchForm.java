/*
 * Carries the state of an accessory search form: option lists for regions, dealers, brands, models
 * and categories, each paired with a selected value held as a String, plus an item count, four
 * price values and an availability choice. Gson maps every field to the JSON key named in its
 * annotation, and every field is nullable, so a partly filled form is valid. The class only stores
 * values; it checks no link between a selected value and its list.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccessorySearchForm implements Serializable {

    /**
     * Option list for the region choice. It is held by reference, so edits to the caller's list
     * show here.
     */
    @SerializedName("regions")
    @Nullable
    private List<City> regions;

    /**
     * The selected region is a String, not an element of regions, and nothing here checks that it
     * matches one of them.
     */
    @SerializedName("selectedRegion")
    @Nullable
    private String selectedRegion;

    @SerializedName("dealers")
    @Nullable
    private List<DealerBase> dealers;

    @SerializedName("selectedDealer")
    @Nullable
    private String selectedDealer;

    @SerializedName("brands")
    @Nullable
    private List<Brand> brands;

    @SerializedName("selectedBrand")
    @Nullable
    private String selectedBrand;

    @SerializedName("models")
    @Nullable
    private List<Model> models;

    @SerializedName("selectedModel")
    @Nullable
    private String selectedModel;

    @SerializedName("categories")
    @Nullable
    private List<AccessoryCategory> categories;

    @SerializedName("selectedCategory")
    @Nullable
    private String selectedCategory;

    /**
     * This is a boxed Integer, so null stands apart from zero: a count of 0 and an unset count are
     * different states.
     */
    @SerializedName("itemsCount")
    @Nullable
    private Integer itemsCount;

    /**
     * minPrice and maxPrice sit beside startPrice and endPrice as four independent values. No
     * ordering among them is enforced, so, for example, startPrice 500 with endPrice 100 is stored
     * unchanged.
     */
    @SerializedName("minPrice")
    @Nullable
    private Integer minPrice;

    @SerializedName("maxPrice")
    @Nullable
    private Integer maxPrice;

    @SerializedName("startPrice")
    @Nullable
    private Integer startPrice;

    @SerializedName("endPrice")
    @Nullable
    private Integer endPrice;

    /**
     * Has three states: null, true or false. A null here is kept distinct from false.
     */
    @SerializedName("selectedAvailability")
    @Nullable
    private Boolean selectedAvailability;

  /**
   * Builds a form with all sixteen fields null; Gson can use this constructor before filling
   * fields from JSON.
   */
  public AccessorySearchForm() {
  }

  /**
   * Takes all sixteen values by position. Several neighbours share a type, such as the String
   * selections and the five Integers, so swapped arguments compile without error and land in the
   * wrong fields.
   */
  public AccessorySearchForm(
        @Nullable List<City> regions,
        @Nullable String selectedRegion,
        @Nullable List<DealerBase> dealers,
        @Nullable String selectedDealer,
        @Nullable List<Brand> brands,
        @Nullable String selectedBrand,
        @Nullable List<Model> models,
        @Nullable String selectedModel,
        @Nullable List<AccessoryCategory> categories,
        @Nullable String selectedCategory,
        @Nullable Integer itemsCount,
        @Nullable Integer minPrice,
        @Nullable Integer maxPrice,
        @Nullable Integer startPrice,
        @Nullable Integer endPrice,
        @Nullable Boolean selectedAvailability
  ) {
        // Each argument is assigned straight to its field with no copy or check, and lists keep
        // the caller's reference.
        this.regions = regions;
        this.selectedRegion = selectedRegion;
        this.dealers = dealers;
        this.selectedDealer = selectedDealer;
        this.brands = brands;
        this.selectedBrand = selectedBrand;
        this.models = models;
        this.selectedModel = selectedModel;
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.itemsCount = itemsCount;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.startPrice = startPrice;
        this.endPrice = endPrice;
        this.selectedAvailability = selectedAvailability;
  }

    @Nullable
    public List<City> getRegions() {
        return regions;
    }

    /**
     * Replaces the reference; the old list is neither cleared nor copied.
     */
    public void setRegions(@Nullable List<City> regions) {
        this.regions = regions;
    }

    @Nullable
    public String getSelectedRegion() {
        return selectedRegion;
    }

    public void setSelectedRegion(@Nullable String selectedRegion) {
        this.selectedRegion = selectedRegion;
    }

    @Nullable
    public List<DealerBase> getDealers() {
        return dealers;
    }

    public void setDealers(@Nullable List<DealerBase> dealers) {
        this.dealers = dealers;
    }

    @Nullable
    public String getSelectedDealer() {
        return selectedDealer;
    }

    public void setSelectedDealer(@Nullable String selectedDealer) {
        this.selectedDealer = selectedDealer;
    }

    @Nullable
    public List<Brand> getBrands() {
        return brands;
    }

    public void setBrands(@Nullable List<Brand> brands) {
        this.brands = brands;
    }

    @Nullable
    public String getSelectedBrand() {
        return selectedBrand;
    }

    public void setSelectedBrand(@Nullable String selectedBrand) {
        this.selectedBrand = selectedBrand;
    }

    @Nullable
    public List<Model> getModels() {
        return models;
    }

    public void setModels(@Nullable List<Model> models) {
        this.models = models;
    }

    @Nullable
    public String getSelectedModel() {
        return selectedModel;
    }

    public void setSelectedModel(@Nullable String selectedModel) {
        this.selectedModel = selectedModel;
    }

    @Nullable
    public List<AccessoryCategory> getCategories() {
        return categories;
    }

    public void setCategories(@Nullable List<AccessoryCategory> categories) {
        this.categories = categories;
    }

    @Nullable
    public String getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(@Nullable String selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    @Nullable
    public Integer getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(@Nullable Integer itemsCount) {
        this.itemsCount = itemsCount;
    }

    @Nullable
    public Integer getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(@Nullable Integer minPrice) {
        this.minPrice = minPrice;
    }

    @Nullable
    public Integer getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(@Nullable Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    @Nullable
    public Integer getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(@Nullable Integer startPrice) {
        this.startPrice = startPrice;
    }

    @Nullable
    public Integer getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(@Nullable Integer endPrice) {
        this.endPrice = endPrice;
    }

    /**
     * Returns the boxed value. Using it directly as a boolean condition throws
     * NullPointerException when it is null.
     */
    @Nullable
    public Boolean isSelectedAvailability() {
        return selectedAvailability;
    }

    /**
     * Passing null clears the choice back to its unset state.
     */
    public void setSelectedAvailability(@Nullable Boolean selectedAvailability) {
        this.selectedAvailability = selectedAvailability;
    }

    @Override
    public String toString() {
        // Lists print through their own toString and null values print as null, so the output can
        // be long for large option lists.
        return "AccessorySearchForm {"
                + "regions='" + getRegions() + "'"
                + ", selectedRegion='" + getSelectedRegion() + "'"
                + ", dealers='" + getDealers() + "'"
                + ", selectedDealer='" + getSelectedDealer() + "'"
                + ", brands='" + getBrands() + "'"
                + ", selectedBrand='" + getSelectedBrand() + "'"
                + ", models='" + getModels() + "'"
                + ", selectedModel='" + getSelectedModel() + "'"
                + ", categories='" + getCategories() + "'"
                + ", selectedCategory='" + getSelectedCategory() + "'"
                + ", itemsCount='" + getItemsCount() + "'"
                + ", minPrice='" + getMinPrice() + "'"
                + ", maxPrice='" + getMaxPrice() + "'"
                + ", startPrice='" + getStartPrice() + "'"
                + ", endPrice='" + getEndPrice() + "'"
                + ", selectedAvailability='" + isSelectedAvailability() + "'"
                + "}";
    }
}
