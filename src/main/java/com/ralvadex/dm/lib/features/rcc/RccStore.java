/*
 * Implements the remote-command flow on top of the telematics service and the per-vehicle status
 * store. execute saves a blank entry, sends the command, saves the reply and turns failure states
 * into RccCommandError. It then polls until the command stops processing, saving every status it
 * sees. getAndRunLastCommand reads that saved entry later and resumes waiting on it.
 * updateDeviceInfo polls device info with no end.
 */
package com.ralvadex.dm.lib.features.rcc;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.DeviceCommandInfo;
import com.melvitec.sdk.model.DeviceCommandState;
import com.melvitec.sdk.model.DeviceCommandType;
import com.melvitec.sdk.model.DeviceInfo;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.DeviceCommandStateExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.rcc.models.RccCommand;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class RccStore implements RccInteractor {
    /**
     * Seconds between device-info requests in updateDeviceInfo.
     */
    public static final int UPDATE_PERIOD_SECONDS = 5;

    /**
     * Delay between command status checks.
     */
    final static int REFRESH_PERIOD_SEC = 5;

    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final ConnectedVehicleRccRepository rccRepository;

    @Inject
    public RccStore(ConnectedVehicleTelematicsRepository telematicsRepository
            , VanillaUserVehiclesRepositoryRx userVehiclesRepository
            , ConnectedVehicleRccRepository rccRepository
    ) {
        this.telematicsRepository = telematicsRepository;
        this.userVehiclesRepository = userVehiclesRepository;
        this.rccRepository = rccRepository;
    }

    @Override
    public Observable<DeviceInfo> updateDeviceInfo() {
        return getDevicePeriodicObservable();
    }

    private Observable<DeviceInfo> getDevicePeriodicObservable() {
        // retry() resubscribes at once after every error, with no limit and no delay, so this
        // stream never ends with an error. After each success, repeatWhen issues a new request
        // UPDATE_PERIOD_SECONDS later. The stream never completes on its own and must be disposed
        // by the subscriber.
        return telematicsRepository.getDeviceInfo(null)
                .doOnSuccess(d -> Timber.d("[%s] device state retrieved; info=%s", Thread.currentThread().getName(), d))
                .doOnError(e -> Timber.d("[%s] Error happened when check device state; will be retry; error=%s", Thread.currentThread().getName(), e))
                .retry()
                .repeatWhen(h -> h.delay(UPDATE_PERIOD_SECONDS, TimeUnit.SECONDS))
                .toObservable()
                ;
    }

    @Override
    public Single<UserVehicle> getCurrentUserVehicle() {
        return userVehiclesRepository.getCurrentUserVehicle().map(Optional::get);
    }

    @Override
    public Single<RccCommand> waitCommandState(@NotNull RccCommand command) {
        // Polls by the command's existing id. The result keeps the input's vehicle id and type,
        // takes id and state from the final report, and is stamped with the current time.
        return getCommandResult(command.type, command.commandId).map(info -> new RccCommand(info.getCommandId(), command.vehicleId, command.type, info.getCommandState(), ZonedDateTime.now()));
    }

    @Override
    public Single<DeviceCommandInfo> execute(@NotNull DeviceCommandType commandType) {
        // Random tag that links all log lines of one execution.
        String routineId = "[routineId=" + UUID.randomUUID().toString() + "; commandType=" + commandType + "]";
        Timber.d("[%s] Start routine=%s", Thread.currentThread().getName(), routineId);
        // The all-null info saved first leaves an entry with no command id; getAndRunLastCommand
        // treats such an entry as pending if the send never finishes. Errors from this save or
        // from sending are wrapped as RccCommandError. The reply is saved before detectError runs,
        // so failure states are stored as well. Polling then starts with the returned command id.
        return rccRepository.saveCommandStatus(commandType, new DeviceCommandInfo(null, null, null, null, null))
                .doOnSubscribe(__ -> Timber.d("[%s] save command only started on scheduler; routine=%s", Thread.currentThread().getName(), routineId))
                .doOnDispose(() -> Timber.d("[%s] initial command save; routine disposed; routine=%s", Thread.currentThread().getName(), routineId))
                .doOnComplete(() -> Timber.d("[%s] start execute command; save only type=%s", Thread.currentThread().getName(), commandType))
                .doOnError(e -> Timber.d("[%s] save initial command routine produces error; routine=%s error=%s", Thread.currentThread().getName(), routineId, e))
                .andThen(telematicsRepository.sendCommand(commandType)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(__ -> Timber.d("[%s] send task performed on subscribe; routine=%s", Thread.currentThread().getName(), routineId))
                        .doOnDispose(() -> Timber.d("[%s] send command task disposed; routine=%s", Thread.currentThread().getName(), routineId))
                ).onErrorResumeNext(e -> Single.error(new RccCommandError(commandType, e)))
                .flatMap(commandInfo -> rccRepository.saveCommandStatus(commandType, commandInfo)
                        .doOnComplete(() -> Timber.d("[%s] save command after send completed; routine=%s info=%s", Thread.currentThread().getName(), routineId, commandInfo))
                        .doOnDispose(() -> Timber.d("[%s] save command after send disposed; routine=%s info=%s", Thread.currentThread().getName(), routineId, commandInfo))
                        .doOnSubscribe(__ -> Timber.d("[%s] save command after send scheduled; routine=%s info=%s", Thread.currentThread().getName(), routineId, commandInfo))
                        .andThen(Single.just(commandInfo))
                ).flatMap(commandInfo -> detectError(commandType, commandInfo))
                .doOnSuccess(commandInfo -> Timber.d("[%s] start check command state; type=%s for data=%s", Thread.currentThread().getName(), commandType, commandInfo))
                .doOnDispose(() -> Timber.d("[%s] routine disposed at the end, before switch to checking; routine=%s", Thread.currentThread().getName(), routineId))
                .flatMap(commandInfo -> getCommandResult(commandType, commandInfo.getCommandId()));
    }

    private boolean checkIsDone(DeviceCommandInfo deviceCommandInfo) {
        // Any state that is not reported as processing ends polling. Failure states never reach
        // this filter because detectError has already turned them into errors.
        return !DeviceCommandStateExt.isProcessing(deviceCommandInfo.getCommandState());
    }

    private Single<DeviceCommandInfo> getCommandResult(@NonNull DeviceCommandType commandType, @NonNull String commandId) {
        // Each round fetches the status by id, saves it, wraps fetch or save errors as
        // RccCommandError and turns failure states into errors. repeatWhen starts another round
        // REFRESH_PERIOD_SEC seconds after each success. The filter and firstOrError take the
        // first finished report and stop the repetition. An error in any round ends the whole
        // wait, because nothing retries. For example, two processing reports followed by a
        // finished one give three requests spread over about 10 seconds.
        return telematicsRepository.getCommandStatus(commandId)
                .doOnSuccess(info -> Timber.d("[%s] request last command; type=%s data=%s", Thread.currentThread().getName(), commandType, info))
                .flatMap(commandInfo -> rccRepository.saveCommandStatus(commandType, commandInfo)
                        .andThen(Single.just(commandInfo)).doOnSuccess(saved -> Timber.d("[%s] command is saved; type=%s data=%s", Thread.currentThread().getName(), commandType, commandInfo))
                ).onErrorResumeNext(e -> Single.error(new RccCommandError(commandType, e)))
                .flatMap(commandInfo -> detectError(commandType, commandInfo))
                .doOnEvent((data, err) -> {
                    if (data != null) Timber.d("[%s] command status updated; type=%s with data=%s", Thread.currentThread().getName(), commandType, data);
                    else Timber.d("[%s] status check failed; type=%s error=%s", Thread.currentThread().getName(), commandType, err);
                }).repeatWhen(h -> h.delay(REFRESH_PERIOD_SEC, TimeUnit.SECONDS))
                .doOnError(Timber::e)
                .toObservable()
                .filter(this::checkIsDone)
                .doOnNext(result -> Timber.d("[%s] command is done; type=%s data=%s", Thread.currentThread().getName(), commandType, result))
                .firstOrError()
                ;
    }


    private Single<DeviceCommandInfo> detectError(DeviceCommandType commandType, DeviceCommandInfo commandInfo) {
        // DEVICE_FAIL, REJECTED_BY_SERVER and SERVER_FAIL become RccCommandError with the reply's
        // reason and support code. Every other state passes through unchanged.
        switch (commandInfo.getCommandState()) {
            case DEVICE_FAIL:
            case REJECTED_BY_SERVER:
            case SERVER_FAIL:
                return Single.error(new RccCommandError(commandType, commandInfo));
            default:
                return Single.just(commandInfo);
        }
    }


    /**
     * Try to restore state of command and perform checking for it.
     *
     * @param commandType type of the command
     * @param callbacks   callbacks which will be called on actions
     * @return disposable
     */
    @Override
    public Disposable getAndRunLastCommand(@NotNull DeviceCommandType commandType, @NotNull GetAndRunLastCommandCallbacks callbacks) {
        Timber.d("[%s] getAndRunLastCommand; type=%s", Thread.currentThread().getName(), commandType);
        // If nothing is stored, or the stored command has an id and is no longer processing, the
        // filters leave the Maybe empty. flatMapSingle then fails with NoSuchElementException, so
        // onCommandFailed is called for that case too.
        return rccRepository.getCommandStatus(commandType)
                .doOnSuccess(data -> Timber.d("[%s] restore last command; type=%s data=%s", Thread.currentThread().getName(), commandType, data))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .filter(cmd -> cmd.commandId == null || DeviceCommandStateExt.isProcessing(cmd.state))
                .doOnSuccess(cmd -> Timber.d("[%s] prepare to retrieve command; type=%s result=%s", Thread.currentThread().getName(), commandType, cmd))
                .flatMapSingle(last -> {
                    // Reported before any waiting, on the IO thread that delivers the stored
                    // entry.
                    callbacks.onCommandProgress(last);

                    // An entry without an id is the placeholder saved before sending. It is
                    // reported as DEVICE_SUCCESS once 60 seconds have passed since it was saved,
                    // and it is never checked with the server.
                    if (last.commandId == null && last.creationDate != null) {
                        long delta = Duration.between(last.creationDate, ZonedDateTime.now()).getSeconds();
                        // For example, an entry saved 45 s ago waits 15 s; one saved 90 s ago gets
                        // max(-30, 0) = 0 and completes at once.
                        long afterDelaySeconds = Math.max(60 - delta, 0);
                        Timber.d("[%s] command without id; type=%s will continue after delay=%s", Thread.currentThread().getName(), commandType, afterDelaySeconds);
                        return Single
                                .just(new RccCommand(null, last.vehicleId, last.type, DeviceCommandState.DEVICE_SUCCESS, last.creationDate))
                                .delay(afterDelaySeconds, TimeUnit.SECONDS)
                                ;
                    } else {
                        Timber.d("[%s] command with id; type=%s command=%s", Thread.currentThread().getName(), commandType, last);
                        // Reuses execute's polling, which also saves each status it fetches.
                        return waitCommandState(last);
                    }
                }).doOnEvent((data, err) -> {
                    if (data != null) Timber.d("[%s] command succsessfully checked; type=%s data=%s", Thread.currentThread().getName(), commandType, data);
                    else Timber.d("[%s] command failed; type=%s error=%s", Thread.currentThread().getName(), commandType, err);
                }).subscribeOn(Schedulers.io())
                .subscribe(data -> callbacks.onCommandCompleted(data), callbacks::onCommandFailed)
                ;
    }
}
