/*
 * Plugs the injected SelectBrandBaseViewModel into SelectDataFragment by returning it from
 * getViewModel. The screen's behavior comes from that base class and view model.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import com.ralvadex.dm.lib.commons.fragments.SelectDataFragment;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectBrandBaseViewModel;

import javax.inject.Inject;

public class SelectBrandFragment extends SelectDataFragment {

	@Inject
	SelectBrandBaseViewModel viewModel;

	@Override
	protected BaseSelectDataViewModel getViewModel() {
		return viewModel;
	}
}
