/*
 * Inflates the city list layout and gives the base search-and-select fragment the injected
 * ShopRegionViewModel as its data source. Before the base class sets up the view, the region id
 * passed in the arguments is handed to the view model as the preselected one.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.City;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseSelectFragmentWithSearch;
import com.ralvadex.dm.lib.commons.viewmodels.SearchDataViewModels;
import com.ralvadex.dm.lib.features.shop.routing.ShopScreens;
import com.ralvadex.dm.lib.features.shop.viewmodels.ShopRegionViewModel;

import javax.inject.Inject;

/**
 * Region picker of the shop filter, with search; the region already chosen (REGION_ID) is shown
 * on top.
 */
public class ShopRegionSearchFragment extends BaseSelectFragmentWithSearch<City> {

    @Inject
    ShopRegionViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_city_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Runs before super.onViewCreated so the id is in the view model before the base class
            // sets up the view. A missing key gives null, and without any arguments the view
            // model's id is left as it was.
            viewModel.setPreselectedItemId(getArguments().getString(ShopScreens.REGION_ID));
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected SearchDataViewModels<City> getSearchableViewModel() {
        return viewModel;
    }

    @Override
    protected boolean isIconified() {
        // The search is not iconified, so it is shown open rather than as an icon.
        return false;
    }
}
