/*
 * Adds a toolbar search box to a select-data screen and feeds its text into a SearchDataViewModels
 * view model. After the parent sets up the toolbar, onViewCreated inflates the search menu and
 * sets the box's initial iconified state. It then hands the view model the text-change stream,
 * mapped to strings. The same searchable view model also serves as the parent's list view model,
 * and onDestroy detaches the text stream.
 */
package com.ralvadex.dm.lib.commons.fragments;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.commons.viewmodels.SearchDataViewModels;
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseSelectFragmentWithSearch<T> extends SelectDataFragment {

    private SearchDataViewModels<T> searchableViewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchableViewModel = getSearchableViewModel();
        toolbar.inflateMenu(R.menu.search_menu);
        MenuItem menuSearch = toolbar.getMenu().findItem(R.id.menu_search);
        SearchView searchView = (SearchView) menuSearch.getActionView();
        searchView.setIconified(isIconified());
        Observable<CharSequence> searchQuery = RxSearchView.queryTextChanges(searchView);
        obtainSearchQuery(searchQuery);
    }

    @Override
    protected BaseSelectDataViewModel getViewModel() {
        return getSearchableViewModel();
    }

    protected abstract SearchDataViewModels<T> getSearchableViewModel();

    private void obtainSearchQuery(Observable<CharSequence> searchQuery) {
        // RxSearchView emits the current query on subscribe and then each change. observeOn moves
        // delivery to a computation thread, so the view model receives strings off the main
        // thread.
        Observable<String> stringObservable = searchQuery
                .observeOn(Schedulers.computation())
                .map(CharSequence::toString);
        searchableViewModel.attachTextChanges(stringObservable);
    }

    protected boolean isIconified() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The text stream is detached after BaseFragment has already called onDestroy on the
        // registered view models.
        searchableViewModel.detachTextChanges();
    }
}
