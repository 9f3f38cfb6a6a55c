/*
 * Card that inflates a loading layout into itself and switches between showing its content and
 * showing a progress view.
 */
package com.ralvadex.dm.lib.features.dashboard.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralvadex.dm.lib.R;

public class DashboardCard extends CardView {

    private View loadingView;

    public DashboardCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.dashboard_loading, this);
        reset();
    }

    public void reset() {
        // Looks up the progress view again, so it must be called after the card's children are
        // replaced.
        loadingView = findViewById(R.id.progressbar);
    }

    public void showLoading(boolean isLoading) {
        // Content is made INVISIBLE rather than GONE, so the card keeps its size while loading.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(isLoading ? INVISIBLE : VISIBLE);
        }

        // Set after the loop, so this value wins if the progress view is itself one of the direct
        // children the loop changed.
        loadingView.setVisibility(isLoading ? VISIBLE : GONE);
    }

}
