/*
 * A plain FrameLayout subclass with no behaviour of its own: each constructor passes its arguments
 * straight to the matching FrameLayout constructor.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GalleryView extends FrameLayout {

	public GalleryView(@NonNull Context context) {
		super(context);
	}

	public GalleryView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public GalleryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
