/*
 * A Picasso Transformation that turns the centre square of the source bitmap into a new square
 * ARGB_8888 bitmap. The circle shows the source and the corners outside it stay transparent. It
 * recycles the source and returns the new bitmap.
 */
package com.ralvadex.dm.lib.commons.ui.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops the centre square of the image to a circle.
 */
public class CropCircleTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        // The side is the shorter dimension. For a 400x300 source the side is 300, dx is 50 and dy
        // is 0, so 50 pixels are cut from each side.
        int size = Math.min(source.getWidth(), source.getHeight());
        int dx = (source.getWidth() - size) / 2;
        int dy = (source.getHeight() - size) / 2;

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifting the shader by (-dx, -dy) puts the source's centre square at the new bitmap's
        // origin, so the circle samples the middle of the image.
        matrix.setTranslate(-dx, -dy);
        shader.setLocalMatrix(matrix);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);

        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);

        // Picasso expects the source to be recycled when a different bitmap is returned.
        source.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // The key takes no parameters because every instance gives the same result, so Picasso can
        // share cached results between instances.
        return "CropCircleTransformation()";
    }
}
