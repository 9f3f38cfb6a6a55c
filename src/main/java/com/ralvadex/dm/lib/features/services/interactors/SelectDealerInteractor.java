package com.ralvadex.dm.lib.features.services.interactors;

import com.melvitec.sdk.model.Dealer;

import io.reactivex.Observable;

import java.util.List;

/**
 * A request flow whose dealer step picks one of these dealers.
 */
public interface SelectDealerInteractor {

    void selectDealer(Dealer dealer);

    Observable<List<Dealer>> getDealers();
}
