/*
 * Starts the credit request flow hosted by BaseServiceActivity: it sets the injected navigator,
 * registers the view model, then picks a mode from the intent. A KEY_SERVICE_ID extra opens an
 * existing request through initViewer. Otherwise an InitState is filled from a KEY_REQUEST_INFO
 * deal (dealer, catalogue car, contacts), or else from KEY_DEALER_ID, and is passed to
 * initCreator. If neither extra is present, that InitState stays empty.
 */
package com.ralvadex.dm.lib.features.credit.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.activities.BaseServiceActivity;
import com.ralvadex.dm.lib.features.credit.models.InitState;
import com.ralvadex.dm.lib.features.credit.routing.CreditNavigator;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Hosts the credit request flow: a service id opens a sent request; otherwise a new request
 * starts from the deal's dealer and car, or from a dealer id.
 */
public class CreditActivity extends BaseServiceActivity {

    @Inject
    CreditViewModel viewModel;

    @Inject
    CreditNavigator navigator;

    @Override
    protected Module createModule() {
        return getModulesProvider().getCreditModule(this);
    }

    /**
     * There is no savedInstanceState check, so the view model is initialised again on every
     * creation, including recreations.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        registerViewModel(viewModel);

        Intent intent = getIntent();
        // The service id wins when several of these extras are present.
        if (intent != null && intent.hasExtra("KEY_SERVICE_ID")) {
            viewModel.initViewer(intent.getStringExtra("KEY_SERVICE_ID"));
        } else {
            InitState initState = new InitState();
            if (intent != null && intent.hasExtra("KEY_REQUEST_INFO")) {
                // The extra must have been stored as a DealRequestInfoParams, or the cast throws.
                DealRequestInfoParams params = (DealRequestInfoParams) intent.getSerializableExtra("KEY_REQUEST_INFO");
                initState.setDealerId(params.getDealerId());
                initState.setCatalogVehicleId(params.getRequestDefaultCatalogCarId());
                initState.setContactsIds(params.getContactsIds());
            } else if (intent != null && intent.hasExtra("KEY_DEALER_ID")) {
                initState.setDealerId(intent.getStringExtra("KEY_DEALER_ID"));
            }
            viewModel.initCreator(initState);
        }
    }
}
