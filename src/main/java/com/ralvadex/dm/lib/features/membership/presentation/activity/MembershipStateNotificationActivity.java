/*
 * Hosts the membership state notification screen in an empty, toolbar-less layout and routes to it
 * once the activity is created. Its module binds the vehicle from the launch extras, or
 * UserVehicle.NULL, together with an unnamed Boolean. When a screen it opened under the membership
 * request code reports success, it closes itself the same way a back press does.
 */
package com.ralvadex.dm.lib.features.membership.presentation.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.membership.di.MembershipModule;
import com.ralvadex.dm.lib.features.membership.routing.MembershipNavigator;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import javax.inject.Inject;

import toothpick.config.Module;

public class MembershipStateNotificationActivity extends BaseActivity {

    @Inject
    MainRouter router;
    @Inject
    MembershipNavigator navigator;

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
        setNavigator(navigator);
        router.replaceScreen("KEY_MEMBERSHIP_STATE_NOTIFICATION");
    }

    @Override
    protected Module createModule() {
        MembershipModule module = getModulesProvider().getMembershipModule(this);
        UserVehicle vehicle = UserVehicle.NULL;
        Boolean checkConsents = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("BUNDLE_VEHICLE")) {
                vehicle = (UserVehicle) bundle.getSerializable("BUNDLE_VEHICLE");
            }
        }
        module.bind(UserVehicle.class).toInstance(vehicle);
        // Bound without a name and always false here, because the consents extra is not read.
        module.bind(Boolean.class).toInstance(checkConsents);
        return module;
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling and then also exits through the router.
        super.onBackPressed();
        router.exit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Screens.MEMBERSHIP.getRequestCode()) {
            // Only an OK result whose BUNDLE_MEMBERSHIP_SUCCESS extra is true closes this screen.
            // MembershipActivity sends false after a plain back press and true after an accepted
            // consents result, and a missing extra counts as false.
            if (resultCode == RESULT_OK && data != null) {
                boolean success = data.getBooleanExtra("BUNDLE_MEMBERSHIP_SUCCESS", false);
                if (success) {
                    onBackPressed();
                }
            }
        }
    }
}
