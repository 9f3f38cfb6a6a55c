/*
 * Drives the remote car control screen: it inflates one layout, looks up its views once, then
 * subscribes to the injected view model's streams and turns each emitted value into widget states,
 * visibility changes or dialogs. User input flows the other way: the engine, lock, trunk, map and
 * blink controls call view model methods and log analytics events, and the engine and trunk
 * buttons switch to a loading look at once rather than waiting for the next state. The engine,
 * central lock and trunk buttons each combine a settled state with an in-progress state, and an
 * in-progress value takes priority. Start and stop are forwarded to the view model, and command
 * failures become dialogs built from the error's command type, reason and support code.
 */
package com.ralvadex.dm.lib.features.rcc.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.RemoteCarControlScaleIndicator;
import com.melvitec.sdk.model.RemoteCarControlState;
import com.melvitec.sdk.model.TirePressureInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sidebar.Sidebar;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.widget.TextAppearance;
import com.ralvadex.dm.lib.commons.widget.VehicleView;
import com.ralvadex.dm.lib.commons.widget.rcc.scale.RccScaleIndicatorView;
import com.ralvadex.dm.lib.commons.widget.rcctoggle.RccButtonEvent;
import com.ralvadex.dm.lib.commons.widget.rcctoggle.RccButtonState;
import com.ralvadex.dm.lib.commons.widget.rcctoggle.RccButtonStateResources;
import com.ralvadex.dm.lib.commons.widget.rcctoggle.RccButtonView;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopButtonView;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopEvent;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopState;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopStateResources;
import com.ralvadex.dm.lib.features.rcc.RccCommandError;
import com.ralvadex.dm.lib.features.rcc.models.BlinkState;
import com.ralvadex.dm.lib.features.rcc.models.DoorsIndicatorsState;
import com.ralvadex.dm.lib.features.rcc.models.EngineProgressState;
import com.ralvadex.dm.lib.features.rcc.models.EngineState;
import com.ralvadex.dm.lib.features.rcc.models.LockProgressState;
import com.ralvadex.dm.lib.features.rcc.models.LockState;
import com.ralvadex.dm.lib.features.rcc.models.RowIndicatorsData;
import com.ralvadex.dm.lib.features.rcc.models.ScaleIndicator;
import com.ralvadex.dm.lib.features.rcc.ui.RowIndicatorBarView;
import com.ralvadex.dm.lib.features.rcc.ui.TintableImageButton;
import com.ralvadex.dm.lib.features.rcc.ui.vm.RccViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class RccFragment extends BaseFragment {

    /**
     * Injected dependencies; they are used from onCreate and onBindView on, so injection has to
     * have happened before those run.
     */
    @Inject
    RccViewModel viewModel;

    @Inject
    RccFormatter rccFormatter;

    @Inject
    ValuesFormatter valuesFormatter;

    /**
     * View references filled by onFindView and read by every handler below; they stay null until
     * onViewCreated has run.
     */
    private Toolbar toolbar;
    private StartStopButtonView engineButtonView;
    private RccButtonView centralLockButtonView;
    private RccButtonView trunkButtonView;
    private TintableImageButton mapButtonView;
    private TintableImageButton blinkButtonView;
    private RccButtonView blinkProgressView;
    private View divider;
    private RccScaleIndicatorView scaleIndicatorView;
    private RowIndicatorBarView indicatorsBarView;
    private VehicleView vehicleView;

    /**
     * Panel shown only for the service mode state; its image and texts are looked up inside the
     * container rather than the whole root.
     */
    private ViewGroup deviceStateContainerView;
    private ImageView deviceStateImageView;
    private TextView deviceStateTitleView;
    private TextView deviceStateDescriptionView;

    /**
     * Panel that explains why remote control can't be used (not ready, offline or connecting);
     * hidden for every other state.
     */
    private LinearLayout rccStateContainerView;
    private ImageView rccStateIconView;
    private TextView rccStateTitleView;
    private TextView rccStateDescriptionView;

    /**
     * Overlay toggled by the view model's loading stream.
     */
    private ViewGroup loadingContainerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the view model with the base fragment before any view is created, so it is in
        // place by the time onBindView subscribes to its streams.
        registerViewModel(viewModel);

        // A non-null bundle means the fragment is being recreated, for example after a
        // configuration change, so the screen-opened event is logged only on a fresh open.
        if (savedInstanceState == null) {
            analytics.log(R.string.RCC_Main_ScreenOpened);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rcc, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: onBindView reads the fields that onFindView assigns, and calling it first
        // would fail on null views.
        onFindView(view);
        onBindView();
    }

    /**
     * Looks up every child view by id; views missing from the layout would leave null fields, and
     * the nested lookups below would then throw.
     */
    public void onFindView(@NonNull View view) {
        toolbar = view.findViewById(R.id.toolbar);
        engineButtonView = view.findViewById(R.id.engine_button);
        centralLockButtonView = view.findViewById(R.id.central_lock_button);
        trunkButtonView = view.findViewById(R.id.trunk_button);
        mapButtonView = view.findViewById(R.id.map_button);
        blinkButtonView = view.findViewById(R.id.blink_button);
        blinkProgressView = view.findViewById(R.id.blink_progress);
        divider = view.findViewById(R.id.divider);
        scaleIndicatorView = view.findViewById(R.id.scale_indicator);
        indicatorsBarView = view.findViewById(R.id.indicators_bar);
        vehicleView = view.findViewById(R.id.vehicle);

        deviceStateContainerView = view.findViewById(R.id.device_state_container);
        deviceStateImageView = deviceStateContainerView.findViewById(R.id.device_state_image);
        deviceStateTitleView = deviceStateContainerView.findViewById(R.id.device_state_title);
        deviceStateDescriptionView = deviceStateContainerView.findViewById(R.id.device_state_description);

        rccStateContainerView = view.findViewById(R.id.rcc_state_container);
        rccStateIconView = rccStateContainerView.findViewById(R.id.rcc_state_icon);
        rccStateTitleView = rccStateContainerView.findViewById(R.id.rcc_state_title);
        rccStateDescriptionView = rccStateContainerView.findViewById(R.id.rcc_state_description);

        loadingContainerView = view.findViewById(R.id.loading_container);
    }

    /**
     * Sets up static view configuration first, then opens every view model subscription. Each
     * stream is moved to the main thread with observeOn because every handler touches views, and
     * each error consumer only logs through Timber. By RxJava rules an error ends that
     * subscription, so the affected part of the screen stops updating while the rest keeps
     * working.
     */
    public void onBindView() {
        setupToolbar();

        setupRccButtons();

        indicatorsBarView.setFormatter(valuesFormatter);
        // Passes a method reference, so pressure values shown on the vehicle drawing use the same
        // formatter as the indicator bar.
        vehicleView.setPressureFormatter(valuesFormatter::formatPressure);

        // Screen-wide state: the availability banner, command failures, map button visibility and
        // blink progress.
        registerDisposable(
                viewModel.rccState.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleRccState, Timber::e),

                viewModel.commandErrorSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleCommandError, Timber::e),

                viewModel.isLocationAvailable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setLocationAvailable, Timber::e),

                viewModel.blinkState.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleBlinkState, Timber::e)
        );

        // combineLatest emits nothing until both the engine state and the engine progress have
        // emitted once; after that, each new value from either stream is paired with the latest
        // from the other. For example, STARTED followed by NONE gives (STARTED, NONE), and a later
        // STOPPING-type progress value is paired with STARTED again.
        registerDisposable(
                Observable.combineLatest(
                        viewModel.engineState,
                        viewModel.engineProgressState,
                        Pair::create)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleEngineState, Timber::e),

                viewModel.engineAvailable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setEngineAvailable, Timber::e)
        );

        // Same pairing as the engine block, for the door lock. The doOnNext log runs before
        // observeOn, so it runs on whatever thread the availability stream emits on, not on the
        // main thread.
        registerDisposable(
                Observable.combineLatest(
                        viewModel.centralLockState,
                        viewModel.centralLockProgressState,
                        Pair::create)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleCentralLockState, Timber::e),

                viewModel.centralLockAvailable
                        .doOnNext(isAvailable -> Timber.d("Central lock available=%b", isAvailable))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleCentralLockAvailable, Timber::e)
        );

        // Trunk button state and visibility, paired the same way as the door lock.
        registerDisposable(
                Observable.combineLatest(
                        viewModel.trunkLockState,
                        viewModel.trunkProgressState,
                        Pair::create)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleTrunkLockState, Timber::e),

                viewModel.trunkAvailable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleTrunkAvailable, Timber::e)
        );

        // Loading overlay, general error dialog, and the warning dialog whose continue button is
        // the only place in this class that calls toggleDoors.
        registerDisposable(
                viewModel.loading.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleLoading, Timber::e),

                viewModel.error.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleError, Timber::e),

                viewModel.showCarAlertWarning.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showAlertWarningDialog, Timber::e)
        );

        // Dashboard part of the screen: the indicator row, the fuel or battery scale, the four
        // tire pressures, and the trunk, hood and doors shown on the vehicle drawing. These are
        // separate from the trunk button streams above.
        registerDisposable(
                viewModel.rowIndicators.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleRowIndicators, Timber::e),

                viewModel.scaleIndicatorAvailable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setScaleIndicatorAvailable, Timber::e),
                viewModel.scaleIndicator.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setScaleIndicator, Timber::e),

                viewModel.frontLeftTireStatus.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setFrontLeftTireStatus, Timber::e),
                viewModel.frontRightTireStatus.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setFrontRightTireStatus, Timber::e),
                viewModel.backLeftTireStatus.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setBackLeftTireStatus, Timber::e),
                viewModel.backRightTireStatus.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setBackRightTireStatus, Timber::e),
                viewModel.tirePressureAvailable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTiresPressureAvailable, Timber::e),

                viewModel.trunkIndicatorAvailable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTrunkIndicatorAvailable, Timber::e),
                viewModel.hoodIndicatorAvailable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setHoodIndicatorAvailable, Timber::e),
                viewModel.doorsIndicatorAvailable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDoorsIndicatorAvailable, Timber::e),
                viewModel.trunkIndicatorState.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTrunkIndicatorState, Timber::e),
                viewModel.hoodIndicatorState.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setHoodIndicatorState, Timber::e),
                viewModel.doorsIndicatorsState.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDoorsIndicatorState, Timber::e)
        );
    }

    protected void setupToolbar() {
        toolbar.setTitle(R.string.remote_control);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_burger_brand);
        // The sidebar is fetched on each click rather than once at setup, and a null sidebar makes
        // the click do nothing.
        toolbar.setNavigationOnClickListener(view -> {
            Sidebar sidebar = getBaseActivity().getSidebar();
            if (sidebar != null) {
                sidebar.toggle();
            }
        });
    }

    protected void setupRccButtons() {
        // The button is forced to LOADING right after the request, so it shows progress at once;
        // the next (state, progress) pair in handleEngineState then replaces it with the real
        // state.
        engineButtonView.setStartStopEventListener((event) -> {
            viewModel.toggleEngine(event);
            engineButtonView.setState(StartStopState.LOADING);

            // Only the two request events are logged; any other event still reaches the view model
            // but logs nothing.
            if (event == StartStopEvent.REQUEST_START) {
                analytics.log(R.string.RCC_Main_StartButtonPushed);
            } else if (event == StartStopEvent.REQUEST_STOP) {
                analytics.log(R.string.RCC_Main_StopButtonPushed);
            }
        });

        centralLockButtonView.setRccButtonEventListener(rccButtonEvent -> {
            // Unlike the engine and trunk, no loading state is set here; the door button changes
            // only when the lock state stream emits.
            viewModel.toggleDoorsWithCheck(rccButtonEvent);

            // REQUEST_OFF is logged as an unlock and REQUEST_ON as a lock, matching the ON =
            // locked mapping used in handleCentralLockState.
            if (rccButtonEvent == RccButtonEvent.REQUEST_OFF) {
                analytics.log(R.string.RCC_Main_UnlockButtonPushed);
            } else if (rccButtonEvent == RccButtonEvent.REQUEST_ON) {
                analytics.log(R.string.RCC_Main_LockButtonPushed);
            }
        });

        trunkButtonView.setRccButtonEventListener(rccButtonEvent -> {
            viewModel.toggleTrunk(rccButtonEvent);

            // The loading state is derived from the current button state, not from the event: ON
            // (closed) goes to OFF_LOADING and OFF (open) to ON_LOADING. If the button is already
            // in a loading state it is left as it is.
            if (trunkButtonView.getState() == RccButtonState.ON) {
                trunkButtonView.setState(RccButtonState.OFF_LOADING);
            } else if (trunkButtonView.getState() == RccButtonState.OFF) {
                trunkButtonView.setState(RccButtonState.ON_LOADING);
            }

            if (rccButtonEvent == RccButtonEvent.REQUEST_OFF) {
                analytics.log(R.string.RCC_Main_TrunkUnlockButtonPushed);
            } else if (rccButtonEvent == RccButtonEvent.REQUEST_ON) {
                analytics.log(R.string.RCC_Main_TrunkLockButtonPushed);
            }
        });

        // Map button
        mapButtonView.setOnClickListener(view -> viewModel.carLocation());

        // Blink button
        blinkButtonView.setOnClickListener(view -> viewModel.blink());

        // Per-state resources are registered after the listeners; every state set later by the
        // handlers must have resources registered here.
        onInitStartStopButton();
        onInitCentralLockButton();
        onInitTrunkButton();
        onInitBlinkButton();
    }

    private void setLocationAvailable(boolean isAvailable) {
        // GONE rather than INVISIBLE, so the layout closes the gap the button leaves.
        mapButtonView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    /**
     * Drives two independent panels from one state. SERVICE_MODE shows the device panel and,
     * through the switch's default branch, hides the status panel; UNAVAILABLE, DEVICE_OFFLINE and
     * CONNECTING_WITH_DEVICE hide the device panel and show the status panel with their own icon
     * and texts; any other state hides both.
     */
    private void handleRccState(RemoteCarControlState rccState) {
        if (rccState == RemoteCarControlState.SERVICE_MODE) {
            deviceStateContainerView.setVisibility(View.VISIBLE);
            deviceStateImageView.setImageResource(R.drawable.ic_88_service_mode);
            deviceStateTitleView.setText(R.string.rcc_service_mode_title);
            deviceStateDescriptionView.setText(R.string.rcc_service_mode_text);
        } else {
            deviceStateContainerView.setVisibility(View.GONE);
        }

        switch (rccState) {
            case UNAVAILABLE:
                rccStateContainerView.setVisibility(View.VISIBLE);
                rccStateIconView.setImageResource(R.drawable.ic_88_car);
                rccStateTitleView.setText(R.string.rcc_not_ready_title);
                rccStateDescriptionView.setText(R.string.rcc_not_ready_text);
                break;
            case DEVICE_OFFLINE:
                rccStateContainerView.setVisibility(View.VISIBLE);
                rccStateIconView.setImageResource(R.drawable.ic_88_car_offline);
                rccStateTitleView.setText(R.string.rcc_offline_mode_title);
                rccStateDescriptionView.setText(R.string.rcc_offline_mode_text);
                break;
            case CONNECTING_WITH_DEVICE:
                rccStateContainerView.setVisibility(View.VISIBLE);
                rccStateIconView.setImageResource(R.drawable.ic_88_dongle_connection);
                rccStateTitleView.setText(R.string.opt_out_connecting_notification_title);
                rccStateDescriptionView.setText(R.string.opt_out_connecting_notification_subtitle);
                break;
            default:
                rccStateContainerView.setVisibility(View.GONE);
                break;
        }
    }

    private void handleTrunkAvailable(Boolean isAvailable) {
        trunkButtonView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    /**
     * The pair comes from combineLatest of lock state and lock progress. When progress is NONE the
     * settled lock state decides: UNLOCKED gives OFF and LOCKED gives ON. Otherwise progress
     * decides: UNLOCKING gives OFF_LOADING and LOCKING gives ON_LOADING. For example, (LOCKED,
     * UNLOCKING) shows OFF_LOADING. Values not listed in either switch leave the button unchanged.
     */
    private void handleTrunkLockState(Pair<LockState, LockProgressState> pair) {
        LockState lockState = pair.first;
        LockProgressState progressState = pair.second;

        Timber.d("Trunk lock state changed to %s", pair.toString());

        if (progressState == LockProgressState.NONE) {
            switch (lockState) {
                case UNLOCKED:
                    trunkButtonView.setState(RccButtonState.OFF);
                    break;
                case LOCKED:
                    trunkButtonView.setState(RccButtonState.ON);
                    break;
            }
        } else {
            switch (progressState) {
                case UNLOCKING:
                    trunkButtonView.setState(RccButtonState.OFF_LOADING);
                    break;
                case LOCKING:
                    trunkButtonView.setState(RccButtonState.ON_LOADING);
                    break;
            }
        }
    }

    /**
     * Swaps the blink button for the progress view while blinking and back when ready, so exactly
     * one of them is visible for these two states; other values change nothing.
     */
    private void handleBlinkState(BlinkState blinkState) {
        switch (blinkState) {
            case READY:
                blinkProgressView.setVisibility(View.GONE);
                blinkButtonView.setVisibility(View.VISIBLE);
                break;
            case BLINKING:
                blinkProgressView.setVisibility(View.VISIBLE);
                blinkButtonView.setVisibility(View.GONE);
                break;
        }
    }

    private void handleCentralLockAvailable(Boolean isAvailable) {
        centralLockButtonView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    /**
     * Same mapping as the trunk handler. (UNLOCKED, NONE) shows OFF, and (UNLOCKED, LOCKING) shows
     * ON_LOADING, because any progress other than NONE outranks the lock state.
     */
    private void handleCentralLockState(Pair<LockState, LockProgressState> pair) {
        LockState lockState = pair.first;
        LockProgressState progressState = pair.second;

        Timber.d("Central lock state changed to %s", pair.toString());

        if (progressState == LockProgressState.NONE) {
            switch (lockState) {
                case UNLOCKED:
                    centralLockButtonView.setState(RccButtonState.OFF);
                    break;
                case LOCKED:
                    centralLockButtonView.setState(RccButtonState.ON);
                    break;
            }
        } else {
            switch (progressState) {
                case UNLOCKING:
                    centralLockButtonView.setState(RccButtonState.OFF_LOADING);
                    break;
                case LOCKING:
                    centralLockButtonView.setState(RccButtonState.ON_LOADING);
                    break;
            }
        }
    }

    /**
     * When progress is NONE, STARTED shows the stop control and STOPPED shows the start control,
     * so the button always offers the opposite action. Any other progress value shows LOADING,
     * whatever the engine state is; for example, (STOPPED, some starting progress) gives LOADING.
     */
    protected void handleEngineState(Pair<EngineState, EngineProgressState> pair) {
        EngineState engineState = pair.first;
        EngineProgressState progressState = pair.second;

        Timber.d("RccViewModel engineState=" + engineState + " progressState=" + progressState);

        if (progressState == EngineProgressState.NONE) {
            switch (engineState) {
                case STARTED:
                    engineButtonView.setState(StartStopState.STOP_ENGINE);
                    Timber.d("RccViewModel Set engine started");
                    break;
                case STOPPED:
                    engineButtonView.setState(StartStopState.START_ENGINE);
                    Timber.d("RccViewModel Set engine stopped");
                    break;
            }
        } else {
            Timber.d("RccViewModel Set engine loading");
            engineButtonView.setState(StartStopState.LOADING);
        }

    }

    protected void setEngineAvailable(boolean isAvailable) {
        engineButtonView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forwarded after super so the view model starts and stops in step with the fragment's
        // visible lifetime.
        viewModel.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.onStop();
    }

    /**
     * Registers resources for the three engine button states: a swipe-to-start look, a
     * swipe-to-stop look, and a loading look that shows a styled sending-command text and an empty
     * swipe hint.
     */
    protected void onInitStartStopButton() {
        engineButtonView.setProgressColorResId(R.color.os_indicator);

        SpannableString commandSending = new SpannableString(getString(R.string.description_sending_command));
        TextAppearance textAppearance = new TextAppearance(getContext(), R.style.Vanilla_TextAppearance_Footnote_Secondary);
        // Both spans cover the whole string, from 0 to its length, and are applied with flag 0, so
        // the footnote appearance and its font apply to the entire text.
        commandSending.setSpan(textAppearance.toTextAppearanceSpan(getContext()), 0, commandSending.length(), 0);
        commandSending.setSpan(textAppearance.toFontSpan(), 0, commandSending.length(), 0);

        engineButtonView.setStateResources(
                StartStopState.START_ENGINE,
                new StartStopStateResources(
                        R.color.bg_screen,
                        R.drawable.button_engine_start,
                        rccFormatter.getEngineButtonText(false),
                        getString(R.string.action_swipe_to_turn_on)));

        engineButtonView.setStateResources(
                StartStopState.STOP_ENGINE,
                new StartStopStateResources(
                        R.color.bg_screen,
                        R.drawable.button_engine_stop,
                        rccFormatter.getEngineButtonText(true),
                        getString(R.string.action_swipe_to_turn_off)));

        engineButtonView.setStateResources(
                StartStopState.LOADING,
                new StartStopStateResources(
                        R.color.bg_screen,
                        R.drawable.button_engine_in_progress,
                        commandSending,
                        ""));
    }

    /**
     * ON means locked and OFF means unlocked. Each settled state gets full artwork, a status text
     * and a swipe hint for the opposite action; each loading state gets only a background and a
     * disabled icon, with 0 for the other drawables and empty strings.
     */
    protected void onInitCentralLockButton() {
        centralLockButtonView.setProgressColorResId(R.color.os_indicator);

        centralLockButtonView.setStateResources(
                RccButtonState.ON,
                new RccButtonStateResources(
                        R.drawable.ic_62_rcc_button_background,
                        R.drawable.ic_40_lock_on_dark,
                        R.drawable.ic_62_rcc_button_action_background,
                        R.drawable.ic_40_lock_on_light,
                        R.drawable.ic_40_lock_off_dark,
                        R.drawable.ic_88_lock_on,
                        getString(R.string.description_car_is_locked),
                        getString(R.string.action_swipe_to_unlock)));

        // ON_LOADING is shown while locking and uses the disabled unlocked icon; OFF_LOADING,
        // shown while unlocking, uses the disabled locked icon.
        centralLockButtonView.setStateResources(
                RccButtonState.ON_LOADING,
                new RccButtonStateResources(
                        R.drawable.ic_62_rcc_button_background,
                        R.drawable.ic_40_lock_off_disabled,
                        0, 0, 0, 0, "", ""));

        centralLockButtonView.setStateResources(
                RccButtonState.OFF_LOADING,
                new RccButtonStateResources(
                        R.drawable.ic_62_rcc_button_background,
                        R.drawable.ic_40_lock_on_disabled,
                        0, 0, 0, 0, "", ""));

        centralLockButtonView.setStateResources(
                RccButtonState.OFF,
                new RccButtonStateResources(
                        R.drawable.ic_62_rcc_button_background,
                        R.drawable.ic_40_lock_off_dark,
                        R.drawable.ic_62_rcc_button_action_background,
                        R.drawable.ic_40_lock_off_light,
                        R.drawable.ic_40_lock_on_dark,
                        R.drawable.ic_88_lock_off,
                        getString(R.string.description_car_is_unlocked),
                        getString(R.string.action_swipe_to_lock)));
    }

    /**
     * Same layout as the central lock set, with ON meaning the trunk is closed and OFF meaning it
     * is open, as the description strings show.
     */
    protected void onInitTrunkButton() {
        trunkButtonView.setProgressColorResId(R.color.os_indicator);

        trunkButtonView.setStateResources(
                RccButtonState.OFF,
                new RccButtonStateResources(
                        R.drawable.ic_62_rcc_button_background,
                        R.drawable.ic_40_trunk_on_dark,
                        R.drawable.ic_62_rcc_button_action_background,
                        R.drawable.ic_40_trunk_on_light,
                        R.drawable.ic_40_trunk_off_dark,
                        R.drawable.ic_88_trunk_on,
                        getString(R.string.description_trunk_is_open),
                        getString(R.string.action_swipe_to_close)));

        trunkButtonView.setStateResources(
                RccButtonState.OFF_LOADING,
                new RccButtonStateResources(
                        R.drawable.ic_62_rcc_button_background,
                        R.drawable.ic_40_trunk_off_disabled,
                        0, 0, 0, 0, "", ""));

        trunkButtonView.setStateResources(
                RccButtonState.ON_LOADING,
                new RccButtonStateResources(
                        R.drawable.ic_62_rcc_button_background,
                        R.drawable.ic_40_trunk_on_disabled,
                        0, 0, 0, 0, "", ""));

        trunkButtonView.setStateResources(
                RccButtonState.ON,
                new RccButtonStateResources(
                        R.drawable.ic_62_rcc_button_background,
                        R.drawable.ic_40_trunk_off_dark,
                        R.drawable.ic_62_rcc_button_action_background,
                        R.drawable.ic_40_trunk_off_light,
                        R.drawable.ic_40_trunk_on_dark,
                        R.drawable.ic_88_trunk_off,
                        getString(R.string.description_trunk_is_closed),
                        getString(R.string.action_swipe_to_open)));
    }

    /**
     * The progress view only ever gets ON_LOADING, set once here; afterwards handleBlinkState
     * controls it only through its visibility.
     */
    private void onInitBlinkButton() {
        blinkProgressView.setProgressColorResId(R.color.os_indicator);

        blinkProgressView.setStateResources(
                RccButtonState.ON_LOADING,
                new RccButtonStateResources(
                        R.drawable.ic_62_rcc_button_background,
                        R.drawable.ic_40_blink_disabled,
                        0, 0, 0, 0, "", ""));

        blinkProgressView.setState(RccButtonState.ON_LOADING);
    }

    protected void handleLoading(Boolean isLoading) {
        loadingContainerView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    protected void handleError(String text) {
        // Each emitted message opens a new dialog, so several errors in a row stack several
        // dialogs.
        new MessageErrorDialog(getBaseActivity(), text).show();
    }

    /**
     * Builds an alert-colored dialog whose icon, title, description and extra line are each
     * derived from the error by the helpers below; the extra line may be null.
     */
    protected void handleCommandError(RccCommandError error) {
        new BaseDialog.Builder(getContext())
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .icon(getErrorIcon(error))
                .title(getTitle(error))
                .description(getDescription(error))
                .additional(getAdditional(error))
                .positiveText(R.string.ok)
                .show();
    }

    /**
     * For the lock commands the icon shows the opposite state: a failed LOCK shows the unlocked
     * icon, a failed TRUNK_LOCK the opened-trunk icon, and the reverse for the unlock commands.
     * Start and stop share one engine icon, and any other type falls back to the generic face.
     */
    private Drawable getErrorIcon(RccCommandError error) {
        switch (error.commandType) {
            case START_ENGINE:
            case STOP_ENGINE:
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_72_engine_light);
            case BLINK:
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_72_blinks_light);
            case TRUNK_LOCK:
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_72_trunk_opened_light);
            case TRUNK_UNLOCK:
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_72_trunk_closed_light);
            case LOCK:
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_72_unlock_light);
            case UNLOCK:
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_72_lock_light);
            default:
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_72_sad_face_light);
        }
    }

    /**
     * Maps each command type to its own failure title and falls back to a generic failure text, so
     * it never returns null.
     */
    @NonNull
    private String getTitle(RccCommandError error) {
        switch (error.commandType) {
            case START_ENGINE:
                return getString(R.string.action_start_engine_failed);
            case STOP_ENGINE:
                return getString(R.string.action_stop_engine_failed);
            case BLINK:
                return getString(R.string.action_blink_failed);
            case TRUNK_LOCK:
                return getString(R.string.action_close_trunk_failed);
            case TRUNK_UNLOCK:
                return getString(R.string.action_open_trunk_failed);
            case LOCK:
                return getString(R.string.action_close_doors_failed);
            case UNLOCK:
                return getString(R.string.action_open_doors_failed);
            default:
                return getString(R.string.action_command_failed);
        }
    }

    @NonNull
    private String getDescription(RccCommandError error) {
        // A null reason becomes an empty string, to keep the method's non-null contract.
        return error.failReason != null ? error.failReason : "";
    }

    @Nullable
    private String getAdditional(RccCommandError error) {
        // Needs both the support code and the completion time, otherwise it returns null. With
        // both set, the result is the code followed by the formatted time in parentheses, for
        // example "X1 (…)".
        return error.supportCode != null && error.completedAt != null ? String.format("%s (%s)", error.supportCode, DateFormatUtils.getDateTimeWithUtcDiff(error.completedAt)) : null;
    }

    /**
     * The emitted value is ignored, and each emission shows a new warning. Only the continue
     * button calls toggleDoors; cancel has no callback.
     */
    protected void showAlertWarningDialog(Object value) {
        new BaseDialog.Builder(getContext())
                .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_72_atention))
                .background(ContextCompat.getColor(getContext(), R.color.notify_warning))
                .title(getString(R.string.warning_message_before_unlock_title))
                .description(getString(R.string.warning_message_before_unlock_description))
                .positiveText(R.string.warning_message_before_unlock_continue_button)
                .positiveCallback((dialog, which) -> {
                    viewModel.toggleDoors();
                })
                .negativeText(R.string.cancel)
                .show();
    }

    protected void handleRowIndicators(RowIndicatorsData rowIndicatorsData) {
        indicatorsBarView.setRowIndicatorsData(rowIndicatorsData);
    }

    /**
     * The divider is shown exactly when the scale is hidden, so one of the two always fills that
     * spot.
     */
    protected void setScaleIndicatorAvailable(boolean isAvailable) {
        scaleIndicatorView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
        divider.setVisibility(isAvailable ? View.GONE : View.VISIBLE);
    }

    /**
     * An empty indicator hides the scale and the divider takes its place, and a later non-empty
     * value does not make it visible again until the availability stream emits true. Types other
     * than FUEL and EV_BATTERY leave the view unchanged.
     */
    protected void setScaleIndicator(ScaleIndicator scaleIndicator) {
        if (scaleIndicator.isEmpty()) {
            setScaleIndicatorAvailable(false);
            return;
        }

        if (scaleIndicator.type == RemoteCarControlScaleIndicator.FUEL) {
            scaleIndicatorView.setProgressIconResId(R.drawable.ic_24_scale_fuel);
            scaleIndicatorView.setValue(scaleIndicator.value);
            scaleIndicatorView.setTitle(getString(R.string.indicator_fuel));
        } else if (scaleIndicator.type == RemoteCarControlScaleIndicator.EV_BATTERY) {
            scaleIndicatorView.setProgressIconResId(R.drawable.ic_24_scale_battery);
            scaleIndicatorView.setValue(scaleIndicator.value);
            scaleIndicatorView.setTitle(getString(R.string.indicator_battery));
        }
    }

    /**
     * Enables or disables all four tire indicators together; the per-tire values below are set
     * separately.
     */
    protected void setTiresPressureAvailable(boolean tiresPressureAvailable) {
        vehicleView.setTireIndicatorsEnabled(tiresPressureAvailable);
    }

    /**
     * Front tires map to the view's "Fore" setters and back tires to its "Rear" setters; the
     * Optional is passed through as it is, so an empty value is handled by the view.
     */
    protected void setFrontLeftTireStatus(Optional<TirePressureInfo> frontLeftTireStatus) {
        vehicleView.setLeftForeTireStatus(frontLeftTireStatus);
    }

    protected void setFrontRightTireStatus(Optional<TirePressureInfo> frontRightTireStatus) {
        vehicleView.setRightForeTireStatus(frontRightTireStatus);
    }

    protected void setBackLeftTireStatus(Optional<TirePressureInfo> backLeftTireStatus) {
        vehicleView.setLeftRearTireStatus(backLeftTireStatus);
    }

    protected void setBackRightTireStatus(Optional<TirePressureInfo> backRightTireStatus) {
        vehicleView.setRightRearTireStatus(backRightTireStatus);
    }

    /**
     * These trunk, hood and door setters only affect the vehicle drawing; the trunk button is
     * driven separately by trunkLockState and trunkProgressState.
     */
    protected void setTrunkIndicatorAvailable(boolean trunkIndicatorAvailable) {
        vehicleView.setTrunkEnabled(trunkIndicatorAvailable);
    }

    protected void setTrunkIndicatorState(LockState state) {
        vehicleView.setTrunkState(state);
    }

    protected void setHoodIndicatorAvailable(boolean hoodIndicatorState) {
        vehicleView.setHoodEnabled(hoodIndicatorState);
    }

    protected void setHoodIndicatorState(LockState state) {
        vehicleView.setHoodState(state);
    }

    protected void setDoorsIndicatorAvailable(boolean doorsIndicatorState) {
        vehicleView.setDoorsEnabled(doorsIndicatorState);
    }

    /**
     * Doors get a combined state object instead of the single LockState used for the trunk and
     * hood.
     */
    protected void setDoorsIndicatorState(DoorsIndicatorsState state) {
        vehicleView.setDoorsState(state);
    }

}
