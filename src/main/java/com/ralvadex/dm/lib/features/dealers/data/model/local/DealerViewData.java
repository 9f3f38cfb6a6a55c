package com.ralvadex.dm.lib.features.dealers.data.model.local;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.Dealer;

/**
 * A dealer row of the lists: the dealer and whether the app serves a single brand (then the row
 * shows no brand icons).
 */
public class DealerViewData {
    @NonNull
    private Dealer dealer;
    private final boolean singleBrand;

    public DealerViewData(@NonNull Dealer dealer, Boolean singleBrand) {
        this.dealer = dealer;
        this.singleBrand = Boolean.TRUE.equals(singleBrand);
    }

    @NonNull
    public Dealer getDealer() {
        return dealer;
    }

    public void setDealer(@NonNull Dealer dealer) {
        this.dealer = dealer;
    }

    public boolean isSingleBrand() {
        return singleBrand;
    }
}
