/*
 * Builds every blocking repository once, in the constructor, and hands out those same instances
 * through its getters. The api and gson passed in go to each repository; tokensStorage reaches
 * only the auth repository, and baseUrl only the telematics repository. The constructor is
 * package-private, so RemotoSdkBuilder, which assembles the Retrofit client, Gson and token
 * storage, is the way to get one. The package-private getApi and getGson let RemotoSdkRx build its
 * inbox and membership repositories on the same client; neither has a blocking counterpart here.
 */
package com.melvitec.sdk;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.repo.accessories.AccessoriesRepository;
import com.melvitec.sdk.repo.accessories.AccessoriesRepositoryImpl;
import com.melvitec.sdk.repo.app.ApplicationRepository;
import com.melvitec.sdk.repo.app.ApplicationRepositoryImpl;
import com.melvitec.sdk.repo.auth.AuthRepository;
import com.melvitec.sdk.repo.auth.AuthRepositoryImpl;
import com.melvitec.sdk.repo.chat.ChatRepository;
import com.melvitec.sdk.repo.chat.ChatRepositoryImpl;
import com.melvitec.sdk.repo.consents.ConsentsRepository;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryImpl;
import com.melvitec.sdk.repo.dealers.DealersRepository;
import com.melvitec.sdk.repo.dealers.DealersRepositoryImpl;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepository;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryImpl;
import com.melvitec.sdk.repo.employees.EmployeesRepository;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryImpl;
import com.melvitec.sdk.repo.gdpr.GDPRRepository;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryImpl;
import com.melvitec.sdk.repo.news.NewsRepository;
import com.melvitec.sdk.repo.news.NewsRepositoryImpl;
import com.melvitec.sdk.repo.roadassist.RoadAssistRepository;
import com.melvitec.sdk.repo.roadassist.RoadAssistRepositoryImpl;
import com.melvitec.sdk.repo.search.SearchRepository;
import com.melvitec.sdk.repo.search.SearchRepositoryImpl;
import com.melvitec.sdk.repo.services.ServicesRepository;
import com.melvitec.sdk.repo.services.ServicesRepositoryImpl;
import com.melvitec.sdk.repo.shop.ShopRepository;
import com.melvitec.sdk.repo.shop.ShopRepositoryImpl;
import com.melvitec.sdk.repo.user.UserRepository;
import com.melvitec.sdk.repo.user.UserRepositoryImpl;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepository;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryImpl;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepository;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryImpl;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepository;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryImpl;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepository;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryImpl;
import com.melvitec.sdk.repo.auth.TokensStorage;
import com.google.gson.Gson;

/**
 * The SDK with blocking repositories, one of each, all sharing one API client, one Gson and one
 * token storage. Built by {@link RemotoSdkBuilder}.
 */
public class RemotoSdk {

    /**
     * Kept after construction only for getApi; each repository got its own reference to the same
     * object in the constructor.
     */
    private final RemotoApiSync api;
    /**
     * Kept for getGson, so RemotoSdkRx parses with the very Gson instance the blocking
     * repositories use rather than a new one.
     */
    private final Gson gson;
    /**
     * One instance per repository interface, assigned once in the constructor and final, so every
     * getter returns the same object for the lifetime of this RemotoSdk.
     */
    private final AccessoriesRepository accessoriesRepository;
    private final ApplicationRepository applicationRepository;
    private final AuthRepository authRepository;
    private final ChatRepository chatRepository;
    private final ConsentsRepository consentsRepository;
    private final DealersRepository dealersRepository;
    private final DictionariesRepository dictionariesRepository;
    private final EmployeesRepository employeesRepository;
    private final GDPRRepository gdprRepository;
    private final NewsRepository newsRepository;
    private final RoadAssistRepository roadAssistRepository;
    private final SearchRepository searchRepository;
    private final ServicesRepository servicesRepository;
    private final ShopRepository shopRepository;
    private final UserRepository userRepository;
    private final UserVehiclesRepository userVehiclesRepository;
    private final VehicleConnectRepository vehicleConnectRepository;
    private final VehicleTelematicsRepository vehicleTelematicsRepository;
    private final VehicleUsersRepository vehicleUsersRepository;

    /**
     * When built by RemotoSdkBuilder, api is the Retrofit proxy created over this same
     * tokensStorage, so the HTTP layer and the auth repository work with one storage object.
     */
    RemotoSdk(RemotoApiSync api, Gson gson, TokensStorage tokensStorage, String baseUrl) {
        this.api = api;
        this.gson = gson;
        this.accessoriesRepository = new AccessoriesRepositoryImpl(api, gson);
        this.applicationRepository = new ApplicationRepositoryImpl(api, gson);
        // The only repository given the token storage; it is the object the builder also passed to
        // RemotoRetrofitBuilder, so tokens it writes are in the storage the client was built with.
        this.authRepository = new AuthRepositoryImpl(api, tokensStorage, gson);
        this.chatRepository = new ChatRepositoryImpl(api, gson);
        this.consentsRepository = new ConsentsRepositoryImpl(api, gson);
        this.dealersRepository = new DealersRepositoryImpl(api, gson);
        this.dictionariesRepository = new DictionariesRepositoryImpl(api, gson);
        this.employeesRepository = new EmployeesRepositoryImpl(api, gson);
        this.gdprRepository = new GDPRRepositoryImpl(api, gson);
        this.newsRepository = new NewsRepositoryImpl(api, gson);
        this.roadAssistRepository = new RoadAssistRepositoryImpl(api, gson);
        this.searchRepository = new SearchRepositoryImpl(api, gson);
        this.servicesRepository = new ServicesRepositoryImpl(api, gson);
        this.shopRepository = new ShopRepositoryImpl(api, gson);
        this.userRepository = new UserRepositoryImpl(api, gson);
        this.userVehiclesRepository = new UserVehiclesRepositoryImpl(api, gson);
        this.vehicleConnectRepository = new VehicleConnectRepositoryImpl(api, gson);
        // The only repository given baseUrl besides the API client; it receives the raw string
        // exactly as passed to the builder.
        this.vehicleTelematicsRepository = new VehicleTelematicsRepositoryImpl(api, gson, baseUrl);
        this.vehicleUsersRepository = new VehicleUsersRepositoryImpl(api, gson);
    }

    /**
     * Package-private: RemotoSdkRx uses it to build the inbox and membership Rx repositories
     * directly on this client.
     */
    RemotoApiSync getApi() {
        return api;
    }

    /**
     * Package-private companion to getApi, so those Rx-only repositories parse responses with the
     * shared Gson.
     */
    Gson getGson() {
        return gson;
    }

    /**
     * Public getters only return the constructor's instances; none creates a repository per call,
     * so repeated calls give the same object.
     */
    public AccessoriesRepository getAccessoriesRepository() {
        return accessoriesRepository;
    }

    public ApplicationRepository getApplicationRepository() {
        return applicationRepository;
    }

    public AuthRepository getAuthRepository() {
        return authRepository;
    }

    public ChatRepository getChatRepository() {
        return chatRepository;
    }

    public ConsentsRepository getConsentsRepository() {
        return consentsRepository;
    }

    public DealersRepository getDealersRepository() {
        return dealersRepository;
    }

    public DictionariesRepository getDictionariesRepository() {
        return dictionariesRepository;
    }

    public EmployeesRepository getEmployeesRepository() {
        return employeesRepository;
    }

    public GDPRRepository getGDPRRepository() {
        return gdprRepository;
    }

    public NewsRepository getNewsRepository() {
        return newsRepository;
    }

    public RoadAssistRepository getRoadAssistRepository() {
        return roadAssistRepository;
    }

    public SearchRepository getSearchRepository() {
        return searchRepository;
    }

    public ServicesRepository getServicesRepository() {
        return servicesRepository;
    }

    public ShopRepository getShopRepository() {
        return shopRepository;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    public UserVehiclesRepository getUserVehiclesRepository() {
        return userVehiclesRepository;
    }

    public VehicleConnectRepository getVehicleConnectRepository() {
        return vehicleConnectRepository;
    }

    public VehicleTelematicsRepository getVehicleTelematicsRepository() {
        return vehicleTelematicsRepository;
    }

    public VehicleUsersRepository getVehicleUsersRepository() {
        return vehicleUsersRepository;
    }
}
