/*
 * Hosts the spare-parts flow: it installs the spare-parts Toothpick module, hands the injected
 * navigator and shared view model to the base activity, then starts the view model in one of two
 * modes chosen from the launching intent. A service id opens an existing request for viewing;
 * otherwise a creator is started from an InitState filled from the intent extras.
 */
package com.ralvadex.dm.lib.features.spareparts.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.activities.UserVehicleBaseServiceActivity;
import com.ralvadex.dm.lib.features.spareparts.model.InitState;
import com.ralvadex.dm.lib.features.spareparts.routing.SparePartsNavigator;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel;

import javax.inject.Inject;

import toothpick.config.Module;

public class SparePartsActivity extends UserVehicleBaseServiceActivity {

    @Inject
    SparePartsNavigator navigator;

    @Inject
    SparePartsViewModel  viewModel;

    @Override
    protected Module createModule() {
        return getModulesProvider().getSparePartsModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        registerViewModel(viewModel);
        Intent intent = getIntent();
        // A service id wins over every other extra: the early return skips the creator setup
        // entirely.
        if (intent != null && intent.hasExtra("KEY_SERVICE_ID")) {
            viewModel.initViewer(intent.getStringExtra("KEY_SERVICE_ID"));
            return;
        }
        InitState initState = new InitState();
        // A full request-info extra takes precedence over a bare dealer id, whose dealer,
        // description and contact ids are copied across; with neither extra, or with no intent at
        // all, the creator starts from an empty InitState.
        if (intent != null && intent.hasExtra("KEY_REQUEST_INFO")) {
            DealRequestInfoParams params = (DealRequestInfoParams) intent.getSerializableExtra("KEY_REQUEST_INFO");
            initState.setDealerId(params.getDealerId());
            initState.setDescription(params.getRequestDefaultDescription());
            initState.setContactsIds(params.getContactsIds());
        } else if (intent != null && intent.hasExtra("KEY_DEALER_ID")) {
            initState.setDealerId(intent.getStringExtra("KEY_DEALER_ID"));
        }
        viewModel.initCreator(initState);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }
}
