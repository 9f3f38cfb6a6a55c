package com.ralvadex.dm.lib;

import com.ralvadex.dm.lib.commons.DmApplication$$Factory;
import com.ralvadex.dm.lib.commons.analytics.AnalyticsSendersProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AnalyticsProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AppConfigProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$CryptoHelperProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$GeocodingProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$LocalInfoStorageProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$MapsControllerProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageFactoryProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApiRemotoProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApikeyProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$DmApiProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$EndpointProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$GsonProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$OkHttpClientProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$PicassoProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoApiProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoSdkRxProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$RetrofitCacheManagerProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$SearchApiProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.RepositoriesModule$NscIdProviderProvider$$Factory;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProviderImp$$Factory;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel$$Factory;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel$$Factory;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$Factory;
import com.ralvadex.dm.lib.commons.fragments.EditAndSaveFragment$$Factory;
import com.ralvadex.dm.lib.commons.image.ImageProcessor$$Factory;
import com.ralvadex.dm.lib.commons.image.selection.activities.ImageSelectorActivity$$Factory;
import com.ralvadex.dm.lib.commons.image.selection.viewmodels.ImageSelectorViewModel$$Factory;
import com.ralvadex.dm.lib.commons.interactors.LocationRepositoryImpl$$Factory;
import com.ralvadex.dm.lib.commons.notifications.DmNotificationManager$$Factory;
import com.ralvadex.dm.lib.commons.notifications.RouteHandlers$$Factory;
import com.ralvadex.dm.lib.commons.notifications.VanillaFCMService$$Factory;
import com.ralvadex.dm.lib.commons.repositories.UserConfigRepositoryImpl$$Factory;
import com.ralvadex.dm.lib.commons.routing.AppBaseNavigatorProvider$$Factory;
import com.ralvadex.dm.lib.commons.sidebar.Sidebar$$Factory;
import com.ralvadex.dm.lib.commons.sidebar.SidebarViewModel$$Factory;
import com.ralvadex.dm.lib.commons.sys.IsOnlineManager$$Factory;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorageImpl$$Factory;
import com.ralvadex.dm.lib.commons.sys.SessionManager$$Factory;
import com.ralvadex.dm.lib.commons.sys.ValuesConverter$$Factory;
import com.ralvadex.dm.lib.commons.sys.utils.SecureUtils$$Factory;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepositoryImpl$$Factory;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter$$Factory;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter$$Factory;
import com.ralvadex.dm.lib.features.access.AccessManagerImpl$$Factory;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRxImpl$$Factory;
import com.ralvadex.dm.lib.features.agreement.activities.EulaAgreementActivity$$Factory;
import com.ralvadex.dm.lib.features.agreement.activities.PrivacyPoliciesListActivity$$Factory;
import com.ralvadex.dm.lib.features.agreement.fragments.PrivacyPolicyListFragment$$Factory;
import com.ralvadex.dm.lib.features.agreement.routing.PrivacyPolicyNavigator$$Factory;
import com.ralvadex.dm.lib.features.agreement.viewmodel.EulaViewModel$$Factory;
import com.ralvadex.dm.lib.features.agreement.viewmodel.PrivacyPolicyViewModel$$Factory;
import com.ralvadex.dm.lib.features.auth.data.AuthRepoImpl$$Factory;
import com.ralvadex.dm.lib.features.auth.di.AuthFullFlowModule$FullFlowProvider$$Factory;
import com.ralvadex.dm.lib.features.auth.di.DeleteUserModule$DeleteUserFlowProvider$$Factory;
import com.ralvadex.dm.lib.features.auth.di.PhoneChangeModule$PhoneChangeFlowProvider$$Factory;
import com.ralvadex.dm.lib.features.auth.di.PinChangeModule$PinChangeFlowProvider$$Factory;
import com.ralvadex.dm.lib.features.auth.di.PinCheckModule$PinCheckFlowProvider$$Factory;
import com.ralvadex.dm.lib.features.auth.logic.AuthFullFlow$$Factory;
import com.ralvadex.dm.lib.features.auth.logic.DeleteUserFlow$$Factory;
import com.ralvadex.dm.lib.features.auth.logic.PhoneChangeFlow$$Factory;
import com.ralvadex.dm.lib.features.auth.logic.PinChangeFlow$$Factory;
import com.ralvadex.dm.lib.features.auth.logic.PinCheckFlow$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.FingerprintAuthenticationDialogFragment$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.activities.DeleteUserActivity$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.activities.PhoneChangeActivity$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinChangeActivity$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataFragment$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataViewModel$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.nsc.NscFragment$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.nsc.NscViewModel$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.nsc.list.NscSelectFragment$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.nsc.list.NscSelectViewModel$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpFragment$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpViewModel$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeFragment$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeSuccessFragment$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeViewModel$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneFragment$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneViewModel$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedFragment$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedViewModel$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateChangeViewModel$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateFragment$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateViewModel$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterChangeViewModel$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterCheckViewModel$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterDeleteUserViewModel$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterFragment$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterRegisterViewModel$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterViewModel$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthNavigator$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.vin.VinFragment$$Factory;
import com.ralvadex.dm.lib.features.auth.ui.vin.VinViewModel$$Factory;
import com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment$$Factory;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository$$Factory;
import com.ralvadex.dm.lib.features.cars.FeedbackEmailLoader$$Factory;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore$$Factory;
import com.ralvadex.dm.lib.features.cars.activities.AddCarActivity$$Factory;
import com.ralvadex.dm.lib.features.cars.activities.AddCarUserActivity$$Factory;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionMethodActivity$$Factory;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionPluginActivity$$Factory;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionTypeActivity$$Factory;
import com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity$$Factory;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarBySerialNumberActivity$$Factory;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarByVinActivity$$Factory;
import com.ralvadex.dm.lib.features.cars.activities.ManageUsersActivity$$Factory;
import com.ralvadex.dm.lib.features.cars.activities.VehiclesListActivity$$Factory;
import com.ralvadex.dm.lib.features.cars.di.CreateCarModule$SelectBrandBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.cars.di.CreateCarModule$SelectCarModelViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.cars.fragments.AddCarFragment$$Factory;
import com.ralvadex.dm.lib.features.cars.fragments.AddGuestFragment$$Factory;
import com.ralvadex.dm.lib.features.cars.fragments.AddMileageFragment$$Factory;
import com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment$$Factory;
import com.ralvadex.dm.lib.features.cars.fragments.SelectModelFragment$$Factory;
import com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment$$Factory;
import com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository$$Factory;
import com.ralvadex.dm.lib.features.cars.routing.CarsNavigator$$Factory;
import com.ralvadex.dm.lib.features.cars.viewmodels.AddGuestViewModel$$Factory;
import com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionMethodsViewModel$$Factory;
import com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionPluginViewModel$$Factory;
import com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionTypeViewModel$$Factory;
import com.ralvadex.dm.lib.features.cars.viewmodels.CarProfileViewModel$$Factory;
import com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarBySerialNumberViewModel$$Factory;
import com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel$$Factory;
import com.ralvadex.dm.lib.features.cars.viewmodels.CreateCarSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel$$Factory;
import com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel$$Factory;
import com.ralvadex.dm.lib.features.cars.viewmodels.VehiclesListViewModel$$Factory;
import com.ralvadex.dm.lib.features.chat.activities.DealerChatActivity$$Factory;
import com.ralvadex.dm.lib.features.chat.fragments.DealerChatFragment$$Factory;
import com.ralvadex.dm.lib.features.chat.viewmodels.ChatSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.chat.viewmodels.DealerChatViewModel$$Factory;
import com.ralvadex.dm.lib.features.consents.activities.ExplicitConsentActivity$$Factory;
import com.ralvadex.dm.lib.features.consents.fragments.ExplicitConsentFragment$$Factory;
import com.ralvadex.dm.lib.features.consents.routing.ConsentNavigator$$Factory;
import com.ralvadex.dm.lib.features.consents.viewmodels.ExplicitConsentViewModel$$Factory;
import com.ralvadex.dm.lib.features.countries.activities.SelectCountryActivity$$Factory;
import com.ralvadex.dm.lib.features.countries.viewmodels.AuthCountryVM$$Factory;
import com.ralvadex.dm.lib.features.credit.activities.CreditActivity$$Factory;
import com.ralvadex.dm.lib.features.credit.di.CreditModule$CatalogVehicleViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.credit.di.CreditModule$InputPaymentViewModel$$Factory;
import com.ralvadex.dm.lib.features.credit.di.CreditModule$SelectBrandBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.credit.di.CreditModule$SelectCatalogVehiclesViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.credit.di.CreditModule$ServiceRequestResultViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.credit.fragments.CreditDetailsFragment$$Factory;
import com.ralvadex.dm.lib.features.credit.fragments.CreditResultFragment$$Factory;
import com.ralvadex.dm.lib.features.credit.routing.CreditNavigator$$Factory;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel$$Factory;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel$$Factory;
import com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity$$Factory;
import com.ralvadex.dm.lib.features.dashboard.di.DashboardModule$DashboardFeatureToggleProvider$$Factory;
import com.ralvadex.dm.lib.features.dashboard.fragments.DashboardFragment$$Factory;
import com.ralvadex.dm.lib.features.dashboard.routing.DashboardNavigator$$Factory;
import com.ralvadex.dm.lib.features.dashboard.routing.DashboardWizard$$Factory;
import com.ralvadex.dm.lib.features.dealers.SearchInteractor$$Factory;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity$$Factory;
import com.ralvadex.dm.lib.features.dealers.activities.DealersFilterActivity$$Factory;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity$$Factory;
import com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapActivity$$Factory;
import com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapNewActivity$$Factory;
import com.ralvadex.dm.lib.features.dealers.activities.DealersSearchActivity$$Factory;
import com.ralvadex.dm.lib.features.dealers.activities.FavoriteDealersActivity$$Factory;
import com.ralvadex.dm.lib.features.dealers.activities.SearchItemsListActivity$$Factory;
import com.ralvadex.dm.lib.features.dealers.activities.SelectFavouriteDealerActivity$$Factory;
import com.ralvadex.dm.lib.features.dealers.fragments.DealerDetailsFragment$$Factory;
import com.ralvadex.dm.lib.features.dealers.fragments.DealerSpecialsListFragment$$Factory;
import com.ralvadex.dm.lib.features.dealers.fragments.DealersFilterFragment$$Factory;
import com.ralvadex.dm.lib.features.dealers.fragments.DealersHubContactsFragment$$Factory;
import com.ralvadex.dm.lib.features.dealers.fragments.DealersShopFragment$$Factory;
import com.ralvadex.dm.lib.features.dealers.fragments.FavoriteDealersListFragment$$Factory;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment$$Factory;
import com.ralvadex.dm.lib.features.dealers.repositories.DealersStorageImpl$$Factory;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository$$Factory;
import com.ralvadex.dm.lib.features.dealers.routing.DealersChatNavigator$$Factory;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator$$Factory;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealerDetailsViewModel$$Factory;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealerShopViewModel$$Factory;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealerSpecialsListViewModel$$Factory;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersChatViewModel$$Factory;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersContactsViewModel$$Factory;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersFilterViewModel$$Factory;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersHubViewModel$$Factory;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel$$Factory;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModelNew$$Factory;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersSearchViewModel$$Factory;
import com.ralvadex.dm.lib.features.dealers.viewmodels.FavoriteDealersListViewModel$$Factory;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SearchItemsListViewModel$$Factory;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectFavouriteDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.employees.EmployeeInteractor$$Factory;
import com.ralvadex.dm.lib.features.employees.presentation.activity.EmployeesActivity$$Factory;
import com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeDetailFragment$$Factory;
import com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeRateFragment$$Factory;
import com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeesListFragment$$Factory;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

// Returns a new factory for each index in a fixed group, or null when the index is unknown.
public final class FactoryRegistry extends AbstractFactoryRegistry {

  /**
   * Maps an index from 0 to 199 to a new factory, and any other index, negatives included, to
   * null. T is picked by the caller and never checked here. Asking for the wrong T with a valid
   * index casts without complaint; the mismatch only surfaces later as a ClassCastException, where
   * the factory's product is assigned.
   */
  private <T> Factory<T> getFromGroup0(int i) {
    // Indices are positional keys, dense and gapless from 0 to 199. Anything that looks factories
    // up by number depends on this exact order. Inserting or removing a case shifts every later
    // index, so the numbering has to change together with whatever assigns it.
    switch (i) {
      // Each case builds a new factory on every call and nothing is cached, so two lookups of the
      // same index return distinct factory objects.
      case 0: return (Factory<T>) new DmApplication$$Factory();
      // Entries run in ascending order of fully qualified class name, compared character by
      // character. Uppercase sorts before lowercase, so commons.DmApplication at 0 comes before
      // commons.analytics at 1. A new entry keeps that order only if it goes in at its sorted
      // place.
      case 1: return (Factory<T>) new AnalyticsSendersProvider$$Factory();
      // Indices 2 to 21 are factories for nested provider types of the three modules. They take
      // their place in the order by module name, then by nested name after the dollar sign.
      case 2: return (Factory<T>) new ApplicationModule$AnalyticsProvider$$Factory();
      case 3: return (Factory<T>) new ApplicationModule$AppConfigProvider$$Factory();
      case 4: return (Factory<T>) new ApplicationModule$CryptoHelperProvider$$Factory();
      case 5: return (Factory<T>) new ApplicationModule$GeocodingProvider$$Factory();
      case 6: return (Factory<T>) new ApplicationModule$LocalInfoStorageProvider$$Factory();
      case 7: return (Factory<T>) new ApplicationModule$MapsControllerProvider$$Factory();
      case 8: return (Factory<T>) new ApplicationModule$StorageFactoryProvider$$Factory();
      case 9: return (Factory<T>) new ApplicationModule$StorageProvider$$Factory();
      case 10: return (Factory<T>) new NetworkModule$ApiRemotoProvider$$Factory();
      case 11: return (Factory<T>) new NetworkModule$ApikeyProvider$$Factory();
      case 12: return (Factory<T>) new NetworkModule$DmApiProvider$$Factory();
      case 13: return (Factory<T>) new NetworkModule$EndpointProvider$$Factory();
      case 14: return (Factory<T>) new NetworkModule$GsonProvider$$Factory();
      case 15: return (Factory<T>) new NetworkModule$OkHttpClientProvider$$Factory();
      case 16: return (Factory<T>) new NetworkModule$PicassoProvider$$Factory();
      case 17: return (Factory<T>) new NetworkModule$RemotoApiProvider$$Factory();
      case 18: return (Factory<T>) new NetworkModule$RemotoSdkRxProvider$$Factory();
      case 19: return (Factory<T>) new NetworkModule$RetrofitCacheManagerProvider$$Factory();
      // SearchApiProvider at 20 is the last NetworkModule entry. RepositoriesModule at 21 and
      // ResourcesProviderImp at 22 follow because the same package sorts those names after
      // NetworkModule.
      case 20: return (Factory<T>) new NetworkModule$SearchApiProvider$$Factory();
      case 21: return (Factory<T>) new RepositoriesModule$NscIdProviderProvider$$Factory();
      case 22: return (Factory<T>) new ResourcesProviderImp$$Factory();
      // From here on, the cases are commons classes outside the di package, ordered by their
      // subpackage name.
      case 23: return (Factory<T>) new AttachFilesViewModel$$Factory();
      case 24: return (Factory<T>) new AttachmentViewModel$$Factory();
      case 25: return (Factory<T>) new BaseFragment$$Factory();
      case 26: return (Factory<T>) new EditAndSaveFragment$$Factory();
      case 27: return (Factory<T>) new ImageProcessor$$Factory();
      case 28: return (Factory<T>) new ImageSelectorActivity$$Factory();
      case 29: return (Factory<T>) new ImageSelectorViewModel$$Factory();
      case 30: return (Factory<T>) new LocationRepositoryImpl$$Factory();
      case 31: return (Factory<T>) new DmNotificationManager$$Factory();
      case 32: return (Factory<T>) new RouteHandlers$$Factory();
      case 33: return (Factory<T>) new VanillaFCMService$$Factory();
      case 34: return (Factory<T>) new UserConfigRepositoryImpl$$Factory();
      case 35: return (Factory<T>) new AppBaseNavigatorProvider$$Factory();
      case 36: return (Factory<T>) new Sidebar$$Factory();
      case 37: return (Factory<T>) new SidebarViewModel$$Factory();
      case 38: return (Factory<T>) new IsOnlineManager$$Factory();
      case 39: return (Factory<T>) new LocalInfoStorageImpl$$Factory();
      case 40: return (Factory<T>) new SessionManager$$Factory();
      case 41: return (Factory<T>) new ValuesConverter$$Factory();
      case 42: return (Factory<T>) new SecureUtils$$Factory();
      case 43: return (Factory<T>) new FingerprintRepositoryImpl$$Factory();
      case 44: return (Factory<T>) new PriceFormatter$$Factory();
      case 45: return (Factory<T>) new ValuesFormatter$$Factory();
      case 46: return (Factory<T>) new AccessManagerImpl$$Factory();
      case 47: return (Factory<T>) new VanillaUserVehiclesRepositoryRxImpl$$Factory();
      // Entries from 46 onward belong to the features packages. The commons block ends at 45 with
      // ValuesFormatter.
      case 48: return (Factory<T>) new EulaAgreementActivity$$Factory();
      case 49: return (Factory<T>) new PrivacyPoliciesListActivity$$Factory();
      case 50: return (Factory<T>) new PrivacyPolicyListFragment$$Factory();
      case 51: return (Factory<T>) new PrivacyPolicyNavigator$$Factory();
      case 52: return (Factory<T>) new EulaViewModel$$Factory();
      case 53: return (Factory<T>) new PrivacyPolicyViewModel$$Factory();
      case 54: return (Factory<T>) new AuthRepoImpl$$Factory();
      // The module provider factories at 55 to 59 and the flow factories at 60 to 64 are separate
      // entries, each with its own index. The same flow name appears in both ranges.
      case 55: return (Factory<T>) new AuthFullFlowModule$FullFlowProvider$$Factory();
      case 56: return (Factory<T>) new DeleteUserModule$DeleteUserFlowProvider$$Factory();
      case 57: return (Factory<T>) new PhoneChangeModule$PhoneChangeFlowProvider$$Factory();
      case 58: return (Factory<T>) new PinChangeModule$PinChangeFlowProvider$$Factory();
      case 59: return (Factory<T>) new PinCheckModule$PinCheckFlowProvider$$Factory();
      case 60: return (Factory<T>) new AuthFullFlow$$Factory();
      case 61: return (Factory<T>) new DeleteUserFlow$$Factory();
      case 62: return (Factory<T>) new PhoneChangeFlow$$Factory();
      case 63: return (Factory<T>) new PinChangeFlow$$Factory();
      case 64: return (Factory<T>) new PinCheckFlow$$Factory();
      // In auth.ui the capitalised class names at 65 and 66 come before the lowercase subpackage
      // activities at 67 because of the uppercase-first ordering.
      case 65: return (Factory<T>) new FingerprintAuthenticationDialogFragment$$Factory();
      case 66: return (Factory<T>) new PinFingerPrintHandler$$Factory();
      case 67: return (Factory<T>) new AuthFullFlowActivity$$Factory();
      case 68: return (Factory<T>) new DeleteUserActivity$$Factory();
      case 69: return (Factory<T>) new PhoneChangeActivity$$Factory();
      case 70: return (Factory<T>) new PinChangeActivity$$Factory();
      case 71: return (Factory<T>) new PinCheckActivity$$Factory();
      case 72: return (Factory<T>) new UserDataFragment$$Factory();
      case 73: return (Factory<T>) new UserDataViewModel$$Factory();
      case 74: return (Factory<T>) new NscFragment$$Factory();
      case 75: return (Factory<T>) new NscViewModel$$Factory();
      case 76: return (Factory<T>) new NscSelectFragment$$Factory();
      case 77: return (Factory<T>) new NscSelectViewModel$$Factory();
      case 78: return (Factory<T>) new OtpFragment$$Factory();
      case 79: return (Factory<T>) new OtpViewModel$$Factory();
      case 80: return (Factory<T>) new PhoneChangeFragment$$Factory();
      case 81: return (Factory<T>) new PhoneChangeSuccessFragment$$Factory();
      case 82: return (Factory<T>) new PhoneChangeViewModel$$Factory();
      case 83: return (Factory<T>) new PhoneFragment$$Factory();
      case 84: return (Factory<T>) new PhoneViewModel$$Factory();
      case 85: return (Factory<T>) new PinChangedFragment$$Factory();
      case 86: return (Factory<T>) new PinChangedViewModel$$Factory();
      case 87: return (Factory<T>) new PinCreateChangeViewModel$$Factory();
      case 88: return (Factory<T>) new PinCreateFragment$$Factory();
      case 89: return (Factory<T>) new PinCreateViewModel$$Factory();
      // The PinEnter classes fill 90 to 95 in name order. PinEnterFragment at 93 sits between the
      // ViewModel variants because of that order.
      case 90: return (Factory<T>) new PinEnterChangeViewModel$$Factory();
      case 91: return (Factory<T>) new PinEnterCheckViewModel$$Factory();
      case 92: return (Factory<T>) new PinEnterDeleteUserViewModel$$Factory();
      case 93: return (Factory<T>) new PinEnterFragment$$Factory();
      case 94: return (Factory<T>) new PinEnterRegisterViewModel$$Factory();
      case 95: return (Factory<T>) new PinEnterViewModel$$Factory();
      case 96: return (Factory<T>) new AuthNavigator$$Factory();
      case 97: return (Factory<T>) new VinFragment$$Factory();
      case 98: return (Factory<T>) new VinViewModel$$Factory();
      case 99: return (Factory<T>) new CatalogVehicleInfoFragment$$Factory();
      case 100: return (Factory<T>) new ConnectedVehicleTelematicsRepository$$Factory();
      case 101: return (Factory<T>) new FeedbackEmailLoader$$Factory();
      case 102: return (Factory<T>) new UserVehiclesStore$$Factory();
      case 103: return (Factory<T>) new AddCarActivity$$Factory();
      case 104: return (Factory<T>) new AddCarUserActivity$$Factory();
      case 105: return (Factory<T>) new CarConnectionMethodActivity$$Factory();
      case 106: return (Factory<T>) new CarConnectionPluginActivity$$Factory();
      case 107: return (Factory<T>) new CarConnectionTypeActivity$$Factory();
      case 108: return (Factory<T>) new CarProfileActivity$$Factory();
      case 109: return (Factory<T>) new ConnectCarBySerialNumberActivity$$Factory();
      case 110: return (Factory<T>) new ConnectCarByVinActivity$$Factory();
      case 111: return (Factory<T>) new ManageUsersActivity$$Factory();
      case 112: return (Factory<T>) new VehiclesListActivity$$Factory();
      // The two nested CreateCarModule providers at 113 and 114 sit inside the cars block. The
      // order follows the di subpackage name, not the kind of class.
      case 113: return (Factory<T>) new CreateCarModule$SelectBrandBaseViewModelProvider$$Factory();
      case 114: return (Factory<T>) new CreateCarModule$SelectCarModelViewModelProvider$$Factory();
      case 115: return (Factory<T>) new AddCarFragment$$Factory();
      case 116: return (Factory<T>) new AddGuestFragment$$Factory();
      case 117: return (Factory<T>) new AddMileageFragment$$Factory();
      case 118: return (Factory<T>) new SelectBrandFragment$$Factory();
      case 119: return (Factory<T>) new SelectModelFragment$$Factory();
      case 120: return (Factory<T>) new VehiclesListFragment$$Factory();
      case 121: return (Factory<T>) new FeedbackEmailRepository$$Factory();
      case 122: return (Factory<T>) new CarsNavigator$$Factory();
      case 123: return (Factory<T>) new AddGuestViewModel$$Factory();
      case 124: return (Factory<T>) new CarConnectionMethodsViewModel$$Factory();
      case 125: return (Factory<T>) new CarConnectionPluginViewModel$$Factory();
      case 126: return (Factory<T>) new CarConnectionTypeViewModel$$Factory();
      case 127: return (Factory<T>) new CarProfileViewModel$$Factory();
      case 128: return (Factory<T>) new ConnectCarBySerialNumberViewModel$$Factory();
      case 129: return (Factory<T>) new ConnectCarByVinViewModel$$Factory();
      // CreateCarSelectDealerViewModel at 130 is a separate entry from the credit and chat dealer
      // selectors at 153 and 136, and each keeps its own index.
      case 130: return (Factory<T>) new CreateCarSelectDealerViewModel$$Factory();
      case 131: return (Factory<T>) new EditedUserVehicleViewModel$$Factory();
      case 132: return (Factory<T>) new ManageUsersViewModel$$Factory();
      case 133: return (Factory<T>) new VehiclesListViewModel$$Factory();
      case 134: return (Factory<T>) new DealerChatActivity$$Factory();
      case 135: return (Factory<T>) new DealerChatFragment$$Factory();
      case 136: return (Factory<T>) new ChatSelectDealerViewModel$$Factory();
      case 137: return (Factory<T>) new DealerChatViewModel$$Factory();
      case 138: return (Factory<T>) new ExplicitConsentActivity$$Factory();
      case 139: return (Factory<T>) new ExplicitConsentFragment$$Factory();
      case 140: return (Factory<T>) new ConsentNavigator$$Factory();
      case 141: return (Factory<T>) new ExplicitConsentViewModel$$Factory();
      case 142: return (Factory<T>) new SelectCountryActivity$$Factory();
      case 143: return (Factory<T>) new AuthCountryVM$$Factory();
      case 144: return (Factory<T>) new CreditActivity$$Factory();
      case 145: return (Factory<T>) new CreditModule$CatalogVehicleViewModelProvider$$Factory();
      // InputPaymentViewModel at 146 has no Provider suffix, unlike its neighbours at 145, 147,
      // 148 and 149. It is still a nested CreditModule type, so it sorts between
      // CatalogVehicleViewModelProvider and SelectBrandBaseViewModelProvider.
      case 146: return (Factory<T>) new CreditModule$InputPaymentViewModel$$Factory();
      // This SelectBrandBaseViewModelProvider at 147 and the one at 113 have the same simple name
      // but live in different modules. They are distinct entries with distinct indices.
      case 147: return (Factory<T>) new CreditModule$SelectBrandBaseViewModelProvider$$Factory();
      case 148: return (Factory<T>) new CreditModule$SelectCatalogVehiclesViewModelProvider$$Factory();
      case 149: return (Factory<T>) new CreditModule$ServiceRequestResultViewModelProvider$$Factory();
      case 150: return (Factory<T>) new CreditDetailsFragment$$Factory();
      case 151: return (Factory<T>) new CreditResultFragment$$Factory();
      case 152: return (Factory<T>) new CreditNavigator$$Factory();
      case 153: return (Factory<T>) new CreditSelectDealerViewModel$$Factory();
      case 154: return (Factory<T>) new CreditViewModel$$Factory();
      // DashboardViewModel at 155 sits directly in the dashboard package, so it comes before the
      // lowercase subpackages at 156 to 160.
      case 155: return (Factory<T>) new DashboardViewModel$$Factory();
      case 156: return (Factory<T>) new DashboardActivity$$Factory();
      case 157: return (Factory<T>) new DashboardModule$DashboardFeatureToggleProvider$$Factory();
      case 158: return (Factory<T>) new DashboardFragment$$Factory();
      case 159: return (Factory<T>) new DashboardNavigator$$Factory();
      case 160: return (Factory<T>) new DashboardWizard$$Factory();
      // SearchInteractor at 161 sits directly in the dealers package and so comes first in the
      // dealers block, which runs from 161 to 194.
      case 161: return (Factory<T>) new SearchInteractor$$Factory();
      case 162: return (Factory<T>) new DealerDetailsActivity$$Factory();
      case 163: return (Factory<T>) new DealersFilterActivity$$Factory();
      case 164: return (Factory<T>) new DealersHubActivity$$Factory();
      case 165: return (Factory<T>) new DealersOnMapActivity$$Factory();
      // DealersOnMapNewActivity at 166 and DealersOnMapActivity at 165 are separate entries.
      // Likewise DealersOnMapViewModelNew at 190 and DealersOnMapViewModel at 189 each keep their
      // own index.
      case 166: return (Factory<T>) new DealersOnMapNewActivity$$Factory();
      case 167: return (Factory<T>) new DealersSearchActivity$$Factory();
      case 168: return (Factory<T>) new FavoriteDealersActivity$$Factory();
      case 169: return (Factory<T>) new SearchItemsListActivity$$Factory();
      case 170: return (Factory<T>) new SelectFavouriteDealerActivity$$Factory();
      case 171: return (Factory<T>) new DealerDetailsFragment$$Factory();
      case 172: return (Factory<T>) new DealerSpecialsListFragment$$Factory();
      case 173: return (Factory<T>) new DealersFilterFragment$$Factory();
      case 174: return (Factory<T>) new DealersHubContactsFragment$$Factory();
      case 175: return (Factory<T>) new DealersShopFragment$$Factory();
      case 176: return (Factory<T>) new FavoriteDealersListFragment$$Factory();
      case 177: return (Factory<T>) new SelectDealerFragment$$Factory();
      case 178: return (Factory<T>) new DealersStorageImpl$$Factory();
      case 179: return (Factory<T>) new VanillaDealersRepository$$Factory();
      case 180: return (Factory<T>) new DealersChatNavigator$$Factory();
      case 181: return (Factory<T>) new DealersNavigator$$Factory();
      case 182: return (Factory<T>) new DealerDetailsViewModel$$Factory();
      case 183: return (Factory<T>) new DealerShopViewModel$$Factory();
      case 184: return (Factory<T>) new DealerSpecialsListViewModel$$Factory();
      case 185: return (Factory<T>) new DealersChatViewModel$$Factory();
      case 186: return (Factory<T>) new DealersContactsViewModel$$Factory();
      case 187: return (Factory<T>) new DealersFilterViewModel$$Factory();
      case 188: return (Factory<T>) new DealersHubViewModel$$Factory();
      case 189: return (Factory<T>) new DealersOnMapViewModel$$Factory();
      case 190: return (Factory<T>) new DealersOnMapViewModelNew$$Factory();
      case 191: return (Factory<T>) new DealersSearchViewModel$$Factory();
      case 192: return (Factory<T>) new FavoriteDealersListViewModel$$Factory();
      case 193: return (Factory<T>) new SearchItemsListViewModel$$Factory();
      case 194: return (Factory<T>) new SelectFavouriteDealerViewModel$$Factory();
      // EmployeeInteractor at 195 sits directly in the employees package, so it comes before the
      // presentation subpackage entries at 196 to 199.
      case 195: return (Factory<T>) new EmployeeInteractor$$Factory();
      case 196: return (Factory<T>) new EmployeesActivity$$Factory();
      case 197: return (Factory<T>) new EmployeeDetailFragment$$Factory();
      case 198: return (Factory<T>) new EmployeeRateFragment$$Factory();
      // 199 is the highest index this group answers. 200 or anything higher falls through to null
      // below.
      case 199: return (Factory<T>) new EmployeesListFragment$$Factory();
    }
    // Reached for every index without a case. Null here means this group has no factory for that
    // number, and it is not thrown as an error, so a caller has to test the result before calling
    // methods on it.
    return null;
  }
}
