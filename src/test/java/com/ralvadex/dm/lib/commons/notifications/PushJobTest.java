/*
 * Feeds FCM-style intents to VanillaFCMService through Robolectric, then checks the notifications
 * it posts and the screens tapping them opens. Each test signs a user in through CarsRun. receive
 * fills in a message's defaults, starts the service with it and reads back every notification from
 * the shadow NotificationManager. A tap is played by starting SplashActivity with the last intent
 * saved in the notification's PendingIntent, then following started activities with
 * AppRun.nextStartedActivity until the expected screen appears. Because the class extends AppTest,
 * the backend runs for the whole class and the app's state is reset after each test.
 */
package com.ralvadex.dm.lib.commons.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.features.cars.CarsRun;
import com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity;
import com.ralvadex.dm.lib.features.repair.RepairServiceActivity;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryCardActivity;
import com.ralvadex.dm.lib.features.testdrive.TestDriveServiceActivity;
import com.ralvadex.dm.lib.features.inbox.activities.InboxActivity;
import com.ralvadex.dm.lib.features.news.activities.ArticleActivity;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushJobTest extends AppTest {

    /** An inbox message reaches the service, is shown, and opening it opens the message. */
    @Test
    public void anInboxMessageIsShownAndOpensItsMessage() {
        CarsRun.signIn("+372 5000 0291");
        // receive's defaults make this a GenericMessage with id m-29 and the alert text "Your car
        // is ready".
        List<Notification> shown = receive(new Intent());
        assertEquals(1, shown.size());
        assertEquals("Your car is ready", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The last saved intent of the PendingIntent is the one the tap delivers, so
        // SplashActivity is started with it.
        Intent[] opened = shadowOf(shown.get(0).contentIntent).getSavedIntents();
        Robolectric.buildActivity(SplashActivity.class, opened[opened.length - 1]).setup();
        Intent next = AppRun.nextStartedActivity();
        while (!next.getComponent().getClassName().equals(InboxActivity.class.getName())) next = AppRun.nextStartedActivity();
        // The default id m-29 from receive must reach the inbox screen as this extra.
        assertEquals("m-29", next.getStringExtra("KEY_INBOX_MESSAGE_ID_FROM_PUSH"));
    }

    /** A message addressed to another user is dropped: no notification. */
    @Test
    public void aMessageForAnotherUserShowsNothing() {
        CarsRun.signIn("+372 5000 0292");
        // The userId differs from the signed-in user's, so the service posts nothing.
        assertEquals(0, receive(new Intent().putExtra("userId", "someone-else")).size());
    }

    /** Each routed type opens its own screen from the notification. */
    @Test
    public void eachRoutedTypeOpensItsScreen() {
        CarsRun.signIn("+372 5000 0293");
        Object[][] routes = {{"ServiceConfirm", RepairServiceActivity.class}, {"PlanServiceConfirm", MaintenanceServiceActivity.class},
                {"TestDriveConfirm", TestDriveServiceActivity.class}, {"SpeedAlert", HistoryCardActivity.class},
                {"Action", ArticleActivity.class}};
        for (Object[] route : routes) {
            ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
            List<Notification> shown = receive(new Intent().putExtra("type", (String) route[0]).putExtra("id", "m-" + route[0]));
            Intent[] opened = shadowOf(shown.get(0).contentIntent).getSavedIntents();
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, opened[opened.length - 1]).setup();
            Intent next = AppRun.nextStartedActivity();
            String seen = "";
            try {
                // Collects the short names of the screens passed, for the failure message below.
                while (!next.getComponent().getClassName().equals(((Class<?>) route[1]).getName())) {
                    seen += next.getComponent().getShortClassName() + " ";
                    next = AppRun.nextStartedActivity();
                }
            } catch (AssertionError e) {
                // Names the route, the screens it passed and the PUSH extra of the tapped intent,
                // since a bare timeout would not show where routing went.
                throw new AssertionError(route[0] + " opened only " + seen + " from " + opened[opened.length - 1].getExtras().get("PUSH") + " of " + shown.size());
            }
            // the screen of this type is among those the app starts (nextStartedActivity fails otherwise)
            if (next.hasExtra("KEY_SERVICE_ID")) assertEquals("m-" + route[0], next.getStringExtra("KEY_SERVICE_ID"));
            // the opened screens cover the splash, as on a phone
            splash.pause().stop();
        }
    }

    private static List<Notification> receive(Intent message) {
        // The action that FirebaseMessagingService's incoming message intents carry.
        message.setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        if (!message.hasExtra("type")) message.putExtra("type", "GenericMessage");
        if (!message.hasExtra("id")) message.putExtra("id", "m-29");
        // This alert text is what the notification must show as EXTRA_TEXT.
        message.putExtra("aps", "{\"alert\":\"Your car is ready\"}");
        // startCommand delivers the intent with flags 0 and start id 1.
        Robolectric.buildService(VanillaFCMService.class, message).create().startCommand(0, 1);
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
