/*
 * Specializes the shared dealer-selection screen for the lifestyle flow. The dealer search and
 * user NSC lookup are narrowed by the lifestyle interactor's init state, and selecting a dealer or
 * pressing back is routed through the lifestyle wizard. The interactor, wizard and analytics
 * arrive by field injection after construction, so the overrides that use them rely on fields that
 * are null until the factory finishes.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.lifestyle.interactors.LifestyleInteractor;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class LifestyleSelectDealerViewModel extends SelectDealerViewModel {

    /**
     * The search covers only sales dealers among the init state's contact ids.
     */
    @NotNull
    @Override
    protected DealerSearchInfo getSearchInfo() {
        // A new DealerSearchInfo is built on every call from the interactor's current init state,
        // so a changed init state changes the next search.
        DealerSearchInfo searchInfo = new DealerSearchInfo();
        searchInfo.setDealers(lifestyleInteractor.getInitState().getContactsIds());
        searchInfo.setIsSales(true);
        return searchInfo;
    }

    @Inject Analytics analytics;

    @Inject LifestyleInteractor lifestyleInteractor;
    @Inject LifestyleWizard lifestyleWizard;

    /**
     * Parameters reach super in a different order from this signature: the dealers repository goes
     * before the location repository.
     */
    @Inject
    protected LifestyleSelectDealerViewModel(BaseActivity activity,
                                       AccessManager accessManager,
                                       VanillaDictionariesRepositoryRx dictionariesRepository,
                                       LocationRepository locationRepository,
                                       VanillaDealersRepository dealersRepository,
                                       ApplicationRepositoryRx applicationRepository,
                                       NscIdProvider nscIdProvider, MainRouter router) {
        super(activity, accessManager, dictionariesRepository, dealersRepository, locationRepository, applicationRepository, nscIdProvider, router);
    }

    @Override
    protected Single<Optional<String>> getUserNsc() {
        // Null or empty contact ids fall back to the base class's NSC lookup; any non-empty list,
        // for example two ids, yields Optional.empty() without consulting the base lookup.
        List<String> contactsIds = lifestyleInteractor.getInitState().getContactsIds();
        if (contactsIds == null || contactsIds.isEmpty()) {
            return super.getUserNsc();
        }
        return Single.just(Optional.empty());
    }

    @Override
    public void onDealerSelected(Dealer dealer) {
        // The interactor records the dealer before the wizard advances, so the wizard step runs
        // after the selection is stored.
        lifestyleInteractor.selectDealer(dealer);
        lifestyleWizard.onDealerVehicleSelected();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true to report the back press as handled once the wizard has stepped back; the
        // base class's back handling is not called from here.
        lifestyleWizard.back();
        return true;
    }
}
