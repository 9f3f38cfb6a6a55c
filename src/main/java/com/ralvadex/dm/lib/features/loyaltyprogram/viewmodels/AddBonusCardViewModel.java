/*
 * Loads the add-card field list from the app settings for the national sales company, collects
 * trimmed user input per field, and recomputes after every edit whether save is allowed. save
 * sends a card request, then reloads the user, and on success tells the wizard to show the card's
 * details. A not-found error goes to its own stream for the screen to show, and any other error
 * goes to the shared network handler.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels;

import android.text.TextUtils;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.BonusCardItemRequest;
import com.melvitec.sdk.model.LoyaltyProgramCardParams;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramWizard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Adds a bonus card to the user. The programme's settings name the fields the card needs; save is
 * possible once each of them is filled in. A card the programme does not know is reported as not
 * found.
 */
public class AddBonusCardViewModel extends BaseViewModel {

    private final UserRepositoryRx userRepository;
    private final LoyaltyProgramWizard wizard;

    /**
     * Holds the latest field list for late subscribers and for isFilled, which reads getValue; it
     * stays empty until the settings arrive.
     */
    private final BehaviorSubject<List<LoyaltyProgramCardParams>> cardParamsSubject = BehaviorSubject.create();
    /**
     * Starts at false so the save button is off before any field is typed.
     */
    private final BehaviorSubject<Boolean> saveEnabledSubject = BehaviorSubject.createDefault(false);
    /**
     * Publish rather than behavior: an error reaches only current subscribers and is not replayed
     * after a resubscribe.
     */
    private final PublishSubject<NotFoundException> notFoundErrorSubject = PublishSubject.create();
    /**
     * Keyed by field; a field that was never edited has no entry, which isFilled treats the same
     * as empty text.
     */
    private final Map<LoyaltyProgramCardParams, String> values = new EnumMap<>(LoyaltyProgramCardParams.class);

    @Inject
    public AddBonusCardViewModel(BaseActivity activity,
                                 AccessManager accessManager,
                                 UserRepositoryRx userRepository,
                                 ApplicationRepositoryRx applicationRepository,
                                 NscIdProvider nscIdProvider,
                                 LoyaltyProgramWizard wizard) {
        super(activity, accessManager);
        this.userRepository = userRepository;
        this.wizard = wizard;

        // A null add-parameters list becomes an empty list, so save stays disabled instead of
        // failing on null; a load error is only logged, and the field list then never arrives.
        registerDisposable(applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(AppInfo::getLoyaltyProgram)
                .map(settings -> settings.getAddParameters() != null
                        ? settings.getAddParameters() : new ArrayList<LoyaltyProgramCardParams>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cardParamsSubject::onNext, Timber::e));
    }

    public Observable<List<LoyaltyProgramCardParams>> getCardParams() {
        return cardParamsSubject.hide();
    }

    public Observable<Boolean> isSaveEnabled() {
        return saveEnabledSubject.hide();
    }

    public Observable<NotFoundException> getNotFoundError() {
        return notFoundErrorSubject.hide();
    }

    public void onFieldChanged(LoyaltyProgramCardParams field, String text) {
        // Null becomes "" and text is trimmed, so input of only spaces, such as "   ", is stored
        // as "" and counts as not filled.
        values.put(field, text == null ? "" : text.trim());
        saveEnabledSubject.onNext(isFilled());
    }

    /**
     * Returns false until the list has arrived or when it is empty; otherwise every listed field
     * needs a non-empty value, and values for unlisted fields are ignored.
     */
    private boolean isFilled() {
        List<LoyaltyProgramCardParams> fields = cardParamsSubject.getValue();
        if (fields == null || fields.isEmpty()) {
            return false;
        }
        for (LoyaltyProgramCardParams field : fields) {
            if (TextUtils.isEmpty(values.get(field))) {
                return false;
            }
        }
        return true;
    }

    public void save() {
        // Guards against a save call made while save is disabled.
        if (!isFilled()) {
            return;
        }
        // The request always reads these five keys; a key not among the settings' fields was never
        // stored and goes in as null.
        BonusCardItemRequest request = new BonusCardItemRequest(
                values.get(LoyaltyProgramCardParams.NUMBER),
                values.get(LoyaltyProgramCardParams.OWNER_FIRST_NAME),
                values.get(LoyaltyProgramCardParams.OWNER_MIDDLE_NAME),
                values.get(LoyaltyProgramCardParams.OWNER_SURNAME),
                values.get(LoyaltyProgramCardParams.PIN));
        // The user reload runs only after the add completes, and its element is dropped, so
        // onComplete fires only when both have succeeded.
        registerDisposable(userRepository.addBonusCard(request)
                .andThen(userRepository.getUser(true).ignoreElement())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(),
                        new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void handleThrowable(Throwable t) {
                                // A not-found error bypasses the generic handler and goes to the
                                // screen through notFoundErrorSubject.
                                if (t instanceof NotFoundException) {
                                    notFoundErrorSubject.onNext((NotFoundException) t);
                                } else {
                                    super.handleThrowable(t);
                                }
                            }
                        }) {
                    @Override
                    public void onComplete() {
                        // The base observer finishes first, then the wizard replaces the add
                        // screen with the card details.
                        super.onComplete();
                        wizard.onBonusCardAdded();
                    }
                }));
    }

    public void cancel() {
        wizard.exit();
    }
}
