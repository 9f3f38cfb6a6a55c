/*
 * Builds the sender list for injection. The logcat sender is always included. The Fabric and
 * Firebase senders are added only when the injected feature toggle asks for them.
 */
package com.ralvadex.dm.lib.commons.analytics;

import android.content.Context;

import com.ralvadex.dm.lib.commons.di.ApplicationContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class AnalyticsSendersProvider implements Provider<List<AnalyticsSender>> {

    @ApplicationContext
    @Inject
    Context context;
    @Inject
    AnalyticsFeatureToggle analyticsFeatureToggle;

    @Override
    public List<AnalyticsSender> get() {
        List<AnalyticsSender> senders = new ArrayList<>();
        senders.add(new LogcatAnalytics(false));
        // A null toggle, for example when get runs before field injection, leaves only the logcat
        // sender in the list.
        if (analyticsFeatureToggle != null && analyticsFeatureToggle.isFabric()) {
            senders.add(new FabricAnalyticsSender(true));
        }
        if (analyticsFeatureToggle != null && analyticsFeatureToggle.isFirebase()) {
            senders.add(new FirebaseAnalyticsSender(context, true));
        }
        return senders;
    }
}
