package com.ralvadex.dm.lib.commons.ui;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only the given symbols into a text field; any other typed or pasted character is dropped.
 */
public class SymbolInputFilter implements InputFilter {

    private final String allowedSymbols;

    public SymbolInputFilter(String allowedSymbols) {
        this.allowedSymbols = allowedSymbols;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (allowedSymbols.indexOf(c) != -1) {
                kept.append(c);
            }
        }
        // null keeps the input as it is.
        return kept.length() == end - start ? null : kept;
    }
}
