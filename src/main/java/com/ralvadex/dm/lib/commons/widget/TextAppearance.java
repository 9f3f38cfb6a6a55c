/*
 * Reads a text appearance style once into fixed values (size, color, all-caps flag, letter
 * spacing, font resource) and turns them into a Paint, a TextAppearanceSpan or a FontSpan. The
 * typeface is loaded lazily by getFont and cached in a field that toPaint fills and toFontSpan
 * reads.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.style.TextAppearanceSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.FontSpan;

public class TextAppearance {

  private final int styleId;
  private final int textSize;
  private final int textColor;
  private final boolean textAllCaps;
  private final float spacing;

  private int fontResId;

  @Nullable
  private Typeface font;

  public TextAppearance(Context context,
                        @StyleRes int styleId) {
    this.styleId = styleId;
    // Attributes missing from the style fall back to the text_14 dimension, the txt_primary color,
    // no all-caps, and the roboto_regular font.
    final TypedArray appearance = context.obtainStyledAttributes(styleId, R.styleable.BaseTextAppearance);
    this.textSize = appearance.getDimensionPixelSize(R.styleable.BaseTextAppearance_android_textSize, context.getResources().getDimensionPixelSize(R.dimen.text_14));
    this.textColor = appearance.getColor(R.styleable.BaseTextAppearance_android_textColor, ContextCompat.getColor(context, R.color.txt_primary));
    this.textAllCaps = appearance.getBoolean(R.styleable.BaseTextAppearance_android_textAllCaps, false);
    // Letter spacing is read through a separate TypedArray that holds only
    // android.R.attr.letterSpacing at index 0, with 0 as the default.
    final TypedArray letterSpacing = context.obtainStyledAttributes(styleId, new int[] {android.R.attr.letterSpacing});
    this.spacing = letterSpacing.getFloat(0, 0f);
    letterSpacing.recycle();
    this.fontResId = appearance.getResourceId(R.styleable.BaseTextAppearance_android_fontFamily, R.font.roboto_regular);
    appearance.recycle();
  }

  @NonNull
  public static TextAppearance obtainTextAppearance(@NonNull final Context context,
                                                    @NonNull final TypedArray typedArray,
                                                    @StyleableRes final int res,
                                                    @StyleRes final int defStyle) {
    // Uses the style reference stored at res in the caller's TypedArray, or defStyle when that
    // attribute is absent.
    return new TextAppearance(context, typedArray.getResourceId(res, defStyle));
  }

  public int getTextSize() {
    return textSize;
  }

  public int getTextColor() {
    return textColor;
  }

  public boolean isTextAllCaps() {
    return textAllCaps;
  }

  public float getSpacing() {
    return spacing;
  }

  @Nullable
  public Typeface getFont(final Context context) {
    // The first typeface obtained is cached and returned on every later call, whatever context is
    // passed.
    if (this.font != null) {
      return this.font;
    }

    // Loading is skipped for a restricted context; in that case, and when the style's font cannot
    // be loaded, roboto_regular is tried instead, and null can still be returned if that also
    // fails.
    if (!context.isRestricted()) {
      this.font = ResourcesCompat.getFont(context, fontResId);
    }
    if (this.font == null) {
      this.font = ResourcesCompat.getFont(context, R.font.roboto_regular);
    }
    return this.font;
  }

  public Paint toPaint(final Context context) {
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setTextSize(textSize);
    paint.setColor(textColor);
    // Paint.setLetterSpacing exists only from API 21, so older devices draw the text without
    // spacing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      paint.setLetterSpacing(spacing);
    }
    paint.setTypeface(getFont(context));
    return paint;
  }

  public TextAppearanceSpan toTextAppearanceSpan(final Context context) {
    // Builds the span from the style resource itself rather than from the values read in the
    // constructor.
    return new TextAppearanceSpan(context, styleId);
  }

  public FontSpan toFontSpan() {
    // Passes the cached typeface field, which stays null until getFont has run on this instance.
    return new FontSpan(font);
  }
}
