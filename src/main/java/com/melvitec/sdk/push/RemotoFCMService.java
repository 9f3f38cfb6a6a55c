package com.melvitec.sdk.push;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives the backend's pushes through Firebase and hands each one, converted into a
 * {@link Push}, to {@link #onPushReceived}.
 */
public abstract class RemotoFCMService extends FirebaseMessagingService {

    private final PushConverter pushConverter = new PushConverter();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        onPushReceived(pushConverter.handleMessage(remoteMessage.getData()));
    }

    public abstract void onPushReceived(@NonNull Push push);
}
