package com.ralvadex.dm.lib.features.rcc;

import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.widget.rcctoggle.RccButtonState;
import com.ralvadex.dm.lib.commons.widget.rcctoggle.RccButtonView;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;
import com.ralvadex.dm.lib.features.telematics.CarOwner;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RccJobTest {

    @Test
    public void remoteControlOpensOnTheCarsDeviceStateLocked() {
        CarOwner.signIn(CarOwner.VIN);
        RccActivity activity = Robolectric.buildActivity(RccActivity.class).setup().get();
        AppRun.waitUntil(() -> activity.findViewById(R.id.blink_button).isShown());
        RccButtonView lock = activity.findViewById(R.id.central_lock_button);
        assertEquals(RccButtonState.ON, lock.getState());
    }

    @After
    public void endProcess() {
        CarOwner.end();
    }
}
