package com.ralvadex.dm.lib.features.employees.data.local;

/**
 * The contact row of an employee's details: which of call and e-mail the user can use.
 */
public class EmployeeCommunicationsType {
    private boolean callEnabled;
    private boolean emailEnabled;

    public boolean isCallEnabled() {
        return callEnabled;
    }

    public void setCallEnabled(boolean callEnabled) {
        this.callEnabled = callEnabled;
    }

    public boolean isEmailEnabled() {
        return emailEnabled;
    }

    public void setEmailEnabled(boolean emailEnabled) {
        this.emailEnabled = emailEnabled;
    }
}
