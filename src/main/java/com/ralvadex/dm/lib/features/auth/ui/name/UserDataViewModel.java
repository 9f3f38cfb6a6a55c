/*
 * View model behind the profile form. Live field values and the initial values used to pre-fill
 * the fields are kept in separate BehaviorSubjects, so late subscribers get the latest state. The
 * save flag is recomputed from name, surname and email whenever any of them changes. init must run
 * with the screen arguments to load the user and the email-required flag. save sends the current
 * values on the io scheduler and, on success, replaces the screen with the result on the main
 * thread. isUserDataValid, onSaveSuccess and isTitleVisible are protected hooks that a subclass
 * can override.
 */
package com.ralvadex.dm.lib.features.auth.ui.name;

import android.os.Bundle;
import android.text.TextUtils;

import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserBase;
import com.melvitec.sdk.model.UserTitle;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.model.ext.UserExt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class UserDataViewModel extends BaseViewModel {
    /**
     * Stays null until init runs or when the arguments hold no "USER" entry. Every read below
     * wraps it in Optional.
     */
    private User user;
    /**
     * Read inside isUserDataValid at each recomputation. A change made by init affects the save
     * flag only when the next field value arrives.
     */
    private boolean emailRequired;
    private final UserDataConsumer userDataConsumer;
    private final MainRouter router;
    private final Analytics analytics;

    /**
     * Start empty, so the combined save flag emits false right after construction.
     */
    private final BehaviorSubject<String> nameSubject = BehaviorSubject.createDefault("");
    private final BehaviorSubject<String> surnameSubject = BehaviorSubject.createDefault("");
    private final BehaviorSubject<String> emailSubject = BehaviorSubject.createDefault("");
    /**
     * Has no default, so isEmailRequired emits nothing until init runs.
     */
    private final BehaviorSubject<Boolean> emailRequiredSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> canSaveSubject = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Optional<UserTitle>> titleSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> titleVisibilitySubject = BehaviorSubject.createDefault(false);

    /**
     * Initial values are separate from the live subjects, so pre-filling the form does not reach
     * the save flag except through the fragment's text watchers.
     */
    private final BehaviorSubject<String> nameInitialSubject = BehaviorSubject.createDefault("");
    private final BehaviorSubject<String> surnameInitialSubject = BehaviorSubject.createDefault("");
    private final BehaviorSubject<String> emailInitialSubject = BehaviorSubject.createDefault("");

    /**
     * A PublishSubject does not replay, so a selection event is seen only by observers subscribed
     * when choseTitle fires.
     */
    private final PublishSubject<ShowTitleSelectionEvent> titleSelectionSubject = PublishSubject.create();

    @Inject
    public UserDataViewModel(
            BaseActivity baseActivity,
            AccessManager accessManager,
            UserDataConsumer userDataConsumer,
            MainRouter router,
            Analytics analytics
    ) {
        super(baseActivity, accessManager);
        this.userDataConsumer = userDataConsumer;
        this.router = router;
        this.analytics = analytics;

        // The combination needs one value from each input. The defaults above satisfy that
        // immediately.
        registerDisposable(
                Observable.combineLatest(nameSubject, surnameSubject, emailSubject, this::isUserDataValid)
                        .subscribe(canSaveSubject::onNext, Timber::e));
    }

    public void init(Bundle arguments) {
        this.user = (User) arguments.getSerializable("USER");
        // Bundle.getBoolean returns false when the key is absent, so email is then optional.
        this.emailRequired = arguments.getBoolean("EMAIL_REQUIRED");

        // Each field falls back to an empty string when there is no user or the user value is
        // null.
        String name = Optional.ofNullable(this.user).map(UserBase::getName).orElse("");
        nameInitialSubject.onNext(name);

        String surname = Optional.ofNullable(this.user).map(UserBase::getLastName).orElse("");
        surnameInitialSubject.onNext(surname);

        String email = Optional.ofNullable(this.user).map(User::getEmail).orElse("");
        emailInitialSubject.onNext(email);

        // An empty Optional here shows as no title through getTitle.
        Optional<UserTitle> title = Optional.ofNullable(this.user).map(User::getTitle);
        titleSubject.onNext(title);

        titleVisibilitySubject.onNext(isTitleVisible(user));

        emailRequiredSubject.onNext(emailRequired);
    }

    public Observable<Boolean> isCanSave() {
        return canSaveSubject.hide();
    }

    public void save() {
        analytics.log(R.string.SignUp_FillProfile_DoneButtonPushed);
        // The values sent are whatever the live subjects last held, which is the current text of
        // each field.
        registerDisposable(
                userDataConsumer.submitUserData(nameSubject.getValue(),
                        surnameSubject.getValue(),
                        emailSubject.getValue(), null,
                        UserExt.getTitle(titleSubject.getValue()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(ScreenStruct result) {
                                super.onSuccess(result);
                                // Runs after the base observer's own success handling.
                                onSaveSuccess(result);
                            }
                        }));
    }

    public void close() {
        router.exit();
    }

    public void setName(String name) {
        nameSubject.onNext(name);
    }

    public void setSurname(String surname) {
        surnameSubject.onNext(surname);
    }

    public void setEmail(String email) {
        emailSubject.onNext(email);
    }

    /**
     * Name and surname must be non-empty. Email must be non-empty and pass Utils.validateEmail
     * only when emailRequired is true. For example, "Ann", "Lee", "" gives true when email is
     * optional and false when it is required.
     */
    protected boolean isUserDataValid(String name, String surname, String email) {
        return (!emailRequired || (!TextUtils.isEmpty(email) && Utils.validateEmail(email))) &&
                !TextUtils.isEmpty(name) &&
                !TextUtils.isEmpty(surname);
    }

    protected void onSaveSuccess(ScreenStruct result) {
        router.replaceScreen(result);
    }

    public Observable<String> getTitle() {
        return titleSubject.hide().map(UserExt::getTitleName);
    }

    public Observable<Boolean> getTitleVisibility() {
        return titleVisibilitySubject.hide();
    }

    public Observable<Boolean> isEmailRequired() {
        return emailRequiredSubject.hide();
    }

    public Observable<String> getInitialName() {
        return nameInitialSubject.hide();
    }

    public Observable<String> getInitialSurname() {
        return surnameInitialSubject.hide();
    }

    public Observable<String> getInitialEmail() {
        return emailInitialSubject.hide();
    }

    public Observable<ShowTitleSelectionEvent> observeShowTitleSelectionEvent() {
        return titleSelectionSubject.hide();
    }

    protected boolean isTitleVisible(User user) {
        return UserExt.hasTitleOptions(user);
    }

    public void setTitle(UserTitle title) {
        // The title is stored as whatever UserExt.handleTitle returns for the selection.
        titleSubject.onNext(UserExt.handleTitle(title));
    }

    public void choseTitle() {
        // Emits only when UserExt.getTitles yields a value for the current user. Otherwise the tap
        // does nothing.
        UserExt.getTitles(user).map(ShowTitleSelectionEvent::new).ifPresent(titleSelectionSubject::onNext);
    }
}
