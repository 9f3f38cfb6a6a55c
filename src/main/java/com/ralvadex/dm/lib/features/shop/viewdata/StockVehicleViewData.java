/*
 * Wraps one StockVehicleSearch for display, turning its mileage, year and price into strings
 * through the injected ValuesFormatter and PriceFormatter. The getters read the wrapped vehicle on
 * every call and cache nothing.
 */
package com.ralvadex.dm.lib.features.shop.viewdata;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.StockVehicleSearch;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;

import java.util.List;

public class StockVehicleViewData extends ModelAbstract {

    private ValuesFormatter valuesFormatter;
    private PriceFormatter priceFormatter;
    private StockVehicleSearch stockVehicle;

    public StockVehicleViewData(ValuesFormatter valuesFormatter, PriceFormatter priceFormatter, StockVehicleSearch stockVehicle) {
        this.valuesFormatter = valuesFormatter;
        this.priceFormatter = priceFormatter;
        this.stockVehicle = stockVehicle;
    }

    public StockVehicleSearch getStockVehicle() {
        return stockVehicle;
    }

    public String getMileage() {
        return valuesFormatter.formatDistanceInKm(stockVehicle.getMileage());
    }

    /**
     * Example: a mileage of null or 0 hides the value and 12000 shows it. getMileage passes the
     * raw value to the formatter without these checks.
     */
    public boolean isMileageVisible() {
        return stockVehicle.getMileage() != null && stockVehicle.getMileage() > 0;
    }

    public boolean isPriceExists() {
        return stockVehicle.getPrice() != null;
    }

    public String getProdYear() {
        return String.valueOf(stockVehicle.getProdYear());
    }

    public String getModificationName() {
        return stockVehicle.getModificationName();
    }

    public List<ImageInfo> getImages() {
        return stockVehicle.getImages();
    }

    /**
     * The price and its currency code go to the formatter together. isPriceExists reports only
     * whether the price is non-null.
     */
    public String getPrice() {
        return priceFormatter.formatPrice(stockVehicle.getPrice(), stockVehicle.getCurrencyCode());
    }
}
