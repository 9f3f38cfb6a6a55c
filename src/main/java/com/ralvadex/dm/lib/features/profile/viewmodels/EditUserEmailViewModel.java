/*
 * Backs an email edit screen: it loads the current user, pre-fills the email field, validates
 * every edit and saves a copy of the user with the new address. initEmailEdit has to run first,
 * because onUserLoaded stores the user and wires the email field into validator and
 * emailSaveEnabled, and save copies that stored user. Saving is enabled only while the address is
 * valid and differs from the loaded one.
 */
package com.ralvadex.dm.lib.features.profile.viewmodels;

import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.User;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class EditUserEmailViewModel extends BaseViewModel {

  private final UserRepositoryRx userRepository;
  private final ApplicationRepositoryRx applicationRepository;

  private User user;
  /**
   * Latest validity of the email field; it holds no value until onUserLoaded subscribes to the
   * field.
   */
  private BehaviorSubject<Boolean> validator = BehaviorSubject.create();
  private final BehaviorSubject<Boolean> emailSaveEnabled = BehaviorSubject.create();

  /**
   * Starts empty; onUserLoaded replaces it with the stored address only when that address is
   * non-empty.
   */
  public ObservableField<String> email = new ObservableField<>("");
  public ObservableField<String> name = new ObservableField<>("");
  public ObservableField<String> lastName = new ObservableField<>("");

  @Inject
  public EditUserEmailViewModel(BaseActivity baseActivity, AccessManager accessManager,
      UserRepositoryRx userRepository,
      ApplicationRepositoryRx applicationRepository) {

    super(baseActivity, accessManager);
    this.userRepository = userRepository;
    this.applicationRepository = applicationRepository;
  }

  /**
   * Entry point of the screen; onUserLoaded runs after the base observer's own success handling.
   */
  public void initEmailEdit() {
    registerDisposable(userRepository.getUser()
        .subscribeWith(new DefaultDisposableSingleObserver<User>(getBaseActivity(), getAccessManager()) {
          @Override
          public void onSuccess(User result) {
            super.onSuccess(result);
            onUserLoaded(result);
          }
        }));
  }

  protected void onUserLoaded(User data) {
    user = data;
    String email = user.getEmail();
    if (Utils.isNotNullAndEmpty(email)) {
      this.email.set(email);
    }
    // Every value of the email field, including the pre-filled one, is validated and pushed into
    // validator.
    registerDisposable(RxUtils.toFlowable(this.email)
        .map(Utils::validateEmail)
        .subscribe(validator::onNext));
    // Save turns on only for a valid address that is not equal to the loaded one; for example, the
    // unchanged stored address validates but still gives false.
    registerDisposable(Flowable
        .combineLatest(RxUtils.toFlowable(this.email), validator.toFlowable(BackpressureStrategy.LATEST),
            (emailValue, isValid) -> isValid && !emailValue.equals(data.getEmail()))
        .subscribe(emailSaveEnabled::onNext, Timber::e));
  }

  /**
   * Emits exactly once: true if the current field value is non-empty.
   */
  public Single<Boolean> isEmailExist() {
    return RxUtils.toFlowable(email)
        .map(Utils::isNotNullAndEmpty)
        .firstOrError();
  }

  public Observable<Boolean> getValidator() {
    return validator.distinctUntilChanged();
  }

  /**
   * Call only after onUserLoaded has fed validator, because the subject holds no value before
   * that.
   */
  public boolean getValidatorValues() {
    return validator.getValue();
  }

  /**
   * Needs the user stored by onUserLoaded. The returned Completable drops the updated user and
   * signals completion on the main thread.
   */
  public Completable save() {
    final User newUser = user.copy();
    newUser.setEmail(email.get());
    return userRepository
        .updateUser(newUser)
        .ignoreElement()
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * hide() exposes the subject only as an Observable, so callers cannot push values into it.
   */
  public Observable<Boolean> getEmailSaveEnabled() {
    return emailSaveEnabled.hide();
  }
}
