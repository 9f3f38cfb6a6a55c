/*
 * Handles network errors for user invitations to a car. A conflict response shows the "invitation
 * failed" dialog, a 400 response shows the "user already invited" dialog, and every other error is
 * left to NetworkErrorHandler.
 */
package com.ralvadex.dm.lib.features.profile;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ManageUsersDialog;

import retrofit2.Response;

public class ManageUsersNetworkErrorHandler extends NetworkErrorHandler {

    public ManageUsersNetworkErrorHandler(@NonNull BaseActivity context, AccessManager accessManager) {
        super(context, accessManager);
    }

    @Override
    protected void handleConflictError(Response response) {
        ManageUsersDialog.showInvitationToCarIsFailed(context);
    }

    @Override
    protected void handle400(Response response) {
        ManageUsersDialog.showUserAlreadyInvited(context);
    }
}
