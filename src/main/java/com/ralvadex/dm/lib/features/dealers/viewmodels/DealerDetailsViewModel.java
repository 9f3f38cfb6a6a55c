/*
 * Drives a dealer details screen. init reads a Dealer from the saved-state bundle and shows it at
 * once. It then fetches the full dealer, its special offers, its departments and the single-brand
 * flag, and it listens for favourite changes so it can refetch. Results go into BehaviorSubjects,
 * exposed read-only through hide(), and into ObservableLists that the view binds to. Click
 * handlers log analytics, send unregistered users to registration and open screens through the
 * router. Favourite toggles update the local dealer and set a flag that onBack reports. Handlers
 * dereference the dealer field, so init with a dealer must run first.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DepartmentFull;
import com.melvitec.sdk.model.DepartmentType;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.DealerUtils;
import com.ralvadex.dm.lib.features.dealers.WorkDayUtils;
import com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapActivity;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewData;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.sys.TechSupportStore;
import com.google.android.gms.common.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class DealerDetailsViewModel extends BaseViewModel {
    /**
     * Each BehaviorSubject starts with a default value (false, an empty Optional, an empty string
     * or an empty list), so a view that subscribes before any data arrives gets an immediate
     * placeholder.
     */
    private final BehaviorSubject<Boolean> isFavourite = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Optional<ImageInfo>> image = BehaviorSubject.createDefault(Optional.empty());
    private final BehaviorSubject<String> title = BehaviorSubject.createDefault("");
    private final BehaviorSubject<List<Brand>> brands = BehaviorSubject.createDefault(Collections.emptyList());
    private final BehaviorSubject<Boolean> isBrandsAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Optional<Double>> distance = BehaviorSubject.createDefault(Optional.empty());
    private final BehaviorSubject<Optional<SpannableString>> openClose = BehaviorSubject.createDefault(Optional.empty());
    /**
     * Replaced as a whole by onDealerLoaded with the list built by WorkDayUtils.prepareWorkWeek.
     */
    private final ObservableList<Object> workDays = new ObservableList<>();
    private final BehaviorSubject<Optional<String>> address = BehaviorSubject.createDefault(Optional.empty());
    private final BehaviorSubject<Optional<String>> webSite = BehaviorSubject.createDefault(Optional.empty());

    /**
     * The callback and chat flags are overwritten from AppConfig feature toggles on every
     * onDealerLoaded; the call flag keeps its default.
     */
    private final BehaviorSubject<Boolean> isCallAvailable = BehaviorSubject.createDefault(true);
    private final BehaviorSubject<Boolean> isCallbackAvailable = BehaviorSubject.createDefault(true);
    private final BehaviorSubject<Boolean> isChatAvailable = BehaviorSubject.createDefault(false);

    /**
     * Both flags are overwritten from the dealers contacts feature toggles each time a dealer is
     * loaded.
     */
    private final BehaviorSubject<Boolean> isEmployeeAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> isRequestAvailable = BehaviorSubject.createDefault(true);
    /**
     * Signals that the user tapped a dealer that is already a favourite; removal itself happens
     * only through deleteFavoriteDealer(). As a PublishSubject, it does not replay past taps to
     * new subscribers.
     */
    private final PublishSubject<Object> deleteFavoriteDealer = PublishSubject.create();


    /**
     * Moves from BLANK to LOADING when the specials request is subscribed, then to EMPTY or READY
     * in onSpecialsLoaded.
     */
    private final BehaviorSubject<DataState> specialsDataState = BehaviorSubject.createDefault(DataState.BLANK);
    private final ObservableList<Object> specials = new ObservableList<>();
    /**
     * True only when more than three offers came back, because the list shows at most three.
     */
    private final BehaviorSubject<Boolean> isShowMoreSpecialsAvailable = BehaviorSubject.createDefault(false);


    /**
     * Follows the same BLANK, LOADING, EMPTY/READY cycle as specialsDataState, except that
     * onEmployeesLoaded skips the update entirely when the employees feature toggle is off.
     */
    private final BehaviorSubject<DataState> empoyeesDataState = BehaviorSubject.createDefault(DataState.BLANK);
    private final ObservableList<Object> employees = new ObservableList<>();


    /**
     * Set when a favourite change is applied locally; onBack reads it to decide whether to send a
     * result to the previous screen.
     */
    private boolean isChangeFavorites;
    /**
     * The dealer currently shown: first the one from the bundle, then the fetched DealerFull.
     * Favourite updates mutate this object in place.
     */
    private Dealer dealer;
    private final VanillaDealersRepository dealersRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final ServicesStore servicesStore;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final TechSupportStore techSupportStore;

    private final AppConfig appConfig;
    private final Analytics analytics;
    private final MainRouter router;

    @Inject
    public DealerDetailsViewModel(
            BaseActivity baseActivity,
            AccessManager accessManager,
            VanillaDealersRepository dealersRepository,
            VanillaUserVehiclesRepositoryRx userVehiclesRepository,
            VanillaDictionariesRepositoryRx dictionariesRepository,
            ServicesStore servicesStore,
            TechSupportStore techSupportStore,
            AppConfig appConfig,
            Analytics analytics,
            MainRouter router) {

        super(baseActivity, accessManager);

        this.dealersRepository = dealersRepository;
        this.userVehiclesRepository = userVehiclesRepository;
        this.dictionariesRepository = dictionariesRepository;
        this.servicesStore = servicesStore;
        this.techSupportStore = techSupportStore;
        this.appConfig = appConfig;
        this.analytics = analytics;
        this.router = router;
    }

    /**
     * Does nothing when there is no bundle or no DEALER entry, which leaves every subject at its
     * default and the dealer field null. Otherwise it shows and reloads the dealer and starts four
     * subscriptions, all handed to registerDisposable.
     */
    public void init(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null || !savedInstanceState.containsKey("DEALER")) {
            return;
        }

        Dealer dealer = (Dealer) savedInstanceState.getSerializable("DEALER");

        // Show the passed dealer until the full one is fetched
        onDealerLoaded(dealer);

        // Must come after onDealerLoaded, because loadDealer reads the id from the dealer field
        // that call has just set.
        loadDealer();

        // The brands row is offered only when the catalogue is not single-brand. Specials and
        // departments each switch their data state to LOADING on subscription, and their results
        // are handled on the main thread. Every favourite-change event from the repository
        // triggers a full refetch of the dealer.
        registerDisposable(
                dictionariesRepository.isSingleBrand()
                        .subscribeWith(new DefaultDisposableSingleObserver<Boolean>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(Boolean isSingleBrand) {
                                super.onSuccess(isSingleBrand);
                                isBrandsAvailable.onNext(!isSingleBrand);
                            }
                        }),
                dealersRepository.getDealerSpecialOffers(dealer.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> specialsDataState.onNext(DataState.LOADING))
                        .subscribeWith(new DefaultDisposableSingleObserver<List<SpecialDealFeedItem>>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(List<SpecialDealFeedItem> specialDealFeedItems) {
                                super.onSuccess(specialDealFeedItems);
                                onSpecialsLoaded(specialDealFeedItems);
                            }
                        }),
                dealersRepository.getDealerDepartments(dealer.getId())
                        .map(this::toEmployees)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> empoyeesDataState.onNext(DataState.LOADING))
                        .subscribeWith(new DefaultDisposableSingleObserver<List<EmployeeSearchItem>>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(List<EmployeeSearchItem> employees) {
                                super.onSuccess(employees);
                                onEmployeesLoaded(employees);
                            }
                        }),
                dealersRepository.getDealerFavoritesChanges()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(dealerId -> loadDealer(), Timber::e)
        );
    }

    /**
     * Fetches the full dealer by the current dealer's id and passes it to onDealerLoaded on the
     * main thread. That call replaces the dealer field and republishes every dealer-derived
     * subject. Called from init and on each favourite-change event.
     */
    private void loadDealer() {
        final Single<DealerFull> dealerAsync = dealersRepository.getDealerFull(dealer.getId())
                .observeOn(AndroidSchedulers.mainThread());

        registerDisposable(dealerAsync.subscribeWith(new DefaultDisposableSingleObserver<DealerFull>(getBaseActivity(), getAccessManager()) {
            @Override
            public void onSuccess(DealerFull dealer) {
                super.onSuccess(dealer);
                onDealerLoaded(dealer);
            }
        }));
    }

    @SuppressWarnings("WeakerAccess")
    protected void onDealerLoaded(Dealer dealer) {
        this.dealer = dealer;
        // isFavorite may return null; Boolean.TRUE.equals turns null into false.
        isFavourite.onNext(Boolean.TRUE.equals(dealer.isFavorite()));
        image.onNext(Optional.ofNullable(dealer.getImage()));
        title.onNext(dealer.getName());
        brands.onNext(dealer.getBrands());
        // Distance is published only once, and the first non-null value wins. For example, if the
        // bundle dealer has 2.5 and the fetched dealer has 3.0, the subject keeps 2.5. A later
        // null never clears it.
        if (dealer.getDistance() != null && !distance.getValue().isPresent()) {
            distance.onNext(Optional.ofNullable(dealer.getDistance()));
        }
        // The open/closed text is computed against the time of loading, so it changes only when
        // the dealer is loaded again.
        openClose.onNext(Optional.ofNullable(WorkDayUtils.formatOpenClosedTime(
                ZonedDateTime.now(),
                getContext().getResources(),
                dealer)));
        workDays.set(WorkDayUtils.prepareWorkWeek(dealer.getWorkDays()));
        address.onNext(Optional.ofNullable(dealer.getAddress()));
        webSite.onNext(Optional.ofNullable(dealer.getWeb()));

        isCallbackAvailable.onNext(appConfig.getDealersFeatureToggle().getContactsFeature().getCallbackFeature().isEnabled());
        isRequestAvailable.onNext(appConfig.getDealersFeatureToggle().getContactsFeature().getRequestsFeature().isEnabled());
        isChatAvailable.onNext(appConfig.getInboxFeatureToggle().isShowChatWithDealer());

        isEmployeeAvailable.onNext(appConfig.getDealersFeatureToggle().getContactsFeature().getEmployeesFeature().isEnabled());
    }

    @SuppressWarnings("WeakerAccess")
    protected void onSpecialsLoaded(List<SpecialDealFeedItem> specialsItems) {

        List<NewsItemViewData> items = new ArrayList<>();

        // Caps the displayed specials at three. With 5 items, the first 3 are shown and the more
        // flag is set; with 2 items, both are shown and the flag stays false.
        int size = specialsItems.size() > 3 ? 3 : specialsItems.size();

        for (int i = 0; i < size; i++) {
            items.add(NewsItemViewData.from(specialsItems.get(i)));
        }

        specials.set(items);
        isShowMoreSpecialsAvailable.onNext(specialsItems.size() > 3);
        // Emptiness is judged on the full response; the capped list is empty exactly when the
        // response is.
        specialsDataState.onNext(specialsItems.isEmpty() ? DataState.EMPTY : DataState.READY);

    }

    @SuppressWarnings("WeakerAccess")
    protected void onEmployeesLoaded(List<EmployeeSearchItem> employees) {

        // When the employees toggle is off, neither the list nor empoyeesDataState is updated.
        if (!appConfig.getDealersFeatureToggle().getContactsFeature().getEmployeesFeature().isEnabled()) {
            return;
        }

        // Shows at most three employees; subList gives a view over the received list, not a copy.
        if (employees.size() > 3) {
            this.employees.set(employees.subList(0, 3));
        } else {
            this.employees.set(employees);
        }
        empoyeesDataState.onNext(employees.isEmpty() ? DataState.EMPTY : DataState.READY);

    }

    /**
     * Each subject getter returns hide(), so callers can observe the subject but cannot push
     * values into it.
     */
    public Observable<Boolean> getIsFavourite() {
        return isFavourite.hide();
    }

    public Observable<Optional<ImageInfo>> getImage() {
        return image.hide();
    }

    public Observable<String> getTitle() {
        return title.hide();
    }

    public Observable<List<Brand>> getBrands() {
        return brands.hide();
    }

    public Observable<Boolean> getIsBrandsAvailable() {
        return isBrandsAvailable.hide();
    }

    public Observable<Optional<Double>> getDistance() {
        return distance.hide();
    }

    public Observable<Optional<SpannableString>> getOpenClose() {
        return openClose.hide();
    }

    /**
     * The ObservableLists are returned directly, so the caller holds the same instance that this
     * class replaces the contents of.
     */
    public ObservableList<Object> getWorkDays() {
        return workDays;
    }

    public Observable<Optional<String>> getAddress() {
        return address.hide();
    }

    public Observable<Optional<String>> getWebSite() {
        return webSite.hide();
    }

    public Observable<Boolean> getIsCallAvailable() {
        return isCallAvailable.hide();
    }

    public Observable<Boolean> getIsCallbackAvailable() {
        return isCallbackAvailable.hide();
    }

    public Observable<Boolean> getIsChatAvailable() {
        return isChatAvailable.hide();
    }

    public Observable<Boolean> getIsRequestAvailable() {
        return isRequestAvailable.hide();
    }

    public Observable<Boolean> getIsEmployeeAvailable() {
        return isEmployeeAvailable.hide();
    }

    public Observable<DataState> getSpecialsDataState() {
        return specialsDataState.hide();
    }

    public Observable<Boolean> getSpecialsHasMore() {
        return isShowMoreSpecialsAvailable.hide();
    }

    public ObservableList<Object> getSpecials() {
        return specials;
    }

    public Observable<DataState> getEmpoyeesDataState() {
        return empoyeesDataState.hide();
    }

    public ObservableList<Object> getEmployees() {
        return employees;
    }

    public Observable<Object> getDeleteFavoriteDealer() {
        return deleteFavoriteDealer.hide();
    }

    /**
     * Dialling does not depend on registration. For registered users, an analytics event tagged
     * with whether they have a connected vehicle is logged asynchronously. The call itself starts
     * immediately with the first listed number.
     */
    public void onCallClick() {
        if (getAccessManager().getUserRole().isRegisteredUser()) {

            registerDisposable(
                    userVehiclesRepository
                            .isHasConnectedVehicle()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DefaultDisposableSingleObserver<Boolean>(getBaseActivity(), getAccessManager()) {
                                @Override
                                public void onSuccess(Boolean hasCar) {
                                    super.onSuccess(hasCar);

                                    analytics.log(
                                            R.string.Call,
                                            new AnalyticParam(R.string.FromScreen, R.string.Dealer_contacts),
                                            new AnalyticParam(R.string.CarTelematics, hasCar ? R.string.TrueValue : R.string.FalseValue));
                                }
                            })
            );
        }

        // CollectionUtils.isEmpty treats both a null and an empty phone list as empty, and in
        // either case nothing is dialled.
        if (!CollectionUtils.isEmpty(dealer.getPhones())) {
            Utils.callPhone(getBaseActivity(), dealer.getPhones().get(0), null);
        }
    }

    /**
     * Unregistered users are sent to registration instead. Registered users go through
     * CallbackCommand, whose result may mark the dealer as a favourite locally (see
     * callBackRequest).
     */
    public void onCallbackClick() {
        if (getAccessManager().getUserRole().isRegisteredUser()) {
            analytics.log(
                    R.string.Callback,
                    new AnalyticParam(R.string.FromScreen, R.string.Dealer_contacts));

            new CallbackCommand(getBaseActivity(), getAccessManager(), dealersRepository, dealer.getId())
                    .execute(this::callBackRequest);
        } else {
            AuthUtils.startAuthRegistration(getBaseActivity());
        }
    }

    public void onChatClick() {
        if (getAccessManager().getUserRole().isRegisteredUser()) {
            analytics.log(
                    R.string.Chat,
                    new AnalyticParam(R.string.FromScreen, R.string.Dealer_contacts));
            // The chat screen receives the current dealer object, with null as its second
            // argument.
            router.navigateTo(Screens.DEALERS.createChat(dealer, null));
        } else {
            AuthUtils.startAuthRegistration(getBaseActivity());
        }
    }

    public void onRequestClick() {
        if (getAccessManager().getUserRole().isRegisteredUser()) {

            analytics.log(
                    R.string.Request,
                    new AnalyticParam(R.string.FromScreen, R.string.Dealer_contacts));

            // RequestCommand receives the dealer object itself rather than its id.
            new RequestCommand(getBaseActivity(), router, servicesStore).execute(this.dealer);
        } else {
            AuthUtils.startAuthRegistration(getBaseActivity());
        }
    }

    /**
     * Shares the current dealer and passes the tech-support app checking status along to
     * DealerUtils.
     */
    public void onShareClick() {
        DealerUtils.share(getContext(), techSupportStore.getAppCheckingStatus(), dealer);
    }

    public void onWebSiteClicked() {
        Optional<String> url = webSite.getValue();

        if (url.isPresent()) {
            String webSiteUrl = url.get();

            if (!webSiteUrl.startsWith("http")) {
                webSiteUrl = "http://" + webSiteUrl;
            }

            if (Utils.validateHttpUrl(webSiteUrl)) {
                Utils.gotoUrl(getContext(), webSiteUrl);
            }
        }
    }

    public void onAddressClicked() {
        showOnMap();
    }

    /**
     * Starts the map screen directly from the context rather than through the router, passing the
     * dealer under the payload extra.
     */
    public void showOnMap() {
        Intent intent = new Intent(getContext(), DealersOnMapActivity.class);
        intent.putExtra("payload", dealer);
        getContext().startActivity(intent);
    }

    public void onShowAllEmloyeesClick() {
        router.navigateTo(Screens.EMPLOYEES.openEmployeesScreen(dealer));
    }

    /**
     * Adding a favourite starts immediately. Removing one is only signalled through the
     * deleteFavoriteDealer subject and waits for deleteFavoriteDealer() to be called.
     */
    public void onFavouriteClick() {
        if (!Boolean.TRUE.equals(dealer.isFavorite())) {
            changeDealerFavoriteStatus(true);
        } else {
            deleteFavoriteDealer.onNext(new Object());
        }
    }

    public void deleteFavoriteDealer() {
        changeDealerFavoriteStatus(false);
    }

    /**
     * Local state changes only in onComplete, so the favourite flag and isChangeFavorites change
     * only after the repository call completes.
     */
    private void changeDealerFavoriteStatus(boolean isFavorites) {
        registerDisposable(
                dealersRepository.setDealerFavorite(dealer.getId(), isFavorites)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                updateFavorite(isFavorites);
                            }
                        })
        );
    }

    public void onShowMoreSpecialsClick() {
        this.router.navigateTo(Screens.DEALERS.createSpecialsList(this.dealer));
    }

    /**
     * Sends RESULT_CHANGE_FAVORITES to the previous screen only if a favourite change happened
     * here, then exits in both cases.
     */
    public void onBack() {
        if (isChangeFavorites) {
            Bundle data = new Bundle();
            data.putBoolean("RESULT_CHANGE_FAVORITES", isChangeFavorites);
            router.sendResult(Screens.DEALERS.RESULT_CODE_DEALER_DETAILS, data);
        }

        this.router.exit();
    }

    /**
     * Receives the CallbackCommand result. If the result says the dealer is a favourite and the
     * local dealer is not yet one, the local state is updated. It never clears a favourite.
     */
    private void callBackRequest(boolean isFavorites) {
        if (isFavorites && !Boolean.TRUE.equals(dealer.isFavorite())) {
            updateFavorite(true);
        }
    }

    /**
     * Mutates the shared dealer object, republishes the flag and marks the screen as having
     * changed favourites for onBack.
     */
    private void updateFavorite(boolean isFavorites) {
        dealer.setIsFavorite(isFavorites);
        isFavourite.onNext(isFavorites);
        isChangeFavorites = true;
    }

    // Prefers service employees; falls back to all employees when there are none
    private List<EmployeeSearchItem> toEmployees(List<DepartmentFull> departments) {
        // Example: departments holding [A sales, B serviceman] and [C serviceman] give [B, C]. If
        // no employee is a SERVICEMAN, for example [A sales] and [C other], the result is [A, C]
        // in department order.
        List<EmployeeSearchItem> allEmployees = new ArrayList<>();
        List<EmployeeSearchItem> servicesEmployees = new ArrayList<>();
        for (DepartmentFull department : departments) {
            allEmployees.addAll(department.getEmployees());
            for (EmployeeSearchItem item : department.getEmployees()) {
                if (item.getDepartmentType() == DepartmentType.SERVICEMAN) {
                    servicesEmployees.add(item);
                }
            }
        }

        return !servicesEmployees.isEmpty() ? servicesEmployees : allEmployees;
    }

    /**
     * Opens the employees screen for a single employee, whereas onShowAllEmloyeesClick passes the
     * whole dealer.
     */
    public void onEmployeeClick(EmployeeSearchItem item) {
        this.router.navigateTo(Screens.EMPLOYEES.openEmployeesScreen(item));
    }

    /**
     * Logs the opening with the dealer contacts screen as its source before navigating to the
     * offer.
     */
    public void onSpecialClick(SpecialDealFeedItem item) {
        analytics.log(
                R.string.SpecialOfferOpened,
                new AnalyticParam(R.string.FromScreen, R.string.Dealer_contacts));

        router.navigateTo(Screens.INBOX.createSpecialOffer(item));
    }
}
