/*
 * Reactive mirror of the four blocking road-assistance operations: each returns a Single of the
 * same result, or a Completable for sendRequest, which yields no value.
 */
package com.melvitec.sdk.repo.roadassist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.BCallCreateResponse;
import com.melvitec.sdk.model.RoadAssistanceItem;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface RoadAssistRepositoryRx {

    Single<BCallCreateResponse> bCall();

    Single<List<RoadAssistanceItem>> getAssistance(@Nullable String nationalSalesCompanyId);

    Single<List<RoadAssistanceItem>> getDealerAssistance(@NonNull String dealerId);

    Completable sendRequest(@Nullable String data);
}
