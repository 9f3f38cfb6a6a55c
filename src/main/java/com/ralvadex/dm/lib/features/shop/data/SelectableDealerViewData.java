package com.ralvadex.dm.lib.features.shop.data;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.Dealer;

/**
 * A dealer row of the shop filter's dealer choice: the dealer, whether it is the chosen one and
 * whether the app serves a single brand (then the row shows no brand icons).
 */
public class SelectableDealerViewData {

    @NonNull
    private final Dealer dealer;
    private final boolean selected;
    private final boolean singleBrand;

    public SelectableDealerViewData(@NonNull Dealer dealer, boolean selected, boolean singleBrand) {
        this.dealer = dealer;
        this.selected = selected;
        this.singleBrand = singleBrand;
    }

    @NonNull
    public Dealer getDealer() {
        return dealer;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isSingleBrand() {
        return singleBrand;
    }
}
