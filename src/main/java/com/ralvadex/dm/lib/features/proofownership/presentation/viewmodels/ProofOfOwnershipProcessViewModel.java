/*
 * Runs the proof-of-ownership process and turns its results into screen state. startProcess
 * subscribes to the interactor's result stream, disposing any earlier run first, and maps each
 * procedure status to a DataState; a confirmed result sets the activity result and moves to the
 * success screen. Failures set ERROR and are split three ways. Start and pull errors from the SDK
 * fetch the feedback email and publish a CarConnectionError. Not-found and conflict responses
 * publish the response message, and anything else goes to the default handling.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels;

import android.app.Activity;
import android.content.Intent;

import com.melvitec.sdk.model.ProofOfOwnershipInfo;
import com.melvitec.sdk.model.ProofOfOwnershipProcedureStatus;
import com.melvitec.sdk.model.ProofOfOwnershipPullErrorResponse;
import com.melvitec.sdk.model.ProofOfOwnershipStartErrorResponse;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository;
import com.ralvadex.dm.lib.features.proofownership.ProofOfOwnershipInteractor;
import com.ralvadex.dm.lib.features.proofownership.data.model.ProofOfOwnershipProcessResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import retrofit2.Response;

public class ProofOfOwnershipProcessViewModel extends BaseViewModel {

    private final ProofOfOwnershipInteractor interactor;
    private final MainRouter router;
    private final FeedbackEmailRepository emailRepository;

    /**
     * Replays the last connection error to a newly subscribed screen.
     */
    private final BehaviorSubject<CarConnectionError> carConnectionErrorSubject = BehaviorSubject.create();
    private DefaultDisposable<ProofOfOwnershipProcessResult> processProofOfOwnershipDisposable;
    /**
     * Starts at LOADING so the screen shows progress before the first result arrives.
     */
    private BehaviorSubject<DataState> processStateSubject = BehaviorSubject.createDefault(DataState.LOADING);
    private BehaviorSubject<String> errorSubject = BehaviorSubject.create();

    @Inject
    public ProofOfOwnershipProcessViewModel(BaseActivity activity,
                                            AccessManager accessManager,
                                            ProofOfOwnershipInteractor interactor,
                                            MainRouter router,
                                            FeedbackEmailRepository emailRepository) {
        super(activity, accessManager);
        this.interactor = interactor;
        this.router = router;
        this.emailRepository = emailRepository;
    }

    public Observable<DataState> getProcessState() {
        return processStateSubject;
    }

    public Observable<CarConnectionError> getCarConnectionError() {
        return carConnectionErrorSubject.hide();
    }

    public Observable<String> getError() {
        return errorSubject;
    }

    /**
     * init and retry both restart the whole process from the beginning.
     */
    public void init() {
        startProcess();
    }

    public void retry() {
        startProcess();
    }

    protected void startProcess() {
        // Disposing the previous run first keeps a retry from leaving two result streams updating
        // the same subjects.
        if (processProofOfOwnershipDisposable != null && !processProofOfOwnershipDisposable.isDisposed()) {
            processProofOfOwnershipDisposable.dispose();
        }
        processProofOfOwnershipDisposable = interactor.processProofOfOwnership()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DefaultDisposable<ProofOfOwnershipProcessResult>(new NetworkErrorHandler(this.getBaseActivity(), this.getAccessManager()) {
                @Override
                protected void handleNotFound(Response response) {
                    // Not-found and conflict responses surface the HTTP status message through
                    // getError rather than through the connection-error stream.
                    errorSubject.onNext(response.message());
                }

                @Override
                protected void handleConflictError(Response response) {
                    errorSubject.onNext(response.message());
                }
            }) {
                @Override
                public void onNext(final ProofOfOwnershipProcessResult processResult) {
                    // The base onNext runs first for every result, before the status is inspected;
                    // statuses other than IN_PROCESS and CONFIRMED change nothing here.
                    super.onNext(processResult);
                    final ProofOfOwnershipInfo info = processResult.getInfo();
                    if (info.getStatus() == ProofOfOwnershipProcedureStatus.IN_PROCESS) {
                        processStateSubject.onNext(DataState.LOADING);
                    } else if (info.getStatus() == ProofOfOwnershipProcedureStatus.CONFIRMED) {
                        processStateSubject.onNext(DataState.READY);
                        // The result intent carries the success flag and the confirmed vehicle, so
                        // the screen that opened the process with a request code can read them.
                        final Intent data = new Intent();
                        data.putExtra("BUNDLE_POO_SUCCESS", true);
                        data.putExtra("BUNDLE_VEHICLE", processResult.getUserVehicle());
                        getActivity().setResult(Activity.RESULT_OK, data);
                        // The router first goes back with a null target, then replaces the current
                        // screen with the success screen; the order matters because replaceScreen
                        // acts on whichever screen is current after backTo.
                        router.backTo(null);
                        router.replaceScreen("KEY_POO_SUCCESS");
                    }
                }

                @Override
                public void onError(final Throwable throwable) {
                    // ERROR is published before the type checks, so every failure stops the
                    // progress state, whichever branch then handles it.
                    processStateSubject.onNext(DataState.ERROR);
                    if (throwable instanceof ProofOfOwnershipStartErrorResponse) {
                        onProofOfOwnershipStartErrorResponse((ProofOfOwnershipStartErrorResponse) throwable);
                    } else if (throwable instanceof ProofOfOwnershipPullErrorResponse) {
                        onProofOfOwnershipPullErrorResponse((ProofOfOwnershipPullErrorResponse) throwable);
                    } else {
                        // Any other throwable falls back to the base disposable's onError.
                        super.onError(throwable);
                    }
                }
            });
        registerDisposable(processProofOfOwnershipDisposable);
    }

    protected void onProofOfOwnershipStartErrorResponse(ProofOfOwnershipStartErrorResponse response) {
        // The feedback email is fetched first because CarConnectionError is built from both the
        // SDK error and that address; nothing is published until the email arrives.
        registerDisposable(emailRepository.getFeedbackEmail()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new ProgressSingleDisposableObserver<String>(this.getBaseActivity(), this.getAccessManager()) {
                @Override
                public void onSuccess(final String email) {
                    super.onSuccess(email);
                    carConnectionErrorSubject.onNext(CarConnectionError.from(response.getError(), email));
                }
            }));
    }

    protected void onProofOfOwnershipPullErrorResponse(ProofOfOwnershipPullErrorResponse response) {
        // Same flow as the start-error case, applied to the pull error response type.
        registerDisposable(emailRepository.getFeedbackEmail()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new ProgressSingleDisposableObserver<String>(this.getBaseActivity(), this.getAccessManager()) {
                @Override
                public void onSuccess(final String email) {
                    super.onSuccess(email);
                    carConnectionErrorSubject.onNext(CarConnectionError.from(response.getError(), email));
                }
            }));
    }

    public void onClose() {
        // The running process is disposed before the activity finishes, so no later result can set
        // an activity result or navigate after closing.
        if (processProofOfOwnershipDisposable != null && !processProofOfOwnershipDisposable.isDisposed()) {
            processProofOfOwnershipDisposable.dispose();
        }
        getActivity().finish();
    }

    public void onErrorCancel() {
        // Leaves the current screen through the router; unlike onClose, it neither disposes the
        // process nor finishes the activity.
        router.exit();
    }
}
