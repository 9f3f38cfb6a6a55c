/*
 * Adapts a blocking RoadAssistRepository to RxJava by wrapping each call in Single.fromCallable or
 * Completable.fromAction. Nothing runs until subscription, and each subscription repeats the
 * network call on whatever thread subscribes. Checked exceptions such as RemotoApiException or
 * NotFoundException reach subscribers through onError.
 */
package com.melvitec.sdk.repo.roadassist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.BCallCreateResponse;
import com.melvitec.sdk.model.RoadAssistanceItem;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class RoadAssistRepositoryRxImpl implements RoadAssistRepositoryRx {

    private final RoadAssistRepository roadAssistRepository;

    public RoadAssistRepositoryRxImpl(RoadAssistRepository roadAssistRepository) {
        this.roadAssistRepository = roadAssistRepository;
    }

    @Override
    public Single<BCallCreateResponse> bCall() {
        return Single.fromCallable(roadAssistRepository::bCall);
    }

    @Override
    public Single<List<RoadAssistanceItem>> getAssistance(@Nullable String nationalSalesCompanyId) {

        return Single.fromCallable(() -> roadAssistRepository.getAssistance(nationalSalesCompanyId));
    }

    @Override
    public Single<List<RoadAssistanceItem>> getDealerAssistance(@NonNull String dealerId) {

        return Single.fromCallable(() -> roadAssistRepository.getDealerAssistance(dealerId));
    }

    @Override
    public Completable sendRequest(@Nullable String data) {
        // fromAction is used because sendRequest returns void, so completion only signals that the
        // request raised no error.
        return Completable.fromAction(() -> roadAssistRepository.sendRequest(data));
    }
}
