/*
 * Drives the health flow by storing the current HealthData in the interactor and then asking
 * MainRouter to switch screens. It uses replaceScreen for top-level states and navigateTo for
 * screens opened from them. The interactor is field-injected, so injection must happen before
 * start or openRequestPush is called.
 */
package com.ralvadex.dm.lib.features.health.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.SessionSource;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.models.HealthData;

import javax.inject.Inject;

public class HealthWizard {
    private final MainRouter router;
    @Inject
    HealthInteractor interactor;

    @Inject
    public HealthWizard(MainRouter router) {
        this.router = router;
    }

    /**
     * A request opens the bare report screen, actual data opens it with IS_HISTORY=false, and
     * anything else opens first start. When isError is true, that choice is then replaced; a
     * request with isError=true ends on the unsuccessful screen after two replacements.
     */
    public void start(HealthData healthData, boolean isError) {
        interactor.setHealthData(healthData);

        if (healthData.isRequest()) openWithStartScan();
        else {
            if (healthData.isActual()) openReport();
            else openFirstStart();
        }
        if (isError) openRequestError();
    }

    /**
     * Missing REQUEST_SOURCE or REQUEST_ID entries become null in the new request data.
     */
    public void openRequestPush(Bundle data) {
        SessionSource source = (SessionSource) data.getSerializable(Screens.HEALTH.REQUEST_SOURCE);
        String id = data.getString(Screens.HEALTH.REQUEST_ID);

        interactor.setHealthData(HealthData.createRequest(id, source));
        router.replaceScreen(Screens.HEALTH.openPush());
    }

    public void openFirstStart() {
        router.replaceScreen(Screens.HEALTH.openFirstStart());
    }

    public void openWithStartScan() {
        router.replaceScreen(Screens.HEALTH.createWithStartScan());
    }

    public void openReport() {
        router.replaceScreen(Screens.HEALTH.createReport(false));
    }

    /**
     * Pushed with navigateTo and IS_HISTORY=true, unlike openReport, which replaces with false.
     */
    public void openHistoryReport() {
        router.navigateTo(Screens.HEALTH.createReport(true));
    }

    public void openRequestError() {
        router.replaceScreen(Screens.HEALTH.createRequestError());
    }

    public void openHistory() {
        router.navigateTo(Screens.HEALTH.createHistory());
    }

    public void openHelp() {
        router.navigateTo(Screens.HEALTH.createHelp());
    }

    public void openDealers() {
        router.navigateTo(Screens.HEALTH.createDealer());
    }

    public void openCalendar() {
        router.navigateTo(Screens.HEALTH.createChoosePeriod());
    }

    public void exit() {
        router.exit();
    }

    public void openTroubleCodes(Report report) {
        router.navigateTo(Screens.HEALTH.createDiagnosticTroubleCodes(report));
    }
}
