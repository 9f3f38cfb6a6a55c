/*
 * Backs the emailed trip-logbook setting: the vehicle's reporting period, an on/off switch derived
 * from it, and the user's email. The constructor subscribes to the user repository to fill the
 * email. Both the load callback and every successful period update go through onPeriodChanged,
 * which sets the switch and the period from one ReportingPeriod, with NEVER meaning off. All
 * public streams deliver on the Android main thread.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.melvitec.sdk.model.DeviceCapabilities;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.ReportingPeriod;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.VehicleOperationsSettings;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.settings.routing.SettingsScreens;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import static com.melvitec.sdk.model.ReportingPeriod.MONTHLY;
import static com.melvitec.sdk.model.ReportingPeriod.NEVER;
import static com.melvitec.sdk.model.ReportingPeriod.WEEKLY;

public class EmailTripLogbookViewModel extends BaseCarSettingViewModel {

    /**
     * Created without a default, so getEmail emits nothing until a user arrives.
     */
    private final BehaviorSubject<String> email = BehaviorSubject.create();
    private final BehaviorSubject<Property<Boolean>> emailTripReportActive = BehaviorSubject.createDefault(new Property<>(false, true));
    private final BehaviorSubject<Property<ReportingPeriod>> emailTripReportPeriod = BehaviorSubject.createDefault(new Property<>(NEVER, false));
    /**
     * A PublishSubject, so the period list reaches only current subscribers and is not replayed to
     * later ones.
     */
    private final PublishSubject<List<ReportingPeriod>> reportingPeriodSelectEventSubject = PublishSubject.create();

    @Inject
    public EmailTripLogbookViewModel(BaseActivity activity, AccessManager accessManager,
                                     ConnectedVehicleTelematicsRepository connectedVehicleTelematicsRepository,
                                     VanillaUserVehiclesRepositoryRx userVehiclesRepositoryRx,
                                     UserRepositoryRx userRepositoryRx) {
        super(activity, accessManager, connectedVehicleTelematicsRepository, userVehiclesRepositoryRx);
        // The user stream runs for the life of this view model. Errors from it are only logged.
        registerDisposable(
                userRepositoryRx.getUser()
                        .subscribe(this::handleUser, Timber::e)
        );
    }

    public Observable<Property<Boolean>> getEmailTripReportActive() {
        return emailTripReportActive.hide()
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Property<ReportingPeriod>> getEmailTripReportPeriod() {
        return emailTripReportPeriod.hide()
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ReportingPeriod>> getReportingPeriodSelectEvent() {
        return reportingPeriodSelectEventSubject.hide()
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> getEmail() {
        return email.hide()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onSettingsLoadSuccess(UserVehicle vehicle, DeviceSettings setup, DeviceCapabilities capabilities){
        super.onSettingsLoadSuccess(vehicle, setup, capabilities);
        // The loaded period drives both the switch and the period row.
        onPeriodChanged(setup.getVehicleOperations().getReportingPeriod());
    }

    protected void handleUser(User user) {
        // A null email is shown as an empty string.
        email.onNext(user.getEmail() != null ? user.getEmail() : "");
    }

    public void onEmailTripReportActiveChanged(boolean isActive) {
        // Compares against the switch's current state, so a repeated callback with the same value
        // sends no request.
        boolean isCurrentlyActive = emailTripReportActive.getValue().data;

        if (isCurrentlyActive != isActive) {
            // Turning the switch on picks MONTHLY, and turning it off picks NEVER.
            final ReportingPeriod selectedPeriod = isActive ? MONTHLY : NEVER;
            setReportingPeriod(selectedPeriod);
        }
    }


    /**
     * The screen is expected to show these choices and call setReportingPeriod with the one
     * picked.
     */
    public void onEmailTripReportPeriodClick() {
        final List<ReportingPeriod> availablePeriods = getAvailablePeriods();
        reportingPeriodSelectEventSubject.onNext(availablePeriods);
    }

    /**
     * NEVER is not offered here, so the only way to turn reports off is the switch.
     */
    protected List<ReportingPeriod> getAvailablePeriods() {
        return Arrays.asList(MONTHLY, WEEKLY);
    }

    public void setReportingPeriod(ReportingPeriod selectedPeriod) {
        final DeviceSettings settings = new DeviceSettings();
        // The first argument is null, so only the reporting period is set in this request.
        settings.setVehicleOperations(new VehicleOperationsSettings(null, selectedPeriod));
        // Local state changes only after the update succeeds.
        patch(updateSettings(settings)
                .doOnSuccess((s)-> onPeriodChanged(selectedPeriod))
        );
    }

    /**
     * For example, WEEKLY emits (true, true) for the switch and (WEEKLY, true) for the period.
     * NEVER emits (false, true) and (NEVER, false).
     */
    protected void onPeriodChanged(ReportingPeriod selectedPeriod) {
        boolean isActivated = selectedPeriod != NEVER;
        emailTripReportActive.onNext(new Property<>(isActivated,true));
        emailTripReportPeriod.onNext(new Property<>(selectedPeriod, isActivated));
    }


    public void onEmailChangeClick() {
        SettingsScreens.openEmailEdit(getActivity());
    }
}
