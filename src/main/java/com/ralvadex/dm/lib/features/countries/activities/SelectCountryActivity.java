/*
 * Shows a searchable list of countries backed by AuthCountryVM and hands the chosen country back
 * to the calling screen. onCreate subscribes to the view model's open-country stream, which puts
 * the country into an OK result under SELECTED_COUNTRY and finishes. onCreateOptionsMenu feeds the
 * toolbar search text into the view model.
 */
package com.ralvadex.dm.lib.features.countries.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.databinding.ActivitySelectCountryBinding;
import com.ralvadex.dm.lib.features.countries.viewmodels.AuthCountryVM;
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;

import javax.inject.Inject;

public class SelectCountryActivity extends BaseActivity {

    @Inject
    AuthCountryVM vm;

    @Inject
    MainRouter router;

    /**
     * Key under which the calling screen reads the chosen country from the result intent.
     */
    public static final String SELECTED_COUNTRY = "selected_country";

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The returned subscription is not kept, which is why the result-check lint warning is
        // suppressed.
        vm.getOpenCountryStream().subscribe(country -> {
            final Intent data = new Intent();
            data.putExtra(SELECTED_COUNTRY, country);
            setResult(Activity.RESULT_OK, data);
            finish();
        });

        ActivitySelectCountryBinding dataBinding = DataBindingUtil.bind(getContentView());
        dataBinding.setVm(vm);

        setToolbarBackButton();

        // Logged only on first creation, not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            analytics.log(R.string.PhoneInput_PrefixSelection_ScreenOpened);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.activity_select_country, menu);

        MenuItem menuItem = menu.findItem(R.id.menu_search);
        SearchView searchView = (SearchView) menuItem.getActionView();

        // skipInitialValue drops the empty text emitted on subscription, so only text the user
        // types reaches the view model.
        vm.obtainSearchQuery(RxSearchView.queryTextChanges(searchView).skipInitialValue());

        return true;
    }

    @Override
    protected boolean isSystemActivity() {
        return true;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_select_country;
    }
}
