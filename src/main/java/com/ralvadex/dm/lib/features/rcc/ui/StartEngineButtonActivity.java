/*
 * Demo screen for a start/stop engine button, where a separate toggle steps the button through its
 * states by hand and each button event is shown as a toast. Every state's resources are registered
 * on the view in onCreate before any state is set, so whichever state the toggle picks already has
 * its background, icon and texts.
 */
package com.ralvadex.dm.lib.features.rcc.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopButtonView;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopState;
import com.ralvadex.dm.lib.commons.widget.startstop.StartStopStateResources;
import com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFormatter;

@Deprecated
public class StartEngineButtonActivity extends AppCompatActivity {
  /**
   * Kept as a field because the toggle's click listener reads and changes its state after onCreate
   * returns.
   */
  private StartStopButtonView startStopButtonView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_start_engine_button);

    // Builds the two-line START/STOP caption for the engine states, with its text styles taken
    // from this activity's context.
    RccFormatter rccFormatter = new RccFormatter(this);

    startStopButtonView = findViewById(R.id.start_stop_button);
    startStopButtonView.setProgressColorResId(R.color.os_indicator);

    // Caption for the LOADING state, sized and coloured over its whole length by the two spans
    // below.
    SpannableString spannableString = new SpannableString(getString(R.string.description_sending_command));
    // Passing false means the dimension is read as raw pixels, which matches
    // getDimensionPixelSize.
    spannableString.setSpan(new AbsoluteSizeSpan(
            getResources().getDimensionPixelSize(R.dimen.text_12),
            false), 0, spannableString.length(), 0);
    spannableString.setSpan(new ForegroundColorSpan(
            getResources().getColor(R.color.txt_secondary)),
            0, spannableString.length(), 0);
    startStopButtonView.setStateResources(StartStopState.START_ENGINE, new StartStopStateResources(
            R.color.bg_screen,
            R.drawable.button_engine_start,
            rccFormatter.getEngineButtonText(false),
            getString(R.string.action_swipe_to_turn_on)
    ));
    startStopButtonView.setStateResources(StartStopState.STOP_ENGINE, new StartStopStateResources(
            R.color.bg_screen,
            R.drawable.button_engine_stop,
            rccFormatter.getEngineButtonText(true),
            getString(R.string.action_swipe_to_turn_off)
    ));
    // LOADING has an empty swipe hint, so no swipe instruction shows while a command is being
    // sent.
    startStopButtonView.setStateResources(StartStopState.LOADING, new StartStopStateResources(
            R.color.bg_screen,
            R.drawable.button_engine_in_progress,
            spannableString,
            ""
    ));

    // Each tap moves one step through NONE → START_ENGINE → LOADING → STOP_ENGINE → START_ENGINE.
    // NONE is only an entry point, and any state not listed here is left unchanged.
    findViewById(R.id.toggle_state).setOnClickListener(v -> {
      StartStopState state = startStopButtonView.getState();
      if (state == StartStopState.NONE) {
        startStopButtonView.setState(StartStopState.START_ENGINE);
      } else if (state == StartStopState.START_ENGINE) {
        startStopButtonView.setState(StartStopState.LOADING);
      } else if (state == StartStopState.LOADING) {
        startStopButtonView.setState(StartStopState.STOP_ENGINE);
      } else if (state == StartStopState.STOP_ENGINE) {
        startStopButtonView.setState(StartStopState.START_ENGINE);
      }
    });

    startStopButtonView.setStartStopEventListener(event -> {
      // Uses the event's toString as the toast text.
      Toast.makeText(StartEngineButtonActivity.this, event.toString(), Toast.LENGTH_SHORT).show();
    });
  }
}
