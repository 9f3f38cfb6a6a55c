/*
 * Hosts the membership flow in an empty, toolbar-less layout and returns its outcome to whoever
 * opened it. The launch extras for the vehicle and a consents flag become instance bindings on the
 * activity module. A launch that carries intent data is sent to the splash screen instead of the
 * plans screen. A back press and an accepted consents result both end in onBack, which reports the
 * interactor's vehicle and a success flag under the membership request code.
 */
package com.ralvadex.dm.lib.features.membership.presentation.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;
import com.ralvadex.dm.lib.features.membership.di.MembershipModule;
import com.ralvadex.dm.lib.features.membership.routing.MembershipNavigator;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;

import javax.inject.Inject;

import toothpick.config.Module;

public class MembershipActivity extends BaseActivity {

    @Inject
    MainRouter router;
    @Inject
    MembershipNavigator navigator;
    @Inject
    MembershipInteractor interactor;

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch with a data URI restarts from the splash screen in a fresh task and closes this
        // activity; NEW_TASK with CLEAR_TASK drops the existing back stack.
        if (getIntent().getData() == null) {
            setNavigator(navigator);
            router.replaceScreen("KEY_MEMBERSHIP_PLANS");
        } else {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected Module createModule() {
        MembershipModule module = getModulesProvider().getMembershipModule(this);
        // Defaults used when the extras are absent: UserVehicle.NULL and false.
        UserVehicle vehicle = UserVehicle.NULL;
        Boolean checkConsents = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("BUNDLE_VEHICLE")) {
                vehicle = (UserVehicle) bundle.getSerializable("BUNDLE_VEHICLE");
            }
        }
        if (bundle != null) {
            if (bundle.containsKey("BUNDLE_CHECK_CONSENTS")) {
                checkConsents = bundle.getBoolean("BUNDLE_CHECK_CONSENTS");
            }
        }
        module.bind(UserVehicle.class).toInstance(vehicle);
        // Bound under the name "ckeckConsents", so an injection point must use that exact name to
        // receive this flag.
        module.bind(Boolean.class).withName("ckeckConsents").toInstance(checkConsents);
        return module;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4242: result of the consents screen
        if (requestCode == 4242) {
            // Only an OK result triggers onBack(true); other results leave the activity open.
            if (resultCode == RESULT_OK) {
                onBack(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish is replaced by onBack(false), which exits
        // through the router with a result.
        onBack(false);
    }

    public void onBack(boolean success) {
        Intent intent = new Intent();
        // The vehicle is read from the interactor, not from the launch extras.
        // MembershipStateNotificationActivity reads BUNDLE_MEMBERSHIP_SUCCESS from this result.
        intent.putExtra("BUNDLE_VEHICLE", interactor.getUserVehicle());
        intent.putExtra("BUNDLE_MEMBERSHIP_SUCCESS", success);
        setResult(RESULT_OK, intent);
        router.exitWithResult(Screens.MEMBERSHIP.getRequestCode(), intent);
    }
}
