package com.melvitec.sdk.repo.inbox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.PersonalDeal;
import com.melvitec.sdk.model.PushInboxMessageFull;
import com.melvitec.sdk.model.PushInboxMessageUpdate;
import com.melvitec.sdk.model.PushInboxResponse;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.HttpException;

/**
 * Reads the inbox page by page: each loaded message carries the continuation token of the page
 * after it, which is kept by message id. Every page and every read mark updates the unread count.
 * Calls run when subscribed, on the subscriber's scheduler.
 */
public class InboxRepositoryRxImpl implements InboxRepositoryRx {

    private final RemotoApiSync remotoApiSync;
    private final Gson gson;
    private final Map<String, String> tokensByMessageId = new ConcurrentHashMap<>();
    private final BehaviorSubject<Integer> unreadCount = BehaviorSubject.create();

    public InboxRepositoryRxImpl(RemotoApiSync remotoApiSync, Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.gson = gson;
    }

    @Override
    public Single<List<PushInboxMessageFull>> getMessages(int amount) {
        return getMessages(null, amount);
    }

    @Override
    public Single<List<PushInboxMessageFull>> getMessages(@Nullable final String afterMessageId, final int amount) {
        return Single.fromCallable(() -> loadPage(afterMessageId == null ? null : tokensByMessageId.get(afterMessageId), amount)
                .getItems());
    }

    private PushInboxResponse loadPage(@Nullable String token, int amount) throws Exception {
        try {
            final PushInboxResponse response = remotoApiSync
                    .getPortionedPushInboxMessagesByContinuationTokenOrFromBeginingIfTokenIsNull(token, amount);
            for (PushInboxMessageFull message : response.getItems()) {
                if (message.getToken() != null) {
                    tokensByMessageId.put(message.getId(), message.getToken());
                }
            }
            unreadCount.onNext(response.getUnreadCount());
            return response;
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson).build().handleError(e);
        }
    }

    @Override
    public Completable setMessageAsRead(@NonNull final String messageId) {
        return Completable.fromAction(() -> {
            Utils.requiresNotNull(messageId, "messageId is null");
            try {
                remotoApiSync.patchUpdateMessageStatusToReaded(messageId, new PushInboxMessageUpdate(true));
            } catch (HttpException e) {
                throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build().handleError(e);
            }
            loadPage(null, 1);
        });
    }

    @Override
    public Observable<Integer> observeUnreadCount() {
        return observeUnreadCount(!unreadCount.hasValue());
    }

    @Override
    public Observable<Integer> observeUnreadCount(boolean queryCountsFromServer) {
        if (!queryCountsFromServer) {
            return unreadCount.hide();
        }
        return Single.fromCallable(() -> loadPage(null, 1))
                .flatMapObservable(response -> unreadCount.hide());
    }

    @Override
    public Single<PersonalDeal> getPersonalSpecials(@NonNull final String messageId) {
        return Single.fromCallable(() -> {
            Utils.requiresNotNull(messageId, "messageId is null");
            try {
                return remotoApiSync.getPersonalDeal(messageId, null);
            } catch (HttpException e) {
                throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build().handleError(e);
            }
        });
    }

    @Override
    public void clear() {
        tokensByMessageId.clear();
        unreadCount.onNext(0);
    }
}
