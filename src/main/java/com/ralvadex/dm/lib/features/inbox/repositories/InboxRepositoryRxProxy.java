/*
 * Wraps another InboxRepositoryRx and moves the work of each reactive call onto a supplied
 * Scheduler with subscribeOn. The calls are otherwise passed straight through to the wrapped
 * repository, with the same arguments and the same results.
 */
package com.ralvadex.dm.lib.features.inbox.repositories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.PersonalDeal;
import com.melvitec.sdk.model.PushInboxMessageFull;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

public class InboxRepositoryRxProxy implements InboxRepositoryRx {
    private final InboxRepositoryRx inboxRepo;
    private final Scheduler scheduler;

    public InboxRepositoryRxProxy(InboxRepositoryRx inboxRepo, Scheduler scheduler) {
        this.inboxRepo = inboxRepo;
        this.scheduler = scheduler;
    }

    @Override public Single<List<PushInboxMessageFull>> getMessages(int amount) {
        // Calls this class's own two-argument overload with a null afterMessageId, so this call is
        // also scheduled on the scheduler.
        return getMessages(null, amount);
    }

    @Override public Single<List<PushInboxMessageFull>> getMessages(@Nullable String afterMessageId, int amount) {
        // subscribeOn controls only where the upstream subscription runs. The thread that observes
        // the results is left to the caller.
        return inboxRepo.getMessages(afterMessageId, amount).subscribeOn(scheduler);
    }

    @Override public Completable setMessageAsRead(@NonNull String messageId) {
        return inboxRepo.setMessageAsRead(messageId).subscribeOn(scheduler);
    }

    @Override public Observable<Integer> observeUnreadCount() {
        return inboxRepo.observeUnreadCount().subscribeOn(scheduler);
    }

    @Override public Observable<Integer> observeUnreadCount(boolean queryCountsFromServer) {
        return inboxRepo.observeUnreadCount(queryCountsFromServer).subscribeOn(scheduler);
    }

    @Override public Single<PersonalDeal> getPersonalSpecials(@NonNull String messageId) {
        return inboxRepo.getPersonalSpecials(messageId).subscribeOn(scheduler);
    }

    /**
     * clear returns no stream, so it runs synchronously on the caller's thread and the scheduler
     * is not applied.
     */
    @Override public void clear() {
        inboxRepo.clear();
    }
}
