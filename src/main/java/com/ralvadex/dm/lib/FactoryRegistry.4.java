package com.ralvadex.dm.lib;

import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeeDetailViewModel$$Factory;
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeeRateViewModel$$Factory;
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeesListViewModel$$Factory;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesNavigator$$Factory;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard$$Factory;
import com.ralvadex.dm.lib.features.health.HealthInteractor$$Factory;
import com.ralvadex.dm.lib.features.health.activities.HealthActivity$$Factory;
import com.ralvadex.dm.lib.features.health.activities.HealthRequestActivity$$Factory;
import com.ralvadex.dm.lib.features.health.di.HealthModule$VhcPiccassoProvider$$Factory;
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

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Registry that turns a numeric factory id into a new Toothpick factory. Every case casts a
 * concrete factory to Factory<T>, which is an unchecked cast, so the warning is suppressed for the
 * whole class instead of being repeated on 200 return lines. Removing the annotation changes no
 * behaviour and only brings the warnings back. The class is final, so no subclass can add to or
 * override the id mapping.
 */
@SuppressWarnings("unchecked") public final class FactoryRegistry extends AbstractFactoryRegistry {

  /** Maps factory ids 200-399 to their generated factories; unknown ids give null. */
  private <T> Factory<T> getFromGroup1(int factoryId) {
    // The cases cover the range 200 to 399 with no gaps: 399 - 200 + 1 = 200 ids, one for each of
    // the 200 factory imports above. Any int in that range returns a non-null factory, and any
    // other int, including negatives and values just outside such as 199 or 400, falls through to
    // default. Only the pairing of number and class matters. The order of the cases in the switch
    // has no effect, but moving a class to a different number changes which factory every caller
    // holding the old number receives. Each call builds a new factory instance and nothing is
    // cached, so two calls with the same id give two distinct objects.
    switch (factoryId) {
      // The cast is not checked at run time against the T the caller asks for, because of erasure.
      // A caller that requests id 200 with an unrelated T still gets this factory back without
      // error. The mismatch only shows up later as a ClassCastException at the point where the
      // produced object is used with the wrong type, so the id and the expected type have to agree
      // at the call site.
      case 200: return (Factory<T>) new EmployeeDetailViewModel$$Factory();
      case 201: return (Factory<T>) new EmployeeRateViewModel$$Factory();
      case 202: return (Factory<T>) new EmployeesListViewModel$$Factory();
      case 203: return (Factory<T>) new EmployeesNavigator$$Factory();
      case 204: return (Factory<T>) new EmployeesWizard$$Factory();
      case 205: return (Factory<T>) new HealthInteractor$$Factory();
      case 206: return (Factory<T>) new HealthActivity$$Factory();
      case 207: return (Factory<T>) new HealthRequestActivity$$Factory();
      case 208: return (Factory<T>) new HealthModule$VhcPiccassoProvider$$Factory();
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
      case 230: return (Factory<T>) new HelpAndSupportActivity$$Factory();
      // Insurance, Lifestyle, Maintenance and Repair each declare a nested
      // AttachmentViewModelProvider. They are distinct classes, told apart by the enclosing module
      // name in the import, so each one has its own id and they cannot be swapped for one another.
      case 231: return (Factory<T>) new HelpAndSupportFragment$$Factory();
      // Insurance has a SelectUserVehicleBaseViewModelProvider like Maintenance and Repair. It
      // keeps its own id and its own enclosing module, separate from those.
      case 232: return (Factory<T>) new HelpAndSupportUnavailableFragment$$Factory();
      case 233: return (Factory<T>) new HelpAndSupportNavigator$$Factory();
      case 234: return (Factory<T>) new HelpAndSupportViewModel$$Factory();
      case 235: return (Factory<T>) new InboxActivity$$Factory();
      case 236: return (Factory<T>) new InboxInfoActivity$$Factory();
      case 237: return (Factory<T>) new InboxFragment$$Factory();
      case 238: return (Factory<T>) new InboxInfoFragment$$Factory();
      case 239: return (Factory<T>) new InboxNavigator$$Factory();
      case 240: return (Factory<T>) new InboxInfoViewModel$$Factory();
      case 241: return (Factory<T>) new InboxViewModel$$Factory();
      // Lifestyle registers only the Attachment and ServiceRequestResult providers, while the
      // other service modules here also register vehicle, and in some cases employee and timeslot,
      // providers. That is why the Lifestyle block is shorter than the Maintenance and Repair
      // blocks.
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
      case 253: return (Factory<T>) new LifestyleServiceActivity$$Factory();
      case 254: return (Factory<T>) new LifestyleModule$AttachmentViewModelProvider$$Factory();
      case 255: return (Factory<T>) new LifestyleModule$ServiceRequestResultViewModelProvider$$Factory();
      case 256: return (Factory<T>) new LifestyleDetailsFragment$$Factory();
      case 257: return (Factory<T>) new LifestyleInfoFragment$$Factory();
      case 258: return (Factory<T>) new LifestyleInteractor$$Factory();
      case 259: return (Factory<T>) new LifestyleNavigator$$Factory();
      case 260: return (Factory<T>) new LifestyleWizard$$Factory();
      // Maintenance and Repair both have SelectEmployee, SelectTimeslot and SelectUserVehicle base
      // view model providers with matching names. The Maintenance ones use ids 273 to 275 and the
      // Repair ones use 356 to 358, so asking for one module's id never yields the other module's
      // provider.
      case 261: return (Factory<T>) new LifestyleRequestDetailsViewModel$$Factory();
      case 262: return (Factory<T>) new LifestyleSelectDealerViewModel$$Factory();
      case 263: return (Factory<T>) new LoyaltyProgramActivity$$Factory();
      case 264: return (Factory<T>) new AddBonusCardFragment$$Factory();
      case 265: return (Factory<T>) new BonusCardDetailFragment$$Factory();
      case 266: return (Factory<T>) new LoyaltyProgramNavigator$$Factory();
      case 267: return (Factory<T>) new LoyaltyProgramWizard$$Factory();
      case 268: return (Factory<T>) new AddBonusCardViewModel$$Factory();
      case 269: return (Factory<T>) new BonusCardDetailViewModel$$Factory();
      case 270: return (Factory<T>) new LoyaltyProgramSelectDealerViewModel$$Factory();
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
      // OfferRepositoryProvider and OfferRepositoryImpl, at 313, each have an id. Both can be
      // looked up on their own, and this method does not tie one to the other.
      case 297: return (Factory<T>) new MembershipPaymentFailViewModel$$Factory();
      case 298: return (Factory<T>) new MembershipPaymentProcessViewModel$$Factory();
      case 299: return (Factory<T>) new MembershipPaymentSuccessViewModel$$Factory();
      case 300: return (Factory<T>) new MembershipPlansFailViewModel$$Factory();
      case 301: return (Factory<T>) new MembershipPlansViewModel$$Factory();
      case 302: return (Factory<T>) new MembershipStateViewModel$$Factory();
      case 303: return (Factory<T>) new MembershipNavigator$$Factory();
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
      // The storage Impl and the storage Mock have adjacent but separate ids. Which one a caller
      // receives depends entirely on the id it passes, and nothing in this method chooses between
      // them.
      case 319: return (Factory<T>) new NewsSearchViewModel$$Factory();
      case 320: return (Factory<T>) new SpecialArticleViewModel$$Factory();
      case 321: return (Factory<T>) new SelectCityFragment$$Factory();
      case 322: return (Factory<T>) new UserEmailEditFragment$$Factory();
      case 323: return (Factory<T>) new UserNameEditFragment$$Factory();
      case 324: return (Factory<T>) new UserProfileFragment$$Factory();
      case 325: return (Factory<T>) new CityViewModel$$Factory();
      case 326: return (Factory<T>) new EditUserEmailViewModel$$Factory();
      case 327: return (Factory<T>) new EditUserNameViewModel$$Factory();
      case 328: return (Factory<T>) new UserAttachFileViewModel$$Factory();
      case 329: return (Factory<T>) new UserProfileViewModel$$Factory();
      case 330: return (Factory<T>) new ProofOfOwnershipInteractor$$Factory();
      case 331: return (Factory<T>) new ProofOfOwnershipStorageImpl$$Factory();
      case 332: return (Factory<T>) new ProofOfOwnershipStorageMock$$Factory();
      // ConnectedVehicleRccRepository and RccRepository are separate classes with separate ids.
      // Requesting one id never returns the other factory.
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
      case 345: return (Factory<T>) new ConnectedVehicleRccRepository$$Factory();
      case 346: return (Factory<T>) new RccRepository$$Factory();
      case 347: return (Factory<T>) new RccStore$$Factory();
      case 348: return (Factory<T>) new RccNavigator$$Factory();
      case 349: return (Factory<T>) new RccWizard$$Factory();
      case 350: return (Factory<T>) new RccActivity$$Factory();
      case 351: return (Factory<T>) new RccFormatter$$Factory();
      case 352: return (Factory<T>) new RccFragment$$Factory();
      case 353: return (Factory<T>) new RccViewModel$$Factory();
      case 354: return (Factory<T>) new RepairServiceActivity$$Factory();
      case 355: return (Factory<T>) new RepairModule$AttachmentViewModelProvider$$Factory();
      // ListFragment and MapFragment are imported by simple name from the roadassist fragments
      // package. Adding another class named ListFragment$$Factory or MapFragment$$Factory to this
      // file would need the fully qualified form, as the services ServiceHistoryActivity case
      // uses.
      case 356: return (Factory<T>) new RepairModule$SelectEmployeeBaseViewModelProvider$$Factory();
      case 357: return (Factory<T>) new RepairModule$SelectTimeslotBaseViewModelProvider$$Factory();
      case 358: return (Factory<T>) new RepairModule$SelectUserVehicleBaseViewModelProvider$$Factory();
      case 359: return (Factory<T>) new RepairModule$ServiceRequestResultViewModelProvider$$Factory();
      case 360: return (Factory<T>) new RepairDetailsFragment$$Factory();
      case 361: return (Factory<T>) new RepairEnrollFragment$$Factory();
      case 362: return (Factory<T>) new RepairNavigator$$Factory();
      case 363: return (Factory<T>) new RepairSelectedDealerViewModel$$Factory();
      case 364: return (Factory<T>) new RepairServiceViewModel$$Factory();
      case 365: return (Factory<T>) new RoadSideAssistanceInteractor$$Factory();
      // This ProofOfOwnershipViewModel comes from the roadassist viewmodels package. It is a
      // different class from the proof-of-ownership view models at 340 to 343, which have longer
      // names and live in their own package.
      case 366: return (Factory<T>) new RequestSentActivity$$Factory();
      case 367: return (Factory<T>) new RoadAssistActivity$$Factory();
      case 368: return (Factory<T>) new ListFragment$$Factory();
      // This is the imported ServiceHistoryActivity$$Factory from the servicehistory presentation
      // package. A second class with the same simple name, from the services activities package,
      // has its own id further down and is referenced by its full name.
      case 369: return (Factory<T>) new MapFragment$$Factory();
      case 370: return (Factory<T>) new MapListFragment$$Factory();
      case 371: return (Factory<T>) new MembershipExpiredFragment$$Factory();
      case 372: return (Factory<T>) new RsaProofOfOwnershipFragment$$Factory();
      case 373: return (Factory<T>) new RoadSideAssistanceNavigator$$Factory();
      case 374: return (Factory<T>) new ListViewModel$$Factory();
      case 375: return (Factory<T>) new MapListViewModel$$Factory();
      case 376: return (Factory<T>) new MapViewModel$$Factory();
      case 377: return (Factory<T>) new MembershipExpiredViewModel$$Factory();
      case 378: return (Factory<T>) new ProofOfOwnershipViewModel$$Factory();
      case 379: return (Factory<T>) new SearchRepositoryImpl$$Factory();
      case 380: return (Factory<T>) new ServiceHistoryInteractor$$Factory();
      case 381: return (Factory<T>) new ServiceHistoryActivity$$Factory();
      case 382: return (Factory<T>) new ServiceHistoryBanFragment$$Factory();
      // Apart from the fully qualified class name used here, this case follows the same shape as
      // the rest: a new instance, an unchecked cast, and no caching.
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
      case 394: return (Factory<T>) new SelectDealerSearchActivity$$Factory();
      // Written fully qualified because this class has the same simple name as the
      // ServiceHistoryActivity$$Factory imported from the servicehistory presentation package.
      // Java cannot import two classes with one simple name into a file, so one of them must be
      // spelled out in full. Shortening this line to the simple name would silently return the
      // servicehistory factory for id 395 as well, giving two ids for one class and none for this
      // one. Any other factory whose simple name clashes with an import here has to be written the
      // same way.
      case 395: return (Factory<T>) new com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity$$Factory();
      case 396: return (Factory<T>) new BaseSelectDealersFragment$$Factory();
      case 397: return (Factory<T>) new SelectEmployeeFragment$$Factory();
      case 398: return (Factory<T>) new SelectUserVehicleFragment$$Factory();
      case 399: return (Factory<T>) new ServiceRequestResultFragment$$Factory();
      // Null here means the id is outside 200 to 399. No exception is thrown, so callers must test
      // for null before using the result, or they will fail later with a NullPointerException far
      // from the lookup.
      default:
        // Returning null rather than throwing lets a caller try this range and, on null, treat the
        // id as not handled here without catching exceptions.
        return null;
    }
  }

}
