/*
 * Builds styled, clickable text from a template in which each "%s" marks a link slot. Links are
 * queued by addLink in call order, and build fills the slots left to right, one link per slot.
 * Each inserted text gets a click handler and a color span. into then shows the result in a
 * TextView so that taps reach those handlers.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.ralvadex.dm.lib.commons.sys.function.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LinkedTextBuilder {
    private static final String SUB_STRING_TO_REPLACE = "%s";

    private final Context context;
    private String text;
    private int linkColor;

    /**
     * Order matters: the first pair fills the first "%s" still in the text, the second fills the
     * next, and so on.
     */
    private List<Pair<String, Consumer<String>>> subTextAndClickListeners = new ArrayList<>();

    public LinkedTextBuilder(Context context) {
        this.context = context;
    }

    public LinkedTextBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public LinkedTextBuilder setText(@StringRes int textId) {
        return setText(context.getString(textId));
    }

    /**
     * Takes a color int directly; if neither color setter is called, linkColor stays 0.
     */
    public LinkedTextBuilder setLinkColor(int linkColor) {
        this.linkColor = linkColor;
        return this;
    }

    public LinkedTextBuilder setLinkColorResId(@ColorRes int colorId) {
        this.linkColor = context.getResources().getColor(colorId);
        return this;
    }

    public LinkedTextBuilder addLink(@StringRes int textId, Consumer<String> stringConsumer) {
        return addLink(context.getString(textId), stringConsumer);
    }

    public LinkedTextBuilder addLink(String text, Consumer<String> stringConsumer) {
        subTextAndClickListeners.add(new Pair<>(text, stringConsumer));
        return this;
    }

    /**
     * Example: for "Read %s and %s" with links "Terms" then "Privacy", the first pass finds "%s"
     * at 5 and gives "Read Terms and %s" with spans 5..10. The second pass finds "%s" at 15 and
     * gives "Read Terms and Privacy" with spans 15..22.
     */
    public CharSequence build() {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (Pair<String, Consumer<String>> pair : subTextAndClickListeners) {
            String substring = pair.first;
            // Searches the current builder, which already holds earlier replacements, so each pass
            // finds the next unused placeholder.
            int substringStart = builder.toString().indexOf(SUB_STRING_TO_REPLACE);
            // When there are more links than placeholders, the extra links are skipped and get no
            // span.
            if (substringStart > -1) {
                builder.replace(substringStart, substringStart + SUB_STRING_TO_REPLACE.length(), substring);

                int substringEnd = substringStart + substring.length();
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The consumer receives the link text itself, which lets one handler tell
                        // several links apart.
                        pair.second.accept(pair.first);
                    }
                };
                builder.setSpan(clickableSpan, substringStart, substringEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                int foregroundColor = linkColor;
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(foregroundColor);
                builder.setSpan(colorSpan, substringStart, substringEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public void into(TextView textView) {
        textView.setText(build());
        textView.setLinksClickable(true);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the
        // links would be colored but would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
