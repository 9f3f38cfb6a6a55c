package com.ralvadex.dm.lib.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.melvitec.sdk.RemotoSdkRx;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.features.cars.CarsRun;
import com.ralvadex.dm.lib.features.settings.activities.NotificationsSettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /** Job 34: the settings list leads to notifications; the personal offers channel switched on there is stored by the backend. */
    @Test
    public void promotionChannelReadBack() {
        RemotoSdkRx sdk = CarsRun.signIn("+372 5000 0341");
        SettingsActivity settings = CarsRun.open(SettingsActivity.class, null);
        CarsRun.waitForText(settings, "Settings notifications");
        ArrayList<View> row = new ArrayList<>();
        settings.getWindow().getDecorView().findViewsWithText(row, "Settings notifications", View.FIND_VIEWS_WITH_TEXT);
        ((View) row.get(0).getParent()).performClick();
        assertEquals(NotificationsSettingsActivity.class.getName(), CarsRun.nextScreen(settings));

        NotificationsSettingsActivity notifications = CarsRun.open(NotificationsSettingsActivity.class, null);
        // The marketing switches come first: special offers, personal offers, dealer chat, request status.
        CompoundButton personalOffers = switches(notifications.getContentView(), new ArrayList<>()).get(1);
        AppRun.waitUntil(personalOffers::isChecked);
        personalOffers.performClick();
        AppRun.waitUntil(() -> !sdk.getUserRepository().getSettings().blockingGet().isPersonalOffersEnabled());
        assertTrue(sdk.getUserRepository().getSettings().blockingGet().isSpecialOffersEnabled());
    }

    private static ArrayList<CompoundButton> switches(View v, ArrayList<CompoundButton> out) {
        if (v instanceof CompoundButton) out.add((CompoundButton) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) switches(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    @After
    public void endProcess() {
        AppRun.endProcess();
    }
}
