/*
 * Shows a searchable list of cities by plugging an injected CityViewModel and a city-list layout
 * into BaseSelectFragmentWithSearch, which drives the search and selection.
 */
package com.ralvadex.dm.lib.features.profile.fragments;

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
import com.ralvadex.dm.lib.features.profile.viewmodels.CityViewModel;

import javax.inject.Inject;

public class SelectCityFragment extends BaseSelectFragmentWithSearch<City> {

	/**
	 * Field-injected, so it must be filled before the base class asks for it through
	 * getSearchableViewModel.
	 */
	@Inject CityViewModel viewModel;

	@Nullable
	@Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
	                                   @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_city_list, container, false);
	}

	@Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// Only delegates; all view setup lives in the base class.
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	protected SearchDataViewModels<City> getSearchableViewModel() {
		return viewModel;
	}

	/**
	 * Answers the base class's isIconified hook with false for this screen.
	 */
	@Override protected boolean isIconified(){
		return false;
	}
}
