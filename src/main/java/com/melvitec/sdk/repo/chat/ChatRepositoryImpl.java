/*
 * Implements the blocking chat calls on top of RemotoApiSync. Each method checks its arguments
 * with Utils, calls the API once, and turns a RemotoHttpException into an exception built by
 * ErrorHandler, where a 404 becomes NotFoundException.
 */
package com.melvitec.sdk.repo.chat;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.model.Question;
import com.melvitec.sdk.model.QuestionBase;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.util.List;

public class ChatRepositoryImpl implements ChatRepository {
    private final RemotoApiSync api;
    private final Gson gson;

    public ChatRepositoryImpl(RemotoApiSync api, Gson gson) {
        this.api = api;
        this.gson = gson;
    }

    @NonNull
    @Override
    public List<Question> getMessages(@NonNull final String dealerId)
            throws NotFoundException, RemotoApiException {
        Utils.requiresValidId(dealerId, "dealerId is null or not valid, dealerId=" + dealerId);

        try {
            // The API response is unwrapped with getResult, so callers receive only the list of
            // questions.
            return api.getAllMessagesOfQaChatWithOneDealerOrWithTheWholeNetwork(dealerId)
                    .getResult();
        } catch (RemotoHttpException e) {
            // A new handler is built with the same Gson on each failure, and the exception
            // returned by handleError is thrown here, so no path returns normally after an HTTP
            // error.
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public void sendMessage(@NonNull final String dealerId, @NonNull final String text)
            throws NotFoundException, RemotoApiException {

        Utils.requiresNotNullAndValid(dealerId, "dealerId is null or not valid, dealerId=" + dealerId);
        Utils.requiresNotNull(text, "text is null");

        try {
            // The text is wrapped in a new QuestionBase as the request body, and any value the
            // call returns is ignored.
            api.postAddMessageToChat(dealerId, new QuestionBase(text));
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }
}
