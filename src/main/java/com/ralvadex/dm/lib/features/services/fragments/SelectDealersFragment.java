/*
 * Adds a toolbar to the shared dealer selection screen, with a title, a navigation icon chosen by
 * the view model's navigation state, and a pair of menu items that switch between map and list.
 * The view model's state stream shows exactly one of the two items at a time.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;

public class SelectDealersFragment extends BaseSelectDealersFragment {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must run first, because it resolves dealersViewModel, which the rest of this method
        // uses.
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(R.id.toolbar);

        toolbar.setTitle(R.string.choose_dealer);
        toolbar.setNavigationOnClickListener(v -> {
            dealersViewModel.navigateBack();
        });

        setNavigationIcon(toolbar);

        toolbar.inflateMenu(R.menu.select_dealer);
        MenuItem mapMenuItem = toolbar.getMenu().findItem(R.id.menu_map);
        MenuItem listMenuItem = toolbar.getMenu().findItem(R.id.menu_list);

        mapMenuItem.setOnMenuItemClickListener(menuItem -> {
            // Returning false leaves the click unconsumed, so default menu handling still runs.
            dealersViewModel.selectList(false);
            return false;
        });
        listMenuItem.setOnMenuItemClickListener(menuItem -> {
            dealersViewModel.selectList(true);
            return false;
        });

        // Unlike the base class subscriptions, this one has no observeOn and no error handler. A
        // true state shows the map item and hides the list item.
        registerDisposable(dealersViewModel.getState().subscribe(state -> {
            mapMenuItem.setVisible(state);
            listMenuItem.setVisible(!state);
        }));
    }

    protected void setNavigationIcon(Toolbar toolbar) {
        // HIDE hides the whole toolbar; any other value leaves the icon as the layout set it.
        switch (dealersViewModel.getNavigationState()) {
            case BACK:
                toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
                break;
            case CLOSE:
                toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
                break;
            case HIDE:
                toolbar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
