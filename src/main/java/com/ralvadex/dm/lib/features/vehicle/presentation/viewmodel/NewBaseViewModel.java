package com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * View model without activity or access manager: it only holds its subscriptions.
 */
public class NewBaseViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected void registerDisposable(Disposable... disposable) {
        disposables.addAll(disposable);
    }

    public void onDestroy() {
        disposables.clear();
    }
}
