/*
 * Text view that reads start, end, top and bottom compound drawables from custom attributes and,
 * when drawableTint is given, tints them with that colour. On API 21 and above the drawables come
 * straight from the TypedArray; below that they are loaded by resource id through
 * AppCompatResources. The public setters replace the start or end drawable and reapply the stored
 * tint.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ralvadex.dm.lib.R;

public class CustomTextView extends AppCompatTextView {

    /**
     * Zero means "no tint", so a tint attribute that resolves to colour 0 (fully transparent) is
     * treated as if absent.
     */
    private int tintColor = 0;

    /**
     * Skips init, so no attribute drawables are set and tintColor stays 0; the setters then apply
     * no tint.
     */
    public CustomTextView(Context context) {
        super(context);
        // Not Support.
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        Drawable drawableStart = null;
        Drawable drawableEnd = null;
        Drawable drawableBottom = null;
        Drawable drawableTop = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawableStart = arr.getDrawable(R.styleable.CustomTextView_drawableStartCompat);
            drawableEnd = arr.getDrawable(R.styleable.CustomTextView_drawableEndCompat);
            drawableBottom = arr.getDrawable(R.styleable.CustomTextView_drawableBottomCompat);
            drawableTop = arr.getDrawable(R.styleable.CustomTextView_drawableTopCompat);
        } else {
            // -1 marks an absent attribute; only real ids are loaded.
            int idStart = arr.getResourceId(R.styleable.CustomTextView_drawableStartCompat, -1);
            int idEnd = arr.getResourceId(R.styleable.CustomTextView_drawableEndCompat, -1);
            int idBottom = arr.getResourceId(R.styleable.CustomTextView_drawableBottomCompat, -1);
            int idTop = arr.getResourceId(R.styleable.CustomTextView_drawableTopCompat, -1);
            if (idStart != -1) {
                drawableStart = AppCompatResources.getDrawable(getContext(), idStart);
            }
            if (idEnd != -1) {
                drawableEnd = AppCompatResources.getDrawable(getContext(), idEnd);
            }
            if (idBottom != -1) {
                drawableBottom = AppCompatResources.getDrawable(getContext(), idBottom);
            }
            if (idTop != -1) {
                drawableTop = AppCompatResources.getDrawable(getContext(), idTop);
            }
        }
        // The relative variant takes start, top, end, bottom in that order, so start and end
        // follow layout direction.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom);
        if (arr.hasValue(R.styleable.CustomTextView_drawableTint)) {
            tintColor = arr.getColor(R.styleable.CustomTextView_drawableTint, 0);
            // Each non-null slot of the start, top, end, bottom array gets the same tint.
            for (Drawable drawable : getCompoundDrawablesRelative()) {
                if (drawable != null) {
                    applyTint(drawable);
                }
            }
        }
        arr.recycle();
    }

    public void setDrawableStartCompat(Drawable drawable) {
        // The three null arguments also clear the top, end and bottom drawables, not only the
        // start one.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        applyTint(drawable);
    }

    public void setDrawableEndCompat(Drawable drawable) {
        // Likewise clears start, top and bottom.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        applyTint(drawable);
    }

    private void applyTint(Drawable drawable) {
        if (tintColor != 0 && drawable != null) {
            // mutate gives this drawable its own state, so tinting it does not recolour other
            // drawables loaded from the same resource.
            Drawable d = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTint(d, tintColor);
            if (d != drawable) {
                // On older versions wrap returns a new wrapper, which must replace the shown drawable.
                Drawable[] drawables = getCompoundDrawablesRelative();
                for (int i = 0; i < drawables.length; i++) {
                    // Matched by identity, so only the slot holding the original object is swapped
                    // for the wrapper.
                    if (drawables[i] == drawable) {
                        drawables[i] = d;
                    }
                }
                setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
        }
    }
}
