/*
 * Backs a map screen of dealers. initWithPreselectedDealer records the mode and search filter,
 * selects the passed dealer and starts initDealers, which searches near the device location and
 * publishes cluster items through a BehaviorSubject. The selected dealer lives in an
 * ObservableField that route, share, open, select and favourite actions all read. Favourite
 * toggles go to the repository and are reported back to the caller by onBackPressed through a
 * result Bundle. Every Rx subscription is passed to registerDisposable, and results are observed
 * on the Android main thread before they touch view state.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.ChooseNavigationAppDialog;
import com.ralvadex.dm.lib.features.dealers.DealerUtils;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerClusterItem;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.sys.TechSupportStore;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DealersOnMapViewModelNew extends BaseViewModel {

    public static final int DEFAULT_BOUNDS = 100;
    public static final int DEFAULT_ZOOM = 15;

    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final LocationRepository locationRepository;
    private final VanillaDealersRepository dealersRepository;
    private final TechSupportStore techSupportStore;
    private final ValuesFormatter valuesFormatter;
    private final MainRouter router;

    /**
     * Id of the dealer passed in at start; prepareData uses it to select that dealer again once
     * the list has loaded. It stays null when no dealer was passed.
     */
    private String initDealerId = null;
    /**
     * Replaced by the caller's object in initWithPreselectedDealer; initDealers writes the device
     * location into whichever object is held here.
     */
    private DealerSearchInfo dealerSearchInfo = new DealerSearchInfo();
    private List<DealerClusterItem> dealerClusterItems;

    public final ObservableField<DealerClusterItem> selectedDealer = new ObservableField<>();

    /**
     * Starts with false, so a new subscriber sees the panel as hidden before anything else is
     * emitted.
     */
    private BehaviorSubject<Boolean> dealerInfoVisibleSubject = BehaviorSubject.createDefault(false);
    private BehaviorSubject<LatLng> showNavigatorDialogSubject = BehaviorSubject.create();
    private BehaviorSubject<List<DealerClusterItem>> dealerClustersSubject = BehaviorSubject.create();
    /**
     * Has no initial value, so subscribers get nothing until a favourite toggle completes.
     */
    private BehaviorSubject<Boolean> isFavoriteSubject = BehaviorSubject.create();

    private boolean isForSelect;
    /**
     * Set to true after any successful toggle and never reset, so toggling one dealer twice still
     * reports a change.
     */
    private boolean isFavouriteChanged;

    @Inject
    public DealersOnMapViewModelNew(
            BaseActivity activity,
            AccessManager accessManager,
            MainRouter router,
            VanillaDictionariesRepositoryRx dictionariesRepository,
            VanillaDealersRepository dealersRepository,
            LocationRepository locationRepository,
            TechSupportStore techSupportStore,
            ValuesFormatter valuesFormatter
    ) {
        super(activity, accessManager);
        this.dictionariesRepository = dictionariesRepository;
        this.dealersRepository = dealersRepository;
        this.locationRepository = locationRepository;
        this.techSupportStore = techSupportStore;
        this.valuesFormatter = valuesFormatter;
        this.router = router;
    }

    public Observable<List<DealerClusterItem>> getDealerClusters() {
        return dealerClustersSubject.hide();
    }

    /**
     * Reads the latest list from the subject rather than a field, so it returns null until the
     * first non-empty search result arrives.
     */
    public List<DealerClusterItem> getDealerClusterItems() {
        return dealerClustersSubject.getValue();
    }

    public Observable<Boolean> isDealerFavorite() {
        return isFavoriteSubject.hide();
    }

    public Observable<Boolean> getDealerInfoVisibleSubject() {
        return dealerInfoVisibleSubject;
    }

    public Observable<LatLng> isShowNavigatorChoiceDialog() {
        return showNavigatorDialogSubject.hide();
    }

    public DealerClusterItem getSelectedDealer() {
        return selectedDealer.get();
    }

    public void setSelectedDealer(DealerClusterItem item) {
        selectedDealer.set(item);
    }

    /**
     * initDealerId is set before initDealers runs, because the search callback reads that field
     * when the list arrives. A null dealer clears the selection but leaves any earlier
     * initDealerId as it was.
     */
    public void initWithPreselectedDealer(@Nullable Dealer dealer, boolean isForSelect, DealerSearchInfo dealerSearchInfo) {
        this.isForSelect = isForSelect;
        // The object is kept by reference, so the geo location written later in initDealers ends
        // up on the caller's instance.
        this.dealerSearchInfo = dealerSearchInfo;

        if (dealer != null) {
            initDealerId = dealer.getId();
        }
        // Selection happens in two steps: setSelectDealer sets it as soon as the single-brand flag
        // is known, and prepareData may set it again after the dealers load.
        setSelectDealer(dealer);
        initDealers();
    }

    public void initDealers() {
        // Permission requests are tied to the current activity, so this must run while an activity
        // is attached.
        RxPermissions rxPermissions = new RxPermissions(getActivity());

        // Only a single location drives the search; it is added to the stored search info, so the
        // result is the filtered dealers near the device. zipWith waits for both the dealer list
        // and the single-brand flag before anything reaches the UI.
        registerDisposable(locationRepository
                .getUpdatesWithPermissions(rxPermissions).map(GenericLocation::toGeoLocation)
                .flatMap(location -> {
                    // Without a stored filter, each location gets a new DealerSearchInfo that
                    // holds only that location.
                    DealerSearchInfo info = dealerSearchInfo != null ? dealerSearchInfo : new DealerSearchInfo();
                    info.setGeoLocation(location);
                    return dealersRepository.getDealers(info);
                })
                .zipWith(dictionariesRepository.isSingleBrand(), Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<Pair<DealerSearchResponse, Boolean>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(Pair<DealerSearchResponse, Boolean> pair) {
                        super.onSuccess(pair);
                        List<Dealer> dealers = pair.first.getResult();
                        boolean isSingleBrand = pair.second;

                        // An empty result emits nothing, so map subscribers keep the previous
                        // cluster list and the preselected dealer is not matched again.
                        if (!dealers.isEmpty()) {
                            prepareData(dealers, isSingleBrand, initDealerId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shown after the base observer has handled the error, using the
                        // throwable's localized message as the text.
                        Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    public void createRoute() {
        // Does nothing when no dealer is selected; otherwise the destination is built from the
        // dealer's latitude and longitude.
        if (selectedDealer.get() != null) {
            Dealer dealer = selectedDealer.get().getDealer();
            callExternalNaviTo(new LatLng(dealer.getLatitude(), dealer.getLongitude()));
        }
    }

    public void share() {
        // A missing selection is passed to DealerUtils.share as a null dealer, not skipped.
        Dealer dealer = (selectedDealer.get() != null) ? selectedDealer.get().getDealer() : null;
        DealerUtils.share(getContext(), techSupportStore.getAppCheckingStatus(), dealer);
    }

    public void openDealer() {
        Dealer dealer = (selectedDealer.get() != null) ? selectedDealer.get().getDealer() : null;
        // As in share, a null dealer is passed on to the info screen when nothing is selected.
        router.navigateTo(Screens.DEALERS.createInfo(dealer));
    }

    public void selectDealer() {

        Bundle extras = new Bundle();
        // Reads the selection without a null check and returns it under the key DEALER. It uses
        // the same result code as onBackPressed, so the caller tells them apart by the extras
        // keys.
        extras.putSerializable("DEALER", selectedDealer.get().getDealer());
        router.exitWithResult(Screens.DEALERS.RESULT_CODE_SEARCH_MAP, extras);

    }

    public void onDealerItemClick(@NonNull DealerClusterItem item) {

        final String newId = item.getDealer().getId();
        final String selectedId = selectedDealer.get() != null ? selectedDealer.get().getDealer().getId() : null;

        if (newId.equals(selectedId)) {
            return;
        }

    }

    public void onFavouriteClick() {

        // Toggling works on the selected dealer only; with nothing selected the click is ignored.
        final DealerClusterItem item = selectedDealer.get();
        if (item == null) {
            return;
        }

        final Dealer dealer = item.getDealer();
        // The current flag is captured before the request so the completion handler can store its
        // inverse even if the dealer changes meanwhile.
        final boolean isFavourite = dealer.isFavorite();

        registerDisposable(dealersRepository.setDealerFavorite(dealer.getId(), !isFavourite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        isFavouriteChanged = true;
                        // The Dealer is changed in place only after the repository confirms the
                        // change. Any cluster item that wraps the same Dealer instance therefore
                        // sees the new flag, and a failed request leaves it untouched.
                        dealer.setIsFavorite(!isFavourite);
                        isFavoriteSubject.onNext(dealer.isFavorite());
                    }
                }));
    }

    public void onBackPressed() {

        Bundle extras = new Bundle();
        // Reports whether any favourite changed during this screen, so the caller can decide
        // whether to reload its own favourites.
        extras.putBoolean("RESULT_CHANGE_FAVORITES", isFavouriteChanged);
        router.exitWithResult(Screens.DEALERS.RESULT_CODE_SEARCH_MAP, extras);

    }

    /**
     * Builds one cluster item per dealer, in response order. A dealer whose id equals initDealerId
     * also gets its own separate item as the selection. A null initDealerId matches nothing,
     * because String.equals(null) is false.
     */
    private void prepareData(@NonNull final List<Dealer> dealers, final boolean isSingleBrand, String initDealerId) {

        List<DealerClusterItem> clusterItems = new ArrayList<>();
        for (Dealer dealer : dealers) {
            if (dealer.getId().equals(initDealerId)) {
                setSelectedDealer(new DealerClusterItem(dealer, isSingleBrand));
            }
            DealerClusterItem item = new DealerClusterItem(dealer, isSingleBrand);
            clusterItems.add(item);
        }
        // Each call replaces the whole list, and late subscribers get the latest one because the
        // subject is a BehaviorSubject.
        dealerClustersSubject.onNext(clusterItems);

    }

    private void setSelectDealer(@Nullable Dealer dealer) {

        if (dealer != null) {
            // The single-brand flag is needed to build the cluster item, so the selection is set
            // asynchronously on the main thread. Errors are only logged, and the selection then
            // keeps its previous value.
            registerDisposable(dictionariesRepository.isSingleBrand()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isSingleBrand -> {
                        selectedDealer.set(new DealerClusterItem(dealer, isSingleBrand));
                    }, Timber::e));
        } else {
            selectedDealer.set(null);
        }
    }

    private void callExternalNaviTo(final LatLng dest) {
        // Checks three known navigation app packages, each of which must be both installed and
        // enabled.
        boolean hasYandex = Utils.isPackageExistedAndEnabled(getContext(), "ru.yandex.yandexnavi");
        boolean hasGoogle = Utils.isPackageExistedAndEnabled(getContext(), "com.google.android.apps.maps");
        boolean hasWaze = Utils.isPackageExistedAndEnabled(getContext(), "com.waze");

        // Let the user choose when at least two navigation apps are available
        if ((hasYandex & hasGoogle) | (hasYandex & hasWaze) | (hasGoogle & hasWaze)) {
            ChooseNavigationAppDialog dialog = new ChooseNavigationAppDialog(getContext());
            // Each callback opens the chosen app with the captured dest, not with the point passed
            // to the callback.
            dialog.showChooseNavigatorDialog(dest, new ChooseNavigationAppDialog.NavigationChoiceCallback() {
                @Override
                public void onYandexClick(LatLng point) {
                    Utils.openYandexNavi(getContext(), dest);
                }

                @Override
                public void onGoogleClick(LatLng point) {
                    Utils.openGoogleNavi(getContext(), dest);
                }

                @Override
                public void onWazeClick(LatLng point) {
                    Utils.openWazeNavi(getContext(), dest);
                }
            });
        } else if (hasYandex) {
            Utils.openYandexNavi(getContext(), dest);
        } else if (hasGoogle) {
            Utils.openGoogleNavi(getContext(), dest);
        } else if (hasWaze) {
            Utils.openWazeNavi(getContext(), dest);
        } else {
            // With none of the three packages available, the router shows an error instead of
            // opening anything.
            router.showErrorMessage(new Throwable("Map apps not found"));
        }
    }
}
