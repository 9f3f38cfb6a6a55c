/*
 * Wraps either a layout resource id or a ready-made View as a list model, so LayoutViewRenderer
 * can place arbitrary content in a list row.
 */
package com.ralvadex.dm.lib.features.health.renderers;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

public class LayoutView extends ModelAbstract {

    /**
     * Left at 0 when built from a View, which is how the renderer tells the two forms apart.
     */
    private int layoutId;
    private View view;

    public LayoutView(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public LayoutView(View view) {
        this.view = view;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public View getView() {
        return view;
    }
}
