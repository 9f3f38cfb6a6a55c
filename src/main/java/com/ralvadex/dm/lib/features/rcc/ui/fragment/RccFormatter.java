/*
 * Turns vehicle readings and engine command labels into display text. Missing readings show the
 * "not available" string, and present ones are formatted by the injected ValuesFormatter.
 */
package com.ralvadex.dm.lib.features.rcc.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.widget.TextAppearance;

import javax.inject.Inject;

public class RccFormatter {
  /**
   * Field-injected, so it is null until injection has run, even though the constructor succeeds.
   * The three reading formatters depend on it.
   */
  @Inject ValuesFormatter valuesFormatter;

  private final Resources     res;
  private final Context       context;

  @Inject public RccFormatter(Context context) {
    // Plain strings come from the application context's resources, while the spans below use the
    // given context so the styles resolve against its theme.
    this.res = context.getApplicationContext().getResources();
    this.context = context;
  }

  public String fuel(Number fuel) {
    // A null reading shows the "not available" string rather than a formatted zero.
    return fuel != null ? valuesFormatter.formatVolume(fuel) : res.getString(R.string.rcc_indication_not_available);
  }

  public String speed(Number speed) {
    return speed != null ? valuesFormatter.formatSpeedFull(speed) : res.getString(R.string.rcc_indication_not_available);
  }

  public String temperature(Number temperature) {
    return temperature != null ? valuesFormatter.formatTemperature(temperature) : res.getString(R.string.rcc_indication_not_available);
  }

  /**
   * Builds "START" or "STOP" in capitals, then a newline and the engine word. Example: start and
   * engine labels of "start" and "engine" give "START\nengine" with separatorPos 5. Headline
   * styling covers 0–5, and footnote styling covers 5–12, newline included.
   */
  public SpannableString getEngineButtonText(boolean stop) {
    TextAppearance textAppearance1 = new TextAppearance(context, R.style.Vanilla_TextAppearance_Headline1_Light);
    TextAppearance textAppearance2 = new TextAppearance(context, R.style.Vanilla_TextAppearance_Footnote_Light);

    String startOrStop = res.getString(stop ? R.string.rcc_stop : R.string.rcc_start).toUpperCase();
    String engine = res.getString(R.string.rcc_engine);
    String text = startOrStop + '\n' + engine;
    int separatorPos = text.indexOf('\n');

    SpannableString result = new SpannableString(text);
    // Always true, because a newline is inserted above. If a label holds its own newline, the
    // split falls at that earlier point instead.
    if (separatorPos >= 0) {
      result.setSpan(textAppearance1.toTextAppearanceSpan(context), 0, separatorPos, 0);
      result.setSpan(textAppearance1.toFontSpan(), 0, separatorPos, 0);
      result.setSpan(textAppearance2.toTextAppearanceSpan(context), separatorPos, text.length(), 0);
      result.setSpan(textAppearance2.toFontSpan(), separatorPos, text.length(), 0);
    }

    return result;
  }
}
