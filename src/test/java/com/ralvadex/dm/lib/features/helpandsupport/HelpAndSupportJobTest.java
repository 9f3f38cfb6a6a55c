package com.ralvadex.dm.lib.features.helpandsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvitec.sdk.RemotoSdkRx;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.FromLauncher;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.CarsRun;
import com.ralvadex.dm.lib.features.helpandsupport.activities.HelpAndSupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpAndSupportJobTest extends AppTest {

    /**
     * The FAQ row opens the app settings' FAQ page, its questions and answers; customer support, open around the clock, is dialled on its
     * number; the EULA the user accepted opens on its document, which the backend serves.
     */
    @Test
    public void faqAndCustomerSupportFromTheAppSettings() {
        RemotoSdkRx sdk = CarsRun.signIn("+372 5000 0441");
        sdk.getGDPRRepository().agreeEula(sdk.getUserRepository().getUser(true).blockingGet().getActualEulaId()).blockingAwait();
        FromLauncher.signedUp();
        // from the launcher: the sidebar's help and support row
        Activity help = FromLauncher.menu(FromLauncher.start("1234"), R.string.nav_help_and_support);
        assertEquals(HelpAndSupportActivity.class, help.getClass());
        AppRun.waitUntil(() -> help.findViewById(R.id.settingsFaq).isShown() && help.findViewById(R.id.customerSupport).isShown());

        help.findViewById(R.id.settingsFaq).performClick();
        String faq = AppRun.fetch(shadowOf(help).getNextStartedActivity().getDataString()); // the FAQ page the backend serves
        assertTrue(faq.contains("How do I add my car?") && faq.contains("tap Add a car"));
        help.findViewById(R.id.customerSupport).performClick();
        Intent call = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+3726000000", call.getDataString());
        help.findViewById(R.id.settingsEula).performClick();
        Intent eula = shadowOf(help).getNextStartedActivity();
        assertTrue(AppRun.fetch(eula.getStringExtra("KEY_AGREEMENT_INFO_LINK")).contains("Remote car functions need"));
    }

    /** Support's day of today sent without hours, as a day off: support is listed, and its tap opens the week with today off. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp") // the whole week on the screen
    public void aSupportDayOffWithoutHoursOpensTheWeek() throws ReflectiveOperationException {
        CarsRun.signIn("+372 5000 0442");
        java.lang.reflect.Field running = backend.Backend.class.getDeclaredField("running");
        running.setAccessible(true);
        java.lang.reflect.Field seed = backend.Backend.class.getDeclaredField("seed");
        seed.setAccessible(true);
        com.google.gson.JsonObject settings = ((com.google.gson.JsonObject) seed.get(running.get(null))).getAsJsonObject("appSettings");
        String today = java.time.ZonedDateTime.now(java.time.ZoneOffset.ofHours(2)).getDayOfWeek()
                .getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH);
        for (com.google.gson.JsonElement day : settings.getAsJsonObject("support").getAsJsonArray("workDays")) {
            if (today.equals(day.getAsJsonObject().get("dayOfWeek").getAsString())) {
                day.getAsJsonObject().remove("startTime");
                day.getAsJsonObject().remove("endTime");
            }
        }
        Activity help = CarsRun.open(HelpAndSupportActivity.class, null);
        AppRun.waitUntil(() -> help.findViewById(R.id.customerSupport) != null && help.findViewById(R.id.customerSupport).isShown());
        help.findViewById(R.id.customerSupport).performClick();
        AppRun.waitForText(help, help.getString(R.string.dealer_work_day_off));
    }
}
