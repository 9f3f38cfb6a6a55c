package com.ralvadex.dm.lib.commons.sys.utils.storage;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesStorageTest extends AppTest {

    @Test
    public void objectWrittenIsReadBackFromTheAppsPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Dealer Mobility", context.getString(R.string.app_name));
        KeyValueStorage storage = new SharedPreferencesStorage(
                context.getSharedPreferences("test", Context.MODE_PRIVATE), new Gson());
        storage.putObject("list", new int[]{1, 2}, int[].class);
        assertEquals(2, storage.getObject("list", int[].class).length);
    }
}
