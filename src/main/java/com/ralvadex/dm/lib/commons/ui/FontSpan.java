package com.ralvadex.dm.lib.commons.ui;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.Nullable;

/**
 * Draws and measures the spanned text in the given typeface; a null typeface leaves the text's
 * own.
 */
public class FontSpan extends MetricAffectingSpan {

    @Nullable
    private final Typeface typeface;

    public FontSpan(@Nullable Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }
}
