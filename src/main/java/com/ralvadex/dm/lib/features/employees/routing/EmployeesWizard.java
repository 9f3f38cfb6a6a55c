/*
 * Wraps MainRouter with the employee feature's screens. start picks the first screen from keys in
 * the launch Bundle and replaces the current screen. The other methods push screens with
 * navigateTo, and exit leaves the current one.
 */
package com.ralvadex.dm.lib.features.employees.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;

import javax.inject.Inject;

public class EmployeesWizard {

    private final MainRouter router;

    @Inject
    public EmployeesWizard(MainRouter router) {
        this.router = router;
    }


    public void start(Bundle data) {
        // DEALER is checked first, so it wins if both keys are present. If neither is present, no
        // screen is shown. The Bundle itself must be non-null.
        if (data.containsKey("DEALER")) {
            router.replaceScreen(Screens.EMPLOYEES.openList());
        } else if (data.containsKey("EMPLOYEE_DETAIL")) {
            if (data.containsKey("BUNDLE_EMPLOYEE_RATE")) {
                // Details replaces the current screen and the rate screen is pushed on top, so
                // going back from rating lands on details.
                router.replaceScreen(Screens.EMPLOYEES.openDetails());
                openRate();
            } else {
                router.replaceScreen(Screens.EMPLOYEES.openDetails());
            }
        }
    }

    public void openDetails() {
        router.navigateTo(Screens.EMPLOYEES.openDetails());
    }

    public void openRate() {
        router.navigateTo(Screens.EMPLOYEES.openRate());
    }

    public void openEmail(String email) {
        router.navigateTo(Screens.EMPLOYEES.openEmail(email));
    }

    public void openCall(String phoneMain, String phoneAdd) {
        router.navigateTo(Screens.EMPLOYEES.openCall(phoneMain, phoneAdd));
    }

    public void openShare(String employeeName, String dealerName, String position, String phoneMain, String phoneAdd, String email) {
        router.navigateTo(Screens.EMPLOYEES.openShare(employeeName, dealerName, position, phoneMain, phoneAdd, email));
    }

    public void exit() {
        router.exit();
    }

}
