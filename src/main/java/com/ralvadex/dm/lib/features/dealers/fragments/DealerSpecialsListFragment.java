/*
 * Shows the full list of a dealer's special offers, with the dealer's name as the toolbar
 * subtitle. The view model is bound once per fragment scope and is initialised from the arguments
 * on every onCreate. After the views are found, the adapter receives the view model's item list,
 * the list-state stream drives the data container, and the dealer stream sets the subtitle; a
 * click passes the item's source object to the view model.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealerSpecialsListViewModel;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewDataRenderer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

public class DealerSpecialsListFragment extends BaseFragment {
    //Toothpick injects
    @Inject DealerSpecialsListViewModel viewModel;

    //Views
    private Toolbar toolbarView;
    private DataContainer dataContainerView;
    private RecyclerView rvItemsView;
    private RendererViewAdapter<Object> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the details screen, init runs on every creation, including recreation with saved
        // state.
        viewModel.init(getArguments());
    }

    @Override
    public Module createModule() {
        Module module = super.createModule();
        // Makes every injection within this fragment's scope receive the same view model instance.
        module.bind(DealerSpecialsListViewModel.class).singletonInScope();
        return module;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Lookups must come first because onBindViews uses the fields they assign.
        onFindViews(view);
        onBindViews(view);
    }

    private void onFindViews(View view) {
        toolbarView = view.findViewById(R.id.toolbar);
        dataContainerView = view.findViewById(R.id.data_container);
        rvItemsView = view.findViewById(R.id.rv_items);
    }

    private void onBindViews(View view) {
        final Context context = view.getContext();

        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setTitle(R.string.dealer_special_offers);
        toolbarView.setNavigationOnClickListener(v -> viewModel.onBack());

        rvItemsView.setLayoutManager(new LinearLayoutManager(context));
        rvItemsView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        adapter = createAdapter(context);

        rvItemsView.setAdapter(adapter);
        // The adapter is given the view model's item list directly, so the list's contents come
        // from the view model.
        adapter.setItems(viewModel.items);

        // Errors on either stream are logged with Timber instead of going to RxJava's default
        // error handler.
        registerDisposable(
            viewModel.listState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataContainerView::setDataState, Timber::e),
            viewModel.dealer
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDealerName, Timber::e)
        );
    }

    protected RendererViewAdapter<Object> createAdapter(Context context) {
        final RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();

        // item.source is passed on without a cast, unlike the details screen, which casts it to
        // SpecialDealFeedItem.
        adapter.addRenderer(new NewsItemViewDataRenderer(context, (item, view) ->
            viewModel.onSpecialClick(item.source)
        ));

        return adapter;
    }

    protected void setDealerName(Dealer dealer) {
        // The toolbar title is the fixed "special offers" string, and the dealer's name is shown
        // below it as the subtitle.
        toolbarView.setSubtitle(dealer.getName());
    }
}
