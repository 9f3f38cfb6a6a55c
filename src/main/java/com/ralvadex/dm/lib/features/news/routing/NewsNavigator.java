/*
 * Registers the news feature's screens with the shared BaseNavigator, which hosts fragments in the
 * R.id.content container. Four keys map to fragment constructors and four map to activity classes.
 * Two of the activity keys lead to the same activity class.
 */
package com.ralvadex.dm.lib.features.news.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.news.activities.NewsFilterActivity;
import com.ralvadex.dm.lib.features.news.activities.NewsSearchResultsActivity;
import com.ralvadex.dm.lib.features.news.activities.VideoNewsActivity;
import com.ralvadex.dm.lib.features.news.fragments.ArticleFragment;
import com.ralvadex.dm.lib.features.news.fragments.NewsListFragment;
import com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment;

import javax.inject.Inject;

public class NewsNavigator extends BaseNavigator {

    @Inject
    protected NewsNavigator(BaseActivity activity) {
        super(activity, R.id.content);

        addFragment(Screens.NEWS.KEY_SELECT_DEALER, SelectDealerFragment::new);
        addFragment(Screens.NEWS.KEY_ARTICLE_CONTENT, ArticleFragment::new);
        addFragment(Screens.NEWS.KEY_NEWS_SEARCH_CONTENT, NewsSearchFragment::new);
        // The search-results content key reuses NewsListFragment to show results.
        addFragment(Screens.NEWS.KEY_NEWS_SEARCH_RESULTS_CONTENT, NewsListFragment::new);

        addActivity(Screens.NEWS.KEY_VIDEO_NEWS, VideoNewsActivity.class);
        // KEY_VIDEO_NEWS and KEY_VIDEO_PLAY both open VideoNewsActivity.
        addActivity(Screens.NEWS.KEY_VIDEO_PLAY, VideoNewsActivity.class);
        addActivity(Screens.NEWS.KEY_NEWS_FILTER, NewsFilterActivity.class);
        addActivity(Screens.NEWS.KEY_NEWS_SEARCH_RESULTS, NewsSearchResultsActivity.class);
    }
}
