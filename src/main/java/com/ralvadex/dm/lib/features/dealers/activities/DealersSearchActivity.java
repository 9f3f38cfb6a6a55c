/*
 * Provides dealer search with a toolbar search view. The injected view model is registered, bound
 * to the layout variable vm, and initialised with an RxPermissions bound to this activity. Every
 * change to the search text is lowercased and written to the view model's searchQuery, and the
 * back press is left to the view model.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersSearchViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import toothpick.config.Module;

public class DealersSearchActivity extends BaseActivity {

    @Inject
    DealersSearchViewModel dealersSearchViewModel;

    @Inject
    DealersNavigator navigator;

    @Inject
    MainRouter mainRouter;

    private SearchView searchView;

    @Override
    protected Module createModule() {
        // The Toothpick module comes from the provider's dealers module, built for this activity.
        return getModulesProvider().getDealersModule(this);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_dealers_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        setToolbarBackButton();
        registerViewModel(dealersSearchViewModel);
        bindViewModel(BR.vm, dealersSearchViewModel);
        // init runs after the view model is registered and bound.
        dealersSearchViewModel.init(new RxPermissions(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu men) {
        getMenuInflater().inflate(R.menu.search_menu, men);
        MenuItem searchItem = men.findItem(R.id.menu_search);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the search view's default handling; filtering
                // happens on each text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // String.toLowerCase() with no argument uses the default locale.
                dealersSearchViewModel.searchQuery.set(s.toLowerCase());
                return true;
            }
        });

        searchView.setIconifiedByDefault(true);
        searchView.setFocusable(true);
        // The search view is expanded as soon as the menu is built, and requestFocusFromTouch
        // gives it focus.
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
        return true;
    }

    @Override
    public void onBackPressed() {
        // super is not called; the view model handles the back press.
        dealersSearchViewModel.onBackPressed();
    }

}
