/*
 * Makes a new DealerSearchInfo by passing each getter's value to the matching setter on a fresh
 * instance. The copy can then be changed at the top level without touching the source. A property
 * left out of this list keeps the no-arg constructor's default in the copy, so a new property on
 * DealerSearchInfo needs its own line here.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.DealerSearchInfo;

public final class DealerSearchInfoExt {

    /**
     * Private constructor keeps this helper from being instantiated.
     */
    private DealerSearchInfoExt() {}

    public static DealerSearchInfo copy(@NonNull DealerSearchInfo source) {
        DealerSearchInfo result = new DealerSearchInfo();
        result.setBrands(source.getBrands());
        result.setCountries(source.getCountries());
        result.setCities(source.getCities());
        result.setServices(source.getServices());
        result.setDealers(source.getDealers());
        result.setSearchArea(source.getSearchArea());
        result.setIsSales(source.isSales());
        result.setIsService(source.isService());
        result.setIsBodyShop(source.isBodyShop());
        result.setIsDeleted(source.isDeleted());
        result.setIsFavorite(source.isFavorite());
        result.setOfficeId(source.getOfficeId());
        result.setDealerNetworkId(source.getDealerNetworkId());
        result.setNationalSalesCompanyId(source.getNationalSalesCompanyId());
        result.setDealerCarId(source.getDealerCarId());
        result.setGeoLocation(source.getGeoLocation());
        result.setText(source.getText());
        result.setTake(source.getTake());
        result.setSkip(source.getSkip());
        result.setFields(source.getFields());
        return result;
    }
}
