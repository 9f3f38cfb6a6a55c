package com.ralvadex.dm.lib.commons.image.view.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * A view made of a main image with an icon and a progress circle over it.
 */
public interface ImageComposer {

    Drawable getMainDrawable();

    void setIconImage(Bitmap bm);

    void setShowProgress(boolean flag);

    void setShowIcon(boolean flag);

    void setImageBitmap(Bitmap bitmap);

    void setImageDrawable(Drawable drawable);
}
