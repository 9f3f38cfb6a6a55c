/*
 * Shows the trip-logbook email report settings: an on/off switch, a reporting period and the
 * target email address. onCreate subscribes the view model's streams to the handlers here and
 * turns switch changes and clicks into view-model calls; onStart then runs init. Choosing a period
 * is a round trip: the click goes to the view model, which emits a list of periods, and
 * handleReportingPeriodSelectEvent shows them in a dialog whose choice goes back through
 * setReportingPeriod.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Switch;

import com.melvitec.sdk.model.ReportingPeriod;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.model.ext.ReportingPeriodExt;
import com.ralvadex.dm.lib.features.settings.viewmodels.EmailTripLogbookViewModel;
import com.ralvadex.dm.lib.features.telematics.ui.FilterButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import java.util.List;

import javax.inject.Inject;

public class EmailTripLogbookActivity extends BaseActivity {

    @Inject
    EmailTripLogbookViewModel viewModel;

    DataContainer dataContainer;
    ViewGroup vgpEmailTripReportActive;
    Switch sEmailTripReportActive;
    FilterButton fbEmailTripReportPeriod;
    FilterButton fbEmail;
    Button bEmail;
    View layoutButton;

    public static Intent getCreateIntent(Context context) {
        return new Intent(context, EmailTripLogbookActivity.class);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_email_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerViewModel(viewModel);

        dataContainer = findViewById(R.id.data_container);
        vgpEmailTripReportActive = findViewById(R.id.vgp_email_trip_report_active);
        sEmailTripReportActive = findViewById(R.id.s_email_trip_report_active);
        fbEmailTripReportPeriod = findViewById(R.id.fb_email_trip_report_period);
        fbEmail = findViewById(R.id.fb_email);
        bEmail = findViewById(R.id.b_email);
        layoutButton = findViewById(R.id.layout_button);

        // These subscriptions use no observeOn, so each handler runs on whichever thread the view
        // model emits from. RxBinding's checkedChanges emits the switch's current state on
        // subscription and again when handleEmailTripReportActive calls setChecked;
        // distinctUntilChanged forwards only a state that differs from the last one, so true,
        // true, false reaches the view model as true, false. fbEmail and bEmail both lead to the
        // same email change call.
        registerDisposable(
                viewModel.dataState.getRxObservable().subscribe(this::handleDataState),
                viewModel.getEmailTripReportActive().subscribe(this::handleEmailTripReportActive),
                viewModel.getEmailTripReportPeriod().subscribe(this::handleEmailTripReportPeriod),
                viewModel.getEmail().subscribe(this::handleEmail),
                viewModel.getReportingPeriodSelectEvent().subscribe(this::handleReportingPeriodSelectEvent),
                RxCompoundButton.checkedChanges(sEmailTripReportActive)
                        .distinctUntilChanged()
                        .subscribe(viewModel::onEmailTripReportActiveChanged),
                RxView.clicks(fbEmailTripReportPeriod).subscribe(avoid -> viewModel.onEmailTripReportPeriodClick()),
                RxView.clicks(fbEmail).subscribe(avoid -> viewModel.onEmailChangeClick()),
                RxView.clicks(bEmail).subscribe(avoid -> viewModel.onEmailChangeClick())
        );
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, after the subscriptions above already exist.
        viewModel.init();
    }

    protected void handleDataState(DataState state) {
        dataContainer.setDataState(state);
    }

    /**
     * Visibility follows isAvailable, but the checked state is applied from data either way, so a
     * hidden row still holds the latest value.
     */
    protected void handleEmailTripReportActive(Property<Boolean> property) {
        vgpEmailTripReportActive.setVisibility(property.isAvailable ? View.VISIBLE : View.GONE);
        sEmailTripReportActive.setChecked(property.data);
    }

    /**
     * The period row and layoutButton share one visibility; the period label is set from data
     * regardless.
     */
    protected void handleEmailTripReportPeriod(Property<ReportingPeriod> property) {
        fbEmailTripReportPeriod.setVisibility(property.isAvailable ? View.VISIBLE : View.GONE);
        layoutButton.setVisibility(property.isAvailable ? View.VISIBLE : View.GONE);
        fbEmailTripReportPeriod.setValueText(ReportingPeriodExt.getStringResId(property.data));
    }

    /**
     * TextUtils.isEmpty is true for both null and "", in which case bEmail is shown in place of
     * fbEmail; the title is set first in either case.
     */
    private void handleEmail(String email) {
        fbEmail.setTitleText(email);
        if(TextUtils.isEmpty(email)) {
            bEmail.setVisibility(View.VISIBLE);
            fbEmail.setVisibility(View.GONE);
        } else {
            bEmail.setVisibility(View.GONE);
            fbEmail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Names are built in the same order as periods, so the row index a tap reports maps straight
     * back: with two periods, tapping the second row gives which = 1 and sends periods.get(1).
     * Cancel only dismisses and sends nothing.
     */
    protected void handleReportingPeriodSelectEvent(List<ReportingPeriod> periods) {
        String[] periodsName = new String[periods.size()];
        for(int i = 0; i < periods.size(); i ++) {
            periodsName[i] = getString(ReportingPeriodExt.getStringResId(periods.get(i)));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.dialog_list_item, periodsName);

        new AlertDialog.Builder(this)
                .setTitle(R.string.settings_email_trip_report_period_title)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setAdapter(adapter, (dialog, which) -> viewModel.setReportingPeriod(periods.get(which)))
                .show();
    }
}
