/*
 * Extends AppBarLayout's behavior with two independent switches. setEnabled(false) makes
 * onStartNestedScroll refuse every nested scroll, so scrolling content no longer moves the bar.
 * disableDrag installs a drag callback that stops the bar itself from being dragged.
 */
package com.ralvadex.dm.lib.features.news.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class DisableableAppBarLayoutBehavior extends AppBarLayout.Behavior {

    private boolean mEnabled = true;

    public DisableableAppBarLayoutBehavior() {
    }

    public DisableableAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        // This two-argument form lets a CoordinatorLayout create the behavior from layout
        // attributes.
        super(context, attrs);
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void disableDrag() {
        // Nothing in this class puts back a drag callback that allows dragging, so once
        // disableDrag has run, dragging stays off for this behavior.
        setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // The && short-circuits, so while disabled the base class is never asked and the nested
        // scroll is refused.
        return mEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    public boolean isEnabled() {
        return mEnabled;
    }

}
