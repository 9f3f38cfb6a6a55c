/*
 * Registers screens with BaseNavigator, which places content in R.id.content. Each key is mapped
 * either to a fragment supplier or to an activity class. Besides the dealer screens, it registers
 * the news filter and news search activities, plus an article activity under an offer key.
 */
package com.ralvadex.dm.lib.features.dealers.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersFilterActivity;
import com.ralvadex.dm.lib.features.dealers.fragments.DealerDetailsFragment;
import com.ralvadex.dm.lib.features.dealers.fragments.DealerSpecialsListFragment;
import com.ralvadex.dm.lib.features.dealers.fragments.DealersFilterFragment;
import com.ralvadex.dm.lib.features.dealers.fragments.FavoriteDealersListFragment;
import com.ralvadex.dm.lib.features.news.activities.ArticleActivity;
import com.ralvadex.dm.lib.features.news.activities.NewsFilterActivity;
import com.ralvadex.dm.lib.features.news.activities.NewsSearchActivity;

import javax.inject.Inject;

public class DealersNavigator extends BaseNavigator {

    @Inject
    public DealersNavigator(BaseActivity activity) {
        super(activity, R.id.content);
        // Dealer details use two keys: KEY_INFO starts DealerDetailsActivity, while
        // KEY_DEALER_INFO_CONTENT supplies DealerDetailsFragment; a constructor reference creates
        // a new fragment each time it is invoked.
        addFragment(Screens.DEALERS.KEY_DEALER_INFO_CONTENT, DealerDetailsFragment::new);
        addActivity(Screens.DEALERS.KEY_INFO, DealerDetailsActivity.class);
        addFragment(Screens.DEALERS.KEY_FAVORITES_LIST, FavoriteDealersListFragment::new);

        // The filter follows the same split: KEY_FILTER_FLOW starts an activity and KEY_FILTER
        // creates the filter fragment.
        addActivity(Screens.DEALERS.KEY_FILTER_FLOW, DealersFilterActivity.class);
        addFragment(Screens.DEALERS.KEY_FILTER, DealersFilterFragment::new);

        // News keys are registered here too, so dealer screens can reach news filter and news
        // search through this navigator.
        addActivity(Screens.NEWS.KEY_NEWS_FILTER, NewsFilterActivity.class);
        addActivity(Screens.NEWS.KEY_NEWS_SEARCH, NewsSearchActivity.class);

        addFragment(Screens.DEALERS.KEY_SPECIALS_LIST, DealerSpecialsListFragment::new);
        // "OFFER" is a literal key rather than a Screens constant, so callers must pass that exact
        // string.
        addActivity("OFFER", ArticleActivity.class);
    }
}
