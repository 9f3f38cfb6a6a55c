package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;

/**
 * A title row over the content (the children given in the layout). The content starts collapsed;
 * a tap on the title shows or hides it.
 */
public class ExpandableView extends LinearLayout {

    private TextView titleView;
    private boolean expanded = false;

    public ExpandableView(Context context) {
        super(context);
        init();
    }

    public ExpandableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);

        int padding = getResources().getDimensionPixelSize(R.dimen.offset_16);
        titleView = new TextView(getContext());
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_primary));
        titleView.setOnClickListener(v -> setExpanded(!expanded));
        addView(titleView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        applyExpanded();
    }

    public void setTitle(@Nullable SpannableString title) {
        titleView.setText(title);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        applyExpanded();
    }

    private void applyExpanded() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != titleView) {
                child.setVisibility(expanded ? VISIBLE : GONE);
            }
        }
    }
}
