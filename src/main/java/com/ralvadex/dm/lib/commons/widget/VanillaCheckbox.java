/*
 * A horizontal row, inflated from a layout that holds a CheckBox and a title TextView, acting as
 * one Checkable. The checked state lives in this class's own field and the inner CheckBox only
 * mirrors it. Clicks on the row or on the box both go through toggle and setChecked, which
 * notifies the registered listener.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralvadex.dm.lib.R;

import timber.log.Timber;

/**
 * Simple component for {@link CheckBox} without biases.
 */
public class VanillaCheckbox extends LinearLayout implements Checkable {

  private CheckBox checkBox;
  private TextView titleView;

  private CompoundButton.OnCheckedChangeListener listener;
  private boolean checked;


  public VanillaCheckbox(Context context) {
    super(context);
    init(null);
  }

  public VanillaCheckbox(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public VanillaCheckbox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(@Nullable AttributeSet attrs) {
    inflate(getContext(), R.layout.view_checkbox, this);

    checkBox = findViewById(R.id.vanilla_checkbox);
    titleView = findViewById(R.id.vanilla_title);

    if (attrs != null) {
      // Applies the XML title and initial checked state; no listener is set yet, so setChecked
      // fires no event, and any failure while reading is logged rather than thrown.
      TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.VanillaCheckbox, 0, 0);
      try {
        setTitle(typedArray.getString(R.styleable.VanillaCheckbox_vcb_title));
        setChecked(typedArray.getBoolean(R.styleable.VanillaCheckbox_vbc_checked, false));
      } catch (Exception e) {
        Timber.e(e);
      } finally {
        typedArray.recycle();
      }
    }
    setOrientation(LinearLayout.HORIZONTAL);

    // Both the row and the inner box route clicks to toggle, so the field and the box stay in
    // step.
    setOnClickListener(view -> toggle());
    checkBox.setOnClickListener(view -> toggle());
  }

  @Override
  public void setTag(final Object tag) {
    // The tag is stored on the inner CheckBox, which is the view handed to the listener, not on
    // this layout.
    checkBox.setTag(tag);
  }

  @Override
  public void toggle() {
    setChecked(!checked, true);
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void setChecked(boolean checked) {
    // The Checkable setter always notifies the listener when the value changes.
    setChecked(checked, true);
  }

  public void setChecked(final boolean checked, final boolean sendEvent) {
    // Setting the current value again does nothing and sends no event; the listener receives the
    // inner CheckBox as the button.
    if(checked != this.checked) {
      this.checked = checked;
      checkBox.setChecked(this.checked);
      if (listener != null && sendEvent) {
        listener.onCheckedChanged(checkBox, this.checked);
      }
    }
  }

  public void setOnCheckedChangeListener(final CompoundButton.OnCheckedChangeListener listener) {
    this.listener = listener;
  }

  public void setTitle(@StringRes int titleId) {
    titleView.setText(titleId);
  }

  public void setTitle(final String title) {
    titleView.setText(title);
  }
}
