package com.ralvadex.dm.lib;

import org.junit.After;
import org.junit.BeforeClass;

/**
 * A test of the running app: the backend replacement serves the whole class, and each test ends
 * the app's "process" so the next one starts it again.
 */
public abstract class AppTest {

    @BeforeClass
    public static void backend() {
        AppRun.startBackend();
    }

    @After
    public void endProcess() {
        AppRun.endProcess();
    }
}
