/*
 * Reads a lock time from the launch bundle under the key "BUNDEL_BAN_TIME" and publishes it for
 * the view. It also offers two actions: opening an email to the support address supplied by
 * FeedbackEmailLoader, and finishing the activity.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.FeedbackEmailLoader;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class ServiceHistoryBanViewModel extends BaseViewModel {

    private final FeedbackEmailLoader feedbackEmailLoader;

    /**
     * A BehaviorSubject replays its latest value, so the view gets the time whether it subscribes
     * before or after init. The subject stays empty if no time was given.
     */
    private BehaviorSubject<Integer> timeLockSubject = BehaviorSubject.create();

    @Inject
    public ServiceHistoryBanViewModel(BaseActivity baseActivity,
                                      AccessManager accessManager,
                                      FeedbackEmailLoader feedbackEmailLoader) {
        super(baseActivity, accessManager);
        this.feedbackEmailLoader = feedbackEmailLoader;
    }

    public Observable<Integer> getTimeLock() {
        // hide() exposes only the Observable side, so subscribers cannot push values into the
        // subject.
        return timeLockSubject.hide();
    }

    public void init(Bundle bundle) {
        // When the bundle is null or lacks the key, nothing is emitted, so the view receives no
        // value at all rather than zero.
        if (bundle != null && bundle.containsKey("BUNDEL_BAN_TIME")) {
            int time = bundle.getInt("BUNDEL_BAN_TIME");
            timeLockSubject.onNext(time);
        }
    }

    public void onSupportClick() {
        // The address arrives asynchronously through the loader's callback. The subject joins the
        // app name, ": " and the feedback title string resource.
        feedbackEmailLoader.execute(getBaseActivity(), getAccessManager(), email ->
                Utils.sendToEmail(
                        getContext(),
                        email,
                        Utils.getAppName(getContext()) + ": " + getContext().getString(R.string.settings_application_feedback_mail_title)
                ));
    }

    public void close() {
        getActivity().finish();
    }

}
