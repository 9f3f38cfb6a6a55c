/*
 * Typed list-selection view model. init subscribes to getData, and each emitted list, received on
 * the main thread, marks data as loaded, sets the empty flag and goes to the adapter. Subclasses
 * provide the data stream and handle the chosen item in selectData.
 */
package com.ralvadex.dm.lib.commons.viewmodels;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public abstract class SelectDataViewModel<T> extends BaseSelectDataViewModel {

    public SelectDataViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
    }

    /**
     * Подгрузка данных в адаптер
     */
    @CallSuper
    public void init(@Nullable Bundle arguments) {
        this.setIsDataLoaded(false);
        // The subscription stays registered until onDestroy or another clear, so each later
        // emission of getData refreshes the list again.
        registerDisposable(
                getData()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposable<List<T>>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onNext(List<T> list) {
                                // Runs DefaultDisposable's own onNext handling before the loaded
                                // and empty flags are updated.
                                super.onNext(list);
                                setIsDataLoaded(true);
                                setIsDataEmpty(list.isEmpty());
                                showItems(list);
                            }
                        })
        );
    }

    protected void showItems(List<T> categories) {
        // Empty lists are not passed to the adapter, so it keeps its prior items; the empty case
        // is reported only through setIsDataEmpty.
        if (!categories.isEmpty()) {
            adapter.setItems(categories);
            adapter.notifyDataSetChanged();
        }
    }

    public abstract void selectData(T category);

    public abstract Observable<List<T>> getData();
}
