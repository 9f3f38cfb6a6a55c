/*
 * Drives a vehicle dashboard screen by exposing data-binding fields and Rx observables for health,
 * doors, location, driving efficiency and sensor indicators, and filling them from the telematics
 * backend. init first resolves the current user vehicle, loading the vehicle list when none is
 * stored. It routes to the wizard when membership is expired or absent or ownership is unproven,
 * and otherwise starts a device-info poll. Each poll result passes through initUI, which rebuilds
 * the state objects, splits the configured indicators into fixed and expandable lists, and starts
 * geocoding and marker drawing. stop ends the poll, and setMap must supply a map before any car
 * marker can appear.
 */
package com.ralvadex.dm.lib.features.dashboard;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.DeviceInfo;
import com.melvitec.sdk.model.DeviceSensors;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.DeviceStatistics;
import com.melvitec.sdk.model.DirectionLocation;
import com.melvitec.sdk.model.LocationTrackingSettings;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.MovingState;
import com.melvitec.sdk.model.SensorsState;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.map.Anchor;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.map.RotateAlignment;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapInitializedListener;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.ReadWriteValue;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.dashboard.routing.DashboardWizard;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardCarState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardDrivingEfficiencyState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardEvBatteryLevelPercentsViewState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardHealthState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardIndicatorState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardLocationState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardViewState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardVoltageViewState;
import com.ralvadex.dm.lib.features.model.ext.DirectionLocationExt;
import com.ralvadex.dm.lib.features.model.ext.TirePressureExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.proofownership.data.exceptions.ProofOfOwnershipExpiredException;
import com.ralvadex.dm.lib.features.statistic.DrivingEfficiencyUtils;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;
import com.ralvadex.dm.lib.features.telematics.TelematicsNetworkErrorHandler;
import com.ralvadex.dm.lib.features.telematics.TelematicsObserver;
import com.ralvadex.dm.lib.features.telematics.TelematicsSingleDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DashboardViewModel extends BaseViewModel implements OnMapInitializedListener {

    /**
     * Recomputed on every poll: true only when the doors state is not in parking mode and the
     * moving state is not UNTRACKED.
     */
    public final ObservableBoolean speedVisible = new ObservableBoolean(false);
    public ObservableField<DashboardHealthState> observableHealthCheck = new ObservableField<>();
    public ObservableField<DashboardCarState> observableDoors = new ObservableField<>();
    public ObservableField<List<DashboardIndicatorState>> observableFixedIndicators = new ObservableField<>();
    public ObservableField<DashboardLocationState> observableLocation = new ObservableField<>();
    public ObservableField<DashboardDrivingEfficiencyState> observableDrivingEfficiency = new ObservableField<>();

    /**
     * Holds the indicators past the first three. It is written only when sensors are present, so
     * the constructor leaves it without a value.
     */
    private final ReadWriteValue<List<DashboardIndicatorState>> expandedIndicators = new ReadWriteValue<>();
    /**
     * Starts collapsed; onShowMoreIndicatorsClicked flips it on each click.
     */
    private final ReadWriteValue<Boolean> indicatorsExpandedState = new ReadWriteValue<>(false);

    /**
     * Created without a default, so subscribers get nothing until initLocation or
     * hideLocationTrackingMessage emits.
     */
    private final BehaviorSubject<Boolean> hideLocationBlockSubject = BehaviorSubject.create();
    /**
     * Number of indicators shown before the user expands the list; the rest go to
     * expandedIndicators.
     */
    protected static final int DASHBOARD_FIXED_INDICATORS_COUNT = 3;
    protected static final int LOCATION_TRACKING_LINK_COLOR_RES = R.color.txt_brand;

    public ObservableBoolean isRefreshing = new ObservableBoolean(false);
    /**
     * Last reported location and heading. It is kept so drawCarPoint can redraw once the map is
     * ready, even if no new poll has arrived.
     */
    private DirectionLocation deviceLocation;
    @Inject
    MainRouter router;
    @Inject
    Analytics analytics;
    @Inject
    GeocodingApi geocodingApi;
    @Inject
    DashboardWizard wizard;
    /**
     * Kept apart from registerDisposable so that init and stop can cancel the poll on its own.
     */
    private Disposable dashboardUpdateDisposable;
    /**
     * Both stay null until setMap is called; drawCarPoint checks the map first.
     */
    protected BaseMapView map;
    protected MapsController mapsController;
    private final AccessManager accessManager;
    private ValuesFormatter valuesFormatter;
    private AppConfig appConfig;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private final LocalInfoStorage localInfoStorage;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

    @Inject
    public DashboardViewModel(
            BaseActivity activity,
            AccessManager accessManager,
            ValuesFormatter valuesFormatter,
            AppConfig appConfig,
            ConnectedVehicleTelematicsRepository telematicsRepository,
            LocalInfoStorage localInfoStorage,
            VanillaUserVehiclesRepositoryRx userVehiclesRepository
    ) {
        super(activity, accessManager);

        this.accessManager = accessManager;
        this.valuesFormatter = valuesFormatter;
        this.appConfig = appConfig;

        this.telematicsRepository = telematicsRepository;
        this.localInfoStorage = localInfoStorage;
        this.userVehiclesRepository = userVehiclesRepository;

        // Placeholder states built from the activity alone, so bound views have non-null values
        // before the first poll answers.
        observableHealthCheck.set(new DashboardHealthState(activity));
        observableDoors.set(new DashboardCarState(activity, valuesFormatter));
        observableLocation.set(new DashboardLocationState(activity));
        observableDrivingEfficiency.set(new DashboardDrivingEfficiencyState(activity));
        // With null state and sensors, this publishes an empty fixed list and leaves
        // expandedIndicators unset.
        setIndicators(getContext(), valuesFormatter, null, null);
    }

    /**
     * Indicators are built only when the sensors state is TRACKED; any other state gives an empty
     * list. For example, five built indicators put the first three in the fixed list and the last
     * two in the expandable list, while two built indicators are both fixed and the expandable
     * list is empty. The expandable list is published only when sensors is non-null.
     */
    protected void setIndicators(@NonNull Context context, @NonNull ValuesFormatter valuesFormatter, @Nullable SensorsState sensorsState, @Nullable DeviceSensors sensors) {
        List<DashboardIndicatorState> indicators;
        if (sensorsState == SensorsState.TRACKED) {
            indicators = getIndicators(context, valuesFormatter, sensors);
        } else {
            indicators = new ArrayList<>();
        }
        List<DashboardIndicatorState> fixed = indicators.size() > DASHBOARD_FIXED_INDICATORS_COUNT
                ? indicators.subList(0, DASHBOARD_FIXED_INDICATORS_COUNT)
                : indicators;
        observableFixedIndicators.set(fixed);
        if (sensors != null) {
            List<DashboardIndicatorState> expandable = indicators.size() > DASHBOARD_FIXED_INDICATORS_COUNT
                    ? indicators.subList(DASHBOARD_FIXED_INDICATORS_COUNT, indicators.size())
                    : new ArrayList<>();
            expandedIndicators.setValue(expandable);
        }
    }

    /**
     * Keeps the configured order and drops items for which createIndicator returns null, so the
     * order in the config decides which three become fixed.
     */
    protected List<DashboardIndicatorState> getIndicators(@NonNull Context context, @NonNull ValuesFormatter valuesFormatter, @Nullable DeviceSensors sensors) {
        List<DashboardIndicatorState> indicators = new ArrayList<>();
        for (DashboardIndicatorConfigItem dashboardIndicator : appConfig.getDashboardFeatureToggle().getDashboardIndicators()) {
            DashboardIndicatorState indicatorViewState = createIndicator(dashboardIndicator, context, valuesFormatter, sensors);
            if (indicatorViewState != null) {
                indicators.add(indicatorViewState);
            }
        }
        return indicators;
    }

    /**
     * A null result drops the item. Voltage needs sensors and no custom box icon. EV battery needs
     * no custom box icon and falls back to an empty state without sensors. Tire status needs a
     * computable pressure status. Every other type is always created, as an empty state when
     * sensors is null.
     */
    protected DashboardIndicatorState createIndicator(@NonNull DashboardIndicatorConfigItem dashboardIndicator, @NonNull Context context, @NonNull ValuesFormatter valuesFormatter, @Nullable DeviceSensors sensors) {
        switch (dashboardIndicator.getType()) {
            case voltage:
                if (!dashboardIndicator.isBoxCustomIcon() && sensors != null) {
                    return DashboardVoltageViewState.create(context, valuesFormatter, sensors, dashboardIndicator);
                }
                break;
            case evBatteryLevelPercents:
                if (!dashboardIndicator.isBoxCustomIcon()) {
                    if (sensors != null) {
                        return DashboardEvBatteryLevelPercentsViewState.create(context, valuesFormatter, sensors, dashboardIndicator);
                    } else {
                        return DashboardEvBatteryLevelPercentsViewState.create(context);
                    }
                }
                break;
            case tireStatus:
                if (sensors != null && sensors.getTirePressure() != null
                        && TirePressureExt.calculatePressureStatus(sensors.getTirePressure()) != null) {
                    return DashboardIndicatorState.create(context, valuesFormatter, sensors, dashboardIndicator);
                }
                return null;
            default:
                if (sensors != null) {
                    return DashboardIndicatorState.create(context, valuesFormatter, sensors, dashboardIndicator);
                } else {
                    return DashboardIndicatorState.create(context);
                }
        }
        return null;
    }

    /**
     * Cancels the running poll first, so a refresh replaces the poll instead of adding a second
     * one.
     */
    public void init() {
        if (dashboardUpdateDisposable != null && !dashboardUpdateDisposable.isDisposed()) {
            dashboardUpdateDisposable.dispose();
        }

        // When no current vehicle is stored, the vehicle list is loaded only for its side effect
        // and its result is dropped; the current vehicle is then read again.
        registerDisposable(userVehiclesRepository.getCurrentUserVehicle()
                .flatMap(userVehicle -> {
                    if (userVehicle.isPresent()) {
                        return Single.just(userVehicle);
                    }
                    return userVehiclesRepository.getVehicles(true)
                            .ignoreElement()
                            .andThen(userVehiclesRepository.getCurrentUserVehicle());
                })
                .map(Optional::get)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new TelematicsSingleDisposableObserver<UserVehicle>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(@NonNull UserVehicle userVehicle) {
                        super.onSuccess(userVehicle);
                        UserVehicleState userVehicleState = userVehicle.getUserVehicleState();
                        MembershipState membershipState = userVehicle.getMembership().getState();
                        // Membership is checked before ownership, so an expired or absent
                        // membership wins even for an unproven vehicle. Both branches clear the
                        // refresh flag themselves because no poll starts to clear it.
                        if (membershipState == MembershipState.EXPIRED || membershipState == MembershipState.ABSENT) {
                            isRefreshing.set(false);
                            wizard.onMembership();
                        } else if (userVehicleState == UserVehicleState.UNPROVEN) {
                            isRefreshing.set(false);
                            wizard.onProofOfOwnershipExpiredException();
                        } else {
                            // Only this branch starts polling, and the refresh flag is then
                            // cleared by the first poll result or error.
                            checkDeviceInfo();
                        }
                    }
                })
        );
    }

    private void checkDeviceInfo() {
        // Fires at once and then every 30 seconds. Each tick fetches device info with statistics
        // counted from seven days ago. A failed poll is skipped and the next one runs on schedule;
        // only the first request's failure is shown, and an expired ownership proof ends the poll.
        TelematicsNetworkErrorHandler pollErrorHandler = new TelematicsNetworkErrorHandler(getBaseActivity(), getAccessManager());
        // The interval emits ticks 0, 1, 2 and so on, and the error handler uses tick 0 to spot
        // the first request. With flatMap, a request still running when the next tick fires does
        // not delay that tick, so responses can overlap.
        dashboardUpdateDisposable = Observable.interval(0L, 30, TimeUnit.SECONDS)
                .flatMap(o -> telematicsRepository.getDeviceInfo(DrivingEfficiencyUtils.getSevenDaysAgo()).toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e -> {
                            isRefreshing.set(false);
                            if (o == 0L && !(e instanceof ProofOfOwnershipExpiredException)) {
                                pollErrorHandler.handleThrowable(e);
                            }
                        })
                        .onErrorResumeNext((Throwable e) -> e instanceof ProofOfOwnershipExpiredException
                                ? Observable.<DeviceInfo>error(e) : Observable.<DeviceInfo>empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> isRefreshing.set(false))
                .doOnNext(deviceInfo -> isRefreshing.set(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new TelematicsObserver<DeviceInfo>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onNext(DeviceInfo deviceInfo) {
                        initUI(deviceInfo);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The base observer handles the error first; the wizard opens only for an
                        // expired ownership proof.
                        super.onError(e);
                        if (e instanceof ProofOfOwnershipExpiredException) {
                            wizard.onProofOfOwnershipExpiredException();
                        }
                    }
                });
    }

    /**
     * Ends only the poll; subscriptions passed to registerDisposable are not touched here.
     */
    public void stop() {
        if (dashboardUpdateDisposable != null && !dashboardUpdateDisposable.isDisposed()) {
            dashboardUpdateDisposable.dispose();
        }
    }

    /**
     * A null coordinate shows the literal "Error" location. Otherwise the address lookup runs on
     * the io scheduler and replaces the location state with the address and the moving state; the
     * error handler is empty.
     */
    private void getAddresses(LatLng latLng, MovingState movingState) {
        if (latLng == null) {
            observableLocation.set(new DashboardLocationState(getContext(), "Error"));
        } else {
            registerDisposable(geocodingApi.address(latLng)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(address -> observableLocation.set(
                            new DashboardLocationState(getContext(), address).setMovingState(movingState)),
                            // geocoding failures are ignored
                            throwable -> {}));
        }
    }

    /**
     * While the device is still connecting, control passes to the wizard and every state object
     * stays as it was; otherwise each state is rebuilt from this poll's data.
     */
    private void initUI(DeviceInfo deviceInfo) {
        DeviceSensors sensors = deviceInfo.getSensors();
        DeviceStatistics statistics = deviceInfo.getStatistics();
        SensorsState sensorsState = deviceInfo.getState().getSensorsState();
        if (sensorsState == SensorsState.CONNECTING_WITH_DEVICE) {
            wizard.onConnectingWithDevice();
        } else {
            // The health block may be missing, in which case a null last report is passed.
            observableHealthCheck.set(new DashboardHealthState(getContext(), deviceInfo.getHealth() == null ? null : deviceInfo.getHealth().getLastReport()));
            observableDoors.set(new DashboardCarState(getContext(), valuesFormatter, sensors, deviceInfo.getState()));
            // Reads parkingMode from the doors state set on the line above, so the two lines must
            // stay in this order.
            speedVisible.set(!observableDoors.get().parkingMode && deviceInfo.getState().getMovingState() != MovingState.UNTRACKED);
            observableDrivingEfficiency.set(new DashboardDrivingEfficiencyState(getContext(), valuesFormatter, statistics));
            setIndicators(getContext(), valuesFormatter, sensorsState, sensors);
            initLocation(deviceInfo.getLocation(), deviceInfo.getState().getMovingState());
        }
    }

    /**
     * For connecting or untracked states, this keeps the previous location state and changes only
     * its moving state, with no geocoding or map update. With a location in any other state, it
     * stores the location, geocodes it and redraws the marker; a null location changes nothing. In
     * every case it reads the current vehicle again to decide the location block's visibility.
     */
    private void initLocation(DirectionLocation location, MovingState movingState) {
        if (movingState == MovingState.CONNECTING_WITH_DEVICE || movingState == MovingState.UNTRACKED) {
            observableLocation.set(new DashboardLocationState(observableLocation.get()).setMovingState(movingState));
        } else if (location != null) {
            deviceLocation = location;
            getAddresses(DirectionLocationExt.getLatLng(deviceLocation), movingState);
            drawCarPoint();
        }
        registerDisposable(userVehiclesRepository.getCurrentUserVehicle()
                .map(Optional::get)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<UserVehicle>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(@NonNull UserVehicle userVehicle) {
                        super.onSuccess(userVehicle);
                        boolean isGuestCurrentUser = userVehicle.getAccessType() == VehicleAccessType.GUEST;
                        // Example: UNTRACKED for a guest emits true; UNTRACKED for an owner who
                        // has not dismissed the message emits false; any other moving state emits
                        // false and shows the block again.
                        hideLocationBlockSubject.onNext(movingState == MovingState.UNTRACKED &&
                                (isGuestCurrentUser || localInfoStorage.isHideLocationTrackingMessage())
                        );
                    }
                })
        );
    }

    @Override
    public void onMapInitialized() {
        // The 300 ms delay runs on the calling thread's looper; drawCarPoint still checks itself
        // that the map is ready and a location is known.
        new Handler().postDelayed(this::drawCarPoint, 300);
    }

    private void drawCarPoint() {
        // Whichever comes last, map initialization or a poll with a location, is the one that
        // actually draws the marker.
        if (map == null || !map.isInitialized() || deviceLocation == null) return;

        // Clearing first leaves a single car marker after each redraw.
        map.clearMarkers();

        map.addMarker(new MapMarker.Builder<>(mapsController.createMarkerOptions())
                .position(DirectionLocationExt.getLatLng(deviceLocation))
                .drawable(AppCompatResources.getDrawable(getContext(), HistoryUtils.CAR_ICON))
                .anchor(Anchor.CENTER)
                .rotation(deviceLocation.getHeading().intValue())
                .rotationAlignment(RotateAlignment.MAP)
                .build());

        // Recentres on the car at zoom level 14 on every redraw.
        map.animateCenterZoom(DirectionLocationExt.getLatLng(deviceLocation), 14);
    }

    public void setMap(BaseMapView map, MapsController mapsController) {
        this.map = map;
        this.mapsController = mapsController;
    }

    /**
     * Expects the field to hold a DashboardViewState, and a state without a detail screen does
     * nothing. After navigating, it logs analytics only for the health-check, driving-efficiency
     * and map screen keys.
     */
    public void open(ObservableField observableField) {
        DashboardViewState state = (DashboardViewState) observableField.get();
        ScreenStruct detailScreen = state.getDetailScreen();
        if (detailScreen != null) {
            router.navigateTo(detailScreen);

            if (detailScreen.screenKey.equals(Screens.HEALTH.KEY_HEALTH_CHECK)) {
                analytics.log(R.string.Dashboard_Main_HealthCheckBlockPushed);
            } else if (detailScreen.screenKey.equals(Screens.DASHBOARD.KEY_DRIVING_EFFICIENCY)) {
                analytics.log(R.string.Dashboard_Main_DrivingScoreBlockPushed);
            } else if (detailScreen.screenKey.equals(Screens.DASHBOARD.KEY_MAP)) {
                analytics.log(R.string.Dashboard_Main_MapPushed);
            }
        }
    }

    /**
     * open also logs this same event when the state's screen key is the health-check key.
     */
    public void openHealthCheck() {
        analytics.log(R.string.Dashboard_Main_HealthCheckBlockPushed);
        open(observableHealthCheck);
    }

    /**
     * The spinner set here is cleared by the membership or ownership branch in init, by the first
     * poll result, or by a poll error.
     */
    public void onRefresh() {
        isRefreshing.set(true);
        init();
    }

    public void onShowMoreIndicatorsClicked() {
        // Flips the stored flag; subscribers of getIndicatorsExpandedState get the new value.
        this.indicatorsExpandedState.setValue(!indicatorsExpandedState.getValue());
    }

    /**
     * Returns the stored value itself as an Observable, so the view follows every toggle.
     */
    public Observable<Boolean> getIndicatorsExpandedState() {
        return indicatorsExpandedState;
    }

    public Observable<List<DashboardIndicatorState>> getExpandableIndicators() {
        return expandedIndicators;
    }

    /**
     * Clears the stored hide flag first so the block can show again. Once the settings update
     * completes, the location state switches to connecting until a later poll reports a new moving
     * state. Errors go to DefaultCompletableObserver.
     */
    public void enableLocationTracking() {
        localInfoStorage.setHideLocationTrackingMessage(false);
        DeviceSettings deviceSettings = new DeviceSettings();
        deviceSettings.setLocationTracking(new LocationTrackingSettings(true));
        registerDisposable(telematicsRepository.updateDeviceSettings(deviceSettings)
                .ignoreElement()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> observableLocation.set(
                        new DashboardLocationState(observableLocation.get())
                                .setMovingState(MovingState.CONNECTING_WITH_DEVICE))
                )
                .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()))
        );
    }

    /**
     * Saves the choice and hides the block at once, without waiting for the next poll.
     */
    public void hideLocationTrackingMessage() {
        localInfoStorage.setHideLocationTrackingMessage(true);
        hideLocationBlockSubject.onNext(true);
    }

    /**
     * Puts the highlighted phrase into the full subtitle's format placeholder. It then colours the
     * text from the phrase's first occurrence to the end, so any text after the phrase is coloured
     * too. For example, a 40-character result whose phrase starts at index 25 is coloured from 25
     * to 40.
     */
    public Spanned getLocationTrackingMessage() {
        String fullSubtitle = getString(R.string.opt_out_disabled_notification_dashboard_full_subtitle);
        String highlightedSubtitle = getString(R.string.opt_out_disabled_notification_dashboard_highlighted_subtitle);

        String formatted = String.format(
                Locale.getDefault(),
                fullSubtitle,
                highlightedSubtitle);
        int startHighlight = formatted.indexOf(highlightedSubtitle);
        int endHighlight = formatted.length();
        SpannableString spannableFormatted = new SpannableString(formatted);
        int linkColor = ContextCompat.getColor(getContext(), LOCATION_TRACKING_LINK_COLOR_RES);
        spannableFormatted.setSpan(new ForegroundColorSpan(linkColor), startHighlight, endHighlight, 0);
        return spannableFormatted;
    }

    /**
     * Emits the values pushed by initLocation and hideLocationTrackingMessage, with no value
     * before the first of them.
     */
    public Observable<Boolean> getHideLocationBlockObservable() {
        return hideLocationBlockSubject;
    }
}
