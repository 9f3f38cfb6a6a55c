/*
 * Search screen that lists employees, news items, video news and title rows in one RecyclerView,
 * driven by a SearchView in the toolbar. Each text change sends the lower-cased query to
 * NewsSearchViewModel and the text as typed to the news renderer. The view model owns the
 * observable list that the adapter displays, and it streams data states and changed positions,
 * which are handled on the main thread. Clicks, likes and taps on title rows go back to the view
 * model. Video rows get a listener that does nothing, so no player is tracked on this screen.
 */
package com.ralvadex.dm.lib.features.news.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.NewsFeedItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.dealers.renderers.DealersSearchDivider;
import com.ralvadex.dm.lib.features.dealers.renderers.EmployeeShortViewRenderer;
import com.ralvadex.dm.lib.features.news.ui.VideoNewsContainer;
import com.ralvadex.dm.lib.features.news.ui.VideoNewsFeedItemRenderer;
import com.ralvadex.dm.lib.features.news.ui.listeners.NewsFeedListener;
import com.ralvadex.dm.lib.features.news.ui.listeners.OnVideoListener;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewDataRenderer;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsSearchViewModel;
import com.sprylab.android.widget.TextureVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class NewsSearchFragment extends BaseFragment implements NewsFeedListener {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_search, container, false);
    }

    @Inject
    NewsSearchViewModel newsSearchViewModel;

    private SearchView searchView;
    private RecyclerView searchItemsListView;
    private DataContainer dataContainerView;
    /**
     * Kept as a field so query changes can pass the search text to it.
     */
    private NewsItemViewDataRenderer newsItemViewDataRenderer;
    private RendererViewAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked and no search field appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();

        buildToolbar(view);
        dataContainerView = view.findViewById(R.id.data_container);
        searchItemsListView = view.findViewById(R.id.search_items_list);

        registerViewModel(newsSearchViewModel);

        // The adapter must exist before the subscriptions below, because
        // adapter::notifyItemChanged is bound to the adapter when it is evaluated and throws if
        // the field is still null.
        initAdapter(context);

        registerDisposable(
                newsSearchViewModel.getDataState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::changeDataState),
                    newsSearchViewModel.getItemChangedObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(adapter::notifyItemChanged));

        newsSearchViewModel.init();
    }

    private void initAdapter(Context context) {
        adapter = new RendererViewAdapter();
        // Employee taps go straight to the view model.
        adapter.addRenderer(new EmployeeShortViewRenderer(context, newsSearchViewModel::onEmployeeClicked));

        newsItemViewDataRenderer = new NewsItemViewDataRenderer(getContext(),
                (viewData, position) -> newsSearchViewModel.onNewsClicked((FeedItem) viewData.source))
                .setDateEnabled(true)
                .setLikesEnabled(newsSearchViewModel.isShowLikes())
                .setOnLikeClickListener((viewData, position) -> newsSearchViewModel.onLikeClicked(position, (NewsFeedItem) viewData.source));

        adapter.addRenderer(newsItemViewDataRenderer);
        // Video rows get a no-op video listener, while clicks and likes on them come back to this
        // fragment through NewsFeedListener.
        adapter.addRenderer(new VideoNewsFeedItemRenderer(context, new SimpleVideoListener(), newsSearchViewModel.isShowLikes(), this));
        // Title rows forward their tap to onShowAllClick.
        adapter.addRenderer(new TitleRenderer(context, newsSearchViewModel::onShowAllClick));

        // Rows come from the view model's observable list and are set after every renderer is
        // registered.
        adapter.setItems(newsSearchViewModel.getObservableList());
        searchItemsListView.setLayoutManager(new LinearLayoutManager(getContext()));
        searchItemsListView.addItemDecoration(new DealersSearchDivider(getContext()));
        searchItemsListView.setAdapter(adapter);
    }

    private void buildToolbar(View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.search);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        // The back arrow hands off to the activity's back handling.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        // Made the support action bar so the options menu below is inflated into this toolbar.
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; results
                // already update on every keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // The view model gets a lower-cased query, while the renderer gets the text as
                // typed; returning true marks the change as handled.
                newsSearchViewModel.setSearchQuery(query.toLowerCase());
                newsItemViewDataRenderer.setSearchText(query);
                return true;
            }
        });
        searchView.setIconifiedByDefault(true);
        searchView.setFocusable(true);
        // Expanded and focused at once, so the user can start typing without tapping the search
        // icon.
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
    }

    protected void changeDataState(DataState dataState) {
        dataContainerView.setDataState(dataState);
    }

    @Override
    public void onItemClicked(int position) {
        if (adapter.getItemValue(position) instanceof FeedItem) {
            newsSearchViewModel.onNewsClicked((FeedItem) adapter.getItemValue(position));
        }
    }

    @Override
    public void onItemLiked(int position) {
        // Only NewsFeedItem values are forwarded; a like from a row holding any other value does
        // nothing here.
        if (adapter.getItemValue(position) instanceof NewsFeedItem) {
            newsSearchViewModel.onLikeClicked(position, (NewsFeedItem) adapter.getItemValue(position));
        }
    }

    /**
     * Every callback is empty, so search results neither expand videos to full screen nor track an
     * active player.
     */
    private static class SimpleVideoListener implements OnVideoListener {
        @Override
        public void expandPlayer(VideoNewsContainer container) {

        }

        @Override
        public void onActive(TextureVideoView player) {

        }

        @Override
        public void onDeactivate() {

        }
    }

}
