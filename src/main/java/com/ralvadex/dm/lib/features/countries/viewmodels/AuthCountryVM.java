/*
 * Backs a country picker list. The full English country list feeds a BehaviorSubject, and each
 * list the subject emits replaces the items of a sticky-header adapter, which is wrapped in a
 * ListConfig for the screen's RecyclerView. Search text is filtered against the full list off the
 * main thread, and the result is pushed into the same subject. Row taps come back through the
 * renderer callback and leave on openCountryStream.
 */
package com.ralvadex.dm.lib.features.countries.viewmodels;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.stickyheaders.StickyRecyclerHeadersDecoration;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.data.local.AuthCountry;
import com.ralvadex.dm.lib.features.countries.CountriesUtils;
import com.ralvadex.dm.lib.features.countries.ui.AuthCountyRenderer;
import com.ralvadex.dm.lib.features.countries.ui.CountryStickyHeadersAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AuthCountryVM extends BaseViewModel implements AuthCountyRenderer.Callback {

    /**
     * This field initializer runs after super(...) returns, so getContext() sees the base class
     * state. The list is never changed in place and is the source for every search.
     */
    private final List<AuthCountry> countries = CountriesUtils.getLibraryMasterCountriesEnglish(getContext());
    private BehaviorSubject<List<AuthCountry>> countriesSubj;
    private ListConfig config;
    private CountryStickyHeadersAdapter countryAdapter;
    private PublishSubject<AuthCountry> openCountryStream = PublishSubject.create();

    @Inject
    AuthCountryVM(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);

        // createDefault means the subscription below receives the full list immediately, so the
        // adapter is filled before any search happens.
        countriesSubj = BehaviorSubject.createDefault(countries);
        countryAdapter = new CountryStickyHeadersAdapter();
        // Stable ids rely on CountryStickyHeadersAdapter.getItemId, which uses each item's
        // hashCode.
        countryAdapter.setHasStableIds(true);

        countryAdapter.registerRenderer(new AuthCountyRenderer(activity, this));

        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(countryAdapter);
        // notifyDataSetChanged triggers onChanged. The cached headers are then dropped, so the
        // letters are recomputed for the new list.
        countryAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });

        config = new ListConfig.Builder(countryAdapter)
                .addItemDecoration(headersDecor)
                .build(activity);

        // The items are replaced and the adapter notified together. Search results reach this
        // point on the main thread because of the observeOn before subscribe.
        registerDisposable(countriesSubj
                .subscribe(authCountries -> {
                    countryAdapter.setItems(authCountries);
                    countryAdapter.notifyDataSetChanged();
                }));
    }

    /**
     * The debounce passes a query only after 50 ms without a newer one, so typing "ge" quickly
     * runs one filter pass for "ge". The filtering runs on the computation scheduler.
     */
    public void obtainSearchQuery(Observable<CharSequence> searchObservable) {
        searchObservable
                .debounce(50, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.computation())
                .map(CharSequence::toString)
                .map(string -> {
                    final List<AuthCountry> itemsToShow = new ArrayList<>();
                    // The filter always scans the full countries list, not the last result, so
                    // deleting characters widens the list again.
                    for (AuthCountry authCountry : countries)
                        if (authCountry.contains(string))
                            itemsToShow.add(authCountry);
                    return itemsToShow;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countriesSubj);
    }

    public Observable<AuthCountry> getOpenCountryStream() {
        return openCountryStream;
    }

    public ListConfig getListConfig() {
        return config;
    }

    @Override
    public void onCountrySelected(AuthCountry country) {
        // This bridges the renderer's click callback to the public stream.
        openCountryStream.onNext(country);
    }
}
