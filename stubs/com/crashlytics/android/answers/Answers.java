// Stands in for com.crashlytics.android.answers.Answers (Fabric Answers); events go to the device log.
package com.crashlytics.android.answers;

import android.util.Log;

/**
 * Records custom events; each one is written to the log under the tag "Answers".
 */
public class Answers {

    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", event.toString());
    }
}
