/*
 * Runs the user profile screen: it turns view-model streams and commands into view changes,
 * dialogs and launched activities. onViewCreated binds the layout to the injected
 * UserProfileViewModel. It subscribes to the command stream through registerSubscription and to
 * the photo, loading, attachment, birthday and gender streams, registering each subscription as a
 * disposable. Choices made in dialogs go straight back to the view model. Activities are started
 * from the host activity with request codes, and their results return only through activityResult,
 * which passes the returned data to the view model. The injected fields must be set before
 * onViewCreated runs, since it uses them at once.
 */
package com.ralvadex.dm.lib.features.profile.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melvitec.sdk.model.City;
import com.melvitec.sdk.model.User;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDatePickerDialog;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.dialogs.DealerMobilityProgressDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.databinding.FragmentUserProfileBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthScreens;
import com.ralvadex.dm.lib.features.profile.EditActivity;
import com.ralvadex.dm.lib.features.profile.activities.SelectCityActivity;
import com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class UserProfileFragment extends BaseFragment {

  /**
   * Request code for the city picker, read back in activityResult. The case CITY inside the
   * command switch is the enum constant, not this int, because enum switch labels resolve to the
   * enum's own constants.
   */
  private static final int CITY = 123;

  @Inject UserProfileViewModel userProfileViewModel;
  @Inject AccessManager accessManager;

  protected TextView txtBirthday;
  protected RelativeLayout layoutBirthday;
  private BaseDialog attachErrorDialog;
  private DealerMobilityProgressDialog progressDialog;
  private ImageView userImageView;
  /**
   * Last birthday emitted by the view model, or null before the first emission. It only seeds the
   * initial position of the birthday pickers, which fall back to today when it is null.
   */
  private LocalDate birthdayDate;
  private View birthdayToGenderDividerView;
  private View genderContainerView;

  public static UserProfileFragment newInstance() {
    return new UserProfileFragment();
  }

  @Nullable @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_user_profile, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The dialog is built once per view and reused by the loading stream below. Making it
    // non-cancelable keeps the user from dismissing it while a photo operation runs.
    progressDialog = new DealerMobilityProgressDialog(getBaseActivity());
    progressDialog.setCancelable(false);
    FragmentUserProfileBinding binding = FragmentUserProfileBinding.bind(view);
    binding.setVm(userProfileViewModel);
    // registerSubscription is called before the views are looked up. Its handlers only open
    // dialogs or activities and never touch the view fields.
    getBaseActivity().registerViewModel(userProfileViewModel);
    registerSubscription();
    userImageView = view.findViewById(R.id.user_image);
    userImageView.setOnClickListener((x) -> userProfileViewModel.photoClick());
    txtBirthday = view.findViewById(R.id.txt_birthday);
    layoutBirthday = view.findViewById(R.id.layout_birthday);
    layoutBirthday.setOnClickListener((x) -> userProfileViewModel.selectBirthday());
    genderContainerView = view.findViewById(R.id.gender_container);
    birthdayToGenderDividerView = view.findViewById(R.id.birthday_to_gender_divider);
    registerDisposable(
        userProfileViewModel.getPhotoWithPlaceholder()
            .subscribe(data -> {
              handlerPhotoUser(data);
            }, Timber::e),
        userProfileViewModel.photoLoadingSubject
            .subscribe(response -> {
              if (response) {
                // Guarding on isShowing keeps repeated true emissions from calling show again. A
                // false emission hides the dialog rather than dismissing it, so the same instance
                // can be shown again later.
                if (!progressDialog.isShowing()) {
                  progressDialog.show();
                }
              } else {
                progressDialog.hide();
              }
            }, Timber::e),
        userProfileViewModel.getEventAttachFile()
            .subscribe(data -> {
              // event 0 signals a failed attachment
              if (data.getEvent() == 0) {
                showFailLoadDialog();
              }
            }, Timber::e),
        userProfileViewModel
            .getBirthdayVisibility()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(this::setBirthdayVisibility, Timber::e),
        userProfileViewModel
            .getBirthday()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(this::setBirthday, Timber::e),
        userProfileViewModel
            .getBirthdayDate()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(birthdayDate -> this.birthdayDate = birthdayDate, Timber::e),
        userProfileViewModel
            .getGenderAvailable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::setGenderAvailable, Timber::e),
        Observable.combineLatest(
          userProfileViewModel.getBirthdayVisibility(),
          userProfileViewModel.getGenderAvailable(),
          (isBirthdayAvailable, isGenderAvailable) -> isBirthdayAvailable && isGenderAvailable)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::setBirthdayToGenderDividerAvailable, Timber::e)
    );
  }

  /**
   * The pair carries the image URL first and the placeholder drawable second. The image is loaded
   * round and without the cache, so a changed photo at the same URL is fetched again.
   */
  protected void handlerPhotoUser(Pair<String, Drawable> resource) {
    String url = resource.first;
    Drawable placeholder = resource.second;
    ImageDownloadHelper.loadRoundImageWithoutCache(userImageView, url, placeholder);
  }

  /**
   * Maps each command from the view model to the screen action that handles it. Commands not
   * listed fall through and do nothing.
   */
  private void registerSubscription() {
    registerDisposable(
        userProfileViewModel.getProfileCommands().subscribe(command -> {
          switch (command) {
            case CITY:
              changeCity();
              break;
            case BIRTHDAY:
              showBirthdayCalendar();
              break;
            case GENDER:
              showGenderList();
              break;
            case EDIN_NAME:
              changeName();
              break;
            case ENTER_PHONE:
              changePhoneOffer();
              break;
            case ENTER_EMAIL:
              changeOrAddEmail();
              break;
            case PHOTO:
              photoMenu();
              break;
            case REMOVE_ACC:
              removeAccountOffer();
              break;
            case LOGOUT:
              logOutOffer();
              break;
            // Logs out first and starts the auth registration flow only after logout emits. The
            // logout subscription is registered like the others, and errors are only logged.
            case AUTH:
              registerDisposable(
                      accessManager.logout()
                              .subscribe(logoutInfo -> AuthUtils.startAuthRegistration(getActivity()), Timber::e)
              );
              break;
          }
        })
    );
  }

  /**
   * Asks for confirmation before changing the phone. Only the positive button reaches the view
   * model through openPhoneScreen.
   */
  private void changePhoneOffer() {
    new BaseDialog.Builder(getContext())
        .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_72_call_light))
        .background(ContextCompat.getColor(getContext(), R.color.notify_warning))
        .description(getString(R.string.profile_change_phone_warning))
        .positiveText(getString(R.string.change))
        .positiveCallback((dialog, which) -> openPhoneScreen())
        .negativeText(R.string.cancel)
        .show();
  }

  /**
   * Item positions 0, 1 and 2 mean open, change and delete. They must stay in the same order as
   * R.array.photo_menu, and any other position is ignored.
   */
  private void photoMenu() {
    new MaterialDialog.Builder(getContext())
            .backgroundColor(ContextCompat.getColor(getContext(), R.color.bg_ui))
            .title(R.string.profile_profiles_photo)
            .items(R.array.photo_menu)
            .itemsColor(getResources().getColor(R.color.txt_primary))
            .itemsCallback((dialog, itemView, position, text) -> {
              switch (position) {
                case 0:
                  userProfileViewModel.openPhoto();
                  break;
                case 1:
                  userProfileViewModel.changePhoto();
                  break;
                case 2:
                  userProfileViewModel.deletePhoto();
                  break;
              }
            })
            .show();
  }

  private void changeName() {
    // edit type 1: name
    openEditScreen(EditActivity.EDIT_NAME);
  }

  private void changeOrAddEmail() {
    // edit type 2: e-mail
    if (userProfileViewModel.isEmailExist()) {
      new BaseDialog.Builder(getContext())
                .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_72_email_light))
                .background(ContextCompat.getColor(getContext(), R.color.notify_warning))
                .description(getString(R.string.profile_change_email_warning))
                .positiveText(getString(R.string.change))
                .positiveCallback((dialog, which) -> openEditScreen(EditActivity.EDIT_EMAIL))
                .negativeText(R.string.cancel)
                .show();
    } else {
      openEditScreen(EditActivity.EDIT_EMAIL);
    }
  }

  private void openPhoneScreen() {
    userProfileViewModel.selectPhone();
  }

  /**
   * editType is used both as the extra and as the request code, so activityResult can switch on
   * EditActivity.EDIT_NAME and EDIT_EMAIL. The activity starts it, so its result reaches
   * activityResult only if the activity passes it on.
   */
  private void openEditScreen(int editType) {
    Intent intent = new Intent(getActivity(), EditActivity.class);
    intent.putExtra("editType", editType);
    getActivity().startActivityForResult(intent, editType);
  }

  private void showBirthdayCalendar() {
    LocalDate date = LocalDate.now();
    // When the day is hidden, only month and year are picked, and the day is fixed to 1. The
    // picker counts months from 0 while LocalDate counts from 1: a stored 1990-03-15 opens at
    // 1990, index 2, and picking index 4 in 1991 stores 1991-05-01. The maximum year is the
    // current one.
    if (userProfileViewModel.isHideBirthdayDay()) {
      new MonthPickerDialog.
        Builder(getActivity(), (selectedMonth, selectedYear) -> {
        userProfileViewModel.setBirthday(LocalDate.of(selectedYear, selectedMonth + 1, 1));
      }, birthdayDate != null ? birthdayDate.getYear() : date.getYear(),
        (birthdayDate != null ? birthdayDate.getMonth() : date.getMonth()).getValue() - 1)
        .setMaxYear(date.getYear())
        .build()
        .show();
    } else {
      // The full date picker starts at the cached birthday or, when none has arrived, at today.
      new BaseDatePickerDialog(getContext(), birthdayDate != null ? birthdayDate : date, null,
        date, selectedDate -> userProfileViewModel.setBirthday(selectedDate));
    }
  }

  private void showGenderList() {
    new MaterialDialog.Builder(getContext())
      .backgroundColor(ContextCompat.getColor(getContext(), R.color.bg_ui))
      .title(R.string.gender_title)
      .items(R.array.gender)
      .itemsColor(getResources().getColor(R.color.txt_primary))
      .positiveText(R.string.cancel)
      .itemsCallback((dialog, itemView, position, text) -> {
        // Position 0 sends true and every other position sends false, so the order of
        // R.array.gender decides the meaning. The positive button only closes the list without a
        // choice.
        userProfileViewModel.setGender(position == 0);
      })
      .show();
  }

  private void changeCity() {
    Intent intent = new Intent(getActivity(), SelectCityActivity.class);
    getActivity().startActivityForResult(intent, CITY);
  }

  /**
   * Account removal reaches the view model only through the positive button of this alert dialog.
   */
  public void removeAccountOffer() {
    new BaseDialog.Builder(getContext())
              .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_cancel))
              .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
              .description(getString(R.string.confirm_delete_account))
              .positiveText(getString(R.string.delete))
              .positiveCallback((dialog, which) -> userProfileViewModel.removeAccountFinally(true))
              .negativeText(R.string.cancel)
              .show();
  }

  public void logOutOffer() {
    new BaseDialog.Builder(getContext())
              .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_72_user_deleted_light))
              .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
              .description(getString(R.string.confirm_logout))
              .positiveText(R.string.dialog_yes)
              .positiveCallback((dialog, whichButton) -> userProfileViewModel.logOutFinally(true))
              .negativeText(R.string.cancel)
              .show();
  }

  /**
   * The dialog is built on first use and kept. A failure event that arrives while it is already
   * showing does not open a second copy.
   */
  public void showFailLoadDialog() {
    if (attachErrorDialog == null) {
      attachErrorDialog = new BaseDialog.Builder(getContext())
          .title(getString(R.string.couldnt_attach_file))
          .positiveText(R.string.ok)
          .build();
    }
    if (!attachErrorDialog.getDialog().isShowing()) {
      attachErrorDialog.show();
    }
  }

  public void activityResult(int requestCode, int resultCode, Intent data) {
    // Results other than RESULT_OK, such as a cancelled screen, are ignored. Request codes not
    // listed below are ignored as well.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case EditActivity.EDIT_NAME: {
          // A successful edit must return the updated User under "updated_user". A missing intent
          // or extra would fail here, since nothing checks for null.
          User updatedUser = (User) data.getSerializableExtra("updated_user");
          userProfileViewModel
              .setName(updatedUser.getName(), updatedUser.getLastName(), updatedUser.getTitle());
          break;
        }
        case EditActivity.EDIT_EMAIL:
          userProfileViewModel.setEmail(((User) data.getSerializableExtra("updated_user")).getEmail());
          break;
        case AuthScreens.PHONE_CHANGE_REQUEST_CODE:
          userProfileViewModel.onPhoneChanged();
          break;
        case CITY:
          // The city screen returns its choice under "selectedCity". Both the key and the City
          // type must match what that activity puts in the intent.
          City selectedCity = (City) data.getSerializableExtra("selectedCity");
          userProfileViewModel.setCity(selectedCity);
          break;
      }

    }
  }

  protected void setBirthdayVisibility(boolean visible) {
    // GONE rather than INVISIBLE collapses the row, so the rows below move up.
    layoutBirthday.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  protected void setBirthday(String birthday) {
    txtBirthday.setText(birthday);
  }

  protected void setGenderAvailable(boolean genderAvailable) {
    genderContainerView.setVisibility(genderAvailable ? View.VISIBLE : View.GONE);
  }

  protected void setBirthdayToGenderDividerAvailable(boolean visible) {
    birthdayToGenderDividerView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

}
