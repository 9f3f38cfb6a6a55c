/*
 * A plain mutable bean that carries a dealer id, a vehicle id, an amount and a term.
 */
package com.ralvadex.dm.lib.features.credit.models;

/**
 * The ids and terms a credit record is rebuilt from.
 */
public class CreditServiceRequest {

    private String dealerId;
    private String vehicleId;
    /**
     * These are Integer rather than int, so a value that was never given stays null instead of
     * becoming 0.
     */
    private Integer amount;
    private Integer months;

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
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
