// Stands in for androidx.databinding.adapters.ImageViewBindingAdapter of the data binding adapters library.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * android:src of bound ImageViews given as a Drawable.
 */
public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
