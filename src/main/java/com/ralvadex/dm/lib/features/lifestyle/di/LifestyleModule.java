/*
 * Declares the dependency bindings for the lifestyle activity's scope. The dealer-selection and
 * request-result view model types are redirected to lifestyle-specific versions. The navigator,
 * wizard and interactor are shared once per scope. The attachment view model is built by a
 * provider that seeds it with the interactor's attached photos. Each of the two nested providers
 * receives its fields by injection, and its get builds a new view model whenever it is called.
 */
package com.ralvadex.dm.lib.features.lifestyle.di;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.lifestyle.interactors.LifestyleInteractor;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleNavigator;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleSelectDealerViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public class LifestyleModule extends ActivityModule {

    public LifestyleModule(BaseActivity baseActivity) {
        super(baseActivity);

        // Anyone asking for SelectDealerViewModel in this scope receives a
        // LifestyleSelectDealerViewModel.
        bind(SelectDealerViewModel.class).to(LifestyleSelectDealerViewModel.class);

        // Resolved through the nested provider below, which swaps in lifestyle-specific image and
        // accept behaviour.
        bind(ServiceRequestResultViewModel.class).toProvider(ServiceRequestResultViewModelProvider.class);

        // Bound to itself with no scope annotation on the binding.
        bind(LifestyleRequestDetailsViewModel.class);

        // One navigator and one wizard per scope, so the activity, fragments and providers that
        // inject them share the same instances.
        bind(LifestyleNavigator.class).singletonInScope();
        bind(LifestyleWizard.class).singletonInScope();

        // A single interactor per scope keeps the attached photos and request state in one place
        // for the whole flow.
        bind(LifestyleInteractor.class).singletonInScope();
        // The provider's result is kept as the scope's single instance, so every injection of
        // AttachmentViewModel in this scope gets the same object.
        bind(AttachmentViewModel.class).toProvider(AttachmentViewModelProvider.class)
                .providesSingletonInScope();
    }

    static class ServiceRequestResultViewModelProvider implements Provider<ServiceRequestResultViewModel> {

        @Inject
        BaseActivity baseActivity;
        @Inject
        LifestyleWizard lifestyleWizard;
        @Inject
        Analytics analytics;
        @Inject
        AccessManager accessManager;

        @Override
        public ServiceRequestResultViewModel get() {
            // An anonymous subclass adapts the shared result screen to lifestyle, with a fixed
            // image and an accept action that ends the wizard.
            return new ServiceRequestResultViewModel(baseActivity, accessManager) {
                @Override
                public int getImage() {
                    return R.drawable.ic_big_lifestyle_sent;
                }

                @Override
                public void accept() {
                    // Accepting the result stops the whole wizard flow instead of moving to
                    // another step.
                    lifestyleWizard.stop();
                }
            };
        }
    }

    /**
     * Fields arrive through its member injector, so get must only run after injection.
     */
    static class AttachmentViewModelProvider implements Provider<AttachmentViewModel> {

        @Inject
        BaseActivity activity;
        @Inject
        AccessManager accessManager;
        @Inject
        MainRouter router;
        @Inject
        ApplicationRepositoryRx appRepo;
        @Inject
        LifestyleInteractor interactor;

        @Override
        public AttachmentViewModel get() {
            // The attached photos are read from the scope's single interactor each time get runs.
            return new AttachmentViewModel(activity, accessManager, router, appRepo, interactor.getAttachedPhotos());
        }
    }
}
