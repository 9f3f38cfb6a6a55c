/*
 * Loads the membership statuses of the injected vehicle and turns them into two lists for display:
 * statuses under section titles, and the features of the current plan. The loading state moves
 * through dataState: LOADING on subscribe, then READY when items arrive, or EMPTY when there are
 * none or the request fails. handleData also publishes the current status, the plan name and two
 * flags that decide whether the check-plans button or a hint is shown. Every stream is exposed
 * through hide(), so callers cannot push values. Loading starts only when init() is called.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.FeatureAvailability;
import com.melvitec.sdk.model.FeatureSelection;
import com.melvitec.sdk.model.MembershipStatus;
import com.melvitec.sdk.model.MembershipStatusActuality;
import com.melvitec.sdk.model.MembershipStatusList;
import com.melvitec.sdk.model.PlanSelection;
import com.melvitec.sdk.repo.membership.MembershipRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.data.model.MembershipActualState;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MembershipDetailsViewModel extends BaseViewModel {

    private final MainRouter router;
    private final MembershipRepositoryRx repository;

    /**
     * Both flags default to false, so subscribers see the button and hint hidden before data
     * arrives. The plan-name and status subjects have no default and stay silent until a current
     * status is found.
     */
    private BehaviorSubject<Boolean> isCheckPlansAvailableSubject = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> isHintAvailableSubject = BehaviorSubject.createDefault(false);
    private BehaviorSubject<String> nameCurrentPlanSubject = BehaviorSubject.create();
    private BehaviorSubject<MembershipActualState> statusMembershipSubject = BehaviorSubject.create();
    private BehaviorSubject<UserVehicle> currentUserVehicleSubject = BehaviorSubject.create();

    private ResourcesProvider resources;
    private ObservableList<Object> statusList;
    private ObservableList<Object> featureList;
    private UserVehicle userVehicle;

    @Inject
    public MembershipDetailsViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router,
                                      MembershipRepositoryRx repository, UserVehicle userVehicle,
                                      ResourcesProvider resources) {
        super(activity, accessManager);
        this.router = router;
        this.resources = resources;
        this.repository = repository;
        this.userVehicle = userVehicle;

        this.statusList = new ObservableList<>();
        this.featureList = new ObservableList<>();

        // Seeded at construction, so any subscriber gets the vehicle at once. Nothing else in this
        // class emits to it.
        this.currentUserVehicleSubject.onNext(userVehicle);
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable().hide();
    }

    public Observable<Boolean> isCheckPlansAvailable() {
        return isCheckPlansAvailableSubject.hide();
    }

    public Observable<Boolean> isHintCheckPlansAvailable() {
        return isHintAvailableSubject.hide();
    }

    public Observable<String> getNameCurrentPlan() {
        return nameCurrentPlanSubject.hide();
    }

    public Observable<MembershipActualState> getStatusMembership() {
        return statusMembershipSubject.hide();
    }

    public Observable<UserVehicle> getUserVehicle() {
        return currentUserVehicleSubject.hide();
    }

    public ObservableList<Object> getFeatureList() {
        return featureList;
    }

    public ObservableList<Object> getStatusList() {
        return statusList;
    }

    public void init() {
        loadInfo();
    }

    protected void loadInfo() {
        // The request runs on the io scheduler, and its results are handled on the main thread
        // because they update observable lists and dataState.
        registerDisposable(repository.getMembershipStatus(userVehicle.getId(),null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> dataState.set(DataState.LOADING))
                .subscribeWith(new DefaultDisposableSingleObserver<MembershipStatusList>(getBaseActivity(),
                        getAccessManager()) {

                    @Override
                    public void onSuccess(MembershipStatusList statusList) {
                        super.onSuccess(statusList);
                        List<MembershipStatus> items = statusList.getItems();
                        // A null or empty list leaves statusList and featureList unchanged and
                        // only marks the state EMPTY.
                        if (items != null && !items.isEmpty()) {
                            handleData(items);
                            dataState.set(DataState.READY);
                        } else {
                            dataState.set(DataState.EMPTY);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // After the base observer handles the error, the screen is shown as empty
                        // rather than left loading.
                        dataState.set(DataState.EMPTY);
                    }
                }));
    }

    /**
     * Each INACTIVE status adds its own pre-paid header and the status itself. Every other status
     * gets one header: the single-membership title when items has exactly one entry, otherwise the
     * current-membership title. Example: [ACTIVE A, INACTIVE B] gives statuses [current title, A,
     * pre-paid title, B], features [features title, A's available features] and hasInactive true.
     */
    protected void handleData(@NonNull List<MembershipStatus> items) {
        List<Object> features = new ArrayList<>();
        List<Object> statuses = new ArrayList<>();

        MembershipStatus statusActive = null;
        PlanSelection planActive = null;
        boolean hasInactive = false;

        for (MembershipStatus status : items) {
            //handle inactive status
            if (status.getActuality() == MembershipStatusActuality.INACTIVE) {
                String inactiveStatusTitle = resources.getString(R.string.pre_paid_membership_details_header_title);
                statuses.add(new ListTitle(inactiveStatusTitle));
                statuses.add(status);
                hasInactive = true;
                continue;
            }
            //handle current status
            String statusTitle;
            // The size check counts inactive entries too, so one active plus one inactive status
            // still uses the "current" title.
            if (items.size() == 1) {
                statusTitle = resources.getString(R.string.membership_details_header_title);
                statuses.add(new ListTitle(statusTitle));
            } else {
                statusTitle = resources.getString(R.string.current_membership_details_header_title);
                statuses.add(new ListTitle(statusTitle));
            }
            statuses.add(status);
            //get features
            if (features.isEmpty()) {
                statusActive = status;
                planActive = statusActive.getPlan();
                String featureTitle = resources.getString(R.string.membership_detail_features_header_title);
                features.add(new ListTitle(featureTitle));
                for (FeatureSelection feature : planActive.getFeatures()) {
                    // Only UNAVAILABLE features are dropped; every other availability is listed.
                    if (feature.getAvailability() != FeatureAvailability.UNAVAILABLE) {
                        features.add(feature);
                    }
                }
            }
        }
        // Both lists are replaced as a whole on each call, not appended to.
        statusList.set(statuses);
        featureList.set(features);
        // When every status is INACTIVE, neither subject emits and subscribers keep any earlier
        // value.
        if (statusActive != null) {
            statusMembershipSubject.onNext(new MembershipActualState(statusActive.getActuality()));
            nameCurrentPlanSubject.onNext(planActive.getName());
        }

        // The button is offered only when the current status is EXPIRED and the list has no
        // inactive entry. The hint follows the same rule for PROLONGATION. With no current status,
        // both flags are false.
        isCheckPlansAvailableSubject.onNext(statusActive != null && statusActive.getActuality() == MembershipStatusActuality.EXPIRED && !hasInactive);//если нет prepaid
        isHintAvailableSubject.onNext(statusActive != null && statusActive.getActuality() == MembershipStatusActuality.PROLONGATION && !hasInactive);//если нет prepaid
    }

    public void onCheckPlansClick() {
        // Opens the membership screen for this vehicle and waits for a result under the MEMBERSHIP
        // request code.
        router.navigateToWithResult(Screens.MEMBERSHIP.createMembership(userVehicle,false),
                Screens.MEMBERSHIP.getRequestCode());
    }
}
