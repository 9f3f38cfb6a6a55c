/*
 * Classifies a request by its status: accepted, accepted-with-changes and pending count as active,
 * while cancelled and done count as completed. A null request is neither.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.RequestInfo;
import com.melvitec.sdk.model.RequestState;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

public class RequestInfoExt {
    public static boolean isActive(@Nullable RequestInfo requestInfo) {
        if (requestInfo == null) {
            return false;
        }
        // Any other status, including null, gives false.
        return requestInfo.getStatus() == RequestState.ACCEPTED
                || requestInfo.getStatus() == RequestState.ACCEPTED_WITH_CHANGES
                || requestInfo.getStatus() == RequestState.PENDING;
    }

    public static boolean isCompleted(@Nullable RequestInfo requestInfo) {
        // A null request or a null status leaves the chain without a value, so orElse supplies
        // false.
        return Optional.ofNullable(requestInfo)
                .map(RequestInfo::getStatus)
                .map(state -> state == RequestState.CANCELLED || state == RequestState.DONE)
                .orElse(false);
    }
}
