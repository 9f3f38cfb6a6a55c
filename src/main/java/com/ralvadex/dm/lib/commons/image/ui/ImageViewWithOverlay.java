package com.ralvadex.dm.lib.commons.image.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.view.ui.ImageComposer;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

/**
 * Image view with loading circle.
 */
public class ImageViewWithOverlay extends FrameLayout implements ImageComposer {

    protected ImageView imMain;
    protected ImageView imOverlay;
    protected AppCompatImageView imIcon;
    protected LinearLayout containerProgress;
    protected ProgressBar progress;
    protected LinearLayout containerIcon;
    protected Context context;
    protected MainImageChangeCallback callback = null;
    // Disable progress bar
    protected boolean disableProgress = false;

    public ImageViewWithOverlay(Context context) {
        super(context);
        init(context);
    }

    public ImageViewWithOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageViewWithOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Initiates custom view.
     */
    protected void init(Context context) {
        this.context = context;

        // Children are added bottom to top, and FrameLayout draws later children over earlier
        // ones: main image, then the overlay tint, then the icon, then the progress circle
        // topmost.
        imMain = new ImageView(this.context);
        imMain.setScaleType(ImageView.ScaleType.FIT_XY);
        imMain.setAdjustViewBounds(true);
        addView(imMain, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        imOverlay = new ImageView(this.context);
        imOverlay.setScaleType(ImageView.ScaleType.FIT_XY);
        imOverlay.setAdjustViewBounds(true);
        // The overlay is shown through its background only, and setOverlayColor replaces this
        // background.
        imOverlay.setBackgroundResource(R.color.image_overlay_black);
        imOverlay.setVisibility(GONE);
        addView(imOverlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        containerIcon = new LinearLayout(this.context);
        containerIcon.setOrientation(LinearLayout.VERTICAL);
        containerIcon.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(containerIcon, p);
        imIcon = new AppCompatImageView(this.context);
        // Hidden until setShowIcon(true).
        containerIcon.setVisibility(GONE);
        containerIcon.addView(imIcon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        containerProgress = new LinearLayout(this.context);
        containerProgress.setOrientation(LinearLayout.VERTICAL);
        containerProgress.setGravity(Gravity.CENTER);
        p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(containerProgress, p);
        progress = new ProgressBar(this.context);
        progress.setIndeterminate(true);
        // Hidden until setShowProgress(true), and it stays hidden while disableProgress is set.
        containerProgress.setVisibility(GONE);
        containerProgress.addView(progress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Enables padding for all sides.
     *
     * @param value padding value in dp
     */
    public void enablePaddings(int value) {
        // value is in dp. The same padding insets all four children, because every child is
        // MATCH_PARENT.
        int padding = Utils.convertDipToPx(context, value);
        this.setPadding(padding, padding, padding, padding);
    }

    /**
     * Disables paddings.
     */
    public void disablePaddings() {
        this.setPadding(0, 0, 0, 0);
    }

    /**
     * @param adjustViewBounds if set to true, the view will adjust its bounds to preserve the aspect ratio of its drawable
     * @see ImageView#setAdjustViewBounds(boolean)
     */
    public void setMainImageAdjustViewBounds(boolean adjustViewBounds) {
        imMain.setAdjustViewBounds(adjustViewBounds);
    }

    /**
     * Sets main image's scale type.
     *
     * @param scaleType An ScaleType constant
     * @see ImageView#setScaleType(ImageView.ScaleType)
     */
    public void setMainImageScaleType(ImageView.ScaleType scaleType) {
        imMain.setScaleType(scaleType);
    }

    /**
     * Sets main image.
     */
    public void setMainImage(Bitmap bm) {
        // Downscales when either side exceeds 2000 px, scaling by the longer side so the aspect
        // ratio is kept. For example, 4000x3000 gives a ratio of 0.5 and a 2000x1500 result. A
        // null bitmap passes straight through and clears the image.
        if (bm != null && (bm.getWidth() > 2000 || bm.getHeight() > 2000)) {
            float scaleRatio = 2000f / Math.max(bm.getWidth(), bm.getHeight());
            Matrix matrix = new Matrix();
            matrix.postScale(scaleRatio, scaleRatio);

            // The last argument false turns off bitmap filtering while scaling.
            bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);
        }
        imMain.setImageBitmap(bm);

        // The callback fires after every set, including a null image, and it fires on the calling
        // thread.
        if (callback != null) {
            callback.callback();
        }
    }

    /**
     * Sets main image  (could be local resource).
     */
    public void setMainImage(int resId) {
        imMain.setImageResource(resId);

        if (callback != null) {
            callback.callback();
        }
    }

    public void setMainImage(Drawable drawable) {
        imMain.setImageDrawable(drawable);

        if (callback != null) {
            callback.callback();
        }
    }

    @Override
    public Drawable getMainDrawable() {
        return imMain.getDrawable();
    }

    /**
     * @return The Main image view.
     */
    public ImageView getMainImageView() {
        return imMain;
    }

    /**
     * Sets icon (for example LIKE icon)
     */
    @Override
    public void setIconImage(Bitmap bm) {
        imIcon.setImageBitmap(bm);
    }

    /**
     * Sets icon (for example LIKE icon)
     *
     * @param resId source id from local resources or "0" if do not need to display icon
     */
    public void setIconImage(int resId) {
        imIcon.setImageResource(resId);
    }

    /**
     * Sets icon image gravity
     *
     * @param gravity constant to position the child inside the layout
     */
    public void setIconImageGravity(int gravity) {
        containerIcon.setGravity(gravity);
    }

    /**
     * Sets overlay color.
     */
    public void setOverlayColor(int value) {
        imOverlay.setBackgroundColor(value);
    }

    /**
     * Set whether to show overlay or not.
     */
    public void setShowOverlay(boolean flag) {
        this.imOverlay.setVisibility(flag ? VISIBLE : GONE);
    }

    /**
     * Disable progress bar.
     */
    public void setDisableProgress(boolean disableProgress) {
        // Takes effect from the next setShowProgress call. It does not hide a progress circle that
        // is already visible.
        this.disableProgress = disableProgress;
    }

    /**
     * Set whether to show progress or not.
     */
    @Override
    public void setShowProgress(boolean flag) {
        // While progress is disabled, calls are ignored and not remembered. Re-enabling does not
        // restore a requested state.
        if (!disableProgress) {
            this.containerProgress.setVisibility(flag ? VISIBLE : GONE);
        }
    }

    /**
     * Set whether to show icon or not.
     */
    @Override
    public void setShowIcon(boolean flag) {
        this.containerIcon.setVisibility(flag ? VISIBLE : GONE);
    }

    /**
     * @param callback {@link MainImageChangeCallback} would be called after image set.
     */
    public void setMainImageChangeCallback(MainImageChangeCallback callback) {
        this.callback = callback;
    }

    /**
     * These overrides come from ImageComposer and route to the main image, so the change callback
     * fires for them as well.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        setMainImage(bitmap);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        setMainImage(drawable);
    }

    public ImageView getIcon() {
        return imIcon;
    }

    /**
     * This is an inner, non-static class, so an instance needs an enclosing view, e.g. view.new
     * MainImageChangeCallback() { ... }.
     */
    abstract public class MainImageChangeCallback {
        abstract public void callback();
    }
}
