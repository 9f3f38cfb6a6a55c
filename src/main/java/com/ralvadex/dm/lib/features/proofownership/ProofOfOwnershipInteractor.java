/*
 * Runs the proof-of-ownership flow for the one injected vehicle, keyed by its device number and
 * id. getReadiness polls the device every five seconds until it reports ready.
 * processProofOfOwnership starts the process, treating an already-started process as success, then
 * polls the process info on the same delay until it is CONFIRMED. On confirmation it reloads the
 * vehicle list and consents before emitting the final result. Separate calls report whether a
 * membership is needed and return the injected consent flag.
 */
package com.ralvadex.dm.lib.features.proofownership;

import com.melvitec.sdk.model.Membership;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.ProofOfOwnershipDeviceReadinessInfo;
import com.melvitec.sdk.model.ProofOfOwnershipInfo;
import com.melvitec.sdk.model.ProofOfOwnershipProcedureStatus;
import com.melvitec.sdk.model.ProofOfOwnershipStartErrorCode;
import com.melvitec.sdk.model.ProofOfOwnershipStartErrorResponse;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.data.model.ProofOfOwnershipProcessResult;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class ProofOfOwnershipInteractor {

    /**
     * Seconds to wait after one poll finishes before the next request; both polling loops use it.
     */
    public static final int REQUEST_REPEAT_DELAY_SECS = 5;

    private final VehicleConnectRepositoryRx vehicleConnectRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final UserVehicle userVehicle;
    /**
     * Injected under the name "checkConsents" and handed back unchanged by getCheckConsents.
     */
    private final Boolean checkConsents;
    private final ConsentsRepositoryRx consentsRepository;

    @Inject
    public ProofOfOwnershipInteractor(VehicleConnectRepositoryRx vehicleConnectRepository,
                                      VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                                      UserVehicle userVehicle,
                                      @Named("checkConsents") Boolean checkConsents,
                                      ConsentsRepositoryRx consentsRepository) {
        this.vehicleConnectRepository = vehicleConnectRepository;
        this.userVehiclesRepository = userVehiclesRepository;
        this.userVehicle = userVehicle;
        this.checkConsents = checkConsents;
        this.consentsRepository = consentsRepository;
    }

    /**
     * repeatWhen subscribes to the request again 5 s after each success, and takeUntil passes the
     * ready info through and then completes. Subscribers therefore see every not-ready result plus
     * the first ready one. A repository error ends the stream, because repeatWhen repeats only on
     * completion.
     */
    public Observable<ProofOfOwnershipDeviceReadinessInfo> getReadiness() {
        return vehicleConnectRepository.getProofOfOwnershipReadinessInfo(userVehicle.getDeviceNumber())
        .repeatWhen(completed -> completed.delay(REQUEST_REPEAT_DELAY_SECS, TimeUnit.SECONDS))
                .takeUntil(ProofOfOwnershipDeviceReadinessInfo::isReady)
                .toObservable();
    }

    /**
     * andThen subscribes to the polling only after the start Completable completes, so polling
     * never begins before the start call succeeds or is excused as ALREADY_STARTED. Any other
     * start error ends the stream with nothing emitted. Every polled info is emitted, and the
     * CONFIRMED one is the last.
     */
    public Observable<ProofOfOwnershipProcessResult> processProofOfOwnership() {
        return vehicleConnectRepository.startProofOfOwnershipProcess(userVehicle.getDeviceNumber(), userVehicle.getId())
                .onErrorResumeNext(this::handleStartProofOfOwnershipProcessError)
                .andThen(vehicleConnectRepository.getProofOfOwnershipProcessInfo(userVehicle.getDeviceNumber())
                .repeatWhen(completed -> completed.delay(REQUEST_REPEAT_DELAY_SECS, TimeUnit.SECONDS))
                .takeUntil(this::isProofOfOwnershipProcedureLogicEnd)
                .toObservable()
                .flatMap(proofOfOwnershipInfo -> {
                    // Zip waits for both the reloaded vehicle and a forced consents reload. The
                    // consents value is dropped, but if either call fails the whole stream errors.
                    if (proofOfOwnershipInfo.getStatus() == ProofOfOwnershipProcedureStatus.CONFIRMED) {
                        return Single.zip(Single.just(proofOfOwnershipInfo), getUpdatedUserVehicle(),
                                consentsRepository.getConsents(true),
                                  (info, vehicle, consents) -> new ProofOfOwnershipProcessResult(info, vehicle))
                                .toObservable();
                    } else {
                        // A null vehicle marks an intermediate status that has not reached
                        // CONFIRMED.
                        return Observable.just(new ProofOfOwnershipProcessResult(proofOfOwnershipInfo, null));
                    }
                }));
    }

    /**
     * Forces a reload (true) of the vehicle list, flattens it, and keeps the first entry with the
     * same device number as the injected vehicle. firstOrError fails with NoSuchElementException
     * if no entry matches.
     */
    protected Single<UserVehicle> getUpdatedUserVehicle() {
        return userVehiclesRepository.getVehicles(true)
                .toObservable()
                .flatMapIterable(userVehicles -> userVehicles)
                .filter(vehicle -> userVehicle.getDeviceNumber().equals(vehicle.getDeviceNumber()))
                .firstOrError();
    }

    /**
     * Only an ALREADY_STARTED start error is turned into completion, so an existing process is
     * picked up by the polling. Every other error is passed on as is.
     */
    protected Completable handleStartProofOfOwnershipProcessError(Throwable error) {
        if (error instanceof ProofOfOwnershipStartErrorResponse &&
                ((ProofOfOwnershipStartErrorResponse) error).getError().getCode() == ProofOfOwnershipStartErrorCode.ALREADY_STARTED) {
            return Completable.complete();
        } else {
            return Completable.error(error);
        }
    }

    /**
     * Only CONFIRMED stops the polling in processProofOfOwnership; every other status keeps it
     * running.
     */
    protected boolean isProofOfOwnershipProcedureLogicEnd(ProofOfOwnershipInfo info) {
        return info.getStatus() == ProofOfOwnershipProcedureStatus.CONFIRMED;
    }

    public Boolean getCheckConsents() {
        return checkConsents;
    }

    /**
     * Loads the vehicle by the injected id. The lambda parameter shadows the field, so the fresh
     * vehicle's membership is what gets checked.
     */
    public Single<Boolean> isNeedMembership() {
        return userVehiclesRepository.getVehicle(userVehicle.getId())
                .map(userVehicle -> {
                    Membership m = userVehicle.getMembership();
                    // A null membership yields false. Only ABSENT or EXPIRED yields true.
                    return m != null && (m.getState() == MembershipState.ABSENT || m.getState() == MembershipState.EXPIRED);
                });
    }
}
