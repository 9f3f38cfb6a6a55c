/*
 * Turns the inbox message in the arguments into three BehaviorSubjects for title, text and
 * creation date, each wrapped in Optional, so the screen gets empties instead of nulls. init must
 * be called before values appear; until then subscribers receive nothing, and afterwards each new
 * subscriber gets the latest value at once. A missing bundle or message sets all three to empty.
 */
package com.ralvadex.dm.lib.features.inbox.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.PushInboxMessageFull;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.inbox.routing.InboxScreens;

import org.threeten.bp.LocalDateTime;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * One inbox message's title, text and creation date, taken from the message passed in the
 * arguments under InboxScreens.EXTRA_INBOX_MESSAGE.
 */
public class InboxInfoViewModel extends BaseViewModel {

    /**
     * Subjects cannot emit null, so each value is wrapped in Optional; a BehaviorSubject replays
     * only its latest value to late subscribers.
     */
    private final BehaviorSubject<Optional<String>> title = BehaviorSubject.create();
    private final BehaviorSubject<Optional<String>> message = BehaviorSubject.create();
    private final BehaviorSubject<Optional<LocalDateTime>> creationDate = BehaviorSubject.create();

    @Inject
    public InboxInfoViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
    }

    public void init(Bundle arguments) {
        PushInboxMessageFull item = arguments == null ? null
                : (PushInboxMessageFull) arguments.getSerializable(InboxScreens.EXTRA_INBOX_MESSAGE);
        // Every subject still receives a value, so a screen waiting for all three does not hang
        // when the message is missing.
        if (item == null) {
            title.onNext(Optional.empty());
            message.onNext(Optional.empty());
            creationDate.onNext(Optional.empty());
            return;
        }
        title.onNext(Optional.ofNullable(item.getTitle()));
        message.onNext(Optional.ofNullable(item.getText()));
        // A null date becomes empty before toLocalDateTime is called on it, which would otherwise
        // throw.
        creationDate.onNext(item.getCreateDate() == null ? Optional.empty()
                : Optional.of(item.getCreateDate().toLocalDateTime()));
    }

    /**
     * The subject itself is returned, typed as Observable, so calling init again pushes new values
     * to current subscribers.
     */
    public Observable<Optional<String>> getTitle() {
        return title;
    }

    public Observable<Optional<String>> getMessage() {
        return message;
    }

    public Observable<Optional<LocalDateTime>> getCreationDate() {
        return creationDate;
    }
}
