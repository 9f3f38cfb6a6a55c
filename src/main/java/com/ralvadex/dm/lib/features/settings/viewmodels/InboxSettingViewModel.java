/*
 * Loads the user's inbox settings, exposes them to data binding, and writes each change back at
 * once. A single UserSettings object is the local state: setters change it first, then
 * updateSettings sends the whole object, and a failed save reloads it from the repository. The
 * retention period is picked from a list dialog and shown as a string resource id. Each finished
 * save, successful or not, emits on a subject that the screen can observe.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.melvitec.sdk.model.RetentionPeriod;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.user.UserSettings;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.databinding.ItemInboxSettingsRetentionPeriodBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class InboxSettingViewModel extends BaseSettingViewModel {

    /**
     * Set by field injection after the constructor returns, so neither field can be used inside
     * the constructor.
     */
    @Inject
    UserRepositoryRx userRepository;
    @Inject
    AppConfig appConfig;

    /**
     * Starts empty so bindings have an object before the first load; the getters read a null flag
     * as false and a null period as unknown.
     */
    private UserSettings mSettings = new UserSettings();
    /**
     * A BehaviorSubject replays its latest value to new subscribers, so an observer that
     * subscribes after a save still receives it; hide() keeps callers from emitting into it.
     */
    private BehaviorSubject<Object> patchSubject = BehaviorSubject.create();

    @Inject
    public InboxSettingViewModel(BaseActivity baseActivity, AccessManager accessManager) {
        super(baseActivity, accessManager);
    }

    public Observable<Object> getPatchSubject() {
        return patchSubject.hide();
    }

    /**
     * Shows the loading state before the request; retry reuses this path.
     */
    public void init() {
        dataState.set(DataState.LOADING);
        loadSettings();
    }

    private void loadSettings() {
        registerDisposable(userRepository.getSettings()
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(this::onLoadSuccess, this::onLoadError));
    }

    private void onLoadError(Throwable e) {
        // The error state comes from the exception, and retry from that state calls init again.
        dataState.set(DataState.fromThrowable(e));
    }

    /**
     * notifyChange refreshes every bound property at once, since the whole settings object was
     * replaced.
     */
    private void onLoadSuccess(UserSettings userSettings) {
        dataState.set(DataState.READY);

        mSettings = userSettings;
        notifyChange();
    }

    public void changeRetentionPeriod() {
        // Fixed order of the choices, from not keeping to keeping forever.
        List<RetentionPeriod> retentionPeriods = new ArrayList<>();
        retentionPeriods.add(RetentionPeriod.DO_NOT_KEEP);
        retentionPeriods.add(RetentionPeriod.KEEP_FOR1_DATE);
        retentionPeriods.add(RetentionPeriod.KEEP_FOR1_WEEK);
        retentionPeriods.add(RetentionPeriod.KEEP_FOR1_MONTH);
        retentionPeriods.add(RetentionPeriod.KEEP_FOREVER);

        DmBaseListDialog<RetentionPeriod> dialog = new DmBaseListDialog<RetentionPeriod>(getContext(),
                new BaseListAdapter<RetentionPeriod>(getContext(), retentionPeriods) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Each row is inflated fresh, without reusing convertView, and shows the
                        // period's title string.
                        ItemInboxSettingsRetentionPeriodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_inbox_settings_retention_period, parent, false);
                        binding.setTitle(getRetentionPeriodTitle(getItem(position)));
                        return binding.getRoot();
                    }
                },getContext().getString(R.string.inbox_settings_retention_period));
        // Picking a row saves at once; cancelling changes nothing.
        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<RetentionPeriod>() {
            @Override
            public void onSelect(RetentionPeriod item) {
                setRetentionPeriod(item);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    private void setRetentionPeriod(RetentionPeriod retentionPeriod){
        // Unlike the toggle setters there is no comparison with the current value, so choosing the
        // same period still sends an update.
        mSettings.setRetentionPeriod(retentionPeriod);
        updateSettings();
    }

    private void onSaveSettingsError(Throwable e) {
        Timber.e(e);
        // Reload the stored settings so the unsaved value does not remain locally. The data state
        // is not reset to LOADING, so the screen stays in place while the reload runs.
        loadSettings();
    }

    @Bindable
    public Integer getRetentionPeriod() {
        return getRetentionPeriodTitle(mSettings.getRetentionPeriod());
    }

    public boolean getPersonalOffers() {
        // Boolean.TRUE.equals maps both false and null to false.
        return Boolean.TRUE.equals(mSettings.isPersonalOffersEnabled());
    }

    public void setPersonalOffers(boolean enabled) {
        // Sends only on change, and a null stored flag counts as different. Example: stored null,
        // enabled false: Boolean.FALSE.equals(null) is false, the condition holds, and an update
        // goes out.
        if (!Boolean.valueOf(enabled).equals(mSettings.isPersonalOffersEnabled())) {
            mSettings.setPersonalOffersEnabled(enabled);
            updateSettings();
        }
    }

    public boolean getDealerChat() {
        return Boolean.TRUE.equals(mSettings.isDealerAnswerEnabled());
    }

    public void setDealerChat(boolean enabled) {
        if (!Boolean.valueOf(enabled).equals(mSettings.isDealerAnswerEnabled())) {
            mSettings.setDealerAnswerEnabled(enabled);
            updateSettings();
        }
    }

    public boolean getSpecialOffers() {
        return Boolean.TRUE.equals(mSettings.isSpecialOffersEnabled());
    }

    public void setSpecialOffers(boolean enabled) {
        if (!Boolean.valueOf(enabled).equals(mSettings.isSpecialOffersEnabled())) {
            mSettings.setSpecialOffersEnabled(enabled);
            updateSettings();
        }
    }

    public boolean getRequestStatus() {
        return Boolean.TRUE.equals(mSettings.isRequestStatusEnabled());
    }

    public void setRequestStatus(boolean enabled) {
        if (!Boolean.valueOf(enabled).equals(mSettings.isRequestStatusEnabled())) {
            mSettings.setRequestStatusEnabled(enabled);
            updateSettings();
        }
    }

    private void updateSettings() {
        // Sends the whole mSettings object, which already holds the new value; the progress dialog
        // appears on subscribe and is hidden in doFinally after success or error.
        registerDisposable(userRepository.updateSettings(mSettings)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnSubscribe(disposable -> getBaseActivity().getProgressDialog().show())
                                            .doFinally(() -> {
                                                getBaseActivity().getProgressDialog().hide();
                                                // Fires after both success and failure, so observers
                                                // hear of failed saves as well.
                                                patchSubject.onNext(new Object());
                                            })
                                            .subscribeWith(new DefaultCompletableObserver(getBaseActivity(),
                                                            getAccessManager()) {
                                                @Override
                                                public void onComplete() {
                                                    super.onComplete();

                                                    // Redraws the bindings from mSettings once the
                                                    // server has accepted it.
                                                    notifyChange();
                                                }

                                                @Override
                                                public void onError(Throwable throwable) {
                                                    super.onError(throwable);

                                                    // The base observer's own error handling runs before
                                                    // the reload.
                                                    onSaveSettingsError(throwable);
                                                }
                                            }));
    }

    @Override
    public void retry() {
        init();
    }

    public boolean isEnabled() {
        // Comes from the inbox feature toggle in the app configuration.
        return appConfig.getInboxFeatureToggle().isEnabled();
    }

    @StringRes
    protected int getRetentionPeriodTitle(RetentionPeriod retentionPeriod) {
        // Both null and any period not listed in the switch map to the unknown title.
        if (retentionPeriod == null) {
            return R.string.inbox_settings_retention_period_unknown;
        } else {
            switch (retentionPeriod) {
                case DO_NOT_KEEP:
                    return R.string.inbox_settings_retention_period_donotkeep;
                case KEEP_FOR1_DATE:
                    return R.string.inbox_settings_retention_period_1day;
                case KEEP_FOR1_WEEK:
                    return R.string.inbox_settings_retention_period_1week;
                case KEEP_FOR1_MONTH:
                    return R.string.inbox_settings_retention_period_1month;
                case KEEP_FOREVER:
                    return R.string.inbox_settings_retention_period_forever;
            }
        }
        return R.string.inbox_settings_retention_period_unknown;
    }
}
