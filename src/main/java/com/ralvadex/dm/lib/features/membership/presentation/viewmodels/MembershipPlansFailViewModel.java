/*
 * Loads the support settings and decides what the support button does: it dials the support phone
 * when support is active, and otherwise publishes the support working days for the view. init
 * starts the load. onSupportClick reads the settings that the load stored, so clicks before a
 * successful load do nothing. The data state moves to LOADING on subscribe and back to READY on
 * both success and failure, so the screen does not stay in a loading state.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.SupportSettings;
import com.melvitec.sdk.model.WorkingDay;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class MembershipPlansFailViewModel extends BaseViewModel {

  private MainRouter router;
  private MembershipInteractor interactor;

  /**
   * This is a PublishSubject, so only subscribers present at click time receive the working days;
   * a view that subscribes later gets no replay.
   */
  private PublishSubject<List<WorkingDay>> enabledWorkDaysSubject = PublishSubject.create();
  private BehaviorSubject<Boolean> visibleSupportSubject = BehaviorSubject.createDefault(false);
  private SupportSettings supportSettings;

  @Inject
  public MembershipPlansFailViewModel(BaseActivity activity,
      AccessManager accessManager,
      MainRouter router,
      MembershipInteractor interactor) {
    super(activity, accessManager);
    this.router = router;
    this.interactor = interactor;
  }

  public Observable<DataState> getDataState() {
    return dataState.getRxObservable()
        .hide();
  }

  public Observable<List<WorkingDay>> getEnabledWorkDays() {
    return enabledWorkDaysSubject.hide();
  }

  public void init() {
    loadSupportInfo();
  }

  public void onSupportClick() {
    // supportSettings is null until loadSupportInfo succeeds and stays null after a failed load,
    // so the button does nothing in that case.
    if (supportSettings == null) {
      return;
    }
    if (interactor.isSupportActive(supportSettings)) {
      Utils.callPhone(getContext(), supportSettings.getPhone(), null);
    } else {
      enabledWorkDaysSubject.onNext(interactor.prepareWeekFirstDay(supportSettings.getWorkingDays()));
    }
  }

  protected void loadSupportInfo() {
    registerDisposable(interactor.getSupport()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> dataState.set(DataState.LOADING))
        .subscribeWith(new ProgressSingleDisposableObserver<AppInfo>(getBaseActivity(), getAccessManager()) {
          @Override
          public void onSuccess(AppInfo result) {
            super.onSuccess(result);
            supportSettings = result.getSupport();
            visibleSupportSubject.onNext(interactor.isSupportEnabled(result));
            dataState.set(DataState.READY);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // A failed load still ends in READY, after the base observer's own error handling has
            // run, and supportSettings stays null.
            dataState.set(DataState.READY);
          }
        }));
  }
}
