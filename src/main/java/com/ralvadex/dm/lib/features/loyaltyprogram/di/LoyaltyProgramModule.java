package com.ralvadex.dm.lib.features.loyaltyprogram.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramNavigator;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramWizard;
import com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.LoyaltyProgramSelectDealerViewModel;

/**
 * Bindings of the loyalty programme screens; the dealer picker is the one that contacts a dealer
 * about the card.
 */
public class LoyaltyProgramModule extends ActivityModule {

    public LoyaltyProgramModule(BaseActivity activity) {
        super(activity);
        bind(LoyaltyProgramNavigator.class).singletonInScope();
        bind(LoyaltyProgramWizard.class).singletonInScope();
        bind(SelectDealerViewModel.class).to(LoyaltyProgramSelectDealerViewModel.class);
    }
}
