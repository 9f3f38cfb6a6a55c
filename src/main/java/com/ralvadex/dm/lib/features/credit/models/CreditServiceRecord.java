/*
 * Holds the mutable choices of a credit request on top of the dealer data that DealerServiceRecord
 * keeps.
 */
package com.ralvadex.dm.lib.features.credit.models;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.CatalogVehicle;
import com.ralvadex.dm.lib.features.services.model.DealerServiceRecord;

/**
 * A credit request being made: brand, catalogue car, dealer, initial payment and term in months.
 */
public class CreditServiceRecord extends DealerServiceRecord {

    private Brand brand;
    private CatalogVehicle catalogVehicle;
    /**
     * Boxed, so null means the initial payment is not entered yet; callers must check for null
     * before unboxing.
     */
    private Integer amount;
    /**
     * Term in months; like amount, it stays null until it is chosen.
     */
    private Integer months;

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public CatalogVehicle getCatalogVehicle() {
        return catalogVehicle;
    }

    public void setCatalogVehicle(CatalogVehicle catalogVehicle) {
        this.catalogVehicle = catalogVehicle;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getMonths() {
        return months;
    }

    public void setMonths(Integer months) {
        this.months = months;
    }
}
