/*
 * Fetches the feedback email from the repository and passes it to the caller's consumer on the
 * main thread. The subscription is registered with the given activity's disposables.
 * ProgressSingleDisposableObserver supplies the progress display and whatever error handling it
 * has.
 */
package com.ralvadex.dm.lib.features.cars;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Loads the support address with the activity's progress dialog and hands it to the caller.
 */
public class FeedbackEmailLoader {

    private final FeedbackEmailRepository repository;

    @Inject
    public FeedbackEmailLoader(FeedbackEmailRepository repository) {
        this.repository = repository;
    }

    public void execute(BaseActivity activity, AccessManager accessManager, Consumer<String> onEmail) {
        activity.registerDisposable(repository.getFeedbackEmail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(activity, accessManager) {
                    @Override
                    public void onSuccess(String email) {
                        // The superclass success handling runs before the caller receives the
                        // address.
                        super.onSuccess(email);
                        // Consumer.accept declares a checked exception; it is caught and logged
                        // here so a failing callback does not reach the observer.
                        try {
                            onEmail.accept(email);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                }));
    }
}
