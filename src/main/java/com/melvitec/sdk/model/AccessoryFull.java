/*
 * Extends AccessorySearch with per-dealer stock entries, an availability flag and optional url,
 * description and article strings, all mapped by Gson through their serialized names. Equality and
 * hashing rest only on the inherited id, so two instances with the same id but different dealers
 * or prices count as equal in sets and maps.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class AccessoryFull extends AccessorySearch {

    @SerializedName("dealers")
    @NonNull
    private List<DealerStockAccessoryInfo> dealers;

    /**
     * This is a boxed Boolean, and isAvailability returns it as is. Unboxing it in a condition
     * throws NullPointerException if it was never set.
     */
    @SerializedName("availability")
    @NonNull
    private Boolean availability;

    @SerializedName("url")
    @Nullable
    private String url;

    @SerializedName("description")
    @Nullable
    private String description;

    @SerializedName("article")
    @Nullable
    private String article;

    @NonNull
    public List<DealerStockAccessoryInfo> getDealers() {
        return dealers;
    }

    public void setDealers(@NonNull List<DealerStockAccessoryInfo> dealers) {
        this.dealers = dealers;
    }

    @NonNull
    public Boolean isAvailability() {
        return availability;
    }

    public void setAvailability(@NonNull Boolean availability) {
        this.availability = availability;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public void setUrl(@Nullable String url) {
        this.url = url;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Nullable
    public String getArticle() {
        return article;
    }

    public void setArticle(@Nullable String article) {
        this.article = article;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // The getClass comparison means an instance never equals an object of another class, even a
      // subclass carrying the same id.
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      AccessoryFull that = (AccessoryFull) o;
      // Two instances whose ids are both null are equal, because Objects.equals treats two nulls
      // as equal.
      return Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes the id alone to stay consistent with equals. A null id gives Objects.hash(null) =
        // 31, the same for every instance without an id.
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        // Prints the inherited fields through their getters first, then this class's own fields.
        return "AccessoryFull {"
                + "id='" + getId() + "'"
                + ", name='" + getName() + "'"
                + ", categoryId='" + getCategoryId() + "'"
                + ", categoryName='" + getCategoryName() + "'"
                + ", price='" + getPrice() + "'"
                + ", currencySymbol='" + getCurrencySymbol() + "'"
                + ", images='" + getImages() + "'"
                + ", vendor='" + getVendor() + "'"
                + ", brandId='" + getBrandId() + "'"
                + ", brandName='" + getBrandName() + "'"
                + ", modelId='" + getModelId() + "'"
                + ", modelName='" + getModelName() + "'"
                + ", dealers='" + getDealers() + "'"
                + ", availability='" + isAvailability() + "'"
                + ", url='" + getUrl() + "'"
                + ", description='" + getDescription() + "'"
                + ", article='" + getArticle() + "'"
                + "}";
    }
}
