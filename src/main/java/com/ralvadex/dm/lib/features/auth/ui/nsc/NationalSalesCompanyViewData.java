package com.ralvadex.dm.lib.features.auth.ui.nsc;

import com.melvitec.sdk.model.NationalSalesCompany;

/**
 * A company row: the company and whether its country is the device's own.
 */
public class NationalSalesCompanyViewData {
    public final NationalSalesCompany nationalSalesCompany;
    public final boolean isUserCurrentCountry;

    public NationalSalesCompanyViewData(NationalSalesCompany nationalSalesCompany, boolean isUserCurrentCountry) {
        this.nationalSalesCompany = nationalSalesCompany;
        this.isUserCurrentCountry = isUserCurrentCountry;
    }
}
