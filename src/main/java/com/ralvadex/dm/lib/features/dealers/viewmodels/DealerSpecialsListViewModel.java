/*
 * Lists the special offers of one dealer. init reads the dealer from the arguments, publishes it
 * through the dealer subject, requests that dealer's offers, and turns each offer into news-style
 * view data stored in items. listState reports progress as BLANK, LOADING, READY or ERROR,
 * separately from the items themselves. Taps open the special offer screen, and onBack leaves
 * through the router.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DealerSpecialsListViewModel extends BaseViewModel {
    private final VanillaDealersRepository dealersRepository;
    private final MainRouter router;

    /**
     * It starts at BLANK so an observer sees a state even when init returns early.
     */
    public final BehaviorSubject<DataState> listState = BehaviorSubject.createDefault(DataState.BLANK);
    public ObservableList<Object> items = new ObservableList<>();
    public BehaviorSubject<Dealer> dealer = BehaviorSubject.create();

    @Inject
    public DealerSpecialsListViewModel(BaseActivity baseActivity, AccessManager accessManager, VanillaDealersRepository dealersRepository, MainRouter router) {
        super(baseActivity, accessManager);

        this.dealersRepository = dealersRepository;
        this.router = router;
    }

    /**
     * A null bundle or a missing "DEALER" entry returns silently, leaving listState at BLANK and
     * making no request.
     */
    public void init(@Nullable Bundle arguments) {
        if (arguments == null)
            return;

        Dealer selectedDealer = (Dealer) arguments.getSerializable("DEALER");
        if (selectedDealer == null)
            return;

        dealer.onNext(selectedDealer);

        registerDisposable(
                dealersRepository.getDealerSpecialOffers(selectedDealer.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(d -> listState.onNext(DataState.LOADING))
                        .doOnSuccess(feedItems -> listState.onNext(DataState.READY))
                        .doOnError(throwable -> listState.onNext(DataState.ERROR))
                        .subscribeWith(new DefaultDisposableSingleObserver<List<SpecialDealFeedItem>>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(List<SpecialDealFeedItem> feedItems) {
                                super.onSuccess(feedItems);
                                List<Object> viewDataItems = new ArrayList<>();
                                for (SpecialDealFeedItem specialDealFeedItem : feedItems) {
                                    // items holds NewsItemViewData rather than the raw feed items.
                                    viewDataItems.add(NewsItemViewData.from(specialDealFeedItem));
                                }
                                items.set(viewDataItems);
                            }
                        }));
    }

    public void onSpecialClick(Object item) {
        // The clicked object must be a SpecialDealFeedItem, or this cast throws
        // ClassCastException.
        SpecialDealFeedItem feedItem = ((SpecialDealFeedItem) item);
        Bundle arguments = new Bundle();
        arguments.putSerializable("FEED_ITEM", feedItem);
        arguments.putBoolean("IS_SPECIAL_DEAL_FEED_ITEM", true);

        router.navigateTo(Screens.INBOX.createSpecialOffer(feedItem));
    }

    public void onBack() {
        router.exit();
    }
}
