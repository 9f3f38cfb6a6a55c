/*
 * Lets the company-selection screen pass the chosen national sales company to its flow and get
 * back, asynchronously, the screen to route to.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import io.reactivex.Single;

public interface NscConsumer {
    Single<ScreenStruct> submitNationalSalesCompany(NationalSalesCompany company);
}
