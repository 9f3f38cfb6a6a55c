/*
 * Shows a contacts list of dealers in a RecyclerView whose items come from the view model, drawn
 * by a title renderer, a load-more renderer and a dealer renderer. Loading is not started when the
 * view is created but each time the fragment becomes menu-visible, when the model is initialised
 * with a permission helper and the fragment's arguments. A delete-favourite event from the model
 * opens a confirmation dialog, and only when the user confirms is the dealer passed back through
 * updateFavorite.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ralvadex.dm.lib.features.dealers.renderers.DealersViewRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreViewHolder;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersContactsViewModel;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class DealersHubContactsFragment extends BaseFragment {

    // ViewModel
    @Inject DealersContactsViewModel viewModel;
    @Inject ValuesFormatter valuesFormatter;

    // View
    private DataContainer dataContainer;
    private RecyclerView recyclerView;

    // Renderer
    private LinearLayoutManager linearLayoutManager;
    private RendererViewAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts out marked as not visible to the user until the host reports otherwise.
        setUserVisibleHint(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dealers_contacts, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bind view model
        registerViewModel(viewModel);

        // Find views
        dataContainer = view.findViewById(R.id.data_container);
        recyclerView = view.findViewById(R.id.recycler_view);

        initListView();

        // The delete-favourite event deletes nothing by itself; it only opens the confirmation
        // dialog.
        registerDisposable((viewModel.getDataState()              .subscribe(this::handlerDataState)),
                           (viewModel.getDeleteFavouriteEvent()   .subscribe(this::handlerDeleteDealer))
        );
    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        // Runs on every switch to menu-visible, so init can be called several times, each time
        // with a new RxPermissions built from the host activity.
        if (menuVisible) {
            RxPermissions permissions = new RxPermissions(getBaseActivity());
            viewModel.init(permissions, getArguments());
        }
    }

    protected void initListView() {
        adapter = new RendererViewAdapter<>();
        // The list's items are taken from the view model. The title row's click asks the model to
        // show all favourites.
        adapter.setItems(viewModel.getItems());
        adapter.addRenderer(new TitleRenderer(getContext(), title -> {
            viewModel.onShowAllFavouritesClick();
        }));
        // Binding the load-more row asks the model for the next page, so scrolling that row into
        // view drives paging. super runs first so the row is still drawn normally.
        adapter.addRenderer(new LoadingMoreRenderer(getContext()) {
            @Override
            public void onBindView(@NonNull LoadMoreCard item,@NonNull LoadingMoreViewHolder vh) {
                super.onBindView(item, vh);
                viewModel.onLoadMore();
            }
        });
        adapter.addRenderer(new DealersViewRenderer(getContext(), valuesFormatter, new DealersViewRenderer.FavoriteListener() {
            @Override
            public void onFavoriteClick(Object item, int position) {
                // Only the favourite callback checks the item's type; the map and click callbacks
                // cast straight to Dealer.
                if (item instanceof Dealer) {
                    Dealer dealer = (Dealer) item;
                    viewModel.onUpdateFavorite(dealer);
                }
            }

            @Override
            public void onShowMap(Object item, int position) {
                  viewModel.onDealerDistanceClick((Dealer) item);
            }

            @Override
            public void onItemClick(Object item,int position) {
                viewModel.onDealerSelected((Dealer) item);
            }
        }));

        // Vertical linear list with a thin divider drawn between rows.
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerThinDecoration(getContext(), 1));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Confirming forwards the dealer to handlerUpdateDealer, while cancelling just dismisses the
     * dialog and changes nothing.
     */
    protected void showDeleteDialog(Dealer dealer) {
        new BaseDialog.Builder(getContext())
                .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_cancel))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .description(getString(R.string.setting_dealers_dialog_delete_desc))
                .positiveText(R.string.delete)
                .positiveCallback((dialog, which) -> {
                    handlerUpdateDealer(dealer);
                })
                .negativeText(R.string.cancel)
                .cancelListener(DialogInterface::dismiss)
                .build()
                .show();
    }

    protected void handlerDataState(DataState state) {
        dataContainer.setDataState(state);
    }

    protected void handlerDeleteDealer(Dealer dealer) {
        showDeleteDialog(dealer);
    }

    /**
     * Called only from the dialog's positive button; the model performs the actual favourite
     * update.
     */
    protected void handlerUpdateDealer(Dealer dealer) {
        viewModel.updateFavorite(dealer);
    }

}
