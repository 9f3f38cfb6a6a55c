/*
 * Wraps a RemotoSdk so that each of its nineteen blocking repositories gets an Rx counterpart
 * built around that very instance. It also adds two Rx-only repositories, inbox and membership,
 * made straight from the SDK's API client and Gson. Every wrapper is created once in the
 * constructor, and the getters hand out those same instances. All repositories here therefore
 * share the wrapped SDK's single API client, Gson and token storage. Construction is
 * package-private and goes through RemotoSdkRxBuilder, which builds the blocking SDK first.
 */
package com.melvitec.sdk;

import com.melvitec.sdk.repo.accessories.AccessoriesRepositoryRx;
import com.melvitec.sdk.repo.accessories.AccessoriesRepositoryRxImpl;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRxImpl;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.auth.AuthRepositoryRxImpl;
import com.melvitec.sdk.repo.chat.ChatRepositoryRx;
import com.melvitec.sdk.repo.chat.ChatRepositoryRxImpl;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRxImpl;
import com.melvitec.sdk.repo.dealers.DealersRepositoryRx;
import com.melvitec.sdk.repo.dealers.DealersRepositoryRxImpl;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryRx;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryRxImpl;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRxImpl;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRxImpl;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRxImpl;
import com.melvitec.sdk.repo.membership.MembershipRepositoryRx;
import com.melvitec.sdk.repo.membership.MembershipRepositoryRxImpl;
import com.melvitec.sdk.repo.news.NewsRepositoryRx;
import com.melvitec.sdk.repo.news.NewsRepositoryRxImpl;
import com.melvitec.sdk.repo.roadassist.RoadAssistRepositoryRx;
import com.melvitec.sdk.repo.roadassist.RoadAssistRepositoryRxImpl;
import com.melvitec.sdk.repo.search.SearchRepositoryRx;
import com.melvitec.sdk.repo.search.SearchRepositoryRxImpl;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRxImpl;
import com.melvitec.sdk.repo.shop.ShopRepositoryRx;
import com.melvitec.sdk.repo.shop.ShopRepositoryRxImpl;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRxImpl;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRxImpl;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRxImpl;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRxImpl;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRxImpl;

/**
 * The SDK with Rx repositories: each wraps the blocking repository of the same {@link RemotoSdk}
 * and runs its call when subscribed, on the subscriber's scheduler. Built by
 * {@link RemotoSdkRxBuilder}.
 */
public class RemotoSdkRx {

    /**
     * Nineteen wrappers, each holding the matching repository taken from the RemotoSdk in the
     * constructor; field and getter order follow RemotoSdk.
     */
    private final AccessoriesRepositoryRx accessoriesRepository;
    private final ApplicationRepositoryRx applicationRepository;
    private final AuthRepositoryRx authRepository;
    private final ChatRepositoryRx chatRepository;
    private final ConsentsRepositoryRx consentsRepository;
    private final DealersRepositoryRx dealersRepository;
    private final DictionariesRepositoryRx dictionariesRepository;
    private final EmployeesRepositoryRx employeesRepository;
    private final GDPRRepositoryRx gdprRepository;
    private final NewsRepositoryRx newsRepository;
    private final RoadAssistRepositoryRx roadAssistRepository;
    private final SearchRepositoryRx searchRepository;
    private final ServicesRepositoryRx servicesRepository;
    private final ShopRepositoryRx shopRepository;
    private final UserRepositoryRx userRepository;
    private final UserVehiclesRepositoryRx userVehiclesRepository;
    private final VehicleConnectRepositoryRx vehicleConnectRepository;
    private final VehicleTelematicsRepositoryRx vehicleTelematicsRepository;
    private final VehicleUsersRepositoryRx vehicleUsersRepository;
    /**
     * RemotoSdk has no inbox repository to wrap, so this one is built from the SDK's API client
     * and Gson directly.
     */
    private final InboxRepositoryRx inboxRepository;
    /**
     * Likewise built from the client and Gson, because RemotoSdk has no membership repository.
     */
    private final MembershipRepositoryRx membershipRepository;

    /**
     * The sdk is only read here and is not stored, so after construction its blocking repositories
     * are reachable through these wrappers and through whatever code still holds sdk.
     */
    RemotoSdkRx(RemotoSdk sdk) {
        // Each wrapper receives the existing blocking repository rather than a new one, so
        // blocking and Rx calls on one SDK go through a single instance per repository.
        this.accessoriesRepository = new AccessoriesRepositoryRxImpl(sdk.getAccessoriesRepository());
        this.applicationRepository = new ApplicationRepositoryRxImpl(sdk.getApplicationRepository());
        // The wrapped auth repository is the one built with the token storage, so Rx auth calls
        // use the storage the builder gave the Retrofit client.
        this.authRepository = new AuthRepositoryRxImpl(sdk.getAuthRepository());
        this.chatRepository = new ChatRepositoryRxImpl(sdk.getChatRepository());
        this.consentsRepository = new ConsentsRepositoryRxImpl(sdk.getConsentsRepository());
        this.dealersRepository = new DealersRepositoryRxImpl(sdk.getDealersRepository());
        this.dictionariesRepository = new DictionariesRepositoryRxImpl(sdk.getDictionariesRepository());
        this.employeesRepository = new EmployeesRepositoryRxImpl(sdk.getEmployeesRepository());
        this.gdprRepository = new GDPRRepositoryRxImpl(sdk.getGDPRRepository());
        this.newsRepository = new NewsRepositoryRxImpl(sdk.getNewsRepository());
        this.roadAssistRepository = new RoadAssistRepositoryRxImpl(sdk.getRoadAssistRepository());
        this.searchRepository = new SearchRepositoryRxImpl(sdk.getSearchRepository());
        this.servicesRepository = new ServicesRepositoryRxImpl(sdk.getServicesRepository());
        this.shopRepository = new ShopRepositoryRxImpl(sdk.getShopRepository());
        this.userRepository = new UserRepositoryRxImpl(sdk.getUserRepository());
        this.userVehiclesRepository = new UserVehiclesRepositoryRxImpl(sdk.getUserVehiclesRepository());
        this.vehicleConnectRepository = new VehicleConnectRepositoryRxImpl(sdk.getVehicleConnectRepository());
        // Wraps the only repository that was given baseUrl.
        this.vehicleTelematicsRepository = new VehicleTelematicsRepositoryRxImpl(sdk.getVehicleTelematicsRepository());
        this.vehicleUsersRepository = new VehicleUsersRepositoryRxImpl(sdk.getVehicleUsersRepository());
        // getApi and getGson are package-private on RemotoSdk; this call compiles only because
        // both classes sit in com.melvitec.sdk.
        this.inboxRepository = new InboxRepositoryRxImpl(sdk.getApi(), sdk.getGson());
        this.membershipRepository = new MembershipRepositoryRxImpl(sdk.getApi(), sdk.getGson());
    }

    /**
     * Getters return the instances made in the constructor; repeated calls give the same object.
     */
    public AccessoriesRepositoryRx getAccessoriesRepository() {
        return accessoriesRepository;
    }

    public ApplicationRepositoryRx getApplicationRepository() {
        return applicationRepository;
    }

    public AuthRepositoryRx getAuthRepository() {
        return authRepository;
    }

    public ChatRepositoryRx getChatRepository() {
        return chatRepository;
    }

    public ConsentsRepositoryRx getConsentsRepository() {
        return consentsRepository;
    }

    public DealersRepositoryRx getDealersRepository() {
        return dealersRepository;
    }

    public DictionariesRepositoryRx getDictionariesRepository() {
        return dictionariesRepository;
    }

    public EmployeesRepositoryRx getEmployeesRepository() {
        return employeesRepository;
    }

    public GDPRRepositoryRx getGDPRRepository() {
        return gdprRepository;
    }

    public NewsRepositoryRx getNewsRepository() {
        return newsRepository;
    }

    public RoadAssistRepositoryRx getRoadAssistRepository() {
        return roadAssistRepository;
    }

    public SearchRepositoryRx getSearchRepository() {
        return searchRepository;
    }

    public ServicesRepositoryRx getServicesRepository() {
        return servicesRepository;
    }

    public ShopRepositoryRx getShopRepository() {
        return shopRepository;
    }

    public UserRepositoryRx getUserRepository() {
        return userRepository;
    }

    public UserVehiclesRepositoryRx getUserVehiclesRepository() {
        return userVehiclesRepository;
    }

    public VehicleConnectRepositoryRx getVehicleConnectRepository() {
        return vehicleConnectRepository;
    }

    public VehicleTelematicsRepositoryRx getVehicleTelematicsRepository() {
        return vehicleTelematicsRepository;
    }

    public VehicleUsersRepositoryRx getVehicleUsersRepository() {
        return vehicleUsersRepository;
    }

    /**
     * Exposed only on the Rx SDK; RemotoSdk has no inbox getter.
     */
    public InboxRepositoryRx getInboxRepository() {
        return inboxRepository;
    }

    /**
     * Exposed only on the Rx SDK, like the inbox repository.
     */
    public MembershipRepositoryRx getMembershipRepository() {
        return membershipRepository;
    }
}
