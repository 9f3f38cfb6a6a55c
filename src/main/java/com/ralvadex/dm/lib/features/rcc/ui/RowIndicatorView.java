/*
 * One indicator cell: it inflates view_row_indicator into itself, lays its content out vertically
 * and centred, and keeps the icon and text views found there for setIcon and setText.
 */
package com.ralvadex.dm.lib.features.rcc.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;

public class RowIndicatorView extends LinearLayout {

    private ImageView iconView;
    private TextView textView;

    public RowIndicatorView(Context context) {
        super(context);
        init();
    }

    public RowIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RowIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Inflating into this view must come before findViewById. Otherwise both lookups return
        // null and setIcon and setText fail.
        inflate(getContext(), R.layout.view_row_indicator, this);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        iconView = findViewById(R.id.icon);
        textView = findViewById(R.id.text);
    }

    public void setIcon(@DrawableRes int res) {
        iconView.setImageResource(res);
    }

    public void setText(@Nullable CharSequence text) {
        textView.setText(text);
    }
}
