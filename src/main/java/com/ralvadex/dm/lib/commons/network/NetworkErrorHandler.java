/*
 * Turns failures from network calls into reactions the user sees: error dialogs, lock notices, or
 * a restart of the PIN or registration flow. handleThrowable sorts each throwable by type and
 * sends HTTP failures to handleFailureResponse, which dispatches by status code to protected
 * hooks. Those hooks default to commonResponseHandle, which shows the message taken from the JSON
 * error body. A subclass changes one case by overriding a single hook.
 */
package com.ralvadex.dm.lib.commons.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.LockType;
import com.melvitec.sdk.repo.auth.UserLockedException;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.sys.io.IOUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.AuthLostAction;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.auth.ui.error.AuthErrorDialogs;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Helper class which handles network errors and exceptions
 */
public class NetworkErrorHandler {
    /**
     * This is protected so subclasses can show their own dialogs; it also serves as the Context
     * for resources and connectivity checks.
     */
    protected BaseActivity context;
    private final AccessManager accessManager;

    public NetworkErrorHandler(@NonNull BaseActivity context, AccessManager accessManager) {
        this.context = context;
        this.accessManager = accessManager;
    }

    public void handleThrowable(Throwable throwable) {
        Timber.e(throwable);
        // A lock that is neither temporary nor permanent falls through to the checks below.
        if (throwable instanceof UserLockedException) {
            final UserLockedException lockedException = (UserLockedException) throwable;
            if (lockedException.getLockType() == LockType.TEMPORARY) {
                AuthErrorDialogs.showTemporaryLocked(context, lockedException.getLockTime().intValue());
                return;
            }
            if (lockedException.getLockType() == LockType.PERMANENT) {
                AuthErrorDialogs.showPermanentLocked(context);
                return;
            }
        }
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Response response = httpException.response();
            // An HttpException without a response is only logged.
            if (response != null) {
                handleFailureResponse(response);
            }
            return;
        }
        if (throwable instanceof RemotoApiException) {
            // The SDK exception carries the HTTP failure as its cause; without a cause or a
            // response, handling continues to the connectivity check.
            RemotoHttpException remotoHttpException = (RemotoHttpException) throwable.getCause();
            if (remotoHttpException != null && remotoHttpException.response() != null) {
                handleFailureResponse(remotoHttpException.response());
                return;
            }
        }
        // This is reached by any throwable not handled above, and being offline wins over the
        // exception type: an UnauthorizedException raised while offline shows the connectivity
        // dialog. Any other throwable while online gets only the log entry.
        if (throwable instanceof NoConnectivityException || Utils.isOnline(context) == Utils.CONNECTION_OFFLINE) {
            handleNoConnectivity();
        } else if (throwable instanceof UnauthorizedException) {
            handleUnauthorizedError();
        }
    }

    protected void handleNoConnectivity() {
        new MessageErrorDialog(context, R.string.message_internet_activity).show();
    }

    protected void handleFailureResponse(final Response response) {
        // A subclass returns true from handleError to take over a response completely before the
        // status-code dispatch.
        if (handleError(response)) {
            return;
        }
        if (response.code() == 400) {
            handle400(response);
        } else if (response.code() == 401) {
            handleUnauthorizedError();
        } else if (response.code() == 500) {
            handleServerError(response);
        } else if (response.code() == 404) {
            handleNotFound(response);
        } else if (response.code() == 409) {
            handleConflictError(response);
        } else {
            commonResponseHandle(response);
        }
    }

    protected boolean handleError(final Response response) {
        return false;
    }

    protected void handle400(final Response response) {
        commonResponseHandle(response);
    }

    protected void commonResponseHandle(final Response response) {
        String message = getServerErrorString(response);
        new MessageErrorDialog(context, message).show();
    }

    protected void handleUnauthorizedError() {
        // Blocks the calling thread until the access manager decides. PIN_CHECK asks for the PIN
        // again, RESTART sends the user to registration, and any other action does nothing.
        AuthLostAction action = accessManager.onAuthLost().blockingGet();
        switch (action) {
            case PIN_CHECK:
                AuthUtils.startPinConfirmation(context);
                break;
            case RESTART:
                AuthUtils.startAuthRegistration(context);
                break;
            default:
                break;
        }
    }

    protected void handleServerError(final Response response) {
        commonResponseHandle(response);
    }

    protected void handleNotFound(final Response response) {
        commonResponseHandle(response);
    }

    protected void handleConflictError(final Response response) {
        commonResponseHandle(response);
    }

    protected String getServerErrorString(final Response response) {
        // Starts from the generic localized message so that every early return still yields text.
        String errorMsg = getErrorString(response);
        if (response.errorBody() == null) {
            return errorMsg;
        }
        try {
            String errorAsStr = IOUtils.toString(response.errorBody().byteStream());
            JSONTokener jsonTokener = new JSONTokener(errorAsStr);
            if (!jsonTokener.more()) {
                return errorMsg;
            }
            Object jsonObj = jsonTokener.nextValue();
            if (jsonObj instanceof JSONObject) {
                // Accepts both lower- and upper-case keys, so {"error":{"message":"X"}} and
                // {"Error":{"Message":"X"}} both yield X. A top-level array or string keeps the
                // generic text.
                JSONObject jsonErrorObj = ((JSONObject) jsonObj).optJSONObject("error");
                if (jsonErrorObj == null) {
                    jsonErrorObj = ((JSONObject) jsonObj).optJSONObject("Error");
                }
                if (jsonErrorObj != null) {
                    errorMsg = jsonErrorObj.optString("message");
                    if (TextUtils.isEmpty(errorMsg)) {
                        errorMsg = jsonErrorObj.optString("Message");
                    }
                }
            }
        } catch (IOException | JSONException e) {
            Timber.e(e);
        }
        // optString returns an empty string for a missing key, so an error object without a
        // message also falls back to the generic text.
        return (TextUtils.isEmpty(errorMsg)) ? getErrorString(response) : errorMsg;
    }

    protected String getServerErrorCode(final Response response) {
        try {
            // Parses the body directly as an object and reads only the lower-case "error" key. A
            // missing body throws a NullPointerException, which is caught, so null is returned. An
            // error object lacking "code" yields an empty string.
            String errorAsStr = IOUtils.toString(response.errorBody().byteStream());
            JSONObject jsonObj = new JSONObject(errorAsStr);
            JSONObject jsonErrorObj = jsonObj.optJSONObject("error");
            return (jsonErrorObj == null) ? null : jsonErrorObj.optString("code");
        } catch (NullPointerException | IOException | JSONException e) {
            Timber.e(e);
            return null;
        }
    }

    protected String getErrorString(final Response response) {
        // Ignores the response and returns the generic server-error string; overriding this
        // changes every fallback in getServerErrorString.
        return context.getResources().getString(R.string.message_server_error);
    }

}
