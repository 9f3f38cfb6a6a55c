package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * The notifications screen as a whole: its state is combined from the inbox and car parts, and a
 * retry asks both of them to load again.
 */
public class NotificationsViewModel extends BaseSettingViewModel {

    private final PublishSubject<Object> retrySubject = PublishSubject.create();

    @Inject
    public NotificationsViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
        dataState.set(DataState.LOADING);
    }

    public void changeState(DataState state) {
        dataState.set(state);
    }

    public Observable<Object> getRetrySubject() {
        return retrySubject.hide();
    }

    @Override
    public void retry() {
        dataState.set(DataState.LOADING);
        retrySubject.onNext(new Object());
    }
}
