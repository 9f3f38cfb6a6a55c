/*
 * Loads the user's settings as soon as it is created and shows their communication channels as a
 * list, moving dataState from LOADING to EMPTY, READY or an error state. Flipping a switch changes
 * that channel item and then sends the whole held settings object to the repository, with a
 * progress dialog shown for the duration. A failed save reloads everything, so the switches return
 * to what the backend holds, and retry reloads the same way.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.melvitec.sdk.model.CommunicationChannelSetting;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.user.UserSettings;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The channels (phone, SMS, e-mail, post) the user lets the company use for promotions. A switch
 * sends the changed settings at once; a failed save reloads what the backend holds.
 */
public class PromotionChannelsViewModel extends BaseSettingViewModel {

    private final UserRepositoryRx userRepository;
    private final ObservableList<CommunicationChannelSetting> items = new ObservableList<>();
    /**
     * Null until the first load succeeds; until then changeChannelState ignores every switch.
     */
    private UserSettings settings;

    @Inject
    public PromotionChannelsViewModel(BaseActivity activity, AccessManager accessManager, UserRepositoryRx userRepository) {
        super(activity, accessManager);
        this.userRepository = userRepository;
        // The first load starts when the view model is created, so the screen opens in LOADING.
        load();
    }

    public ObservableList<CommunicationChannelSetting> getItems() {
        return items;
    }

    private void load() {
        dataState.set(DataState.LOADING);
        // Results are observed on the main thread because they set items and dataState, which the
        // views bind to.
        registerDisposable(userRepository.getSettings(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<UserSettings>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(UserSettings userSettings) {
                        super.onSuccess(userSettings);
                        // Later toggles edit and send this copy rather than the object the
                        // repository returned.
                        settings = userSettings.copy();
                        // A null channel list becomes an empty one, so the screen shows EMPTY
                        // rather than failing.
                        items.set(settings.getCommunicationChannels() != null
                                ? settings.getCommunicationChannels() : new ArrayList<>());
                        dataState.set(items.isEmpty() ? DataState.EMPTY : DataState.READY);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dataState.set(DataState.fromThrowable(throwable));
                    }
                }));
    }

    public void changeChannelState(CommunicationChannelSetting item, int position, boolean isChecked) {
        // Nothing is sent when the switch already matches the item; for example, a switch set to
        // true on an item whose value is true sends nothing. A null value never equals either
        // Boolean, so either switch position is saved.
        if (settings == null || Boolean.valueOf(isChecked).equals(item.isValue())) {
            return;
        }
        // The save sends settings, so this change reaches the backend only as far as item is one
        // of the channel objects held in settings.
        item.setValue(isChecked);
        // The dialog is shown on subscribe and hidden in doFinally, which runs after success,
        // after error and on disposal.
        registerDisposable(userRepository.updateSettings(settings)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getBaseActivity().getProgressDialog().show())
                .doFinally(() -> getBaseActivity().getProgressDialog().hide())
                .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Reloading replaces settings and the list with the backend's data,
                        // undoing the local change made to item.
                        load();
                    }
                }));
    }

    @Override
    public void retry() {
        load();
    }
}
