/*
 * Registers the membership feature's dependencies on a Toothpick activity module built from the
 * given activity.
 */
package com.ralvadex.dm.lib.features.membership.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipDetailsViewModel;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentFailViewModel;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentProcessViewModel;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentSuccessViewModel;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansViewModel;
import com.ralvadex.dm.lib.features.membership.routing.MembershipNavigator;

public class MembershipModule extends ActivityModule {

    public MembershipModule(BaseActivity context) {
        super(context);
        // The navigator and interactor are singletons within the scope, so the activity and every
        // screen and view model in it share one instance of each. Each view model binding below is
        // unscoped, so every injection point gets its own new instance.
        bind(MembershipNavigator.class).singletonInScope();
        bind(MembershipInteractor.class).singletonInScope();
        bind(MembershipPlansViewModel.class);
        bind(MembershipPaymentProcessViewModel.class);
        bind(MembershipPaymentFailViewModel.class);
        bind(MembershipPaymentSuccessViewModel.class);
        bind(MembershipDetailsViewModel.class);
    }
}
