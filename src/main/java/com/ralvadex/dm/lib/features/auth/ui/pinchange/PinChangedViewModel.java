/*
 * Backs the PIN-changed screen. startCountdown waits SHOW_SECONDS, then asks the consumer for the
 * following screen and replaces the current one with it on the main thread. The subscription is
 * registered with the view model, and errors are only logged.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinchange;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Shows the PIN-changed screen for a moment, then lets the flow finish.
 */
public class PinChangedViewModel extends BaseViewModel {

    /**
     * Two seconds: how long the confirmation stays visible before pinChangeCompleted is asked.
     */
    private static final long SHOW_SECONDS = 2;

    private final MainRouter router;
    private final PinChangedConsumer pinChangedConsumer;

    @Inject
    public PinChangedViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router,
                               PinChangedConsumer pinChangedConsumer) {
        super(activity, accessManager);
        this.router = router;
        this.pinChangedConsumer = pinChangedConsumer;
    }

    public void startCountdown() {
        // andThen subscribes to pinChangeCompleted only after the timer completes, so the flow is
        // not told of completion early; the timer runs off the main thread, hence observeOn.
        registerDisposable(Completable.timer(SHOW_SECONDS, TimeUnit.SECONDS)
                .andThen(pinChangedConsumer.pinChangeCompleted())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(router::replaceScreen, Timber::e));
    }
}
