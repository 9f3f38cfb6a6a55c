/*
 * Adds live text filtering to a list-selection view model. attachTextChanges combines the
 * debounced query stream with getData, filters the list and on the main thread updates dataState
 * and shows the items. detachTextChanges drops the search pipeline and reloads the unfiltered list
 * through init. Subclasses supply the text each item is matched against.
 */
package com.ralvadex.dm.lib.commons.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public abstract class SearchDataViewModels<T> extends SelectDataViewModel<T> {

    public SearchDataViewModels(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
    }

    public void attachTextChanges(Observable<String> charSequenceObservable) {
        // Clearing drops every subscription on this view model, including the one made by init, so
        // only the search pipeline feeds the adapter afterwards.
        compositeDisposable.clear();
        setIsDataLoaded(false);
        registerDisposable(
                Observable.combineLatest(
                        charSequenceObservable.debounce(50, TimeUnit.MILLISECONDS),
                        getData(),
                        this::filterList
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> dataState.set(DataState.LOADING))
                        .subscribe(
                                it -> {
                                    setIsDataLoaded(true);
                                    setIsDataEmpty(it.isEmpty());
                                    // showItems skips empty lists, so when nothing matches the
                                    // adapter keeps its previous items and only dataState EMPTY
                                    // and the empty flag report the result.
                                    if (it.isEmpty()) {
                                        dataState.set(DataState.EMPTY);
                                    } else {
                                        dataState.set(DataState.READY);
                                    }
                                    showItems(it);
                                },
                                error -> {
                                    Timber.e(error);
                                    dataState.set(DataState.ERROR);
                                }));
    }

    /**
     * Case-insensitive substring match: query "AB" keeps "cab" but not "ba"; a null or empty query
     * returns the given list instance unchanged, and items with null content never match.
     */
    protected List<T> filterList(String text, List<T> list) {
        if (Utils.isNullOrEmpty(text)) {
            return list;
        }
        List<T> result = new ArrayList<>();
        for (T it : list) {
            String value = getItemContent(it);
            if (value != null && value.toLowerCase().contains(text.toLowerCase())) {
                result.add(it);
            }
        }
        return result;
    }

    protected abstract String getItemContent(T it);

    public void detachTextChanges() {
        // After clearing, init(null) subscribes to getData again, restoring the unfiltered list.
        compositeDisposable.clear();
        init(null);
    }


}
