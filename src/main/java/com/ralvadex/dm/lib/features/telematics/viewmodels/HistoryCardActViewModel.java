/*
 * Backs a history item detail card. It gets the item either directly from the screen extras or by
 * loading it through its reference id from the telematics repository. It then publishes the title,
 * subtitle and item to observers and sets the data state. Delete and category change act on the
 * last published item: a delete finishes the activity, and a category change publishes the item
 * again.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemCategory;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.HistoryItemExt;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;
import com.ralvadex.dm.lib.features.telematics.TelematicsSingleDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

public class HistoryCardActViewModel extends BaseViewModel {

    private final MainRouter router;
    /**
     * Extras keys: PAYLOAD carries a serialized HistoryItem; otherwise deviceNumber and refId
     * together identify an item to load.
     */
    public static final String PAYLOAD = "PAYLOAD";
    public static final String REF_ID = "refId";
    public static final String DEVICE_NUMBER = "deviceNumber";

    private final ConnectedVehicleTelematicsRepository telematicsRepository;

    /**
     * PublishSubject emits only to current observers, so the title and subtitle streams must be
     * subscribed before init or retry runs, or the values are missed.
     */
    private PublishSubject<String> titleSubj = PublishSubject.create();
    private PublishSubject<String> subTitleSubj = PublishSubject.create();
    /**
     * BehaviorSubject keeps the latest item, so late observers still get it, and deleteItem and
     * changeCategory can read it with getValue.
     */
    private BehaviorSubject<HistoryItem> historyItemSubject = BehaviorSubject.create();

    private Bundle extras;

    public ObservableField<String> duration = new ObservableField<>("");

    public HistoryCardActViewModel(BaseActivity activity,
                                   AccessManager accessManager,
                                   Bundle extras,
                                   MainRouter router,
                                   ConnectedVehicleTelematicsRepository telematicsRepository) {
        super(activity, accessManager);
        this.telematicsRepository = telematicsRepository;
        this.router = router;
        this.extras = extras;
    }

    public void init() {
        initItem();
    }

    /**
     * Sets LOADING first, then picks a source: a PAYLOAD key takes precedence over deviceNumber
     * plus refId, and having neither, or no extras at all, ends in ERROR.
     */
    private void initItem() {
        dataState.set(DataState.LOADING);
        if (extras == null) {
            dataState.set(DataState.ERROR);
            return;
        }
        if (extras.containsKey(PAYLOAD)) {
            initCard((HistoryItem) extras.getSerializable(PAYLOAD));
        } else if (extras.containsKey(DEVICE_NUMBER) && extras.containsKey(REF_ID)) {
            loadItem(extras.getString(DEVICE_NUMBER), extras.getString(REF_ID));
        } else {
            dataState.set(DataState.ERROR);
        }
    }

    /**
     * A null item, for example a PAYLOAD key holding null, ends in ERROR. Otherwise READY is set
     * before the title, subtitle and item are emitted.
     */
    private void initCard(HistoryItem item) {
        if (item != null) {
            dataState.set(DataState.READY);
            titleSubj.onNext(HistoryUtils.getTitle(getContext(), item));
            // The subtitle is the date part of what HistoryUtils.getDuration builds from the
            // item's start time and duration.
            subTitleSubj.onNext(HistoryUtils.getDuration(getContext(), item.getTimestamp().toLocalDateTime(), HistoryItemExt.getDuration(item)).getDate());
            historyItemSubject.onNext(item);
        } else {
            dataState.set(DataState.ERROR);
        }
    }

    private void loadItem(String deviceNumber, String refId) {
        // Both ids must be non-empty, but only refId is passed to the repository.
        if (!Utils.isNullOrEmpty(deviceNumber) && !Utils.isNullOrEmpty(refId)) {
            registerDisposable(telematicsRepository.getHistoryItem(refId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new TelematicsSingleDisposableObserver<HistoryItem>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(HistoryItem item) {
                            initCard(item);
                        }

                        @Override
                        public void onError(Throwable exception) {
                            dataState.set(DataState.ERROR);
                            // ERROR is set first in every case; a RemotoApiException then closes
                            // the screen through the router, and other errors go to the base
                            // observer's handling.
                            if (exception instanceof RemotoApiException) {
                                router.exit();
                            } else {
                                super.onError(exception);
                            }
                        }
                    }));
        } else {
            dataState.set(DataState.ERROR);
        }
    }

    /**
     * Does nothing until an item has been published. On success the hosting activity is finished;
     * failures are only logged.
     */
    public void deleteItem() {
        HistoryItem item = historyItemSubject.getValue();
        if (item != null) {
            registerDisposable(telematicsRepository.deleteHistoryItem(item.getRefId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            () -> getBaseActivity().finish(),
                            Timber::e
                    ));
        }
    }

    public void changeCategory() {
        HistoryItem item = historyItemSubject.getValue();
        // Only items that allow a category change are toggled. BUSINESS becomes PRIVATE, and any
        // other category becomes BUSINESS, so PRIVATE goes to BUSINESS.
        if (item != null && item.isCanSetCategory()) {
            HistoryItemCategory category = (item.getCategory() == HistoryItemCategory.BUSINESS)
                    ? HistoryItemCategory.PRIVATE : HistoryItemCategory.BUSINESS;

            registerDisposable(telematicsRepository.changeHistoryItemCategory(item.getRefId(), category)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            () -> {
                                // The item is changed in place only after the server accepts the
                                // change, then emitted again so observers of getHistoryItem see
                                // the new category.
                                item.setCategory(category);
                                historyItemSubject.onNext(item);
                            },
                            Timber::e
                    ));
        }
    }

    /**
     * hide exposes only the Observable side, so callers cannot push values into the subject.
     */
    public Observable<String> getTitleSubj() {
        return titleSubj.hide();
    }

    public Observable<String> getSubTitleSubj() {
        return subTitleSubj.hide();
    }

    public Observable<HistoryItem> getHistoryItem() {
        return historyItemSubject.hide();
    }

    /**
     * Runs the whole initialisation again from the stored extras, starting from LOADING.
     */
    public void retry() {
        initItem();
    }
}
