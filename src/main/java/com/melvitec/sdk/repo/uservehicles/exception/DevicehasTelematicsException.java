package com.melvitec.sdk.repo.uservehicles.exception;

import com.melvitec.sdk.api.exception.RemotoApiException;

/**
 * Mapped by ErrorHandler from the HTTP status the repository names for it.
 */
public class DevicehasTelematicsException extends RemotoApiException {

    public DevicehasTelematicsException() {
    }
}
