/*
 * Wires the test-drive flow for one activity. One TestDriveServiceViewModel and one
 * TestDriveNavigator are shared per scope. Each screen's view model is built by a provider that
 * subclasses a generic screen view model and forwards that screen's actions to the shared view
 * model. Selections, back and next steps, and the final stop all go through the shared instance,
 * while each screen logs its own analytics events. Providers build a new screen view model on each
 * get(), and several of them read the shared service record at that moment.
 */
package com.ralvadex.dm.lib.features.testdrive.di;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.CatalogType;
import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.CatalogVehicleFull;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.TimeSlotsShowType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.carcatalog.viewmodels.CatalogVehicleViewModel;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepository;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectBrandBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectCatalogVehiclesBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel;
import com.ralvadex.dm.lib.features.testdrive.routing.TestDriveNavigator;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveSelectDealerViewModel;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZonedDateTime;

public class TestDriveModule extends ActivityModule {

    public TestDriveModule(BaseActivity baseActivity) {
        super(baseActivity);
        // Singleton in scope, so every provider in this module receives the same instance and all
        // screens work on one service record.
        bind(TestDriveServiceViewModel.class).singletonInScope();
        bind(SelectBrandBaseViewModel.class).toProvider(SelectBrandBaseViewModelProvider.class);
        bind(SelectCatalogVehiclesBaseViewModel.class).toProvider(SelectCatalogVehiclesViewModelProvider.class);
        bind(CatalogVehicleViewModel.class).toProvider(CatalogVehicleViewModelProvider.class);
        // Dealer selection is bound directly to a concrete class rather than built by a provider.
        bind(SelectDealerViewModel.class).to(TestDriveSelectDealerViewModel.class);
        bind(SelectTimeslotBaseViewModel.class).toProvider(SelectTimeslotBaseViewModelProvider.class);
        bind(ServiceRequestResultViewModel.class).toProvider(ServiceRequestResultViewModelProvider.class);
        bind(TestDriveNavigator.class).singletonInScope();
    }

    /**
     * Brand list screen; each get() returns a fresh anonymous view model.
     */
    static class SelectBrandBaseViewModelProvider implements Provider<SelectBrandBaseViewModel> {

        @Inject Analytics analytics;
        @Inject BaseActivity baseActivity;
        @Inject AccessManager accessManager;
        @Inject TestDriveServiceViewModel viewModel;
        @Inject VanillaDictionariesRepositoryRx vanillaDictionariesRepository;

        @Override
        public SelectBrandBaseViewModel get() {
            return new SelectBrandBaseViewModel(baseActivity, accessManager) {
                {
                    // This instance initializer runs once per created view model, so the
                    // screen-opened event is logged on every get().
                    analytics.log(R.string.TestDrive_SelectBrand_ScreenOpened);
                }

                @Override
                public void selectData(Brand data) {
                    analytics.log(R.string.TestDrive_SelectBrand_BrandSelected);
                    viewModel.selectBrand(data);
                }

                @Override
                public Observable<List<Brand>> getData() {
                    // Brands are filtered by the TEST_DRIVE catalog and, when the service record
                    // already has a dealer, by that dealer's id. With no record or no dealer, the
                    // id passed is null. The request is subscribed on the io scheduler.
                    return vanillaDictionariesRepository.getBrandsForSpecifiedTypeCatalogVehicle(
                            CatalogType.TEST_DRIVE,
                            viewModel.getServiceRecord() != null && viewModel.getServiceRecord().getDealer() != null ?
                                    viewModel.getServiceRecord().getDealer().getId() : null)
                            .subscribeOn(Schedulers.io())
                            .toObservable();
                }

                @Override
                public void navigateBack() {
                    // Unlike the car and timeslot screens, going back here logs no analytics
                    // event.
                    viewModel.onBack();
                }
            };
        }
    }

    /**
     * Car list screen; its list comes from the shared view model rather than from a repository.
     */
    static class SelectCatalogVehiclesViewModelProvider implements Provider<SelectCatalogVehiclesBaseViewModel> {

        @Inject Analytics analytics;
        @Inject BaseActivity baseActivity;
        @Inject AccessManager accessManager;
        @Inject PriceFormatter priceFormatter;
        @Inject TestDriveServiceViewModel viewModel;

        @Override
        public SelectCatalogVehiclesBaseViewModel get() {
            return new SelectCatalogVehiclesBaseViewModel(baseActivity, accessManager, priceFormatter) {
                {
                    analytics.log(R.string.TestDrive_AvailableCars_ScreenOpened);
                }

                @Override
                public void selectData(CatalogVehicle data) {
                    analytics.log(R.string.TestDrive_AvailableCars_CarSelected);
                    viewModel.selectCatalogVehicle(data);
                }

                @Override
                public Observable<List<CatalogVehicle>> getData() {
                    return viewModel.getTestDriveCars();
                }

                @Override
                public void navigateBack() {
                    analytics.log(R.string.TestDrive_AvailableCars_BackButtonPushed);
                    viewModel.onBack();
                }

                @Override
                public BaseSelectDataViewModel.NavigationState getNavigationState() {
                    // Always reports the BACK navigation state to the base select-data view model.
                    return BaseSelectDataViewModel.NavigationState.BACK;
                }
            };
        }
    }

    /**
     * Car details screen. Its button shows the enroll text, and accepting the car advances the
     * shared flow with next().
     */
    static class CatalogVehicleViewModelProvider implements Provider<CatalogVehicleViewModel> {

        @Inject BaseActivity baseActivity;
        @Inject AccessManager accessManager;
        @Inject PriceFormatter priceFormatter;
        @Inject ResourcesProvider resourcesProvider;
        @Inject TestDriveServiceViewModel viewModel;
        @Inject VanillaDictionariesRepositoryRx vanillaDictionariesRepository;

        @Override
        public CatalogVehicleViewModel get() {
            return new CatalogVehicleViewModel(baseActivity, accessManager, priceFormatter, resourcesProvider) {
                {
                    // Passes the string resource id, not resolved text, to the button title
                    // subject.
                    buttonTitleSubject.onNext(R.string.enroll_test_drive);
                }

                @Override
                protected Observable<CatalogVehicleFull> getCatalogVehicleFull(CatalogVehicle catalogVehicle) {
                    // Details are loaded from the TEST_DRIVE catalog using the vehicle's id.
                    return vanillaDictionariesRepository.getCatalogVehicleInfo(CatalogType.TEST_DRIVE, catalogVehicle.getId()).toObservable();
                }

                @Override
                public void acceptCatalogVehicle() {
                    viewModel.next();
                }

                @Override
                public boolean isShareEnabled() {
                    return true;
                }
            };
        }
    }

    static class SelectTimeslotBaseViewModelProvider implements Provider<SelectTimeslotBaseViewModel> {

        @Inject Analytics analytics;
        @Inject BaseActivity baseActivity;
        @Inject AccessManager accessManager;
        @Inject ValuesFormatter valuesFormatter;
        @Inject TestDriveServiceViewModel viewModel;
        @Inject TimeslotsRepository timeslotsRepository;

        @Override
        public SelectTimeslotBaseViewModel get() {
            // The dealer and the catalog vehicle id are read from the shared service record when
            // get() runs, so both must already be chosen. A null record or a null catalog vehicle
            // throws a NullPointerException here. The time passed is the current time at creation.
            return new SelectTimeslotBaseViewModel(baseActivity, accessManager,
                    RequestType.TEST_DRIVE,
                    timeslotsRepository,
                    viewModel.getServiceRecord().getDealer(),
                    ZonedDateTime.now(),
                    valuesFormatter,
                    viewModel.getServiceRecord().getCatalogVehicle().getId()
            ) {
                @Override
                public void selectTimeslot(OffsetDateTime offsetDateTime, OffsetDateTime finishOffsetDateTime, TimeSlotsShowType timeSlotsShowType) {
                    analytics.log(R.string.TestDrive_DateTime_DateTimeSelected);
                    // Passes start, finish and display type unchanged to the shared view model
                    // after logging.
                    viewModel.selectTimeslot(offsetDateTime, finishOffsetDateTime, timeSlotsShowType);
                }

                @Override
                public void onBack() {
                    analytics.log(R.string.TestDrive_DateTime_BackButtonPushed);
                    viewModel.onBack();
                }
            };
        }
    }

    /**
     * Result screen showing the test-drive-sent image.
     */
    static class ServiceRequestResultViewModelProvider implements Provider<ServiceRequestResultViewModel> {

        @Inject Analytics analytics;
        @Inject BaseActivity baseActivity;
        @Inject AccessManager accessManager;
        @Inject TestDriveServiceViewModel viewModel;

        @Override
        public ServiceRequestResultViewModel get() {
            return new ServiceRequestResultViewModel(baseActivity, accessManager) {

                {
                    analytics.log(R.string.TestDrive_Success_ScreenOpened);
                }

                @Override
                public int getImage() {
                    return R.drawable.ic_big_tdrive_sent;
                }

                @Override
                public void accept() {
                    analytics.log(R.string.TestDrive_Success_OKButtonPushed);
                    // This is the only path in this module that calls stop() on the shared view
                    // model.
                    viewModel.stop();
                }
            };
        }
    }
}
