package com.ralvadex.dm.lib;

import java.util.HashMap;
import java.util.Map;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Toothpick factory registry that maps a class's binary name to an integer index and hands the
 * index to a per-group lookup. A class not known here is passed on to the child registries.
 */
public final class FactoryRegistry extends AbstractFactoryRegistry {
    /**
     * Keys are Class.getName() strings, so nested classes are registered in their '$' form (e.g.
     * ShopModule$RegionsViewModelProvider); a dotted spelling would never match. Indexes must be
     * unique, since the index alone picks the factory. A second put with the same name silently
     * replaces the earlier index.
     */
    private final Map<String, Integer> classNameToIndex = new HashMap<>();

    /**
     * This registry is consulted first, and children only when it has no factory for the class. A
     * class registered both here and in a child therefore resolves to the factory from this
     * registry.
     */
    @Override
    public <T> Factory<T> getFactory(Class<T> clazz) {
        Factory<T> factory = getFromThisRegistry(clazz);
        // A null from this registry means either that the name is unregistered or that its index
        // falls outside every handled group. Both cases fall through to the children in the same
        // way.
        return (factory == null) ? getFactoryInChildrenRegistries(clazz) : factory;
    }

    /**
     * Returns null rather than throwing for unknown classes, so the caller can keep searching. A
     * null clazz fails with a NullPointerException at getName().
     */
    private <T> Factory<T> getFromThisRegistry(Class<T> clazz) {
        Integer index = classNameToIndex.get(clazz.getName());
        // Unregistered names stop here and never reach the group switch.
        if (index == null) return null;

        // Indexes are split into groups of 200, each resolved by its own group lookup.
        switch (index / 200) {

            // The group number is the index divided by 200 with integer division. For example, 199
            // / 200 = 0 goes to group 0, 200 / 200 = 1 goes to group 1, and 413 / 200 = 2 goes to
            // group 2. Java division truncates toward zero, so -1 / 200 is also 0. Indexes
            // therefore have to stay non-negative for a group to mean a fixed range.
            case 0:
                return getFromGroup0(index);

            case 1:
                return getFromGroup1(index);

            // Group 2 covers indexes 400 to 599. Anything registered by registerGroup2 must stay
            // inside that range to be routed here.
            case 2:
                return getFromGroup2(index);

        }
        // Reached for an index of 600 or more, because no case exists for group 3 or higher. Such
        // a class would be found in the map but still report no factory from this registry.
        return null;
    }

    /**
     * Fills the name-to-index map for group 2. It must have run before lookups for these classes,
     * otherwise getFromThisRegistry returns null at the map lookup and the search moves on to the
     * children.
     */
    private void registerGroup2() {
        // Group 2 starts at 400, the first index where 400 / 200 equals 2. Numbering runs
        // consecutively from there in the order the names are listed.
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.ServicesFragment", 400);
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.interactors.ServiceHistoryInteractor", 401);
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.interactors.ServicesStore", 402);
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepositoryImpl", 403);
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.routing.BaseServiceNavigator", 404);
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerSearchViewModel", 405);
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.viewmodels.ServicesHistoryViewModel", 406);
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.viewmodels.ServicesViewModel", 407);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.CarCareActivity", 408);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity", 409);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.DriverComfortActivity", 410);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.EmailTripLogbookActivity", 411);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.EulasSettingActivity", 412);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.GeofenceSettingsActivity", 413);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.NotificationsSettingsActivity", 414);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.PrivacySecuritySettingsActivity", 415);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.PromotionChannelsActivity", 416);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.ScheduledStartActivity", 417);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.SettingsActivity", 418);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.fragments.CarSettingsFragment", 419);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.fragments.PromotionChannelsFragment", 420);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.routing.CarSettingsWizard", 421);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.routing.SettingsNavigator", 422);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel", 423);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel", 424);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.CarSettingsViewModel", 425);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.DriverComfortViewModel", 426);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.EmailTripLogbookViewModel", 427);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.EulasSettingsViewModel", 428);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.GeofenceViewModel", 429);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel", 430);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel", 431);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel", 432);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.PromotionChannelsViewModel", 433);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel", 434);
        classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel", 435);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.activities.LifestyleShopActivity", 436);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.activities.UsedCarsShopActivity", 437);
        // Provider classes nested in a module are keyed by their binary name with '$', matching
        // what Class.getName() reports for them.
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.di.ShopModule$ContactWithDealerViewModelProvider", 438);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.di.ShopModule$ContactWithFavouriteDealerViewModelProvider", 439);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.di.ShopModule$RegionsViewModelProvider", 440);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.di.ShopModule$SelectDealerBaseViewModelProvider", 441);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.di.ShopModule$ShopFilterViewModelUsedProvider", 442);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.di.ShopModule$ShopInteractorProvider", 443);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.di.ShopModule$UsedShopInteractorProvider", 444);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.fragments.CarsModelsShopFragment", 445);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.fragments.CarsModificationsShopFragment", 446);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.fragments.SelectModelStatisticsFragment", 447);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.fragments.ShopCarFragment", 448);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.fragments.ShopFilterFragment", 449);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.fragments.ShopRegionSearchFragment", 450);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.fragments.UsedCarsModelsShopFragment", 451);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.interactors.UsedShopInteractor", 452);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.routing.ShopNavigator", 453);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel", 454);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.viewmodels.CarsModificationsShopViewModel", 455);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel", 456);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.viewmodels.ShopRegionViewModel", 457);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.viewmodels.ShopSelectModelStatisticViewModel", 458);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.viewmodels.StockVehicleInfoViewModel", 459);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel", 460);
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.activities.SparePartsActivity", 461);
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$AttachmentViewModelProvider", 462);
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$SelectUserVehicleBaseViewModelProvider", 463);
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$ServiceRequestResultViewModelProvider", 464);
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsDetailsFragment", 465);
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsResultFragment", 466);
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.routing.SparePartsNavigator", 467);
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsSelectDealerViewModel", 468);
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel", 469);
        classNameToIndex.put("com.ralvadex.dm.lib.features.splash.activities.SplashActivity", 470);
        classNameToIndex.put("com.ralvadex.dm.lib.features.splash.fragments.ExpiredApiVersionFragment", 471);
        classNameToIndex.put("com.ralvadex.dm.lib.features.splash.fragments.SplashFragment", 472);
        classNameToIndex.put("com.ralvadex.dm.lib.features.splash.routing.SplashNavigator", 473);
        classNameToIndex.put("com.ralvadex.dm.lib.features.splash.viewmodels.SplashViewModel", 474);
        classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity", 475);
        classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment", 476);
        classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment", 477);
        classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.fragments.WeeklyDrivingEfficiencyFragment", 478);
        classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.routing.DrivingEfficiencyNavigator", 479);
        classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.viewmodels.DailyDrivingEfficiencyViewModel", 480);
        classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.viewmodels.RouteDrivingEfficiencyViewModel", 481);
        classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.viewmodels.WeeklyDrivingEfficiencyViewModel", 482);
        classNameToIndex.put("com.ralvadex.dm.lib.features.sys.TechSupportStore", 483);
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity", 484);
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.activities.HistoryCardActivity", 485);
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.activities.MapActivity", 486);
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.ConnectingWithDeviceFragment", 487);
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.HistoryCardFragment", 488);
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.HistoryFilterFragment", 489);
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.HistoryFragment", 490);
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.HistoryPeriodSelectFragment", 491);
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor", 492);
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.repositories.HistoryStorageImpl", 493);
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.routing.TelematicsNavigator", 494);
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.routing.TelematicsWizard", 495);
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.viewmodels.ConnectingWithDeviceViewModel", 496);
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryFilterViewModel", 497);
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryPeriodSelectViewModel", 498);
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryViewModel", 499);
        // 500 still belongs to group 2, since 500 / 200 = 2. Crossing a multiple of 100 does not
        // start a new group; only multiples of 200 do.
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.viewmodels.MapViewModel", 500);
        classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.TestDriveServiceActivity", 501);
        classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$CatalogVehicleViewModelProvider", 502);
        classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectBrandBaseViewModelProvider", 503);
        classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectCatalogVehiclesViewModelProvider", 504);
        classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectTimeslotBaseViewModelProvider", 505);
        classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$ServiceRequestResultViewModelProvider", 506);
        classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.fragments.SelectServiceTimeFragment", 507);
        classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.fragments.SelectTestDriveCarFragment", 508);
        classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.fragments.TestDriveEnrollFragment", 509);
        classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.routing.TestDriveNavigator", 510);
        classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveSelectDealerViewModel", 511);
        classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel", 512);
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor", 513);
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.activity.VehicleEditActivity", 514);
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.BrandSelectFragment", 515);
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.ModelSelectFragment", 516);
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.VehicleEditFragment", 517);
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.BrandSelectViewModel", 518);
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.ModelSelectViewModel", 519);
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.VehicleEditViewModel", 520);
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditNavigator", 521);
        // 522 is the highest index in group 2, which leaves 523 to 599 for further entries before
        // a new group and switch case would be needed.
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditWizard", 522);
    }

}
