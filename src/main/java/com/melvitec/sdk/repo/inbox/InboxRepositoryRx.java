package com.melvitec.sdk.repo.inbox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.PersonalDeal;
import com.melvitec.sdk.model.PushInboxMessageFull;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * The user's push inbox: its messages, their read state and the unread count.
 */
public interface InboxRepositoryRx {

    /**
     * The newest messages, at most amount of them.
     */
    Single<List<PushInboxMessageFull>> getMessages(int amount);

    /**
     * At most amount messages following the one with afterMessageId (null: from the newest).
     */
    Single<List<PushInboxMessageFull>> getMessages(@Nullable String afterMessageId, int amount);

    Completable setMessageAsRead(@NonNull String messageId);

    /**
     * The unread count, now and after every change; asks the server when no count is known yet.
     */
    Observable<Integer> observeUnreadCount();

    /**
     * As {@link #observeUnreadCount()}, asking the server first when queryCountsFromServer is true.
     */
    Observable<Integer> observeUnreadCount(boolean queryCountsFromServer);

    Single<PersonalDeal> getPersonalSpecials(@NonNull String messageId);

    /**
     * Forgets what was loaded, e.g. on logout.
     */
    void clear();
}
