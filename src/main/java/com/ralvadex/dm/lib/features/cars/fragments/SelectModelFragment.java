/*
 * Hands the injected SelectCarModelViewModel to BaseSelectFragmentWithSearch as the searchable
 * source of Model items, returned from getSearchableViewModel.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import com.melvitec.sdk.model.Model;
import com.ralvadex.dm.lib.commons.fragments.BaseSelectFragmentWithSearch;
import com.ralvadex.dm.lib.commons.viewmodels.SearchDataViewModels;
import com.ralvadex.dm.lib.features.cars.viewmodels.SelectCarModelViewModel;

import javax.inject.Inject;

public class SelectModelFragment extends BaseSelectFragmentWithSearch<Model> {

	@Inject
	SelectCarModelViewModel viewModel;

	@Override
	protected SearchDataViewModels<Model> getSearchableViewModel() {
		return viewModel;
	}

}
