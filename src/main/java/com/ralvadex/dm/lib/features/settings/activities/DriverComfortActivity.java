/*
 * Shows and edits the driver comfort settings: a scheduled-start entry with its preset count, a
 * running-duration seek bar, and an outside-temperature trigger with a direction and a threshold
 * bar. onCreate looks up the views, subscribes to the view model's streams on the main thread, and
 * wires user input back into view-model calls. onStart then asks the view model to init, which
 * feeds those streams. Each stream drives one setter here, and the listeners only report changes
 * to the view model rather than updating other views themselves.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.settings.model.LocalOutsideTemperatureSettings;
import com.ralvadex.dm.lib.features.settings.model.OutsideTemperatureStartWhenType;
import com.ralvadex.dm.lib.features.settings.ui.seekbar.SettingSeekBar;
import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout;
import com.ralvadex.dm.lib.features.settings.viewmodels.DriverComfortViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class DriverComfortActivity extends BaseActivity {

    @Inject
    DriverComfortViewModel viewModel;

    @Inject
    ValuesFormatter valuesFormatter;

    private DataContainer dataContainer;
    private ViewGroup vgpScheduledStart;
    private TextView scheduledStartPresets;
    private TextView scheduledStartTitle;
    private TextView scheduledStartDescription;

    private TextView title;
    private TextView description;

    private ViewGroup vgpRunningDuration;
    private TextView runningDurationTitle;
    private TextView runningDurationDimension;
    private SettingSeekBar runningDurationValue;

    private SettingExpandableLayout settingTemerature;

    private ViewGroup temperatureDirection;
    private TextView temperatureDirectionValue;

    private ViewGroup vgpTemperatureValue;
    private TextView tempTitle;
    private TextView dimension;
    private SettingSeekBar temperatureValuePositive;
    private SettingSeekBar temperatureValueNegative;

    /**
     * Builds a plain explicit intent with no extras; the screen takes all of its data from the
     * injected view model.
     */
    public static Intent getCreateIntent(Context context) {
        return new Intent(context, DriverComfortActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackButton();
        registerViewModel(viewModel);
        dataContainer = findViewById(R.id.data_container);

        vgpScheduledStart = findViewById(R.id.vgp_scheduled_start);
        scheduledStartPresets = findViewById(R.id.scheduled_start_presets);
        scheduledStartTitle = findViewById(R.id.scheduled_start_title);
        scheduledStartDescription = findViewById(R.id.scheduled_start_description);

        title = findViewById(R.id.title);
        description = findViewById(R.id.description);

        vgpRunningDuration = findViewById(R.id.vgp_running_duration);
        runningDurationTitle = findViewById(R.id.running_duration_title);
        runningDurationDimension = findViewById(R.id.running_duration_dimension);
        runningDurationValue = findViewById(R.id.running_duration_value);

        settingTemerature = findViewById(R.id.setting_temerature);

        temperatureDirection = findViewById(R.id.temperature_direction);
        temperatureDirectionValue = findViewById(R.id.temperature_direction_value);

        tempTitle = findViewById(R.id.tempTitle);
        dimension = findViewById(R.id.dimension);
        temperatureValuePositive = findViewById(R.id.temperature_value_positive);
        temperatureValueNegative = findViewById(R.id.temperature_value_negative);

        // Every subscription below switches to the main thread before touching views; an error is
        // logged through Timber and, as in RxJava, ends only that one stream while the others keep
        // running.
        registerDisposable(
                viewModel.dataState.getRxObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setDataState, Timber::e)
        );
        registerDisposable(
                viewModel.getSchedulerPresetsCount()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSchedulerPresetsCount, Timber::e)
        );
        registerDisposable(
                viewModel.getRunningDurationMax()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setRunningDurationMax, Timber::e)
        );
        registerDisposable(
                viewModel.getRunningDurationMin()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setRunningDurationMin, Timber::e)
        );
        registerDisposable(
                viewModel.getRunningDuration()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setRunningDuration, Timber::e)
        );
        registerDisposable(
                viewModel.getOutsideTemperatureTrigger()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setOutsideTemperatureTrigger, Timber::e)
        );
        registerDisposable(
                viewModel.getOutsideTemperatureValueAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setOutsideTemperatureValueAvailable, Timber::e)
        );
        registerDisposable(
                viewModel.getOutsideTemperatureStartWhenType()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setOutsideTemperatureStartWhenType, Timber::e)
        );
        // combineLatest waits until min, max and current value have each emitted at least once,
        // then emits a new LocalOutsideTemperatureSettings whenever any of them changes, so range
        // and value are never applied from a partial set.
        registerDisposable(
                Observable.combineLatest(
                        viewModel.getOutsideTemperatureMin(),
                        viewModel.getOutsideTemperatureMax(),
                        viewModel.getOutsideTemperatureValue(), LocalOutsideTemperatureSettings::new)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                value -> {
                            // The range goes in before the value so that the value is set against
                            // the latest bounds on both bars.
                            setOutsideTemperatureRange(value);
                            setOutsideTemperatureValue(value);
                        }, Timber::e)
        );

        vgpScheduledStart.setOnClickListener(v -> viewModel.openScheduledStart());
        temperatureDirection.setOnClickListener(v -> viewModel.openTempDirection());
        runningDurationValue.setChangedListener((seekBar, progress) -> viewModel.changeRunningDurationValue(progress));
        settingTemerature.setCheckedListener((layout, checked) -> viewModel.changeOutsideTemperatureTrigger(checked));
        // Live progress is forwarded only when flagged fromUser, while the setChangedListener
        // below reports the resulting value; both temperature bars feed the same two view-model
        // calls, since setOutsideTemperatureStartWhenType shows at most one of them at a time.
        temperatureValuePositive.setProgressChangedListener((seekBar, progress, fromUser) -> {
            if(fromUser)
                viewModel.changeTemperatureProgress(progress);
        });
        temperatureValuePositive.setChangedListener((seekBar, progress) -> viewModel.changeTemperatureValue(progress));
        temperatureValueNegative.setProgressChangedListener((seekBar, progress, fromUser) -> {
            if(fromUser)
                viewModel.changeTemperatureProgress(progress);
        });
        temperatureValueNegative.setChangedListener((seekBar, progress) -> viewModel.changeTemperatureValue(progress));
    }

    private void setDataState(DataState state) {
        dataContainer.setDataState(state);
    }

    /**
     * A positive count shows the presets text filled with that number, e.g. 3 gives the presets
     * string with 3 in it; zero or a negative count shows the off text instead.
     */
    protected void setSchedulerPresetsCount(Integer count) {
        if(count > 0) {
            scheduledStartPresets.setText(getString(R.string.settings_scheduler_presents, count));
        } else {
            scheduledStartPresets.setText(getString(R.string.settings_scheduler_off));
        }
    }

    /**
     * Passes 0 as the second range argument, so a minimum that arrived earlier is replaced by 0
     * until the minimum stream emits again.
     */
    protected void setRunningDurationMax(Integer value) {
        runningDurationValue.setRange(value, 0);
    }

    /**
     * Keeps the bar's current maximum through getMax and only replaces the lower bound; if this
     * runs before any maximum has arrived, whatever maximum the bar already had is kept.
     */
    protected void setRunningDurationMin(Integer value) {
        runningDurationValue.setRange(runningDurationValue.getMax(), value);
    }

    /**
     * The label is always refreshed, but the bar is only moved when its value differs, so a value
     * the bar already shows, e.g. right after the user dragged it there, leaves the bar untouched.
     */
    protected void setRunningDuration(Integer value) {
        runningDurationDimension.setText(getString(R.string.settings_running_duration_min, value));

        if(runningDurationValue.getValue() != value) {
            runningDurationValue.setValue(value);
        }
    }

    /**
     * Sets only the toggle state; expanding and collapsing the section is driven separately by
     * setOutsideTemperatureValueAvailable.
     */
    protected void setOutsideTemperatureTrigger(Boolean value) {
        settingTemerature.setToggle(value, false);
    }

    /**
     * Expands or collapses the temperature section from availability alone, independent of the
     * toggle state set above.
     */
    protected void setOutsideTemperatureValueAvailable(Boolean value) {
        if(value) {
            settingTemerature.expand();
        } else {
            settingTemerature.collapse();
        }
    }

    /**
     * The label always shows the type's name; the switch then shows at most one threshold bar:
     * NONE hides both, ABOVE shows the negative bar and BELOW the positive one. A type the switch
     * does not list leaves both visibilities as they were.
     */
    protected void setOutsideTemperatureStartWhenType(OutsideTemperatureStartWhenType type) {
        temperatureDirectionValue.setText(type.getNameResId());

        switch(type) {
            case NONE:
                temperatureValuePositive.setVisibility(View.GONE);
                temperatureValueNegative.setVisibility(View.GONE);
                break;
            case ABOVE:
                temperatureValuePositive.setVisibility(View.GONE);
                temperatureValueNegative.setVisibility(View.VISIBLE);
                break;
            case BELOW:
                temperatureValuePositive.setVisibility(View.VISIBLE);
                temperatureValueNegative.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Both bars get the same bounds, maximum first, so whichever bar the direction reveals is
     * already configured.
     */
    protected void setOutsideTemperatureRange(LocalOutsideTemperatureSettings value) {
        temperatureValuePositive.setRange(value.getOutsideTemperatureMax(), value.getOutsideTemperatureMin());
        temperatureValueNegative.setRange(value.getOutsideTemperatureMax(), value.getOutsideTemperatureMin());
    }

    /**
     * The formatted label and both bars get the same value; the hidden bar is kept in step so that
     * switching direction shows the current threshold.
     */
    protected void setOutsideTemperatureValue(LocalOutsideTemperatureSettings value) {
        dimension.setText(valuesFormatter.formatTemperature(value.getOutsideTemperatureValue()));
        temperatureValuePositive.setValue(value.getOutsideTemperatureValue());
        temperatureValueNegative.setValue(value.getOutsideTemperatureValue());
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_driver_comfort_settings;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, after onCreate has subscribed, so the values the view model
        // publishes during init already have listeners.
        viewModel.init();
    }
}
