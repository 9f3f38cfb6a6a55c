package com.ralvadex.dm.lib.commons.notifications;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Single;

public final class FirebaseUtils {

    private FirebaseUtils() {
    }

    /**
     * The device's push token from Firebase; an error when Firebase cannot give one.
     */
    public static Single<String> getFirebaseToken() {
        return Single.create(emitter -> FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(result -> emitter.onSuccess(result.getToken()))
                .addOnFailureListener(emitter::tryOnError));
    }
}
