package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;

/**
 * The thin divider under its shorter name; see {@link DividerThinDecoration}.
 */
public class DividerThin extends DividerThinDecoration {

    public DividerThin(Context context, int orientation) {
        super(context, orientation);
    }
}
