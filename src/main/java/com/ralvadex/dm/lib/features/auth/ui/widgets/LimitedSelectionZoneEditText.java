/*
 * An EditText that keeps the cursor and the selection out of its first fixSize characters.
 * Whenever the selection changes, any end that falls before fixSize is moved up to fixSize and the
 * selection is applied again. For example, with fixSize 3, tapping at index 1 gives the selection
 * (3, 3).
 */
package com.ralvadex.dm.lib.features.auth.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LimitedSelectionZoneEditText extends AppCompatEditText {

  /**
   * A value of 0 means no limit, because the final check needs fixSize to be greater than 0.
   */
  private int fixSize = 0;

  public LimitedSelectionZoneEditText(Context context) {
    super(context);
  }

  public LimitedSelectionZoneEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LimitedSelectionZoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setFixSize(int fixSize) {
    this.fixSize = fixSize;
  }

  @Override
  protected void onSelectionChanged(int selStart, int selEnd) {
    super.onSelectionChanged(selStart, selEnd);

    boolean fix = false;

    if (selStart < fixSize) {
      selStart = fixSize;
      fix = true;
    }
    if (selEnd < fixSize) {
      selEnd = fixSize;
      fix = true;
    }
    // The selection is reapplied only when an end was moved and still fits inside the text. The
    // nested onSelectionChanged call then sees both ends at fixSize or later, so it does not loop.
    if (fix && fixSize > 0 && selEnd <= length()) {
      setSelection(selStart, selEnd);
    }
  }
}
