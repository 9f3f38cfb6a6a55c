/*
 * Common base for view models, bound to one BaseActivity that also serves as Context, plus the
 * AccessManager. It holds a data-binding state field, a message stream, a loading-flag stream and
 * a CompositeDisposable that collects subscriptions until onDestroy clears them. Subclasses push
 * messages, toggle progress and build single observers that come configured with the activity and
 * access manager.
 */
package com.ralvadex.dm.lib.commons.viewmodels;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.rx.DisposableSingleObserverBuilder;
import com.ralvadex.dm.lib.commons.ui.ObservableDataState;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class BaseViewModel extends BaseObservable {

    public final ObservableDataState dataState = new ObservableDataState();

    /**
     * PublishSubject: messages sent before a subscriber attaches are not replayed to it.
     */
    protected final Subject<String> messageSubject = PublishSubject.create();
    /**
     * BehaviorSubject, so a late subscriber at once gets the current loading flag; it emits
     * nothing before the first show or hide call.
     */
    private final BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.create();

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final BaseActivity baseActivity;
    private final AccessManager accessManager;

    public BaseViewModel(BaseActivity activity, AccessManager accessManager) {
        this.baseActivity = activity;
        this.accessManager = accessManager;
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    public Activity getActivity() {
        return baseActivity;
    }

    public Context getContext() {
        return baseActivity;
    }

    public Observable<String> getMessageEvent() {
        return messageSubject;
    }

    public void registerDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void registerDisposable(Disposable... disposables) {
        compositeDisposable.addAll(disposables);
    }

    public void onDestroy() {
        // clear() disposes every registered subscription but keeps the container usable, so new
        // subscriptions can be registered afterwards, as SearchDataViewModels does.
        compositeDisposable.clear();
    }

    protected <T> DisposableSingleObserverBuilder<T> buildSingleObserver(Consumer<? super T> onSuccess) {
        // Shortcut that passes no custom error consumer to the builder.
        return buildSingleObserver(onSuccess, null);
    }

    protected <T> DisposableSingleObserverBuilder<T> buildSingleObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return new DisposableSingleObserverBuilder<T>(getBaseActivity(), getAccessManager())
                .setOnSuccess(onSuccess)
                .setOnError(onError);
    }

    protected void showProgressDialog() {
        loadingSubject.onNext(true);
    }

    protected void hideProgressDialog() {
        loadingSubject.onNext(false);
    }

    public Observable<Boolean> isLoadingProgress() {
        return loadingSubject;
    }


    protected AccessManager getAccessManager() {
        return accessManager;
    }

    /**
     * Resolves the resource through the activity, so the result follows that activity's
     * configuration.
     */
    public String getString(@StringRes int id) {
        return getContext().getString(id);
    }
}
