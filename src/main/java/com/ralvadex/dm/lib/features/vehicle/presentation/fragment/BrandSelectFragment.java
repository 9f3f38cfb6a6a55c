/*
 * Shows car brands in a two-column grid and hands a tapped brand to the injected
 * BrandSelectViewModel. The view model supplies both the list items and a stream of DataState
 * values, and each state is passed on to a DataContainer view. onViewCreated builds the list,
 * subscribes, gives the items to the adapter and only then calls init(), so the screen is already
 * listening when the view model starts. The view model's onDestroy is tied to the fragment's
 * onDestroy rather than to the view's.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Brand;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.features.vehicle.presentation.renderer.BrandRenderer;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.BrandSelectViewModel;

import javax.inject.Inject;

public class BrandSelectFragment extends BaseFragment {

    /**
     * Span count for the GridLayoutManager, so brands are laid out two per row.
     */
    private static final int COLUMNS_COUNT = 2;

    @Inject
    BrandSelectViewModel viewModel;

    /**
     * Kept as a field because handleDataSate runs later, from the data-state subscription, after
     * onViewCreated has returned.
     */
    private DataContainer dataContainer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brand_select, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        RecyclerView recyclerView = view.findViewById(R.id.list_brands);
        dataContainer = view.findViewById(R.id.data_container);

        toolbar.setTitle(R.string.choose_brand);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        RendererViewAdapter adapter = new RendererViewAdapter();

        // BrandRenderer reports clicks through onItemSelected, which receives the brand and its
        // position.
        adapter.addRenderer(new BrandRenderer(getContext(), this::onItemSelected));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), COLUMNS_COUNT));
        recyclerView.addItemDecoration(new DividerThinDecoration(getContext(), 0));
        recyclerView.addItemDecoration(new DividerThinDecoration(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // The subscription goes to the base class through registerDisposable instead of being held
        // in this fragment.
        registerDisposable(
                viewModel.getDataState().subscribe(this::handleDataSate));

        adapter.setItems(viewModel.getItems());

        viewModel.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }

    protected void handleDataSate(DataState state) {
        dataContainer.setDataState(state);
    }

    /**
     * Only the brand is passed on; the position from the renderer is not needed.
     */
    public void onItemSelected(Brand brand, int position) {
        viewModel.selectBrand(brand);
    }
}
