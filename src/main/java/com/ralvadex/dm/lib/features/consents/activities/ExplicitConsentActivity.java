/*
 * Hosts the explicit-consent screen with no toolbar and an empty layout: it builds its injection
 * module from the modules provider, gives the injected navigator to the base activity, and asks
 * the router to replace the current screen with the consents content.
 */
package com.ralvadex.dm.lib.features.consents.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.consents.routing.ConsentNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class ExplicitConsentActivity extends BaseActivity {

    @Inject
    ConsentNavigator consentNavigator;

    @Override
    protected Module createModule() {
        return getModulesProvider().getConsentModule(this);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(consentNavigator);
        // This key is the one ConsentNavigator registers for ExplicitConsentFragment, so the
        // navigator set on the line above is what resolves it.
        getRouter().replaceScreen("KEY_CONSENTS_CONTENT");
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing this activity, so going
        // back never leaves the consent screen.
        moveTaskToBack(true);
    }

}
