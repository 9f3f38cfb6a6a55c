/*
 * Holds the name editor's state in subjects. The loaded user seeds the name, last name, title and
 * title visibility, and the view pushes edits back through the setters. A combineLatest over the
 * three edit subjects keeps the save flag current. save builds its request from the subjects'
 * latest values on the user's copy, so it needs onUserLoaded to have run first.
 */
package com.ralvadex.dm.lib.features.profile.viewmodels;

import android.text.TextUtils;

import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserTitle;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.model.ext.UserExt;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Edits the user's first name, last name and title. Saving needs both names and a change from the
 * loaded user.
 */
public class EditUserNameViewModel extends BaseViewModel {

    private final UserRepositoryRx userRepository;

    /**
     * Set by onUserLoaded and null until the repository emits. While it is null, isSaveEnabled
     * returns false and choseTitle has no titles to offer.
     */
    private User user;

    /**
     * The empty-string defaults let combineLatest emit at once, so the save flag is computed
     * before the user arrives.
     */
    private final BehaviorSubject<String> nameSubject = BehaviorSubject.createDefault("");
    private final BehaviorSubject<String> lastNameSubject = BehaviorSubject.createDefault("");
    private final BehaviorSubject<Optional<UserTitle>> titleSubject = BehaviorSubject.createDefault(Optional.empty());
    private final BehaviorSubject<Boolean> titleVisibleSubject = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> saveEnabledSubject = BehaviorSubject.createDefault(false);
    /**
     * A PublishSubject, so a title picker request fires once and is not replayed to a later
     * subscriber.
     */
    private final PublishSubject<TitleSelectionEvent> titleSelectionSubject = PublishSubject.create();

    @Inject
    public EditUserNameViewModel(BaseActivity activity, AccessManager accessManager, UserRepositoryRx userRepository) {
        super(activity, accessManager);
        this.userRepository = userRepository;

        // The loaded user is handled on the main thread, and errors are only logged.
        registerDisposable(userRepository.getUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserLoaded, Timber::e));

        // Recomputed whenever any of the three edits changes, including each push made by
        // onUserLoaded.
        registerDisposable(Observable.combineLatest(nameSubject, lastNameSubject, titleSubject,
                (name, lastName, title) -> isSaveEnabled(name, lastName, UserExt.getTitle(title)))
                .subscribe(saveEnabledSubject::onNext, Timber::e));
    }

    /**
     * user is assigned first so that the save check triggered by each following onNext compares
     * against it.
     */
    protected void onUserLoaded(User user) {
        this.user = user;
        titleVisibleSubject.onNext(UserExt.hasTitleOptions(user));
        titleSubject.onNext(Optional.ofNullable(user.getTitle()));
        nameSubject.onNext(user.getName() != null ? user.getName() : "");
        lastNameSubject.onNext(user.getLastName() != null ? user.getLastName() : "");
    }

    protected boolean isSaveEnabled(String name, String lastName, UserTitle title) {
        // Blank names block saving. For example, "  " trims to empty and gives false.
        if (user == null || TextUtils.isEmpty(name.trim()) || TextUtils.isEmpty(lastName.trim())) {
            return false;
        }
        // Any one difference enables saving. Names are compared untrimmed, so "Ann" edited to "Ann
        // " counts as a change.
        return !name.equals(user.getName()) || !lastName.equals(user.getLastName())
                || !sameTitle(title, user.getTitle());
    }

    /**
     * Titles match by id only. Two null titles, or two titles whose ids are both null, count as
     * the same.
     */
    private static boolean sameTitle(UserTitle a, UserTitle b) {
        String idA = a != null ? a.getId() : null;
        String idB = b != null ? b.getId() : null;
        return TextUtils.equals(idA, idB);
    }

    public Observable<String> getName() {
        return nameSubject.hide();
    }

    public Observable<String> getLastName() {
        return lastNameSubject.hide();
    }

    public Observable<String> getTitle() {
        return titleSubject.hide().map(UserExt::getTitleName);
    }

    public Observable<Boolean> isTitleVisible() {
        return titleVisibleSubject.hide();
    }

    public Observable<Boolean> getSaveEnabled() {
        return saveEnabledSubject.hide();
    }

    public Observable<TitleSelectionEvent> observeTitleSelection() {
        return titleSelectionSubject.hide();
    }

    public void setName(String name) {
        nameSubject.onNext(name);
    }

    public void setLastName(String lastName) {
        lastNameSubject.onNext(lastName);
    }

    public void setTitle(UserTitle title) {
        titleSubject.onNext(UserExt.handleTitle(title));
    }

    public void choseTitle() {
        // Emits nothing when UserExt.getTitles yields no list for the user.
        UserExt.getTitles(user).map(TitleSelectionEvent::new).ifPresent(titleSelectionSubject::onNext);
    }

    /**
     * Sends a copy of the loaded user with the edited names and title; emits the server's copy.
     */
    public Single<User> save() {
        User copy = user.copy();
        // The values sent are the subjects' latest ones, not the loaded user's.
        copy.setName(nameSubject.getValue());
        copy.setLastName(lastNameSubject.getValue());
        copy.setTitle(UserExt.getTitle(titleSubject.getValue()));
        // The result or error arrives on the main thread once the caller subscribes.
        return userRepository.updateUser(copy)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
