/*
 * Holds the health feature's screen keys and bundle argument names, and builds ScreenStruct values
 * that pair a key with optional arguments for the router. Builders without parameters return a
 * bare key. The others fill a new Bundle using the argument names defined here, which readers
 * fetch back under the same names. Several builders share one key and differ only in their bundle,
 * so the arguments pick the variant.
 */
package com.ralvadex.dm.lib.features.health.routing;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.SessionSource;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

public class HealthScreens {
    /**
     * Screen keys are compared with equals in the navigators, so each value must stay distinct
     * from the others.
     */
    public final String KEY_HEALTH_CHECK = "KEY_HEALTH_CHECK";
    public final String KEY_HEALTH_REPORT = "KEY_HEALTH_REPORT";
    public final String KEY_HEALTH_FIRST_START = "KEY_HEALTH_FIRST_START";
    public final String KEY_HEALTH_HISTORY = "KEY_HEALTH_HISTORY";
    public final String KEY_HEALTH_CHOOSE_PERIOD = "KEY_CHOOSE_PERIOD";
    public final String KEY_HEALTH_UNSUCCESSFULL = "KEY_HEALTH_UNSUCCESSFULL";
    public final String KEY_HEALTH_REQUEST = "KEY_HEALTH_REQUEST";
    public final String KEY_HEALTH_REQUEST_SCAN = "KEY_HEALTH_REQUEST_SCAN";
    public final String KEY_HEALTH_HELP = "KEY_HEALTH_HELP";
    public final String KEY_HEALTH_DEALER = "KEY_HEALTH_DEALER";
    public final String KEY_HEALTH_DEALER_TODO = "KEY_HEALTH_DEALER_TODO";

    public final String KEY_DIAGNOSTIC_TROUBLE_CODES = "KEY_DIAGNOSTIC_TROUBLE_CODES";

    /**
     * Bundle argument names used by the builders below and read elsewhere, such as DEALER_SHORT in
     * HealthNavigator and REQUEST_SOURCE and REQUEST_ID in HealthWizard.
     */
    public final String REPORT_ID = "REPORT_ID";
    public final String REQUEST_ID = "REQUEST_ID";
    public final String IS_FIRST_START = "IS_FIRST_START";
    public final String REPORT_DATE = "REPORT_DATE";
    public final String REQUEST_SOURCE = "REQUEST_SOURCE";
    public final String DIAGNOSTICS_ERROR = "DIAGNOSTICS_ERROR";
    public final String DEALER_SHORT = "DEALER_SHORT";
    public final String REPORT_CATEGORY = "REPORT_CATEGORY";
    public final String REPORT = "REPORT";
    public final String IS_HISTORY = "IS_HISTORY";

    public HealthScreens() {
    }

    /**
     * Differs from createHealthCheck() only by IS_FIRST_START=true in its bundle.
     */
    public ScreenStruct createHealthCheckFirstStart() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_FIRST_START, true);
        return new ScreenStruct(KEY_HEALTH_CHECK, bundle);
    }

    public ScreenStruct createHealthCheck() {
        return new ScreenStruct(KEY_HEALTH_CHECK);
    }

    /**
     * A null reportId is stored as a null entry, so REPORT_ID is still present; for example, "r1"
     * yields {REPORT_ID="r1", DIAGNOSTICS_ERROR=true} under KEY_HEALTH_CHECK.
     */
    public ScreenStruct createHealthCheckWithError(@Nullable String reportId) {
        Bundle bundle = new Bundle();
        bundle.putString(REPORT_ID, reportId);
        bundle.putBoolean(DIAGNOSTICS_ERROR, true);
        return new ScreenStruct(KEY_HEALTH_CHECK, bundle);
    }

    public ScreenStruct createHealthCheck(@Nullable String reportId) {
        Bundle bundle = new Bundle();
        bundle.putString(REPORT_ID, reportId);
        return new ScreenStruct(KEY_HEALTH_CHECK, bundle);
    }

    /**
     * Either value may be null and is stored as a null entry; this variant carries REQUEST_ID
     * rather than REPORT_ID.
     */
    public ScreenStruct createHealthCheck(@Nullable String requestId, @Nullable SessionSource reportSource) {
        Bundle bundle = new Bundle();
        bundle.putString(REQUEST_ID, requestId);
        bundle.putSerializable(REQUEST_SOURCE, reportSource);
        return new ScreenStruct(KEY_HEALTH_CHECK, bundle);
    }

    /**
     * Targets KEY_HEALTH_REQUEST, placing source and id under the names that
     * HealthWizard.openRequestPush reads.
     */
    public ScreenStruct createRequest(SessionSource source, String id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(REQUEST_SOURCE, source);
        bundle.putSerializable(REQUEST_ID, id);
        return new ScreenStruct(KEY_HEALTH_REQUEST, bundle);
    }

    public ScreenStruct openPush() {
        return new ScreenStruct(KEY_HEALTH_REQUEST_SCAN);
    }

    public ScreenStruct openFirstStart() {
        return new ScreenStruct(KEY_HEALTH_FIRST_START);
    }

    public ScreenStruct createHistory() {
        return new ScreenStruct(KEY_HEALTH_HISTORY);
    }

    public ScreenStruct createHelp() {
        return new ScreenStruct(KEY_HEALTH_HELP);
    }

    public ScreenStruct createDealer() {
        return new ScreenStruct(KEY_HEALTH_DEALER);
    }

    /**
     * createWithStartScan and createReport() build the same bare KEY_HEALTH_REPORT struct; only
     * createReport(boolean) adds IS_HISTORY.
     */
    public ScreenStruct createWithStartScan() {
        return new ScreenStruct(KEY_HEALTH_REPORT);
    }

    public ScreenStruct createReport() {
        return new ScreenStruct(KEY_HEALTH_REPORT);
    }

    public ScreenStruct createReport(boolean isHistory) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_HISTORY, isHistory);
        return new ScreenStruct(KEY_HEALTH_REPORT, bundle);
    }

    public ScreenStruct createRequestError() {
        return new ScreenStruct(KEY_HEALTH_UNSUCCESSFULL);
    }

    public ScreenStruct createChoosePeriod() {
        return new ScreenStruct(KEY_HEALTH_CHOOSE_PERIOD);
    }

    /**
     * The Report travels as a Serializable under REPORT for the trouble-codes screen.
     */
    public ScreenStruct createDiagnosticTroubleCodes(Report report) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(REPORT, report);
        return new ScreenStruct(KEY_DIAGNOSTIC_TROUBLE_CODES, bundle);
    }
}
