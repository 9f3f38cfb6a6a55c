/*
 * Shows a swipe-refreshable, paged news feed in a RecyclerView and auto-plays whichever video row
 * is most visible. NewsListViewModel owns the item list. It pushes refresh flags, changed
 * positions, data states, loaded players and the current video items through Rx streams that are
 * observed on the main thread. Clicks, likes, load-more retries and refreshes flow back to the
 * view model. A scroll listener feeds visible positions to a visibility calculator, which is
 * rebuilt for each new video list, and video renderers report the active TextureVideoView through
 * onActive and onDeactivate. Lifecycle callbacks pause and resume that player, remembering whether
 * the user had paused it or opened it full screen.
 */
package com.ralvadex.dm.lib.features.news.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.NewsFeedItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.DefaultDiffCallback;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewRenderer;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.features.news.model.VideoNewsFeedItem;
import com.ralvadex.dm.lib.features.news.ui.VideoNewsContainer;
import com.ralvadex.dm.lib.features.news.ui.VideoNewsFeedItemRenderer;
import com.ralvadex.dm.lib.features.news.ui.listeners.NewsFeedListener;
import com.ralvadex.dm.lib.features.news.ui.listeners.OnVideoListener;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewDataLargeRenderer;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsListViewModel;
import com.sprylab.android.widget.TextureVideoView;
import com.volokh.danylo.visibility_utils.calculator.DefaultSingleItemCalculatorCallback;
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator;
import com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator;
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class NewsListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        LoadMoreViewRenderer.LoadMoreCallback,
        NewsFeedListener,
        OnVideoListener {

    @Inject
    NewsListViewModel viewModel;

    private RecyclerView listNews;

    private final RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();

    /**
     * Player of the video row currently reported active; null when none is active, which makes
     * updatePlayer do nothing.
     */
    private TextureVideoView player;
    /**
     * Set on stop when the player was already not playing, so the next resume leaves a user-paused
     * video paused.
     */
    private boolean isPlayerPause;
    /**
     * Set when a video is expanded to full screen; it blocks the next automatic start once and is
     * then cleared on resume.
     */
    private boolean isFromFullVideo;
    /**
     * Null until the first video list arrives, and the scroll callbacks skip it until then;
     * replaced on every new video list.
     */
    private ListItemsVisibilityCalculator mVideoVisibilityCalculator;
    private ItemsPositionGetter itemsPositionGetter;
    private LinearLayoutManager layoutManager;
    /**
     * Last state from onScrollStateChanged, passed to the calculator on every scroll so it can
     * tell dragging and settling from idle.
     */
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Context context = view.getContext();

        SwipeRefreshLayout layoutSwipeRefresh = view.findViewById(R.id.layout_swipe_refresh);
        DataContainer dataContainer = view.findViewById(R.id.data_container);
        listNews = view.findViewById(R.id.list_news);

        // The position getter reads child views through this same layout manager, so the list must
        // use this instance, as it does below.
        layoutManager = new LinearLayoutManager(context);
        itemsPositionGetter = new RecyclerViewItemPositionGetter(layoutManager, listNews);

        registerViewModel(viewModel);

        layoutSwipeRefresh.setOnRefreshListener(this);

        adapter.setItems(viewModel.getListNews());
        adapter.setDiffCallback(new DefaultDiffCallback());
        adapter.addRenderer(new LoadMoreViewRenderer(R.layout.layout_news_load_more, context, this));
        // Opens the item only when its source is a FeedItem; any other source is ignored.
        adapter.addRenderer(new NewsItemViewDataLargeRenderer(context, (viewData, position)-> {
            if (viewData.source instanceof FeedItem) {
                viewModel.open((FeedItem) viewData.source);
            }
        })
                .setLikesEnabled(viewModel.isShowLikes())
                .setDateEnabled(true)
                .setTimeEnabled(false)
                .setOnLikeClickListener((viewData, position) -> {
                    // Only NewsFeedItem sources can be liked from this renderer.
                    if (viewData.source instanceof NewsFeedItem) {
                        viewModel.like(position, (NewsFeedItem) viewData.source);
                    }
                }));
        // The fragment serves as both the video listener and the feed listener for video rows.
        adapter.addRenderer(new VideoNewsFeedItemRenderer(context, this, viewModel.isShowLikes(), this));

        listNews.setHasFixedSize(true);
        listNews.setLayoutManager(layoutManager);
        listNews.addItemDecoration(new DividerThinDecoration(getContext(), 1));
        listNews.setAdapter(adapter);
        listNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Stored on every state change, so later onScrolled calls pass the current state.
                mScrollState = newState;
                // When scrolling stops, the calculator re-evaluates which video between the first
                // and last visible rows is active; this is skipped for an empty list and before
                // any video list has arrived.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getItemCount() > 0) {
                    if (mVideoVisibilityCalculator != null) {
                        mVideoVisibilityCalculator.onScrollStateIdle(
                                itemsPositionGetter,
                                layoutManager.findFirstVisibleItemPosition(),
                                layoutManager.findLastVisibleItemPosition()
                        );
                    }
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (adapter.getItemCount() > 0) {
                    if (mVideoVisibilityCalculator != null) {
                        // The third argument is the count of visible rows: with rows 3 to 5 on
                        // screen it is 5 - 3 + 1 = 3.
                        mVideoVisibilityCalculator.onScroll(
                                itemsPositionGetter,
                                layoutManager.findFirstVisibleItemPosition(),
                                layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1,
                                mScrollState
                        );
                    }
                }
            }
        });

        // Every stream is moved to the main thread because each subscriber touches views or the
        // adapter.
        registerDisposable(
                viewModel.isRefreshing()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(layoutSwipeRefresh::setRefreshing),
                viewModel.getItemChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::notifyItemChanged),
                viewModel.getDataState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(dataContainer::setDataState),
                viewModel.getPlayLoaded()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPlayLoaded),
                viewModel.getVideoNewsList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setVideoNewsList));

        // A SEARCH_TEXT argument is passed to init when arguments exist; without arguments init
        // receives null. Init is called only after all subscriptions above are registered.
        Bundle extras = getArguments();
        if (extras != null){
            viewModel.init(extras.getString("SEARCH_TEXT"));
        } else {
            viewModel.init(null);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the active video unless the user had paused it or a full-screen view was just
        // opened.
        updatePlayer(true);
        viewModel.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing in onStop rather than onPause keeps the video playing while the fragment is only
        // partly covered.
        updatePlayer(false);
        viewModel.onPause();
    }

    @Override
    public void repeat() {
        // Callback from the load-more row; it asks the view model for the next page again.
        viewModel.loadMore();
    }

    @Override
    public void onRefresh() {
        viewModel.refresh();
    }

    @Override
    public void onItemClicked(int position) {
        // Clicks reported by position open the item only when the adapter value there is a
        // FeedItem.
        if (adapter.getItemValue(position) instanceof FeedItem) {
            viewModel.open((FeedItem) adapter.getItemValue(position));
        }
    }

    @Override
    public void onItemLiked(int position) {
        if (adapter.getItemValue(position) instanceof NewsFeedItem) {
            viewModel.like(position, (NewsFeedItem) adapter.getItemValue(position));
        } else if (adapter.getItemValue(position) instanceof VideoNewsFeedItem) {
            // Video rows wrap a NewsFeedItem, so the wrapped item is the one liked.
            viewModel.like(position, ((VideoNewsFeedItem) adapter.getItemValue(position)).getNewsFeedItem());
        }
    }

    @Override
    public void onActive(TextureVideoView player) {
        // Kept so lifecycle callbacks can pause and resume this player.
        this.player = player;
    }

    @Override
    public void onDeactivate() {
        this.player = null;
    }

    @Override
    public void expandPlayer(VideoNewsContainer container) {
        // The flag is set before the video is shown, so the resume on return from full screen does
        // not auto-start the inline player.
        isFromFullVideo = true;
        viewModel.showVideo(container);
    }

    protected void updatePlayer(boolean isUp) {
        if (player != null) {
            if (isUp) {
                // Runs as a post on the player's queue; the field is read again inside because
                // onDeactivate may clear it before the runnable runs.
                player.post(() -> {
                    if (player != null && !isPlayerPause && !isFromFullVideo) {
                        player.start();
                    }
                    // Cleared even when the start is skipped, so one full-screen view suppresses
                    // exactly one resume.
                    isFromFullVideo = false;
                });
            } else {
                // Records the state before pausing: a playing video gives false and restarts on
                // resume, while an already paused one gives true and stays paused.
                isPlayerPause = !player.isPlaying();
                player.pause();
            }
        }
    }

    protected void actualizeScrollStateIdle() {
        // findFirstVisibleItemPosition returns -1 when no row is laid out, and then the calculator
        // is not run. This method is only posted from setVideoNewsList, after the calculator has
        // been assigned.
        if ((adapter.getItemCount() > 0) && (layoutManager.findFirstVisibleItemPosition() != -1)) {
            mVideoVisibilityCalculator.onScrollStateIdle(
                    itemsPositionGetter,
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition()
            );
        }
    }

    protected void setVideoNewsList(List<VideoNewsFeedItem> videoList) {
        // A new calculator for each list keeps active-item tracking in line with the current video
        // items; the idle pass is posted so it runs after the list handles the new rows.
        mVideoVisibilityCalculator = new SingleListViewItemActiveCalculator(new DefaultSingleItemCalculatorCallback(), videoList);
        listNews.post(this::actualizeScrollStateIdle);
    }

    protected void setPlayLoaded(VideoNewsContainer container) {
        // The container is sent as the change payload, so the row receives it on a partial rebind
        // instead of a full one.
        adapter.notifyItemChanged(container.getPosition(), container);
    }

    protected void notifyItemChanged(int position) {
        if (adapter.getItemValue(position) instanceof VideoNewsFeedItem) {
            // video items only rebind their likes, keeping the player intact
            adapter.notifyItemChanged(position, "LIKES");
        } else {
            adapter.notifyItemChanged(position);
        }
    }
}
