/*
 * Abstract view model behind a service request details screen, generic over the interactor, wizard
 * and record types it works with. It exposes observable fields for data binding and loads a
 * request's status history and viewer state through the interactor. It moves the wizard forward,
 * back, or to its end after a request is sent or deleted. Each Rx chain is kept with
 * registerDisposable, and its results are observed on the Android main thread before any field or
 * the history adapter is touched. isViewOnly gates two actions: sendRequest does nothing once
 * initViewOnly has run, and delete does nothing until it has.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.RequestState;
import com.melvitec.sdk.model.RequestStatus;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.model.ext.RequestStateExt;
import com.ralvadex.dm.lib.features.services.interactors.BaseServiceInteractor;
import com.ralvadex.dm.lib.features.services.model.DealerServiceRecord;
import com.ralvadex.dm.lib.features.services.routing.BaseServiceWizard;
import com.ralvadex.dm.lib.features.services.ui.RequestHistoryItemRenderer;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

public abstract class ServiceRequestDetailsViewModel<Interactor extends BaseServiceInteractor<?, ?, ?, ?>, Wizard extends BaseServiceWizard, ServiceRecord extends DealerServiceRecord> extends BaseViewModel {

    protected Interactor interactor;
    protected Wizard wizard;

    private final VanillaDealersRepository dealersRepository;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;

    public final ObservableField<ServiceRecord> serviceRecord = new ObservableField<>();
    public final ObservableBoolean isCompleted = new ObservableBoolean(false);
    public final ObservableField<CharSequence> status = new ObservableField<>("");
    /**
     * Cleared while a send is in flight and set back only on error, so after a successful send it
     * stays false.
     */
    public final ObservableBoolean sendRequestActive = new ObservableBoolean(true);
    public final ObservableBoolean isViewOnly = new ObservableBoolean(false);
    /**
     * Starts true and goes false only while initViewer runs; isCompletedObservable waits for it to
     * be true again.
     */
    public final ObservableBoolean isLoaded = new ObservableBoolean(true);

    /**
     * Gets its row renderer only in initViewOnly, so history rows can be shown only after that
     * call.
     */
    protected final RendererRecyclerViewAdapter historyAdapter = new RendererRecyclerViewAdapter();

    public ServiceRequestDetailsViewModel(BaseActivity baseActivity,
                                          AccessManager accessManager,
                                          Interactor interactor,
                                          Wizard wizard,
                                          VanillaDealersRepository dealersRepo,
                                          VanillaDictionariesRepositoryRx dictionariesRepo) {
        super(baseActivity, accessManager);
        this.interactor = interactor;
        this.wizard = wizard;
        this.dealersRepository = dealersRepo;
        this.dictionariesRepository = dictionariesRepo;
    }

    /**
     * Nested scrolling is off and the size is not fixed, so the history list can sit inside a
     * scrolling parent and grow with each status entry.
     */
    public ListConfig getHistoryListConfig() {
        return new ListConfig.Builder(historyAdapter)
                .setNestedScrollingEnabled(false)
                .setHasFixedSize(false)
                .build(getBaseActivity());
    }

    public Observable<Boolean> getRequestFilled() {
        return interactor.getRequestFilled();
    }

    /**
     * Starts two independent subscriptions, one for the status history and one for viewer setup.
     * Neither waits for the other, so the history can appear before or after isLoaded turns true.
     */
    public void initViewOnly(final String requestId) {
        isViewOnly.set(true);
        historyAdapter.registerRenderer(new RequestHistoryItemRenderer(getContext()));
        registerDisposable(
                interactor.getRequestHistory(requestId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<List<RequestStatus>>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(List<RequestStatus> requestStatuses) {
                                super.onSuccess(requestStatuses);
                                // A null history becomes an empty list, so the adapter always gets
                                // a list; the explicit notify then redraws every row.
                                historyAdapter.setItems(requestStatuses == null ? Collections.emptyList() : requestStatuses);
                                historyAdapter.notifyDataSetChanged();
                            }
                        }),
                interactor
                        .initViewer(requestId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> isLoaded.set(false))
                        .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                isLoaded.set(true);
                            }
                        })
        );
    }

    /**
     * Each true value of isLoaded yields the value isCompleted holds at that moment. isCompleted
     * itself is not watched, so a change to it alone emits nothing.
     */
    public Observable<Boolean> isCompletedObservable() {
        return RxUtils.toFlowable(isLoaded).filter(it -> it).map(it -> isCompleted.get()).toObservable();
    }

    /**
     * combineLatest emits only after both sources have emitted once; after that, every record that
     * has a dealer, and every single-brand value, yields a new DealerViewData. Records without a
     * dealer are dropped, not emitted as empty.
     */
    public Observable<DealerViewData> getDealer() {
        return Observable.combineLatest(
                RxUtils.toFlowable(serviceRecord).toObservable()
                        .filter(it -> it.getDealer() != null)
                        .map(DealerServiceRecord::getDealer),
                dictionariesRepository.isSingleBrand().toObservable(),
                DealerViewData::new
        );
    }

    public void acceptDetails() {
        wizard.goToNextStep();
    }

    public void back() {
        wizard.back();
    }

    /**
     * Disables the send control, sends, then tells the dealers repository that favorites changed,
     * and advances the wizard on success. A failure in either step reaches onError and enables
     * sending again.
     */
    public void sendRequest() {
        if (isViewOnly.get()) {
            return;
        }

        sendRequestActive.set(false);
        registerDisposable(interactor.sendRequest()
                .andThen(Completable.fromAction(dealersRepository::notifyDealersFavoritesChanged))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        wizard.goToNextStep();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        sendRequestActive.set(true);
                    }
                }));
    }

    public void share() {
    }

    /**
     * Only acts in view-only mode. A completed request is just deleted, while any other request is
     * cancelled and then deleted. The wizard stops only after the chosen call completes.
     */
    public void delete() {
        if (isViewOnly.get()) {
            Completable completable = isCompleted.get()
                    ? interactor.deleteRequest()
                    : interactor.cancelAndDeleteRequest();
            registerDisposable(completable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            wizard.stop();
                        }
                    }));
        }
    }

    /**
     * Builds "label: status" with the label and separator in the title color and the status in the
     * status color. In right-to-left layouts the text becomes "status :label". For example, with
     * label "Status" and status "Done", LTR gives "Status: Done" with the title color on 0..8 and
     * the status color on 8..12. RTL gives "Done :Status" with the status color on 0..4 and the
     * title color on 6..12, leaving " :" uncolored. The local status shadows the status field,
     * which this method does not set.
     */
    public CharSequence getFormattedStatus(RequestState requestState) {
        SpannableString processedText;

        String status = RequestStateExt.formatStatus(requestState, getContext());
        final String beginingString = getContext().getResources().getString(R.string.request_status);
        ForegroundColorSpan colorSpanGray =
                new ForegroundColorSpan(RequestStateExt.getRequestStatusTitleColor(requestState, getContext()));
        ForegroundColorSpan colorSpanRed =
                new ForegroundColorSpan(RequestStateExt.getRequestStatusColor(requestState, getContext()));
        if (Utils.isRTL(getContext())) {
            processedText = new SpannableString(status + " :" + beginingString);
            processedText.setSpan(colorSpanRed, 0, status.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            processedText.setSpan(colorSpanGray, status.length() + 2, processedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            processedText = new SpannableString(beginingString + ": " + status);
            processedText.setSpan(colorSpanGray, 0, beginingString.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            processedText.setSpan(colorSpanRed, beginingString.length() + 2, processedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return processedText;
    }

    /**
     * A local file takes precedence; the image is used only when the photo has no file.
     */
    public void onImageClick(AttachedPhoto photo) {
        if (photo.getFile() != null) {
            wizard.openPhoto(photo.getFile());
        } else {
            wizard.openPhoto(photo.getImage());
        }
    }
}
