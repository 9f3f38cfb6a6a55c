/*
 * Shows an HTML fragment as styled text and lets its links respond to taps.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * Text view that shows an HTML fragment with working links.
 */
public class HtmlView extends AppCompatTextView {

    public HtmlView(Context context) {
        super(context);
    }

    public HtmlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHtml(@Nullable String html) {
        // A null string clears the text; compact mode adds less space between block elements.
        setText(html == null ? null : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT));
        // Without a link movement method, the link spans show but do not react to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
