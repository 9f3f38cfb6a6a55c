/*
 * Drives the membership plan picker. On init it checks for a payment already in progress; if there
 * is none, it loads the plans offered for the vehicle, and it sends the user to a failure or
 * payment-progress screen when plans can't be shown. The view picks a plan by position.
 * prepareData fills the feature list, the EULA flag and the button text for that plan. onAction
 * records the plan on the interactor and starts the payment, and the returned status picks the
 * next screen. openEula and openPrivacyPolicy fetch documents on demand and raise an error flag
 * when no link exists.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.melvitec.sdk.model.AcceptedEula;
import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.FeatureAvailability;
import com.melvitec.sdk.model.FeatureSelection;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.Payment;
import com.melvitec.sdk.model.PaymentStartResponse;
import com.melvitec.sdk.model.PaymentStatus;
import com.melvitec.sdk.model.PlanSelection;
import com.melvitec.sdk.model.PlanSelectionList;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.agreement.activities.AgreementInfoActivity;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;
import com.ralvadex.dm.lib.features.membership.data.exceptions.MembershipIllegalStateException;
import com.ralvadex.dm.lib.features.membership.data.exceptions.MembershipPaymentInProgressException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MembershipPlansViewModel extends BaseViewModel {

  private final MainRouter router;
  private final MembershipInteractor interactor;
  private final ResourcesProvider resources;
  private final GDPRRepositoryRx gdprRepository;
  private final NscIdProvider nscIdProvider;
  private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;

  /**
   * Holds the items from the last successful load. prepareData and onAction index into it, so
   * positions must come from the list emitted by getPlans.
   */
  private List<PlanSelection> plans = new ArrayList<>();

  /**
   * A BehaviorSubject, so a view that subscribes after the load still receives the latest plans;
   * the flag and text subjects below work the same way.
   */
  private BehaviorSubject<List<PlanSelection>> plansSubject = BehaviorSubject.create();
  private BehaviorSubject<Boolean> needEulaSubject = BehaviorSubject.create();
  private BehaviorSubject<String> buttonTextSubject = BehaviorSubject.create();
  private BehaviorSubject<Boolean> eulaErrorSubject = BehaviorSubject.create();
  private BehaviorSubject<Boolean> privacyPolicyErrorSubject = BehaviorSubject.create();
  private ObservableList<FeatureSelection> featureList;

  @Inject
  public MembershipPlansViewModel(
      BaseActivity baseActivity,
      AccessManager accessManager,
      MainRouter router,
      MembershipInteractor interactor,
      ResourcesProvider resources,
      GDPRRepositoryRx gdprRepository,
      VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
      NscIdProvider nscIdProvider) {
    super(baseActivity, accessManager);
    this.router = router;
    this.interactor = interactor;
    this.resources = resources;
    this.gdprRepository = gdprRepository;
    this.vanillaDictionariesRepository = vanillaDictionariesRepository;
    this.nscIdProvider = nscIdProvider;
    featureList = new ObservableList<>();
  }

  public Observable<DataState> getDataState() {
    return dataState.getRxObservable()
        .hide();
  }

  public Observable<List<PlanSelection>> getPlans() {
    return plansSubject.hide();
  }

  public ObservableList<FeatureSelection> getFeatureList() {
    return featureList;
  }

  public Observable<Boolean> needEula() {
    return needEulaSubject.hide();
  }

  public Observable<String> titleActionButton() {
    return buttonTextSubject;
  }

  public Observable<Boolean> isEulaError() {
    return eulaErrorSubject.hide();
  }

  public Observable<Boolean> isPrivacyPolicyError() {
    return privacyPolicyErrorSubject.hide();
  }

  public void init() {
    load();
  }

  public void prepareData(int positionPlan) {
    // Throws IndexOutOfBoundsException if called before the plans load or with a position outside
    // the emitted list.
    PlanSelection plan = plans.get(positionPlan);
    loadFeature(plan.getFeatures());

    // A trial plan needs no EULA acceptance and shows the activate-trial title; any other plan
    // requires the EULA and shows the buy-now title.
    needEulaSubject.onNext(!plan.getIsTrial());
    buttonTextSubject.onNext((plan.getIsTrial()
        ? resources.getString(R.string.activate_trial_button_title)
        : resources.getString(R.string.buy_now_button_title)));
  }

  public void onAction(int positionPlan) {
    PlanSelection plan = plans.get(positionPlan);
    // startPayment passes no plan itself, so the chosen plan is recorded on the interactor before
    // it runs.
    interactor.setCurrentPlan(plan);
    startPayment();
  }

  protected void loadFeature(List<FeatureSelection> features) {
    // Keeps every feature whose availability is not UNAVAILABLE, in the original order. For
    // features [A available, B unavailable, C any other value] the list becomes [A, C]. An empty
    // input clears the list.
    List<FeatureSelection> available = new ArrayList<>();
    for (FeatureSelection feature : features) {
      if (feature.getAvailability() != FeatureAvailability.UNAVAILABLE) {
        available.add(feature);
      }
    }
    featureList.set(available);
  }

  protected void load() {
    registerDisposable(interactor.getPayments(PaymentStatus.IN_PROCESS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> dataState.set(DataState.LOADING))
        .flatMap(payments -> {
          // With no in-process payment the flow goes on to the plans request; otherwise only the
          // first payment in the list is used.
          if (payments.isEmpty()) {
            return interactor.getPlansForVehicle();
          } else {
            // A payment is already in progress: remember it and redirect instead of showing plans
            Payment payment = payments.get(0);
            // Only the id and status are copied into this response, and no payment URL is set on
            // it.
            PaymentStartResponse response = new PaymentStartResponse();
            response.setId(payment.getId());
            response.setStatus(payment.getStatus());
            interactor.setCurrentPayment(response);

            // Raising this error skips the plans request and the validation below, and onError
            // turns it into the payment-progress screen. The supplier form builds a new exception
            // for each subscription.
            return Single.error(MembershipPaymentInProgressException::new);
          }
        })
        .flatMap(list -> {
          // Plans are usable only when membership is enabled and the item list is non-null and
          // non-empty. Any other case becomes MembershipIllegalStateException, which leads to the
          // plans-fail screen.
          if (list.getIsMembershipEnabled()
              && list.getItems() != null
              && !list.getItems()
              .isEmpty()) {

            return Single.just(list);
          }

          return Single.error(MembershipIllegalStateException::new);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DefaultDisposableSingleObserver<PlanSelectionList>(getBaseActivity(), getAccessManager()) {
          @Override
          public void onSuccess(PlanSelectionList result) {
            super.onSuccess(result);
            plans = result.getItems();
            plansSubject.onNext(result.getItems());
            dataState.set(DataState.READY);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // Any error leaves the state EMPTY. Only the two membership exceptions navigate; other
            // errors rely on the base observer alone.
            dataState.set(DataState.EMPTY);

            if (e instanceof MembershipIllegalStateException) {
              router.replaceScreen("KEY_MEMBERSHIP_PLANS_FAIL");
            } else if (e instanceof MembershipPaymentInProgressException) {
              router.replaceScreen("KEY_MEMBERSHIP_PAYMENT_PROCESS");
            }
          }
        }));
  }

  protected void startPayment() {
    registerDisposable(interactor.startPayment()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ProgressSingleDisposableObserver<PaymentStartResponse>(getBaseActivity(), getAccessManager()) {
          @Override
          public void onSuccess(PaymentStartResponse result) {
            super.onSuccess(result);
            showNextScreen(result);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        }));
  }

  protected void showNextScreen(PaymentStartResponse response) {
    // The status picks the screen: FAILED goes to payment-fail, SUCCEEDED to success, and
    // IN_PROCESS to the progress screen. Any other status leaves the user on this screen.
    if (response.getStatus() == PaymentStatus.FAILED) {
      router.replaceScreen("KEY_MEMBERSHIP_PAYMENT_FAIL");
    } else if (response.getStatus() == PaymentStatus.SUCCEEDED) {
      router.replaceScreen("KEY_MEMBERSHIP_PAYMENT_SUCCESS");
    } else if (response.getStatus() == PaymentStatus.IN_PROCESS) {
      router.replaceScreen("KEY_MEMBERSHIP_PAYMENT_PROCESS");
      // For an in-process payment with a non-null, non-empty URL, the URL is also opened through
      // an ACTION_VIEW intent so that another app can handle it.
      if (!TextUtils.isEmpty(response.getPaymentUrl())) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(response.getPaymentUrl()));
        getBaseActivity().startActivity(intent);
      }
    }
  }

  public void openEula() {
    registerDisposable(gdprRepository.getEulas()
        .observeOn(AndroidSchedulers.mainThread())
        .map(AcceptedEulasResponse::getResult)
        .subscribeWith(new ProgressSingleDisposableObserver<List<AcceptedEula>>(getBaseActivity(), getAccessManager()) {
          @Override
          public void onSuccess(List<AcceptedEula> result) {
            super.onSuccess(result);
            // Only the first accepted EULA is used. An empty list, or a first entry with no EULA,
            // sets the error flag instead of navigating. Request failures go to the base observer
            // and do not set the flag.
            if (!result.isEmpty() && result.get(0)
                .getEula() != null) {
              String linkEula = result.get(0)
                  .getEula()
                  .getLink();
              router.navigateTo(Screens.EULA.createAgreementInfoEulaScreen(linkEula));
            } else {
              eulaErrorSubject.onNext(true);
            }
          }
        }));
  }

  public void openPrivacyPolicy() {
    // The company lookup runs on the io scheduler, and its result is handled on the main thread,
    // where the activity is started.
    registerDisposable(vanillaDictionariesRepository.getNationalSalesCompanyById(nscIdProvider.getNationalSalesCompanyId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ProgressSingleDisposableObserver<NationalSalesCompany>(getBaseActivity(), getAccessManager()) {
          @Override
          public void onSuccess(NationalSalesCompany result) {
            super.onSuccess(result);
            // Without an actual privacy policy the error flag is raised; with one, its link is
            // shown through AgreementInfoActivity.
            if (result.getActualPrivacyPolicy() != null) {
              MembershipPlansViewModel.this.getActivity().startActivity(AgreementInfoActivity.getPrivacyPolicyIntent(MembershipPlansViewModel.this.getContext(), result.getActualPrivacyPolicy()
                  .getLink()));
            } else {
              privacyPolicyErrorSubject.onNext(true);
            }
          }
        }));
  }
}
