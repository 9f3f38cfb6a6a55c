/*
 * Drives the lifestyle request details screen by extending the generic service-request details
 * view model with lifestyle types. The constructor subscribes to the interactor's request, status
 * and service-record streams and copies their values into the inherited observable fields
 * isCompleted, status and serviceRecord. Whenever serviceRecord holds a record, initDealer pushes
 * up to three brand images, the dealer image and the dealer name into subjects the view can
 * observe. setDescription writes user text back through the same interactor.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.lifestyle.interactors.LifestyleInteractor;
import com.ralvadex.dm.lib.features.lifestyle.model.LifestyleServiceRecord;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.model.ext.LifestyleRequestExt;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestDetailsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class LifestyleRequestDetailsViewModel
        extends ServiceRequestDetailsViewModel<LifestyleInteractor, LifestyleWizard, LifestyleServiceRecord> {
    private final Analytics analytics;

    /**
     * Each subject starts with an empty Optional, so a view that subscribes before any dealer is
     * known gets an immediate empty value instead of waiting.
     */
    public BehaviorSubject<Optional<ImageInfo>> brand1Image = BehaviorSubject.createDefault(Optional.empty());
    public BehaviorSubject<Optional<ImageInfo>> brand2Image = BehaviorSubject.createDefault(Optional.empty());
    public BehaviorSubject<Optional<ImageInfo>> brand3Image = BehaviorSubject.createDefault(Optional.empty());
    public BehaviorSubject<Optional<ImageInfo>> dealerImage = BehaviorSubject.createDefault(Optional.empty());
    /**
     * Starts as an empty string and is replaced by the dealer's name once a record with a dealer
     * arrives.
     */
    public BehaviorSubject<String> dealerName = BehaviorSubject.createDefault("");

    @Inject
    public LifestyleRequestDetailsViewModel(BaseActivity activity, AccessManager accessManager,
                                            Analytics analytics,
                                            LifestyleInteractor interactor,
                                            LifestyleWizard wizard,
                                            VanillaDealersRepository dealersRepository,
                                            VanillaDictionariesRepositoryRx dictionariesRepository) {

        super(activity, accessManager, interactor, wizard, dealersRepository, dictionariesRepository);
        this.analytics = analytics;

        this.interactor = interactor;
        this.wizard = wizard;

        // The first three subscriptions switch to the Android main thread before writing fields;
        // the last has no observeOn, so initDealer runs on whatever thread
        // Utils.fromObservableField emits on.
        registerDisposable(
                interactor.getRequestObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(requestInfo -> {
                            // isCompleted and status are recomputed on every request emission; a
                            // later value from getStatusObservable overwrites status with a string
                            // resource until the next request arrives, so whichever stream emits
                            // last wins.
                            isCompleted.set(LifestyleRequestExt.isCompleted(requestInfo));
                            status.set(getFormattedStatus(requestInfo.getStatus()));
                        }, Timber::e),
                interactor.getStatusObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ret -> status.set(activity.getString(ret)), Timber::e),
                interactor.getServiceRecordObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(serviceRecord::set, Timber::e),
                Utils.fromObservableField(serviceRecord)
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .subscribe(r -> initDealer(r.getDealer()))
        );
    }

    /**
     * Reads the interactor's current record, writes the text into it and hands it back via
     * updateServiceRecord; a null charSequence throws NullPointerException at toString.
     */
    public void setDescription(CharSequence charSequence) {
        LifestyleServiceRecord serviceRecord = interactor.getServiceRecord();
        serviceRecord.setDescription(charSequence.toString());

        interactor.updateServiceRecord(serviceRecord);
    }

    protected void initDealer(Dealer dealer) {
        // A null dealer leaves all five subjects holding their previous values.
        if (dealer == null) {
            return;
        }

        // Brand slots are indexes 0, 1 and 2; whenever getBrandImage returns null for an index
        // that slot emits an empty Optional, so if it returns an image for index 0 only, the slots
        // emit present, empty, empty.
        brand1Image.onNext(Optional.ofNullable(DealerExt.getBrandImage(dealer, 0)));
        brand2Image.onNext(Optional.ofNullable(DealerExt.getBrandImage(dealer, 1)));
        brand3Image.onNext(Optional.ofNullable(DealerExt.getBrandImage(dealer, 2)));

        dealerImage.onNext(Optional.ofNullable(dealer.getImage()));

        dealerName.onNext(dealer.getName());
    }
}
