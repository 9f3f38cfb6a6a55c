/*
 * Receives Firebase instance-ID token refreshes, logs the new token at debug level and stores it
 * locally through LocalInfoStorageImpl. It then calls a server-registration step whose body is
 * empty.
 */
package com.ralvadex.dm.lib.commons.firebase;

import com.ralvadex.dm.lib.commons.sys.LocalInfoStorageImpl;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.gson.Gson;

import timber.log.Timber;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Timber.d("Firebase token: %s", refreshedToken);

        // A new storage object is built on each refresh from the application context and a fresh
        // Gson. The token is saved before the empty server call runs.
        LocalInfoStorageImpl localInfoStorage = new LocalInfoStorageImpl(getApplicationContext(), new Gson());
        localInfoStorage.setFcmToken(refreshedToken);
        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {
        //The token is only stored locally, nothing is sent to a server
    }
}
