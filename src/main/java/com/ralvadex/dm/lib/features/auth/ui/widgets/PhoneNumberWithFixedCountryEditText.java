/*
 * A phone-number field that starts with a coloured prefix the user can't delete or select into.
 * setFixedText writes the prefix, blocks selection inside it through the parent class, and
 * installs a new formatting watcher that has copied the prefix and its colour. That watcher puts
 * the prefix back when the text becomes shorter than it and reformats the rest. It also passes
 * every callback on to an optional outside watcher.
 */
package com.ralvadex.dm.lib.features.auth.ui.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.textwatcher.PhoneNumberFormattingTextWatcher;

public class PhoneNumberWithFixedCountryEditText extends LimitedSelectionZoneEditText {

  /**
   * The formatting watcher that is currently installed. It is replaced whenever the prefix
   * changes.
   */
  private TextWatcher phoneNumberTextWatcher;
  /**
   * An outside watcher that receives each callback after the formatting watcher has handled it.
   */
  private TextWatcher textWatcher;

  private String fixedText = "";
  private int fixedPartColor;

  public PhoneNumberWithFixedCountryEditText(Context context) {
    super(context);
    init();
  }

  public PhoneNumberWithFixedCountryEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PhoneNumberWithFixedCountryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * The first watcher is built from the prefix and colour as they are now, and setFixedText
   * replaces it later.
   */
  private void init() {
    phoneNumberTextWatcher = createTextWatcher();
    addTextChangedListener(phoneNumberTextWatcher);
  }

  public void setFixedText(String fixedText) {
    this.fixedText = fixedText;
    this.fixedPartColor = getResources().getColor(R.color.txt_secondary);

    // The old watcher is removed first so that clearing the text and writing the new prefix are
    // not formatted against the old prefix.
    removeTextChangedListener(phoneNumberTextWatcher);

    setText("");
    SpannableString spanText = new SpannableString(fixedText);
    spanText.setSpan(new ForegroundColorSpan(fixedPartColor), 0, fixedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    setText(spanText);
    // The cursor is placed after the prefix, and the same length becomes the size of the zone that
    // can't be selected.
    setSelection(fixedText.length());
    setFixSize(fixedText.length());

    // A new watcher is needed because the inner class copies the prefix and colour when it is
    // built.
    phoneNumberTextWatcher = createTextWatcher();
    addTextChangedListener(phoneNumberTextWatcher);
  }

  private TextWatcher createTextWatcher() {
    // Each callback runs the formatter first, so in afterTextChanged the outside watcher sees the
    // text already formatted.
    return new PhoneNumberFormattingTextWatcherForFixedEditText(fixedText, fixedPartColor) {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);
        if (textWatcher != null) {
          textWatcher.beforeTextChanged(s, start, count, after);
        }
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        if (textWatcher != null) {
          textWatcher.onTextChanged(s, start, before, count);
        }
      }

      @Override
      public synchronized void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        if (textWatcher != null) {
          textWatcher.afterTextChanged(s);
        }
      }
    };
  }

  public void setTextWatcher(TextWatcher textWatcher) {
    this.textWatcher = textWatcher;
  }

  class PhoneNumberFormattingTextWatcherForFixedEditText extends PhoneNumberFormattingTextWatcher {

    private String fixedText;
    private ForegroundColorSpan fixedPartColor;

    PhoneNumberFormattingTextWatcherForFixedEditText(String fixedText, int fixedPartColor) {
      this.fixedText = fixedText;
      this.fixedPartColor = new ForegroundColorSpan(fixedPartColor);
    }

    @Override
    public synchronized void afterTextChanged(Editable s) {
      // The text is shorter than the prefix, for example 2 characters against a 3-character prefix
      // after a backspace. The whole text is replaced with the prefix and recoloured, and
      // mSelfChange is set so that nested callbacks caused by the replace return early.
      if (s.length() <= fixedText.length() - 1) {
        mSelfChange = true;
        s.replace(0, s.length(), fixedText, 0, fixedText.length());
        s.setSpan(fixedPartColor, 0, fixedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSelfChange = false;
        mStopFormatting = false;
        return;
      }
      // While mStopFormatting is set, nothing is formatted. The flag stays set until the text is
      // exactly as long as the prefix.
      if (mStopFormatting) {
        mStopFormatting = s.length() != fixedText.length();
        return;
      }
      if (mSelfChange) {
        return;
      }
      // Reformatting uses the cursor position. The text is rewritten only when a formatted string
      // comes back, and the prefix colour is applied again.
      String formatted = reformat(s, Selection.getSelectionEnd(s));
      if (formatted != null) {
        int rememberedPos = mFormatter.getRememberedPosition();
        mSelfChange = true;
        s.replace(0, s.length(), formatted, 0, formatted.length());
        s.setSpan(fixedPartColor, 0, fixedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The remembered cursor position is restored only if the text now equals the formatted
        // string, so that the position points into that string.
        if (formatted.equals(s.toString())) {
          Selection.setSelection(s, rememberedPos);
        }
        mSelfChange = false;
      }
    }
  }
}
