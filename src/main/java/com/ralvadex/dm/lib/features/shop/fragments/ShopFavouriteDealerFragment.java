/*
 * Removes every toolbar menu item once the view exists, leaving the screen with no toolbar
 * actions.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;

public class ShopFavouriteDealerFragment  extends BaseFragment{

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // The toolbar must exist in the inflated view, or findViewById returns null and clear()
        // throws.
        toolbar.getMenu().clear();

    }
}
