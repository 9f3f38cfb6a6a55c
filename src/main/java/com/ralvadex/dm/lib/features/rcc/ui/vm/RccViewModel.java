/*
 * Drives a remote car control screen: it publishes vehicle state to the UI through Rx subjects and
 * sends control commands to the car. onStart loads the current user vehicle. An expired or absent
 * membership, or an unproven vehicle, is sent to the wizard; otherwise startCheckUpdates resumes
 * watchers for commands already in progress and subscribes to the device information stream. Each
 * device snapshot rewrites the availability and indicator subjects on the main thread. Control
 * methods first set a progress subject, then send the command through executeTask, where
 * CommandObserver either applies the success step or resets progress and reports the error. onStop
 * disposes only the update subscriptions, and a progress value other than NONE keeps snapshots
 * from overwriting the matching engine or lock state.
 */
package com.ralvadex.dm.lib.features.rcc.ui.vm;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.melvitec.sdk.model.DeviceCommandInfo;
import com.melvitec.sdk.model.DeviceCommandType;
import com.melvitec.sdk.model.DeviceInfo;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.RemoteCarControlState;
import com.melvitec.sdk.model.TirePressureInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.commons.widget.rcctoggle.RccButtonEvent;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopEvent;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.model.ext.DeviceInfoExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.proofownership.data.exceptions.ProofOfOwnershipExpiredException;
import com.ralvadex.dm.lib.features.rcc.RccCommandError;
import com.ralvadex.dm.lib.features.rcc.RccInteractor;
import com.ralvadex.dm.lib.features.rcc.models.BlinkState;
import com.ralvadex.dm.lib.features.rcc.models.DoorsIndicatorsState;
import com.ralvadex.dm.lib.features.rcc.models.EngineProgressState;
import com.ralvadex.dm.lib.features.rcc.models.EngineState;
import com.ralvadex.dm.lib.features.rcc.models.LockProgressState;
import com.ralvadex.dm.lib.features.rcc.models.LockState;
import com.ralvadex.dm.lib.features.rcc.models.RccCommand;
import com.ralvadex.dm.lib.features.rcc.models.RowIndicatorsData;
import com.ralvadex.dm.lib.features.rcc.models.ScaleIndicator;
import com.ralvadex.dm.lib.features.rcc.routing.RccWizard;
import com.ralvadex.dm.lib.features.telematics.activities.MapActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import timber.log.Timber;

public class RccViewModel extends BaseViewModel {


  /**
   * Has no initial value, so subscribers see nothing until the first device snapshot arrives in
   * handleDeviceInformation.
   */
  public final BehaviorSubject<RemoteCarControlState> rccState = BehaviorSubject.create();

  /**
   * Availability flags start as false, so the matching controls count as unavailable until a
   * device snapshot says otherwise.
   */
  public final BehaviorSubject<Boolean> doorsIndicatorAvailable = BehaviorSubject.createDefault(false);
  public final BehaviorSubject<Boolean> trunkIndicatorAvailable = BehaviorSubject.createDefault(false);
  public final BehaviorSubject<Boolean> hoodIndicatorAvailable = BehaviorSubject.createDefault(false);

  /**
   * Indicator states start as locked and are replaced by each device snapshot.
   */
  public final BehaviorSubject<DoorsIndicatorsState> doorsIndicatorsState = BehaviorSubject.createDefault(DoorsIndicatorsState.locked());
  public final BehaviorSubject<LockState> hoodIndicatorState = BehaviorSubject.createDefault(LockState.LOCKED);
  public final BehaviorSubject<LockState> trunkIndicatorState = BehaviorSubject.createDefault(LockState.LOCKED);

  public final BehaviorSubject<Boolean> tirePressureAvailable = BehaviorSubject.createDefault(false);

  /**
   * Tire subjects have no default; each snapshot emits an Optional, which can be empty when a tire
   * reading is absent.
   */
  public final BehaviorSubject<Optional<TirePressureInfo>> frontLeftTireStatus = BehaviorSubject.create();
  public final BehaviorSubject<Optional<TirePressureInfo>> backLeftTireStatus = BehaviorSubject.create();
  public final BehaviorSubject<Optional<TirePressureInfo>> frontRightTireStatus = BehaviorSubject.create();
  public final BehaviorSubject<Optional<TirePressureInfo>> backRightTireStatus = BehaviorSubject.create();

  public final BehaviorSubject<RowIndicatorsData> rowIndicators = BehaviorSubject.create();

  public final BehaviorSubject<Boolean> scaleIndicatorAvailable = BehaviorSubject.createDefault(false);
  public final BehaviorSubject<ScaleIndicator> scaleIndicator = BehaviorSubject.create();

  public final BehaviorSubject<Boolean> engineAvailable = BehaviorSubject.createDefault(false);
  /**
   * engineState works as a pair with engineProgressState: while progress is not NONE,
   * handleDeviceInformation leaves engineState alone.
   */
  public final BehaviorSubject<EngineState> engineState = BehaviorSubject.createDefault(EngineState.STOPPED);
  public final BehaviorSubject<EngineProgressState> engineProgressState = BehaviorSubject.createDefault(EngineProgressState.NONE);

  public final BehaviorSubject<Boolean> trunkAvailable = BehaviorSubject.createDefault(false);
  /**
   * Trunk state and trunk progress follow the same pairing rule as the engine subjects.
   */
  public final BehaviorSubject<LockState> trunkLockState = BehaviorSubject.createDefault(LockState.LOCKED);
  public final BehaviorSubject<LockProgressState> trunkProgressState = BehaviorSubject.createDefault(LockProgressState.NONE);

  public final BehaviorSubject<Boolean> centralLockAvailable = BehaviorSubject.createDefault(false);
  /**
   * Central lock state and its progress follow the same pairing rule; toggleDoors also reads
   * centralLockState to decide whether to lock or unlock.
   */
  public final BehaviorSubject<LockState> centralLockState = BehaviorSubject.createDefault(LockState.LOCKED);
  public final BehaviorSubject<LockProgressState> centralLockProgressState = BehaviorSubject.createDefault(LockProgressState.NONE);

  /**
   * BLINKING while a blink command runs; READY before it starts and after it succeeds or fails.
   */
  public final BehaviorSubject<BlinkState> blinkState = BehaviorSubject.createDefault(BlinkState.READY);

  public final BehaviorSubject<Boolean> isLocationAvailable = BehaviorSubject.createDefault(false);

  /**
   * Has no default. It is set true on subscribe and false on error or when the first device
   * snapshot arrives.
   */
  public final BehaviorSubject<Boolean> loading = BehaviorSubject.create();
  /**
   * A PublishSubject, so only subscribers present at emission receive a message; CommandObserver
   * feeds it the failure reason or a generic server error text.
   */
  public final PublishSubject<String> error = PublishSubject.create();
  /**
   * Emits a throwaway Object as a plain signal asking the UI to show the alarm warning.
   */
  public final PublishSubject<Object> showCarAlertWarning = PublishSubject.create();

  public final PublishSubject<RccCommandError> commandErrorSubject = PublishSubject.create();
  /**
   * Holds the last-command watchers and the device info stream. A new composite is created on each
   * startCheckUpdates and disposed in onStop.
   */
  private CompositeDisposable updatesDisposable;
  private boolean checkCommands = true;

  private final RccInteractor rccInteractor;
  private final RccWizard wizard;

  /**
   * Field-injected, so it must be set before any command or toggle logs an event.
   */
  @Inject
  Analytics analytics;

  /**
   * Null until the first snapshot arrives. The toggles and the getCurrent helpers read it.
   */
  private DeviceInfo currentDeviceInfo;

  @Inject
  public RccViewModel(BaseActivity activity, AccessManager accessManager, RccInteractor rccInteractor, RccWizard wizard) {
    super(activity, accessManager);
    this.rccInteractor = rccInteractor;
    this.wizard = wizard;
  }





  /**
   * Loads the vehicle once. Loading is raised on subscribe; in this chain only the error path
   * lowers it again.
   */
  public void onStart() {

    registerDisposable(rccInteractor.getCurrentUserVehicle()
      .doOnSubscribe(disposable -> publishLoadingState(true))
      .doOnError(throwable -> publishLoadingState(false))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(new DefaultDisposableSingleObserver<UserVehicle>(getBaseActivity(), getAccessManager()) {
        @Override
        public void onSuccess(UserVehicle vehicle) {
          super.onSuccess(vehicle);
          UserVehicleState userVehicleState = vehicle.getUserVehicleState();
          MembershipState memershipState = vehicle.getMemershipState();

          // Membership is checked before ownership, so a vehicle with an EXPIRED membership that
          // is also UNPROVEN goes to onMembership.
          if(memershipState == MembershipState.EXPIRED || memershipState == MembershipState.ABSENT) {
            wizard.onMembership();
          } else {
            if (userVehicleState == UserVehicleState.UNPROVEN) {
              // An unproven vehicle enters the same wizard step that handleDeviceInformationError
              // uses for an expired proof of ownership.
              wizard.onProofOfOwnershipExpiredException();
            } else {

              // Only a vehicle with a valid membership and no UNPROVEN state reaches the update
              // stream.
              startCheckUpdates();

            }
          }
        }


      })
    );
  }

  private void startCheckUpdates() {
    checkCommands = true;
    updatesDisposable = new CompositeDisposable();

    // Must run after the composite is created, because checkCommandsInProgress adds its watchers
    // to updatesDisposable.
    checkCommandsInProgress();

    // The stream can emit many times, and each emission rewrites every state subject. The first
    // observeOn moves the loading side effects to the io scheduler; the second moves the handlers
    // back to the main thread.
    updatesDisposable.add(rccInteractor.updateDeviceInfo() // получаем информацию об устройстве
      .observeOn(Schedulers.io())
      .doOnSubscribe(disposable -> publishLoadingState(true))
      .doOnNext(deviceInfo -> publishLoadingState(false))
      .doOnError(throwable -> publishLoadingState(false))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::handleDeviceInformation, this::handleDeviceInformationError)
    );
    // The composite is also kept in updatesDisposable, so stopCheckUpdates can dispose just these
    // subscriptions while others passed to registerDisposable stay.
    registerDisposable(updatesDisposable);
  }

  private void publishLoadingState(boolean isLoading) {
    this.loading.onNext(isLoading);
  }

  /**
   * Ignores any throwable that is not an RccCommandError. For a command error it notifies the UI,
   * clears that command's progress, and logs a failure event when the type maps to one.
   */
  private void handleRccCommandError(Throwable throwable) {
    if (throwable instanceof RccCommandError) {

      RccCommandError commandError = ((RccCommandError) throwable);

      commandErrorSubject.onNext(commandError);

      resetProgressState(commandError.commandType);

      int eventId = commandTypeToEvent(commandError.commandType);
      // On this path the status is always Failed; the OK status exists only in CommandObserver.
      int status = R.string.Failed;

      if (eventId != 0) {
        analytics.log(eventId, new AnalyticParam(R.string.Status, status));
      }
    }
  }

  /**
   * Clears only the progress subject and keeps the last engine or lock state. For example, a
   * failed UNLOCK started from LOCKED goes from UNLOCKING to NONE and stays LOCKED. Types not
   * listed change nothing.
   */
  private void resetProgressState(DeviceCommandType commandType) {
    switch (commandType) {

      case START_ENGINE:
      case STOP_ENGINE:
        engineProgressState.onNext(EngineProgressState.NONE);
        break;

      case BLINK:
        blinkState.onNext(BlinkState.READY);
        break;

      case TRUNK_LOCK:
      case TRUNK_UNLOCK:
        trunkProgressState.onNext(LockProgressState.NONE);
        break;

      case LOCK:
      case UNLOCK:
        centralLockProgressState.onNext(LockProgressState.NONE);
        break;
    }
  }

  public void onStop() {
    stopCheckUpdates();
  }


  private void stopCheckUpdates() {
    // Guards against an onStop that comes before startCheckUpdates has ever run, when the field is
    // still null.
    if (updatesDisposable != null && !updatesDisposable.isDisposed()) {
      updatesDisposable.dispose();
    }
  }

  /*****************************************************************************
   * Command execution state
   ***************************************************************************/



  protected void handleDeviceInformationError(Throwable throwable) {
    // Other error types are dropped. Either way the error ends the device info subscription until
    // startCheckUpdates runs again.
    if (throwable instanceof ProofOfOwnershipExpiredException) {
      wizard.onProofOfOwnershipExpiredException();
    }
  }


  protected void handleDeviceInformation(@NonNull DeviceInfo deviceInfo) {

    // The snapshot is stored first because the getCurrent helpers below read currentDeviceInfo,
    // not their argument.
    currentDeviceInfo = deviceInfo;
    rccState.onNext(DeviceInfoExt.getRccState(deviceInfo));

    trunkAvailable.onNext(DeviceInfoExt.isTrunkButtonAvailable(deviceInfo));
    centralLockAvailable.onNext(DeviceInfoExt.isCentralLockButtonAvailable(deviceInfo));
    engineAvailable.onNext(DeviceInfoExt.isEngineButtonAvailable(deviceInfo));
    isLocationAvailable.onNext(DeviceInfoExt.isLocationButtonAvailable(deviceInfo));

    rowIndicators.onNext(DeviceInfoExt.getRawIndicatorsData(deviceInfo));

    scaleIndicatorAvailable.onNext(DeviceInfoExt.isScaleIndicatorAvailable(deviceInfo));
    scaleIndicator.onNext(DeviceInfoExt.getScaleIndicator(deviceInfo));

    tirePressureAvailable.onNext(DeviceInfoExt.isRccTiresAvailable(deviceInfo));
    frontLeftTireStatus.onNext(DeviceInfoExt.getLeftForeTireInfo(deviceInfo));
    backLeftTireStatus.onNext(DeviceInfoExt.getLeftRearTireInfo(deviceInfo));
    frontRightTireStatus.onNext(DeviceInfoExt.getRightForeTireInfo(deviceInfo));
    backRightTireStatus.onNext(DeviceInfoExt.getRightRearTireInfo(deviceInfo));

    trunkIndicatorAvailable.onNext(DeviceInfoExt.isTrunkIndicatorAvailable(deviceInfo));
    hoodIndicatorAvailable.onNext(DeviceInfoExt.isHoodIndicatorAvailable(deviceInfo));
    doorsIndicatorAvailable.onNext(DeviceInfoExt.isDoorsIndicatorAvailable(deviceInfo));

    trunkIndicatorState.onNext(DeviceInfoExt.getTrunkIndicatorState(deviceInfo));
    hoodIndicatorState.onNext(DeviceInfoExt.getHoodIndicatorState(deviceInfo));
    doorsIndicatorsState.onNext(DeviceInfoExt.getDoorsIndicatorState(deviceInfo));

    // Without sensor data, the engine, central lock and trunk states keep their previous values.
    if (deviceInfo.getSensors() != null) {
      // Skipped while a command is in flight, so a stale reading does not flip the button. For
      // example, during STARTING a report that the engine is off does not emit STOPPED.
      if (engineProgressState.getValue() == EngineProgressState.NONE) {
        engineState.onNext(getCurrentEngineState());
      }

      if (centralLockProgressState.getValue() == LockProgressState.NONE) {
        centralLockState.onNext(getCurrentCentralLockState());
      }

      if (trunkProgressState.getValue() == LockProgressState.NONE) {
        trunkLockState.onNext(getCurrentTrunkLockState());
      }
    } // sensors
  }

  private void checkCommandsInProgress() {
    // start engine / stop engine
    updatesDisposable.add(rccInteractor.getAndRunLastCommand(DeviceCommandType.START_ENGINE, new RccInteractor.GetAndRunLastCommandCallbacks() {
      @Override
      public void onCommandProgress(@NonNull RccCommand command) {
        // While a command is in progress, the state shows where it started and the progress shows
        // where it is going. A running START_ENGINE gives STOPPED plus STARTING.
        if (command.type == DeviceCommandType.START_ENGINE) {
          engineState.onNext(EngineState.STOPPED);
          engineProgressState.onNext(EngineProgressState.STARTING);
        } else if (command.type == DeviceCommandType.STOP_ENGINE) {
          engineState.onNext(EngineState.STARTED);
          engineProgressState.onNext(EngineProgressState.STOPPING);
        }
      }

      @Override
      public void onCommandCompleted(@NonNull RccCommand command) {
        // Progress is cleared before the final state is emitted, so the guard in
        // handleDeviceInformation is open again once the result shows.
        engineProgressState.onNext(EngineProgressState.NONE);
        if (command.type == DeviceCommandType.START_ENGINE) {
          engineState.onNext(EngineState.STARTED);
        } else if (command.type == DeviceCommandType.STOP_ENGINE) {
          engineState.onNext(EngineState.STOPPED);
        }
      }

      @Override
      public void onCommandFailed(@NonNull Throwable throwable) {
        handleRccCommandError(throwable);
      }
    }));

    // lock / unlock
    updatesDisposable.add(rccInteractor.getAndRunLastCommand(DeviceCommandType.LOCK, new RccInteractor.GetAndRunLastCommandCallbacks() {
      @Override
      public void onCommandProgress(@NonNull RccCommand command) {
        // Same pattern for the lock pair: a running LOCK shows UNLOCKED plus LOCKING until it
        // completes.
        if (command.type == DeviceCommandType.LOCK) {
          centralLockState.onNext(LockState.UNLOCKED);
          centralLockProgressState.onNext(LockProgressState.LOCKING);
        } else if (command.type == DeviceCommandType.UNLOCK){
          centralLockState.onNext(LockState.LOCKED);
          centralLockProgressState.onNext(LockProgressState.UNLOCKING);
        }
      }

      @Override
      public void onCommandCompleted(@NonNull RccCommand command) {
        centralLockProgressState.onNext(LockProgressState.NONE);
        if (command.type == DeviceCommandType.LOCK) {
          centralLockState.onNext(LockState.LOCKED);
        } else if (command.type == DeviceCommandType.UNLOCK){
          centralLockState.onNext(LockState.UNLOCKED);
        }
      }

      @Override
      public void onCommandFailed(@NonNull Throwable throwable) {
        handleRccCommandError(throwable);
      }
    }));

    // trunk lock / unlock
    updatesDisposable.add(rccInteractor.getAndRunLastCommand(DeviceCommandType.TRUNK_LOCK, new RccInteractor.GetAndRunLastCommandCallbacks() {
      @Override
      public void onCommandProgress(@NonNull RccCommand command) {
        // The debug tags mark each trunk watcher callback in the log.
        Timber.d("=TRUNK_LOCK= onCommandProgress");
        if (command.type == DeviceCommandType.TRUNK_LOCK) {
          trunkLockState.onNext(LockState.UNLOCKED);
          trunkProgressState.onNext(LockProgressState.LOCKING);
        } else if (command.type == DeviceCommandType.TRUNK_UNLOCK) {
          trunkLockState.onNext(LockState.LOCKED);
          trunkProgressState.onNext(LockProgressState.UNLOCKING);
        }

      }

      @Override
      public void onCommandCompleted(@NonNull RccCommand command) {
        Timber.d("=TRUNK_LOCK= onCommandCompleted");
        trunkProgressState.onNext(LockProgressState.NONE);
        if (command.type == DeviceCommandType.TRUNK_LOCK) {
          trunkLockState.onNext(LockState.LOCKED);
        } else if (command.type == DeviceCommandType.TRUNK_UNLOCK) {
          trunkLockState.onNext(LockState.UNLOCKED);
        }
      }

      @Override
      public void onCommandFailed(@NonNull Throwable throwable) {
        Timber.d("=TRUNK_LOCK= onCommandFailed");
        handleRccCommandError(throwable);
      }
    }));

    // blink
    updatesDisposable.add(rccInteractor.getAndRunLastCommand(DeviceCommandType.BLINK, new RccInteractor.GetAndRunLastCommandCallbacks() {
      @Override
      public void onCommandProgress(@NonNull RccCommand command) {
        // Blink has no paired type, so only BLINK changes blinkState here.
        if (command.type == DeviceCommandType.BLINK) {
          blinkState.onNext(BlinkState.BLINKING);
        }
      }

      @Override
      public void onCommandCompleted(@NonNull RccCommand command) {
        if (command.type == DeviceCommandType.BLINK) {
          blinkState.onNext(BlinkState.READY);
        }
      }

      @Override
      public void onCommandFailed(@NonNull Throwable throwable) {
        handleRccCommandError(throwable);
      }
    }));
  }



  /*****************************************************************************
   * Control actions
   ***************************************************************************/



  /**
   * Открыть/закрыть багажник
   *
   * @param state состояние багажника, к которому нужно привести
   */
  public void toggleTrunk(RccButtonEvent state) {
    // Only REQUEST_OFF locks; any other event value takes the unlock branch.
    if (state == RccButtonEvent.REQUEST_OFF) { // закрыть багажник
      analytics.log(R.string.RCC_Main_TrunkLockButtonDragged);
      // Progress is set before the command is sent. This shows the action right away and keeps
      // device snapshots from overwriting trunkLockState meanwhile.
      trunkProgressState.onNext(LockProgressState.LOCKING);
      executeTask(DeviceCommandType.TRUNK_LOCK, result -> {
        // Patches the cached door status to match the result until the next snapshot replaces it;
        // nothing happens when the snapshot has no door status.
        DeviceInfoExt.getDoorStatus(currentDeviceInfo).ifPresent(doorStatus -> doorStatus.setTrunk(false));
        trunkProgressState.onNext(LockProgressState.NONE);
        // Both the trunk indicator and the trunk button state are updated, since they are separate
        // subjects.
        trunkIndicatorState.onNext(LockState.LOCKED);
        trunkLockState.onNext(LockState.LOCKED);
      });
    } else { // открыть багажник
      analytics.log(R.string.RCC_Main_TrunkUnlockButtonDragged);
      trunkProgressState.onNext(LockProgressState.UNLOCKING);
      executeTask(DeviceCommandType.TRUNK_UNLOCK, result -> {
        DeviceInfoExt.getDoorStatus(currentDeviceInfo).ifPresent(doorStatus -> {
          doorStatus.setTrunk(true);
        });
        trunkProgressState.onNext(LockProgressState.NONE);
        trunkIndicatorState.onNext(LockState.UNLOCKED);
        trunkLockState.onNext(LockState.UNLOCKED);
      });
    }
  }


  /**
   * Открыть/закрыть двери
   */
  public void toggleDoorsWithCheck(RccButtonEvent state) {
    // The warning is shown only when unlocking (the state is LOCKED) and the snapshot asks for it.
    // On that path no command is sent and the doors stay as they are.
    if (centralLockState.getValue() == LockState.LOCKED && DeviceInfoExt.isShowAlarmWarningMessage(currentDeviceInfo)) {
      showCarAlertWarning.onNext(new Object());
    } else {
      toggleDoors();
    }
  }

  public void toggleDoors() {
    // The direction comes from the current centralLockState, not from an event. A value other than
    // LOCKED or UNLOCKED sends nothing.
    if (centralLockState.getValue() == LockState.LOCKED) { // открыть двери
      analytics.log(R.string.RCC_Main_UnlockButtonDragged);
      centralLockProgressState.onNext(LockProgressState.UNLOCKING);
      executeTask(DeviceCommandType.UNLOCK, result -> {
        centralLockProgressState.onNext(LockProgressState.NONE);
        centralLockState.onNext(LockState.UNLOCKED);
      });
    } else if (centralLockState.getValue() == LockState.UNLOCKED) { // закрыть двери
      analytics.log(R.string.RCC_Main_LockButtonDragged);
      centralLockProgressState.onNext(LockProgressState.LOCKING);
      executeTask(DeviceCommandType.LOCK, result -> {
        centralLockProgressState.onNext(LockProgressState.NONE);
        centralLockState.onNext(LockState.LOCKED);
      });
    }
  }

  /**
   * Запустить/заглушить двигатель
   *
   * @param state состояние двигателя, к которому нужно привести авто
   */
  public void toggleEngine(StartStopEvent state) {
    // Only REQUEST_STOP stops the engine; any other event value starts it.
    if (state == StartStopEvent.REQUEST_STOP) { // заглушить двигатель
      analytics.log(R.string.RCC_Main_StopButtonDragged);
      engineProgressState.onNext(EngineProgressState.STOPPING);
      executeTask(DeviceCommandType.STOP_ENGINE, result -> {
        engineProgressState.onNext(EngineProgressState.NONE);
        engineState.onNext(EngineState.STOPPED);
      });
    } else { // запустить двигатель
      analytics.log(R.string.RCC_Main_StartButtonDragged);
      engineProgressState.onNext(EngineProgressState.STARTING);
      executeTask(DeviceCommandType.START_ENGINE, result -> {
        engineProgressState.onNext(EngineProgressState.NONE);
        engineState.onNext(EngineState.STARTED);
      });
    }
  }

  /**
   * Моргнуть фарами
   */
  public void blink() {
    analytics.log(R.string.RCC_Main_BlinkButtonPushed);
    blinkState.onNext(BlinkState.BLINKING);
    // Success resets to READY here, and a failure resets through resetProgressState, so blinkState
    // does not stay BLINKING.
    executeTask(DeviceCommandType.BLINK, result -> blinkState.onNext(BlinkState.READY));
  }

  /**
   * Открыть интерфейс с картой
   */
  public void carLocation() {
    analytics.log(R.string.RCC_Main_MapButtonPushed);
    // Opens the map screen from the activity this view model was built with.
    Intent intent = new Intent(getActivity(), MapActivity.class);
    getActivity().startActivity(intent);
  }


  /**
   * Each call registers its own observer. The success consumer runs on the main thread and only
   * for a DEVICE_SUCCESS result.
   */
  private void executeTask(DeviceCommandType type, Consumer<DeviceCommandInfo> successConsumer) {
    registerDisposable(rccInteractor.execute(type)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(new CommandObserver(type, error, successConsumer))
    );
  }


  /*****************************************************************************
   * Helpers
   ***************************************************************************/

  private EngineState getCurrentEngineState() {
    // Reads currentDeviceInfo, so it is valid only after a snapshot has been stored, as
    // handleDeviceInformation does first.
    return DeviceInfoExt.isEngineOn(currentDeviceInfo)
      ? EngineState.STARTED
      : EngineState.STOPPED;
  }

  private LockState getCurrentCentralLockState() {
    return DeviceInfoExt.isCentralLockLocked(currentDeviceInfo)
      ? LockState.LOCKED
      : LockState.UNLOCKED;
  }

  private LockState getCurrentTrunkLockState() {
    // Reads the unlocked flag, so any reading other than unlocked maps to LOCKED.
    return DeviceInfoExt.isTrunkUnlocked(currentDeviceInfo)
      ? LockState.UNLOCKED
      : LockState.LOCKED;
  }

  /*****************************************************************************
   * Helpers
   ***************************************************************************/

  @StringRes
  private static int commandTypeToEvent(DeviceCommandType type) {
    // Returns 0 for a type without an analytics event; both callers skip logging when they get 0.
    if (type.equals(DeviceCommandType.START_ENGINE)) {
      return R.string.RCC_Commands_CommandSentStart;
    } else if (type.equals(DeviceCommandType.STOP_ENGINE)) {
      return R.string.RCC_Commands_CommandSentStop;
    } else if (type.equals(DeviceCommandType.LOCK)) {
      return R.string.RCC_Commands_CommandSentLock;
    } else if (type.equals(DeviceCommandType.UNLOCK)) {
      return R.string.RCC_Commands_CommandSentUnlock;
    } else if (type.equals(DeviceCommandType.TRUNK_LOCK)) {
      return R.string.RCC_Commands_CommandSentTrunk_lock;
    } else if (type.equals(DeviceCommandType.TRUNK_UNLOCK)) {
      return R.string.RCC_Commands_CommandSentTrunk_unlock;
    } else if (type.equals(DeviceCommandType.BLINK)) {
      return R.string.RCC_Commands_CommandSentBlink;
    } else {
      return 0;
    }
  }

  /**
   * Handles the single result of one command. The analytics event id is computed once, from the
   * command type, when the observer is built.
   */
  private class CommandObserver extends DisposableSingleObserver<DeviceCommandInfo> {
    private final int eventId;
    private final DeviceCommandType type;
    /**
     * The view model's shared error subject, passed in by executeTask.
     */
    private final Subject<String> error;
    private final Consumer<DeviceCommandInfo> successConsumer;

    private CommandObserver(DeviceCommandType type, Subject<String> error, Consumer<DeviceCommandInfo> successConsumer) {
      this.eventId = commandTypeToEvent(type);
      this.type = type;
      this.error = error;
      this.successConsumer = successConsumer;
    }

    @Override
    public void onSuccess(DeviceCommandInfo deviceCommandInfo) {
      int status;
      // The three failure states emit the fail reason, or the generic server error text when it is
      // empty. DEVICE_SUCCESS runs the consumer, and any other state counts as failed without a
      // message. For example, REJECTED_BY_SERVER with an empty reason emits message_server_error
      // and logs Failed.
      switch (deviceCommandInfo.getCommandState()) {
        case DEVICE_FAIL:
        case REJECTED_BY_SERVER:
        case SERVER_FAIL:
          status = R.string.Failed;
          if (!TextUtils.isEmpty(deviceCommandInfo.getFailReason())) {
            error.onNext(deviceCommandInfo.getFailReason());
          } else {
            error.onNext(getBaseActivity().getString(R.string.message_server_error));
          }
          break;
        case DEVICE_SUCCESS:
          status = R.string.OK;
          successConsumer.accept(deviceCommandInfo);
          break;
        default:
          status = R.string.Failed;
      }

      // Any non-OK result clears the command's progress, so the button does not stay in its
      // locking or starting state.
      if (status != R.string.OK) {
        resetProgressState(type);
      }

      if (eventId != 0) {
        analytics.log(eventId, new AnalyticParam(R.string.Status, status));
      }
      // Disposed after handling, so the observer releases its subscription as soon as the single
      // result is handled.
      dispose();
    }

    @Override
    public void onError(Throwable e) {
      // Errors go through the same path as the watchers' failures: a UI notice, a progress reset
      // and a failure event for RccCommandError.
      handleRccCommandError(e);
      dispose();
    }
  }
}
