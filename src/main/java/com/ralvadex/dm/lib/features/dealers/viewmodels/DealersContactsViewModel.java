/*
 * Shows the dealer contact list, narrowed by a filter. At construction it subscribes to the
 * repository's filter stream and stores each new filter; once init has run, each new filter also
 * reloads the list. getSearchInfo turns the stored filter into brand and service id lists for the
 * inherited loading code. init also watches the location permission and shows a settings guide
 * dialog when it is blocked. Choosing a dealer opens the details screen with a request code for a
 * result.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.Manifest;
import android.os.Bundle;
import android.util.Pair;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerService;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.permission.PermissionState;
import com.ralvadex.dm.lib.commons.permission.PermissionsResolver;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public class DealersContactsViewModel extends DealersListViewModel {
    private final MainRouter router;
    private final LocalInfoStorage localInfoStorage;
    /**
     * Set only by init. Filters that arrive earlier are stored but do not call loadAll.
     */
    private boolean wasInit;
    private DealersFilter dealersFilter;

    @Inject
    public DealersContactsViewModel(BaseActivity baseActivity,
                                    AccessManager accessManager,
                                    VanillaDealersRepository dealersRepository,
                                    VanillaDictionariesRepositoryRx dictionariesRepository,
                                    LocationRepository locationRepository,
                                    MainRouter router,
                                    ApplicationRepositoryRx applicationRepository,
                                    NscIdProvider nscIdProvider,
                                    LocalInfoStorage localInfoStorage) {
        super(baseActivity, accessManager, dictionariesRepository, dealersRepository, locationRepository, applicationRepository, nscIdProvider, router);
        this.router = router;
        this.localInfoStorage = localInfoStorage;

        // Subscribing in the constructor means filters emitted before init are still stored.
        // Errors are only logged, and after an error this stream delivers no further filters.
        registerDisposable(dealersRepository.getFilters()
                .subscribe(
                        this::onFilterChanged,
                        Timber::e));
    }

    @Override
    public void init(RxPermissions rxPermissions, Bundle arguments) {
        super.init(rxPermissions, arguments);
        // The flag is raised after super.init, so a filter emitted during that call stores its
        // value without triggering loadAll.
        wasInit = true;

        registerDisposable(PermissionsResolver.getPermissionStateObservable(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(state -> {
                    // The dialog appears only when the permission is BLOCKED_OR_NEVER_ASKED and
                    // the stored flag is unset. The flag is set right after showing, so later
                    // emissions skip the dialog while the flag stays set.
                    if (state == PermissionState.BLOCKED_OR_NEVER_ASKED && !localInfoStorage.isLocationOnDealersAskedBefore()) {
                        PermissionsResolver.getBlockedPermissionDialogFragment(
                                getString(R.string.location_prompt_title),
                                getString(R.string.location_prompt_text),
                                Pair.create(R.drawable.ic_32_settings_secondary, getString(R.string.location_prompt_step1)),
                                Pair.create(R.drawable.ic_32_location_secondary, getString(R.string.location_prompt_step2)),
                                Pair.create(R.drawable.ic_32_switcher, getString(R.string.location_prompt_step3))
                        ).show(getBaseActivity().getSupportFragmentManager(), "tag");
                        localInfoStorage.setLocationOnDealersAskedBefore(true);
                    }
                }));
    }

    protected void onFilterChanged(DealersFilter filter) {
        dealersFilter = filter;
        if (wasInit) {
            loadAll();
        }
    }

    @NotNull
    @Override
    protected DealerSearchInfo getSearchInfo() {
        // A null filter, or one with both switches off, yields an empty DealerSearchInfo with no
        // brand or service constraint. For example, with only the brand filter on and two brands
        // selected, brands gets those two ids and services stays unset.
        DealerSearchInfo dealerSearchInfo = new DealerSearchInfo();
        if (dealersFilter != null) {
            if (dealersFilter.isBrandFilterOn()) {
                List<String> selected = new ArrayList<>();
                for (Brand selectedBrand : dealersFilter.getSelectedBrands()) {
                    selected.add(selectedBrand.getId());
                }

                dealerSearchInfo.setBrands(selected);
            }
            if (dealersFilter.isServiceFilterOn()) {
                List<String> selected = new ArrayList<>();
                for (DealerService selectedService : dealersFilter.getServiceServices()) {
                    selected.add(selectedService.getId());
                }

                dealerSearchInfo.setServices(selected);
            }
        }

        return dealerSearchInfo;
    }

    @Override
    public void onDealerSelected(Dealer dealer) {
        // The request code lets the details screen send a result back to this list.
        router.navigateToWithResult(Screens.DEALERS.createInfo(dealer),
                Screens.DEALERS.REQUEST_CODE_DEALER_DETAILS);
    }
}
