/*
 * A Picasso Transformation that draws the source into a bitmap of the same size through a
 * rounded-rectangle clip shape. Radius and margin are fixed at construction. The pixels outside
 * the shape stay transparent. It recycles the source and returns the new bitmap.
 */
package com.ralvadex.dm.lib.commons.ui.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds all four corners with the given radius, leaving margin
 * pixels transparent on every side.
 */
public class RoundedCornersTransformation implements Transformation {

    private final int radius;
    private final int margin;

    public RoundedCornersTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        // The shader is not shifted, so each pixel stays where it was and the margin strip is cut
        // away, not scaled. For a 200x100 source with margin 10, the drawn area is x 10 to 190 and
        // y 10 to 90.
        canvas.drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);

        // Picasso expects the source to be recycled when a different bitmap is returned.
        source.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // Radius and margin are both in the key, so Picasso caches the results of different
        // settings apart.
        return "RoundedCornersTransformation(radius=" + radius + ", margin=" + margin + ")";
    }
}
