/*
 * Builds the notification settings screen from three injected view models: it binds them to the
 * layout, shows or hides the car alert rows as the car view model's flags change, and passes
 * geofence button clicks to that view model. The inbox and car loading states are folded into one
 * state on the main view model. A retry request on the main view model is passed on to both child
 * view models. When either child reports a patch while system notifications are off for the app, a
 * three-step settings dialog is shown. Both children have init called in every onStart, not only
 * on first creation.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.permission.PermissionsResolver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.databinding.ActivityNotificationsSettingsBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel;
import com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel;
import com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NotificationsSettingsActivity extends BaseActivity {
    /**
     * Quiet period in milliseconds for the geofence button: a burst of taps less than 200 ms apart
     * reaches openGeofence once, after the last tap.
     */
    private static final int CLICK_DEBOUNCE_TIME = 200;

    public static Intent getCreateIntent(Context context) {
        return new Intent(context, NotificationsSettingsActivity.class);
    }

    @Inject
    AccessManager accessManager;

    @Inject
    NotificationsViewModel viewModel;

    @Inject
    CarNotificationsViewModel viewModelCar;

    @Inject
    InboxSettingViewModel viewModelInbox;

    private View towingAlert;

    private View speedLimit;

    private View punchSensor;

    private View zoneControl;

    private Button geofenceButtonView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view that getContentView returns rather than inflating a new one, so that view
        // must come from the data binding layout named in getContentLayoutResourceId.
        ActivityNotificationsSettingsBinding binding = DataBindingUtil.bind(getContentView());
        binding.setVm(viewModel);
        binding.setVmCar(viewModelCar);
        binding.setVmInbox(viewModelInbox);

        towingAlert = findViewById(R.id.towingAlert);
        speedLimit = findViewById(R.id.speedLimit);
        punchSensor = findViewById(R.id.punchSensor);
        // The geofence row is kept in zoneControl, which handlerZoneControlEnabled shows or hides.
        zoneControl = findViewById(R.id.geofence);
        geofenceButtonView = findViewById(R.id.geofence_button);

        // The four flag streams have no observeOn, so their handlers run on whatever thread the
        // car view model emits on. The click stream does need observeOn, because debounce emits on
        // RxJava's computation scheduler by default.
        registerDisposable(
                viewModelCar.isTowingEnabled().subscribe(this::handlerTowingEnabled),
                viewModelCar.isSpeedLimitEnabled().subscribe(this::handlerSpeedLimitEnabled),
                viewModelCar.isPunchSensorEnabled().subscribe(this::handlerPunchSensorEnabled),
                viewModelCar.isZoneControlEnabled().subscribe(this::handlerZoneControlEnabled),
                RxView.clicks(geofenceButtonView).debounce(CLICK_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> viewModelCar.openGeofence()));

        registerDisposable(
                Observable.combineLatest(viewModelInbox.dataState.getRxObservable(),
                        viewModelCar.dataState.getRxObservable(),
                        (s1, s2) -> {
                            // combineLatest emits only after both sources have emitted at least
                            // once. If both are ready the result is READY; if either is loading it
                            // is LOADING. Inbox READY with car ERROR still gives READY, so inbox
                            // settings stay usable. Inbox ERROR with car READY falls through to
                            // ERROR, as does any other mix.
                            if (s1.isReady() && s2.isReady())
                                return DataState.READY;
                            else if (s1.isLoading() || s2.isLoading())
                                return DataState.LOADING;
                            else if (s1.isReady() && s2.isError())
                                return DataState.READY;
                            else
                                return DataState.ERROR;
                        }).subscribe(s -> viewModel.changeState(s)));
        // One retry from the main view model restarts both sources, so the combined state can move
        // out of ERROR.
        registerDisposable(viewModel.getRetrySubject().subscribe(o -> {
            viewModelInbox.retry();
            viewModelCar.retry();
        }));
        // merge lets a patch from either view model run the check. The dialog appears after every
        // patch while notifications are blocked, so repeated toggles can show it again.
        registerDisposable(Observable.merge(viewModelInbox.getPatchSubject(),
                viewModelCar.getPatchSubject()).subscribe(o -> {
            if (!NotificationManagerCompat.from(NotificationsSettingsActivity.this).areNotificationsEnabled()) {
                PermissionsResolver.getBlockedPermissionDialogFragment(getString(R.string.notifications_prompt_title), getString(R.string.notifications_prompt_text),
                        Pair.create(R.drawable.ic_32_settings_secondary, getString(R.string.notifications_prompt_step1)),
                        Pair.create(R.drawable.ic_32_notification_secondary, getString(R.string.notifications_prompt_step2)),
                        Pair.create(R.drawable.ic_32_switcher, getString(R.string.notifications_prompt_step3))
                ).show(getSupportFragmentManager(), "tag");
            }
        }));
    }

    protected void handlerTowingEnabled(Boolean towingEnabled) {
        // GONE rather than INVISIBLE, so hidden alert rows take no space in the layout; the other
        // three handlers follow the same rule.
        towingAlert.setVisibility(towingEnabled ? View.VISIBLE : View.GONE);
    }

    protected void handlerSpeedLimitEnabled(Boolean speedLimitEnabled) {
        speedLimit.setVisibility(speedLimitEnabled ? View.VISIBLE : View.GONE);
    }

    protected void handlerPunchSensorEnabled(Boolean punchSensorEnabled) {
        punchSensor.setVisibility(punchSensorEnabled ? View.VISIBLE : View.GONE);
    }

    protected void handlerZoneControlEnabled(Boolean zoneControlEnabled) {
        zoneControl.setVisibility(zoneControlEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_notifications_settings;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // These calls follow super.onStart, so they also run when the user comes back from the
        // system settings that the dialog points to.
        viewModelInbox.init();
        viewModelCar.init();
    }
}
