/*
 * A lifestyle request counts as completed when its status is CANCELLED or DONE; a null request
 * counts as not completed.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.LifestyleRequest;
import com.melvitec.sdk.model.RequestState;

public class LifestyleRequestExt {

    public static boolean isCompleted(@Nullable LifestyleRequest request) {
        if (request == null) return false;

        return request.getStatus() == RequestState.CANCELLED || request.getStatus() == RequestState.DONE;
    }

}
