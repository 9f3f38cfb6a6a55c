/*
 * Resolves a class to the Toothpick MemberInjector that fills its injected members, for 304
 * classes under com.ralvadex.dm.lib. The constructor loads one table from fully qualified class
 * name to a dense index, 0–199 in a first batch and 200–303 in a second. A lookup reads the
 * class's name, finds its index, divides by 200 to choose a batch, and lets that batch's switch
 * construct a fresh injector. Names absent from the table are handed to the child-registry search
 * inherited from AbstractMemberInjectorRegistry. The table is written only while the constructor
 * runs and is only read afterwards.
 */
package com.ralvadex.dm.lib;

import com.ralvadex.dm.lib.commons.DmApplication$$MemberInjector;
import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.analytics.AnalyticsSendersProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AnalyticsProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AppConfigProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$GeocodingProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$LocalInfoStorageProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$MapsControllerProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageFactoryProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApiRemotoProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApikeyProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$DmApiProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$EndpointProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$OkHttpClientProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$PicassoProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoApiProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoSdkRxProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$RetrofitCacheManagerProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.NetworkModule$SearchApiProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.di.application.RepositoriesModule$NscIdProviderProvider$$MemberInjector;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel$$MemberInjector;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.fragments.EditAndSaveFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.image.selection.activities.ImageSelectorActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.notifications.VanillaFCMService$$MemberInjector;
import com.ralvadex.dm.lib.commons.sidebar.Sidebar$$MemberInjector;
import com.ralvadex.dm.lib.commons.sidebar.SidebarViewModel$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter$$MemberInjector;
import com.ralvadex.dm.lib.features.agreement.activities.EulaAgreementActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.agreement.activities.PrivacyPoliciesListActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.agreement.fragments.PrivacyPolicyListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.di.AuthFullFlowModule$FullFlowProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.di.DeleteUserModule$DeleteUserFlowProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.di.PhoneChangeModule$PhoneChangeFlowProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.di.PinChangeModule$PinChangeFlowProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.di.PinCheckModule$PinCheckFlowProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.FingerprintAuthenticationDialogFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.activities.DeleteUserActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.activities.PhoneChangeActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinChangeActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.name.UserDataFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.nsc.NscFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.nsc.list.NscSelectFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.otp.OtpFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeSuccessFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.phone.PhoneFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.auth.ui.vin.VinFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.AddCarActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.AddCarUserActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionMethodActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionPluginActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionTypeActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarBySerialNumberActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarByVinActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.ManageUsersActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.activities.VehiclesListActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.di.CreateCarModule$SelectBrandBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.di.CreateCarModule$SelectCarModelViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.fragments.AddCarFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.fragments.AddGuestFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.fragments.AddMileageFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.fragments.SelectModelFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.viewmodels.CreateCarSelectDealerViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.chat.activities.DealerChatActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.chat.fragments.DealerChatFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.consents.activities.ExplicitConsentActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.consents.fragments.ExplicitConsentFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.consents.viewmodels.ExplicitConsentViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.countries.activities.SelectCountryActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.activities.CreditActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.di.CreditModule$CatalogVehicleViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.di.CreditModule$InputPaymentViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.di.CreditModule$SelectBrandBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.di.CreditModule$SelectCatalogVehiclesViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.di.CreditModule$ServiceRequestResultViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.fragments.CreditDetailsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.fragments.CreditResultFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectDealerViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dashboard.di.DashboardModule$DashboardFeatureToggleProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.dashboard.fragments.DashboardFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.DealersFilterActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapNewActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.DealersSearchActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.FavoriteDealersActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.SearchItemsListActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.activities.SelectFavouriteDealerActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.fragments.DealerDetailsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.fragments.DealerSpecialsListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.fragments.DealersFilterFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.fragments.DealersHubContactsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.fragments.DealersShopFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.fragments.FavoriteDealersListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.routing.DealersChatNavigator$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersHubViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.employees.presentation.activity.EmployeesActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeDetailFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeRateFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeesListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.activities.HealthActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.health.activities.HealthRequestActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.health.di.HealthModule$VhcPicassoProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.health.fragments.DiagnosticTroubleCodesFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.fragments.HealthFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.fragments.HealthHistoryFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.fragments.HealthPeriodSelectFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.fragments.HealthRequestFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.fragments.HealthUnsuccessfullFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.fragments.HealthWaitingFirstScanFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard$$MemberInjector;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthCheckDealerSelectionViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.helpandsupport.activities.HelpAndSupportActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportUnavailableFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.inbox.activities.InboxActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.inbox.activities.InboxInfoActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.inbox.fragments.InboxFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.inbox.fragments.InboxInfoFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.insurance.activities.InsuranceServiceActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$AttachmentViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$ServiceRequestResultViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.insurance.fragments.InsuranceDetailsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.insurance.fragments.InsuranceInfoFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceSelectDealerViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.lifestyle.activities.LifestyleServiceActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.lifestyle.di.LifestyleModule$AttachmentViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.lifestyle.di.LifestyleModule$ServiceRequestResultViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleDetailsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleInfoFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleSelectDealerViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.loyaltyprogram.activities.LoyaltyProgramActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.loyaltyprogram.fragments.AddBonusCardFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.loyaltyprogram.fragments.BonusCardDetailFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$AttachmentViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectEmployeeBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectTimeslotBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$ServiceRequestResultViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceDetailsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceEnrollFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceTypeFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceSelectDealerViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceTypeViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipDetailsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipStateNotificationActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipDetailsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentFailFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentProcessFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentSuccessFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFailFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.news.activities.ArticleActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.news.activities.NewsFilterActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.news.activities.NewsSearchActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.news.activities.NewsSearchResultsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.news.di.OfferRepositoryProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.news.fragments.ArticleFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.news.fragments.NewsListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.profile.fragments.SelectCityFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.profile.fragments.UserEmailEditFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.profile.fragments.UserNameEditFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.profile.viewmodels.UserAttachFileViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipInfoActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipNotificationActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipProcessFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipReadinessFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipSuccessFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFormatter$$MemberInjector;
import com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.rcc.ui.vm.RccViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.repair.RepairServiceActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.repair.di.RepairModule$AttachmentViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.repair.di.RepairModule$SelectEmployeeBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.repair.di.RepairModule$SelectTimeslotBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.repair.di.RepairModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.repair.di.RepairModule$ServiceRequestResultViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.repair.fragments.RepairDetailsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.repair.fragments.RepairEnrollFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairSelectedDealerViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.activities.RequestSentActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.activities.RoadAssistActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.fragments.ListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.fragments.MapFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.fragments.MapListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.fragments.MembershipExpiredFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.fragments.RsaProofOfOwnershipFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.servicehistory.presentation.activities.ServiceHistoryActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryBanFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryDetailFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryInputVinFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryListFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryPeriodSelectFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.activities.SelectDealerSearchActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.fragments.SelectUserVehicleFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.fragments.ServicesFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore$$MemberInjector;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.CarCareActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.DriverComfortActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.EmailTripLogbookActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.EulasSettingActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.GeofenceSettingsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.NotificationsSettingsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.PrivacySecuritySettingsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.PromotionChannelsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.ScheduledStartActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.fragments.CarSettingsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.fragments.PromotionChannelsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.activities.CarsShopActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.activities.LifestyleShopActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.activities.UsedCarsShopActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.di.ShopModule$ContactWithDealerViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.di.ShopModule$ContactWithFavouriteDealerViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.di.ShopModule$RegionsViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.di.ShopModule$SelectDealerBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.di.ShopModule$ShopFilterViewModelUsedProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.di.ShopModule$ShopInteractorProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.di.ShopModule$UsedShopInteractorProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.fragments.CarsModelsShopFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.fragments.CarsModificationsShopFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.fragments.SelectModelStatisticsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.fragments.ShopCarFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.fragments.ShopFilterFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.fragments.ShopRegionSearchFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.fragments.UsedCarsModelsShopFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.shop.viewmodels.ShopSelectModelStatisticViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.spareparts.activities.SparePartsActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$AttachmentViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$ServiceRequestResultViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsDetailsFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsResultFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsSelectDealerViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.splash.fragments.ExpiredApiVersionFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.splash.fragments.SplashFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.statistic.fragments.DrivingEfficiencyFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.statistic.fragments.WeeklyDrivingEfficiencyFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryCardActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.activities.MapActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.fragments.ConnectingWithDeviceFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryCardFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryFilterFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryPeriodSelectFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.TestDriveServiceActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$CatalogVehicleViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectBrandBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectCatalogVehiclesViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectTimeslotBaseViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$ServiceRequestResultViewModelProvider$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectServiceTimeFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectTestDriveCarFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.fragments.TestDriveEnrollFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveSelectDealerViewModel$$MemberInjector;
import com.ralvadex.dm.lib.features.vehicle.presentation.activity.VehicleEditActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.BrandSelectFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.ModelSelectFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.vehicle.presentation.fragment.VehicleEditFragment$$MemberInjector;

import java.util.HashMap;
import java.util.Map;

import toothpick.MemberInjector;
import toothpick.registries.memberinjector.AbstractMemberInjectorRegistry;

/**
 * Silences the unchecked warnings from the raw HashMap in the field initializer and from the
 * (MemberInjector<T>) casts in both batch switches. Java cannot check that T matches the injector
 * a case builds, so that match is kept by hand: each string key and its case label must name the
 * same class.
 */
@SuppressWarnings("unchecked")
public final class MemberInjectorRegistry extends AbstractMemberInjectorRegistry {

  /**
   * Keys are Class.getName() strings, so a nested class is spelled with '$', as in
   * ApplicationModule$AnalyticsProvider, and a dotted spelling would never be found. Values are
   * the dense indices 0–303, which double as case labels in getFromGroup0 and getFromGroup1.
   * Because keys are plain strings, renaming or moving a class still compiles but makes its lookup
   * miss here. If one name were put twice, HashMap.put would keep only the later index.
   */
  private final Map<String, Integer> classNameToIndex = new HashMap();

  /**
   * Builds the complete table before the instance is returned: the base registry is initialised
   * first, then both batches run. The batches write the disjoint ranges 0–199 and 200–303, so
   * swapping their order would give the same table. What must not change is that each index sits
   * in the batch whose number equals index / 200, because getFromThisRegistry routes by that
   * quotient.
   */
  public MemberInjectorRegistry() {
    super();
    // Loads indices 0 through 199, the entries whose index / 200 is 0.
    registerGroup0();
    // Loads indices 200 through 303; nothing in this class writes the table after this point.
    registerGroup1();
  }

  /**
   * Entries are put in ascending order of class name, compared character by character. That is why
   * DmApplication precedes the activities package and DashboardViewModel precedes
   * dashboard.activities. The order only decided which number each class received; lookups depend
   * on nothing but each key pairing with the right case. Worked example: BaseFragment is put at
   * 22, 22 / 200 is 0, and case 22 in getFromGroup0 builds BaseFragment$$MemberInjector.
   */
  private void registerGroup0() {
    // Indices 0–28 cover the commons packages. DmApplication at 0 and BaseActivity at 1 are
    // matched only by their exact names. A subclass of BaseActivity that is not itself listed
    // finds no entry in this table, because the lookup compares names and walks no superclass
    // chain.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.DmApplication", 0);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.activities.BaseActivity", 1);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.analytics.AnalyticsSendersProvider", 2);
    // Indices 3–20 are nested classes of three modules: ApplicationModule at 3–9, NetworkModule at
    // 10–19 and RepositoriesModule at 20. Their keys keep the '$' separator that Class.getName
    // reports for nested classes.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AnalyticsProvider", 3);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$AppConfigProvider", 4);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$GeocodingProvider", 5);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$LocalInfoStorageProvider", 6);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$MapsControllerProvider", 7);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageFactoryProvider", 8);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.ApplicationModule$StorageProvider", 9);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApiRemotoProvider", 10);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$ApikeyProvider", 11);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$DmApiProvider", 12);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$EndpointProvider", 13);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$OkHttpClientProvider", 14);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$PicassoProvider", 15);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoApiProvider", 16);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$RemotoSdkRxProvider", 17);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$RetrofitCacheManagerProvider", 18);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.NetworkModule$SearchApiProvider", 19);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.di.application.RepositoriesModule$NscIdProviderProvider", 20);
    // Indices 21–28 are top-level commons classes spread over six subpackages. They end with
    // ValuesFormatter at 28, the last commons entry before features.agreement begins at 29.
    classNameToIndex.put("com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel", 21);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.fragments.BaseFragment", 22);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.fragments.EditAndSaveFragment", 23);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.image.selection.activities.ImageSelectorActivity", 24);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.notifications.VanillaFCMService", 25);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.sidebar.Sidebar", 26);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.sidebar.SidebarViewModel", 27);
    classNameToIndex.put("com.ralvadex.dm.lib.commons.ui.ValuesFormatter", 28);
    // Indices 29–31 are the agreement package: two activities at 29–30, then one fragment at 31,
    // following name order in which 'activities' sorts before 'fragments'.
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.activities.EulaAgreementActivity", 29);
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.activities.PrivacyPoliciesListActivity", 30);
    classNameToIndex.put("com.ralvadex.dm.lib.features.agreement.fragments.PrivacyPolicyListFragment", 31);
    // Indices 32–55 cover auth. The five entries 32–36 are nested providers in five separate di
    // modules, and each key names its own outer class.
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.AuthFullFlowModule$FullFlowProvider", 32);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.DeleteUserModule$DeleteUserFlowProvider", 33);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.PhoneChangeModule$PhoneChangeFlowProvider", 34);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.PinChangeModule$PinChangeFlowProvider", 35);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.di.PinCheckModule$PinCheckFlowProvider", 36);
    // From 37 on, the auth entries are ui classes: two directly in auth.ui at 37–38, five
    // activities at 39–43, then fragments and a view model grouped by subpackage up to VinFragment
    // at 55. FingerprintAuthenticationDialogFragment sorts ahead of 'activities' because an
    // uppercase letter orders before a lowercase one.
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.FingerprintAuthenticationDialogFragment", 37);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.PinFingerPrintHandler", 38);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity", 39);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.DeleteUserActivity", 40);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.PhoneChangeActivity", 41);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.PinChangeActivity", 42);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity", 43);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.name.UserDataFragment", 44);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.nsc.NscFragment", 45);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.nsc.list.NscSelectFragment", 46);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.otp.OtpFragment", 47);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeFragment", 48);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.phone.PhoneChangeSuccessFragment", 49);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.phone.PhoneFragment", 50);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedFragment", 51);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateFragment", 52);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateViewModel", 53);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterFragment", 54);
    classNameToIndex.put("com.ralvadex.dm.lib.features.auth.ui.vin.VinFragment", 55);
    // Index 56 is the lone carcatalog entry. Indices 57–77 cover cars: activities at 57–66, two
    // CreateCarModule providers at 67–68, fragments at 69–74 and view models at 75–77.
    classNameToIndex.put("com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment", 56);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.AddCarActivity", 57);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.AddCarUserActivity", 58);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.CarConnectionMethodActivity", 59);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.CarConnectionPluginActivity", 60);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.CarConnectionTypeActivity", 61);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity", 62);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.ConnectCarBySerialNumberActivity", 63);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.ConnectCarByVinActivity", 64);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.ManageUsersActivity", 65);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.activities.VehiclesListActivity", 66);
    // SelectBrandBaseViewModelProvider exists as a nested name in CreateCarModule here at 67, in
    // CreditModule at 87 and in TestDriveModule at 292. The outer-class part of each key keeps the
    // three apart, so each resolves to its own injector.
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.di.CreateCarModule$SelectBrandBaseViewModelProvider", 67);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.di.CreateCarModule$SelectCarModelViewModelProvider", 68);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.AddCarFragment", 69);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.AddGuestFragment", 70);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.AddMileageFragment", 71);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.SelectBrandFragment", 72);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.SelectModelFragment", 73);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment", 74);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.CreateCarSelectDealerViewModel", 75);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel", 76);
    classNameToIndex.put("com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel", 77);
    // Indices 78–83 hold the small chat, consents and countries packages: chat at 78–79, consents
    // at 80–82 and countries at 83.
    classNameToIndex.put("com.ralvadex.dm.lib.features.chat.activities.DealerChatActivity", 78);
    classNameToIndex.put("com.ralvadex.dm.lib.features.chat.fragments.DealerChatFragment", 79);
    classNameToIndex.put("com.ralvadex.dm.lib.features.consents.activities.ExplicitConsentActivity", 80);
    classNameToIndex.put("com.ralvadex.dm.lib.features.consents.fragments.ExplicitConsentFragment", 81);
    classNameToIndex.put("com.ralvadex.dm.lib.features.consents.viewmodels.ExplicitConsentViewModel", 82);
    classNameToIndex.put("com.ralvadex.dm.lib.features.countries.activities.SelectCountryActivity", 83);
    // Indices 84–93 cover credit. The entries at 85–89 are nested CreditModule classes, each
    // matched by its full '$' name; they are followed by two fragments and two view models.
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.activities.CreditActivity", 84);
    // CatalogVehicleViewModelProvider at 85 and SelectCatalogVehiclesViewModelProvider at 88 have
    // counterparts in TestDriveModule at 291 and 293. Only the outer-class segment of the key
    // distinguishes them.
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$CatalogVehicleViewModelProvider", 85);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$InputPaymentViewModel", 86);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$SelectBrandBaseViewModelProvider", 87);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$SelectCatalogVehiclesViewModelProvider", 88);
    // ServiceRequestResultViewModelProvider recurs under seven modules: CreditModule at 89,
    // InsuranceModule at 143, LifestyleModule at 149, MaintenanceModule at 161, RepairModule at
    // 206, SparePartsModule at 270 and TestDriveModule at 295.
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.di.CreditModule$ServiceRequestResultViewModelProvider", 89);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.fragments.CreditDetailsFragment", 90);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.fragments.CreditResultFragment", 91);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectDealerViewModel", 92);
    classNameToIndex.put("com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel", 93);
    // Indices 94–97 cover dashboard. DashboardViewModel sits directly in the dashboard package,
    // and its key sorts before dashboard.activities, so it takes 94 ahead of DashboardActivity at
    // 95.
    classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.DashboardViewModel", 94);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity", 95);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.di.DashboardModule$DashboardFeatureToggleProvider", 96);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dashboard.fragments.DashboardFragment", 97);
    // Indices 98–116 cover dealers: activities at 98–106, fragments at 107–113, the routing class
    // at 114 and view models at 115–116. DealerDetailsActivity comes before DealersFilterActivity
    // because 'D' orders below 's' at the first differing character.
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity", 98);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersFilterActivity", 99);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity", 100);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapActivity", 101);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapNewActivity", 102);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.DealersSearchActivity", 103);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.FavoriteDealersActivity", 104);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.SearchItemsListActivity", 105);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.activities.SelectFavouriteDealerActivity", 106);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealerDetailsFragment", 107);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealerSpecialsListFragment", 108);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealersFilterFragment", 109);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealersHubContactsFragment", 110);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.DealersShopFragment", 111);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.FavoriteDealersListFragment", 112);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment", 113);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.routing.DealersChatNavigator", 114);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersHubViewModel", 115);
    classNameToIndex.put("com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel", 116);
    // Indices 117–120 cover employees, whose classes live one level deeper under presentation.
    // That extra package segment is part of each key and must be present for a match.
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.activity.EmployeesActivity", 117);
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeDetailFragment", 118);
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeRateFragment", 119);
    classNameToIndex.put("com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeesListFragment", 120);
    // Indices 121–132 cover health. HealthModule$VhcPicassoProvider at 123 and
    // NetworkModule$PicassoProvider at 15 are separate keys with separate injectors.
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.activities.HealthActivity", 121);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.activities.HealthRequestActivity", 122);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.di.HealthModule$VhcPicassoProvider", 123);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.DiagnosticTroubleCodesFragment", 124);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthFragment", 125);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthHistoryFragment", 126);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthPeriodSelectFragment", 127);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthRequestFragment", 128);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthUnsuccessfullFragment", 129);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.fragments.HealthWaitingFirstScanFragment", 130);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.routing.HealthWizard", 131);
    classNameToIndex.put("com.ralvadex.dm.lib.features.health.viewmodels.HealthCheckDealerSelectionViewModel", 132);
    // Indices 133–135 cover helpandsupport and 136–139 cover inbox, each with its activities first
    // and its fragments after.
    classNameToIndex.put("com.ralvadex.dm.lib.features.helpandsupport.activities.HelpAndSupportActivity", 133);
    classNameToIndex.put("com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportFragment", 134);
    classNameToIndex.put("com.ralvadex.dm.lib.features.helpandsupport.fragments.HelpAndSupportUnavailableFragment", 135);
    classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.activities.InboxActivity", 136);
    classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.activities.InboxInfoActivity", 137);
    classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.fragments.InboxFragment", 138);
    classNameToIndex.put("com.ralvadex.dm.lib.features.inbox.fragments.InboxInfoFragment", 139);
    // Indices 140–146 cover insurance. Its three nested InsuranceModule providers at 141–143 share
    // simple names with providers in other service modules; AttachmentViewModelProvider, for
    // example, also appears at 148, 157, 202 and 268.
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.activities.InsuranceServiceActivity", 140);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$AttachmentViewModelProvider", 141);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$SelectUserVehicleBaseViewModelProvider", 142);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.di.InsuranceModule$ServiceRequestResultViewModelProvider", 143);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.fragments.InsuranceDetailsFragment", 144);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.fragments.InsuranceInfoFragment", 145);
    classNameToIndex.put("com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceSelectDealerViewModel", 146);
    // Indices 147–152 cover lifestyle and 153–155 cover loyaltyprogram. Unlike insurance,
    // LifestyleModule lists only two nested providers, at 148 and 149, and none named
    // SelectUserVehicleBaseViewModelProvider.
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.activities.LifestyleServiceActivity", 147);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.di.LifestyleModule$AttachmentViewModelProvider", 148);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.di.LifestyleModule$ServiceRequestResultViewModelProvider", 149);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleDetailsFragment", 150);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleInfoFragment", 151);
    classNameToIndex.put("com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleSelectDealerViewModel", 152);
    classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.activities.LoyaltyProgramActivity", 153);
    classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.fragments.AddBonusCardFragment", 154);
    classNameToIndex.put("com.ralvadex.dm.lib.features.loyaltyprogram.fragments.BonusCardDetailFragment", 155);
    // Indices 156–166 cover maintenance. MaintenanceServiceActivity sits directly in the
    // maintenance package and sorts before its di subpackage. The five MaintenanceModule providers
    // at 157–161 match the five RepairModule providers at 202–206 name for name, differing only in
    // the outer class.
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity", 156);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$AttachmentViewModelProvider", 157);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectEmployeeBaseViewModelProvider", 158);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectTimeslotBaseViewModelProvider", 159);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectUserVehicleBaseViewModelProvider", 160);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$ServiceRequestResultViewModelProvider", 161);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceDetailsFragment", 162);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceEnrollFragment", 163);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.fragments.MaintenanceTypeFragment", 164);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceSelectDealerViewModel", 165);
    classNameToIndex.put("com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceTypeViewModel", 166);
    // Indices 167–176 cover membership: three activities at 167–169 and seven fragments at
    // 170–176, all under presentation.
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity", 167);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipDetailsActivity", 168);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipStateNotificationActivity", 169);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipDetailsFragment", 170);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentFailFragment", 171);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentProcessFragment", 172);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentSuccessFragment", 173);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFailFragment", 174);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFragment", 175);
    classNameToIndex.put("com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment", 176);
    // Indices 177–184 cover news. OfferRepositoryProvider at 181 is a top-level class in news.di,
    // so its key has no '$', unlike the module providers elsewhere.
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.activities.ArticleActivity", 177);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.activities.NewsFilterActivity", 178);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.activities.NewsSearchActivity", 179);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.activities.NewsSearchResultsActivity", 180);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.di.OfferRepositoryProvider", 181);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.fragments.ArticleFragment", 182);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.fragments.NewsListFragment", 183);
    classNameToIndex.put("com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment", 184);
    // Indices 185–189 cover profile: four fragments and one view model.
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.fragments.SelectCityFragment", 185);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.fragments.UserEmailEditFragment", 186);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.fragments.UserNameEditFragment", 187);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment", 188);
    classNameToIndex.put("com.ralvadex.dm.lib.features.profile.viewmodels.UserAttachFileViewModel", 189);
    // Indices 190–196 cover proofownership: activities at 190–192 and fragments at 193–196.
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipActivity", 190);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipInfoActivity", 191);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipNotificationActivity", 192);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment", 193);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipProcessFragment", 194);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipReadinessFragment", 195);
    classNameToIndex.put("com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipSuccessFragment", 196);
    // Indices 197–199 take the first three rcc classes, so the rcc package is split across
    // batches. RccFragment at 199 is the highest index whose index / 200 equals 0, so
    // RccViewModel, the next name in order, opens the second batch at 200.
    classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity", 197);
    classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFormatter", 198);
    classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFragment", 199);
  }

  /**
   * Loads indices 200 through 303. All of them have index / 200 equal to 1 and are therefore
   * served by getFromGroup1. The batch continues the name order where registerGroup0 stopped, so
   * the two methods together read as one sorted list.
   */
  private void registerGroup1() {
    // Worked example: a lookup for RccViewModel reads 200 from the table, 200 / 200 gives 1, and
    // case 200 in getFromGroup1 builds RccViewModel$$MemberInjector.
    classNameToIndex.put("com.ralvadex.dm.lib.features.rcc.ui.vm.RccViewModel", 200);
    // Indices 201–209 cover repair. RepairServiceActivity at 201 sits directly in the package and
    // sorts before repair.di at 202–206.
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.RepairServiceActivity", 201);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.di.RepairModule$AttachmentViewModelProvider", 202);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.di.RepairModule$SelectEmployeeBaseViewModelProvider", 203);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.di.RepairModule$SelectTimeslotBaseViewModelProvider", 204);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.di.RepairModule$SelectUserVehicleBaseViewModelProvider", 205);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.di.RepairModule$ServiceRequestResultViewModelProvider", 206);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.fragments.RepairDetailsFragment", 207);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.fragments.RepairEnrollFragment", 208);
    classNameToIndex.put("com.ralvadex.dm.lib.features.repair.viewmodels.RepairSelectedDealerViewModel", 209);
    // Indices 210–216 cover roadassist. Its fragments include ListFragment and MapFragment at 212
    // and 213; because the keys are full names, these never collide with same-named classes in
    // other packages.
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.activities.RequestSentActivity", 210);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.activities.RoadAssistActivity", 211);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.ListFragment", 212);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.MapFragment", 213);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.MapListFragment", 214);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.MembershipExpiredFragment", 215);
    classNameToIndex.put("com.ralvadex.dm.lib.features.roadassist.fragments.RsaProofOfOwnershipFragment", 216);
    // Indices 217–222 cover servicehistory, with one activity at 217 and five fragments at
    // 218–222, all under presentation.
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.activities.ServiceHistoryActivity", 217);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryBanFragment", 218);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryDetailFragment", 219);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryInputVinFragment", 220);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryListFragment", 221);
    classNameToIndex.put("com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryPeriodSelectFragment", 222);
    // Indices 223–231 cover services: activities at 223–224, fragments at 225–229, the interactors
    // class at 230 and a view model at 231. servicehistory sorts before services because 'h'
    // orders below 's' after the shared 'service' prefix.
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.activities.SelectDealerSearchActivity", 223);
    // This services.activities.ServiceHistoryActivity, at 224, shares its simple name with the
    // servicehistory entry at 217. Both can be stored because the HashMap keys are the full
    // strings, which differ in their package path.
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity", 224);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment", 225);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment", 226);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.SelectUserVehicleFragment", 227);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment", 228);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.fragments.ServicesFragment", 229);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.interactors.ServicesStore", 230);
    classNameToIndex.put("com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel", 231);
    // Indices 232–246 cover settings: eleven activities at 232–242, two fragments at 243–244 and
    // two view models at 245–246.
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.CarCareActivity", 232);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity", 233);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.DriverComfortActivity", 234);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.EmailTripLogbookActivity", 235);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.EulasSettingActivity", 236);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.GeofenceSettingsActivity", 237);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.NotificationsSettingsActivity", 238);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.PrivacySecuritySettingsActivity", 239);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.PromotionChannelsActivity", 240);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.ScheduledStartActivity", 241);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.activities.SettingsActivity", 242);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.fragments.CarSettingsFragment", 243);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.fragments.PromotionChannelsFragment", 244);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel", 245);
    classNameToIndex.put("com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel", 246);
    // Indices 247–266 cover shop: activities at 247–249, seven ShopModule nested providers at
    // 250–256, fragments at 257–263 and view models at 264–266.
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.activities.CarsShopActivity", 247);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.activities.LifestyleShopActivity", 248);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.activities.UsedCarsShopActivity", 249);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.di.ShopModule$ContactWithDealerViewModelProvider", 250);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.di.ShopModule$ContactWithFavouriteDealerViewModelProvider", 251);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.di.ShopModule$RegionsViewModelProvider", 252);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.di.ShopModule$SelectDealerBaseViewModelProvider", 253);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.di.ShopModule$ShopFilterViewModelUsedProvider", 254);
    // ShopInteractorProvider at 255 and UsedShopInteractorProvider at 256 are distinct nested
    // names in ShopModule, each with its own index and its own injector case.
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.di.ShopModule$ShopInteractorProvider", 255);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.di.ShopModule$UsedShopInteractorProvider", 256);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.fragments.CarsModelsShopFragment", 257);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.fragments.CarsModificationsShopFragment", 258);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.fragments.SelectModelStatisticsFragment", 259);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.fragments.ShopCarFragment", 260);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.fragments.ShopFilterFragment", 261);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.fragments.ShopRegionSearchFragment", 262);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.fragments.UsedCarsModelsShopFragment", 263);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel", 264);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel", 265);
    classNameToIndex.put("com.ralvadex.dm.lib.features.shop.viewmodels.ShopSelectModelStatisticViewModel", 266);
    // Indices 267–273 cover spareparts. Its SparePartsModule keys at 268–270 repeat the provider
    // names from the insurance block at 141–143, in the same order.
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.activities.SparePartsActivity", 267);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$AttachmentViewModelProvider", 268);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$SelectUserVehicleBaseViewModelProvider", 269);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$ServiceRequestResultViewModelProvider", 270);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsDetailsFragment", 271);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.fragments.SparePartsResultFragment", 272);
    classNameToIndex.put("com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsSelectDealerViewModel", 273);
    // Indices 274–276 cover splash and 277–281 cover statistic; each block lists its activity
    // before its fragments.
    classNameToIndex.put("com.ralvadex.dm.lib.features.splash.activities.SplashActivity", 274);
    classNameToIndex.put("com.ralvadex.dm.lib.features.splash.fragments.ExpiredApiVersionFragment", 275);
    classNameToIndex.put("com.ralvadex.dm.lib.features.splash.fragments.SplashFragment", 276);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity", 277);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment", 278);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.fragments.DrivingEfficiencyFragment", 279);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment", 280);
    classNameToIndex.put("com.ralvadex.dm.lib.features.statistic.fragments.WeeklyDrivingEfficiencyFragment", 281);
    // Indices 282–289 cover telematics: activities at 282–284 and fragments at 285–289.
    // HistoryFilterFragment precedes HistoryFragment, at 287 and 288, because 'i' orders below 'r'
    // after the shared 'HistoryF'.
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity", 282);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.activities.HistoryCardActivity", 283);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.activities.MapActivity", 284);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.ConnectingWithDeviceFragment", 285);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.HistoryCardFragment", 286);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.HistoryFilterFragment", 287);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.HistoryFragment", 288);
    classNameToIndex.put("com.ralvadex.dm.lib.features.telematics.fragments.HistoryPeriodSelectFragment", 289);
    // Indices 290–299 cover testdrive: the activity at 290, five TestDriveModule providers at
    // 291–295, three fragments at 296–298 and a view model at 299.
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.TestDriveServiceActivity", 290);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$CatalogVehicleViewModelProvider", 291);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectBrandBaseViewModelProvider", 292);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectCatalogVehiclesViewModelProvider", 293);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$SelectTimeslotBaseViewModelProvider", 294);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.di.TestDriveModule$ServiceRequestResultViewModelProvider", 295);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.fragments.SelectServiceTimeFragment", 296);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.fragments.SelectTestDriveCarFragment", 297);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.fragments.TestDriveEnrollFragment", 298);
    classNameToIndex.put("com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveSelectDealerViewModel", 299);
    // Indices 300–303 cover vehicle and close the table.
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.activity.VehicleEditActivity", 300);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.BrandSelectFragment", 301);
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.ModelSelectFragment", 302);
    // VehicleEditFragment at 303 is the highest index, so the table holds 304 entries. A class
    // appended after it would take 304, still in batch 1 since 304 / 200 is 1. Only an index of
    // 400 or more would need a third batch and a new case in getFromThisRegistry.
    classNameToIndex.put("com.ralvadex.dm.lib.features.vehicle.presentation.fragment.VehicleEditFragment", 303);
  }

  /**
   * Looks in this registry's own table first and asks the children only on a miss, so an entry
   * here wins over any entry for the same class held by a child registry. The Class argument
   * serves only as a key, through its name. A null scope throws NullPointerException inside
   * getFromThisRegistry before the children are asked.
   */
  @Override
  public <T> MemberInjector<T> getMemberInjector(Class<T> scope) {
    // Holds either a newly constructed injector or null. Null is the only not-found signal in this
    // class, since getFromThisRegistry throws nothing for unknown names.
    MemberInjector<T> memberInjectorFromThisRegistry = getFromThisRegistry(scope);
    if (memberInjectorFromThisRegistry == null) {
      // Delegates to the search inherited from AbstractMemberInjectorRegistry; whatever it
      // returns, including null, is passed to the caller unchanged.
      return getMemberInjectorInChildrenRegistries(scope);
    } else {
      return memberInjectorFromThisRegistry;
    }
  }

  /**
   * Resolves in two steps: class name to index through classNameToIndex, then index to injector
   * through one of two switches. Worked example: for NetworkModule$PicassoProvider the name maps
   * to 15, 15 / 200 is 0, and case 15 in getFromGroup0 returns a new
   * NetworkModule$PicassoProvider$$MemberInjector. For ShopModule$ShopInteractorProvider the index
   * is 255, 255 / 200 is 1, and case 255 in getFromGroup1 builds its injector. The
   * ConstantConditions suppression only quiets an IDE inspection and has no effect at run time.
   */
  @SuppressWarnings("ConstantConditions")
  private <T> MemberInjector<T> getFromThisRegistry(Class<T> scope) {
    // Matching is by exact binary name, with no walk up the superclass chain and no use of
    // getSimpleName. Two classes that share a simple name, such as the ServiceHistoryActivity
    // entries at 217 and 224, therefore stay apart. A subclass of a listed class misses unless it
    // is listed itself.
    Integer index = classNameToIndex.get(scope.getName());
    // The Integer must be checked for null before use: the division below unboxes it, and unboxing
    // a null would throw NullPointerException instead of reporting a miss.
    if (index == null) return null;

    // Integer division assigns each block of 200 indices to one switch: 0–199 give 0 and 200–399
    // give 1. Worked example: 199 / 200 is 0 and 200 / 200 is 1, the exact point where
    // registerGroup0 stops and registerGroup1 starts. Java division truncates toward zero, so an
    // index of -150 would also give 0 and reach getFromGroup0, whose default returns null.
    int groupIndex = index / 200;
    switch (groupIndex) {
      case 0: return getFromGroup0(index);
      case 1: return getFromGroup1(index);
      // Returns null for a quotient of 2 or more, which comes from an index of 400 upward, and for
      // a negative quotient, which comes from an index of -200 or below. getMemberInjector treats
      // that null as not found and passes the class on to the children.
      default: return null;
    }
  }

  /**
   * Builds a fresh injector for indices 0–199. No instance is cached, so two lookups of one class
   * give two distinct objects. The cast to MemberInjector<T> is unchecked, so a case whose label
   * does not match its class's key would not fail here; the mismatch would surface later as a
   * ClassCastException when the injector is applied to an object of another type. Each injector is
   * referenced by an import, so deleting or renaming one stops this file from compiling, unlike a
   * stale string key, which only causes a miss.
   */
  private <T> MemberInjector<T> getFromGroup0(int index) {
    switch (index) {
      // Cases 0–28 mirror the commons entries. The injector class is the target's simple name, or
      // its outer$inner name for a nested class, followed by $$MemberInjector. Key
      // ApplicationModule$AnalyticsProvider at 3 therefore pairs with
      // ApplicationModule$AnalyticsProvider$$MemberInjector.
      case 0: return (MemberInjector<T>) new DmApplication$$MemberInjector();
      case 1: return (MemberInjector<T>) new BaseActivity$$MemberInjector();
      case 2: return (MemberInjector<T>) new AnalyticsSendersProvider$$MemberInjector();
      case 3: return (MemberInjector<T>) new ApplicationModule$AnalyticsProvider$$MemberInjector();
      case 4: return (MemberInjector<T>) new ApplicationModule$AppConfigProvider$$MemberInjector();
      case 5: return (MemberInjector<T>) new ApplicationModule$GeocodingProvider$$MemberInjector();
      case 6: return (MemberInjector<T>) new ApplicationModule$LocalInfoStorageProvider$$MemberInjector();
      case 7: return (MemberInjector<T>) new ApplicationModule$MapsControllerProvider$$MemberInjector();
      case 8: return (MemberInjector<T>) new ApplicationModule$StorageFactoryProvider$$MemberInjector();
      case 9: return (MemberInjector<T>) new ApplicationModule$StorageProvider$$MemberInjector();
      case 10: return (MemberInjector<T>) new NetworkModule$ApiRemotoProvider$$MemberInjector();
      case 11: return (MemberInjector<T>) new NetworkModule$ApikeyProvider$$MemberInjector();
      case 12: return (MemberInjector<T>) new NetworkModule$DmApiProvider$$MemberInjector();
      case 13: return (MemberInjector<T>) new NetworkModule$EndpointProvider$$MemberInjector();
      case 14: return (MemberInjector<T>) new NetworkModule$OkHttpClientProvider$$MemberInjector();
      case 15: return (MemberInjector<T>) new NetworkModule$PicassoProvider$$MemberInjector();
      case 16: return (MemberInjector<T>) new NetworkModule$RemotoApiProvider$$MemberInjector();
      case 17: return (MemberInjector<T>) new NetworkModule$RemotoSdkRxProvider$$MemberInjector();
      case 18: return (MemberInjector<T>) new NetworkModule$RetrofitCacheManagerProvider$$MemberInjector();
      case 19: return (MemberInjector<T>) new NetworkModule$SearchApiProvider$$MemberInjector();
      case 20: return (MemberInjector<T>) new RepositoriesModule$NscIdProviderProvider$$MemberInjector();
      case 21: return (MemberInjector<T>) new AttachFilesViewModel$$MemberInjector();
      case 22: return (MemberInjector<T>) new BaseFragment$$MemberInjector();
      case 23: return (MemberInjector<T>) new EditAndSaveFragment$$MemberInjector();
      case 24: return (MemberInjector<T>) new ImageSelectorActivity$$MemberInjector();
      case 25: return (MemberInjector<T>) new VanillaFCMService$$MemberInjector();
      case 26: return (MemberInjector<T>) new Sidebar$$MemberInjector();
      case 27: return (MemberInjector<T>) new SidebarViewModel$$MemberInjector();
      case 28: return (MemberInjector<T>) new ValuesFormatter$$MemberInjector();
      // Cases 29–55 mirror the agreement and auth entries. The five auth di providers at 32–36 are
      // constructed through imports from five separate module classes.
      case 29: return (MemberInjector<T>) new EulaAgreementActivity$$MemberInjector();
      case 30: return (MemberInjector<T>) new PrivacyPoliciesListActivity$$MemberInjector();
      case 31: return (MemberInjector<T>) new PrivacyPolicyListFragment$$MemberInjector();
      case 32: return (MemberInjector<T>) new AuthFullFlowModule$FullFlowProvider$$MemberInjector();
      case 33: return (MemberInjector<T>) new DeleteUserModule$DeleteUserFlowProvider$$MemberInjector();
      case 34: return (MemberInjector<T>) new PhoneChangeModule$PhoneChangeFlowProvider$$MemberInjector();
      case 35: return (MemberInjector<T>) new PinChangeModule$PinChangeFlowProvider$$MemberInjector();
      case 36: return (MemberInjector<T>) new PinCheckModule$PinCheckFlowProvider$$MemberInjector();
      case 37: return (MemberInjector<T>) new FingerprintAuthenticationDialogFragment$$MemberInjector();
      case 38: return (MemberInjector<T>) new PinFingerPrintHandler$$MemberInjector();
      case 39: return (MemberInjector<T>) new AuthFullFlowActivity$$MemberInjector();
      case 40: return (MemberInjector<T>) new DeleteUserActivity$$MemberInjector();
      case 41: return (MemberInjector<T>) new PhoneChangeActivity$$MemberInjector();
      case 42: return (MemberInjector<T>) new PinChangeActivity$$MemberInjector();
      case 43: return (MemberInjector<T>) new PinCheckActivity$$MemberInjector();
      case 44: return (MemberInjector<T>) new UserDataFragment$$MemberInjector();
      case 45: return (MemberInjector<T>) new NscFragment$$MemberInjector();
      case 46: return (MemberInjector<T>) new NscSelectFragment$$MemberInjector();
      case 47: return (MemberInjector<T>) new OtpFragment$$MemberInjector();
      case 48: return (MemberInjector<T>) new PhoneChangeFragment$$MemberInjector();
      case 49: return (MemberInjector<T>) new PhoneChangeSuccessFragment$$MemberInjector();
      case 50: return (MemberInjector<T>) new PhoneFragment$$MemberInjector();
      case 51: return (MemberInjector<T>) new PinChangedFragment$$MemberInjector();
      case 52: return (MemberInjector<T>) new PinCreateFragment$$MemberInjector();
      case 53: return (MemberInjector<T>) new PinCreateViewModel$$MemberInjector();
      case 54: return (MemberInjector<T>) new PinEnterFragment$$MemberInjector();
      case 55: return (MemberInjector<T>) new VinFragment$$MemberInjector();
      // Cases 56–77 mirror carcatalog and cars. Case 67 builds
      // CreateCarModule$SelectBrandBaseViewModelProvider$$MemberInjector; its credit and testdrive
      // namesakes at 87 and 292 are separate classes whose outer-class prefix keeps their imports
      // from clashing.
      case 56: return (MemberInjector<T>) new CatalogVehicleInfoFragment$$MemberInjector();
      case 57: return (MemberInjector<T>) new AddCarActivity$$MemberInjector();
      case 58: return (MemberInjector<T>) new AddCarUserActivity$$MemberInjector();
      case 59: return (MemberInjector<T>) new CarConnectionMethodActivity$$MemberInjector();
      case 60: return (MemberInjector<T>) new CarConnectionPluginActivity$$MemberInjector();
      case 61: return (MemberInjector<T>) new CarConnectionTypeActivity$$MemberInjector();
      case 62: return (MemberInjector<T>) new CarProfileActivity$$MemberInjector();
      case 63: return (MemberInjector<T>) new ConnectCarBySerialNumberActivity$$MemberInjector();
      case 64: return (MemberInjector<T>) new ConnectCarByVinActivity$$MemberInjector();
      case 65: return (MemberInjector<T>) new ManageUsersActivity$$MemberInjector();
      case 66: return (MemberInjector<T>) new VehiclesListActivity$$MemberInjector();
      case 67: return (MemberInjector<T>) new CreateCarModule$SelectBrandBaseViewModelProvider$$MemberInjector();
      case 68: return (MemberInjector<T>) new CreateCarModule$SelectCarModelViewModelProvider$$MemberInjector();
      case 69: return (MemberInjector<T>) new AddCarFragment$$MemberInjector();
      case 70: return (MemberInjector<T>) new AddGuestFragment$$MemberInjector();
      case 71: return (MemberInjector<T>) new AddMileageFragment$$MemberInjector();
      case 72: return (MemberInjector<T>) new SelectBrandFragment$$MemberInjector();
      case 73: return (MemberInjector<T>) new SelectModelFragment$$MemberInjector();
      case 74: return (MemberInjector<T>) new VehiclesListFragment$$MemberInjector();
      case 75: return (MemberInjector<T>) new CreateCarSelectDealerViewModel$$MemberInjector();
      case 76: return (MemberInjector<T>) new EditedUserVehicleViewModel$$MemberInjector();
      case 77: return (MemberInjector<T>) new ManageUsersViewModel$$MemberInjector();
      // Cases 78–93 mirror chat, consents, countries and credit, with the same numbers as the puts
      // at 78–93 in registerGroup0.
      case 78: return (MemberInjector<T>) new DealerChatActivity$$MemberInjector();
      case 79: return (MemberInjector<T>) new DealerChatFragment$$MemberInjector();
      case 80: return (MemberInjector<T>) new ExplicitConsentActivity$$MemberInjector();
      case 81: return (MemberInjector<T>) new ExplicitConsentFragment$$MemberInjector();
      case 82: return (MemberInjector<T>) new ExplicitConsentViewModel$$MemberInjector();
      case 83: return (MemberInjector<T>) new SelectCountryActivity$$MemberInjector();
      case 84: return (MemberInjector<T>) new CreditActivity$$MemberInjector();
      case 85: return (MemberInjector<T>) new CreditModule$CatalogVehicleViewModelProvider$$MemberInjector();
      case 86: return (MemberInjector<T>) new CreditModule$InputPaymentViewModel$$MemberInjector();
      case 87: return (MemberInjector<T>) new CreditModule$SelectBrandBaseViewModelProvider$$MemberInjector();
      case 88: return (MemberInjector<T>) new CreditModule$SelectCatalogVehiclesViewModelProvider$$MemberInjector();
      case 89: return (MemberInjector<T>) new CreditModule$ServiceRequestResultViewModelProvider$$MemberInjector();
      case 90: return (MemberInjector<T>) new CreditDetailsFragment$$MemberInjector();
      case 91: return (MemberInjector<T>) new CreditResultFragment$$MemberInjector();
      case 92: return (MemberInjector<T>) new CreditSelectDealerViewModel$$MemberInjector();
      case 93: return (MemberInjector<T>) new CreditViewModel$$MemberInjector();
      // Cases 94–116 mirror dashboard and dealers. The position of a case within the switch has no
      // effect on which branch runs; only its label value ties it to a table entry.
      case 94: return (MemberInjector<T>) new DashboardViewModel$$MemberInjector();
      case 95: return (MemberInjector<T>) new DashboardActivity$$MemberInjector();
      case 96: return (MemberInjector<T>) new DashboardModule$DashboardFeatureToggleProvider$$MemberInjector();
      case 97: return (MemberInjector<T>) new DashboardFragment$$MemberInjector();
      case 98: return (MemberInjector<T>) new DealerDetailsActivity$$MemberInjector();
      case 99: return (MemberInjector<T>) new DealersFilterActivity$$MemberInjector();
      case 100: return (MemberInjector<T>) new DealersHubActivity$$MemberInjector();
      case 101: return (MemberInjector<T>) new DealersOnMapActivity$$MemberInjector();
      case 102: return (MemberInjector<T>) new DealersOnMapNewActivity$$MemberInjector();
      case 103: return (MemberInjector<T>) new DealersSearchActivity$$MemberInjector();
      case 104: return (MemberInjector<T>) new FavoriteDealersActivity$$MemberInjector();
      case 105: return (MemberInjector<T>) new SearchItemsListActivity$$MemberInjector();
      case 106: return (MemberInjector<T>) new SelectFavouriteDealerActivity$$MemberInjector();
      case 107: return (MemberInjector<T>) new DealerDetailsFragment$$MemberInjector();
      case 108: return (MemberInjector<T>) new DealerSpecialsListFragment$$MemberInjector();
      case 109: return (MemberInjector<T>) new DealersFilterFragment$$MemberInjector();
      case 110: return (MemberInjector<T>) new DealersHubContactsFragment$$MemberInjector();
      case 111: return (MemberInjector<T>) new DealersShopFragment$$MemberInjector();
      case 112: return (MemberInjector<T>) new FavoriteDealersListFragment$$MemberInjector();
      case 113: return (MemberInjector<T>) new SelectDealerFragment$$MemberInjector();
      case 114: return (MemberInjector<T>) new DealersChatNavigator$$MemberInjector();
      case 115: return (MemberInjector<T>) new DealersHubViewModel$$MemberInjector();
      case 116: return (MemberInjector<T>) new DealersOnMapViewModel$$MemberInjector();
      // Cases 117–132 mirror employees and health. Case 123 builds the
      // HealthModule$VhcPicassoProvider injector, which is distinct from case 15 for
      // NetworkModule$PicassoProvider.
      case 117: return (MemberInjector<T>) new EmployeesActivity$$MemberInjector();
      case 118: return (MemberInjector<T>) new EmployeeDetailFragment$$MemberInjector();
      case 119: return (MemberInjector<T>) new EmployeeRateFragment$$MemberInjector();
      case 120: return (MemberInjector<T>) new EmployeesListFragment$$MemberInjector();
      case 121: return (MemberInjector<T>) new HealthActivity$$MemberInjector();
      case 122: return (MemberInjector<T>) new HealthRequestActivity$$MemberInjector();
      case 123: return (MemberInjector<T>) new HealthModule$VhcPicassoProvider$$MemberInjector();
      case 124: return (MemberInjector<T>) new DiagnosticTroubleCodesFragment$$MemberInjector();
      case 125: return (MemberInjector<T>) new HealthFragment$$MemberInjector();
      case 126: return (MemberInjector<T>) new HealthHistoryFragment$$MemberInjector();
      case 127: return (MemberInjector<T>) new HealthPeriodSelectFragment$$MemberInjector();
      case 128: return (MemberInjector<T>) new HealthRequestFragment$$MemberInjector();
      case 129: return (MemberInjector<T>) new HealthUnsuccessfullFragment$$MemberInjector();
      case 130: return (MemberInjector<T>) new HealthWaitingFirstScanFragment$$MemberInjector();
      case 131: return (MemberInjector<T>) new HealthWizard$$MemberInjector();
      case 132: return (MemberInjector<T>) new HealthCheckDealerSelectionViewModel$$MemberInjector();
      // Cases 133–146 mirror helpandsupport, inbox and insurance; cases 141–143 build the three
      // InsuranceModule provider injectors.
      case 133: return (MemberInjector<T>) new HelpAndSupportActivity$$MemberInjector();
      case 134: return (MemberInjector<T>) new HelpAndSupportFragment$$MemberInjector();
      case 135: return (MemberInjector<T>) new HelpAndSupportUnavailableFragment$$MemberInjector();
      case 136: return (MemberInjector<T>) new InboxActivity$$MemberInjector();
      case 137: return (MemberInjector<T>) new InboxInfoActivity$$MemberInjector();
      case 138: return (MemberInjector<T>) new InboxFragment$$MemberInjector();
      case 139: return (MemberInjector<T>) new InboxInfoFragment$$MemberInjector();
      case 140: return (MemberInjector<T>) new InsuranceServiceActivity$$MemberInjector();
      case 141: return (MemberInjector<T>) new InsuranceModule$AttachmentViewModelProvider$$MemberInjector();
      case 142: return (MemberInjector<T>) new InsuranceModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector();
      case 143: return (MemberInjector<T>) new InsuranceModule$ServiceRequestResultViewModelProvider$$MemberInjector();
      case 144: return (MemberInjector<T>) new InsuranceDetailsFragment$$MemberInjector();
      case 145: return (MemberInjector<T>) new InsuranceInfoFragment$$MemberInjector();
      case 146: return (MemberInjector<T>) new InsuranceSelectDealerViewModel$$MemberInjector();
      // Cases 147–155 mirror lifestyle and loyaltyprogram; lifestyle contributes only the two
      // module providers at 148–149.
      case 147: return (MemberInjector<T>) new LifestyleServiceActivity$$MemberInjector();
      case 148: return (MemberInjector<T>) new LifestyleModule$AttachmentViewModelProvider$$MemberInjector();
      case 149: return (MemberInjector<T>) new LifestyleModule$ServiceRequestResultViewModelProvider$$MemberInjector();
      case 150: return (MemberInjector<T>) new LifestyleDetailsFragment$$MemberInjector();
      case 151: return (MemberInjector<T>) new LifestyleInfoFragment$$MemberInjector();
      case 152: return (MemberInjector<T>) new LifestyleSelectDealerViewModel$$MemberInjector();
      case 153: return (MemberInjector<T>) new LoyaltyProgramActivity$$MemberInjector();
      case 154: return (MemberInjector<T>) new AddBonusCardFragment$$MemberInjector();
      case 155: return (MemberInjector<T>) new BonusCardDetailFragment$$MemberInjector();
      // Cases 156–166 mirror maintenance. MaintenanceServiceActivity$$MemberInjector at 156 is
      // imported from the maintenance package itself, not from an activities subpackage.
      case 156: return (MemberInjector<T>) new MaintenanceServiceActivity$$MemberInjector();
      case 157: return (MemberInjector<T>) new MaintenanceModule$AttachmentViewModelProvider$$MemberInjector();
      case 158: return (MemberInjector<T>) new MaintenanceModule$SelectEmployeeBaseViewModelProvider$$MemberInjector();
      case 159: return (MemberInjector<T>) new MaintenanceModule$SelectTimeslotBaseViewModelProvider$$MemberInjector();
      case 160: return (MemberInjector<T>) new MaintenanceModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector();
      case 161: return (MemberInjector<T>) new MaintenanceModule$ServiceRequestResultViewModelProvider$$MemberInjector();
      case 162: return (MemberInjector<T>) new MaintenanceDetailsFragment$$MemberInjector();
      case 163: return (MemberInjector<T>) new MaintenanceEnrollFragment$$MemberInjector();
      case 164: return (MemberInjector<T>) new MaintenanceTypeFragment$$MemberInjector();
      case 165: return (MemberInjector<T>) new MaintenanceSelectDealerViewModel$$MemberInjector();
      case 166: return (MemberInjector<T>) new MaintenanceTypeViewModel$$MemberInjector();
      // Cases 167–176 mirror membership: the three activities, then the seven fragments.
      case 167: return (MemberInjector<T>) new MembershipActivity$$MemberInjector();
      case 168: return (MemberInjector<T>) new MembershipDetailsActivity$$MemberInjector();
      case 169: return (MemberInjector<T>) new MembershipStateNotificationActivity$$MemberInjector();
      case 170: return (MemberInjector<T>) new MembershipDetailsFragment$$MemberInjector();
      case 171: return (MemberInjector<T>) new MembershipPaymentFailFragment$$MemberInjector();
      case 172: return (MemberInjector<T>) new MembershipPaymentProcessFragment$$MemberInjector();
      case 173: return (MemberInjector<T>) new MembershipPaymentSuccessFragment$$MemberInjector();
      case 174: return (MemberInjector<T>) new MembershipPlansFailFragment$$MemberInjector();
      case 175: return (MemberInjector<T>) new MembershipPlansFragment$$MemberInjector();
      case 176: return (MemberInjector<T>) new MembershipStateNotificationFragment$$MemberInjector();
      // Cases 177–189 mirror news and profile. Case 181 builds
      // OfferRepositoryProvider$$MemberInjector, the one news.di entry, which is top-level and has
      // no '$' before the suffix.
      case 177: return (MemberInjector<T>) new ArticleActivity$$MemberInjector();
      case 178: return (MemberInjector<T>) new NewsFilterActivity$$MemberInjector();
      case 179: return (MemberInjector<T>) new NewsSearchActivity$$MemberInjector();
      case 180: return (MemberInjector<T>) new NewsSearchResultsActivity$$MemberInjector();
      case 181: return (MemberInjector<T>) new OfferRepositoryProvider$$MemberInjector();
      case 182: return (MemberInjector<T>) new ArticleFragment$$MemberInjector();
      case 183: return (MemberInjector<T>) new NewsListFragment$$MemberInjector();
      case 184: return (MemberInjector<T>) new NewsSearchFragment$$MemberInjector();
      case 185: return (MemberInjector<T>) new SelectCityFragment$$MemberInjector();
      case 186: return (MemberInjector<T>) new UserEmailEditFragment$$MemberInjector();
      case 187: return (MemberInjector<T>) new UserNameEditFragment$$MemberInjector();
      case 188: return (MemberInjector<T>) new UserProfileFragment$$MemberInjector();
      case 189: return (MemberInjector<T>) new UserAttachFileViewModel$$MemberInjector();
      // Cases 190–199 mirror proofownership and the first three rcc classes. Case 199 is the last
      // label in this switch; RccViewModel, at 200, is handled in getFromGroup1.
      case 190: return (MemberInjector<T>) new ProofOfOwnershipActivity$$MemberInjector();
      case 191: return (MemberInjector<T>) new ProofOfOwnershipInfoActivity$$MemberInjector();
      case 192: return (MemberInjector<T>) new ProofOfOwnershipNotificationActivity$$MemberInjector();
      case 193: return (MemberInjector<T>) new ProofOfOwnershipNotificationFragment$$MemberInjector();
      case 194: return (MemberInjector<T>) new ProofOfOwnershipProcessFragment$$MemberInjector();
      case 195: return (MemberInjector<T>) new ProofOfOwnershipReadinessFragment$$MemberInjector();
      case 196: return (MemberInjector<T>) new ProofOfOwnershipSuccessFragment$$MemberInjector();
      case 197: return (MemberInjector<T>) new RccActivity$$MemberInjector();
      case 198: return (MemberInjector<T>) new RccFormatter$$MemberInjector();
      case 199: return (MemberInjector<T>) new RccFragment$$MemberInjector();
      // Returns null for a routed index with no label, for example -1, which divides to 0 under
      // truncation; getMemberInjector then asks the children.
      default: return null;
    }
  }

  /**
   * Builds a fresh injector for indices 200–303 under the same rules as getFromGroup0: no caching,
   * an unchecked cast, and a label that must equal the index put in registerGroup1 for the same
   * class. Worked example: ShopModule$ShopFilterViewModelUsedProvider is stored at 254, 254 / 200
   * is 1, and case 254 here constructs ShopModule$ShopFilterViewModelUsedProvider$$MemberInjector.
   */
  private <T> MemberInjector<T> getFromGroup1(int index) {
    switch (index) {
      // Case 200 completes the rcc package that begins in getFromGroup0.
      case 200: return (MemberInjector<T>) new RccViewModel$$MemberInjector();
      // Cases 201–209 mirror repair. The RepairModule providers at 202–206 share inner names with
      // the MaintenanceModule ones at 157–161 but are distinct injector classes.
      case 201: return (MemberInjector<T>) new RepairServiceActivity$$MemberInjector();
      case 202: return (MemberInjector<T>) new RepairModule$AttachmentViewModelProvider$$MemberInjector();
      case 203: return (MemberInjector<T>) new RepairModule$SelectEmployeeBaseViewModelProvider$$MemberInjector();
      case 204: return (MemberInjector<T>) new RepairModule$SelectTimeslotBaseViewModelProvider$$MemberInjector();
      case 205: return (MemberInjector<T>) new RepairModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector();
      case 206: return (MemberInjector<T>) new RepairModule$ServiceRequestResultViewModelProvider$$MemberInjector();
      case 207: return (MemberInjector<T>) new RepairDetailsFragment$$MemberInjector();
      case 208: return (MemberInjector<T>) new RepairEnrollFragment$$MemberInjector();
      case 209: return (MemberInjector<T>) new RepairSelectedDealerViewModel$$MemberInjector();
      // Cases 210–216 mirror roadassist. ListFragment$$MemberInjector and
      // MapFragment$$MemberInjector resolve through their roadassist imports; a second class with
      // either simple name would need a fully qualified reference, as case 224 uses.
      case 210: return (MemberInjector<T>) new RequestSentActivity$$MemberInjector();
      case 211: return (MemberInjector<T>) new RoadAssistActivity$$MemberInjector();
      case 212: return (MemberInjector<T>) new ListFragment$$MemberInjector();
      case 213: return (MemberInjector<T>) new MapFragment$$MemberInjector();
      case 214: return (MemberInjector<T>) new MapListFragment$$MemberInjector();
      case 215: return (MemberInjector<T>) new MembershipExpiredFragment$$MemberInjector();
      case 216: return (MemberInjector<T>) new RsaProofOfOwnershipFragment$$MemberInjector();
      // Cases 217–222 mirror servicehistory. Case 217 uses the imported
      // ServiceHistoryActivity$$MemberInjector, which the imports bind to the
      // servicehistory.presentation.activities package.
      case 217: return (MemberInjector<T>) new ServiceHistoryActivity$$MemberInjector();
      case 218: return (MemberInjector<T>) new ServiceHistoryBanFragment$$MemberInjector();
      case 219: return (MemberInjector<T>) new ServiceHistoryDetailFragment$$MemberInjector();
      case 220: return (MemberInjector<T>) new ServiceHistoryInputVinFragment$$MemberInjector();
      case 221: return (MemberInjector<T>) new ServiceHistoryListFragment$$MemberInjector();
      case 222: return (MemberInjector<T>) new ServiceHistoryPeriodSelectFragment$$MemberInjector();
      // Cases 223–231 mirror services, from SelectDealerSearchActivity at 223 to
      // BaseServiceViewModel at 231.
      case 223: return (MemberInjector<T>) new SelectDealerSearchActivity$$MemberInjector();
      // This case spells out the full package because the simple name
      // ServiceHistoryActivity$$MemberInjector is already bound by an import to the servicehistory
      // class used at case 217. getName gives index 217 for the servicehistory class and 224 for
      // this services class, so each lookup gets the injector for its own class.
      case 224: return (MemberInjector<T>) new com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity$$MemberInjector();
      case 225: return (MemberInjector<T>) new BaseSelectDealersFragment$$MemberInjector();
      case 226: return (MemberInjector<T>) new SelectEmployeeFragment$$MemberInjector();
      case 227: return (MemberInjector<T>) new SelectUserVehicleFragment$$MemberInjector();
      case 228: return (MemberInjector<T>) new ServiceRequestResultFragment$$MemberInjector();
      case 229: return (MemberInjector<T>) new ServicesFragment$$MemberInjector();
      case 230: return (MemberInjector<T>) new ServicesStore$$MemberInjector();
      case 231: return (MemberInjector<T>) new BaseServiceViewModel$$MemberInjector();
      // Cases 232–246 mirror settings, from CarCareActivity at 232 to InboxSettingViewModel at
      // 246.
      case 232: return (MemberInjector<T>) new CarCareActivity$$MemberInjector();
      case 233: return (MemberInjector<T>) new CarSettingsActivity$$MemberInjector();
      case 234: return (MemberInjector<T>) new DriverComfortActivity$$MemberInjector();
      case 235: return (MemberInjector<T>) new EmailTripLogbookActivity$$MemberInjector();
      case 236: return (MemberInjector<T>) new EulasSettingActivity$$MemberInjector();
      case 237: return (MemberInjector<T>) new GeofenceSettingsActivity$$MemberInjector();
      case 238: return (MemberInjector<T>) new NotificationsSettingsActivity$$MemberInjector();
      case 239: return (MemberInjector<T>) new PrivacySecuritySettingsActivity$$MemberInjector();
      case 240: return (MemberInjector<T>) new PromotionChannelsActivity$$MemberInjector();
      case 241: return (MemberInjector<T>) new ScheduledStartActivity$$MemberInjector();
      case 242: return (MemberInjector<T>) new SettingsActivity$$MemberInjector();
      case 243: return (MemberInjector<T>) new CarSettingsFragment$$MemberInjector();
      case 244: return (MemberInjector<T>) new PromotionChannelsFragment$$MemberInjector();
      case 245: return (MemberInjector<T>) new CarNotificationsViewModel$$MemberInjector();
      case 246: return (MemberInjector<T>) new InboxSettingViewModel$$MemberInjector();
      // Cases 247–266 mirror shop. The seven ShopModule providers at 250–256 are built through
      // imports whose names carry the ShopModule$ prefix.
      case 247: return (MemberInjector<T>) new CarsShopActivity$$MemberInjector();
      case 248: return (MemberInjector<T>) new LifestyleShopActivity$$MemberInjector();
      case 249: return (MemberInjector<T>) new UsedCarsShopActivity$$MemberInjector();
      case 250: return (MemberInjector<T>) new ShopModule$ContactWithDealerViewModelProvider$$MemberInjector();
      case 251: return (MemberInjector<T>) new ShopModule$ContactWithFavouriteDealerViewModelProvider$$MemberInjector();
      case 252: return (MemberInjector<T>) new ShopModule$RegionsViewModelProvider$$MemberInjector();
      case 253: return (MemberInjector<T>) new ShopModule$SelectDealerBaseViewModelProvider$$MemberInjector();
      case 254: return (MemberInjector<T>) new ShopModule$ShopFilterViewModelUsedProvider$$MemberInjector();
      case 255: return (MemberInjector<T>) new ShopModule$ShopInteractorProvider$$MemberInjector();
      case 256: return (MemberInjector<T>) new ShopModule$UsedShopInteractorProvider$$MemberInjector();
      case 257: return (MemberInjector<T>) new CarsModelsShopFragment$$MemberInjector();
      case 258: return (MemberInjector<T>) new CarsModificationsShopFragment$$MemberInjector();
      case 259: return (MemberInjector<T>) new SelectModelStatisticsFragment$$MemberInjector();
      case 260: return (MemberInjector<T>) new ShopCarFragment$$MemberInjector();
      case 261: return (MemberInjector<T>) new ShopFilterFragment$$MemberInjector();
      case 262: return (MemberInjector<T>) new ShopRegionSearchFragment$$MemberInjector();
      case 263: return (MemberInjector<T>) new UsedCarsModelsShopFragment$$MemberInjector();
      case 264: return (MemberInjector<T>) new CarsModelsShopViewModel$$MemberInjector();
      case 265: return (MemberInjector<T>) new ShopFilterViewModel$$MemberInjector();
      case 266: return (MemberInjector<T>) new ShopSelectModelStatisticViewModel$$MemberInjector();
      // Cases 267–273 mirror spareparts; its three module providers follow the same inner-name
      // order as insurance at 141–143.
      case 267: return (MemberInjector<T>) new SparePartsActivity$$MemberInjector();
      case 268: return (MemberInjector<T>) new SparePartsModule$AttachmentViewModelProvider$$MemberInjector();
      case 269: return (MemberInjector<T>) new SparePartsModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector();
      case 270: return (MemberInjector<T>) new SparePartsModule$ServiceRequestResultViewModelProvider$$MemberInjector();
      case 271: return (MemberInjector<T>) new SparePartsDetailsFragment$$MemberInjector();
      case 272: return (MemberInjector<T>) new SparePartsResultFragment$$MemberInjector();
      case 273: return (MemberInjector<T>) new SparePartsSelectDealerViewModel$$MemberInjector();
      // Cases 274–281 mirror splash and statistic.
      case 274: return (MemberInjector<T>) new SplashActivity$$MemberInjector();
      case 275: return (MemberInjector<T>) new ExpiredApiVersionFragment$$MemberInjector();
      case 276: return (MemberInjector<T>) new SplashFragment$$MemberInjector();
      case 277: return (MemberInjector<T>) new DrivingEfficiencyActivity$$MemberInjector();
      case 278: return (MemberInjector<T>) new DailyDrivingEfficiencyFragment$$MemberInjector();
      case 279: return (MemberInjector<T>) new DrivingEfficiencyFragment$$MemberInjector();
      case 280: return (MemberInjector<T>) new RouteDrivingEfficiencyFragment$$MemberInjector();
      case 281: return (MemberInjector<T>) new WeeklyDrivingEfficiencyFragment$$MemberInjector();
      // Cases 282–289 mirror telematics. MapActivity at 284 and roadassist MapFragment at 213 are
      // separate keys with separate injectors.
      case 282: return (MemberInjector<T>) new HistoryActivity$$MemberInjector();
      case 283: return (MemberInjector<T>) new HistoryCardActivity$$MemberInjector();
      case 284: return (MemberInjector<T>) new MapActivity$$MemberInjector();
      case 285: return (MemberInjector<T>) new ConnectingWithDeviceFragment$$MemberInjector();
      case 286: return (MemberInjector<T>) new HistoryCardFragment$$MemberInjector();
      case 287: return (MemberInjector<T>) new HistoryFilterFragment$$MemberInjector();
      case 288: return (MemberInjector<T>) new HistoryFragment$$MemberInjector();
      case 289: return (MemberInjector<T>) new HistoryPeriodSelectFragment$$MemberInjector();
      // Cases 290–299 mirror testdrive. Its module providers at 291–295 include the third
      // SelectBrandBaseViewModelProvider, after 67 and 87, and the third
      // SelectTimeslotBaseViewModelProvider, after 159 and 204.
      case 290: return (MemberInjector<T>) new TestDriveServiceActivity$$MemberInjector();
      case 291: return (MemberInjector<T>) new TestDriveModule$CatalogVehicleViewModelProvider$$MemberInjector();
      case 292: return (MemberInjector<T>) new TestDriveModule$SelectBrandBaseViewModelProvider$$MemberInjector();
      case 293: return (MemberInjector<T>) new TestDriveModule$SelectCatalogVehiclesViewModelProvider$$MemberInjector();
      case 294: return (MemberInjector<T>) new TestDriveModule$SelectTimeslotBaseViewModelProvider$$MemberInjector();
      case 295: return (MemberInjector<T>) new TestDriveModule$ServiceRequestResultViewModelProvider$$MemberInjector();
      case 296: return (MemberInjector<T>) new SelectServiceTimeFragment$$MemberInjector();
      case 297: return (MemberInjector<T>) new SelectTestDriveCarFragment$$MemberInjector();
      case 298: return (MemberInjector<T>) new TestDriveEnrollFragment$$MemberInjector();
      case 299: return (MemberInjector<T>) new TestDriveSelectDealerViewModel$$MemberInjector();
      // Cases 300–303 mirror vehicle and end the table; VehicleEditFragment at 303 is the highest
      // label.
      case 300: return (MemberInjector<T>) new VehicleEditActivity$$MemberInjector();
      case 301: return (MemberInjector<T>) new BrandSelectFragment$$MemberInjector();
      case 302: return (MemberInjector<T>) new ModelSelectFragment$$MemberInjector();
      case 303: return (MemberInjector<T>) new VehicleEditFragment$$MemberInjector();
      // Indices 304–399 would also route here, since they divide to 1, and with no label they
      // return null. A class appended to registerGroup1 at 304 needs a matching case 304 in this
      // switch before lookups for it can succeed here.
      default: return null;
    }
  }
}
