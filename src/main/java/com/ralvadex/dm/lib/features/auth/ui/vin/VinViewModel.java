/*
 * Backs the VIN screen. init picks the description text from the IS_FORGOT_PIN argument. setVin
 * trims the input and publishes whether it is exactly VIN_LENGTH characters. submitVin sends the
 * stored VIN to the consumer with progress shown and navigates to the returned screen. Both
 * streams are BehaviorSubjects exposed through hide, so a late subscriber gets the latest value
 * and cannot push one of its own.
 */
package com.ralvadex.dm.lib.features.auth.ui.vin;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * VIN step of sign-up and PIN recovery: a full 17-character VIN can be submitted.
 */
public class VinViewModel extends BaseViewModel {

    private static final int VIN_LENGTH = 17;

    private final MainRouter router;
    private final VinConsumer vinConsumer;

    private final BehaviorSubject<String> descriptionSubject = BehaviorSubject.create();
    /**
     * Starts false, so the validity state is known before any text is entered.
     */
    private final BehaviorSubject<Boolean> vinValidSubject = BehaviorSubject.createDefault(false);
    /**
     * Empty until setVin runs; submitVin sends whatever is stored here without checking the length
     * again.
     */
    private String vin = "";

    @Inject
    public VinViewModel(BaseActivity activity, AccessManager accessManager, VinConsumer vinConsumer, MainRouter router) {
        super(activity, accessManager);
        this.vinConsumer = vinConsumer;
        this.router = router;
    }

    public void init(Bundle args) {
        // Missing arguments and a missing flag both fall to the confirmation description.
        boolean forgotPin = args != null && args.getBoolean(Screens.AUTH.IS_FORGOT_PIN, false);
        descriptionSubject.onNext(getString(forgotPin ? R.string.vin_forgot_pin_description : R.string.vin_confirmation_description));
    }

    public Observable<String> getDescription() {
        return descriptionSubject.hide();
    }

    public Observable<Boolean> isVinValid() {
        return vinValidSubject.hide();
    }

    public void setVin(String vin) {
        // Trimmed before counting: 17 characters plus a trailing space become 17 and give true,
        // while 16 characters give false.
        this.vin = vin.trim();
        vinValidSubject.onNext(this.vin.length() == VIN_LENGTH);
    }

    public void submitVin() {
        registerDisposable(vinConsumer.submitVin(vin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(ScreenStruct screenStruct) {
                        // The observer's own success handling runs first, then the router
                        // navigates to the screen the flow returned.
                        super.onSuccess(screenStruct);
                        router.navigateTo(screenStruct);
                    }
                }));
    }
}
