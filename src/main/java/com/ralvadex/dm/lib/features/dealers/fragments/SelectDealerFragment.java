/*
 * A dealer picker screen that wires a toolbar, a dealer list and a state container to
 * SelectDealerViewModel. The view model supplies the title, the list items, a data state stream
 * and delete-favourite events, and it receives every user action: search, show all favourites,
 * load more, pick a dealer, confirm a delete. Calls must come in lifecycle order. onCreate
 * registers the view model, onViewCreated builds the views and subscriptions, and onStart calls
 * init again on every start. Paging has no scroll listener: it starts whenever the load-more card
 * is bound. A delete event shows a confirmation dialog, and only its positive button updates the
 * favourite.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.renderers.DealerShortSelectRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreViewHolder;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.google.android.material.appbar.AppBarLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class SelectDealerFragment extends BaseFragment {

    /**
     * Used only to build the dealer row renderer, which formats distances with it.
     */
    @Inject
    ValuesFormatter valuesFormatter;
    @Inject
    SelectDealerViewModel viewModel;

    /**
     * These view references are set in onViewCreated and stay null before it runs.
     */
    private DataContainer dataContainer;
    private RecyclerView rvItems;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before any view exists, so the base fragment tracks the view
        // model from the start.
        registerViewModel(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dealer_select, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        appBarLayout = view.findViewById(R.id.appBarLayout);
        toolbar = view.findViewById(R.id.toolbar);
        dataContainer = view.findViewById(R.id.data_container);
        rvItems = view.findViewById(R.id.rv_items);

        // The title comes from the view model as a string resource id, so the same layout can
        // serve different selection flows.
        toolbar.setTitle(viewModel.getTitleResId());

        toolbar.inflateMenu(R.menu.search_menu);
        MenuItem searchItem = toolbar.getMenu().findItem(R.id.menu_search);

        // Removing the action view makes the search item a plain menu button, so a tap reaches
        // onOnMenuItemClicked instead of expanding an inline view.
        searchItem.setActionView(null);

        toolbar.setNavigationOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        toolbar.setOnMenuItemClickListener(this::onOnMenuItemClicked);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvItems.setLayoutManager(layoutManager);
        RendererViewAdapter<Object> adapter = onCreateAdapter();
        rvItems.setAdapter(adapter);
        rvItems.addItemDecoration(new DividerThinDecoration(getBaseActivity(), LinearLayout.VERTICAL));

        // Both subscriptions are handed to the base fragment. Data state drives the container, and
        // delete events open the confirmation dialog.
        registerDisposable(viewModel.getDataState().subscribe(this::setDataState),
                viewModel.getDeleteFavouriteEvent().subscribe(this::handleDeleteFavourite));

        // Items are set only after all renderers are added, so each item type can find its
        // renderer.
        adapter.setItems(viewModel.getItems());
    }

    /**
     * Returns true, meaning consumed, only for the search item. Any other item returns false so
     * the toolbar can handle it.
     */
    protected boolean onOnMenuItemClicked(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_search) {
            viewModel.onSearchClick();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, not once. Each time it passes a new RxPermissions bound to the
        // host activity together with the fragment arguments.
        viewModel.init(new RxPermissions(getBaseActivity()), getArguments());
    }

    /**
     * The adapter picks a renderer by item type: a title, the load-more card, or a DealerViewData
     * row.
     */
    protected RendererViewAdapter<Object> onCreateAdapter() {
        RendererViewAdapter<Object> adapter = new RendererViewAdapter();
        // A tap on the title row asks the view model to show all favourites.
        adapter.addRenderer(new TitleRenderer(getContext(), title -> viewModel.onShowAllFavouritesClick()));
        // onBindView runs whenever the load-more card is bound, for example when it scrolls into
        // view, and each bind asks the view model for the next page.
        adapter.addRenderer(new LoadingMoreRenderer(getContext()) {
            @Override
            public void onBindView(@NonNull LoadMoreCard model, @NonNull LoadingMoreViewHolder holder) {
                super.onBindView(model, holder);
                viewModel.onLoadMore();
            }
        });
        // A row tap passes on only the Dealer wrapped in the row data.
        adapter.addRenderer(new DealerShortSelectRenderer(getContext(), valuesFormatter,
                (data, position) -> viewModel.onDealerSelected(data.getDealer())));
        return adapter;
    }

    /**
     * Kept protected so subclasses can change how data state is shown.
     */
    protected void setDataState(DataState dataState) {
        dataContainer.setDataState(dataState);
    }

    /**
     * Cancelling only dismisses the dialog. The dealer changes only when the user presses Delete.
     */
    protected void handleDeleteFavourite(Dealer dealer) {
        new BaseDialog.Builder(getContext())
                .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_cancel))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .description(getString(R.string.setting_dealers_dialog_delete_desc))
                .positiveText(R.string.delete)
                .positiveCallback((dialog, which) -> handlerUpdateDealer(dealer))
                .negativeText(R.string.cancel)
                .cancelListener(dialog -> dialog.dismiss())
                .build()
                .show();
    }

    protected void handlerUpdateDealer(Dealer dealer) {
        viewModel.updateFavorite(dealer);
    }

}
