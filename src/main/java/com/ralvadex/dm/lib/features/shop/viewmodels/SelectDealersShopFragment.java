/*
 * Reuses the shared dealer selection fragment for the shop. Once the base class has built the
 * view, it clears every item from the toolbar menu, so the shop version shows no menu actions.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.services.fragments.SelectDealersFragment;

public class SelectDealersShopFragment extends SelectDealersFragment {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //remove toolbar menu items
        ((Toolbar) view.findViewById(R.id.toolbar)).getMenu().clear();
    }
}
