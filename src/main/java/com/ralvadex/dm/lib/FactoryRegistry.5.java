package com.ralvadex.dm.lib;

import com.ralvadex.dm.lib.features.services.fragments.ServicesFragment$$Factory;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore$$Factory;
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepositoryImpl$$Factory;
import com.ralvadex.dm.lib.features.services.routing.BaseServiceNavigator$$Factory;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerSearchViewModel$$Factory;
import com.ralvadex.dm.lib.features.services.viewmodels.ServicesHistoryViewModel$$Factory;
import com.ralvadex.dm.lib.features.services.viewmodels.ServicesViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.CarCareActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.DriverComfortActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.EmailTripLogbookActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.EulasSettingActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.GeofenceSettingsActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.NotificationsSettingsActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.PrivacySecuritySettingsActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.PromotionChannelsActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.ScheduledStartActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity$$Factory;
import com.ralvadex.dm.lib.features.settings.fragments.CarSettingsFragment$$Factory;
import com.ralvadex.dm.lib.features.settings.fragments.PromotionChannelsFragment$$Factory;
import com.ralvadex.dm.lib.features.settings.routing.CarSettingsWizard$$Factory;
import com.ralvadex.dm.lib.features.settings.routing.SettingsNavigator$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarSettingsViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.DriverComfortViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.EmailTripLogbookViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.EulasSettingsViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.PromotionChannelsViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel$$Factory;
import com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.activities.LifestyleShopActivity$$Factory;
import com.ralvadex.dm.lib.features.shop.activities.UsedCarsShopActivity$$Factory;
import com.ralvadex.dm.lib.features.shop.di.ShopModule$ContactWithDealerViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.shop.di.ShopModule$ContactWithFavouriteDealerViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.shop.di.ShopModule$RegionsViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.shop.di.ShopModule$SelectDealerBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.shop.di.ShopModule$ShopFilterViewModelUsedProvider$$Factory;
import com.ralvadex.dm.lib.features.shop.di.ShopModule$ShopInteractorProvider$$Factory;
import com.ralvadex.dm.lib.features.shop.di.ShopModule$UsedShopInteractorProvider$$Factory;
import com.ralvadex.dm.lib.features.shop.fragments.CarsModelsShopFragment$$Factory;
import com.ralvadex.dm.lib.features.shop.fragments.CarsModificationsShopFragment$$Factory;
import com.ralvadex.dm.lib.features.shop.fragments.SelectModelStatisticsFragment$$Factory;
import com.ralvadex.dm.lib.features.shop.fragments.ShopCarFragment$$Factory;
import com.ralvadex.dm.lib.features.shop.fragments.ShopFilterFragment$$Factory;
import com.ralvadex.dm.lib.features.shop.fragments.ShopRegionSearchFragment$$Factory;
import com.ralvadex.dm.lib.features.shop.fragments.UsedCarsModelsShopFragment$$Factory;
import com.ralvadex.dm.lib.features.shop.interactors.UsedShopInteractor$$Factory;
import com.ralvadex.dm.lib.features.shop.routing.ShopNavigator$$Factory;
import com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.viewmodels.CarsModificationsShopViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.viewmodels.ShopRegionViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.viewmodels.ShopSelectModelStatisticViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.viewmodels.StockVehicleInfoViewModel$$Factory;
import com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel$$Factory;
import com.ralvadex.dm.lib.features.spareparts.activities.SparePartsActivity$$Factory;
import com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$AttachmentViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$SelectUserVehicleBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$ServiceRequestResultViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsDetailsFragment$$Factory;
import com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsResultFragment$$Factory;
import com.ralvadex.dm.lib.features.spareparts.routing.SparePartsNavigator$$Factory;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel$$Factory;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity$$Factory;
import com.ralvadex.dm.lib.features.splash.fragments.ExpiredApiVersionFragment$$Factory;
import com.ralvadex.dm.lib.features.splash.fragments.SplashFragment$$Factory;
import com.ralvadex.dm.lib.features.splash.routing.SplashNavigator$$Factory;
import com.ralvadex.dm.lib.features.splash.viewmodels.SplashViewModel$$Factory;
import com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity$$Factory;
import com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment$$Factory;
import com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment$$Factory;
import com.ralvadex.dm.lib.features.statistic.fragments.WeeklyDrivingEfficiencyFragment$$Factory;
import com.ralvadex.dm.lib.features.statistic.routing.DrivingEfficiencyNavigator$$Factory;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DailyDrivingEfficiencyViewModel$$Factory;
import com.ralvadex.dm.lib.features.statistic.viewmodels.RouteDrivingEfficiencyViewModel$$Factory;
import com.ralvadex.dm.lib.features.statistic.viewmodels.WeeklyDrivingEfficiencyViewModel$$Factory;
import com.ralvadex.dm.lib.features.sys.TechSupportStore$$Factory;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity$$Factory;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryCardActivity$$Factory;
import com.ralvadex.dm.lib.features.telematics.activities.MapActivity$$Factory;
import com.ralvadex.dm.lib.features.telematics.fragments.ConnectingWithDeviceFragment$$Factory;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryCardFragment$$Factory;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryFilterFragment$$Factory;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryFragment$$Factory;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryPeriodSelectFragment$$Factory;
import com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor$$Factory;
import com.ralvadex.dm.lib.features.telematics.repositories.HistoryStorageImpl$$Factory;
import com.ralvadex.dm.lib.features.telematics.routing.TelematicsNavigator$$Factory;
import com.ralvadex.dm.lib.features.telematics.routing.TelematicsWizard$$Factory;
import com.ralvadex.dm.lib.features.telematics.viewmodels.ConnectingWithDeviceViewModel$$Factory;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryFilterViewModel$$Factory;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryPeriodSelectViewModel$$Factory;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryViewModel$$Factory;
import com.ralvadex.dm.lib.features.testdrive.TestDriveServiceActivity$$Factory;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$CatalogVehicleViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectBrandBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectCatalogVehiclesViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectTimeslotBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$ServiceRequestResultViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectServiceTimeFragment$$Factory;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectTestDriveCarFragment$$Factory;
import com.ralvadex.dm.lib.features.testdrive.fragments.TestDriveEnrollFragment$$Factory;
import com.ralvadex.dm.lib.features.testdrive.routing.TestDriveNavigator$$Factory;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel$$Factory;
import com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor$$Factory;
import com.ralvadex.dm.lib.features.vehicle.presentation.activity.VehicleEditActivity$$Factory;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.BrandSelectFragment$$Factory;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.ModelSelectFragment$$Factory;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.VehicleEditFragment$$Factory;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.BrandSelectViewModel$$Factory;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.ModelSelectViewModel$$Factory;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.VehicleEditViewModel$$Factory;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditNavigator$$Factory;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditWizard$$Factory;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Maps integer ids to Toothpick factories. Each lookup builds a new factory instance and nothing
 * is cached here, so a caller that wants to reuse a factory has to keep the returned object
 * itself.
 */
public final class FactoryRegistry extends AbstractFactoryRegistry {

  /**
   * Returns the generated factory for the ids 400 to 522, or null for any other id.
   */
  private <T> Factory<T> getFromGroup2(int index) {
        // The ids run without gaps from 400 to 522, 123 cases in all, in ASCII order of the fully
        // qualified class names they produce. Package segments sort first (services, settings,
        // shop, spareparts, splash, statistic, sys, telematics, testdrive, vehicle), then
        // subpackages, then class names. Adding a class whose name sorts inside this range shifts
        // every later id by one, and the last id here, 522, moves with it, so whatever supplies
        // the index has to change in step with this switch. The cast to Factory<T> is unchecked: T
        // is erased at run time, so it never fails here. Asking with a T that does not match the
        // id only shows up as a ClassCastException where the caller uses the object the factory
        // creates.
        switch (index) {
            // Ids 400 to 407 are the eight services classes, ordered fragments, interactors,
            // repositories, routing, viewmodels.
            case 400: return (Factory<T>) new ServicesFragment$$Factory();
            // Written fully qualified instead of imported. Both forms name the same class, but
            // switching to an import only compiles if no other imported simple name is the same.
            case 401: return (Factory<T>) new com.ralvadex.dm.lib.features.services.interactors.ServiceHistoryInteractor$$Factory();
            case 402: return (Factory<T>) new ServicesStore$$Factory();
            case 403: return (Factory<T>) new TimeslotsRepositoryImpl$$Factory();
            case 404: return (Factory<T>) new BaseServiceNavigator$$Factory();
            case 405: return (Factory<T>) new SelectDealerSearchViewModel$$Factory();
            case 406: return (Factory<T>) new ServicesHistoryViewModel$$Factory();
            case 407: return (Factory<T>) new ServicesViewModel$$Factory();
            // Ids 408 to 435 are the 28 settings classes: activities, then fragments, routing and
            // viewmodels, each sorted by class name.
            case 408: return (Factory<T>) new CarCareActivity$$Factory();
            case 409: return (Factory<T>) new CarSettingsActivity$$Factory();
            case 410: return (Factory<T>) new DriverComfortActivity$$Factory();
            case 411: return (Factory<T>) new EmailTripLogbookActivity$$Factory();
            case 412: return (Factory<T>) new EulasSettingActivity$$Factory();
            case 413: return (Factory<T>) new GeofenceSettingsActivity$$Factory();
            case 414: return (Factory<T>) new NotificationsSettingsActivity$$Factory();
            case 415: return (Factory<T>) new PrivacySecuritySettingsActivity$$Factory();
            case 416: return (Factory<T>) new PromotionChannelsActivity$$Factory();
            case 417: return (Factory<T>) new ScheduledStartActivity$$Factory();
            case 418: return (Factory<T>) new SettingsActivity$$Factory();
            case 419: return (Factory<T>) new CarSettingsFragment$$Factory();
            case 420: return (Factory<T>) new PromotionChannelsFragment$$Factory();
            case 421: return (Factory<T>) new CarSettingsWizard$$Factory();
            case 422: return (Factory<T>) new SettingsNavigator$$Factory();
            case 423: return (Factory<T>) new CarCareViewModel$$Factory();
            case 424: return (Factory<T>) new CarNotificationsViewModel$$Factory();
            case 425: return (Factory<T>) new CarSettingsViewModel$$Factory();
            case 426: return (Factory<T>) new DriverComfortViewModel$$Factory();
            case 427: return (Factory<T>) new EmailTripLogbookViewModel$$Factory();
            case 428: return (Factory<T>) new EulasSettingsViewModel$$Factory();
            case 429: return (Factory<T>) new GeofenceViewModel$$Factory();
            case 430: return (Factory<T>) new InboxSettingViewModel$$Factory();
            case 431: return (Factory<T>) new NotificationsViewModel$$Factory();
            case 432: return (Factory<T>) new PrivacySecuritySettingsViewModel$$Factory();
            case 433: return (Factory<T>) new PromotionChannelsViewModel$$Factory();
            case 434: return (Factory<T>) new SchedulerStartViewModel$$Factory();
            case 435: return (Factory<T>) new SettingsViewModel$$Factory();
            // Ids 436 to 460 are the 25 shop classes. The ShopModule entries are separate
            // generated factories whose names contain '$', which Java allows in identifiers, and
            // they sort by the text after ShopModule$.
            case 436: return (Factory<T>) new LifestyleShopActivity$$Factory();
            case 437: return (Factory<T>) new UsedCarsShopActivity$$Factory();
            case 438: return (Factory<T>) new ShopModule$ContactWithDealerViewModelProvider$$Factory();
            case 439: return (Factory<T>) new ShopModule$ContactWithFavouriteDealerViewModelProvider$$Factory();
            case 440: return (Factory<T>) new ShopModule$RegionsViewModelProvider$$Factory();
            case 441: return (Factory<T>) new ShopModule$SelectDealerBaseViewModelProvider$$Factory();
            case 442: return (Factory<T>) new ShopModule$ShopFilterViewModelUsedProvider$$Factory();
            case 443: return (Factory<T>) new ShopModule$ShopInteractorProvider$$Factory();
            case 444: return (Factory<T>) new ShopModule$UsedShopInteractorProvider$$Factory();
            case 445: return (Factory<T>) new CarsModelsShopFragment$$Factory();
            case 446: return (Factory<T>) new CarsModificationsShopFragment$$Factory();
            case 447: return (Factory<T>) new SelectModelStatisticsFragment$$Factory();
            case 448: return (Factory<T>) new ShopCarFragment$$Factory();
            case 449: return (Factory<T>) new ShopFilterFragment$$Factory();
            case 450: return (Factory<T>) new ShopRegionSearchFragment$$Factory();
            case 451: return (Factory<T>) new UsedCarsModelsShopFragment$$Factory();
            case 452: return (Factory<T>) new UsedShopInteractor$$Factory();
            case 453: return (Factory<T>) new ShopNavigator$$Factory();
            case 454: return (Factory<T>) new CarsModelsShopViewModel$$Factory();
            case 455: return (Factory<T>) new CarsModificationsShopViewModel$$Factory();
            case 456: return (Factory<T>) new ShopFilterViewModel$$Factory();
            case 457: return (Factory<T>) new ShopRegionViewModel$$Factory();
            case 458: return (Factory<T>) new ShopSelectModelStatisticViewModel$$Factory();
            case 459: return (Factory<T>) new StockVehicleInfoViewModel$$Factory();
            case 460: return (Factory<T>) new UsedShopFilterViewModel$$Factory();
            // Ids 461 to 469 are the nine spare parts classes, including three SparePartsModule
            // provider factories.
            case 461: return (Factory<T>) new SparePartsActivity$$Factory();
            case 462: return (Factory<T>) new SparePartsModule$AttachmentViewModelProvider$$Factory();
            case 463: return (Factory<T>) new SparePartsModule$SelectUserVehicleBaseViewModelProvider$$Factory();
            case 464: return (Factory<T>) new SparePartsModule$ServiceRequestResultViewModelProvider$$Factory();
            case 465: return (Factory<T>) new SparePartsDetailsFragment$$Factory();
            case 466: return (Factory<T>) new SparePartsResultFragment$$Factory();
            case 467: return (Factory<T>) new SparePartsNavigator$$Factory();
            case 468: return (Factory<T>) new SparePartsSelectDealerViewModel$$Factory();
            case 469: return (Factory<T>) new SparePartsViewModel$$Factory();
            // Ids 470 to 474 are the five splash classes.
            case 470: return (Factory<T>) new SplashActivity$$Factory();
            case 471: return (Factory<T>) new ExpiredApiVersionFragment$$Factory();
            case 472: return (Factory<T>) new SplashFragment$$Factory();
            case 473: return (Factory<T>) new SplashNavigator$$Factory();
            case 474: return (Factory<T>) new SplashViewModel$$Factory();
            // Ids 475 to 482 are the eight statistic classes. "statistic" sorts before "sys",
            // which is why TechSupportStore comes right after them at 483.
            case 475: return (Factory<T>) new DrivingEfficiencyActivity$$Factory();
            case 476: return (Factory<T>) new DailyDrivingEfficiencyFragment$$Factory();
            case 477: return (Factory<T>) new RouteDrivingEfficiencyFragment$$Factory();
            case 478: return (Factory<T>) new WeeklyDrivingEfficiencyFragment$$Factory();
            case 479: return (Factory<T>) new DrivingEfficiencyNavigator$$Factory();
            case 480: return (Factory<T>) new DailyDrivingEfficiencyViewModel$$Factory();
            case 481: return (Factory<T>) new RouteDrivingEfficiencyViewModel$$Factory();
            case 482: return (Factory<T>) new WeeklyDrivingEfficiencyViewModel$$Factory();
            // The only class from the sys package, so 483 has no neighbours from the same package.
            case 483: return (Factory<T>) new TechSupportStore$$Factory();
            // Ids 484 to 500 are the 17 telematics classes. The models subpackage sorts between
            // fragments and repositories, which puts HistoryInteractor at 492.
            case 484: return (Factory<T>) new HistoryActivity$$Factory();
            case 485: return (Factory<T>) new HistoryCardActivity$$Factory();
            case 486: return (Factory<T>) new MapActivity$$Factory();
            case 487: return (Factory<T>) new ConnectingWithDeviceFragment$$Factory();
            case 488: return (Factory<T>) new HistoryCardFragment$$Factory();
            case 489: return (Factory<T>) new HistoryFilterFragment$$Factory();
            case 490: return (Factory<T>) new HistoryFragment$$Factory();
            case 491: return (Factory<T>) new HistoryPeriodSelectFragment$$Factory();
            case 492: return (Factory<T>) new HistoryInteractor$$Factory();
            case 493: return (Factory<T>) new HistoryStorageImpl$$Factory();
            case 494: return (Factory<T>) new TelematicsNavigator$$Factory();
            case 495: return (Factory<T>) new TelematicsWizard$$Factory();
            case 496: return (Factory<T>) new ConnectingWithDeviceViewModel$$Factory();
            case 497: return (Factory<T>) new HistoryFilterViewModel$$Factory();
            case 498: return (Factory<T>) new HistoryPeriodSelectViewModel$$Factory();
            case 499: return (Factory<T>) new HistoryViewModel$$Factory();
            // Fully qualified like the entry at 401. It closes the telematics block, so the test
            // drive ids start at 501.
            case 500: return (Factory<T>) new com.ralvadex.dm.lib.features.telematics.viewmodels.MapViewModel$$Factory();
            // Ids 501 to 512 are the twelve test drive classes. TestDriveServiceActivity sits
            // directly in the testdrive package, and because an uppercase 'T' sorts before a
            // lowercase 'd' in ASCII, it comes before every testdrive.di entry.
            case 501: return (Factory<T>) new TestDriveServiceActivity$$Factory();
            case 502: return (Factory<T>) new TestDriveModule$CatalogVehicleViewModelProvider$$Factory();
            case 503: return (Factory<T>) new TestDriveModule$SelectBrandBaseViewModelProvider$$Factory();
            case 504: return (Factory<T>) new TestDriveModule$SelectCatalogVehiclesViewModelProvider$$Factory();
            case 505: return (Factory<T>) new TestDriveModule$SelectTimeslotBaseViewModelProvider$$Factory();
            case 506: return (Factory<T>) new TestDriveModule$ServiceRequestResultViewModelProvider$$Factory();
            case 507: return (Factory<T>) new SelectServiceTimeFragment$$Factory();
            case 508: return (Factory<T>) new SelectTestDriveCarFragment$$Factory();
            case 509: return (Factory<T>) new TestDriveEnrollFragment$$Factory();
            case 510: return (Factory<T>) new TestDriveNavigator$$Factory();
            case 511: return (Factory<T>) new TestDriveSelectDealerViewModel$$Factory();
            case 512: return (Factory<T>) new TestDriveServiceViewModel$$Factory();
            // Ids 513 to 522 are the ten vehicle classes. The presentation subpackages activity,
            // fragment and viewmodel sort between interactor and routing.
            case 513: return (Factory<T>) new VehicleEditInteractor$$Factory();
            case 514: return (Factory<T>) new VehicleEditActivity$$Factory();
            case 515: return (Factory<T>) new BrandSelectFragment$$Factory();
            case 516: return (Factory<T>) new ModelSelectFragment$$Factory();
            case 517: return (Factory<T>) new VehicleEditFragment$$Factory();
            case 518: return (Factory<T>) new BrandSelectViewModel$$Factory();
            case 519: return (Factory<T>) new ModelSelectViewModel$$Factory();
            case 520: return (Factory<T>) new VehicleEditViewModel$$Factory();
            case 521: return (Factory<T>) new VehicleEditNavigator$$Factory();
            case 522: return (Factory<T>) new VehicleEditWizard$$Factory();
            // Every id outside 400 to 522, including negative ids and ids below 400, returns null
            // and nothing is thrown, so the result has to be checked for null before use.
            default: return null;
        }
    }
}
