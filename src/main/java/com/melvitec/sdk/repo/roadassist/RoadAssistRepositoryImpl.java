/*
 * Blocking implementation of the road-assistance repository: each method makes one synchronous
 * call through RemotoApiSync and returns its value, with getAssistance and getDealerAssistance
 * unwrapping the list via getResult. A retrofit2 HttpException from any call is turned into an
 * exception built by ErrorHandler from the shared Gson, and that exception is thrown instead. No
 * state is kept between calls besides the two injected collaborators.
 */
package com.melvitec.sdk.repo.roadassist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.BCallCreateResponse;
import com.melvitec.sdk.model.RoadAssistanceItem;
import com.melvitec.sdk.model.ThirdPartyRoadAssistanceRequest;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.HttpException;

public class RoadAssistRepositoryImpl implements RoadAssistRepository {

    private final RemotoApiSync remotoApiSync;

    private final Gson gson;


    /**
     * Constructor of RoadAssistRepositoryImpl
     *
     * @param remotoApiSync Retrofit {@link RemotoApiSync} class which using for communication with server side
     * @param gson          converter for processing server responses
     */
    public RoadAssistRepositoryImpl(RemotoApiSync remotoApiSync, Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.gson = gson;
    }

    @Override
    public BCallCreateResponse bCall() throws RemotoApiException {
        try {
            // Only HttpException is caught, so any other runtime failure of the call propagates
            // unchanged.
            return remotoApiSync.bCall();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(e);
        }
    }


    @Override
    public List<RoadAssistanceItem> getAssistance(@Nullable String nationalSalesCompanyId)
            throws RemotoApiException, NotFoundException {
        try {
            // The check runs inside the try, but only HttpException is caught, so whatever it
            // throws for a bad id leaves the method as is.
            Utils.requiresValidId(nationalSalesCompanyId, "nationalSalesCompanyId is not valid");
            return remotoApiSync
                    .getAllRoadSideAssistanceInfoByUser(nationalSalesCompanyId)
                    .getResult();
        } catch (HttpException e) {
            // Unlike bCall and sendRequest, this handler is given HTTP_NOT_FOUND with
            // NotFoundException.class, matching the NotFoundException this method declares.
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public List<RoadAssistanceItem> getDealerAssistance(@NonNull String dealerId)
            throws RemotoApiException, NotFoundException {
        try {
            Utils.requiresNotNullAndValid(dealerId, "dealerId is null or not valid");
            return remotoApiSync
                    .getRoadAssistanceInfoForOneDealer(dealerId)
                    .getResult();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public void sendRequest(@Nullable String data) throws RemotoApiException {
        try {
            // The raw data string, possibly null, is wrapped in a ThirdPartyRoadAssistanceRequest
            // body, and any response is discarded.
            remotoApiSync.postCreate3DPartyRoadSideAssistanceRequest(new ThirdPartyRoadAssistanceRequest(data));
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(e);
        }
    }
}
