package com.melvitec.sdk.repo.chat;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.Question;

import java.util.List;

/**
 * Synchronous chat operations scoped to one dealer id. Each call returns only after the request
 * finishes, so call these off the main thread or use ChatRepositoryRx.
 */
public interface ChatRepository {
    /**
     * Gets all the messages where this user can participate
     *
     * @param dealerId the string id of the dealer
     * @return a list of all the messages for a dealer id
     * @throws RemotoApiException if any error happens
     */
    @NonNull
    List<Question> getMessages(@NonNull String dealerId) throws NotFoundException, RemotoApiException;

    /**
     * Sends a message from the user to a dealer
     *
     * @param dealerId the dealer internal id
     * @param message  the message to send
     * @throws RemotoApiException if any error happens
     */
    void sendMessage(@NonNull String dealerId, @NonNull String message) throws NotFoundException, RemotoApiException;
}
