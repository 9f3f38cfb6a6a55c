package com.ralvadex.dm.lib.features.consents.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.consents.viewmodels.ExplicitConsentViewModel;

/**
 * The consents screen: one view model per activity, shared by its fragment.
 */
public class ConsentModule extends ActivityModule {

    public ConsentModule(BaseActivity activity) {
        super(activity);
        bind(ExplicitConsentViewModel.class).singletonInScope();
    }
}
