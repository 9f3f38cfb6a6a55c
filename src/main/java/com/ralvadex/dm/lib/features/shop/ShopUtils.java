/*
 * Builds the text for a menu item: the whole title is bold and is coloured with the brand colour
 * when selected, or the disabled colour otherwise.
 */
package com.ralvadex.dm.lib.features.shop;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;

public class ShopUtils {
    public static SpannableString getMenuItemTextStyle(Context context, String title, boolean selected) {
        SpannableString spannableString = new SpannableString(title);
        // Both spans run from index 0 to the title's length, so they cover every character.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, selected ? R.color.txt_brand : R.color.txt_disabled)), 0, spannableString.length(), 0);
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
