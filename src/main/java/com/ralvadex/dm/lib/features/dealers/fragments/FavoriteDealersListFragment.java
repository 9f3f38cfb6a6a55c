/*
 * Shows the list of favourite dealers, with a toolbar that offers search and a filter, and links
 * that open the full dealer list. Each change to the search text goes to the model. The filter
 * item is hidden while the search field is open, and its icon shows whether any filter is set.
 * Tapping a dealer's favourite control asks for confirmation before the model removes the dealer.
 * Back from the toolbar or from the system is handed to viewModel.onBack.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.renderers.DealersViewRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreViewHolder;
import com.ralvadex.dm.lib.features.dealers.viewmodels.FavoriteDealersListViewModel;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class FavoriteDealersListFragment extends BaseFragment {

    // ViewModel
    @Inject FavoriteDealersListViewModel viewModel;
    // Formatter
    @Inject ValuesFormatter valuesFormatter;

    // Permissions
    private RxPermissions permissions;

    // View
    private Toolbar toolbar;
    private DataContainer dataContainer;
    private RecyclerView listView;
    private BaseDialog deleteDialog;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup parent,
                             Bundle bundle)
    {
        return inflater.inflate(R.layout.fragment_favorite_dealers_list, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bind view model
        registerViewModel(viewModel);

        // Find views
        dataContainer = view.findViewById(R.id.data_container);
        listView = view.findViewById(R.id.list_view);

        // Init on click events
        view.findViewById(R.id.browse_dealers).setOnClickListener(v -> onBrowseDealers());
        // The browse button and the title view both open the dealer contacts screen.
        view.findViewById(R.id.title_view).setOnClickListener(v -> onBrowseDealers());

        // Init toolbar
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.dealers_favorite_dealers);
        toolbar.inflateMenu(R.menu.dealers_favourites);
        toolbar.setOnMenuItemClickListener(this::onOnMenuItemClicked);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setNavigationOnClickListener(v -> viewModel.onBack());

        //init search view
        MenuItem filterItem = toolbar.getMenu().findItem(R.id.menu_filter);
        // The search field's inner edit frame is watched because its visibility shows whether the
        // search is expanded.
        final SearchView searchEdit = (SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView();
        final View searchEditFrame = searchEdit.findViewById(androidx.appcompat.R.id.search_edit_frame);
        searchEditFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // -1 matches no View visibility constant, so the first layout pass always applies a
            // state. For example, a first pass with GONE shows the filter item; later passes with
            // GONE return early; once the frame becomes VISIBLE the filter item is hidden.
            int oldVisibilityState = -1;

            @Override
            public void onGlobalLayout() {
                int visibility = searchEditFrame.getVisibility();
                if (visibility == oldVisibilityState) return;

                if (visibility == View.VISIBLE) {
                    // hide the filter menu
                    filterItem.setVisible(false);

                } else {
                    filterItem.setVisible(true);

                }
                oldVisibilityState = visibility;
            }
        });
        searchEdit.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {return false;}
            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change goes to the model, including the empty text left after clearing,
                // and returning true marks it as handled.
                viewModel.setQueryText(newText);
                return true;
            }
        });

        // Init recycle view
        initRecycleView();

        // A new permission helper is built on each view creation and passed to init.
        permissions = new RxPermissions(getBaseActivity());

        viewModel.init(permissions);

        // Both streams are moved to the main thread before they touch views. Errors in the
        // data-state stream are logged instead of going unhandled.
        registerDisposable((viewModel.getDataState()        .observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlerDataState, Timber::e)),
                (viewModel.isFilterFilled() .observeOn(AndroidSchedulers.mainThread()).subscribe(this::setFilterFilled)));

    }

    /**
     * Only the filter item is consumed; returning false leaves other items unhandled.
     */
    protected boolean onOnMenuItemClicked(MenuItem item) {
        if(item.getItemId() == R.id.menu_filter){
            viewModel.onFilterClick();
            return true;
        }else{
            return false;
        }
    }

    protected void setFilterFilled(Boolean isFilled) {
        MenuItem item = toolbar.getMenu().findItem(R.id.menu_filter);
        // The selected icon marks a set filter, and the null check guards against a menu without a
        // filter item.
        if (item != null) item.setIcon(isFilled ? R.drawable.ic_24_toolbar_filter_selected_brand : R.drawable.ic_24_toolbar_filter_brand);
    }

    protected void initRecycleView() {
        // The adapter is kept only by the RecyclerView, not in a field.
        RendererViewAdapter adapter = new RendererViewAdapter<>();
        adapter.setItems(viewModel.getItems());
        // Binding the load-more row asks the model for the next page, so paging follows scrolling.
        adapter.addRenderer(new LoadingMoreRenderer(getContext()) {
            @Override
            public void onBindView(@NonNull LoadMoreCard item,@NonNull LoadingMoreViewHolder vh) {
                super.onBindView(item, vh);
                viewModel.onLoadMore();
            }
        });
        adapter.addRenderer(new DealersViewRenderer(getContext(), valuesFormatter, new DealersViewRenderer.FavoriteListener() {
            @Override
            public void onItemClick(Object item,int position) {
                viewModel.onClick((Dealer) item);
            }

            @Override
            public void onFavoriteClick(Object item, int position) {
                // On this screen every favourite tap is treated as a removal and goes through the
                // confirmation dialog first.
                showDeleteDialog((Dealer) item);
            }

            @Override
            public void onShowMap(Object item, int position) {}
        }));

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        listView.setLayoutManager(manager);
        listView.addItemDecoration(new DividerThinDecoration(getContext(), 1));
        listView.setAdapter(adapter);
    }

    protected void handlerDataState(DataState state) {
        dataContainer.setDataState(state);
    }

    protected void showDeleteDialog(Dealer dealer) {
        new BaseDialog.Builder(getContext())
                .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_cancel))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .description(getString(R.string.setting_dealers_dialog_delete_desc))
                .positiveText(R.string.delete)
                .positiveCallback((dialog, which) -> viewModel.onDelete(dealer))
                .negativeText(R.string.cancel)
                .cancelListener(DialogInterface::dismiss)
                .build()
                .show();
    }

    protected void onBrowseDealers() {
        viewModel.onOpenDealersContact();
    }

    /**
     * Always consumes back and leaves navigation to the model, the same path as the toolbar's back
     * arrow.
     */
    @Override
    public boolean onBackPressed() {
        viewModel.onBack();
        return true;
    }

}
