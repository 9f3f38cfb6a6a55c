/*
 * Holds the optional catalogue search filters and a sort order that starts at
 * StockCarSortType.DEFAULT, all set through setters. The ID getters turn each selected object into
 * a plain id, returning null when nothing usable is selected. The start/end getters read bounds
 * straight from the year, price and mileage range objects. equals and hashCode cover all twelve
 * fields, so two param sets with the same filters compare equal. copy gives a new instance with
 * rebuilt range objects, while the other selections are shared with the original.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Параметры для поиска в каталоге.
 */
public class StockSearchParams implements Serializable {

    @Nullable
    private StockCarAvailability availability; //Доступность авто в наличии или на заказ (опциональное)

    @Nullable
    private Brand brand; //Выбранный бренд авто для поиска (опциональное)

    @Nullable
    private Modification modification; //Выбранная комплектация авто для поиска (опциональное)

    @Nullable
    private TransmissionType transmission; //Выбранный тип коробки передач для фильтрации (опциональное)

    @Nullable
    private EngineType engineType; //Выбранный тип двигателя для фильтрации (опциональное)

    @Nullable
    private City region; //Регион поиска (опциональное)

    @Nullable
    private DealerShort dealer; //Дилер с которым стартуем поиск (опциональное)

    /**
     * Multi-select filter that getModelIds maps to ids; the list reference is kept as given, so
     * later changes to the caller's list show up here.
     */
    @Nullable
    private List<ModelStatistics> models; //Выбранные модели для фильтрации (опциональное)

    /**
     * Range holder read directly through its public startYear and endYear fields; copy rebuilds it
     * from all four of its fields.
     */
    @Nullable
    private StockYearParams yearParams; //Параметры для работы с годом

    @Nullable
    private StockPriceParams priceParams; //Параметры для работы с ценой

    @Nullable
    private StockMileagesParams mileagesParams; //Параметры для работы с пробегом

    /**
     * Starts at DEFAULT, so a fresh instance has a sort order before any setter is called.
     */
    @NonNull
    private StockCarSortType sortType = StockCarSortType.DEFAULT; //Тип сортировки поиска

    /**
     * Every filter starts null, which the ID and range getters report as no filter.
     */
    public StockSearchParams() { //Конструктор
    }

    /**
     * Тип двигателя.
     *
     * @param engineType тип двигателя.
     */
    public void setEngineType(@Nullable EngineType engineType) {
        this.engineType = engineType;
    }

    /**
     * Регион.
     *
     * @param region регион.
     */
    public void setRegion(@Nullable City region) {
        this.region = region;
    }

    /**
     * Дилер.
     *
     * @param dealer дилер.
     */
    public void setDealer(@Nullable DealerShort dealer) {
        this.dealer = dealer;
    }

    /**
     * Марка.
     *
     * @param brand марка.
     */
    public void setBrand(@Nullable Brand brand) {
        this.brand = brand;
    }

    /**
     * Модели.
     *
     * @param models модели.
     */
    public void setModels(@Nullable List<ModelStatistics> models) {
        // Stores the caller's list reference itself, not a copy of it.
        this.models = models;
    }

    /**
     * Модификация.
     *
     * @param modification модификация.
     */
    public void setModification(@Nullable Modification modification) {
        this.modification = modification;
    }

    /**
     * Тип коробки передач.
     *
     * @param transmission тип коробки передач.
     */
    public void setTransmission(@Nullable TransmissionType transmission) {
        this.transmission = transmission;
    }

    /**
     * Год выпуска.
     *
     * @param yearParams год выпуска.
     */
    public void setYearParams(@Nullable StockYearParams yearParams) {
        this.yearParams = yearParams;
    }

    /**
     * Стоимость.
     *
     * @param priceParams стоимость.
     */
    public void setPriceParams(@Nullable StockPriceParams priceParams) {
        this.priceParams = priceParams;
    }

    /**
     * Пробег.
     *
     * @param mileagesParams пробег.
     */
    public void setMileagesParams(@Nullable StockMileagesParams mileagesParams) {
        this.mileagesParams = mileagesParams;
    }

    /**
     * Доступность.
     *
     * @param availability доступность.
     */
    public void setAvailability(@Nullable StockCarAvailability availability) {
        this.availability = availability;
    }

    /**
     * Тип сортировки.
     *
     * @param sortType тип сортировки.
     */
    public void setSortType(@Nullable StockCarSortType sortType) {
        this.sortType = sortType;
    }

    /**
     * Тип двигателя.
     */
    @Nullable
    public EngineType getEngineType() {
        return engineType;
    }

    /**
     * ID типа двигателя.
     */
    @Nullable
    public String getEngineTypeId() {
        // No engine type selected gives null.
        if (engineType == null)
            return null;

        // A null or empty id is also turned into null, so callers get either null or a non-empty
        // id and never have to check for blanks themselves.
        if (engineType.getId() == null || engineType.getId().isEmpty())
            return null;

        return engineType.getId();
    }

    /**
     * Регион.
     */
    @Nullable
    public City getRegion() {
        return region;
    }

    /**
     * ID региона.
     */
    @Nullable
    public String getRegionId() {
        // Same rule as getEngineTypeId: no region, or a region whose id is null or empty, gives
        // null.
        if (region == null)
            return null;

        if (region.getId() == null || region.getId().isEmpty())
            return null;

        return region.getId();
    }

    /**
     * Дилер.
     */
    @Nullable
    public DealerShort getDealer() {
        return dealer;
    }

    /**
     * ID дилера.
     */
    @Nullable
    public String getDealerId() {
        if (dealer == null)
            return null;

        // A dealer without a usable id is treated the same as no dealer.
        if (dealer.getId() == null || dealer.getId().isEmpty())
            return null;

        return dealer.getId();
    }

    /**
     * Марка.
     */
    @Nullable
    public Brand getBrand() {
        return brand;
    }

    /**
     * ID марки.
     */
    @Nullable
    public String getBrandId() {
        if (brand == null)
            return null;

        // A brand with a null or empty id yields null, just like an unselected brand.
        if (brand.getId() == null || brand.getId().isEmpty())
            return null;

        return brand.getId();
    }

    /**
     * Модели.
     */
    @Nullable
    public List<ModelStatistics> getModels() {
        return models;
    }

    /**
     * ID моделей.
     */
    @Nullable
    public List<String> getModelIds() {
        // An empty list counts as no selection and yields null rather than an empty list.
        if (models == null || models.isEmpty())
            return null;

        // A new list is built on every call, so callers can change it without touching models.
        final List<String> modelIds = new ArrayList<>();

        for (ModelStatistics model : models) {
            // Each model's id is added as returned by getId, in list order; for example, models
            // [A, B] give [id of A, id of B].
            modelIds.add(model.getId());
        }

        return modelIds;
    }

    /**
     * Модификация.
     */
    @Nullable
    public Modification getModification() {
        return modification;
    }

    /**
     * ID модификации.
     */
    @Nullable
    public String getModificationId() {
        if (modification == null)
            return null;

        // A modification without a usable id is reported as null.
        if (modification.getId() == null || modification.getId().isEmpty())
            return null;

        return modification.getId();
    }

    /**
     * Тип коробки передач.
     */
    @Nullable
    public TransmissionType getTransmission() {
        return transmission;
    }

    /**
     * ID типа коробки передач.
     */
    @Nullable
    public String getTransmissionTypeId() {
        if (transmission == null)
            return null;

        // A null or empty transmission id is reported as null.
        if (transmission.getId() == null || transmission.getId().isEmpty())
            return null;

        return transmission.getId();
    }

    /**
     * Год выпуска.
     */
    @Nullable
    public StockYearParams getYearParams() {
        return yearParams;
    }

    /**
     * Стартовый год выпуска.
     */
    @Nullable
    public Integer getStartYear() {
        // Null when no year range is set; otherwise the range's startYear exactly as stored.
        return yearParams != null
                ? yearParams.startYear
                : null;
    }

    /**
     * Конечный год выпуска.
     */
    @Nullable
    public Integer getEndYear() {
        return yearParams != null
                ? yearParams.endYear
                : null;
    }

    /**
     * Стоимость.
     */
    @Nullable
    public StockPriceParams getPriceParams() {
        return priceParams;
    }

    /**
     * Стартовая стоимость.
     */
    @Nullable
    public Integer getStartPrice() {
        // Same pattern for price: null without a price range, otherwise the stored startPrice.
        return priceParams != null
                ? priceParams.startPrice
                : null;
    }

    /**
     * Конечная стоимость.
     */
    @Nullable
    public Integer getEndPrice() {
        return priceParams != null
                ? priceParams.endPrice
                : null;
    }

    /**
     * Пробег.
     */
    @Nullable
    public StockMileagesParams getMileagesParams() {
        return mileagesParams;
    }

    /**
     * Стартовый пробег.
     */
    @Nullable
    public Integer getStartMileage() {
        // Null without a mileage range, otherwise the stored startMileage.
        return mileagesParams != null
                ? mileagesParams.startMileage
                : null;
    }

    /**
     * Конечный пробег.
     */
    @Nullable
    public Integer getEndMileage() {
        return mileagesParams != null
                ? mileagesParams.endMileage
                : null;
    }

    /**
     * Доступность.
     */
    @Nullable
    public StockCarAvailability getAvailability() {
        return availability;
    }

    /**
     * Тип сортировки.
     */
    @NonNull
    public StockCarSortType getSortType() {
        return sortType;
    }

    /**
     * Equal only to an object of exactly this class whose twelve fields all match, where null
     * matches only null; availability and sortType are compared with == rather than equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StockSearchParams that = (StockSearchParams) o;
        return (engineType != null ? engineType.equals(that.engineType) : that.engineType == null) &&
                (region != null ? region.equals(that.region) : that.region == null) &&
                (dealer != null ? dealer.equals(that.dealer) : that.dealer == null) &&
                (brand != null ? brand.equals(that.brand) : that.brand == null) &&
                (models != null ? models.equals(that.models) : that.models == null) &&
                (modification != null ? modification.equals(that.modification) : that.modification == null) &&
                (transmission != null ? transmission.equals(that.transmission) : that.transmission == null) &&
                (yearParams != null ? yearParams.equals(that.yearParams) : that.yearParams == null) &&
                (priceParams != null ? priceParams.equals(that.priceParams) : that.priceParams == null) &&
                (mileagesParams != null ? mileagesParams.equals(that.mileagesParams) : that.mileagesParams == null) &&
                (availability != null ? availability == that.availability : that.availability == null) &&
                (sortType != null ? sortType == that.sortType : that.sortType == null);
    }

    /**
     * Folds the same twelve fields, in the same order as equals, with the 31 multiplier and 0 for
     * null, so equal params hash alike. For example, with every field null except sortType, the
     * result is just sortType.hashCode().
     */
    @Override
    public int hashCode() {
        int result = engineType != null ? engineType.hashCode() : 0;
        result = 31 * result + (region != null ? region.hashCode() : 0);
        result = 31 * result + (dealer != null ? dealer.hashCode() : 0);
        result = 31 * result + (brand != null ? brand.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        result = 31 * result + (modification != null ? modification.hashCode() : 0);
        result = 31 * result + (transmission != null ? transmission.hashCode() : 0);
        result = 31 * result + (yearParams != null ? yearParams.hashCode() : 0);
        result = 31 * result + (priceParams != null ? priceParams.hashCode() : 0);
        result = 31 * result + (mileagesParams != null ? mileagesParams.hashCode() : 0);
        result = 31 * result + (availability != null ? availability.hashCode() : 0);
        result = 31 * result + (sortType != null ? sortType.hashCode() : 0);
        return result;
    }

    //Отдать копию параметров поиска
    public StockSearchParams copy() {
        // Starts from a fresh instance; its DEFAULT sort order is replaced by the setter call at
        // the end.
        StockSearchParams searchParams = new StockSearchParams();

        searchParams.setEngineType(engineType);
        searchParams.setRegion(region);
        searchParams.setDealer(dealer);
        searchParams.setBrand(brand);
        // The models list and the selected objects are shared with the original; only the three
        // range objects below are new.
        searchParams.setModels(models);
        searchParams.setModification(modification);
        searchParams.setTransmission(transmission);
        // Builds a new year range from minYear, maxYear, startYear and endYear in constructor
        // order, so changing a field on one range object leaves the other untouched.
        searchParams.setYearParams(yearParams != null ?
                new StockYearParams(yearParams.minYear, yearParams.maxYear, yearParams.startYear, yearParams.endYear) :
                null);
        // Same rebuild for the price range, keeping a null range null.
        searchParams.setPriceParams(priceParams != null ?
                new StockPriceParams(priceParams.minPrice, priceParams.maxPrice, priceParams.startPrice, priceParams.endPrice) :
                null);
        // Same rebuild for the mileage range, keeping a null range null.
        searchParams.setMileagesParams(mileagesParams != null ?
                new StockMileagesParams(mileagesParams.minMileage, mileagesParams.maxMileage, mileagesParams.startMileage, mileagesParams.endMileage) :
                null);
        searchParams.setAvailability(availability);
        // Copies the original's sort order over the DEFAULT set at construction.
        searchParams.setSortType(sortType);

        return searchParams;
    }

}
