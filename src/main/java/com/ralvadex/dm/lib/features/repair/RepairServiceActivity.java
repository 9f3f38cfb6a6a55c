/*
 * Opens the repair service screen either to view an existing request, when KEY_SERVICE_ID is
 * given, or to create one. For a new request, the InitState is filled from a serialized
 * DealRequestInfoParams or from a bare dealer id. The navigator and view model are injected
 * through the module built in createModule, and both are attached before the view model is
 * initialised.
 */
package com.ralvadex.dm.lib.features.repair;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.repair.model.InitState;
import com.ralvadex.dm.lib.features.repair.routing.RepairNavigator;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel;
import com.ralvadex.dm.lib.features.services.activities.UserVehicleBaseServiceActivity;

import javax.inject.Inject;

import toothpick.config.Module;

public class RepairServiceActivity extends UserVehicleBaseServiceActivity {

  @Inject RepairServiceViewModel viewModel;
  @Inject RepairNavigator        navigator;

  @Override protected Module createModule() {
    return getModulesProvider().getRepairModule(this);
  }

  @Override protected boolean hasToolbar() {
    return false;
  }

  @Override protected int getContentLayoutResourceId() {
    return R.layout.activity_empty;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Attached before the init calls, so any screen change the view model triggers during init has
    // a navigator and a registered view model.
    setNavigator(navigator);
    registerViewModel(viewModel);

    Intent intent = getIntent();
    // KEY_SERVICE_ID takes priority. When it is present, any request-info or dealer extras are
    // ignored.
    if (intent != null && intent.hasExtra("KEY_SERVICE_ID")) {
      viewModel.initViewer(intent.getStringExtra("KEY_SERVICE_ID"));
    } else {
      InitState initState = new InitState();
      if (intent != null) {
        // Request info supplies the dealer, default description and contact ids together. A bare
        // KEY_DEALER_ID is used only when no request info is present.
        if (intent.hasExtra("KEY_REQUEST_INFO")) {
          DealRequestInfoParams params = (DealRequestInfoParams)intent.getSerializableExtra("KEY_REQUEST_INFO");
          initState.setDealerId(params.getDealerId());
          initState.setDescription(params.getRequestDefaultDescription());
          initState.setContactsIds(params.getContactsIds());
        } else if (intent.hasExtra("KEY_DEALER_ID")) {
          initState.setDealerId(intent.getStringExtra("KEY_DEALER_ID"));
        }
      }
      // With no intent or no known extras, the creator starts from an empty InitState.
      viewModel.initCreator(initState);
    }
  }
}
