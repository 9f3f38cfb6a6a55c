/*
 * Configures the spare-parts activity scope: the main SparePartsViewModel and the navigator are
 * single per scope, and three providers build screen view models wired back to that shared
 * SparePartsViewModel. The vehicle picker and the result screen hold no flow state of their own;
 * they read from and call into the shared instance, so selecting a vehicle, going back or
 * confirming the result all drive the one flow. Provider fields are filled by field injection
 * before get() runs.
 */
package com.ralvadex.dm.lib.features.spareparts.di;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachPhotoObservableList;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectUserVehicleBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel;
import com.ralvadex.dm.lib.features.spareparts.routing.SparePartsNavigator;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsSelectDealerViewModel;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class SparePartsModule extends ActivityModule {

    public SparePartsModule(BaseActivity activity) {
        super(activity);
        // One SparePartsViewModel per scope, so the activity, the fragments and the providers all
        // see the same flow state; without singletonInScope each injection point would get its own
        // copy.
        bind(SparePartsViewModel.class).singletonInScope();
        // Any screen asking for the generic dealer picker gets the spare-parts variant instead.
        bind(SelectDealerViewModel.class).to(SparePartsSelectDealerViewModel.class);
        // Provider-backed and not scoped, so each injection gets a fresh picker built by get().
        bind(SelectUserVehicleBaseViewModel.class).toProvider(SelectUserVehicleBaseViewModelProvider.class);
        bind(ServiceRequestResultViewModel.class).toProvider(ServiceRequestResultViewModelProvider.class);
        bind(SparePartsNavigator.class).singletonInScope();
        // singletonInScope on a provider means get() runs once per scope, so every screen shares
        // one attachment view model and its photo list.
        bind(AttachmentViewModel.class).toProvider(AttachmentViewModelProvider.class).singletonInScope();
    }

    static class SelectUserVehicleBaseViewModelProvider implements Provider<SelectUserVehicleBaseViewModel> {

        @Inject
        BaseActivity baseActivity;

        @Inject
        AccessManager accessManager;

        @Inject
        MainRouter router;

        @Inject
        VanillaUserVehiclesRepositoryRx userVehiclesRepository;

        @Inject
        SparePartsViewModel viewModel;

        @Override
        public SelectUserVehicleBaseViewModel get() {
            // The anonymous subclass keeps no vehicle data itself: the list, the selection and
            // back navigation all go to the shared SparePartsViewModel.
            return new SelectUserVehicleBaseViewModel(baseActivity, accessManager, userVehiclesRepository, router) {

                @Override
                protected void onUserVehicleSelected(UserVehicle userVehicle) {
                    SelectUserVehicleBaseViewModelProvider.this.viewModel.selectUserVehicle(userVehicle);
                }

                @Override
                public Observable<List<UserVehicle>> getData() {
                    return SelectUserVehicleBaseViewModelProvider.this.viewModel.getUserVehicles();
                }

                @Override
                public void navigateBack() {
                    SelectUserVehicleBaseViewModelProvider.this.viewModel.onBack();
                }

                @Override
                public BaseSelectDataViewModel.NavigationState getNavigationState() {
                    // Shows a back control once the flow is past its first step and a close
                    // control when the picker is the first step.
                    if (SelectUserVehicleBaseViewModelProvider.this.viewModel.notFirstStep()) return BaseSelectDataViewModel.NavigationState.BACK;
                    else return BaseSelectDataViewModel.NavigationState.CLOSE;
                }
            };
        }
    }

    static class ServiceRequestResultViewModelProvider implements Provider<ServiceRequestResultViewModel> {

        @Inject
        BaseActivity baseActivity;

        @Inject
        Analytics analytics;

        @Inject
        AccessManager accessManager;

        @Inject
        SparePartsViewModel viewModel;

        @Override
        public ServiceRequestResultViewModel get() {
            return new ServiceRequestResultViewModel(baseActivity, accessManager) {
                {
                    // Instance initializer: the screen-opened event is logged when get()
                    // constructs the view model, not when a view later attaches to it.
                    ServiceRequestResultViewModelProvider.this.analytics.log(R.string.SpareParts_Success_ScreenOpened);
                }

                @Override
                public int getImage() {
                    return R.drawable.ic_big_spare_parts_sent;
                }

                @Override
                public void accept() {
                    ServiceRequestResultViewModelProvider.this.analytics.log(R.string.SpareParts_Success_OKButtonPushed);
                    // After the OK press is logged, stop() on the shared view model ends the flow.
                    ServiceRequestResultViewModelProvider.this.viewModel.stop();
                }
            };
        }


    }

    static class AttachmentViewModelProvider implements Provider<AttachmentViewModel> {

        @Inject
        ApplicationRepositoryRx appRepo;

        @Inject
        BaseActivity activity;

        @Inject
        AccessManager accessManager;

        @Inject
        MainRouter router;

        @Override
        public AttachmentViewModel get() {
            // A new photo list is created here, but because the binding is singletonInScope this
            // runs once per scope.
            return new AttachmentViewModel(activity, accessManager, router, appRepo, new AttachPhotoObservableList());
        }
    }
}
