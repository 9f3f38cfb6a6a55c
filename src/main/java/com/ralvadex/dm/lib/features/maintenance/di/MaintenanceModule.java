/*
 * Declares the Toothpick bindings for the maintenance flow within an activity scope.
 * MaintenanceServiceViewModel and MaintenanceNavigator are single per scope. The result, employee,
 * vehicle and timeslot steps each get a Provider that subclasses a shared base view model
 * anonymously and forwards user actions to that one main view model, and the result and employee
 * steps also log analytics events. The step view models therefore keep no flow state of their own:
 * selections, back and skip all reach the main view model.
 */
package com.ralvadex.dm.lib.features.maintenance.di;

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.TimeSlotsShowType;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachPhotoObservableList;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceNavigator;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceSelectDealerViewModel;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceTypeViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepository;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectEmployeeBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectUserVehicleBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZonedDateTime;

public class MaintenanceModule extends ActivityModule {

    public MaintenanceModule(BaseActivity baseActivity) {
        // The bindings must be declared in the constructor, after super, so they exist before the
        // scope installs this module.
        super(baseActivity);

        // ViewModels
        bind(MaintenanceServiceViewModel.class).singletonInScope();
        // Screens asking for the generic dealer picker receive the maintenance-specific subclass
        // instead.
        bind(SelectDealerViewModel.class).to(MaintenanceSelectDealerViewModel.class);
        // These provider bindings are not scoped, so Toothpick calls get() for every injection and
        // each screen receives a new view model.
        bind(ServiceRequestResultViewModel.class).toProvider(ServiceRequestResultViewModelProvider.class);
        bind(SelectEmployeeBaseViewModel.class).toProvider(SelectEmployeeBaseViewModelProvider.class);
        bind(SelectUserVehicleBaseViewModel.class).toProvider(SelectUserVehicleBaseViewModelProvider.class);
        bind(SelectTimeslotBaseViewModel.class).toProvider(SelectTimeslotBaseViewModelProvider.class);
        bind(MaintenanceTypeViewModel.class);
        // Unlike the other providers, this one's result is kept for the scope: get() runs once,
        // and every injection shares one AttachmentViewModel and its photo list.
        bind(AttachmentViewModel.class).toProvider(AttachmentViewModelProvider.class).providesSingletonInScope();

        // Other
        bind(MaintenanceNavigator.class).singletonInScope();
    }

    /**
     * Builds the success screen shown after a request is sent.
     */
    static class ServiceRequestResultViewModelProvider implements Provider<ServiceRequestResultViewModel> {

        @Inject
        BaseActivity baseActivity;

        @Inject
        AccessManager accessManager;

        @Inject
        MaintenanceServiceViewModel mainVm;

        @Inject
        Analytics analytics;

        @Override
        public ServiceRequestResultViewModel get() {
            return new ServiceRequestResultViewModel(baseActivity, accessManager) {

                {
                    // The instance initializer runs when get() constructs the object, so "screen
                    // opened" is logged once per injected view model.
                    analytics.log(R.string.Maintenance_Success_ScreenOpened);
                }

                @Override
                public int getImage() {
                    return R.drawable.ic_big_maintence_sent;
                }

                @Override
                public void accept() {
                    analytics.log(R.string.Maintenance_Success_OKButtonPushed);
                    // Confirming the result ends the flow by stopping the main view model after
                    // the event is logged.
                    mainVm.stop();
                }
            };
        }
    }

    /**
     * Builds the serviceman picker. Its employee list comes from the main view model, and the
     * picked employee goes back to it.
     */
    static class SelectEmployeeBaseViewModelProvider implements Provider<SelectEmployeeBaseViewModel> {

        @Inject
        BaseActivity baseActivity;

        @Inject
        AccessManager accessManager;

        @Inject
        MaintenanceServiceViewModel mainVm;

        @Inject
        Analytics analytics;

        @Override
        public SelectEmployeeBaseViewModel get() {
            return new SelectEmployeeBaseViewModel(baseActivity, accessManager) {

                {
                    analytics.log(R.string.Maintenance_SelectServiceman_ScreenOpened);
                }

                @Override
                public void selectData(EmployeeSearchItem data) {
                    analytics.log(R.string.Maintenance_SelectServiceman_ServicemanSelected);
                    mainVm.selectEmployee(data);
                }

                @Override
                public Observable<List<EmployeeSearchItem>> getData() {
                    return mainVm.getEmployees();
                }

                @Override
                public void navigateBack() {
                    analytics.log(R.string.Maintenance_SelectServiceman_BackButtonPushed);
                    mainVm.onBack();
                }

                @Override
                public void onSkip() {
                    analytics.log(R.string.Maintenance_SelectServiceman_SkipButtonPushed);
                    // Skipping passes null as the chosen employee, so selectEmployee must treat
                    // null as "no serviceman" rather than as an error.
                    mainVm.selectEmployee(null);
                }

                @Override
                public boolean showSkip() {
                    // Always true, so the skip action is always offered on this step.
                    return true;
                }
            };
        }
    }

    /**
     * Builds the vehicle picker. Unlike the other steps it logs no analytics, and its fields are
     * filled by the matching MemberInjector.
     */
    static class SelectUserVehicleBaseViewModelProvider implements Provider<SelectUserVehicleBaseViewModel> {

        @Inject
        BaseActivity baseActivity;

        @Inject
        MaintenanceServiceViewModel mainVm;

        @Inject
        MainRouter router;

        @Inject
        AccessManager accessManager;

        @Inject
        VanillaUserVehiclesRepositoryRx userVehiclesRepository;

        @Override
        public SelectUserVehicleBaseViewModel get() {
            return new SelectUserVehicleBaseViewModel(baseActivity, accessManager, userVehiclesRepository, router) {

                @Override
                protected void onUserVehicleSelected(UserVehicle vehicle) {
                    mainVm.selectUserVehicle(vehicle);
                }

                @Override
                public Observable<List<UserVehicle>> getData() {
                    return mainVm.getUserVehicles();
                }

                @Override
                public void navigateBack() {
                    mainVm.onBack();
                }

                @Override
                public BaseSelectDataViewModel.NavigationState getNavigationState() {
                    // Example: when the vehicle picker is the first step, notFirstStep is false
                    // and the screen shows a close control; on a later step it shows back, which
                    // calls mainVm.onBack().
                    return mainVm.notFirstStep()
                            ? BaseSelectDataViewModel.NavigationState.BACK
                            : BaseSelectDataViewModel.NavigationState.CLOSE;
                }
            };
        }
    }

    /**
     * Builds the timeslot picker for maintenance requests against the dealer already chosen in the
     * flow.
     */
    static class SelectTimeslotBaseViewModelProvider implements Provider<SelectTimeslotBaseViewModel> {

        @Inject
        BaseActivity baseActivity;

        @Inject
        AccessManager accessManager;

        @Inject
        TimeslotsRepository timeslotsRepository;

        @Inject
        MaintenanceServiceViewModel mainVm;

        @Inject
        ValuesFormatter valuesFormatter;

        @Override
        public SelectTimeslotBaseViewModel get() {
            // The constructor arguments are evaluated when get() runs. The service record must
            // already exist at injection time, and both the dealer and the "now" reference are
            // fixed for this instance. A dealer changed later is not seen.
            return new SelectTimeslotBaseViewModel(
                    baseActivity,
                    accessManager,
                    RequestType.SERVICE_MAINTENANCE,
                    timeslotsRepository,
                    mainVm.getServiceRecord().getDealer(),
                    ZonedDateTime.now(),
                    valuesFormatter,
                    null) {
                @Override
                public void selectTimeslot(OffsetDateTime startAt, OffsetDateTime finishAt, TimeSlotsShowType showType) {
                    mainVm.selectTimeslot(startAt, finishAt, showType);
                }

                // Back from timeslots calls showDetails rather than onBack, unlike the employee
                // and vehicle steps.
                @Override
                public void onBack() {
                    mainVm.showDetails();
                }
            };
        }
    }

    static class AttachmentViewModelProvider implements Provider<AttachmentViewModel> {

        @Inject
        AccessManager accessManager;

        @Inject
        BaseActivity activity;

        @Inject
        ApplicationRepositoryRx appRepo;

        @Inject
        MainRouter router;

        @Override
        public AttachmentViewModel get() {
            // A new photo list is created here. Because this provider's result is scope-singleton,
            // each scope holds one such list.
            return new AttachmentViewModel(activity, accessManager, router, appRepo, new AttachPhotoObservableList());
        }
    }
}
