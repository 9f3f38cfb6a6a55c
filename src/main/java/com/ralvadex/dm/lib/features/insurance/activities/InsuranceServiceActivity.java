/*
 * Hosts the insurance request flow and drives it through an injected wizard. On creation it
 * installs the navigator, then either opens an existing request for viewing or starts a new one. A
 * new request is seeded with a dealer and contacts taken from the launch intent. Back presses and
 * teardown are handed to the same wizard.
 */
package com.ralvadex.dm.lib.features.insurance.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor;
import com.ralvadex.dm.lib.features.insurance.model.InitState;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceNavigator;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.activities.BaseServiceActivity;

import javax.inject.Inject;

import toothpick.config.Module;

public class InsuranceServiceActivity extends BaseServiceActivity {
    @Inject
    InsuranceNavigator navigator;

    @Inject
    InsuranceWizard wizard;

    @Inject
    InsuranceInteractor interactor;

    @Override
    protected Module createModule() {
        return getModulesProvider().getInsuranceModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);

        Intent intent = getIntent();
        if (intent != null) {
            // A service id takes precedence: when present, the request-info and dealer extras are
            // ignored and no creation flow is started.
            if (intent.hasExtra("KEY_SERVICE_ID")) {
                final String serviceId = intent.getStringExtra("KEY_SERVICE_ID");
                wizard.initViewer(serviceId);
            } else {
                InitState startState = new InitState();
                // Request info wins over a bare dealer id; with neither extra, the creation flow
                // starts from a default InitState.
                if (intent.hasExtra("KEY_REQUEST_INFO")) {
                    DealRequestInfoParams dealRequestInfoParams =
                            (DealRequestInfoParams) intent.getSerializableExtra("KEY_REQUEST_INFO");
                    startState.setDealerId(dealRequestInfoParams.getDealerId());
                    startState.setContactsIds(dealRequestInfoParams.getContactsIds());
                } else if (intent.hasExtra("KEY_DEALER_ID")) {
                    startState.setDealerId(intent.getStringExtra("KEY_DEALER_ID"));
                }
                // The creation subscription is passed to registerDisposable, so its lifetime is
                // tied to the activity's other registrations rather than left dangling.
                registerDisposable(wizard.startCreation(startState).subscribe());
            }
        }
    }

    @Override
    public void onBackPressed() {
        wizard.back();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the wizard after the base teardown, so flow state does not outlive this activity.
        wizard.clear();
    }
}
