package com.ralvadex.dm.lib.features.employees.di;

import android.os.Bundle;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.employees.EmployeeInteractor;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesNavigator;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard;

/**
 * Toothpick module of a dealer's employees screens. The dealer and the employee come from the
 * activity's extras (either may be missing); one interactor keeps the chosen employee for all the
 * screens of the activity.
 */
public class EmployeeModule extends ActivityModule {
    public EmployeeModule(BaseActivity activity) {
        super(activity);
        Bundle extras = activity.getIntent().getExtras();
        Dealer dealer = extras != null ? (Dealer) extras.getSerializable(Screens.EMPLOYEES.DEALER) : null;
        EmployeeSearchItem employee = extras != null
                ? (EmployeeSearchItem) extras.getSerializable(Screens.EMPLOYEES.EMPLOYEE_DETAIL) : null;
        bind(Dealer.class).toProviderInstance(() -> dealer);
        bind(EmployeeSearchItem.class).toProviderInstance(() -> employee);
        bind(EmployeeInteractor.class).singletonInScope();
        bind(EmployeesNavigator.class).singletonInScope();
        bind(EmployeesWizard.class).singletonInScope();
    }
}
