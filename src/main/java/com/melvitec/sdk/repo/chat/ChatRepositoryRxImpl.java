/*
 * Adapts the blocking ChatRepository to RxJava by wrapping each blocking call so it runs only when
 * subscribed, once per subscription; any exception it throws, checked ones included, is delivered
 * as the stream's error.
 */
package com.melvitec.sdk.repo.chat;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.Question;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class ChatRepositoryRxImpl implements ChatRepositoryRx {
    private final ChatRepository chatRepository;

    public ChatRepositoryRxImpl(ChatRepository chatRepository) {
        this.chatRepository = chatRepository;
    }

    @Override
    public Single<List<Question>> getMessages(@NonNull final String dealerId) {
        return Single.fromCallable(() -> chatRepository.getMessages(dealerId));
    }

    @Override
    public Completable sendMessage(@NonNull final String dealerId, @NonNull final String message) {
        return Completable.fromAction(() -> chatRepository.sendMessage(dealerId, message));
    }
}
