/*
 * Adapts the shared dealer-selection view model to the maintenance flow. It reads the flow's state
 * from the injected MaintenanceServiceViewModel and hands results back to it. The dealer search is
 * narrowed to the brand of the chosen vehicle and to the contact ids in the flow's initial state.
 * The user's national sales company is only looked up when those contact ids are absent. Choosing
 * a dealer and pressing back are both delegated to the main view model, and analytics events
 * record screen opening and dealer selection.
 */
package com.ralvadex.dm.lib.features.maintenance.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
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
import com.ralvadex.dm.lib.features.maintenance.model.MaintenanceServiceRecord;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MaintenanceSelectDealerViewModel extends SelectDealerViewModel {


    /**
     * These are field-injected, so they are set only after construction. The constructor never
     * uses them; only init and the later callbacks do.
     */
    @Inject
    Analytics analytics;

    @Inject
    MaintenanceServiceViewModel mainVm;

    @Inject
    protected MaintenanceSelectDealerViewModel(BaseActivity activity,
                                               AccessManager accessManager,
                                               VanillaDictionariesRepositoryRx dictionariesRepository,
                                               LocationRepository locationRepository,
                                               VanillaDealersRepository vanillaDealersRepository,
                                               ApplicationRepositoryRx applicationRepository,
                                               NscIdProvider nscIdProvider,
                                               MainRouter mainRouter) {
        super(activity, accessManager, dictionariesRepository, vanillaDealersRepository, locationRepository, applicationRepository, nscIdProvider, mainRouter);
    }

    @Override
    public void init(RxPermissions permissions, Bundle savedInstanceState) {
        // The base setup runs first, then the screen-open event is logged.
        super.init(permissions, savedInstanceState);
        analytics.log(R.string.Maintenance_SelectDealer_ScreenOpened);
    }

    @NotNull
    @Override
    protected DealerSearchInfo getSearchInfo() {
        MaintenanceServiceRecord serviceRecord = mainVm.getServiceRecord();
        // brands stays null when no vehicle is chosen, which sends no brand filter. A vehicle
        // whose brand id is B gives the one-element list [B].
        List<String> brands = null;
        if (serviceRecord.getUserVehicle() != null) {
            // This assumes the vehicle's model and brand are non-null whenever the vehicle itself
            // is.
            brands = Arrays.asList(serviceRecord.getUserVehicle().getModel().getBrand().getId());
        }

        DealerSearchInfo searchInfo = new DealerSearchInfo();
        // Asks for brands, service days, work days and service men count on the returned dealers,
        // and marks the search as service-only.
        searchInfo.setFields(Arrays.asList(DealerFields.BRANDS, DealerFields.SERVICE_DAYS, DealerFields.WORK_DAYS, DealerFields.SERVICE_MEN_COUNT));
        searchInfo.setBrands(brands);
        // The contact ids may be null or empty; they are passed through as they are.
        searchInfo.setDealers(mainVm.getInitState().getContactsIds());
        searchInfo.setIsService(true);
        return searchInfo;
    }

    @Override
    protected Single<Optional<String>> getUserNsc() {

        List<String> contactsIds = mainVm.getInitState().getContactsIds();

        // With null or empty contact ids, the base class resolves the user's NSC. Otherwise an
        // empty Optional is returned, so no NSC is supplied.
        if (contactsIds == null || contactsIds.isEmpty()) {
            return super.getUserNsc();
        } else {
            return Single.just(Optional.empty());
        }
    }

    @Override
    public void onDealerSelected(Dealer dealer) {
        // The base selection handling is replaced, because super is not called.
        analytics.log(R.string.Maintenance_SelectDealer_DealerSelected);
        mainVm.selectDealer(dealer);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true tells the caller the back press was consumed once mainVm.onBack has run.
        mainVm.onBack();
        return true;
    }
}
