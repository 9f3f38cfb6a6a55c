// Stands in for androidx.databinding.adapters.ViewBindingAdapter of the data binding adapters library.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * android:background of bound views given as a Drawable.
 */
public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
