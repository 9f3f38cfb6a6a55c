package com.ralvadex.dm.lib.features.dealers.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.chat.viewmodels.ChatSelectDealerViewModel;
import com.ralvadex.dm.lib.features.dealers.routing.DealersChatNavigator;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;

/**
 * Toothpick module of the dealers screens (hub, search, filter, details, map, favourites) and of
 * the dealer chat. The view models are made by their own factories in the activity's scope.
 */
public class DealersModule extends ActivityModule {
    public DealersModule(BaseActivity activity) {
        super(activity);
        bind(DealersNavigator.class).singletonInScope();
        bind(DealersChatNavigator.class).singletonInScope();
        // The dealer picker of these screens is the chat's: picking a dealer opens the chat.
        bind(SelectDealerViewModel.class).to(ChatSelectDealerViewModel.class);
    }
}
