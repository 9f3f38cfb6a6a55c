/*
 * Adds a dealer-choice step to the base service flow for records that carry a dealer. The step
 * from createDealerStep runs only when the initial state has no dealer id, and for the DEALER
 * state showState replaces the current screen instead of pushing a new one. selectDealer stores
 * the choice, publishes the record and advances the flow. getDealer pairs the chosen dealer with
 * the repository's single-brand flag.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.services.model.DealerInitState;
import com.ralvadex.dm.lib.features.services.model.DealerServiceRecord;

import io.reactivex.Observable;

public abstract class DealerBasedServiceViewModel<InitState extends DealerInitState, Record extends DealerServiceRecord> extends BaseServiceViewModel<InitState, Record> {
    public static final String DEALER = "dealer";

    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;

    public DealerBasedServiceViewModel(BaseActivity context, AccessManager accessManager, ServicesStore servicesStore, VanillaDictionariesRepositoryRx vanillaDictionariesRepository) {
        super(context, accessManager, servicesStore);
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
    }

    @Override
    protected void showState(String state) {
        switch (state) {
            case DEALER: router.replaceScreen("KEY_DEALER"); break;
            default: super.showState(state); break;
        }
    }

    protected ServiceStep createDealerStep() {
        return new ServiceStep(DEALER) {
            @Override
            public boolean needRun() {
                // A dealer fixed by the initial state makes this step skipped in both directions.
                return initState.getDealerId() == null;
            }

            @Override
            public void clear() {
                // Going back drops only a user-picked dealer and keeps a preset one.
                if (initState.getDealerId() == null) {
                    serviceRecord.setDealer(null);
                }
            }
        };
    }

    /**
     * The change hook runs before the new dealer is stored, so it still sees the old one in
     * serviceRecord. It does not fire on a first choice or on reselecting an equal dealer.
     */
    public void selectDealer(Dealer dealer) {
        if (serviceRecord.getDealer() != null && !serviceRecord.getDealer().equals(dealer)) {
            onDealerChanged(dealer);
        }
        serviceRecord.setDealer(dealer);

        serviceRecordSubj.onNext(serviceRecord);
        goToNextStep();
    }

    /**
     * Called when an already selected dealer is replaced by a different one.
     */
    protected void onDealerChanged(Dealer dealer) {
    }

    public Observable<DealerViewData> getDealer() {
        // Records without a dealer are filtered out, and nothing is emitted until both a dealer
        // and the flag are available.
        return Observable.combineLatest(
                            serviceRecordSubj.filter(serviceRecord -> serviceRecord.getDealer() != null).map(DealerServiceRecord::getDealer),
                            vanillaDictionariesRepository.isSingleBrand().toObservable(),
                            DealerViewData::new);
    }

}
