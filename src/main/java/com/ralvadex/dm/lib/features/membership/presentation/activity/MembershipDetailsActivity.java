/*
 * Hosts the membership screens for one vehicle. createModule binds the vehicle from the intent
 * extras, or UserVehicle.NULL when none was given, together with a consents flag set to false.
 * onCreate installs the navigator and opens the details status screen on first creation only. A
 * successful result from the plans screen is passed back to the caller unchanged.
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

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Shows the membership of a vehicle: its statuses, plan and features. From here the plans screen
 * can be opened; its result is passed on to the caller.
 */
public class MembershipDetailsActivity extends BaseActivity {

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
        // The navigator is set before the first route, so the replaceScreen call has a navigator
        // to run on.
        setNavigator(navigator);
        // Only on first creation; after recreation the screens already in place are kept.
        if (savedInstanceState == null) {
            router.replaceScreen(Screens.MEMBERSHIP.KEY_MEMBERSHIP_DETAILS_STATUS);
        }
    }

    @Override
    protected Module createModule() {
        MembershipModule module = getModulesProvider().getMembershipModule(this);
        // UserVehicle.NULL stands in when no vehicle extra was passed, so the binding is never
        // null.
        UserVehicle vehicle = UserVehicle.NULL;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(Screens.MEMBERSHIP.BUNDLE_VEHICLE)) {
            // The extra is read as a Serializable and cast.
            vehicle = (UserVehicle) bundle.getSerializable(Screens.MEMBERSHIP.BUNDLE_VEHICLE);
        }
        module.bind(UserVehicle.class).toInstance(vehicle);
        // Bound under the name "ckeckConsents"; anything injected under that name gets false.
        module.bind(Boolean.class).withName("ckeckConsents").toInstance(false);
        return module;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A plan bought from here changes the vehicle, so the caller reloads it.
        if (requestCode == Screens.MEMBERSHIP.getRequestCode() && resultCode == RESULT_OK) {
            // Only an OK result with the membership request code is forwarded; other results leave
            // this activity's result as it is.
            setResult(RESULT_OK, data);
        }
        // super still runs for every result.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
