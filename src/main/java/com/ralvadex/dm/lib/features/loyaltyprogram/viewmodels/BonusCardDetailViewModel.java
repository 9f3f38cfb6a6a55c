/*
 * Backs the bonus card detail screen. It loads the user's card together with the loyalty program
 * settings and pages the card's operation history into an observable list, ten items at a time.
 * Card fields are pushed into BehaviorSubjects that the view reads through hidden observables,
 * while change and remove requests are one-shot PublishSubject events. init, reload, loadMore and
 * setLoadedHistory share the paging state (skip, haveMore): each history response advances skip
 * and decides whether a load-more cell is appended. Navigation goes through the wizard, and a
 * successful delete exits it.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels;

import android.util.Pair;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.BonusCard;
import com.melvitec.sdk.model.BonusCardOperationItemsResponse;
import com.melvitec.sdk.model.LoyaltyProgramSettings;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewModel;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.loyaltyprogram.model.CardContent;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramWizard;
import com.ralvadex.dm.lib.features.model.ext.BonusCardExt;
import com.ralvadex.dm.lib.features.model.ext.UserExt;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class BonusCardDetailViewModel extends BaseViewModel {

    /**
     * The page size, sent as the take count of each history request and added to skip after each
     * response.
     */
    public static final int OPERATIONS_STEP = 10;

    private final UserRepositoryRx userRepository;
    private final ApplicationRepositoryRx applicationRepository;
    private final NscIdProvider nscIdProvider;

    private final LoyaltyProgramWizard wizard;

    /**
     * A mixed list: an optional ListTitle header, then operation items, then a trailing
     * LoadMoreViewModel while more pages remain.
     */
    private ObservableList<Object> cardHistory = new ObservableList<>();

    /**
     * The offset of the next history request; 0 before the first page, then 10, 20 and so on.
     */
    private int skip = 0;
    private boolean haveMore = true;

    private BonusCard currentCard;

    private BehaviorSubject<String> cardNumberSubject = BehaviorSubject.createDefault("");
    private BehaviorSubject<Optional<String>> cardLevelSubject = BehaviorSubject.createDefault(Optional.empty());

    private BehaviorSubject<Boolean> operationsEnabledSubject = BehaviorSubject.createDefault(false);

    private BehaviorSubject<Optional<Double>> cardPointsSubject = BehaviorSubject.createDefault(Optional.empty());
    private BehaviorSubject<Boolean> cardInfoAvailableSubject = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> cardContentAvailableSubject = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> isLoadingSubject = BehaviorSubject.createDefault(false);
    /**
     * Has no default, so subscribers receive nothing until a card has loaded.
     */
    private BehaviorSubject<CardContent> cardContentSubject = BehaviorSubject.create();

    /**
     * Late subscribers miss events emitted before they subscribed.
     */
    private PublishSubject<Object> changeCardEventSubject = PublishSubject.create();
    private PublishSubject<Object> removeCardEventSubject = PublishSubject.create();

    private BehaviorSubject<DataState> dataStateSubject = BehaviorSubject.createDefault(DataState.EMPTY);

    @Inject
    public BonusCardDetailViewModel(
            BaseActivity baseActivity,
            AccessManager accessManager,
            UserRepositoryRx userRepository,
            ApplicationRepositoryRx applicationRepository,
            NscIdProvider nscIdProvider,
            LoyaltyProgramWizard wizard) {
        super(baseActivity, accessManager);

        this.userRepository = userRepository;
        this.applicationRepository = applicationRepository;
        this.nscIdProvider = nscIdProvider;
        this.wizard = wizard;

        // Loading starts as soon as the view model is constructed.
        init();
    }

    public void init() {

        dataStateSubject.onNext(DataState.LOADING);

        // init subscribes with ProgressSingleDisposableObserver, while reload uses
        // DefaultDisposableSingleObserver together with isLoadingSubject.
        Disposable cardInfoLoading = loadCardInfo().subscribeWith(new ProgressSingleDisposableObserver<Pair<BonusCard, LoyaltyProgramSettings>>(getBaseActivity(), getAccessManager()) {
            @Override
            public void onSuccess(Pair<BonusCard, LoyaltyProgramSettings> resp) {
                super.onSuccess(resp);
                onCardLoaded(resp.first, resp.second);
            }
        });

        // Card info and history are requested in parallel, and history does not wait for the card
        // info.
        Disposable historyLoading = loadCardHistory().subscribeWith(getHistoryLoadingObserver());

        registerDisposable(
                cardInfoLoading,
                historyLoading
        );

    }

    protected Single<Pair<BonusCard, LoyaltyProgramSettings>> loadCardInfo() {
        // zip emits only after both the user and the settings arrive; if either fails,
        // onCardLoaded is not called.
        return Single.zip(
                userRepository.getUser(true)
                        .map(UserExt::getBonusCard).map(Optional::get),
                applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId(), true)
                        .map(AppInfo::getLoyaltyProgram),
                Pair::create
        ).observeOn(AndroidSchedulers.mainThread());
    }

    protected Single<BonusCardOperationItemsResponse> loadCardHistory() {
        // skip is read inside flatMap, when the user arrives, not when the Single is built.
        return userRepository.getUser().map(UserExt::getBonusCard).map(Optional::get)
                .flatMap(card -> userRepository.getBonusCardHistory(card.getId(), skip, OPERATIONS_STEP))
                .observeOn(AndroidSchedulers.mainThread());
    }

    protected void setHasMore(int total) {
        // For example, with total 25 the checks after each page are skip 10 (true), 20 (true) and
        // 30 (false). With total 10, the check after the first page is 10 < 10, which is false, so
        // no load-more cell is added.
        haveMore = skip < total && total > OPERATIONS_STEP;
    }

    protected void incrementSkip() {
        skip += OPERATIONS_STEP;
    }

    /**
     * Resets paging so the next response is treated as the first page and gets the section title.
     */
    protected void clear() {
        haveMore = true;
        skip = 0;

        cardHistory.clear();
    }

    private void onCardLoaded(BonusCard card, LoyaltyProgramSettings loyaltyProgramSettings) {

        this.currentCard = card;

        cardNumberSubject.onNext(card.getNumber());
        cardLevelSubject.onNext(BonusCardExt.getLevel(card));
        cardPointsSubject.onNext(Optional.ofNullable(card.getAmount()));
        operationsEnabledSubject.onNext(loyaltyProgramSettings.isOperationsSupported());

        cardInfoAvailableSubject.onNext(BonusCardExt.getDescription(card).isPresent());

        CardContent cardContent = new CardContent(card.getContent(), loyaltyProgramSettings.getDecodeType());
        cardContentAvailableSubject.onNext(cardContent.hasContent());
        cardContentSubject.onNext(cardContent);
    }

    protected void setLoadedHistory(BonusCardOperationItemsResponse orderListResponse) {
        // set title
        if (cardHistory.isEmpty() && !orderListResponse.getResult().isEmpty())
            cardHistory.add(new ListTitle(R.string.bonus_card_history_section_title));

        // remove loading cell if exists
        final int lastIndex = cardHistory.size() - 1;
        if (!cardHistory.isEmpty() && cardHistory.get(lastIndex) instanceof LoadMoreViewModel) {
            cardHistory.remove(lastIndex);
        }

        // add new items
        cardHistory.addAll(orderListResponse.getResult());

        // skip advances before setHasMore, so the total is compared with the offset after this
        // page.
        incrementSkip();
        setHasMore(orderListResponse.getTotal());
        if (haveMore) {
            cardHistory.add(new LoadMoreViewModel());
        }

        isLoadingSubject.onNext(false);
        // EMPTY is set only when no title, item or placeholder is present.
        dataStateSubject.onNext(cardHistory.isEmpty() ? DataState.EMPTY : DataState.READY);
    }

    public Observable<String> getCardNumber() {
        return cardNumberSubject.hide();
    }

    public Observable<Optional<String>> getLevelName() {
        return cardLevelSubject.hide();
    }

    public Observable<Boolean> isCardPointsAvailable() {
        // Points visibility follows the program's operations-supported flag, not whether the card
        // has an amount.
        return operationsEnabledSubject.hide();
    }

    public Observable<Boolean> isCardInfoAvailable() {
        return cardInfoAvailableSubject.hide();
    }

    public Observable<Optional<Double>> getCardPointsAmount() {
        return cardPointsSubject.hide();
    }

    public Observable<Boolean> isCardContentAvailable() {
        return cardContentAvailableSubject.hide();
    }

    public Observable<Boolean> getLoading() {
        return isLoadingSubject.hide();
    }

    public Observable<CardContent> getCardContent() {
        return cardContentSubject.hide();
    }

    public ObservableList<Object> getCardHistory() {
        return cardHistory;
    }

    public Observable<DataState> getDataState() {
        // Both subjects have defaults, so this emits at once, and it gives BLANK until the
        // settings report operationsEnabled as true. After that it passes through LOADING, READY
        // or EMPTY.
        return Observable.combineLatest(operationsEnabledSubject, dataStateSubject,
                (operationsEnabled, dataState) ->
                        operationsEnabled ? dataState : DataState.BLANK
        );
    }

    public Observable<Object> getChangeCardEvent() {
        return changeCardEventSubject.hide();
    }

    public Observable<Object> getRemoveCardEvent() {
        return removeCardEventSubject.hide();
    }

    public void cancel() {
        wizard.exit();
    }

    public void reload() {
        isLoadingSubject.onNext(true);
        // clear runs before the new requests, so the first page of the reload lands in an empty
        // list.
        dataStateSubject.onNext(DataState.LOADING);

        clear();
        Disposable cardInfoLoading = loadCardInfo().subscribeWith(new DefaultDisposableSingleObserver<Pair<BonusCard, LoyaltyProgramSettings>>(getBaseActivity(), getAccessManager()) {
            @Override
            public void onSuccess(Pair<BonusCard, LoyaltyProgramSettings> resp) {
                super.onSuccess(resp);
                isLoadingSubject.onNext(false);
                onCardLoaded(resp.first, resp.second);
            }
        });

        Disposable historyLoading = loadCardHistory().subscribeWith(getHistoryLoadingObserver());

        registerDisposable(
                cardInfoLoading,
                historyLoading
        );

    }

    protected DisposableSingleObserver<BonusCardOperationItemsResponse> getHistoryLoadingObserver() {
        return new DefaultDisposableSingleObserver<BonusCardOperationItemsResponse>(getBaseActivity(), getAccessManager()) {
            @Override
            public void onSuccess(BonusCardOperationItemsResponse orderListResponse) {
                super.onSuccess(orderListResponse);
                setLoadedHistory(orderListResponse);
            }
        };
    }

    /**
     * Requests the page at the current skip; the response goes through setLoadedHistory just like
     * the first page.
     */
    public void loadMore() {
        registerDisposable(
                userRepository.getUser().map(UserExt::getBonusCard).map(Optional::get)
                        .flatMap(card -> userRepository.getBonusCardHistory(card.getId(), skip, OPERATIONS_STEP))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(getHistoryLoadingObserver())
        );
    }

    public void contactDealer() {
        wizard.openDealerSelect();
    }

    public void onCardInfoClick() {
        // Uses the card from the last onCardLoaded, and opens the info screen only when that card
        // has a description.
        Optional<String> description = BonusCardExt.getDescription(currentCard);
        if (description.isPresent()) {
            wizard.openCardInfo(description.get());
        }
    }

    public void onClickRequestChangeCard() {
        // Each click emits a new object, so repeated clicks are all delivered.
        changeCardEventSubject.onNext(new Object());
    }

    public void onClickRequestRemoveCard() {
        removeCardEventSubject.onNext(new Object());
    }

    public void onClickChange() {
        wizard.openAddBonusCard();
    }

    public void onClickRemove() {
        // The card id comes from a freshly read user. The wizard exits only when the delete
        // completes; if it fails, the screen stays open.
        registerDisposable(
                userRepository.getUser().map(UserExt::getBonusCard).map(Optional::get)
                        .flatMapCompletable(card -> userRepository.deleteBonusCard(card.getId()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                wizard.exit();
                            }
                        })
        );
    }
}
