/*
 * Drives the profile screen: it loads the user into bindable fields and subjects, turns taps into
 * ProfileCommand events for the view, and applies edits by sending an updated copy of the user to
 * the repository. Every successful load or update goes through onUserProfileLoaded, which
 * refreshes all displayed fields. The birthday text combines the stored date with the birth date
 * format from the app settings, which also decide gender availability. Photo uploads run through
 * the injected UserAttachFileViewModel, and its attached-photo list triggers a reload once an
 * upload stops loading.
 */
package com.ralvadex.dm.lib.features.profile.viewmodels;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.BirthDateFormat;
import com.melvitec.sdk.model.City;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserTitle;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fileattach.model.EventAttachFile;
import com.ralvadex.dm.lib.commons.image.view.activities.PhotoViewerActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.auth.AuthUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import timber.log.Timber;

public class UserProfileViewModel extends BaseViewModel {

  /**
   * Actions for the view; provideCommand emits them through getProfileCommands.
   */
  public enum ProfileCommand {
    AUTH,
    PHOTO,
    EDIN_NAME,
    ENTER_PHONE,
    ENTER_EMAIL,
    BIRTHDAY,
    GENDER,
    CITY,
    REMOVE_ACC,
    LOGOUT
  }

  /**
   * Last loaded user; null until the first load succeeds. The setters and openPhoto copy or read
   * it, so they depend on a completed load.
   */
  private User user;
  public ObservableBoolean isAuth = new ObservableBoolean(false);
  public ObservableBoolean isLoading = new ObservableBoolean();
  public ObservableField<String> phone = new ObservableField<>();
  public ObservableField<String> userName = new ObservableField<>("");
  public ObservableField<String> email = new ObservableField<>("");
  public ObservableField<Boolean> gender = new ObservableField<>();
  public ObservableField<String> city = new ObservableField<>("");
  /**
   * Current photo URL, or an empty string when the user has none.
   */
  public BehaviorSubject<String> photo = BehaviorSubject.create();
  public BehaviorSubject<Drawable> placeholder = BehaviorSubject.create();
  public BehaviorSubject<Boolean> photoLoadingSubject = BehaviorSubject.create();

  private final AccessManager accessManager;
  private final UserRepositoryRx userRepository;
  private final BehaviorSubject<Boolean> birthdayVisibilitySubject = BehaviorSubject.create();
  private final BehaviorSubject<BirthDateFormat> birthdayFormatSubject = BehaviorSubject.create();
  private final BehaviorSubject<String> birthdaySubject = BehaviorSubject.create();
  /**
   * Birth date from the loaded user or from setBirthday; the constructor combines it with the
   * format to produce the birthday text.
   */
  private final BehaviorSubject<LocalDate> birthdayDateSubject = BehaviorSubject.create();
  private final BehaviorSubject<Boolean> genderAvailableSubject = BehaviorSubject.create();
  /**
   * A PublishSubject, so a command emitted while nothing is subscribed is lost.
   */
  private PublishSubject<ProfileCommand> profileCommandsSubj = PublishSubject.create();
  private final MainRouter router;
  private final UserAttachFileViewModel attachFilesViewModel;

  @Inject
  public UserProfileViewModel(BaseActivity baseActivity, AccessManager accessManager,
      UserRepositoryRx userRepository, MainRouter router,
      UserAttachFileViewModel attachFilesViewModel,
      ApplicationRepositoryRx applicationRepository) {

    super(baseActivity, accessManager);
    this.accessManager = accessManager;
    this.userRepository = userRepository;
    this.router = router;
    this.attachFilesViewModel = attachFilesViewModel;
    // Every change to the attached photo list goes to updatePhoto.
    registerDisposable(attachFilesViewModel
        .getAttachedPhotos().getObservable()
        .subscribe(this::updatePhoto, Timber::e));
    // The settings set the birthday format and visibility and whether gender can be chosen; the
    // true flag is passed through unchanged.
    registerDisposable(applicationRepository
        .getAppSettings(accessManager.getNationalSalesCompanyId(), true)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(setting -> {
          setBirthdayFormat(setting.getProfile().getBirthDate().getFormat());
          genderAvailableSubject.onNext(setting.getProfile().getGender().isEnabled());
        }, Timber::e));
    // Re-formats whenever the date or the format changes; both must have emitted at least once
    // before any text appears. YEAR_AND_MONTH drops the day.
    registerDisposable(Observable.combineLatest(
        birthdayDateSubject,
        birthdayFormatSubject.map(v -> v == BirthDateFormat.YEAR_AND_MONTH),
        UserProfileViewModel::formatBirthDate
    )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::setBirthday, Timber::e));
    loadUser();
  }

  /**
   * A null date gives null; withoutDay selects month and year only, otherwise the full date.
   */
  protected static String formatBirthDate(LocalDate date, boolean withoutDay) {
    if (date == null) {
      return null;
    }
    return withoutDay ?
        DateFormatUtils.getMonthAndYear(date)
        : DateFormatUtils.getDate(date);
  }

  public void loadUser() {
    // While isLoading is true, provideCommand drops every command until success or error clears
    // the flag.
    isLoading.set(true);
    registerDisposable(userRepository.getUser(true)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ProgressSingleDisposableObserver<User>(getBaseActivity(), getAccessManager()) {
          @Override
          public void onSuccess(User result) {
            super.onSuccess(result);
            onUserProfileLoaded(result);
          }

          @Override
          public void onError(Throwable e) {
            // Cleared before the base error handling so that commands work again after a failed
            // load.
            isLoading.set(false);
            super.onError(e);
          }
        }));
  }

  private void onUserProfileLoaded(User user) {
    this.user = user;
    isLoading.set(false);
    // Falls back to an empty string when there is no image or its URL is empty, so photo always
    // receives a value.
    photo.onNext(user.getImage() != null && Utils.isNotNullAndEmpty(user.getImage().getUrl()) ? user.getImage().getUrl() : "");
    userName.set(getUserName(user));
    placeholder.onNext(UIUtils.createUserPhotoPlaceholder(getContext(), user,
        R.color.bg_avatar, R.color.txt_light, R.dimen.text_24));

    phone.set(Utils.isNotNullAndEmpty(user.getPhone()) ? user.getPhone() : "");
    email.set(Utils.isNotNullAndEmpty(user.getEmail()) ? user.getEmail() : "");
    // A missing birth date leaves the previous date in birthdayDateSubject unchanged.
    if (user.getBirthDate() != null) {
      birthdayDateSubject.onNext(user.getBirthDate().toLocalDate());
    }
    gender.set(user.isSex());
    city.set(user.getCity() != null ? user.getCity().getName() : "");
    // Recomputed on every load because the role can change between loads.
    isAuth.set(canUseAuthFeature());
  }

  /**
   * The title name is prepended with a space only when it is non-empty; for example, title "Dr",
   * name "Ann" and last name "Lee" give "Dr Ann Lee", and without a title the result is "Ann Lee".
   */
  private String getUserName(User user) {
    StringBuilder result = new StringBuilder();
    Optional.ofNullable(user.getTitle())
        .map(UserTitle::getName)
        .filter(name -> !name.isEmpty())
        .ifPresent(name -> result.append(name).append(" "));
    return result.append(user.getName())
        .append(" ")
        .append(user.getLastName())
        .toString();
  }

  /**
   * The user returned by the repository is shown through onUserProfileLoaded, so the screen
   * reflects what was stored.
   */
  private void updateUser(User data) {
    registerDisposable(userRepository.updateUser(data)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ProgressSingleDisposableObserver<User>(getBaseActivity(), getAccessManager()) {
          @Override
          public void onSuccess(User result) {
            super.onSuccess(result);
            onUserProfileLoaded(result);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        }));
  }

  public void onRefresh() {
    loadUser();
  }

  public void selectPhone() {
    // The request code lets the result come back to the caller; onPhoneChanged then reloads the
    // user.
    router.navigateToWithResult("KEY_PHONE_CHANGE_FLOW", Screens.AUTH.PHONE_CHANGE_REQUEST_CODE);
  }

  public void onPhoneChanged() {
    loadUser();
  }

  public Observable<ProfileCommand> getProfileCommands() {
    return profileCommandsSubj;
  }

  /**
   * Ignored before the first load. If there is a photo, the view gets PHOTO; if there is none,
   * photo selection opens directly without the registered-user check.
   */
  public void photoClick() {
    if (user == null) {
      return;
    }
    final ImageInfo image = user.getImage();
    if (image != null && Utils.isNotNullAndEmpty(image.getUrl())) {
      provideCommand(ProfileCommand.PHOTO);
    } else {
      changePhoto();
    }
  }

  public void editName() {
    provideCommand(ProfileCommand.EDIN_NAME);
  }

  public void enterPhone() {
    provideCommand(ProfileCommand.ENTER_PHONE);
  }

  public void enterEmail() {
    provideCommand(ProfileCommand.ENTER_EMAIL);
  }

  public void selectBirthday() {
    provideCommand(ProfileCommand.BIRTHDAY);
  }

  public void selectGender() {
    provideCommand(ProfileCommand.GENDER);
  }

  public void selectCity() {
    provideCommand(ProfileCommand.CITY);
  }

  public void removeAccount() {
    provideCommand(ProfileCommand.REMOVE_ACC);
  }

  public void logOut() {
    provideCommand(ProfileCommand.LOGOUT);
  }

  /**
   * Copy, change and send; the user field itself is replaced only when the update returns.
   */
  public void setName(String firstName, String lastName, UserTitle userTitle) {
    final User newuser = user.copy();
    newuser.setName(firstName);
    newuser.setLastName(lastName);
    newuser.setTitle(userTitle);
    updateUser(newuser);
  }

  public void setEmail(String email) {
    final User newuser = user.copy();
    newuser.setEmail(email);
    updateUser(newuser);
  }

  public void setBirthday(LocalDate birthday) {
    // Dates that are today or later are silently ignored. A valid date is shown at once and stored
    // as midnight UTC of that day.
    if (birthday.isBefore(LocalDate.now())) {
      birthdayDateSubject.onNext(birthday);
      final User newuser = user.copy();
      newuser.setBirthDate(birthday.atStartOfDay(ZoneId.of("UTC")));
      updateUser(newuser);
    }
  }

  public void setGender(Boolean isMale) {
    // The gender and city fields update immediately, before the server has confirmed the change.
    gender.set(isMale);
    final User newuser = user.copy();
    newuser.setSex(isMale);
    updateUser(newuser);
  }

  public void setCity(City city) {
    this.city.set(city.getName());
    final User newuser = user.copy();
    newuser.setCity(city);
    updateUser(newuser);
  }

  public void removeAccountFinally(boolean isConfirmed) {
    // Only a confirmed choice starts account removal; false does nothing.
    if (isConfirmed) {
      AuthUtils.startAccountRemoving(getActivity());
    }
  }

  public void logOutFinally(boolean isConfirmed) {
    if (isConfirmed) {
      registerDisposable(accessManager.logout()
          .subscribeWith(new ProgressSingleDisposableObserver<UserRole>(getBaseActivity(), getAccessManager()) {
            @Override
            public void onSuccess(UserRole result) {
              super.onSuccess(result);
              // After logout succeeds, the app is reset through UIUtils.startClearApp.
              UIUtils.startClearApp(UserProfileViewModel.this.getContext());
            }
          }));
    }
  }

  public boolean isEmailExist() {
    return Utils.isNotNullAndEmpty(email.get());
  }

  public Observable<EventAttachFile> getEventAttachFile() {
    return attachFilesViewModel.getAttachFileEvents();
  }

  public void openPhoto() {
    // The viewer gets a one-item list and starts at index 0; this needs a loaded user.
    final List<ImageInfo> photos = new ArrayList<>();
    photos.add(user.getImage());
    final Intent intent = new Intent(getContext(), PhotoViewerActivity.class);
    intent.putExtra("photos", (Serializable) photos);
    intent.putExtra("start_index", 0);
    getContext().startActivity(intent);
  }

  public void changePhoto() {
    attachFilesViewModel.openPhotoSelection();
  }

  public void deletePhoto() {
    // The deletion is followed by a forced reload, so the placeholder and the empty URL replace
    // the old image.
    registerDisposable(userRepository.deleteUserPhoto()
        .andThen(userRepository.getUser(true))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ProgressSingleDisposableObserver<User>(getBaseActivity(), getAccessManager()) {
          @Override
          public void onSuccess(User result) {
            super.onSuccess(result);
            onUserProfileLoaded(result);
          }
        }));
  }

  public boolean isHideBirthdayDay() {
    // False until the settings have delivered a format.
    return birthdayFormatSubject.hasValue()
        && birthdayFormatSubject.getValue() == BirthDateFormat.YEAR_AND_MONTH;
  }

  private void updatePhoto(List<AttachedPhoto> attachedPhotos) {
    if (attachedPhotos == null || attachedPhotos.isEmpty()) {
      return;
    }
    // Only the last entry counts. While it is still loading, the loading state is shown. Otherwise
    // the user is reloaded to get the new URL, the attachments are cleared, and the loading flag
    // is reset, on error as well.
    AttachedPhoto lastPhoto = attachedPhotos.get(attachedPhotos.size() - 1);
    if (lastPhoto.isPhotoLoading()) {
      photoLoadingSubject.onNext(true);
    } else {
      registerDisposable(userRepository.getUser(true)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(user -> {
            onUserProfileLoaded(user);
            attachFilesViewModel.clearAttachedFiles();
            photoLoadingSubject.onNext(false);
          }, e -> {
            photoLoadingSubject.onNext(false);
            Timber.e(e);
          }));
    }
  }

  private void provideCommand(ProfileCommand command) {
    provideCommand(command, true);
  }

  private void provideCommand(ProfileCommand command, boolean checkOnAuth) {
    // Commands are dropped during a load. Callers here always pass checkOnAuth as true, so a user
    // who is not registered gets AUTH instead of the requested command.
    if (isLoading.get()) {
      return;
    }
    if (checkOnAuth && !canUseAuthFeature()) {
      profileCommandsSubj.onNext(ProfileCommand.AUTH);
    } else {
      profileCommandsSubj.onNext(command);
    }
  }

  private boolean canUseAuthFeature() {
    return accessManager.getUserRole().isRegisteredUser();
  }

  public Observable<Boolean> getGenderAvailable() {
    return genderAvailableSubject.hide();
  }

  public Observable<Boolean> getBirthdayVisibility() {
    return birthdayVisibilitySubject.hide();
  }

  public Observable<String> getBirthday() {
    return birthdaySubject.hide();
  }

  public Observable<LocalDate> getBirthdayDate() {
    return birthdayDateSubject.hide();
  }


  public Observable<Pair<String, Drawable>> getPhotoWithPlaceholder() {
    // zip pairs the n-th photo with the n-th placeholder; onUserProfileLoaded pushes one of each
    // per load, which keeps them in step.
    return Observable.zip(photo, placeholder, Pair::create);
  }

  protected void setBirthdayFormat(BirthDateFormat format) {
    // NONE hides the birthday row. The format is kept for formatting and for isHideBirthdayDay.
    birthdayVisibilitySubject.onNext(format != BirthDateFormat.NONE);
    birthdayFormatSubject.onNext(format);
  }

  protected void setBirthday(String birthday) {
    birthdaySubject.onNext(birthday);
  }
}
