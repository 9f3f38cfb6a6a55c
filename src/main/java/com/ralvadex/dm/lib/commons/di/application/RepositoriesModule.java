package com.ralvadex.dm.lib.commons.di.application;

import com.melvitec.sdk.RemotoSdkRx;
import com.melvitec.sdk.repo.accessories.AccessoriesRepositoryRx;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.chat.ChatRepositoryRx;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.dealers.DealersRepositoryRx;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryRx;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.melvitec.sdk.repo.membership.MembershipRepositoryRx;
import com.melvitec.sdk.repo.news.NewsRepositoryRx;
import com.melvitec.sdk.repo.roadassist.RoadAssistRepositoryRx;
import com.melvitec.sdk.repo.search.SearchRepositoryRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.melvitec.sdk.repo.shop.ShopRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.commons.di.BaseModule;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.interactors.LocationRepositoryImpl;
import com.ralvadex.dm.lib.commons.repositories.UserConfigRepository;
import com.ralvadex.dm.lib.commons.repositories.UserConfigRepositoryImpl;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepository;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepositoryImpl;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.AccessManagerImpl;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRxImpl;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.DealersStorage;
import com.ralvadex.dm.lib.features.dealers.repositories.DealersStorageImpl;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorage;
import com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorageImpl;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRxImpl;
import com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorage;
import com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorageImpl;
import com.ralvadex.dm.lib.features.search.repository.SearchRepository;
import com.ralvadex.dm.lib.features.search.repository.SearchRepositoryImpl;
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepository;
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepositoryImpl;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The SDK's repositories, taken from the installed RemotoSdkRx, and the app's own repositories and
 * stores built on them. One instance of each lives in the application scope.
 */
public class RepositoriesModule extends BaseModule {

    public RepositoriesModule(RemotoSdkRx remotoSdk) {
        bind(AccessoriesRepositoryRx.class).toInstance(remotoSdk.getAccessoriesRepository());
        bind(ApplicationRepositoryRx.class).toInstance(remotoSdk.getApplicationRepository());
        bind(AuthRepositoryRx.class).toInstance(remotoSdk.getAuthRepository());
        bind(ChatRepositoryRx.class).toInstance(remotoSdk.getChatRepository());
        bind(ConsentsRepositoryRx.class).toInstance(remotoSdk.getConsentsRepository());
        bind(DealersRepositoryRx.class).toInstance(remotoSdk.getDealersRepository());
        bind(DictionariesRepositoryRx.class).toInstance(remotoSdk.getDictionariesRepository());
        bind(EmployeesRepositoryRx.class).toInstance(remotoSdk.getEmployeesRepository());
        bind(GDPRRepositoryRx.class).toInstance(remotoSdk.getGDPRRepository());
        bind(NewsRepositoryRx.class).toInstance(remotoSdk.getNewsRepository());
        bind(RoadAssistRepositoryRx.class).toInstance(remotoSdk.getRoadAssistRepository());
        bind(SearchRepositoryRx.class).toInstance(remotoSdk.getSearchRepository());
        bind(ServicesRepositoryRx.class).toInstance(remotoSdk.getServicesRepository());
        bind(ShopRepositoryRx.class).toInstance(remotoSdk.getShopRepository());
        bind(UserRepositoryRx.class).toInstance(remotoSdk.getUserRepository());
        bind(UserVehiclesRepositoryRx.class).toInstance(remotoSdk.getUserVehiclesRepository());
        bind(VehicleConnectRepositoryRx.class).toInstance(remotoSdk.getVehicleConnectRepository());
        bind(VehicleTelematicsRepositoryRx.class).toInstance(remotoSdk.getVehicleTelematicsRepository());
        bind(VehicleUsersRepositoryRx.class).toInstance(remotoSdk.getVehicleUsersRepository());
        bind(InboxRepositoryRx.class).toInstance(remotoSdk.getInboxRepository());
        bind(MembershipRepositoryRx.class).toInstance(remotoSdk.getMembershipRepository());

        bind(AccessManager.class).to(AccessManagerImpl.class).singletonInScope();
        bind(NscIdProvider.class).toProvider(NscIdProviderProvider.class).providesSingletonInScope();
        bind(VanillaUserVehiclesRepositoryRx.class).to(VanillaUserVehiclesRepositoryRxImpl.class).singletonInScope();
        bind(VanillaNewsRepositoryRx.class).toInstance(new VanillaNewsRepositoryRxImpl(remotoSdk.getNewsRepository()));
        bind(VanillaDictionariesRepositoryRx.class).toInstance(
                new VanillaDictionariesRepositoryRx(remotoSdk.getDictionariesRepository(), Schedulers.io()));
        bind(SearchRepository.class).to(SearchRepositoryImpl.class).singletonInScope();
        bind(TimeslotsRepository.class).to(TimeslotsRepositoryImpl.class).singletonInScope();
        bind(DealersStorage.class).to(DealersStorageImpl.class).singletonInScope();
        // One repository for the app, so that a favourite changed on one screen reaches the others.
        bind(VanillaDealersRepository.class).singletonInScope();
        bind(MembershipStorage.class).to(MembershipStorageImpl.class).singletonInScope();
        bind(ProofOfOwnershipStorage.class).to(ProofOfOwnershipStorageImpl.class).singletonInScope();
        bind(FingerprintRepository.class).to(FingerprintRepositoryImpl.class).singletonInScope();
        bind(UserConfigRepository.class).to(UserConfigRepositoryImpl.class).singletonInScope();
        bind(LocationRepository.class).to(LocationRepositoryImpl.class).singletonInScope();
    }

    /**
     * The company id is read from the AccessManager on each call, so a new choice is seen at once.
     */
    static class NscIdProviderProvider implements Provider<NscIdProvider> {
        @Inject
        AccessManager accessManager;

        @Override
        public NscIdProvider get() {
            return accessManager::getNationalSalesCompanyId;
        }
    }
}
