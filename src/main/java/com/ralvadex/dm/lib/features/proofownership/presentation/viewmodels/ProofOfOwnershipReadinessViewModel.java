/*
 * Runs the device readiness check that comes before a proof-of-ownership process. It subscribes to
 * the interactor's readiness stream and maps each report onto three state subjects (online, engine
 * off, ready) that the view observes. init and onRepeatCheck restart that subscription.
 * onStartProcess takes one readiness snapshot and then either navigates to the process screen or
 * restarts the check. Both paths share one error handler. An ALREADY_STARTED response opens the
 * process screen. Other failures end up as a CarConnectionError carrying the feedback email,
 * published on the error subject.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels;

import com.melvitec.sdk.model.ProofOfOwnershipDeviceReadinessInfo;
import com.melvitec.sdk.model.ProofOfOwnershipReadinessErrorCode;
import com.melvitec.sdk.model.ProofOfOwnershipReadinessErrorResponse;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository;
import com.ralvadex.dm.lib.features.proofownership.ProofOfOwnershipInteractor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import retrofit2.Response;

public class ProofOfOwnershipReadinessViewModel extends BaseViewModel {

    /**
     * Each state subject starts at LOADING, so a view that subscribes before the first report
     * arrives sees a pending state, not nothing.
     */
    private BehaviorSubject<DataState> isReadySubject = BehaviorSubject.createDefault(DataState.LOADING);
    private BehaviorSubject<DataState> onlineSubject = BehaviorSubject.createDefault(DataState.LOADING);
    private BehaviorSubject<DataState> engineIsOffSubject = BehaviorSubject.createDefault(DataState.LOADING);
    /**
     * Created without a default, so observers receive nothing until an error is actually
     * published.
     */
    private BehaviorSubject<CarConnectionError> errorSubject = BehaviorSubject.create();
    /**
     * Kept separately from the registered disposables so that a repeated check can cancel exactly
     * this subscription before starting a new one.
     */
    private Disposable readinessDisposable;

    private final ProofOfOwnershipInteractor interactor;
    private final MainRouter router;
    private final FeedbackEmailRepository emailRepository;

    @Inject
    public ProofOfOwnershipReadinessViewModel(BaseActivity baseActivity, AccessManager accessManager, ProofOfOwnershipInteractor interactor, MainRouter router, FeedbackEmailRepository emailRepository) {
        super(baseActivity, accessManager);
        this.interactor = interactor;
        this.router = router;
        this.emailRepository = emailRepository;
    }

    /**
     * The subjects are returned directly, so a late subscriber immediately gets the latest state
     * replayed.
     */
    public Observable<DataState> getReadyState() {
        return isReadySubject;
    }

    public Observable<DataState> getOnlineState() {
        return onlineSubject;
    }

    public Observable<DataState> getEngineIsOffState() {
        return engineIsOffSubject;
    }

    public Observable<CarConnectionError> getError() {
        return errorSubject;
    }

    public void init() {
        getReadiness();
    }

    protected void getReadiness() {
        // Disposing first keeps a single readiness stream alive; otherwise each repeat would leave
        // an older subscription still pushing into the same subjects.
        if (readinessDisposable != null) {
            readinessDisposable.dispose();
        }
        readinessDisposable = interactor.getReadiness()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposable<ProofOfOwnershipDeviceReadinessInfo>(new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {
                    // Overridden with an empty body, so the handler's common response handling
                    // does nothing for this stream.
                    @Override
                    protected void commonResponseHandle(Response response) {
                    }
                }) {
                    @Override
                    public void onNext(ProofOfOwnershipDeviceReadinessInfo readinessInfo) {
                        super.onNext(readinessInfo);
                        handleReadinessInfo(readinessInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base onError is passed in as a callback so that handleReadinessError
                        // decides whether default error handling runs; it runs only for throwables
                        // that are not readiness error responses.
                        handleReadinessError(e, throwable -> super.onError(throwable));
                    }
                });
        registerDisposable(readinessDisposable);
    }

    protected void handleReadinessInfo(ProofOfOwnershipDeviceReadinessInfo readinessInfo) {
        // Online and engine-off map false to ERROR, but readiness maps false to LOADING, so a
        // device that is not ready yet looks pending rather than failed; for example online=true,
        // engineOff=false, ready=false gives READY, ERROR, LOADING.
        onlineSubject.onNext(readinessInfo.isOnline() ? DataState.READY : DataState.ERROR);
        engineIsOffSubject.onNext(readinessInfo.isEngineIsOff() ? DataState.READY : DataState.ERROR);
        isReadySubject.onNext(readinessInfo.isReady() ? DataState.READY : DataState.LOADING);
    }

    protected void handleReadinessError(Throwable throwable, Consumer<Throwable> parent) {
        if (throwable instanceof ProofOfOwnershipReadinessErrorResponse) {
            ProofOfOwnershipReadinessErrorResponse response = (ProofOfOwnershipReadinessErrorResponse) throwable;
            // ALREADY_STARTED is treated as permission to continue: the process screen opens and
            // no error is shown.
            if (response.getError().getCode() == ProofOfOwnershipReadinessErrorCode.ALREADY_STARTED) {
                showProcessScreen();
            } else {
                onProofOfOwnershipReadinessErrorResponse(response);
            }
        } else {
            // Other throwables first get the caller's default handling; the error is then
            // published only after the feedback email has been fetched successfully.
            parent.accept(throwable);
            registerDisposable(emailRepository.getFeedbackEmail()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(String email) {
                            super.onSuccess(email);
                            // A REGULAR error carrying the throwable's message and the email, with
                            // -1 and nulls for the remaining fields.
                            errorSubject.onNext(new CarConnectionError(CarConnectionError.Type.REGULAR, throwable.getMessage(), null, email, -1, null, null));
                        }
                    }));
        }
    }

    protected void onProofOfOwnershipReadinessErrorResponse(ProofOfOwnershipReadinessErrorResponse response) {
        // Same email fetch as the generic path, but the published error is built from the server's
        // error body.
        registerDisposable(emailRepository.getFeedbackEmail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String email) {
                        super.onSuccess(email);
                        errorSubject.onNext(CarConnectionError.from(response.getError(), email));
                    }
                }));
    }

    public void onStartProcess() {
        // firstOrError uses only the first readiness report and fails if the stream completes
        // without one.
        registerDisposable(interactor.getReadiness()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<ProofOfOwnershipDeviceReadinessInfo>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(ProofOfOwnershipDeviceReadinessInfo readinessInfo) {
                        super.onSuccess(readinessInfo);
                        // The subjects are updated before the decision, so the view shows this
                        // snapshot whichever branch follows.
                        handleReadinessInfo(readinessInfo);
                        // All three flags must hold; for example online and engine off but not
                        // ready falls back to the continuous check.
                        if (readinessInfo.isOnline() && readinessInfo.isEngineIsOff() && readinessInfo.isReady()) {
                            showProcessScreen();
                        } else {
                            onRepeatCheck();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        handleReadinessError(throwable, throwable1 -> super.onError(throwable1));
                    }
                }));
    }

    protected void showProcessScreen() {
        router.navigateTo("KEY_POO_PROCESS");
    }

    public void onRepeatCheck() {
        getReadiness();
    }

    public void onBack() {
        router.exit();
    }
}
