/*
 * Hosts the lifestyle service flow. It supplies the lifestyle DI module, hands the injected
 * navigator to the base class, and picks a start mode from the launch intent. A service id opens
 * an existing item through the wizard's viewer. Otherwise a new creation starts, seeded with a
 * dealer and contacts from request info, or with a dealer id alone. Back presses go to the wizard
 * instead of the default handling.
 */
package com.ralvadex.dm.lib.features.lifestyle.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.features.lifestyle.interactors.LifestyleInteractor;
import com.ralvadex.dm.lib.features.lifestyle.model.InitState;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleNavigator;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.activities.BaseServiceActivity;

import javax.inject.Inject;

import toothpick.config.Module;

public class LifestyleServiceActivity extends BaseServiceActivity {

    @Inject
    LifestyleNavigator navigator;
    @Inject
    LifestyleWizard wizard;
    @Inject
    LifestyleInteractor interactor;

    @Override
    protected Module createModule() {
        return getModulesProvider().getLifestyleModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigator(navigator);

        final Intent intent = getIntent();
        if (intent != null) {
            // The service id wins: request info and dealer id are read only when it is absent.
            if (intent.hasExtra("KEY_SERVICE_ID")) {
                wizard.initViewer(intent.getStringExtra("KEY_SERVICE_ID"));
            } else {
                // With neither extra, an empty InitState is passed to startCreation.
                final InitState state = new InitState();
                if (intent.hasExtra("KEY_REQUEST_INFO")) {
                    final DealRequestInfoParams info =
                            (DealRequestInfoParams) intent.getSerializableExtra("KEY_REQUEST_INFO");
                    state.setDealerId(info.getDealerId());
                    state.setContactsIds(info.getContactsIds());
                } else if (intent.hasExtra("KEY_DEALER_ID")) {

                    state.setDealerId(intent.getStringExtra("KEY_DEALER_ID"));
                }

                // The subscription is registered with the activity so that it is disposed together
                // with it.
                registerDisposable(wizard.startCreation(state)
                        .subscribe());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back behaviour never runs here and the wizard decides
        // what back means.
        wizard.back();
    }
}
