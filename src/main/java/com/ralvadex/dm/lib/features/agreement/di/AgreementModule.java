package com.ralvadex.dm.lib.features.agreement.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.agreement.viewmodel.PrivacyPolicyViewModel;

/**
 * The agreement screens: one privacy policy list view model per activity.
 */
public class AgreementModule extends ActivityModule {

    public AgreementModule(BaseActivity activity) {
        super(activity);
        bind(PrivacyPolicyViewModel.class).singletonInScope();
    }
}
