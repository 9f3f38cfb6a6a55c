/*
 * Entry activity for the health check flow that decides from its launch extras which screen
 * HealthWizard opens. Recognised extras map to a HealthData kind, and the wizard starts with it
 * once the vehicle's access type has loaded. With no recognisable extras, it asks the view model
 * for health data and opens the first-start, report or request-error screen from the result. A
 * DIAGNOSTICS_ERROR flag goes to the view model and also makes the wizard show the request error.
 * onSuccessAuth repeats this choice, with isUnknownState picking the path.
 */
package com.ralvadex.dm.lib.features.health.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melvitec.sdk.model.SessionSource;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.health.models.HealthData;
import com.ralvadex.dm.lib.features.health.routing.HealthNavigator;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthLoadingViewModel;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import timber.log.Timber;
import toothpick.config.Module;

public class HealthActivity extends BaseActivity {

    /**
     * Whether the health data state is still unknown.
     * <p>
     * While true, onSuccessAuth() loads the report instead of starting the wizard
     * with getHealthData().
     */
    private boolean isUnknownState = true;
    /**
     * Whether the request error screen should be shown, as passed in DIAGNOSTICS_ERROR.
     * */
    private boolean isShowError = false;

    @Inject HealthNavigator healthNavigator;
    @Inject HealthWizard wizard;
    @Inject HealthLoadingViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigator(healthNavigator);

        // The error flag is read before the HealthData branch so that both paths below see it.
        Bundle extras = getIntent().getExtras();
        if (extras != null
                && extras.containsKey("DIAGNOSTICS_ERROR")
        ) {
            isShowError = extras.getBoolean("DIAGNOSTICS_ERROR");
            viewModel.setPreviousRequestHasError(isShowError);
        }

        HealthData data = getHealthData();

        // The emitted access type is ignored; subscribing only delays wizard.start until the
        // lookup succeeds.
        if (!data.isUnknownState()) {
            isUnknownState = false;

            registerDisposable(viewModel
                    .getAccessType()
                    .subscribe(it -> wizard.start(data, isShowError))
            );
        } else {
            loadReport();
        }
    }

    protected void loadReport() {
        // Cleared before subscribing, so a later onSuccessAuth takes the start branch instead of
        // loading again.
        isUnknownState = false;
        registerDisposable(
                viewModel
                        .getHealthData()
                        .subscribe(data -> {
                                    // A first-start error opens only the request-error screen.
                                    // Otherwise the first-start or report screen opens, followed
                                    // by the request error if the launch intent flagged one.
                                    if (data.isFirstStartError()) {
                                        wizard.openRequestError();
                                    } else {
                                        if (data.isFirstStart()) {
                                            wizard.openFirstStart();
                                        } else {
                                            wizard.openReport();
                                        }

                                        // The previous request failed
                                        if (isShowError) {
                                            wizard.openRequestError();
                                        }
                                    }
                                },
                                Timber::e)
        );
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    /**
     * Extras are checked in priority order. A true IS_FIRST_START wins, then REPORT_ID with
     * REPORT_DATE, then REPORT_ID alone, then REQUEST_ID with REQUEST_SOURCE; anything else,
     * including no extras, is unknown. For example, extras holding REPORT_ID, REQUEST_ID and
     * REQUEST_SOURCE give a plain report, because the report check runs first.
     */
    protected HealthData getHealthData() {
        Bundle extras = getIntent().getExtras();

        if (extras == null) {
            return HealthData.createUnknown();
        }

        if ( extras.containsKey("IS_FIRST_START")
                && extras.getBoolean("IS_FIRST_START")) {
            return HealthData.createFirstStart();
        } else if (extras.containsKey("REPORT_ID")
                && extras.containsKey("REPORT_DATE")) {
            // The casts assume these serializable extras have exactly these types; any other type
            // throws ClassCastException.
            return HealthData.createPreviousReport(extras.getString("REPORT_ID"),
                    (LocalDate) extras.getSerializable("REPORT_DATE"));
        } else if (extras.containsKey("REPORT_ID")) {
            return HealthData.createReport(extras.getString("REPORT_ID"));
        } else if (extras.containsKey("REQUEST_ID")
                && extras.containsKey("REQUEST_SOURCE")) {
            return HealthData.createRequest(
                    extras.getString("REQUEST_ID"),
                    (SessionSource) extras.getSerializable("REQUEST_SOURCE"));
        } else {
            return HealthData.createUnknown();
        }
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getHealthModule(this);
    }

    /**
     * Both branches of onCreate clear isUnknownState, so loadReport runs here only if this is
     * called before that point. The start branch re-reads the intent extras instead of reusing
     * onCreate's data.
     */
    @Override
    protected void onSuccessAuth() {
        super.onSuccessAuth();

        if (isUnknownState) {
            loadReport();
        } else {
            registerDisposable(viewModel
                    .getAccessType()
                    .subscribe(it -> wizard.start(getHealthData(), isShowError))
            );
        }
    }

    @Override
    public void onBackPressed() {
        // Each attached fragment is offered the back press in order, stopping at the first that
        // consumes it. Every fragment must be a BaseFragment or the cast throws.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (Fragment f : fragments) {
            if (((BaseFragment) f).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
