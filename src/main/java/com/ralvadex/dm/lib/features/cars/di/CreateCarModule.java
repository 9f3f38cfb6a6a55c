/*
 * Builds the Toothpick bindings for the add-car and car-users activities on top of the base
 * activity bindings. The edited vehicle view model is bound once per scope. The brand and model
 * pickers are not created on their own; providers ask that shared view model for them, so choices
 * made in one picker land in the same edited vehicle.
 */
package com.ralvadex.dm.lib.features.cars.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.routing.CarsNavigator;
import com.ralvadex.dm.lib.features.cars.viewmodels.CreateCarSelectDealerViewModel;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;
import com.ralvadex.dm.lib.features.cars.viewmodels.SelectCarModelViewModel;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectBrandBaseViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Bindings of the car creation and car users screens. The pickers of the add-car flow all work on
 * the one EditedUserVehicleViewModel of the activity.
 */
public class CreateCarModule extends ActivityModule {

    public CreateCarModule(BaseActivity activity) {
        super(activity);
        // Being a singleton in scope is what lets both providers below and the screens of the
        // activity see one edited vehicle; without it each injection would edit its own copy.
        bind(EditedUserVehicleViewModel.class).singletonInScope();
        bind(CarsNavigator.class).singletonInScope();
        // A provider class is used because the picker has to come from the shared edited vehicle,
        // which a plain binding cannot express.
        bind(SelectBrandBaseViewModel.class).toProvider(SelectBrandBaseViewModelProvider.class);
        bind(SelectCarModelViewModel.class).toProvider(SelectCarModelViewModelProvider.class);
        // Any screen asking for the generic dealer picker receives the car creation variant.
        bind(SelectDealerViewModel.class).to(CreateCarSelectDealerViewModel.class);
    }

    /**
     * Toothpick fills the fields of this provider from the same scope, so viewModel is the scope's
     * single edited vehicle.
     */
    static class SelectBrandBaseViewModelProvider implements Provider<SelectBrandBaseViewModel> {
        @Inject
        BaseActivity baseActivity;
        @Inject
        AccessManager accessManager;
        @Inject
        EditedUserVehicleViewModel viewModel;

        @Override
        public SelectBrandBaseViewModel get() {
            // Asks the edited vehicle for its picker on each get, passing the activity and access
            // manager it needs.
            return viewModel.getBrandsSelectionViewModel(baseActivity, accessManager);
        }
    }

    static class SelectCarModelViewModelProvider implements Provider<SelectCarModelViewModel> {
        @Inject
        BaseActivity baseActivity;
        @Inject
        AccessManager accessManager;
        @Inject
        EditedUserVehicleViewModel viewModel;

        @Override
        public SelectCarModelViewModel get() {
            return viewModel.getModelsSelectionViewModel(baseActivity, accessManager);
        }
    }
}
