/*
 * Hosts the employees screens in an empty layout without the activity toolbar. The injected
 * navigator is set on each creation. The wizard picks the first screen from the intent extras only
 * on a fresh start, so after recreation the restored screens stay.
 */
package com.ralvadex.dm.lib.features.employees.presentation.activity;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesNavigator;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * A dealer's employees: the list, an employee's details and the rating. The extras pick the first
 * screen (see EmployeesWizard.start).
 */
public class EmployeesActivity extends BaseActivity {

    @Inject
    EmployeesNavigator navigator;

    @Inject
    EmployeesWizard wizard;

    @Override
    protected Module createModule() {
        return getModulesProvider().getEmployeeModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        // A non-null savedInstanceState means the screens were restored and must not be started
        // again; without extras the wizard has nothing to start from, so nothing is opened.
        if (savedInstanceState == null && getIntent().getExtras() != null) {
            wizard.start(getIntent().getExtras());
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
