/*
 * Configures the Toothpick activity scope for the insurance flow. Generic service view models are
 * mapped to insurance-specific ones, and the navigator, wizard and interactor each get a single
 * instance per scope. Those shared instances are how the activity, fragments and view models see
 * the same selected vehicle, attached photos and step position. The provider classes build
 * anonymous subclasses of shared service view models. Their selection, data, back navigation and
 * completion are routed to the wizard and interactor.
 */
package com.ralvadex.dm.lib.features.insurance.di;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceNavigator;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceSelectDealerViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectUserVehicleBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class InsuranceModule extends ActivityModule {

    public InsuranceModule(final BaseActivity context) {
        super(context);

        // Any request for the generic dealer-selection view model receives the insurance-specific
        // subclass.
        bind(SelectDealerViewModel.class).to(InsuranceSelectDealerViewModel.class);

        // These two providers are rebuilt through their own get() methods; unlike the attachment
        // binding below, neither carries a singleton modifier.
        bind(SelectUserVehicleBaseViewModel.class).toProvider(SelectUserVehicleBaseViewModelProvider.class);
        bind(ServiceRequestResultViewModel.class).toProvider(ServiceRequestResultViewModelProvider.class);
        bind(InsuranceRequestDetailsViewModel.class);

        // One instance per scope, shared by the activity, both fragments and every provider.
        // Making these non-singleton would split the flow state between screens.
        bind(InsuranceNavigator.class).singletonInScope();
        bind(InsuranceWizard.class).singletonInScope();
        bind(InsuranceInteractor.class).singletonInScope();

        // providesSingletonInScope means get() runs at most once per scope. The details and info
        // fragments therefore share one attachment view model and one photo list.
        bind(AttachmentViewModel.class).toProvider(AttachmentViewModelProvider.class).providesSingletonInScope();
    }

    /**
     * Adapts the shared vehicle picker to the insurance flow: vehicles come from the interactor,
     * and picking one advances the wizard.
     */
    static class SelectUserVehicleBaseViewModelProvider implements Provider<SelectUserVehicleBaseViewModel> {
        @Inject
        BaseActivity context;
        @Inject
        AccessManager accessManager;
        @Inject
        InsuranceWizard insuranceWizard;
        @Inject
        InsuranceInteractor insuranceInteractor;
        @Inject
        VanillaUserVehiclesRepositoryRx userVehiclesRepository;
        @Inject
        MainRouter router;

        @Override
        public SelectUserVehicleBaseViewModel get() {
            return new SelectUserVehicleBaseViewModel(context, accessManager, userVehiclesRepository, router) {
                @Override
                protected void onUserVehicleSelected(UserVehicle userVehicle) {
                    // The vehicle is stored in the interactor before the wizard is told to
                    // advance, so the next step can already read it.
                    insuranceInteractor.selectUserVehicle(userVehicle);
                    insuranceWizard.onUserVehicleSelected();
                }

                @Override
                public Observable<List<UserVehicle>> getData() {
                    return insuranceInteractor.getUserVehicles();
                }

                @Override
                public void navigateBack() {
                    insuranceWizard.back();
                }

                @Override
                public NavigationState getNavigationState() {
                    // On the wizard's first step the screen offers close instead of back, since
                    // there is no earlier step to return to.
                    return insuranceWizard.notFirstStep() ? NavigationState.BACK : NavigationState.CLOSE;
                }
            };
        }
    }

    /**
     * Builds the success screen shown after an insurance request is sent, with its own image and
     * analytics events.
     */
    static class ServiceRequestResultViewModelProvider implements  Provider<ServiceRequestResultViewModel> {
        @Inject
        BaseActivity baseActivity;
        @Inject
        AccessManager accessManager;
        @Inject
        Analytics analytics;

        @Inject
        InsuranceWizard insuranceWizard;

        @Override
        public ServiceRequestResultViewModel get() {
            return new ServiceRequestResultViewModel(baseActivity, accessManager) {

                {
                    // The instance initializer logs the screen-opened event every time get()
                    // builds a new result view model.
                    analytics.log(R.string.Insurance_Success_ScreenOpened);
                }
                @Override
                public int getImage() {
                    return R.drawable.ic_big_insurance_sent;
                }

                @Override
                public void accept() {
                    analytics.log(R.string.Insurance_Success_OKButtonPushed);
                    // Confirming the result logs the event first and then stops the wizard, ending
                    // the flow.
                    insuranceWizard.stop();
                }
            };
        }
    }

    static class AttachmentViewModelProvider implements Provider<AttachmentViewModel> {
        @Inject
        InsuranceInteractor interactor;
        @Inject BaseActivity activity;
        @Inject
        ApplicationRepositoryRx appRepo;
        @Inject
        AccessManager accessManager;
        @Inject
        MainRouter router;

        @Override
        public AttachmentViewModel get() {
            // The interactor's photo collection is passed in, so photos attached on screen end up
            // in the interactor state used by the request.
            return new AttachmentViewModel(activity, accessManager, router, appRepo, interactor.getAttachedPhotos());
        }
    }
}
