/*
 * Loads the consents the user has not yet confirmed and flattens them into one list of section
 * titles, user and device consent rows, communication channel consents and a closing accept
 * button, published through an observable list and a data state. Loading starts in the
 * constructor: a first fetch either builds the list or, when nothing is unconfirmed, triggers a
 * fresh fetch whose result decides between showing the list and navigating away. On accept, the
 * rows are read back into edit objects grouped by kind and by device and patched to the server.
 * Consents and user settings are then refetched before the screen is left. Navigation follows a
 * push carried in the launch intent, a named next screen, or otherwise exits with an OK result.
 */
package com.ralvadex.dm.lib.features.consents.viewmodels;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.CommunicationChannelConsent;
import com.melvitec.sdk.model.CommunicationChannelConsentEdit;
import com.melvitec.sdk.model.DeviceConsent;
import com.melvitec.sdk.model.DeviceConsentEdit;
import com.melvitec.sdk.model.ExplicitConsent;
import com.melvitec.sdk.model.ExplicitConsentEdit;
import com.melvitec.sdk.push.Push;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.consents.model.UnconfirmedConsents;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.button.ButtonTitle;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.notifications.RouteHandlers;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.consents.models.DeviceExplicitConsentItem;
import com.ralvadex.dm.lib.features.consents.models.ExplicitConsentItem;
import com.ralvadex.dm.lib.features.consents.models.ExplicitConsentType;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * View model for explicit consents list
 */

public class ExplicitConsentViewModel extends BaseViewModel {

    private final ConsentsRepositoryRx consentRepository;
    private final UserRepositoryRx userRepository;
    /**
     * Rows shown by the recycler; replaced as a whole by initUnconformedConsents and read back
     * item by item by onAcceptButtonClick, which relies on each row's runtime type.
     */
    private ObservableList<Object> listOfConsents = new ObservableList<>();
    /**
     * Starts false so a new subscriber gets a value at once; it is true only while the accept
     * request chain runs and returns to false when that chain ends, whether it succeeds or fails.
     */
    private BehaviorSubject<Boolean> loading = BehaviorSubject.createDefault(false);
    private final RouteHandlers routeHandlers;

    @Inject
    MainRouter mainRouter;


    /**
     * Calls init last, so fetching unconfirmed consents begins as soon as the view model is
     * created.
     */
    @Inject
    @SuppressWarnings("unchecked")
    ExplicitConsentViewModel(BaseActivity activity, AccessManager accessManager,
                             ConsentsRepositoryRx consentRepository,
                             UserRepositoryRx userRepository,
                             RouteHandlers routeHandlers) {
        super(activity, accessManager);
        this.consentRepository = consentRepository;
        this.userRepository = userRepository;
        this.routeHandlers = routeHandlers;
        init();
    }

    public ObservableList<Object> getObservableList() {
        return listOfConsents;
    }

    /**
     * dataState comes from BaseViewModel and moves through LOADING, then READY or an error state
     * built from the throwable.
     */
    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    /**
     * hide() exposes the subject only as an Observable, so callers can observe loading but cannot
     * push values into it.
     */
    public Observable<Boolean> getLoading() {
        return loading.hide();
    }

    /**
     * The first request uses the no-argument repository call; only when it reports nothing
     * unconfirmed does loadData repeat the request with true before navigation is decided.
     */
    public void init() {
        dataState.set(DataState.LOADING);
        Disposable disposable = consentRepository.getUnconfirmedConsents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<UnconfirmedConsents>(getBaseActivity(),
                        getAccessManager()) {
                    @Override
                    public void onSuccess(UnconfirmedConsents list) {
                        super.onSuccess(list);
                        if (list.hasUnconfirmedConcents()) {
                            initUnconformedConsents(list);
                        } else {
                            loadData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure of this first fetch never reaches loadData; the error is
                        // logged and turned into the data state.
                        onLoadError(e);
                    }
                });
        registerDisposable(disposable);
    }

    /**
     * Rows that are titles or the button match none of the type checks and are skipped, so only
     * consent rows become edits.
     */
    public void onAcceptButtonClick() {
        final List<ExplicitConsentEdit> userExplicitConsentsEdits = new ArrayList<>();
        final List<DeviceConsentEdit> deviceConsentEdits = new ArrayList<>();
        final List<CommunicationChannelConsentEdit> communicationChannelsEdits = new ArrayList<>();

        for (Object item: listOfConsents) {
            if (item instanceof CommunicationChannelConsent) {
                final CommunicationChannelConsent communicationChannelConsent = (CommunicationChannelConsent) item;
                final CommunicationChannelConsentEdit communicationChannelConsentEdit = new CommunicationChannelConsentEdit();
                communicationChannelConsentEdit.setName(communicationChannelConsent.getName());
                // A null value falls back to the consent's default, so the edit carries a value
                // even when none has been set.
                communicationChannelConsentEdit.setValue(communicationChannelConsent.isValue() == null
                            ? communicationChannelConsent.isDefaultValue()
                            : communicationChannelConsent.isValue());
                communicationChannelsEdits.add(communicationChannelConsentEdit);
            }
            if (item instanceof ExplicitConsentItem) {
                final ExplicitConsentItem explicitConsentItem = (ExplicitConsentItem)item;

                // Any type other than USER is cast to DeviceExplicitConsentItem, the only class
                // initUnconformedConsents creates for device rows.
                if (explicitConsentItem.getType() ==  ExplicitConsentType.USER) {
                    final ExplicitConsent explicitConsent = explicitConsentItem.getConsent();
                    ExplicitConsentEdit explicitConsentEdit = new ExplicitConsentEdit();
                    explicitConsentEdit.setName(explicitConsent.getName());
                    explicitConsentEdit.setValue(explicitConsent.isValue() == null
                            ? explicitConsent.isDefaultValue()
                            : explicitConsent.isValue());
                    userExplicitConsentsEdits.add(explicitConsentEdit);
                } else {
                    final DeviceExplicitConsentItem deviceExplicitConsentItem = (DeviceExplicitConsentItem)item;
                    final String deviceNumber = deviceExplicitConsentItem.getDeviceNumber();
                    final ExplicitConsent explicitConsent = deviceExplicitConsentItem.getConsent();

                    ExplicitConsentEdit explicitConsentEdit = new ExplicitConsentEdit();
                    explicitConsentEdit.setName(explicitConsent.getName());
                    explicitConsentEdit.setValue(explicitConsent.isValue() == null
                            ? explicitConsent.isDefaultValue()
                            : explicitConsent.isValue());

                    // Groups device consents by device number with a linear search that keeps
                    // first-appearance order. For rows on devices D1, D1 and D2, the first D1 row
                    // creates an edit holding one consent, the second D1 row is appended to it,
                    // and D2 creates a second edit, giving two device edits.
                    DeviceConsentEdit deviceConsentEdit = null;
                    for (DeviceConsentEdit consentEdit: deviceConsentEdits) {
                        if (consentEdit.getDeviceNumber().equals(deviceExplicitConsentItem.getDeviceNumber())) {
                            consentEdit.getConsents().add(explicitConsentEdit);
                            deviceConsentEdit = consentEdit;
                            break;
                        }
                    }
                    if (deviceConsentEdit == null) {
                        deviceConsentEdit = new DeviceConsentEdit();
                        deviceConsentEdit.setDeviceNumber(deviceNumber);
                        // The list is copied into an ArrayList because Arrays.asList returns a
                        // fixed-size list, and the loop above later calls add on it for further
                        // consents of the same device.
                        final ArrayList<ExplicitConsentEdit> explicit = new ArrayList<ExplicitConsentEdit>(
                                Arrays.asList(explicitConsentEdit));
                        deviceConsentEdit.setConsents(explicit);
                        deviceConsentEdits.add(deviceConsentEdit);
                    }
                }
            }
        }

        // The patch runs first. The consents refetch swallows its own errors through
        // onErrorComplete, but a failing patch or user settings refetch ends the chain, so
        // showNextScreen runs only after the patch and the settings refetch both complete.
        Completable dateObservable = consentRepository.patchConsents(userExplicitConsentsEdits, deviceConsentEdits, communicationChannelsEdits);
        Completable getConsents = consentRepository.getConsents(true).ignoreElement().onErrorComplete();
        Completable getUserSettings = userRepository.getSettings(true).ignoreElement();

        registerDisposable(dateObservable
                .andThen(getConsents)
                .andThen(getUserSettings)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loading.onNext(true))
                .doOnTerminate(() -> loading.onNext(false))
                .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        showNextScreen();
                    }
                }));
    }

    /**
     * Within this class, called only from init when the first fetch found nothing unconfirmed; it
     * fetches again with true and hands the result to onLoadComplete.
     */
    protected void loadData() {
        Disposable disposable = consentRepository.getUnconfirmedConsents(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<UnconfirmedConsents>(getBaseActivity(),
                        getAccessManager()) {
                    @Override
                    public void onSuccess(UnconfirmedConsents list) {
                        super.onSuccess(list);
                        onLoadComplete(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLoadError(e);
                    }
                });
        registerDisposable(disposable);
    }

    protected void onLoadComplete(final UnconfirmedConsents list) {
        // Navigates away only when this second fetch also reports nothing unconfirmed; otherwise
        // the pending consents are shown after all.
        if (!list.hasUnconfirmedConcents()) {
            showNextScreen();
        } else {
            initUnconformedConsents(list);
        }
    }

    protected void onLoadError(Throwable e) {
        Timber.e(e, "Can't load consents list");
        // Leaves the list untouched and moves the screen to an error state derived from the
        // throwable.
        dataState.set(DataState.fromThrowable(e));
    }

    /**
     * Check is first show or opened from push notification and next destination
     * and navigates to the next screen
     */
    @SuppressWarnings("ConstantConditions")
    protected void showNextScreen() {
        final Intent startIntent = getActivity().getIntent();

        // A push in the launch intent takes priority, and its route handler decides the
        // destination; the next-screen extra is then ignored.
        if (startIntent.getSerializableExtra("BUNDLE_PUSH") != null) {
            final Push push = (Push) startIntent.getSerializableExtra("BUNDLE_PUSH");
            routeHandlers.handle(push).go(getActivity());

        } else {
            final String nextScreen = startIntent.getStringExtra("KEY_CONSENT_NEXT_SCREEN");

            // Without a named next screen, an OK result with an empty intent is set before
            // exiting, so a caller that started this screen for a result sees success.
            if (nextScreen == null) {
                final Intent intent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, intent);
                mainRouter.exit();
            } else {
                // Reads the same extra again, so the value equals nextScreen, which is already
                // known to be non-null here.
                mainRouter.replaceScreen(startIntent.getStringExtra("KEY_CONSENT_NEXT_SCREEN"));
            }
        }
    }

    /**
     * Map UnconformedConsents items for show as recycler items
     */
    protected void initUnconformedConsents(@NonNull UnconfirmedConsents list) {
        // Shadows the field; the rows are built in this local list and then set once, so observers
        // receive a single update.
        List<Object> listOfConsents = new ArrayList<>();

        final List<ExplicitConsent> explicitUnconfimedConsents = list.getUserConsents();
        final List<DeviceConsent> deviceUnconfimedConsents = list.getDeviceConsents();

        // One notifications title heads both user and device consents and is left out only when
        // both lists are empty.
        if (!explicitUnconfimedConsents.isEmpty() || !deviceUnconfimedConsents.isEmpty()) {
            listOfConsents.add(new ListTitle(R.string.explicit_consents_notifications_section));
            if (!explicitUnconfimedConsents.isEmpty()) {
                List<ExplicitConsentItem> userExplicitConsents = new ArrayList<>();

                for (ExplicitConsent explicitConsent : explicitUnconfimedConsents) {
                    userExplicitConsents.add(new ExplicitConsentItem(explicitConsent));
                }
                listOfConsents.addAll(userExplicitConsents);
            }

            if (!deviceUnconfimedConsents.isEmpty()) {
                List<DeviceExplicitConsentItem> deviceExplicitConsents = new ArrayList<>();
                for (DeviceConsent deviceConsent : deviceUnconfimedConsents) {
                    // Flattens nested device consents into one row per consent, each carrying its
                    // device number. A device with three consents yields three rows with the same
                    // number, which onAcceptButtonClick later regroups.
                    for (ExplicitConsent explicitConsent : deviceConsent.getConsents()) {
                        DeviceExplicitConsentItem deviceExplicitConsentItem = new DeviceExplicitConsentItem();
                        deviceExplicitConsentItem.setDeviceNumber(deviceConsent.getDeviceNumber());
                        deviceExplicitConsentItem.setConsent(explicitConsent);
                        deviceExplicitConsents.add(deviceExplicitConsentItem);
                    }
                }

                listOfConsents.addAll(deviceExplicitConsents);
            }
        }

        final List<CommunicationChannelConsent> communicationChannelConsent = list.getCommunicationChannels();
        // Channel consents are added as the raw model objects, which onAcceptButtonClick matches
        // by their CommunicationChannelConsent type.
        if (!communicationChannelConsent.isEmpty()) {
            listOfConsents.add(new ListTitle(R.string.explicit_consents_communication_channels_section));
            listOfConsents.addAll(communicationChannelConsent);
        }

        // The accept button is always appended, even when every section is empty.
        listOfConsents.add(new ButtonTitle(getString(R.string.explicit_consents_accept)));

        this.listOfConsents.set(listOfConsents);
        // READY is set only after the new rows are in place.
        dataState.set(DataState.READY);
    }
}
