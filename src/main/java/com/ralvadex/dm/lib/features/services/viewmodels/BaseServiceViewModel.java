/*
 * Drives a multi-step service request flow in which subclasses supply the record type, the
 * starting state and the steps. Each state is a string pushed into registrationStateSubj, and the
 * constructor's subscription hands it to showState, which maps it to a router call. In creator
 * mode initCreator builds the steps, and goToNextStep and goToPrevStep move stepIndex through
 * them, skipping steps that need not run and emitting STOP past either end. In viewer mode
 * initViewer emits VIEWONLY and loads the request history. The record is mirrored in
 * serviceRecordSubj, and each emission raises a binding change for serviceRecord.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.RequestState;
import com.melvitec.sdk.model.RequestStatus;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.OnBackPressedHandler;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.model.ext.RequestStateExt;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.services.ui.RequestHistoryItemRenderer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseServiceViewModel<InitState, Record> extends BaseViewModel implements OnBackPressedHandler {
    public static final String LOADING = "loading";
    public static final String RESULT = "result";
    public static final String VIEWONLY = "viewonly";
    public static final String SUCCESS = "success";
    public static final String STOP = "stop";
    public static final String INFO = "info";

    /**
     * A step is identified by a state string, and running it emits that string so that showState
     * picks the step's screen. Subclasses override needRun to have the step skipped, and clear to
     * undo its input when the user backs out.
     */
    public class ServiceStep {
        private String state;

        public ServiceStep(String state) {
            this.state = state;
        }

        public void run() {
            registrationStateSubj.onNext(state);
        }

        public String getType() {
            return state;
        }

        public void clear() {
        }

        public boolean needRun() {
            return true;
        }
    }

    @Inject Analytics analytics;
    @Inject MainRouter router;

    protected ObservableField<CharSequence> status = new ObservableField<>("");

    private ObservableBoolean isLoaded = new ObservableBoolean(false);

    public ObservableBoolean isCompleted = new ObservableBoolean(false);

    private ObservableBoolean sendRequestActive = new ObservableBoolean(false);
    protected boolean isViewOnly;
    private String serviceId;

    /**
     * -1 means no step has run yet; the first goToNextStep moves to index 0.
     */
    protected int stepIndex = -1;
    protected List<ServiceStep> steps;

    protected InitState initState;
    protected Record serviceRecord;
    protected BehaviorSubject<Record> serviceRecordSubj;

    protected ServicesStore servicesStore;
    /**
     * Being a BehaviorSubject, it replays the latest state to each new subscriber of
     * getRegistrationState.
     */
    protected BehaviorSubject<String> registrationStateSubj = BehaviorSubject.create();

    protected RendererRecyclerViewAdapter historyAdapter;

    public BaseServiceViewModel(BaseActivity context, AccessManager accessManager, ServicesStore servicesStore) {
        super(context, accessManager);
        this.servicesStore = servicesStore;

        // getNewServiceRecord runs during this base constructor, before a subclass's own fields
        // are assigned, so implementations cannot rely on those fields.
        serviceRecord = getNewServiceRecord();
        serviceRecordSubj = BehaviorSubject.createDefault(serviceRecord);

        registerDisposable(
                serviceRecordSubj.subscribe(subj -> notifyPropertyChanged(BR.serviceRecord))
        );

        registerDisposable(
                registrationStateSubj.subscribe(this::showState, Timber::e)
        );
    }

    protected abstract Record getNewServiceRecord();
    protected abstract List<ServiceStep> createSteps();

    public Observable<String> getRegistrationState() {
        return registrationStateSubj;
    }

    public Observable<Record> getServiceRecordObservable() {
        return serviceRecordSubj;
    }

    /**
     * A state with no case here, such as INFO, causes no navigation.
     */
    protected void showState(String state) {
        switch (state) {
            case LOADING: router.navigateTo("KEY_LOADING"); break;
            case RESULT: router.navigateTo("KEY_RESULT"); break;
            case VIEWONLY: router.navigateTo("KEY_VIEW_REQUEST"); break;
            case SUCCESS: router.navigateTo("KEY_SUCCESS"); break;
            case STOP: router.finishChain(); break;
        }
    }

    public abstract void share();

    public void delete() {
        erase();
    }

    protected void erase() {}

    /**
     * Deletion runs only on the positive button, while delete() erases at once without asking.
     */
    protected void showDeleteDialog() {
        new BaseDialog.Builder(getContext())
                .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_delete))
                .iconTint(ContextCompat.getColor(getContext(), R.color.ic_light))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .description(getString(R.string.confirm_delete_account))
                .positiveText(getString(R.string.delete))
                .positiveCallback((dialog, which) -> erase())
                .negativeText(R.string.cancel)
                .show();
    }

    /**
     * isLoaded is turned into a stream in which only true values pass. Each one is replaced by the
     * current isCompleted value and delivered on the main thread.
     */
    public Observable<Boolean> isCompletedObservable() {
        return RxUtils.toFlowable(isLoaded)
                .filter(v -> v)
                .map(v -> isCompleted.get())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onBack() {
        if (isViewOnly) {
            registrationStateSubj.onNext(STOP);
        } else if (registrationStateSubj.getValue() != SUCCESS) {
            goToPrevStep();
        }
    }

    public void skip() {
        goToNextStep();
    }

    /**
     * Puts the model into view-only mode and shows the request viewer; the history arrives
     * asynchronously and fills historyAdapter on the main thread. Only this method creates
     * historyAdapter, so it must run before getHistoryListConfig.
     */
    public void initViewer(String requestId) {
        setServiceId(requestId);
        setViewOnly(true);
        registrationStateSubj.onNext(VIEWONLY);

        historyAdapter = new RendererRecyclerViewAdapter();
        historyAdapter.registerRenderer(new RequestHistoryItemRenderer(getContext()));

        registerDisposable(servicesStore.getRequestHistory(requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<List<RequestStatus>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(List<RequestStatus> requestStatuses) {
                        super.onSuccess(requestStatuses);
                        updateHistory(requestStatuses);
                    }
                })
        );
    }

    /**
     * Must run before any step navigation, because goToNextStep and goToPrevStep read the list
     * built here.
     */
    public void initCreator(@NonNull InitState initState) {
        this.initState = initState;
        setViewOnly(false);

        status.set(getBaseActivity().getString(R.string.check_details));
        steps = createSteps();
    }

    @Bindable
    public Record getServiceRecord() {
        return serviceRecord;
    }

    /**
     * Emitting the record triggers the constructor's subscription, which notifies the binding of
     * serviceRecord.
     */
    public void setServiceRecord(Record serviceRecord) {
        this.serviceRecord = serviceRecord;
        serviceRecordSubj.onNext(serviceRecord);
    }

    public boolean isViewOnly() {
        return isViewOnly;
    }

    public void setViewOnly(boolean viewOnly) {
        isViewOnly = viewOnly;
    }

    public void setInitState(InitState initState) {
        this.initState = initState;
    }

    public InitState getInitState() {
        return initState;
    }

    public ObservableField<CharSequence> getStatus() {
        return status;
    }

    public ListConfig getHistoryListConfig() {
        return new ListConfig.Builder(historyAdapter).build(getBaseActivity());
    }

    protected void updateHistory(List<RequestStatus> historyItems) {
        historyAdapter.setItems(historyItems);
        historyAdapter.notifyDataSetChanged();
    }


    public void setDataLoaded(boolean loaded) {
        isLoaded.set(loaded);
    }

    public ObservableBoolean getIsLoaded() {
        return isLoaded;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public ObservableBoolean getSendRequestActive() {
        return sendRequestActive;
    }

    public void setSendRequestActive(boolean active) {
        sendRequestActive.set(active);
    }


    /**
     * Advances to the next step whose needRun is true and runs it, recursing past skipped ones.
     * With three steps where step 1 is skipped, successive calls from -1 land on 0, then on 2
     * (passing over 1), and the call that reaches index 3 emits STOP.
     */
    protected void goToNextStep() {
        stepIndex++;
        if (stepIndex < steps.size()) {
            ServiceStep step = steps.get(stepIndex);
            if (step.needRun()) {
                step.run();
            } else {
                goToNextStep();
            }
        } else {
            registrationStateSubj.onNext(STOP);
        }
    }

    /**
     * First clears the current step's input, then moves back to the nearest step that needs to
     * run. Each skipped step on the way is cleared too, because the recursion clears at its new
     * index. Going back from index 0 drops to -1 and emits STOP.
     */
    protected void goToPrevStep() {
        if (stepIndex >= 0) {
            ServiceStep step = steps.get(stepIndex);
            step.clear();
        }

        stepIndex--;
        if (stepIndex >= 0) {
            ServiceStep step = steps.get(stepIndex);
            if (step.needRun()) {
                step.run();
            } else {
                goToPrevStep();
            }
        } else {
            registrationStateSubj.onNext(STOP);
        }
    }

    /**
     * The label takes the title color and the status takes its own color, with the split offsets
     * computed from the lengths. For label "Status" and status "Open", left-to-right gives
     * "Status: Open" with the label color over 0 to 8 and the status color over 8 to 12.
     * Right-to-left gives "Open :Status" with the status color over 0 to 4 and the label color
     * over 6 to 12.
     */
    public CharSequence getFormattedStatus(RequestState state) {
        CharSequence status = RequestStateExt.formatStatus(state, getContext());
        CharSequence label = getContext().getResources().getString(R.string.request_status);

        SpannableString formattedStatus;
        ForegroundColorSpan labelColor = new ForegroundColorSpan(RequestStateExt.getRequestStatusTitleColor(state, getContext()));
        ForegroundColorSpan statusColor = new ForegroundColorSpan(RequestStateExt.getRequestStatusColor(state, getContext()));

        if (Utils.isRTL(getContext())) {
            formattedStatus = new SpannableString(status + " :" + label);
            formattedStatus.setSpan(statusColor, 0, status.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            formattedStatus.setSpan(labelColor, status.length() + 2, formattedStatus.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            formattedStatus = new SpannableString(label + ": " + status);
            formattedStatus.setSpan(labelColor, 0, label.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            formattedStatus.setSpan(statusColor, label.length() + 2, formattedStatus.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return formattedStatus;
    }

    /**
     * When both a local file and an image are present, the file is used.
     */
    public void onImageClicked(final AttachedPhoto attachedPhoto) {
        if (attachedPhoto.getFile() != null) {
            router.navigateTo(Screens.UTILITY.createPhotoFileViewerScreen(attachedPhoto.getFile()));
        } else {
            router.navigateTo(Screens.UTILITY.createPhotoViewerScreen(attachedPhoto.getImage()));
        }
    }

}
