package com.ralvadex.dm.lib.features.splash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;

import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @BeforeClass
    public static void backend() {
        AppRun.startBackend();
    }

    @Test
    public void aNewInstallPassesTheChecksAndIsSentToSignIn() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppRun.nextStartedActivity();
        assertEquals(AuthFullFlowActivity.class.getName(), next.getComponent().getClassName());
    }

    @After
    public void endProcess() {
        AppRun.endProcess();
    }
}
