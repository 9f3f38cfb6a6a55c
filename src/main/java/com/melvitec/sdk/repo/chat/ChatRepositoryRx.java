package com.melvitec.sdk.repo.chat;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.Question;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * No checked exceptions are declared here. Failures reach the subscriber through onError instead.
 */
public interface ChatRepositoryRx {
    /**
     * Gets all the messages where this user can participate
     *
     * @param dealerId the string id of the dealer
     * @return a list of all the messages for a dealer id
     */
    Single<List<Question>> getMessages(@NonNull String dealerId);

    /**
     * Sends a message from the user to a dealer
     *
     * @param dealerId the dealer internal id
     * @param message  the message to send
     */
    Completable sendMessage(@NonNull String dealerId, @NonNull String message);
}
