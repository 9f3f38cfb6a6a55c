package com.melvitec.sdk.repo.roadassist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.BCallCreateResponse;
import com.melvitec.sdk.model.RoadAssistanceItem;

import java.util.List;

/**
 * Synchronous road assistance calls that block the calling thread, so run them off the main
 * thread. Server failures surface as RemotoApiException.
 */
public interface RoadAssistRepository {

    BCallCreateResponse bCall() throws RemotoApiException;

    /**
     * When no road assistance list is found (HTTP 404), this throws NotFoundException instead.
     */
    List<RoadAssistanceItem> getAssistance(@Nullable String nationalSalesCompanyId)
            throws RemotoApiException, NotFoundException;

    /**
     * Network call method for getting list of {@link RoadAssistanceItem} for dealer with ID - {@code dealerId}.
     *
     * @param dealerId ID of dealer
     * @return list of road assistance info for dealer.
     * @throws RemotoApiException - related to situation when server return response negative result
     * @throws NotFoundException  - related to situation when there is no road assistance info for dealer
     *                            with id = {@code dealerId}.
     */
    List<RoadAssistanceItem> getDealerAssistance(@NonNull String dealerId)
            throws RemotoApiException, NotFoundException;

    /**
     * data is sent as given, null included, wrapped in a third-party request.
     */
    void sendRequest(@Nullable String data) throws RemotoApiException;
}
