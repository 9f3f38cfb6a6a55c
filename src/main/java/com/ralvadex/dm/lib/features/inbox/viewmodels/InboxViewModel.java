/*
 * Drives the notification inbox screen. Each onStart calls loadData, which marks the state as
 * loading, publishes the chat-with-dealer toggle and fetches up to ten thousand messages.
 * onLoadComplete then fills the observable list, sets the data state, and opens once the message
 * whose event id came from a push bundle through init. onItemClick marks unread messages as read
 * and dispatches on event type. Service-request types are fetched and either show a not-found
 * dialog or navigate to that feature's screen. Offers, dealer chat and generic messages route
 * elsewhere. A missing dealer or special offer is reported to the view through publish subjects.
 */
package com.ralvadex.dm.lib.features.inbox.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.AutoPartRequest;
import com.melvitec.sdk.model.CreditRequest;
import com.melvitec.sdk.model.FeedItemType;
import com.melvitec.sdk.model.InsuranceRequest;
import com.melvitec.sdk.model.LifestyleRequest;
import com.melvitec.sdk.model.MaintenanceRequest;
import com.melvitec.sdk.model.PushInboxMessageFull;
import com.melvitec.sdk.model.ServiceRequest;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.melvitec.sdk.model.TestDriveRequest;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.melvitec.sdk.repo.news.NewsRepositoryRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.dialogs.MessageDialog;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.credit.routing.CreditScreens;
import com.ralvadex.dm.lib.features.dealers.DealerNotFoundException;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceScreens;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleScreens;
import com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceScreens;
import com.ralvadex.dm.lib.features.repair.routing.RepairScreens;
import com.ralvadex.dm.lib.features.spareparts.routing.SparePartsScreens;
import com.ralvadex.dm.lib.features.testdrive.routing.TestDriveScreens;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class InboxViewModel extends BaseViewModel {
    /**
     * Passed as the count to getMessages. The single load in loadData fetches at most this many
     * messages, and this class does no paging.
     */
    private static final int MESSAGES_AMOUNT_TO_LOAD = 10_000;

    private final InboxRepositoryRx inboxRepository;
    private final VanillaDealersRepository dealersRepository;
    private final NewsRepositoryRx newsRepository;
    private final MainRouter router;
    private final Analytics analytics;
    private final AppConfig appConfig;
    private final ServicesRepositoryRx servicesRepository;

    /**
     * A PublishSubject delivers only to observers that are subscribed when it emits. The view must
     * therefore subscribe before onStart triggers loadData, or it misses the chat toggle value
     * sent there.
     */
    private PublishSubject<Boolean> errorDialerSubject = PublishSubject.create();
    private PublishSubject<Boolean> showChatWithDealerSubject = PublishSubject.create();
    private PublishSubject<Boolean> errorSpecialOfferSubject = PublishSubject.create();

    /**
     * Event id read from a push bundle in init. onLoadComplete clears it after opening the
     * matching message, so later reloads do not open that message again.
     */
    private String messageIdToOpen;
    /**
     * Backs the inbox list. Each successful load replaces the whole list, and setMessageAsRead
     * updates single entries in place.
     */
    private ObservableList<PushInboxMessageFull> list = new ObservableList<>();

    @Inject
    public InboxViewModel(BaseActivity baseActivity, AccessManager accessManager, InboxRepositoryRx inboxRepository,
                          VanillaDealersRepository dealersRepository, NewsRepositoryRx newsRepository, MainRouter router,
                          Analytics analytics, AppConfig appConfig, ServicesRepositoryRx servicesRepository) {
        super(baseActivity, accessManager);
        this.inboxRepository = inboxRepository;
        this.dealersRepository = dealersRepository;
        this.newsRepository = newsRepository;
        this.router = router;
        this.analytics = analytics;
        this.appConfig = appConfig;
        this.servicesRepository = servicesRepository;
    }

    public Observable<Boolean> getErrorDealer() {
        return errorDialerSubject;
    }

    public Observable<Boolean> getErrorSpecialOffer() {
        return errorSpecialOfferSubject;
    }

    public Observable<Boolean> getShowChatWithDealer() {
        return showChatWithDealerSubject;
    }

    public ObservableList getObservableList() {
        return list;
    }

    /**
     * Must run before onStart for a push-opened message to be found after the first load. A null
     * bundle leaves any earlier id as it was. A bundle without the key sets the id to null,
     * because Bundle.getString returns null for a missing key.
     */
    public void init(Bundle bundle) {
        if (bundle != null) {
            messageIdToOpen = bundle.getString("KEY_INBOX_MESSAGE_ID_FROM_PUSH");
        }
    }

    /**
     * Reloads on every onStart call, so returning to the screen refreshes the messages and their
     * read flags.
     */
    public void onStart() {
        loadData();
    }

    /**
     * Opens the dealer chat with both arguments null, so no dealer is preselected. The chat event
     * is logged with the inbox as its source screen.
     */
    public void startChat() {
        analytics.log(R.string.Chat, new AnalyticParam(R.string.FromScreen, R.string.Notification_inbox));
        router.navigateTo(Screens.DEALERS.createChat(null, null));
    }

    /**
     * Event types with no case here, including UNKNOWN, do nothing beyond the read marking. The
     * read request is not awaited, so navigation can start before the server confirms it.
     */
    public void onItemClick(@NonNull PushInboxMessageFull item) {
        // Only unread items make the server call, so tapping a message that is already read sends
        // nothing.
        if (!item.isRead())
            setMessageAsRead(item);

        switch (item.getEventType()) {
            case UNKNOWN:
                break;
            case PERSONAL_OFFER:
                analytics.log(R.string.PersonalOfferOpened, new AnalyticParam(R.string.FromScreen, R.string.Notification_inbox));
                // No fetch happens for personal offers. A bare feed item holding only the event id
                // and the PERSONAL_DEAL type is handed to the offer screen.
                openPersonalOffer(item.getEventId(), FeedItemType.PERSONAL_DEAL);
                break;
            case AUTO_PARTS_CONFIRMED:
            case AUTO_PARTS_CHANGED:
                // Every service-request branch follows this pattern. It fetches the request by
                // event id through a progress observer and handles the result on the main thread.
                // If the user deleted the request, a not-found dialog appears; otherwise the app
                // navigates to that feature's screen keyed by the same event id. Errors are left
                // to the base observer.
                registerDisposable(servicesRepository.getAutoPartRequest(item.getEventId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<AutoPartRequest>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(AutoPartRequest request) {
                                super.onSuccess(request);
                                // Boolean.TRUE.equals treats a null flag as not deleted and avoids
                                // unboxing a null.
                                if(Boolean.TRUE.equals(request.getDeletedByUser())){
                                    MessageDialog messageDialog = new MessageDialog(InboxViewModel.this.getContext(),R.string.service_request_not_found);
                                    messageDialog.show();
                                }
                                else {
                                    router.navigateTo(SparePartsScreens.createSparePartsScreenByServiceId(item.getEventId()));
                                }
                            }
                        }));
                break;
            case PLAN_SERVICE_CONFIRM:
            case PLAN_SERVICE_CHANGED:
                // Same fetch-and-check pattern, for maintenance requests.
                registerDisposable(servicesRepository.getMaintenanceRequest(item.getEventId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<MaintenanceRequest>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(MaintenanceRequest request) {
                                super.onSuccess(request);
                                if(Boolean.TRUE.equals(request.getDeletedByUser())){
                                    MessageDialog messageDialog = new MessageDialog(InboxViewModel.this.getContext(),R.string.service_request_not_found);
                                    messageDialog.show();
                                }
                                else {
                                    router.navigateTo(MaintenanceScreens.createMaintenanceScreenByServiceId(item.getEventId()));
                                }
                            }
                        }));
                break;
            case INSURANCE_CONFIRM:
            case INSURANCE_CHANGED:
                // Same pattern, for insurance requests.
                registerDisposable(servicesRepository.getInsuranceRequest(item.getEventId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<InsuranceRequest>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(InsuranceRequest request) {
                                super.onSuccess(request);
                                if(Boolean.TRUE.equals(request.getDeletedByUser())){
                                    MessageDialog messageDialog = new MessageDialog(InboxViewModel.this.getContext(),R.string.service_request_not_found);
                                    messageDialog.show();
                                }
                                else {
                                    router.navigateTo(InsuranceScreens.createInsuranceScreenByServiceId(item.getEventId()));
                                }
                            }
                        }));
                break;
            case LIFESTYLE_CHANGED:
            case LIFESTYLE_CONFIRM:
                // Same pattern, for lifestyle requests.
                registerDisposable(servicesRepository.getLifestyleRequest(item.getEventId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<LifestyleRequest>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(LifestyleRequest request) {
                                super.onSuccess(request);
                                if(Boolean.TRUE.equals(request.getDeletedByUser())){
                                    MessageDialog messageDialog = new MessageDialog(InboxViewModel.this.getContext(),R.string.service_request_not_found);
                                    messageDialog.show();
                                }
                                else {
                                    router.navigateTo(LifestyleScreens.createLifestyleScreenByServiceId(item.getEventId()));
                                }
                            }
                        }));
                break;
            case TEST_DRIVE_CHANGED:
            case TEST_DRIVE_CONFIRM:
                // Same pattern, for test drive requests.
                registerDisposable(servicesRepository.getTestdriveRequest(item.getEventId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<TestDriveRequest>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(TestDriveRequest request) {
                                super.onSuccess(request);
                                if(Boolean.TRUE.equals(request.getDeletedByUser())){
                                    MessageDialog messageDialog = new MessageDialog(InboxViewModel.this.getContext(),R.string.service_request_not_found);
                                    messageDialog.show();
                                }
                                else {
                                    router.navigateTo(TestDriveScreens.createTestDriveScreenByServiceId(item.getEventId()));
                                }
                            }
                        }));
                break;
            case SERVICE_CHANGED:
            case SERVICE_CONFRIM:
                // Same pattern, for general service requests, which open the repair screen.
                registerDisposable(servicesRepository.getServiceRequest(item.getEventId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<ServiceRequest>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(ServiceRequest request) {
                                super.onSuccess(request);
                                if(Boolean.TRUE.equals(request.getDeletedByUser())){
                                    MessageDialog messageDialog = new MessageDialog(InboxViewModel.this.getContext(),R.string.service_request_not_found);
                                    messageDialog.show();
                                }
                                else {
                                    router.navigateTo(RepairScreens.createRepairScreenByServiceId(item.getEventId()));
                                }
                            }
                        }));
                break;
            case CREDIT_CHANGED:
            case CREDIT_CONFIRM:
                // Credit uses getCredit but returns a CreditRequest that is handled exactly like
                // the other request types.
                registerDisposable(servicesRepository.getCredit(item.getEventId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<CreditRequest>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(CreditRequest request) {
                                super.onSuccess(request);
                                if(Boolean.TRUE.equals(request.getDeletedByUser())){
                                    MessageDialog messageDialog = new MessageDialog(InboxViewModel.this.getContext(),R.string.service_request_not_found);
                                    messageDialog.show();
                                }
                                else {
                                    router.navigateTo(CreditScreens.createCreditScreenByServiceId(item.getEventId()));
                                }
                            }
                        }));
                break;
            case SPECIAL_OFFER:
                // Unlike personal offers, special offers are fetched before navigation. A missing
                // offer is reported through errorSpecialOfferSubject instead of the generic error
                // path.
                analytics.log(R.string.SpecialOfferOpened, new AnalyticParam(R.string.FromScreen, R.string.Notification_inbox));
                openSpecialOffer(item.getEventId());
                break;
            case DEALER_CHAT:
                // For dealer chat events, the event id is used as the dealer id.
                showDealerChat(item);
                break;
            case GENERIC_MESSAGE:
                // The whole message is passed to the info screen, and no further request is made
                // here.
                router.navigateTo(Screens.INBOX.createInboxInfo(item));
                break;

        }
    }


    private void loadData() {
        // The state becomes LOADING before the request so the view can show progress. Either
        // onLoadComplete or onLoadError then replaces it.
        dataState.set(DataState.LOADING);
        // The toggle is read fresh from app config and sent again on every load.
        showChatWithDealerSubject.onNext(appConfig.getInboxFeatureToggle().isShowChatWithDealer());
        // Results are observed on the main thread because both handlers change the list and data
        // state and may navigate.
        registerDisposable(inboxRepository.getMessages(MESSAGES_AMOUNT_TO_LOAD)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadComplete, this::onLoadError));
    }

    private void setMessageAsRead(PushInboxMessageFull item) {
        registerDisposable(inboxRepository.setMessageAsRead(item.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Writing the item back at its index lets the ObservableList notify its
                        // observers of the change. If a reload has since replaced the list and the
                        // item is gone, indexOf returns -1, and only the item object gets the read
                        // flag.
                        int index = list.indexOf(item);
                        item.setRead(true);
                        if (index >= 0) {
                            list.set(index, item);
                        }
                    }
                }));
    }

    private void onLoadComplete(List<PushInboxMessageFull> result) {
        // Replaces the whole list, so messages from an earlier load do not remain.
        list.set(result);
        // An empty result gives EMPTY rather than READY, so the view can show its empty state.
        dataState.set(result.isEmpty() ? DataState.EMPTY : DataState.READY);
        // Example: init stores id X from a push. After the load, the first message whose event id
        // equals X is opened through onItemClick, which also marks it read, and X is cleared. If
        // nothing matches, X stays set and the next load tries again.
        if(messageIdToOpen !=null){
            for (PushInboxMessageFull message : result){
                if(message.getEventId().equals(messageIdToOpen)){
                    messageIdToOpen = null;
                    onItemClick(message);
                    return;
                }
            }
        }
    }

    /**
     * The list is not cleared on error, so messages from an earlier load stay in place while the
     * state reflects the failure.
     */
    private void onLoadError(Throwable error) {
        router.showErrorMessage(error);
        Timber.e(error, "Can't load inbox messages");

        // DataState.fromThrowable maps the error to the view state.
        dataState.set(DataState.fromThrowable(error));
    }

    /**
     * The second parameter is used only as the type of the bare feed item.
     */
    private void openPersonalOffer(String id, FeedItemType promotions) {
        SpecialDealFeedItem item = new SpecialDealFeedItem();
        item.setId(id);
        item.setType(promotions);
        nextOfferScreen(item);
    }

    private void openSpecialOffer(String item) {
        // Fetches the special offer by the message's event id, showing progress while the request
        // runs.
        registerDisposable(newsRepository.getDealerSpecials(item, false, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<SpecialDealFeedItem>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(SpecialDealFeedItem result) {
                        super.onSuccess(result);
                        nextOfferScreen(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError is skipped for this case, so the progress indicator is
                        // hidden directly before the view is told the offer is missing.
                        if (throwable instanceof NotFoundException) {
                            hideProgress();
                            errorSpecialOfferSubject.onNext(true);
                        } else {
                            super.onError(throwable);
                        }
                    }
                }));
    }

    private void showDealerChat(PushInboxMessageFull item) {
        // Uses plain subscribe with lambdas, with no progress observer. A found dealer opens a
        // chat with that dealer preselected.
        registerDisposable(dealersRepository.getDealer(item.getEventId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dealer -> router.navigateTo(Screens.DEALERS.createChat(dealer, null)), e -> {
                    // A missing dealer goes to errorDialerSubject for the view to handle. Any
                    // other error is shown through the router.
                    if (e instanceof DealerNotFoundException) {
                        errorDialerSubject.onNext(true);
                    } else {
                        router.showErrorMessage(e);
                    }
                }));
    }

    /**
     * Both personal and special offers pass through here, and because it is protected, a subclass
     * can override it to change where offers open.
     */
    protected void nextOfferScreen(SpecialDealFeedItem item) {
        router.navigateTo(Screens.INBOX.createSpecialOffer(item));
    }
}
