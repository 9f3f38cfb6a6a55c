/*
 * Drives the article screen for a special or personal offer. init restores the offer from the
 * saved-state bundle, and onOfferLoaded pushes its fields into behavior subjects that the screen
 * reads through the overridden getters. Comments and likes on the offer itself are switched off
 * with constant or empty streams. User actions such as call, callback, request, share, image tap,
 * and opening or liking a neighbouring news item all read the loaded offer and dealerId. They log
 * analytics, navigate through the router, and report special-offer events to the news interactor.
 * Several actions return early while offer is null, but call(String), both callback overloads and
 * request read it directly, so they need an offer to have loaded first.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.CallContact;
import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.CommonSearchItemType;
import com.melvitec.sdk.model.DealRequestInfo;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.melvitec.sdk.model.SpecialOfferRequestType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.widget.GalleryPreviewView;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.credit.routing.CreditScreens;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewmodels.CallbackCommand;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceScreens;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleScreens;
import com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceScreens;
import com.ralvadex.dm.lib.features.model.ext.CallContactExt;
import com.ralvadex.dm.lib.features.model.ext.NewsWithCommentsExt;
import com.ralvadex.dm.lib.features.news.NewsInteractor;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.news.model.NewsSearchItem;
import com.ralvadex.dm.lib.features.news.model.Offer;
import com.ralvadex.dm.lib.features.news.model.VideoNewsSearchItem;
import com.ralvadex.dm.lib.features.news.repositories.OfferRepository;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewData;
import com.ralvadex.dm.lib.features.repair.routing.RepairScreens;
import com.ralvadex.dm.lib.features.spareparts.routing.SparePartsScreens;
import com.ralvadex.dm.lib.features.testdrive.routing.TestDriveScreens;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class SpecialArticleViewModel extends ArticleViewModel {
    /**
     * Starts false and is set from offer.isNotPersonal() once loaded, so personal offers never
     * become shareable.
     */
    private final BehaviorSubject<Boolean> isShareAvailable = BehaviorSubject.createDefault(false);

    /**
     * Stays an empty list unless the loaded offer has a thumbnail, which then becomes the single
     * gallery image.
     */
    private final BehaviorSubject<List<GalleryPreviewView.Image>> images = BehaviorSubject.createDefault(Collections.emptyList());

    /**
     * Title, description, type and date have no default, so observers get nothing until an offer
     * loads.
     */
    private final BehaviorSubject<String> title = BehaviorSubject.create();
    private final BehaviorSubject<String> description = BehaviorSubject.create();
    private final BehaviorSubject<ArticleType> articleType = BehaviorSubject.create();
    private final BehaviorSubject<ZonedDateTime> date = BehaviorSubject.create();
    /**
     * Defaults to a value-less Property; onOfferLoaded replaces it with the offer's days count and
     * isNotPersonal flag.
     */
    private final BehaviorSubject<Property<Integer>> daysLeft =
            BehaviorSubject.createDefault(new Property<>(null, false));

    private final BehaviorSubject<Boolean> isCallbackAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> isCallAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> isRequestCreationAvailable = BehaviorSubject.createDefault(false);

    /**
     * A PublishSubject, so the contact-choice event reaches only current subscribers and is never
     * replayed later.
     */
    private final PublishSubject<List<CallContact>> showContactsDialogEvent = PublishSubject.create();

    private final BehaviorSubject<Boolean> isOtherNewsAvailable = BehaviorSubject.createDefault(false);
    /**
     * Filled by setOtherNews; toggleNewsLike replaces single entries in place.
     */
    private final ObservableList<Object> otherNews = new ObservableList<>();

    /**
     * Fires when a special offer opened from the neighbouring news list turns out not to exist.
     */
    private final PublishSubject<Object> noSuchOfferErrorEvents = PublishSubject.create();

    private final NewsInteractor newsInteractor;

    private final VanillaNewsRepositoryRx newsRepository;
    private final OfferRepository offerRepository;
    private final VanillaDealersRepository dealersRepository;

    private final AppConfig appConfig;
    private final MainRouter router;
    private final Analytics analytics;

    /**
     * Null until onOfferLoaded runs. dealerId comes from the bundle; when it is set, neighbours
     * are not loaded and call() prefers that dealer's contact.
     */
    private @Nullable Offer offer;
    private @Nullable String dealerId;

    @Inject
    public SpecialArticleViewModel(BaseActivity baseActivity, AccessManager accessManager, AppConfig appConfig,
                                   OfferRepository offerRepository, VanillaDealersRepository dealersRepository,
                                   NewsInteractor newsInteractor, MainRouter router, Analytics analytics,
                                   VanillaNewsRepositoryRx newsRepository) {
        super(baseActivity, accessManager);

        this.appConfig = appConfig;

        this.offerRepository = offerRepository;
        this.dealersRepository = dealersRepository;
        this.newsInteractor = newsInteractor;
        this.router = router;
        this.analytics = analytics;
        this.newsRepository = newsRepository;

        // Each dealer emitted by the interactor triggers a callback to that dealer on the main
        // thread. The subscription is registered so it is disposed with the view model.
        registerDisposable(newsInteractor.getSelectedDealer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dealer -> callback(dealer.getId()), Timber::e));
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Without a bundle nothing is loaded, offer stays null, and every observable keeps its
        // default.
        if (savedInstanceState != null) {
            final Serializable feedItem = savedInstanceState.getSerializable("FEED_ITEM");
            final boolean isPushed = savedInstanceState.getBoolean("PUSHED");
            dealerId = savedInstanceState.getString("DEALER_ID");

            Single<Offer> singleOffer = null;
            // The repository overload is chosen by runtime type. Any other type, including a
            // missing item, becomes an error Single handled by the observer's error path.
            if (feedItem instanceof SpecialDealFeedItem) {
                singleOffer = offerRepository.getOfferFrom((SpecialDealFeedItem) feedItem, isPushed);
            } else if (feedItem instanceof CommonSearchItem) {
                singleOffer = offerRepository.getOfferFrom((CommonSearchItem) feedItem, isPushed);
            } else {
                singleOffer = Single.error(new IllegalStateException("Unexpected state: feed item should have type: SpecialDealFeedItem " +
                        "or CommonSearchItem. But found: " + (feedItem != null ? feedItem.getClass() : null)));
            }

            // Results are observed on the main thread because onOfferLoaded pushes into subjects
            // the UI observes. super.onSuccess runs before the offer is applied.
            registerDisposable(singleOffer.observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DefaultDisposableSingleObserver<Offer>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(Offer offer) {
                            super.onSuccess(offer);
                            onOfferLoaded(offer);
                        }
                    }));
        }
    }

    private void onOfferLoaded(@NonNull Offer offer) {
        this.offer = offer;

        isShareAvailable.onNext(offer.isNotPersonal());

        // The thumbnail is mapped URL → Image → one-element list. If the thumbnail is absent,
        // images keep their previous value.
        offer.getThumbnail()
                .map(ImageInfo::getUrl)
                .map(GalleryPreviewView.Image::new)
                .map(Collections::singletonList)
                .ifPresent(images::onNext);

        articleType.onNext(offer.isPersonal() ? ArticleType.PERSONAL_OFFER : ArticleType.SPECIAL_OFFER);

        // The lazy pattern strips each tag separately: "<b>Sale</b> now" becomes "Sale now" rather
        // than losing the text between tags.
        title.onNext(offer.getTitle().replaceAll("<.*?>", ""));
        description.onNext(offer.getContent());
        date.onNext(offer.getDate());

        daysLeft.onNext(new Property<>(offer.getDaysLast(), offer.isNotPersonal()));

        // The three action flags are recomputed from the offer on every load.
        isRequestCreationAvailable.onNext(isRequestCreationAvailable(offer));
        isCallbackAvailable.onNext(this.isCallbackAvailable(offer));
        isCallAvailable.onNext(this.isCallAvailable(offer));

        // Neighbouring news is fetched only when no dealer is set. The request runs on the io
        // scheduler, the result arrives on the main thread, and failures are only logged.
        if (Utils.isNullOrEmpty(dealerId)) {
            registerDisposable(newsInteractor.neighborsFor(offer.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setOtherNews, Timber::e));
        }
    }

    /**
     * Both conditions must hold. For example, an offer with a request type but no dealer ids on
     * its contacts gives false.
     */
    private Boolean isRequestCreationAvailable(Offer offer) {
        final boolean hasRequestInfo = offer.getRequestInfo().map(DealRequestInfo::getRequestType)
                .isPresent();

        final boolean hasDealerIds = CallContactExt.hasDealerIds(offer.getContacts());

        return hasRequestInfo && hasDealerIds;
    }

    /**
     * A personal offer needs a first contact with a non-empty dealer id. Any non-personal offer
     * allows a callback.
     */
    private boolean isCallbackAvailable(@NonNull Offer offer) {
        if (offer.isPersonal()) {
            return offer.getContacts() != null && !offer.getContacts().isEmpty()
                    && Utils.isNotNullAndEmpty(offer.getContacts().get(0).getDealerId());
        } else {
            return true;
        }
    }

    /**
     * A personal offer needs at least one contact. Non-personal offers always allow a call.
     */
    private boolean isCallAvailable(@NonNull Offer offer) {
        if (offer.isPersonal()) {
            return offer.getContacts() != null && !offer.getContacts().isEmpty();
        } else {
            return true;
        }
    }

    /**
     * Each search item is wrapped as NewsItemViewData. An empty input clears the list and turns
     * the availability flag false.
     */
    private void setOtherNews(List<CommonSearchItem> otherNews) {
        List<Object> otherNewsVds = new ArrayList<>();
        for (CommonSearchItem item : otherNews) {
            otherNewsVds.add(NewsItemViewData.from(item));
        }

        isOtherNewsAvailable.onNext(!otherNews.isEmpty());
        this.otherNews.set(otherNewsVds);
    }

    @NonNull
    @Override
    public Observable<Boolean> isLikeAvailable() {
        // Likes are disabled for offers: the flag is a constant false, and isLikedByUser completes
        // without emitting.
        return Observable.just(false);
    }

    @NonNull
    @Override
    public Observable<Boolean> isLikedByUser() {
        return Observable.empty();
    }

    @NonNull
    @Override
    public Observable<Boolean> isShareAvailable() {
        // hide() exposes each subject as a plain Observable, so subscribers cannot push values
        // into it.
        return isShareAvailable.hide();
    }

    @NonNull
    @Override
    public Observable<List<GalleryPreviewView.Image>> getImages() {
        return images.hide();
    }

    @NonNull
    @Override
    public Observable<String> getTitle() {
        return title.hide();
    }

    @NonNull
    @Override
    public Observable<String> getDescription() {
        return description.hide();
    }

    @NonNull
    @Override
    public Observable<ArticleType> getArticleType() {
        return articleType.hide();
    }

    @NonNull
    @Override
    public Observable<ZonedDateTime> getDate() {
        return date.hide();
    }

    @NonNull
    @Override
    public Observable<Property<Integer>> getDaysLeft() {
        return daysLeft.hide();
    }

    @NonNull
    @Override
    public Observable<Boolean> isOfferActionsAvailable() {
        // Offer actions are always shown; the individual call, callback and request flags decide
        // which actions are enabled.
        return Observable.just(true);
    }

    @NonNull
    @Override
    public Observable<Boolean> isCallDealerAvailable() {
        return this.isCallAvailable.hide();
    }

    @NonNull
    @Override
    public Observable<List<CallContact>> getCallContactsDialogEvents() {
        return showContactsDialogEvent.hide();
    }

    @NonNull
    @Override
    public Observable<Boolean> isCallbackAvailable() {
        return isCallbackAvailable.hide();
    }

    @NonNull
    @Override
    public Observable<Boolean> isRequestCreationAvailable() {
        return isRequestCreationAvailable.hide();
    }

    @NonNull
    @Override
    public Observable<Boolean> isOtherNewsAvailable() {
        return isOtherNewsAvailable.hide();
    }

    @NonNull
    @Override
    public ObservableList<Object> getOtherNews() {
        return otherNews;
    }

    @NonNull
    @Override
    public Observable<Boolean> isCommentsAvailable() {
        return Observable.just(false);
    }

    @NonNull
    @Override
    public Observable<Boolean> isCommentListAvailable() {
        return Observable.just(false);
    }

    @NonNull
    @Override
    public ObservableList<Comment> getComments() {
        // A new empty list is returned on every call, so nothing observed here ever changes.
        return new ObservableList<>();
    }

    @NonNull
    @Override
    public Observable<String> getCommentText() {
        return Observable.empty();
    }

    @NonNull
    @Override
    public Observable<Object> getNoSuchOfferErrorEvents() {
        return noSuchOfferErrorEvents.hide();
    }

    @Override
    public void call() {
        // Phone choice runs in order. A personal offer with contacts calls its first contact. A
        // non-personal offer calls its own phone if it has one. Otherwise the contact matching
        // dealerId is tried, then a choice dialog for several contacts, then the single contact.
        // For example, a non-personal offer with no phone, three contacts and no matching dealer
        // emits the dialog with all three.
        if (offer == null) return;

        final List<CallContact> contacts = offer.getContacts();

        if (offer.isPersonal() && offer.getContacts() != null && !offer.getContacts().isEmpty()) {
            call(contacts.get(0).getPhone());
            return;
        } else if (offer.isNotPersonal()) {
            @Nullable String phone = offer.getPhone();
            if (phone != null) {
                call(phone);
                return;
            }
        }

        if (contacts != null) {
            for (CallContact contact : contacts) {
                // A null dealerId never matches, because equals is called on the contact's id with
                // dealerId as the argument.
                if (contact.getDealerId() != null && contact.getDealerId().equals(dealerId)) {
                    String phone = contact.getPhone();
                    if (phone != null) {
                        call(phone);
                        return;
                    }
                }
            }

            // With two or more contacts the user picks one. With exactly one, it is called only if
            // it has a phone; an empty list does nothing.
            if (contacts.size() > 1) {
                showContactsDialogEvent.onNext(contacts);
            } else {
                if (!contacts.isEmpty() && contacts.get(0).getPhone() != null) {
                    call(contacts.get(0).getPhone());
                }
            }
        }
    }

    @Override
    public void call(@Nullable String phone) {
        UserRole role = getAccessManager().getUserRole();
        // Both telematics roles count as telematics users for the analytics flag.
        boolean isTelematicsUser = role == UserRole.TELEMATICS_USER || role == UserRole.TELEMATICS_RCC_USER;
        analytics.log(R.string.Call,
                new AnalyticParam(R.string.FromScreen, offer.isPersonal() ? R.string.Personal_offer : R.string.Special_Offer),
                new AnalyticParam(R.string.CarTelematics, isTelematicsUser ? R.string.TrueValue : R.string.FalseValue));
        // The dialer is opened before the CALL event is reported. onErrorComplete drops reporting
        // failures so they never reach the user.
        Utils.callPhone(getContext(), phone, null);

        registerDisposable(newsInteractor.sendSpecialEvent(offer.getId(), SpecialOfferRequestType.CALL)
                .onErrorComplete()
                .subscribe());
    }

    @Override
    public void callback() {
        if (offer == null) return;

        // Unregistered users are sent to registration instead, and no event is reported.
        if (getAccessManager().getUserRole().isRegisteredUser()) {

            // With no contacts list, nothing happens and no CALLBACK event is sent.
            if (offer != null && offer.getContacts() != null) {
                // A personal offer always uses its first contact, adding the department id when
                // the offer has one.
                if (offer.isPersonal()) {
                    if (offer.getDepartmentId() != null) {
                        callback(offer.getContacts().get(0).getDealerId(), offer.getDepartmentId());
                    } else {
                        callback(offer.getContacts().get(0).getDealerId());
                    }
                } else {
                    // A non-personal offer with one contact calls back directly. With any other
                    // count, every contact's dealer id goes to the dealer-selection screen.
                    if (offer.getContacts().size() == 1) {
                        callback(offer.getContacts().get(0).getDealerId());
                    } else {
                        ArrayList<String> dealerIds = new ArrayList<>();
                        for (CallContact contact : offer.getContacts()) {
                            dealerIds.add(contact.getDealerId());
                        }
                        router.navigateTo(Screens.NEWS.createSelectDealer(dealerIds));
                    }
                }

                // CALLBACK is reported on every branch above, including when only the selection
                // screen was opened.
                registerDisposable(newsInteractor.sendSpecialEvent(offer.getId(), SpecialOfferRequestType.CALLBACK)
                        .onErrorComplete()
                        .subscribe());
            }
        } else {
            AuthUtils.startAuthRegistration(getBaseActivity());
        }
    }

    @Override
    public void callback(String dealerId) {
        analytics.log(R.string.Callback,
                new AnalyticParam(R.string.FromScreen, offer.isPersonal() ? R.string.Personal_offer : R.string.Special_Offer));
        // The department-less overload passes the dealer id to the command; the two-argument
        // variant below also hands the department id to execute.
        new CallbackCommand(getBaseActivity(), getAccessManager(), dealersRepository, dealerId).execute();
    }

    public void callback(String dealerId, String departmentId) {
        analytics.log(R.string.Callback,
                new AnalyticParam(R.string.FromScreen, offer.isPersonal() ? R.string.Personal_offer : R.string.Special_Offer));
        new CallbackCommand(getBaseActivity(), getAccessManager(), dealersRepository, dealerId).execute(departmentId);
    }

    @Override
    public void request() {
        // Only registered users can create a request; others are sent to registration.
        if (getAccessManager().getUserRole().isRegisteredUser()) {

            analytics.log(R.string.Request,
                    new AnalyticParam(R.string.FromScreen, offer.isPersonal() ? R.string.Personal_offer : R.string.Special_Offer));

            // Navigation happens only when the offer carries request info with a non-null type.
            // The screen parameters come from offer.createFor(dealerId).
            offer.getRequestInfo().flatMap(info -> Optional.ofNullable(info.getRequestType()))
                    .ifPresent(requestType -> router.navigateTo(getServiceRequestScreen(requestType,
                            offer.createFor(dealerId))));

            // REQUEST is reported only for non-personal offers, whereas call and callback report
            // for both kinds.
            if (offer.isNotPersonal()) {
                registerDisposable(newsInteractor.sendSpecialEvent(offer.getId(), SpecialOfferRequestType.REQUEST)
                        .onErrorComplete()
                        .subscribe());
            }
        } else {
            AuthUtils.startAuthRegistration(getBaseActivity());
        }
    }

    /**
     * Maps seven request types to their feature screens; any other type yields null.
     */
    private ScreenStruct getServiceRequestScreen(RequestType requestType, DealRequestInfoParams requestInfoParams) {
        switch (requestType) {
            case TEST_DRIVE:
                return TestDriveScreens.createTestDriveScreen(requestInfoParams);
            case SERVICE:
                return RepairScreens.createRepairScreen(requestInfoParams);
            case SERVICE_MAINTENANCE:
                return MaintenanceScreens.createMaintenanceScreen(requestInfoParams);
            case INSURANCE:
                return InsuranceScreens.createInsuranceScreen(requestInfoParams);
            case AUTO_PART:
                return SparePartsScreens.createSparePartsScreen(requestInfoParams);
            case CREDIT:
                return CreditScreens.createCreditScreen(requestInfoParams);
            case LIFESTYLE:
                return LifestyleScreens.createLifestyleScreen(requestInfoParams);
            default:
                return null;
        }
    }

    @Override
    public void openNews(NewsItemViewData viewData) {
        // Only CommonSearchItem sources are handled. Video items are checked first, so they open
        // the video screen whatever their search type; items of any other search type are ignored.
        if (viewData.source instanceof CommonSearchItem) {
            final CommonSearchItem item = (CommonSearchItem) viewData.source;

            if (item instanceof VideoNewsSearchItem) {
                analytics.log(R.string.NewsOpened, new AnalyticParam(R.string.FromScreen, R.string.News));
                router.navigateTo(Screens.NEWS.createVideoNews((VideoNewsSearchItem) item));
            } else if (item.getSearchType() == CommonSearchItemType.NEWS) {
                analytics.log(R.string.NewsOpened, new AnalyticParam(R.string.FromScreen, R.string.News));
                router.navigateTo(Screens.NEWS.createArticle(item, dealerId, null));
            } else if (item.getSearchType() == CommonSearchItemType.SPECIAL_OFFERS) {
                // Before a special offer opens, it is fetched only to confirm it still exists, and
                // ignoreElement discards the data. On completion the article opens; a
                // NotFoundException fires noSuchOfferErrorEvents, and other errors go to the
                // default network handler.
                registerDisposable(newsRepository.getDealerSpecials(item.getId(), false, true)
                        .ignoreElement()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(),
                                new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {
                                    @Override
                                    public void handleThrowable(Throwable t) {
                                        if (t instanceof NotFoundException) {
                                            noSuchOfferErrorEvents.onNext(new Object());
                                        } else {
                                            super.handleThrowable(t);
                                        }
                                    }
                                }) {
                            @Override
                            public void onComplete() {
                                super.onComplete();

                                analytics.log(R.string.SpecialOfferOpened, new AnalyticParam(R.string.FromScreen, R.string.News));
                                router.navigateTo(Screens.NEWS.createArticle(item, dealerId, null));
                            }
                        }));
            }
        }
    }

    @Override
    public void toggleNewsLike(NewsItemViewData viewData) {
        // Only NewsSearchItem sources carry like state, so other items are ignored.
        if (!(viewData.source instanceof NewsSearchItem)) return;

        final NewsSearchItem newsItem = (NewsSearchItem) viewData.source;

        final boolean prevLiked = newsItem.isLikedByCurrentUser();
        final int prevLikesCount = newsItem.getLikesCount();

        // The like is applied optimistically before the server call. For example, a liked item
        // with 10 likes becomes unliked with 9.
        newsItem.setLikedByCurrentUser(!prevLiked);
        newsItem.setLikesCount(prevLikesCount + (prevLiked ? -1 : 1));

        // The entry is replaced so list observers redraw it; indexOf returns -1 when the item is
        // no longer in the list.
        int pos = otherNews.indexOf(viewData);
        if (pos >= 0) {
            otherNews.set(pos, NewsItemViewData.from(newsItem));
        }

        Completable action = newsInteractor.likeNews(newsItem.getId(), !prevLiked);

        // After the like call succeeds, the news item is fetched again and published as a feed
        // item change. If either step fails, onError restores the previous state.
        registerDisposable(action.andThen(newsRepository.getNews(newsItem.getId())
                .map(NewsWithCommentsExt::toNewsFeedItem))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<NewsFeedItem>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(NewsFeedItem value) {
                        super.onSuccess(value);

                        newsRepository.setFeedItemChange(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The position is looked up again because the list may have changed while
                        // the request was running.
                        int pos = otherNews.indexOf(viewData);

                        newsItem.setLikedByCurrentUser(prevLiked);
                        newsItem.setLikesCount(prevLikesCount);
                        if (pos >= 0) {
                            otherNews.set(pos, NewsItemViewData.from(newsItem));
                        }
                    }
                }));
    }


    @Override
    public void toggleCurrentNewsLike() {
        // NOP
    }

    @Override
    public void changeComment(String text) {
        // NOP
    }

    @Override
    public void shareNews() {
        // Sharing needs content. Title and content are joined with "<br>" and converted from HTML
        // to plain text for the email body.
        if (offer == null || offer.getContent() == null) return;

        final String text = new StringBuilder()
                .append(offer.getTitle())
                .append("<br>")
                .append(offer.getContent())
                .toString();

        Utils.shareByEmail(getContext(), Utils.fromHtml(text).toString());
    }

    @Override
    public void submitComment() {
        // NOP
    }

    @Override
    public void onImageClick(GalleryPreviewView.Image image) {
        // The tapped image is ignored; the offer's thumbnail always opens in the photo viewer at
        // index 0.
        if (offer != null) {
            offer.getThumbnail()
                    .map(it -> Screens.UTILITY.createPhotoViewerScreen(Collections.singletonList(it), 0, true))
                    .ifPresent(router::navigateTo);
        }
    }
}
