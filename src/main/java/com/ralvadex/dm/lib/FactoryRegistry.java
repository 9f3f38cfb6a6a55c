/*
 * Resolves a Toothpick Factory for a requested class in two steps. First, the class's getName()
 * string is looked up in a HashMap that the constructor fills once. Then the integer found there
 * selects a switch case that constructs the matching $$Factory. Three register methods assign ids
 * 0–199, 200–399 and 400–522, and getFromThisRegistry divides an id by 200 to pick one of three
 * lookup methods covering the same ranges. The shared number is the only link between a name and
 * its factory, so a map entry and its case must always carry the same id. A successful lookup
 * returns a newly constructed factory, and this class keeps no cache of them.
 */
package com.ralvadex.dm.lib;

import java.util.HashMap;
import java.util.Map;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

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
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeeDetailViewModel$$Factory;
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeeRateViewModel$$Factory;
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeesListViewModel$$Factory;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesNavigator$$Factory;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard$$Factory;
import com.ralvadex.dm.lib.features.health.HealthInteractor$$Factory;
import com.ralvadex.dm.lib.features.health.activities.HealthActivity$$Factory;
import com.ralvadex.dm.lib.features.health.activities.HealthRequestActivity$$Factory;
import com.ralvadex.dm.lib.features.health.di.HealthModule$VhcPicassoProvider$$Factory;
import com.ralvadex.dm.lib.features.health.fragments.DiagnosticTroubleCodesFragment$$Factory;
import com.ralvadex.dm.lib.features.health.fragments.HealthFragment$$Factory;
import com.ralvadex.dm.lib.features.health.fragments.HealthHistoryFragment$$Factory;
import com.ralvadex.dm.lib.features.health.fragments.HealthPeriodSelectFragment$$Factory;
import com.ralvadex.dm.lib.features.health.fragments.HealthRequestFragment$$Factory;
import com.ralvadex.dm.lib.features.health.fragments.HealthUnsuccessfullFragment$$Factory;
import com.ralvadex.dm.lib.features.health.fragments.HealthWaitingFirstScanFragment$$Factory;
import com.ralvadex.dm.lib.features.health.routing.HealthNavigator$$Factory;
import com.ralvadex.dm.lib.features.health.routing.HealthRequestNavigator$$Factory;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.DiagnosticTroubleCodesViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthCategoryDetailsViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthCheckDealerSelectionViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthHistoryViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthLoadingViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthPeriodSelectViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthRequestViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthUnsuccessfullViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthViewModel$$Factory;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthWaitingFirstScanViewModel$$Factory;
import com.ralvadex.dm.lib.features.helpandsupport.activities.HelpAndSupportActivity$$Factory;
import com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportFragment$$Factory;
import com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportUnavailableFragment$$Factory;
import com.ralvadex.dm.lib.features.helpandsupport.routing.HelpAndSupportNavigator$$Factory;
import com.ralvadex.dm.lib.features.helpandsupport.viewmodels.HelpAndSupportViewModel$$Factory;
import com.ralvadex.dm.lib.features.inbox.activities.InboxActivity$$Factory;
import com.ralvadex.dm.lib.features.inbox.activities.InboxInfoActivity$$Factory;
import com.ralvadex.dm.lib.features.inbox.fragments.InboxFragment$$Factory;
import com.ralvadex.dm.lib.features.inbox.fragments.InboxInfoFragment$$Factory;
import com.ralvadex.dm.lib.features.inbox.routing.InboxNavigator$$Factory;
import com.ralvadex.dm.lib.features.inbox.viewmodels.InboxInfoViewModel$$Factory;
import com.ralvadex.dm.lib.features.inbox.viewmodels.InboxViewModel$$Factory;
import com.ralvadex.dm.lib.features.insurance.activities.InsuranceServiceActivity$$Factory;
import com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$AttachmentViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$SelectUserVehicleBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$ServiceRequestResultViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.insurance.fragments.InsuranceDetailsFragment$$Factory;
import com.ralvadex.dm.lib.features.insurance.fragments.InsuranceInfoFragment$$Factory;
import com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor$$Factory;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceNavigator$$Factory;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard$$Factory;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel$$Factory;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.activities.LifestyleServiceActivity$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.di.LifestyleModule$AttachmentViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.di.LifestyleModule$ServiceRequestResultViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleDetailsFragment$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleInfoFragment$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.interactors.LifestyleInteractor$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleNavigator$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel$$Factory;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.loyaltyprogram.activities.LoyaltyProgramActivity$$Factory;
import com.ralvadex.dm.lib.features.loyaltyprogram.fragments.AddBonusCardFragment$$Factory;
import com.ralvadex.dm.lib.features.loyaltyprogram.fragments.BonusCardDetailFragment$$Factory;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramNavigator$$Factory;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramWizard$$Factory;
import com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.AddBonusCardViewModel$$Factory;
import com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.BonusCardDetailViewModel$$Factory;
import com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.LoyaltyProgramSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity$$Factory;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$AttachmentViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectEmployeeBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectTimeslotBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectUserVehicleBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$ServiceRequestResultViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceDetailsFragment$$Factory;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceEnrollFragment$$Factory;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceTypeFragment$$Factory;
import com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceNavigator$$Factory;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel$$Factory;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceTypeViewModel$$Factory;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor$$Factory;
import com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorageImpl$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipDetailsActivity$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipStateNotificationActivity$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipDetailsFragment$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentFailFragment$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentProcessFragment$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentSuccessFragment$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFailFragment$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFragment$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipDetailsViewModel$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentFailViewModel$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentProcessViewModel$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentSuccessViewModel$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansFailViewModel$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansViewModel$$Factory;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipStateViewModel$$Factory;
import com.ralvadex.dm.lib.features.membership.routing.MembershipNavigator$$Factory;
import com.ralvadex.dm.lib.features.news.NewsInteractor$$Factory;
import com.ralvadex.dm.lib.features.news.activities.ArticleActivity$$Factory;
import com.ralvadex.dm.lib.features.news.activities.NewsFilterActivity$$Factory;
import com.ralvadex.dm.lib.features.news.activities.NewsSearchActivity$$Factory;
import com.ralvadex.dm.lib.features.news.activities.NewsSearchResultsActivity$$Factory;
import com.ralvadex.dm.lib.features.news.di.OfferRepositoryProvider$$Factory;
import com.ralvadex.dm.lib.features.news.fragments.ArticleFragment$$Factory;
import com.ralvadex.dm.lib.features.news.fragments.NewsListFragment$$Factory;
import com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment$$Factory;
import com.ralvadex.dm.lib.features.news.repositories.OfferRepositoryImpl$$Factory;
import com.ralvadex.dm.lib.features.news.routing.NewsNavigator$$Factory;
import com.ralvadex.dm.lib.features.news.viewmodels.ArticleSelectDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsArticleViewModel$$Factory;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsFilterViewModel$$Factory;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsListViewModel$$Factory;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsSearchViewModel$$Factory;
import com.ralvadex.dm.lib.features.news.viewmodels.SpecialArticleViewModel$$Factory;
import com.ralvadex.dm.lib.features.profile.fragments.SelectCityFragment$$Factory;
import com.ralvadex.dm.lib.features.profile.fragments.UserEmailEditFragment$$Factory;
import com.ralvadex.dm.lib.features.profile.fragments.UserNameEditFragment$$Factory;
import com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment$$Factory;
import com.ralvadex.dm.lib.features.profile.viewmodels.CityViewModel$$Factory;
import com.ralvadex.dm.lib.features.profile.viewmodels.EditUserEmailViewModel$$Factory;
import com.ralvadex.dm.lib.features.profile.viewmodels.EditUserNameViewModel$$Factory;
import com.ralvadex.dm.lib.features.profile.viewmodels.UserAttachFileViewModel$$Factory;
import com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel$$Factory;
import com.ralvadex.dm.lib.features.proofownership.ProofOfOwnershipInteractor$$Factory;
import com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorageImpl$$Factory;
import com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorageMock$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipActivity$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipInfoActivity$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipNotificationActivity$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipProcessFragment$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipReadinessFragment$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipSuccessFragment$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipNotificationViewModel$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipProcessViewModel$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipReadinessViewModel$$Factory;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipSuccessViewModel$$Factory;
import com.ralvadex.dm.lib.features.proofownership.routing.ProofOfOwnershipNavigator$$Factory;
import com.ralvadex.dm.lib.features.rcc.ConnectedVehicleRccRepository$$Factory;
import com.ralvadex.dm.lib.features.rcc.RccRepository$$Factory;
import com.ralvadex.dm.lib.features.rcc.RccStore$$Factory;
import com.ralvadex.dm.lib.features.rcc.routing.RccNavigator$$Factory;
import com.ralvadex.dm.lib.features.rcc.routing.RccWizard$$Factory;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity$$Factory;
import com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFormatter$$Factory;
import com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFragment$$Factory;
import com.ralvadex.dm.lib.features.rcc.ui.vm.RccViewModel$$Factory;
import com.ralvadex.dm.lib.features.repair.RepairServiceActivity$$Factory;
import com.ralvadex.dm.lib.features.repair.di.RepairModule$AttachmentViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.repair.di.RepairModule$SelectEmployeeBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.repair.di.RepairModule$SelectTimeslotBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.repair.di.RepairModule$SelectUserVehicleBaseViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.repair.di.RepairModule$ServiceRequestResultViewModelProvider$$Factory;
import com.ralvadex.dm.lib.features.repair.fragments.RepairDetailsFragment$$Factory;
import com.ralvadex.dm.lib.features.repair.fragments.RepairEnrollFragment$$Factory;
import com.ralvadex.dm.lib.features.repair.routing.RepairNavigator$$Factory;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairSelectedDealerViewModel$$Factory;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel$$Factory;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor$$Factory;
import com.ralvadex.dm.lib.features.roadassist.activities.RequestSentActivity$$Factory;
import com.ralvadex.dm.lib.features.roadassist.activities.RoadAssistActivity$$Factory;
import com.ralvadex.dm.lib.features.roadassist.fragments.ListFragment$$Factory;
import com.ralvadex.dm.lib.features.roadassist.fragments.MapFragment$$Factory;
import com.ralvadex.dm.lib.features.roadassist.fragments.MapListFragment$$Factory;
import com.ralvadex.dm.lib.features.roadassist.fragments.MembershipExpiredFragment$$Factory;
import com.ralvadex.dm.lib.features.roadassist.fragments.RsaProofOfOwnershipFragment$$Factory;
import com.ralvadex.dm.lib.features.roadassist.routing.RoadSideAssistanceNavigator$$Factory;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.ListViewModel$$Factory;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MapListViewModel$$Factory;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MapViewModel$$Factory;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MembershipExpiredViewModel$$Factory;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.ProofOfOwnershipViewModel$$Factory;
import com.ralvadex.dm.lib.features.search.repository.SearchRepositoryImpl$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.ServiceHistoryInteractor$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.activities.ServiceHistoryActivity$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryBanFragment$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryDetailFragment$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryInputVinFragment$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryListFragment$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryPeriodSelectFragment$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryBanViewModel$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryDetailViewModel$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryInputVinViewModel$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryListViewModel$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryPeriodSelectViewModel$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryNavigator$$Factory;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryWizard$$Factory;
import com.ralvadex.dm.lib.features.services.activities.SelectDealerSearchActivity$$Factory;
import com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment$$Factory;
import com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment$$Factory;
import com.ralvadex.dm.lib.features.services.fragments.SelectUserVehicleFragment$$Factory;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment$$Factory;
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

/**
 * Toothpick factory registry that maps a class's binary name to an integer index and hands the
 * index to a per-group lookup. A class not known here is passed on to the child registries.
 */
// Returns a new factory for each index in a fixed group, or null when the index is unknown.
@SuppressWarnings("unchecked") public final class FactoryRegistry extends AbstractFactoryRegistry {
    /**
     * Holds every registration made by the three register methods and is read only by
     * getFromThisRegistry. Keys are binary class names as Class.getName() returns them, so a
     * member class such as ApplicationModule's AnalyticsProvider is stored with a '$' between
     * outer and inner name; a key spelled with a dot would never match. Values are boxed Integers
     * so that a missing key comes back as null instead of a default id such as 0, which would
     * resolve to the DmApplication factory.
     */
    private final Map<String, Integer> classNameToIndex = new HashMap<>();

  /**
   * Must finish filling the map before any lookup, because getFromThisRegistry treats an absent
   * name as unknown. Each call covers one block of ids. Dropping registerGroup1, for instance,
   * would leave ids 200–399 unmapped, and those classes would then be looked up in the child
   * registries instead. Call order only matters if a name were registered twice, since HashMap.put
   * keeps the later value.
   */
  public FactoryRegistry() {registerGroup0(); registerGroup1(); registerGroup2(); }

    /**
     * Registers ids 0 through 199 in consecutive order. Each of them gives id / 200 == 0, so
     * getFromThisRegistry hands every one to getFromGroup0, whose cases run through the same
     * numbers in the same order.
     */
    private void registerGroup0() {
        // Trace of the first id: a request for DmApplication finds 0 here, 0 / 200 = 0 selects
        // getFromGroup0, and its case 0 returns a new DmApplication$$Factory.
        classNameToIndex.put("com.ralvadex.dm.lib.commons.DmApplication", 0);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.analytics.AnalyticsSendersProvider", 1);
        // Ids 2 to 9 belong to member classes of ApplicationModule. Their keys use the '$' form
        // because Class.getName() reports a member class as Outer$Inner, and the matching factory
        // class names in getFromGroup0 carry the same Outer$Inner prefix.
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AnalyticsProvider", 2);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AppConfigProvider", 3);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$CryptoHelperProvider", 4);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$GeocodingProvider", 5);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$LocalInfoStorageProvider", 6);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$MapsControllerProvider", 7);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageFactoryProvider", 8);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageProvider", 9);
        // Ids 10 to 20 are the NetworkModule members. Worked example: a request for the
        // OkHttpClientProvider member reads 15 here, 15 / 200 = 0, and case 15 of getFromGroup0
        // builds NetworkModule$OkHttpClientProvider$$Factory.
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApiRemotoProvider", 10);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApikeyProvider", 11);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$DmApiProvider", 12);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$EndpointProvider", 13);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$GsonProvider", 14);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$OkHttpClientProvider", 15);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$PicassoProvider", 16);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoApiProvider", 17);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoSdkRxProvider", 18);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$RetrofitCacheManagerProvider", 19);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$SearchApiProvider", 20);
        // Id 21 is the RepositoriesModule member. The key at id 22 has no '$', so it only matches
        // a class whose getName has no member part. Both still fall in group 0.
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.RepositoriesModule$NscIdProviderProvider", 21);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ResourcesProviderImp", 22);
        // Ids 23 to 29 cover the file-attach view models, the two commons fragment classes and the
        // image classes. Only the name-to-id mapping lives here; their factories are constructed
        // later, in getFromGroup0, under the same numbers.
        classNameToIndex.put("com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel", 23);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel", 24);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.fragments.BaseFragment", 25);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.fragments.EditAndSaveFragment", 26);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.image.ImageProcessor", 27);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.image.selection.activities.ImageSelectorActivity", 28);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.image.selection.viewmodels.ImageSelectorViewModel", 29);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.interactors.LocationRepositoryImpl", 30);
        // Ids 31 to 33 are the notification classes. Id 32, for example, resolves through case 32
        // to RouteHandlers$$Factory.
        classNameToIndex.put("com.ralvadex.dm.lib.commons.notifications.DmNotificationManager", 31);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.notifications.RouteHandlers", 32);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.notifications.VanillaFCMService", 33);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.repositories.UserConfigRepositoryImpl", 34);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.routing.AppBaseNavigatorProvider", 35);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.sidebar.Sidebar", 36);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.sidebar.SidebarViewModel", 37);
        // Ids 38 to 45 cover the commons sys package, its utils sub-packages and the ui
        // ValuesFormatter. The full package path is part of each key, so only the exact class from
        // that package matches.
        classNameToIndex.put("com.ralvadex.dm.lib.commons.sys.IsOnlineManager", 38);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.sys.LocalInfoStorageImpl", 39);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.sys.SessionManager", 40);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.sys.ValuesConverter", 41);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.sys.utils.SecureUtils", 42);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepositoryImpl", 43);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter", 44);
        classNameToIndex.put("com.ralvadex.dm.lib.commons.ui.ValuesFormatter", 45);
        // First entries outside the commons packages. Ids keep rising without a gap across package
        // boundaries, so 46 directly follows the commons id 45, and getFromGroup0 mirrors that
        // order.
        classNameToIndex.put("com.ralvadex.dm.lib.features.access.AccessManagerImpl", 46);
        classNameToIndex.put("com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRxImpl", 47);
        // Ids 48 to 53 cover the agreement activities, fragment, navigator and view models. Each
        // id here matches the case in getFromGroup0 that builds the factory of the same simple
        // name.
        classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.activities.EulaAgreementActivity", 48);
        classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.activities.PrivacyPoliciesListActivity", 49);
        classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.fragments.PrivacyPolicyListFragment", 50);
        classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.routing.PrivacyPolicyNavigator", 51);
        classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.viewmodel.EulaViewModel", 52);
        classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.viewmodel.PrivacyPolicyViewModel", 53);
        // The auth feature occupies ids 54 to 98, starting with the repository at 54. All of these
        // stay below 200 and are resolved by getFromGroup0.
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.data.AuthRepoImpl", 54);
        // Ids 55 to 59 are the flow-provider members of the auth di modules, stored in Outer$Inner
        // form. For example, 58 resolves through case 58 to
        // PinChangeModule$PinChangeFlowProvider$$Factory.
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.AuthFullFlowModule$FullFlowProvider", 55);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.DeleteUserModule$DeleteUserFlowProvider", 56);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.PhoneChangeModule$PhoneChangeFlowProvider", 57);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.PinChangeModule$PinChangeFlowProvider", 58);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.PinCheckModule$PinCheckFlowProvider", 59);
        // Ids 60 to 64 cover the auth logic flow classes themselves. They are keys distinct from
        // the provider members at 55 to 59, because the package and the absence of a member part
        // differ.
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.logic.AuthFullFlow", 60);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.logic.DeleteUserFlow", 61);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.logic.PhoneChangeFlow", 62);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.logic.PinChangeFlow", 63);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.logic.PinCheckFlow", 64);
        // Ids 65 to 98 cover the auth ui classes across its sub-packages. A request for
        // VinViewModel, the last of them, reads 98, and 98 / 200 = 0 keeps it in getFromGroup0.
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.FingerprintAuthenticationDialogFragment", 65);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler", 66);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity", 67);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.DeleteUserActivity", 68);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.PhoneChangeActivity", 69);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.PinChangeActivity", 70);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity", 71);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.name.UserDataFragment", 72);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.name.UserDataViewModel", 73);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.nsc.NscFragment", 74);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.nsc.NscViewModel", 75);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.nsc.list.NscSelectFragment", 76);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.nsc.list.NscSelectViewModel", 77);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.otp.OtpFragment", 78);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.otp.OtpViewModel", 79);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeFragment", 80);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeSuccessFragment", 81);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeViewModel", 82);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.phone.PhoneFragment", 83);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.phone.PhoneViewModel", 84);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedFragment", 85);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedViewModel", 86);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateChangeViewModel", 87);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateFragment", 88);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateViewModel", 89);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterChangeViewModel", 90);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterCheckViewModel", 91);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterDeleteUserViewModel", 92);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterFragment", 93);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterRegisterViewModel", 94);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterViewModel", 95);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.routing.AuthNavigator", 96);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.vin.VinFragment", 97);
        classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.vin.VinViewModel", 98);
        // Id 99 is the single carcatalog entry; case 99 in getFromGroup0 builds
        // CatalogVehicleInfoFragment$$Factory.
        classNameToIndex.put("com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment", 99);
        // The cars feature occupies ids 100 to 133. Crossing 100 does not change the group, since
        // 133 / 200 is still 0.
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository", 100);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.FeedbackEmailLoader", 101);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.UserVehiclesStore", 102);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.AddCarActivity", 103);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.AddCarUserActivity", 104);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.CarConnectionMethodActivity", 105);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.CarConnectionPluginActivity", 106);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.CarConnectionTypeActivity", 107);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity", 108);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.ConnectCarBySerialNumberActivity", 109);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.ConnectCarByVinActivity", 110);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.ManageUsersActivity", 111);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.VehiclesListActivity", 112);
        // Ids 113 and 114 are CreateCarModule members, so their keys use the Outer$Inner form like
        // the application module providers.
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.di.CreateCarModule$SelectBrandBaseViewModelProvider", 113);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.di.CreateCarModule$SelectCarModelViewModelProvider", 114);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.AddCarFragment", 115);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.AddGuestFragment", 116);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.AddMileageFragment", 117);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment", 118);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.SelectModelFragment", 119);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment", 120);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository", 121);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.routing.CarsNavigator", 122);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.AddGuestViewModel", 123);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionMethodsViewModel", 124);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionPluginViewModel", 125);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionTypeViewModel", 126);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.CarProfileViewModel", 127);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarBySerialNumberViewModel", 128);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel", 129);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.CreateCarSelectDealerViewModel", 130);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel", 131);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel", 132);
        classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.VehiclesListViewModel", 133);
        // Ids 134 to 137 cover the chat activity, fragment and its two view models.
        classNameToIndex.put("com.ralvadex.dm.lib.features.chat.activities.DealerChatActivity", 134);
        classNameToIndex.put("com.ralvadex.dm.lib.features.chat.fragments.DealerChatFragment", 135);
        classNameToIndex.put("com.ralvadex.dm.lib.features.chat.viewmodels.ChatSelectDealerViewModel", 136);
        classNameToIndex.put("com.ralvadex.dm.lib.features.chat.viewmodels.DealerChatViewModel", 137);
        // Ids 138 to 141 are the consents classes; 140, for example, resolves via case 140 to
        // ConsentNavigator$$Factory.
        classNameToIndex.put("com.ralvadex.dm.lib.features.consents.activities.ExplicitConsentActivity", 138);
        classNameToIndex.put("com.ralvadex.dm.lib.features.consents.fragments.ExplicitConsentFragment", 139);
        classNameToIndex.put("com.ralvadex.dm.lib.features.consents.routing.ConsentNavigator", 140);
        classNameToIndex.put("com.ralvadex.dm.lib.features.consents.viewmodels.ExplicitConsentViewModel", 141);
        // Ids 142 and 143 cover the country selection activity and view model.
        classNameToIndex.put("com.ralvadex.dm.lib.features.countries.activities.SelectCountryActivity", 142);
        classNameToIndex.put("com.ralvadex.dm.lib.features.countries.viewmodels.AuthCountryVM", 143);
        // The credit feature spans ids 144 to 154, with its CreditModule members at 145 to 149.
        classNameToIndex.put("com.ralvadex.dm.lib.features.credit.activities.CreditActivity", 144);
        classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$CatalogVehicleViewModelProvider", 145);
        // This CreditModule member key has a '$' like the others around it but ends in ViewModel
        // rather than Provider. The key must be spelled exactly as the member class's getName
        // reports it, and case 146 builds CreditModule$InputPaymentViewModel$$Factory.
        classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$InputPaymentViewModel", 146);
        classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$SelectBrandBaseViewModelProvider", 147);
        classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$SelectCatalogVehiclesViewModelProvider", 148);
        classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$ServiceRequestResultViewModelProvider", 149);
        classNameToIndex.put("com.ralvadex.dm.lib.features.credit.fragments.CreditDetailsFragment", 150);
        classNameToIndex.put("com.ralvadex.dm.lib.features.credit.fragments.CreditResultFragment", 151);
        classNameToIndex.put("com.ralvadex.dm.lib.features.credit.routing.CreditNavigator", 152);
        classNameToIndex.put("com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectDealerViewModel", 153);
        classNameToIndex.put("com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel", 154);
        // Ids 155 to 160 cover the dashboard. The view model sits directly in the dashboard
        // package, so its key has no sub-package segment.
        classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.DashboardViewModel", 155);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity", 156);
        // Id 157 is a DashboardModule member, stored in Outer$Inner form.
        classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.di.DashboardModule$DashboardFeatureToggleProvider", 157);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.fragments.DashboardFragment", 158);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.routing.DashboardNavigator", 159);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.routing.DashboardWizard", 160);
        // The dealers feature spans ids 161 to 194: first the search interactor, then activities,
        // fragments, repositories, navigators and view models, each sub-package in a contiguous
        // run.
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.SearchInteractor", 161);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity", 162);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersFilterActivity", 163);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity", 164);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapActivity", 165);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapNewActivity", 166);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersSearchActivity", 167);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.FavoriteDealersActivity", 168);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.SearchItemsListActivity", 169);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.SelectFavouriteDealerActivity", 170);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealerDetailsFragment", 171);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealerSpecialsListFragment", 172);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealersFilterFragment", 173);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealersHubContactsFragment", 174);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealersShopFragment", 175);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.FavoriteDealersListFragment", 176);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment", 177);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.repositories.DealersStorageImpl", 178);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository", 179);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.routing.DealersChatNavigator", 180);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator", 181);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealerDetailsViewModel", 182);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealerShopViewModel", 183);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealerSpecialsListViewModel", 184);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersChatViewModel", 185);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersContactsViewModel", 186);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersFilterViewModel", 187);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersHubViewModel", 188);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel", 189);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModelNew", 190);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersSearchViewModel", 191);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.FavoriteDealersListViewModel", 192);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.SearchItemsListViewModel", 193);
        classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.SelectFavouriteDealerViewModel", 194);
        // Employees start at 195 and continue past the group boundary. Ids 195 to 199 are
        // registered here and resolved by getFromGroup0, while 200 to 204 are registered in
        // registerGroup1 and resolved by getFromGroup1, so one feature's ids may sit in two lookup
        // methods.
        classNameToIndex.put("com.ralvadex.dm.lib.features.employees.EmployeeInteractor", 195);
        classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.activity.EmployeesActivity", 196);
        classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeDetailFragment", 197);
        classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeRateFragment", 198);
        // Id 199 is the highest value that still gives 199 / 200 = 0. An entry at 200 placed here
        // would still be routed to getFromGroup1, so both the register method and the lookup
        // method are chosen by the id, not by feature.
        classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeesListFragment", 199);
    }

    /**
     * Registers ids 200 through 399 consecutively. Integer division by 200 gives 1 for each, so
     * getFromThisRegistry resolves them all through getFromGroup1.
     */
    private void registerGroup1() {
        // Id 200 is the first of group 1: 200 / 200 = 1, and case 200 of getFromGroup1 builds
        // EmployeeDetailViewModel$$Factory.
        classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeeDetailViewModel", 200);
        classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeeRateViewModel", 201);
        classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeesListViewModel", 202);
        classNameToIndex.put("com.ralvadex.dm.lib.features.employees.routing.EmployeesNavigator", 203);
        classNameToIndex.put("com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard", 204);
        // The health feature spans ids 205 to 229.
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.HealthInteractor", 205);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.activities.HealthActivity", 206);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.activities.HealthRequestActivity", 207);
        // Id 208 is a HealthModule member keyed in Outer$Inner form. Its case 208 builds
        // HealthModule$VhcPicassoProvider$$Factory, separate from the NetworkModule
        // PicassoProvider at id 16.
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.di.HealthModule$VhcPicassoProvider", 208);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.DiagnosticTroubleCodesFragment", 209);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthFragment", 210);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthHistoryFragment", 211);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthPeriodSelectFragment", 212);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthRequestFragment", 213);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthUnsuccessfullFragment", 214);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthWaitingFirstScanFragment", 215);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.routing.HealthNavigator", 216);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.routing.HealthRequestNavigator", 217);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.routing.HealthWizard", 218);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.DiagnosticTroubleCodesViewModel", 219);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthCategoryDetailsViewModel", 220);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthCheckDealerSelectionViewModel", 221);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthHistoryViewModel", 222);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthLoadingViewModel", 223);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthPeriodSelectViewModel", 224);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthRequestViewModel", 225);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthSelectDealerViewModel", 226);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthUnsuccessfullViewModel", 227);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthViewModel", 228);
        classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthWaitingFirstScanViewModel", 229);
        // Ids 230 to 234 are the help-and-support classes, with two fragments at 231 and 232.
        classNameToIndex.put("com.ralvadex.dm.lib.features.helpandsupport.activities.HelpAndSupportActivity", 230);
        classNameToIndex.put("com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportFragment", 231);
        classNameToIndex.put("com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportUnavailableFragment", 232);
        classNameToIndex.put("com.ralvadex.dm.lib.features.helpandsupport.routing.HelpAndSupportNavigator", 233);
        classNameToIndex.put("com.ralvadex.dm.lib.features.helpandsupport.viewmodels.HelpAndSupportViewModel", 234);
        // Ids 235 to 241 cover the inbox activities, fragments, navigator and view models.
        classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.activities.InboxActivity", 235);
        classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.activities.InboxInfoActivity", 236);
        classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.fragments.InboxFragment", 237);
        classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.fragments.InboxInfoFragment", 238);
        classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.routing.InboxNavigator", 239);
        classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.viewmodels.InboxInfoViewModel", 240);
        classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.viewmodels.InboxViewModel", 241);
        // The insurance feature spans ids 242 to 252.
        classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.activities.InsuranceServiceActivity", 242);
        // Ids 243 to 245 are InsuranceModule members in Outer$Inner form. A member with the same
        // inner name in another module, such as LifestyleModule's at 254, is a different key
        // because the outer class name is part of it.
        classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$AttachmentViewModelProvider", 243);
        classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$SelectUserVehicleBaseViewModelProvider", 244);
        classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$ServiceRequestResultViewModelProvider", 245);
        classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.fragments.InsuranceDetailsFragment", 246);
        classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.fragments.InsuranceInfoFragment", 247);
        classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor", 248);
        classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.routing.InsuranceNavigator", 249);
        classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard", 250);
        classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel", 251);
        classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceSelectDealerViewModel", 252);
        // The lifestyle feature spans ids 253 to 262.
        classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.activities.LifestyleServiceActivity", 253);
        classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.di.LifestyleModule$AttachmentViewModelProvider", 254);
        classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.di.LifestyleModule$ServiceRequestResultViewModelProvider", 255);
        classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleDetailsFragment", 256);
        classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleInfoFragment", 257);
        classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.interactors.LifestyleInteractor", 258);
        classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleNavigator", 259);
        classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard", 260);
        classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel", 261);
        classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleSelectDealerViewModel", 262);
        // Ids 263 to 270 cover the loyalty program activity, fragments, routing and view models.
        classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.activities.LoyaltyProgramActivity", 263);
        classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.fragments.AddBonusCardFragment", 264);
        classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.fragments.BonusCardDetailFragment", 265);
        classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramNavigator", 266);
        classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramWizard", 267);
        classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.AddBonusCardViewModel", 268);
        classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.BonusCardDetailViewModel", 269);
        classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.LoyaltyProgramSelectDealerViewModel", 270);
        // The maintenance feature spans ids 271 to 283. Its activity sits directly in the
        // maintenance package, so its key has no activities segment.
        classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity", 271);
        // Ids 272 to 276 are the MaintenanceModule members.
        classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$AttachmentViewModelProvider", 272);
        classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectEmployeeBaseViewModelProvider", 273);
        classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectTimeslotBaseViewModelProvider", 274);
        classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectUserVehicleBaseViewModelProvider", 275);
        classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$ServiceRequestResultViewModelProvider", 276);
        classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceDetailsFragment", 277);
        classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceEnrollFragment", 278);
        classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceTypeFragment", 279);
        classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceNavigator", 280);
        classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceSelectDealerViewModel", 281);
        classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel", 282);
        classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceTypeViewModel", 283);
        // The membership feature spans ids 284 to 303. It crosses 300 without changing group,
        // because 303 / 200 is still 1.
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.MembershipInteractor", 284);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorageImpl", 285);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity", 286);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipDetailsActivity", 287);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipStateNotificationActivity", 288);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipDetailsFragment", 289);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentFailFragment", 290);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentProcessFragment", 291);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentSuccessFragment", 292);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFailFragment", 293);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFragment", 294);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment", 295);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipDetailsViewModel", 296);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentFailViewModel", 297);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentProcessViewModel", 298);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentSuccessViewModel", 299);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansFailViewModel", 300);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansViewModel", 301);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipStateViewModel", 302);
        classNameToIndex.put("com.ralvadex.dm.lib.features.membership.routing.MembershipNavigator", 303);
        // The news feature spans ids 304 to 320.
        classNameToIndex.put("com.ralvadex.dm.lib.features.news.NewsInteractor", 304);
        classNameToIndex.put("com.ralvadex.dm.lib.features.news.activities.ArticleActivity", 305);
        classNameToIndex.put("com.ralvadex.dm.lib.features.news.activities.NewsFilterActivity", 306);
        classNameToIndex.put("com.ralvadex.dm.lib.features.news.activities.NewsSearchActivity", 307);
        classNameToIndex.put("com.ralvadex.dm.lib.features.news.activities.NewsSearchResultsActivity", 308);
        // The key at id 309 has no '$', so only a class whose getName contains no member part
        // matches it.
        classNameToIndex.put("com.ralvadex.dm.lib.features.news.di.OfferRepositoryProvider", 309);
        classNameToIndex.put("com.ralvadex.dm.lib.features.news.fragments.ArticleFragment", 310);
        classNameToIndex.put("com.ralvadex.dm.lib.features.news.fragments.NewsListFragment", 311);
        classNameToIndex.put("com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment", 312);
        classNameToIndex.put("com.ralvadex.dm.lib.features.news.repositories.OfferRepositoryImpl", 313);
        classNameToIndex.put("com.ralvadex.dm.lib.features.news.routing.NewsNavigator", 314);
        classNameToIndex.put("com.ralvadex.dm.lib.features.news.viewmodels.ArticleSelectDealerViewModel", 315);
        classNameToIndex.put("com.ralvadex.dm.lib.features.news.viewmodels.NewsArticleViewModel", 316);
        classNameToIndex.put("com.ralvadex.dm.lib.features.news.viewmodels.NewsFilterViewModel", 317);
        classNameToIndex.put("com.ralvadex.dm.lib.features.news.viewmodels.NewsListViewModel", 318);
        classNameToIndex.put("com.ralvadex.dm.lib.features.news.viewmodels.NewsSearchViewModel", 319);
        classNameToIndex.put("com.ralvadex.dm.lib.features.news.viewmodels.SpecialArticleViewModel", 320);
        // Ids 321 to 329 cover the profile fragments and view models.
        classNameToIndex.put("com.ralvadex.dm.lib.features.profile.fragments.SelectCityFragment", 321);
        classNameToIndex.put("com.ralvadex.dm.lib.features.profile.fragments.UserEmailEditFragment", 322);
        classNameToIndex.put("com.ralvadex.dm.lib.features.profile.fragments.UserNameEditFragment", 323);
        classNameToIndex.put("com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment", 324);
        classNameToIndex.put("com.ralvadex.dm.lib.features.profile.viewmodels.CityViewModel", 325);
        classNameToIndex.put("com.ralvadex.dm.lib.features.profile.viewmodels.EditUserEmailViewModel", 326);
        classNameToIndex.put("com.ralvadex.dm.lib.features.profile.viewmodels.EditUserNameViewModel", 327);
        classNameToIndex.put("com.ralvadex.dm.lib.features.profile.viewmodels.UserAttachFileViewModel", 328);
        classNameToIndex.put("com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel", 329);
        // The proof-of-ownership feature spans ids 330 to 344. It has two storage classes at 331
        // and 332, each keyed and built separately.
        classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.ProofOfOwnershipInteractor", 330);
        classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorageImpl", 331);
        classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorageMock", 332);
        classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipActivity", 333);
        classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipInfoActivity", 334);
        classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipNotificationActivity", 335);
        classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment", 336);
        classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipProcessFragment", 337);
        classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipReadinessFragment", 338);
        classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipSuccessFragment", 339);
        classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipNotificationViewModel", 340);
        classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipProcessViewModel", 341);
        classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipReadinessViewModel", 342);
        classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipSuccessViewModel", 343);
        classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.routing.ProofOfOwnershipNavigator", 344);
        // Ids 345 to 353 cover the rcc repositories, store, routing and ui classes.
        classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ConnectedVehicleRccRepository", 345);
        classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.RccRepository", 346);
        classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.RccStore", 347);
        classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.routing.RccNavigator", 348);
        classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.routing.RccWizard", 349);
        classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity", 350);
        classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFormatter", 351);
        classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFragment", 352);
        classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ui.vm.RccViewModel", 353);
        // The repair feature spans ids 354 to 364.
        classNameToIndex.put("com.ralvadex.dm.lib.features.repair.RepairServiceActivity", 354);
        // Ids 355 to 359 are RepairModule members. They share inner names with the
        // MaintenanceModule members at 272 to 276 but are distinct keys.
        classNameToIndex.put("com.ralvadex.dm.lib.features.repair.di.RepairModule$AttachmentViewModelProvider", 355);
        classNameToIndex.put("com.ralvadex.dm.lib.features.repair.di.RepairModule$SelectEmployeeBaseViewModelProvider", 356);
        classNameToIndex.put("com.ralvadex.dm.lib.features.repair.di.RepairModule$SelectTimeslotBaseViewModelProvider", 357);
        classNameToIndex.put("com.ralvadex.dm.lib.features.repair.di.RepairModule$SelectUserVehicleBaseViewModelProvider", 358);
        classNameToIndex.put("com.ralvadex.dm.lib.features.repair.di.RepairModule$ServiceRequestResultViewModelProvider", 359);
        classNameToIndex.put("com.ralvadex.dm.lib.features.repair.fragments.RepairDetailsFragment", 360);
        classNameToIndex.put("com.ralvadex.dm.lib.features.repair.fragments.RepairEnrollFragment", 361);
        classNameToIndex.put("com.ralvadex.dm.lib.features.repair.routing.RepairNavigator", 362);
        classNameToIndex.put("com.ralvadex.dm.lib.features.repair.viewmodels.RepairSelectedDealerViewModel", 363);
        classNameToIndex.put("com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel", 364);
        // The roadside assistance feature spans ids 365 to 378.
        classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor", 365);
        classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.activities.RequestSentActivity", 366);
        classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.activities.RoadAssistActivity", 367);
        classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.ListFragment", 368);
        classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.MapFragment", 369);
        classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.MapListFragment", 370);
        classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.MembershipExpiredFragment", 371);
        classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.RsaProofOfOwnershipFragment", 372);
        classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.routing.RoadSideAssistanceNavigator", 373);
        classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.viewmodels.ListViewModel", 374);
        classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.viewmodels.MapListViewModel", 375);
        // This MapViewModel is the roadassist one; telematics has a class of the same simple name
        // registered at 500. The package part of the key keeps them apart, and the two lookup
        // cases build different factory classes.
        classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.viewmodels.MapViewModel", 376);
        classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.viewmodels.MembershipExpiredViewModel", 377);
        classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.viewmodels.ProofOfOwnershipViewModel", 378);
        // Id 379 is the only search entry.
        classNameToIndex.put("com.ralvadex.dm.lib.features.search.repository.SearchRepositoryImpl", 379);
        // The service-history feature spans ids 380 to 393, starting with its interactor at 380.
        classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.ServiceHistoryInteractor", 380);
        // Id 381 is the servicehistory activity. A class with the same simple name in the services
        // package is registered separately at 395.
        classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.activities.ServiceHistoryActivity", 381);
        classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryBanFragment", 382);
        classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryDetailFragment", 383);
        classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryInputVinFragment", 384);
        classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryListFragment", 385);
        classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryPeriodSelectFragment", 386);
        classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryBanViewModel", 387);
        classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryDetailViewModel", 388);
        classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryInputVinViewModel", 389);
        classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryListViewModel", 390);
        classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryPeriodSelectViewModel", 391);
        classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryNavigator", 392);
        classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryWizard", 393);
        // The services feature starts at 394 and continues in registerGroup2 up to 407.
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.activities.SelectDealerSearchActivity", 394);
        // Same simple name as id 381 but a different package, so a different key and a different
        // factory, built in case 395 of getFromGroup1.
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity", 395);
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment", 396);
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment", 397);
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.SelectUserVehicleFragment", 398);
        // Id 399 is the last of group 1: 399 / 200 = 1, while the next id, 400, gives 2 and is
        // registered in registerGroup2.
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment", 399);
    }

    /**
     * Consults this registry's own map first. It delegates to getFactoryInChildrenRegistries,
     * inherited from AbstractFactoryRegistry, only when that gives null, so a class known here is
     * resolved here even if a child registry also knows it. Whatever the child lookup returns
     * becomes the result.
     */
    @Override
    public <T> Factory<T> getFactory(Class<T> clazz) {
        // The factory is constructed anew on every call, so a caller that wants one instance must
        // keep the returned object itself.
        Factory<T> factory = getFromThisRegistry(clazz);
        // null stands both for an unknown class name and for an id without a case; both are handed
        // to the children the same way.
        return (factory == null) ? getFactoryInChildrenRegistries(clazz) : factory;
    }

    /**
     * Turns a class into its id through the map, then turns the id into a factory through the
     * group lookups.
     */
    private <T> Factory<T> getFromThisRegistry(Class<T> clazz) {
        // clazz is dereferenced without a check, so a null argument throws NullPointerException
        // here. getName returns the binary name, for example
        // com.ralvadex.dm.lib.commons.di.application.NetworkModule$GsonProvider for a member
        // class, which is exactly the form of the map keys.
        Integer index = classNameToIndex.get(clazz.getName());
        // A class not in the map stops here with null, without touching any group lookup.
        if (index == null) return null;

        // Indexes are split into groups of 200, each resolved by its own group lookup.
        switch (index / 200) {

            // Ids 0 to 199. For example, 150 / 200 = 0, so CreditDetailsFragment's id goes to
            // getFromGroup0.
            case 0:
                return getFromGroup0(index);

            // Ids 200 to 399. Integer division drops the remainder, so 250 / 200 = 1 and
            // InsuranceWizard's id is resolved by getFromGroup1.
            case 1:
                return getFromGroup1(index);

            // Ids 400 to 599 divide to 2, but only 400 to 522 have cases. For example, 450 / 200 =
            // 2 reaches case 450 for ShopRegionSearchFragment, while an id such as 523 would reach
            // the default null in getFromGroup2.
            case 2:
                return getFromGroup2(index);

        }
        // Reached when id / 200 is none of 0, 1 or 2, for instance an id of 600 or more. No id set
        // by the three register methods produces that quotient.
        return null;
    }

    /**
     * Registers ids 400 through 522 consecutively; each gives id / 200 = 2, so getFromGroup2
     * resolves them. Its place in the file after the lookup methods has no effect, and the
     * constructor calls it last.
     */
    private void registerGroup2() {
        // Id 400 opens group 2 with the rest of the services feature, ids 400 to 407.
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.ServicesFragment", 400);
        // This ServiceHistoryInteractor lives in services.interactors; the servicehistory package
        // has its own at id 380. The full package in each key keeps the two apart, and case 401
        // names its factory by fully qualified class so it does not pick up the imported one.
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.interactors.ServiceHistoryInteractor", 401);
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.interactors.ServicesStore", 402);
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepositoryImpl", 403);
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.routing.BaseServiceNavigator", 404);
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerSearchViewModel", 405);
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.viewmodels.ServicesHistoryViewModel", 406);
        classNameToIndex.put("com.ralvadex.dm.lib.features.services.viewmodels.ServicesViewModel", 407);
        // The settings feature spans ids 408 to 435: activities first, then fragments, routing and
        // view models.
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
        // The shop feature spans ids 436 to 460.
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.activities.LifestyleShopActivity", 436);
        classNameToIndex.put("com.ralvadex.dm.lib.features.shop.activities.UsedCarsShopActivity", 437);
        // Ids 438 to 444 are the ShopModule members, keyed in Outer$Inner form.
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
        // The spare parts feature spans ids 461 to 469.
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.activities.SparePartsActivity", 461);
        // Ids 462 to 464 are SparePartsModule members.
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$AttachmentViewModelProvider", 462);
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$SelectUserVehicleBaseViewModelProvider", 463);
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$ServiceRequestResultViewModelProvider", 464);
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsDetailsFragment", 465);
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsResultFragment", 466);
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.routing.SparePartsNavigator", 467);
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsSelectDealerViewModel", 468);
        classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel", 469);
        // Ids 470 to 474 cover the splash activity, fragments, navigator and view model.
        classNameToIndex.put("com.ralvadex.dm.lib.features.splash.activities.SplashActivity", 470);
        classNameToIndex.put("com.ralvadex.dm.lib.features.splash.fragments.ExpiredApiVersionFragment", 471);
        classNameToIndex.put("com.ralvadex.dm.lib.features.splash.fragments.SplashFragment", 472);
        classNameToIndex.put("com.ralvadex.dm.lib.features.splash.routing.SplashNavigator", 473);
        classNameToIndex.put("com.ralvadex.dm.lib.features.splash.viewmodels.SplashViewModel", 474);
        // Ids 475 to 482 cover the driving-efficiency statistic activity, fragments, navigator and
        // view models.
        classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity", 475);
        classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment", 476);
        classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment", 477);
        classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.fragments.WeeklyDrivingEfficiencyFragment", 478);
        classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.routing.DrivingEfficiencyNavigator", 479);
        classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.viewmodels.DailyDrivingEfficiencyViewModel", 480);
        classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.viewmodels.RouteDrivingEfficiencyViewModel", 481);
        classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.viewmodels.WeeklyDrivingEfficiencyViewModel", 482);
        // Id 483 is the only entry from the features sys package. It is distinct from the commons
        // sys entries at 38 to 41.
        classNameToIndex.put("com.ralvadex.dm.lib.features.sys.TechSupportStore", 483);
        // The telematics feature spans ids 484 to 500.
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
        // The telematics MapViewModel; the roadassist class of the same simple name is id 376.
        // Case 500 in getFromGroup2 refers to its factory by fully qualified name, because the
        // simple name already belongs to the imported roadassist factory.
        classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.viewmodels.MapViewModel", 500);
        // The test drive feature spans ids 501 to 512.
        classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.TestDriveServiceActivity", 501);
        // Ids 502 to 506 are TestDriveModule members.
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
        // The vehicle edit feature spans ids 513 to 522, the last block.
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor", 513);
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.activity.VehicleEditActivity", 514);
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.BrandSelectFragment", 515);
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.ModelSelectFragment", 516);
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.VehicleEditFragment", 517);
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.BrandSelectViewModel", 518);
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.ModelSelectViewModel", 519);
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.VehicleEditViewModel", 520);
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditNavigator", 521);
        // Id 522 is the highest registered. A new entry at 523 would still give 523 / 200 = 2 and
        // would need its case in getFromGroup2. An id of 600 would also need a new case in
        // getFromThisRegistry's switch, or it would fall to that method's final null.
        classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditWizard", 522);
    }


  /**
   * Resolves ids 0 to 199. The switch has no default, so any other id falls out of it to the null
   * below. Every case returns a new factory cast unchecked to Factory<T>; the cast is right only
   * because the id was found under the name of that same class in the map.
   */
  private <T> Factory<T> getFromGroup0(int i) {
    switch (i) {
      // The id of each case must equal the number registered for the same class name. Renumbering
      // one side alone would return a factory for a different class under the unchecked cast, with
      // no error at this point.
      case 0: return (Factory<T>) new DmApplication$$Factory();
      case 1: return (Factory<T>) new AnalyticsSendersProvider$$Factory();
      // Cases 2 to 9 build the ApplicationModule member factories, whose class names keep the
      // Outer$Inner part of the registered key.
      case 2: return (Factory<T>) new ApplicationModule$AnalyticsProvider$$Factory();
      case 3: return (Factory<T>) new ApplicationModule$AppConfigProvider$$Factory();
      case 4: return (Factory<T>) new ApplicationModule$CryptoHelperProvider$$Factory();
      case 5: return (Factory<T>) new ApplicationModule$GeocodingProvider$$Factory();
      case 6: return (Factory<T>) new ApplicationModule$LocalInfoStorageProvider$$Factory();
      case 7: return (Factory<T>) new ApplicationModule$MapsControllerProvider$$Factory();
      case 8: return (Factory<T>) new ApplicationModule$StorageFactoryProvider$$Factory();
      case 9: return (Factory<T>) new ApplicationModule$StorageProvider$$Factory();
      // Cases 10 to 20 build the NetworkModule member factories, matching ids 10 to 20 registered
      // above.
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
      case 20: return (Factory<T>) new NetworkModule$SearchApiProvider$$Factory();
      case 21: return (Factory<T>) new RepositoriesModule$NscIdProviderProvider$$Factory();
      case 22: return (Factory<T>) new ResourcesProviderImp$$Factory();
      // Cases 23 to 29 pair with the commons fileattach, fragments and image keys.
      case 23: return (Factory<T>) new AttachFilesViewModel$$Factory();
      case 24: return (Factory<T>) new AttachmentViewModel$$Factory();
      case 25: return (Factory<T>) new BaseFragment$$Factory();
      case 26: return (Factory<T>) new EditAndSaveFragment$$Factory();
      case 27: return (Factory<T>) new ImageProcessor$$Factory();
      case 28: return (Factory<T>) new ImageSelectorActivity$$Factory();
      case 29: return (Factory<T>) new ImageSelectorViewModel$$Factory();
      case 30: return (Factory<T>) new LocationRepositoryImpl$$Factory();
      // Cases 31 to 33 build the notification factories.
      case 31: return (Factory<T>) new DmNotificationManager$$Factory();
      case 32: return (Factory<T>) new RouteHandlers$$Factory();
      case 33: return (Factory<T>) new VanillaFCMService$$Factory();
      case 34: return (Factory<T>) new UserConfigRepositoryImpl$$Factory();
      case 35: return (Factory<T>) new AppBaseNavigatorProvider$$Factory();
      case 36: return (Factory<T>) new Sidebar$$Factory();
      case 37: return (Factory<T>) new SidebarViewModel$$Factory();
      // Cases 38 to 45 build the commons sys, utils and ui factories.
      case 38: return (Factory<T>) new IsOnlineManager$$Factory();
      case 39: return (Factory<T>) new LocalInfoStorageImpl$$Factory();
      case 40: return (Factory<T>) new SessionManager$$Factory();
      case 41: return (Factory<T>) new ValuesConverter$$Factory();
      case 42: return (Factory<T>) new SecureUtils$$Factory();
      case 43: return (Factory<T>) new FingerprintRepositoryImpl$$Factory();
      case 44: return (Factory<T>) new PriceFormatter$$Factory();
      case 45: return (Factory<T>) new ValuesFormatter$$Factory();
      // Case 46 begins the feature factories, in the same order as registerGroup0.
      case 46: return (Factory<T>) new AccessManagerImpl$$Factory();
      case 47: return (Factory<T>) new VanillaUserVehiclesRepositoryRxImpl$$Factory();
      case 48: return (Factory<T>) new EulaAgreementActivity$$Factory();
      case 49: return (Factory<T>) new PrivacyPoliciesListActivity$$Factory();
      case 50: return (Factory<T>) new PrivacyPolicyListFragment$$Factory();
      case 51: return (Factory<T>) new PrivacyPolicyNavigator$$Factory();
      case 52: return (Factory<T>) new EulaViewModel$$Factory();
      case 53: return (Factory<T>) new PrivacyPolicyViewModel$$Factory();
      // Cases 54 to 98 are the auth factories; 55 to 59 build the module provider members.
      case 54: return (Factory<T>) new AuthRepoImpl$$Factory();
      case 55: return (Factory<T>) new AuthFullFlowModule$FullFlowProvider$$Factory();
      case 56: return (Factory<T>) new DeleteUserModule$DeleteUserFlowProvider$$Factory();
      case 57: return (Factory<T>) new PhoneChangeModule$PhoneChangeFlowProvider$$Factory();
      case 58: return (Factory<T>) new PinChangeModule$PinChangeFlowProvider$$Factory();
      case 59: return (Factory<T>) new PinCheckModule$PinCheckFlowProvider$$Factory();
      // Cases 60 to 64 build the flow factories, separate from the provider member factories at 55
      // to 59.
      case 60: return (Factory<T>) new AuthFullFlow$$Factory();
      case 61: return (Factory<T>) new DeleteUserFlow$$Factory();
      case 62: return (Factory<T>) new PhoneChangeFlow$$Factory();
      case 63: return (Factory<T>) new PinChangeFlow$$Factory();
      case 64: return (Factory<T>) new PinCheckFlow$$Factory();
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
      case 90: return (Factory<T>) new PinEnterChangeViewModel$$Factory();
      case 91: return (Factory<T>) new PinEnterCheckViewModel$$Factory();
      case 92: return (Factory<T>) new PinEnterDeleteUserViewModel$$Factory();
      case 93: return (Factory<T>) new PinEnterFragment$$Factory();
      case 94: return (Factory<T>) new PinEnterRegisterViewModel$$Factory();
      case 95: return (Factory<T>) new PinEnterViewModel$$Factory();
      case 96: return (Factory<T>) new AuthNavigator$$Factory();
      case 97: return (Factory<T>) new VinFragment$$Factory();
      case 98: return (Factory<T>) new VinViewModel$$Factory();
      // Case 99 is the only carcatalog factory.
      case 99: return (Factory<T>) new CatalogVehicleInfoFragment$$Factory();
      // Cases 100 to 133 build the cars factories.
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
      // Cases 113 and 114 build CreateCarModule member factories.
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
      case 130: return (Factory<T>) new CreateCarSelectDealerViewModel$$Factory();
      case 131: return (Factory<T>) new EditedUserVehicleViewModel$$Factory();
      case 132: return (Factory<T>) new ManageUsersViewModel$$Factory();
      case 133: return (Factory<T>) new VehiclesListViewModel$$Factory();
      // Cases 134 to 137 build the chat factories.
      case 134: return (Factory<T>) new DealerChatActivity$$Factory();
      case 135: return (Factory<T>) new DealerChatFragment$$Factory();
      case 136: return (Factory<T>) new ChatSelectDealerViewModel$$Factory();
      case 137: return (Factory<T>) new DealerChatViewModel$$Factory();
      case 138: return (Factory<T>) new ExplicitConsentActivity$$Factory();
      case 139: return (Factory<T>) new ExplicitConsentFragment$$Factory();
      case 140: return (Factory<T>) new ConsentNavigator$$Factory();
      case 141: return (Factory<T>) new ExplicitConsentViewModel$$Factory();
      // Cases 142 and 143 build the country selection factories.
      case 142: return (Factory<T>) new SelectCountryActivity$$Factory();
      case 143: return (Factory<T>) new AuthCountryVM$$Factory();
      // Cases 144 to 154 build the credit factories. Case 146 is the InputPaymentViewModel member,
      // keyed under that same member name.
      case 144: return (Factory<T>) new CreditActivity$$Factory();
      case 145: return (Factory<T>) new CreditModule$CatalogVehicleViewModelProvider$$Factory();
      case 146: return (Factory<T>) new CreditModule$InputPaymentViewModel$$Factory();
      case 147: return (Factory<T>) new CreditModule$SelectBrandBaseViewModelProvider$$Factory();
      case 148: return (Factory<T>) new CreditModule$SelectCatalogVehiclesViewModelProvider$$Factory();
      case 149: return (Factory<T>) new CreditModule$ServiceRequestResultViewModelProvider$$Factory();
      case 150: return (Factory<T>) new CreditDetailsFragment$$Factory();
      case 151: return (Factory<T>) new CreditResultFragment$$Factory();
      case 152: return (Factory<T>) new CreditNavigator$$Factory();
      case 153: return (Factory<T>) new CreditSelectDealerViewModel$$Factory();
      case 154: return (Factory<T>) new CreditViewModel$$Factory();
      // Cases 155 to 160 build the dashboard factories.
      case 155: return (Factory<T>) new DashboardViewModel$$Factory();
      case 156: return (Factory<T>) new DashboardActivity$$Factory();
      case 157: return (Factory<T>) new DashboardModule$DashboardFeatureToggleProvider$$Factory();
      case 158: return (Factory<T>) new DashboardFragment$$Factory();
      case 159: return (Factory<T>) new DashboardNavigator$$Factory();
      case 160: return (Factory<T>) new DashboardWizard$$Factory();
      // Cases 161 to 194 build the dealers factories.
      case 161: return (Factory<T>) new SearchInteractor$$Factory();
      case 162: return (Factory<T>) new DealerDetailsActivity$$Factory();
      case 163: return (Factory<T>) new DealersFilterActivity$$Factory();
      case 164: return (Factory<T>) new DealersHubActivity$$Factory();
      case 165: return (Factory<T>) new DealersOnMapActivity$$Factory();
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
      // Cases 195 to 199 hold the first five employees factories; the remaining ones, 200 to 204,
      // are in getFromGroup1.
      case 195: return (Factory<T>) new EmployeeInteractor$$Factory();
      case 196: return (Factory<T>) new EmployeesActivity$$Factory();
      case 197: return (Factory<T>) new EmployeeDetailFragment$$Factory();
      case 198: return (Factory<T>) new EmployeeRateFragment$$Factory();
      // Case 199 is the last id this method handles.
      case 199: return (Factory<T>) new EmployeesListFragment$$Factory();
    }
    // Reached by an id without a case here. getFromThisRegistry only sends ids whose quotient by
    // 200 is 0, and each registered id from 0 to 199 has a case above, so no registered class gets
    // this null.
    return null;
  }

  /** Maps factory ids 200-399 to their generated factories; unknown ids give null. */
  private <T> Factory<T> getFromGroup1(int factoryId) {
    // Switches over ids 200 to 399 and, unlike getFromGroup0, returns null from an explicit
    // default.
    switch (factoryId) {
      // Case 200 continues the employees factories begun at case 195 of getFromGroup0.
      case 200: return (Factory<T>) new EmployeeDetailViewModel$$Factory();
      case 201: return (Factory<T>) new EmployeeRateViewModel$$Factory();
      case 202: return (Factory<T>) new EmployeesListViewModel$$Factory();
      case 203: return (Factory<T>) new EmployeesNavigator$$Factory();
      case 204: return (Factory<T>) new EmployeesWizard$$Factory();
      // Cases 205 to 229 build the health factories.
      case 205: return (Factory<T>) new HealthInteractor$$Factory();
      case 206: return (Factory<T>) new HealthActivity$$Factory();
      case 207: return (Factory<T>) new HealthRequestActivity$$Factory();
      // Case 208 builds the HealthModule member factory, distinct from NetworkModule's
      // PicassoProvider factory at case 16.
      case 208: return (Factory<T>) new HealthModule$VhcPicassoProvider$$Factory();
      case 209: return (Factory<T>) new DiagnosticTroubleCodesFragment$$Factory();
      case 210: return (Factory<T>) new HealthFragment$$Factory();
      case 211: return (Factory<T>) new HealthHistoryFragment$$Factory();
      case 212: return (Factory<T>) new HealthPeriodSelectFragment$$Factory();
      case 213: return (Factory<T>) new HealthRequestFragment$$Factory();
      case 214: return (Factory<T>) new HealthUnsuccessfullFragment$$Factory();
      case 215: return (Factory<T>) new HealthWaitingFirstScanFragment$$Factory();
      case 216: return (Factory<T>) new HealthNavigator$$Factory();
      case 217: return (Factory<T>) new HealthRequestNavigator$$Factory();
      case 218: return (Factory<T>) new HealthWizard$$Factory();
      case 219: return (Factory<T>) new DiagnosticTroubleCodesViewModel$$Factory();
      case 220: return (Factory<T>) new HealthCategoryDetailsViewModel$$Factory();
      case 221: return (Factory<T>) new HealthCheckDealerSelectionViewModel$$Factory();
      case 222: return (Factory<T>) new HealthHistoryViewModel$$Factory();
      case 223: return (Factory<T>) new HealthLoadingViewModel$$Factory();
      case 224: return (Factory<T>) new HealthPeriodSelectViewModel$$Factory();
      case 225: return (Factory<T>) new HealthRequestViewModel$$Factory();
      case 226: return (Factory<T>) new HealthSelectDealerViewModel$$Factory();
      case 227: return (Factory<T>) new HealthUnsuccessfullViewModel$$Factory();
      case 228: return (Factory<T>) new HealthViewModel$$Factory();
      case 229: return (Factory<T>) new HealthWaitingFirstScanViewModel$$Factory();
      // Cases 230 to 234 build the help and support factories.
      case 230: return (Factory<T>) new HelpAndSupportActivity$$Factory();
      case 231: return (Factory<T>) new HelpAndSupportFragment$$Factory();
      case 232: return (Factory<T>) new HelpAndSupportUnavailableFragment$$Factory();
      case 233: return (Factory<T>) new HelpAndSupportNavigator$$Factory();
      case 234: return (Factory<T>) new HelpAndSupportViewModel$$Factory();
      // Cases 235 to 241 build the inbox factories.
      case 235: return (Factory<T>) new InboxActivity$$Factory();
      case 236: return (Factory<T>) new InboxInfoActivity$$Factory();
      case 237: return (Factory<T>) new InboxFragment$$Factory();
      case 238: return (Factory<T>) new InboxInfoFragment$$Factory();
      case 239: return (Factory<T>) new InboxNavigator$$Factory();
      case 240: return (Factory<T>) new InboxInfoViewModel$$Factory();
      case 241: return (Factory<T>) new InboxViewModel$$Factory();
      // Cases 242 to 252 build the insurance factories, with the module members at 243 to 245.
      case 242: return (Factory<T>) new InsuranceServiceActivity$$Factory();
      case 243: return (Factory<T>) new InsuranceModule$AttachmentViewModelProvider$$Factory();
      case 244: return (Factory<T>) new InsuranceModule$SelectUserVehicleBaseViewModelProvider$$Factory();
      case 245: return (Factory<T>) new InsuranceModule$ServiceRequestResultViewModelProvider$$Factory();
      case 246: return (Factory<T>) new InsuranceDetailsFragment$$Factory();
      case 247: return (Factory<T>) new InsuranceInfoFragment$$Factory();
      case 248: return (Factory<T>) new InsuranceInteractor$$Factory();
      case 249: return (Factory<T>) new InsuranceNavigator$$Factory();
      case 250: return (Factory<T>) new InsuranceWizard$$Factory();
      case 251: return (Factory<T>) new InsuranceRequestDetailsViewModel$$Factory();
      case 252: return (Factory<T>) new InsuranceSelectDealerViewModel$$Factory();
      // Cases 253 to 262 build the lifestyle factories.
      case 253: return (Factory<T>) new LifestyleServiceActivity$$Factory();
      case 254: return (Factory<T>) new LifestyleModule$AttachmentViewModelProvider$$Factory();
      case 255: return (Factory<T>) new LifestyleModule$ServiceRequestResultViewModelProvider$$Factory();
      case 256: return (Factory<T>) new LifestyleDetailsFragment$$Factory();
      case 257: return (Factory<T>) new LifestyleInfoFragment$$Factory();
      case 258: return (Factory<T>) new LifestyleInteractor$$Factory();
      case 259: return (Factory<T>) new LifestyleNavigator$$Factory();
      case 260: return (Factory<T>) new LifestyleWizard$$Factory();
      case 261: return (Factory<T>) new LifestyleRequestDetailsViewModel$$Factory();
      case 262: return (Factory<T>) new LifestyleSelectDealerViewModel$$Factory();
      // Cases 263 to 270 build the loyalty program factories.
      case 263: return (Factory<T>) new LoyaltyProgramActivity$$Factory();
      case 264: return (Factory<T>) new AddBonusCardFragment$$Factory();
      case 265: return (Factory<T>) new BonusCardDetailFragment$$Factory();
      case 266: return (Factory<T>) new LoyaltyProgramNavigator$$Factory();
      case 267: return (Factory<T>) new LoyaltyProgramWizard$$Factory();
      case 268: return (Factory<T>) new AddBonusCardViewModel$$Factory();
      case 269: return (Factory<T>) new BonusCardDetailViewModel$$Factory();
      case 270: return (Factory<T>) new LoyaltyProgramSelectDealerViewModel$$Factory();
      // Cases 271 to 283 build the maintenance factories, with the module members at 272 to 276.
      case 271: return (Factory<T>) new MaintenanceServiceActivity$$Factory();
      case 272: return (Factory<T>) new MaintenanceModule$AttachmentViewModelProvider$$Factory();
      case 273: return (Factory<T>) new MaintenanceModule$SelectEmployeeBaseViewModelProvider$$Factory();
      case 274: return (Factory<T>) new MaintenanceModule$SelectTimeslotBaseViewModelProvider$$Factory();
      case 275: return (Factory<T>) new MaintenanceModule$SelectUserVehicleBaseViewModelProvider$$Factory();
      case 276: return (Factory<T>) new MaintenanceModule$ServiceRequestResultViewModelProvider$$Factory();
      case 277: return (Factory<T>) new MaintenanceDetailsFragment$$Factory();
      case 278: return (Factory<T>) new MaintenanceEnrollFragment$$Factory();
      case 279: return (Factory<T>) new MaintenanceTypeFragment$$Factory();
      case 280: return (Factory<T>) new MaintenanceNavigator$$Factory();
      case 281: return (Factory<T>) new MaintenanceSelectDealerViewModel$$Factory();
      case 282: return (Factory<T>) new MaintenanceServiceViewModel$$Factory();
      case 283: return (Factory<T>) new MaintenanceTypeViewModel$$Factory();
      // Cases 284 to 303 build the membership factories.
      case 284: return (Factory<T>) new MembershipInteractor$$Factory();
      case 285: return (Factory<T>) new MembershipStorageImpl$$Factory();
      case 286: return (Factory<T>) new MembershipActivity$$Factory();
      case 287: return (Factory<T>) new MembershipDetailsActivity$$Factory();
      case 288: return (Factory<T>) new MembershipStateNotificationActivity$$Factory();
      case 289: return (Factory<T>) new MembershipDetailsFragment$$Factory();
      case 290: return (Factory<T>) new MembershipPaymentFailFragment$$Factory();
      case 291: return (Factory<T>) new MembershipPaymentProcessFragment$$Factory();
      case 292: return (Factory<T>) new MembershipPaymentSuccessFragment$$Factory();
      case 293: return (Factory<T>) new MembershipPlansFailFragment$$Factory();
      case 294: return (Factory<T>) new MembershipPlansFragment$$Factory();
      case 295: return (Factory<T>) new MembershipStateNotificationFragment$$Factory();
      case 296: return (Factory<T>) new MembershipDetailsViewModel$$Factory();
      case 297: return (Factory<T>) new MembershipPaymentFailViewModel$$Factory();
      case 298: return (Factory<T>) new MembershipPaymentProcessViewModel$$Factory();
      case 299: return (Factory<T>) new MembershipPaymentSuccessViewModel$$Factory();
      case 300: return (Factory<T>) new MembershipPlansFailViewModel$$Factory();
      case 301: return (Factory<T>) new MembershipPlansViewModel$$Factory();
      case 302: return (Factory<T>) new MembershipStateViewModel$$Factory();
      case 303: return (Factory<T>) new MembershipNavigator$$Factory();
      // Cases 304 to 320 build the news factories. Case 309 pairs with the key that has no '$',
      // and case 313 with the repositories key.
      case 304: return (Factory<T>) new NewsInteractor$$Factory();
      case 305: return (Factory<T>) new ArticleActivity$$Factory();
      case 306: return (Factory<T>) new NewsFilterActivity$$Factory();
      case 307: return (Factory<T>) new NewsSearchActivity$$Factory();
      case 308: return (Factory<T>) new NewsSearchResultsActivity$$Factory();
      case 309: return (Factory<T>) new OfferRepositoryProvider$$Factory();
      case 310: return (Factory<T>) new ArticleFragment$$Factory();
      case 311: return (Factory<T>) new NewsListFragment$$Factory();
      case 312: return (Factory<T>) new NewsSearchFragment$$Factory();
      case 313: return (Factory<T>) new OfferRepositoryImpl$$Factory();
      case 314: return (Factory<T>) new NewsNavigator$$Factory();
      case 315: return (Factory<T>) new ArticleSelectDealerViewModel$$Factory();
      case 316: return (Factory<T>) new NewsArticleViewModel$$Factory();
      case 317: return (Factory<T>) new NewsFilterViewModel$$Factory();
      case 318: return (Factory<T>) new NewsListViewModel$$Factory();
      case 319: return (Factory<T>) new NewsSearchViewModel$$Factory();
      case 320: return (Factory<T>) new SpecialArticleViewModel$$Factory();
      // Cases 321 to 329 build the profile factories.
      case 321: return (Factory<T>) new SelectCityFragment$$Factory();
      case 322: return (Factory<T>) new UserEmailEditFragment$$Factory();
      case 323: return (Factory<T>) new UserNameEditFragment$$Factory();
      case 324: return (Factory<T>) new UserProfileFragment$$Factory();
      case 325: return (Factory<T>) new CityViewModel$$Factory();
      case 326: return (Factory<T>) new EditUserEmailViewModel$$Factory();
      case 327: return (Factory<T>) new EditUserNameViewModel$$Factory();
      case 328: return (Factory<T>) new UserAttachFileViewModel$$Factory();
      case 329: return (Factory<T>) new UserProfileViewModel$$Factory();
      // Cases 330 to 344 build the proof-of-ownership factories. The storage factories at 331 and
      // 332 are each reachable only through their own registered name.
      case 330: return (Factory<T>) new ProofOfOwnershipInteractor$$Factory();
      case 331: return (Factory<T>) new ProofOfOwnershipStorageImpl$$Factory();
      case 332: return (Factory<T>) new ProofOfOwnershipStorageMock$$Factory();
      case 333: return (Factory<T>) new ProofOfOwnershipActivity$$Factory();
      case 334: return (Factory<T>) new ProofOfOwnershipInfoActivity$$Factory();
      case 335: return (Factory<T>) new ProofOfOwnershipNotificationActivity$$Factory();
      case 336: return (Factory<T>) new ProofOfOwnershipNotificationFragment$$Factory();
      case 337: return (Factory<T>) new ProofOfOwnershipProcessFragment$$Factory();
      case 338: return (Factory<T>) new ProofOfOwnershipReadinessFragment$$Factory();
      case 339: return (Factory<T>) new ProofOfOwnershipSuccessFragment$$Factory();
      case 340: return (Factory<T>) new ProofOfOwnershipNotificationViewModel$$Factory();
      case 341: return (Factory<T>) new ProofOfOwnershipProcessViewModel$$Factory();
      case 342: return (Factory<T>) new ProofOfOwnershipReadinessViewModel$$Factory();
      case 343: return (Factory<T>) new ProofOfOwnershipSuccessViewModel$$Factory();
      case 344: return (Factory<T>) new ProofOfOwnershipNavigator$$Factory();
      // Cases 345 to 353 build the rcc factories.
      case 345: return (Factory<T>) new ConnectedVehicleRccRepository$$Factory();
      case 346: return (Factory<T>) new RccRepository$$Factory();
      case 347: return (Factory<T>) new RccStore$$Factory();
      case 348: return (Factory<T>) new RccNavigator$$Factory();
      case 349: return (Factory<T>) new RccWizard$$Factory();
      case 350: return (Factory<T>) new RccActivity$$Factory();
      case 351: return (Factory<T>) new RccFormatter$$Factory();
      case 352: return (Factory<T>) new RccFragment$$Factory();
      case 353: return (Factory<T>) new RccViewModel$$Factory();
      // Cases 354 to 364 build the repair factories.
      case 354: return (Factory<T>) new RepairServiceActivity$$Factory();
      case 355: return (Factory<T>) new RepairModule$AttachmentViewModelProvider$$Factory();
      case 356: return (Factory<T>) new RepairModule$SelectEmployeeBaseViewModelProvider$$Factory();
      case 357: return (Factory<T>) new RepairModule$SelectTimeslotBaseViewModelProvider$$Factory();
      case 358: return (Factory<T>) new RepairModule$SelectUserVehicleBaseViewModelProvider$$Factory();
      case 359: return (Factory<T>) new RepairModule$ServiceRequestResultViewModelProvider$$Factory();
      case 360: return (Factory<T>) new RepairDetailsFragment$$Factory();
      case 361: return (Factory<T>) new RepairEnrollFragment$$Factory();
      case 362: return (Factory<T>) new RepairNavigator$$Factory();
      case 363: return (Factory<T>) new RepairSelectedDealerViewModel$$Factory();
      case 364: return (Factory<T>) new RepairServiceViewModel$$Factory();
      // Cases 365 to 378 build the roadside assistance factories.
      case 365: return (Factory<T>) new RoadSideAssistanceInteractor$$Factory();
      case 366: return (Factory<T>) new RequestSentActivity$$Factory();
      case 367: return (Factory<T>) new RoadAssistActivity$$Factory();
      case 368: return (Factory<T>) new ListFragment$$Factory();
      case 369: return (Factory<T>) new MapFragment$$Factory();
      case 370: return (Factory<T>) new MapListFragment$$Factory();
      case 371: return (Factory<T>) new MembershipExpiredFragment$$Factory();
      case 372: return (Factory<T>) new RsaProofOfOwnershipFragment$$Factory();
      case 373: return (Factory<T>) new RoadSideAssistanceNavigator$$Factory();
      case 374: return (Factory<T>) new ListViewModel$$Factory();
      case 375: return (Factory<T>) new MapListViewModel$$Factory();
      // The simple name MapViewModel$$Factory here refers to the imported roadassist factory,
      // matching the roadassist key at id 376. The telematics one is built in case 500 of
      // getFromGroup2.
      case 376: return (Factory<T>) new MapViewModel$$Factory();
      case 377: return (Factory<T>) new MembershipExpiredViewModel$$Factory();
      case 378: return (Factory<T>) new ProofOfOwnershipViewModel$$Factory();
      // Case 379 is the search repository factory.
      case 379: return (Factory<T>) new SearchRepositoryImpl$$Factory();
      // The imported ServiceHistoryInteractor$$Factory is the servicehistory one, registered at
      // 380. The services package class of the same simple name is case 401.
      case 380: return (Factory<T>) new ServiceHistoryInteractor$$Factory();
      // The simple name resolves to the imported servicehistory activity factory, matching id 381.
      case 381: return (Factory<T>) new ServiceHistoryActivity$$Factory();
      case 382: return (Factory<T>) new ServiceHistoryBanFragment$$Factory();
      case 383: return (Factory<T>) new ServiceHistoryDetailFragment$$Factory();
      case 384: return (Factory<T>) new ServiceHistoryInputVinFragment$$Factory();
      case 385: return (Factory<T>) new ServiceHistoryListFragment$$Factory();
      case 386: return (Factory<T>) new ServiceHistoryPeriodSelectFragment$$Factory();
      case 387: return (Factory<T>) new ServiceHistoryBanViewModel$$Factory();
      case 388: return (Factory<T>) new ServiceHistoryDetailViewModel$$Factory();
      case 389: return (Factory<T>) new ServiceHistoryInputVinViewModel$$Factory();
      case 390: return (Factory<T>) new ServiceHistoryListViewModel$$Factory();
      case 391: return (Factory<T>) new ServiceHistoryPeriodSelectViewModel$$Factory();
      case 392: return (Factory<T>) new ServiceHistoryNavigator$$Factory();
      case 393: return (Factory<T>) new ServiceHistoryWizard$$Factory();
      // Cases 394 to 399 begin the services factories, which continue in getFromGroup2.
      case 394: return (Factory<T>) new SelectDealerSearchActivity$$Factory();
      // Fully qualified because the simple name ServiceHistoryActivity$$Factory already refers to
      // the imported servicehistory factory used in case 381. This case builds the services
      // package one registered at 395.
      case 395: return (Factory<T>) new com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity$$Factory();
      case 396: return (Factory<T>) new BaseSelectDealersFragment$$Factory();
      case 397: return (Factory<T>) new SelectEmployeeFragment$$Factory();
      case 398: return (Factory<T>) new SelectUserVehicleFragment$$Factory();
      // Case 399 is the last id this method handles; 400 belongs to getFromGroup2.
      case 399: return (Factory<T>) new ServiceRequestResultFragment$$Factory();
      // Any id from 200 to 399 without a case would land here, and getFactory would then ask the
      // child registries. Each registered id from 200 to 399 has a case above.
      default:
        return null;
    }
  }


  /**
   * Returns the generated factory for the ids 400 to 522, or null for any other id.
   */
  private <T> Factory<T> getFromGroup2(int index) {
        // Switches over ids 400 to 522 with an explicit default.
        switch (index) {
            // Case 400 begins the remaining services factories, 400 to 407.
            case 400: return (Factory<T>) new ServicesFragment$$Factory();
            // Fully qualified because ServiceHistoryInteractor$$Factory is imported from the
            // servicehistory package for case 380. This case builds the services.interactors one,
            // registered at 401.
            case 401: return (Factory<T>) new com.ralvadex.dm.lib.features.services.interactors.ServiceHistoryInteractor$$Factory();
            case 402: return (Factory<T>) new ServicesStore$$Factory();
            case 403: return (Factory<T>) new TimeslotsRepositoryImpl$$Factory();
            case 404: return (Factory<T>) new BaseServiceNavigator$$Factory();
            case 405: return (Factory<T>) new SelectDealerSearchViewModel$$Factory();
            case 406: return (Factory<T>) new ServicesHistoryViewModel$$Factory();
            case 407: return (Factory<T>) new ServicesViewModel$$Factory();
            // Cases 408 to 435 build the settings factories.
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
            // Cases 436 to 460 build the shop factories.
            case 436: return (Factory<T>) new LifestyleShopActivity$$Factory();
            case 437: return (Factory<T>) new UsedCarsShopActivity$$Factory();
            // Cases 438 to 444 build the ShopModule member factories.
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
            // Cases 461 to 469 build the spare parts factories.
            case 461: return (Factory<T>) new SparePartsActivity$$Factory();
            case 462: return (Factory<T>) new SparePartsModule$AttachmentViewModelProvider$$Factory();
            case 463: return (Factory<T>) new SparePartsModule$SelectUserVehicleBaseViewModelProvider$$Factory();
            case 464: return (Factory<T>) new SparePartsModule$ServiceRequestResultViewModelProvider$$Factory();
            case 465: return (Factory<T>) new SparePartsDetailsFragment$$Factory();
            case 466: return (Factory<T>) new SparePartsResultFragment$$Factory();
            case 467: return (Factory<T>) new SparePartsNavigator$$Factory();
            case 468: return (Factory<T>) new SparePartsSelectDealerViewModel$$Factory();
            case 469: return (Factory<T>) new SparePartsViewModel$$Factory();
            // Cases 470 to 474 build the splash factories.
            case 470: return (Factory<T>) new SplashActivity$$Factory();
            case 471: return (Factory<T>) new ExpiredApiVersionFragment$$Factory();
            case 472: return (Factory<T>) new SplashFragment$$Factory();
            case 473: return (Factory<T>) new SplashNavigator$$Factory();
            case 474: return (Factory<T>) new SplashViewModel$$Factory();
            // Cases 475 to 482 build the driving-efficiency factories.
            case 475: return (Factory<T>) new DrivingEfficiencyActivity$$Factory();
            case 476: return (Factory<T>) new DailyDrivingEfficiencyFragment$$Factory();
            case 477: return (Factory<T>) new RouteDrivingEfficiencyFragment$$Factory();
            case 478: return (Factory<T>) new WeeklyDrivingEfficiencyFragment$$Factory();
            case 479: return (Factory<T>) new DrivingEfficiencyNavigator$$Factory();
            case 480: return (Factory<T>) new DailyDrivingEfficiencyViewModel$$Factory();
            case 481: return (Factory<T>) new RouteDrivingEfficiencyViewModel$$Factory();
            case 482: return (Factory<T>) new WeeklyDrivingEfficiencyViewModel$$Factory();
            // Case 483 is the single features sys factory.
            case 483: return (Factory<T>) new TechSupportStore$$Factory();
            // Cases 484 to 500 build the telematics factories.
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
            // Fully qualified because MapViewModel$$Factory is the imported roadassist factory
            // used in case 376. This case builds the telematics one registered at 500.
            case 500: return (Factory<T>) new com.ralvadex.dm.lib.features.telematics.viewmodels.MapViewModel$$Factory();
            // Cases 501 to 512 build the test drive factories, with the module members at 502 to
            // 506.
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
            // Cases 513 to 522 build the vehicle edit factories.
            case 513: return (Factory<T>) new VehicleEditInteractor$$Factory();
            case 514: return (Factory<T>) new VehicleEditActivity$$Factory();
            case 515: return (Factory<T>) new BrandSelectFragment$$Factory();
            case 516: return (Factory<T>) new ModelSelectFragment$$Factory();
            case 517: return (Factory<T>) new VehicleEditFragment$$Factory();
            case 518: return (Factory<T>) new BrandSelectViewModel$$Factory();
            case 519: return (Factory<T>) new ModelSelectViewModel$$Factory();
            case 520: return (Factory<T>) new VehicleEditViewModel$$Factory();
            case 521: return (Factory<T>) new VehicleEditNavigator$$Factory();
            // Case 522 is the highest id in this registry.
            case 522: return (Factory<T>) new VehicleEditWizard$$Factory();
            // Covers ids 523 to 599, which getFromThisRegistry still routes here because 523 / 200
            // = 2. None of those ids is registered, so no known class gets this null.
            default: return null;
        }
    }
}
