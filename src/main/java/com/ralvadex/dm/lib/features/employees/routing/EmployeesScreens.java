/*
 * Builds the routes of the employees feature as ScreenStruct values: a key plus an optional Bundle
 * of arguments. The KEY_EMPLOYEES route is the entry route and carries either a dealer under
 * DEALER or an employee under EMPLOYEE_DETAIL; the rate variant adds the BUNDLE_EMPLOYEE_RATE flag
 * to that same bundle. The list, details and rate routes carry no arguments, while the e-mail,
 * call and add-contact routes carry plain strings under literal keys.
 */
package com.ralvadex.dm.lib.features.employees.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

/**
 * Keys and arguments of the employees screens. EmployeesNavigator compares the keys of the
 * external intents by reference, so they are passed only as these constants.
 */
public class EmployeesScreens {

    /**
     * These are instance fields, not static ones, so callers reach them through an instance of
     * this class.
     */
    public final String KEY_EMPLOYEES = "KEY_EMPLOYEES";
    public final String KEY_EMPLOYEES_LIST = "KEY_EMPLOYEES_LIST";
    public final String KEY_EMPLOYEE_DETAIL = "KEY_EMPLOYEE_DETAIL";
    public final String KEY_EMPLOYEE_RATE = "KEY_EMPLOYEE_RATE";
    public final String KEY_EMPLOYEE_EMAIL = "KEY_EMPLOYEE_EMAIL";
    public final String KEY_EMPLOYEE_CALL = "KEY_EMPLOYEE_CALL";
    public final String KEY_EMPLOYEE_ADD_CONTACT = "KEY_EMPLOYEE_ADD_CONTACT";

    public final String DEALER = "DEALER";
    public final String EMPLOYEE_DETAIL = "EMPLOYEE_DETAIL";
    public final String BUNDLE_EMPLOYEE_RATE = "BUNDLE_EMPLOYEE_RATE";

    /**
     * The employees of a dealer, by department.
     */
    public ScreenStruct openEmployeesScreen(Dealer dealer) {
        Bundle args = new Bundle();
        // Only DEALER is set, so a reader of EMPLOYEE_DETAIL from this bundle gets null.
        args.putSerializable(DEALER, dealer);
        return new ScreenStruct(KEY_EMPLOYEES, args);
    }

    /**
     * One employee's details.
     */
    public ScreenStruct openEmployeesScreen(EmployeeSearchItem employee) {
        Bundle args = new Bundle();
        args.putSerializable(EMPLOYEE_DETAIL, employee);
        return new ScreenStruct(KEY_EMPLOYEES, args);
    }

    /**
     * One employee's details with the rating screen on top.
     */
    public ScreenStruct openEmployeesRateScreen(EmployeeSearchItem employee) {
        // The details route is reused and its data bundle is changed in place, so the returned
        // route carries both the employee and the rate flag.
        ScreenStruct screen = openEmployeesScreen(employee);
        screen.data.putBoolean(BUNDLE_EMPLOYEE_RATE, true);
        return screen;
    }

    public ScreenStruct openList() {
        return new ScreenStruct(KEY_EMPLOYEES_LIST);
    }

    public ScreenStruct openDetails() {
        return new ScreenStruct(KEY_EMPLOYEE_DETAIL);
    }

    public ScreenStruct openRate() {
        return new ScreenStruct(KEY_EMPLOYEE_RATE);
    }

    public ScreenStruct openEmail(String email) {
        Bundle args = new Bundle();
        // These literal keys are not shared constants; whatever reads this route must look them up
        // with exactly the same strings.
        args.putString("EMAIL", email);
        return new ScreenStruct(KEY_EMPLOYEE_EMAIL, args);
    }

    public ScreenStruct openCall(String phoneMain, String phoneAdd) {
        // Either phone may be null; Bundle stores a null string and gives null back when it is
        // read.
        Bundle args = new Bundle();
        args.putString("PHONE_MAIN", phoneMain);
        args.putString("PHONE_ADD", phoneAdd);
        return new ScreenStruct(KEY_EMPLOYEE_CALL, args);
    }

    /**
     * Adds the employee to the phone's contacts.
     */
    public ScreenStruct openShare(String employeeName, String dealerName, String position,
                                  String phoneMain, String phoneAdd, String email) {
        Bundle args = new Bundle();
        args.putString("EMPLOYEE_NAME", employeeName);
        args.putString("DEALER_NAME", dealerName);
        args.putString("EMPLOYEE_POSITION", position);
        args.putString("PHONE_MAIN", phoneMain);
        args.putString("PHONE_ADD", phoneAdd);
        args.putString("EMAIL", email);
        return new ScreenStruct(KEY_EMPLOYEE_ADD_CONTACT, args);
    }
}
